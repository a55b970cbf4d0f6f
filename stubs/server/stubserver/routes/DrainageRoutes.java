/*
 * Part of the backend stand-in (stubs/server): the endpoints of the drainage part (ui/scene/drainage,
 * scene type "watering", user "drainage", consId 104001). Energy analysis, transformers, power-cut
 * plans and repairs are FunctionRoutes'; the push switch is TeaRoutes'.
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   home        ranking 5, highest 1号泵站, water level 0.82m, month usage 3560 kWh (power), shares
 *               尖 500 / 峰 300 / 谷 200 (50% / 30% / 20%); two warnings.
 *   strategies  "1" 旱季灌溉 (pump 0.6m, drain 1.2m, in use = wisdomStatus 0), "2" 汛期排涝 (0.4m,
 *               0.9m, not in use = 1). POST threshold-app/smartElectricityApp/add adds (wisdomId ""),
 *               saves name/thresholds with a status ("0" in use: every other one stops; "1" not in
 *               use) or deletes (status "2"); thresholds must be numbers.
 *   water level readings per hour (24), per day of the month or per month (12), from level(); the
 *               chart's pump and drain lines are the thresholds of the strategy in use ("-" if none).
 *   optimisation page data, devices 1号泵站 / 泵房摄像头 / 2号泵站, trend (Replies.trend), report PDF.
 * FAILING names endpoints that answer status "0" until the next reset ("waterMonitor", "select").
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.Router;

public class DrainageRoutes implements Routes {

    static final String CONS_ID = "104001";

    /** wisdomId -> strategy (JSON keys of WisdomElectricityModel; wisdomStatus 0 = in use). */
    public static final Map<String, Map<String, Object>> STRATEGIES = new LinkedHashMap<>();
    public static final Set<String> FAILING = new HashSet<>();
    /** The home page's month usage (kWh). */
    public static String power;
    static int nextId;

    @Override
    public void reset() {
        STRATEGIES.clear();
        strategy("1", "旱季灌溉", "0.6", "1.2", 0);
        strategy("2", "汛期排涝", "0.4", "0.9", 1);
        nextId = 3;
        FAILING.clear();
        power = "3560";
    }

    private static void strategy(String id, String name, String pump, String drainage, int status) {
        STRATEGIES.put(id, map("wisdomId", id, "wisdomName", name, "wisdomPump", pump, "wisdomDrainage", drainage,
                "wisdomStatus", status, "consId", CONS_ID));
    }

    /** The water level (mm) of reading i of a day ("yyyy-MM-dd"), month ("yyyy-MM") or year ("yyyy"). */
    public static String level(String dateTime, int i) {
        return String.valueOf(500 + Math.floorMod(dateTime.hashCode() * 31 + i * 137, 900));
    }

    private static Map<String, Object> inUse() {
        for (Map<String, Object> s : STRATEGIES.values()) {
            if (Integer.valueOf(0).equals(s.get("wisdomStatus"))) return s;
        }
        return null;
    }

    @Override
    public void register(Router router) {
        // home (DrainageHomeFragment2) and warnings (its ticker, ErrorInfoActivity)
        router.get("overview-app/consRecord/watering/{consId}", r -> ok(map(
                "powerRanking", "5", "energyHighest", "1号泵站", "waterPlace", "0.82m", "water", "1260", "power", power,
                "powerList", list(map("name", "尖用电量", "value", "500"), map("name", "峰用电量", "value", "300"),
                        map("name", "谷用电量", "value", "200")))));
        router.get("warning-app/warningListData/watering/{consId}", r -> ok(map("warningList", list(
                map("desc", "1号泵站水位超过排水阈值", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"),
                map("desc", "2号泵站通讯中断", "startTime", "2024-04-30 10:00:00", "endTime", "2024-04-30 12:00:00", "warnLevelZh", "一般")))));

        // water-level monitor (WaterMonitorActivity): dateType date (per hour), month (per day), year (per month)
        router.get("envmonitor-app/waterMonitor/watering/qq/{dateType}/{dateTime}/{consId}", r -> {
            if (FAILING.contains("waterMonitor")) return fail("服务暂不可用");
            String type = r.path("dateType"), time = r.path("dateTime");
            int n = "year".equals(type) ? 12 : "month".equals(type) ? YearMonth.parse(time).lengthOfMonth() : 24;
            List<Object> readings = list();
            double total = 0;
            for (int i = 0; i < n; i++) {
                readings.add(map("value", level(time, i)));
                total += Integer.parseInt(level(time, i)) / 1000.0;
            }
            Map<String, Object> s = inUse();
            return ok(map("irrigationValue", String.format(Locale.US, "%.1f", total), "status", true,
                    "pumpMaxValue", s == null ? "-" : s.get("wisdomPump"), "drainageMaxValue", s == null ? "-" : s.get("wisdomDrainage"),
                    "irrigationList", readings));
        });

        // smart-electricity strategies (WisdomElectricityFragment, AddPushWisdomElectricityActivity)
        router.get("threshold-app/smartElectricityApp/select/{consId}", r -> FAILING.contains("select") ? fail("服务暂不可用")
                : ok(map("smartElectricityList", list(STRATEGIES.values().toArray()))));
        router.post("threshold-app/smartElectricityApp/add", r -> {
            JsonElement body = r.json();
            if (!body.isJsonObject()) return fail("参数错误");
            JsonObject o = body.getAsJsonObject();
            String id = text(o, "wisdomId"), status = text(o, "wisdomStatus");
            if (!status.matches("[012]")) return fail("参数错误");
            if ("2".equals(status)) {
                return STRATEGIES.remove(id) == null ? fail("策略不存在") : ok(null);
            }
            if (!text(o, "wisdomPump").matches("\\d+(\\.\\d+)?") || !text(o, "wisdomDrainage").matches("\\d+(\\.\\d+)?")) {
                return fail("水位阈值须为数字");
            }
            if (id.isEmpty()) {
                id = String.valueOf(nextId++);
                strategy(id, "", "", "", 1);
            }
            Map<String, Object> s = STRATEGIES.get(id);
            if (s == null) return fail("策略不存在");
            for (String key : new String[]{"wisdomName", "wisdomPump", "wisdomDrainage"}) {
                s.put(key, text(o, key));
            }
            s.put("wisdomStatus", Integer.parseInt(status));
            if ("0".equals(status)) {
                for (Map<String, Object> other : STRATEGIES.values()) {
                    if (other != s) other.put("wisdomStatus", 1);
                }
            }
            return ok(null);
        });

        // energy optimisation (DrainageEnergyOptimizationActivity) and its report
        router.get("optimize-app/pageData/watering/{consId}", r -> ok(map(
                "costSavings", "-215.6", "avgPriceRanking", "6", "avgPriceCount", "1", "avgPriceTrend", "1",
                "reportNotice", "4月电排灌用能报告已生成",
                "suggestDetail", map("unexecuteSuggest", map("canSavedPrice", "215.6", "undoList", list(
                        map("suggestContent", "1号泵站抽水移至谷时段"), map("suggestContent", "2号泵站空载时停机"))),
                        "executeSuggest", map("savedPrice", "80", "doneList", list())),
                "abnormalDeviceList", list(map("deviceName", "1号泵站", "valueType", "1"), map("deviceName", "2号泵站", "valueType", "-1")))));
        router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + CONS_ID + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                r -> ok(list(map("text", "1号泵站", "id", "p1", "className", "PHY_EQUIP"),
                        map("text", "泵房摄像头", "id", "c1", "className", "PHY_EQUIP"),
                        map("text", "2号泵站", "id", "p2", "className", "PHY_EQUIP"))));
        router.get("optimize-app/trend/watering/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}",
                r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/watering",
                r -> ("%PDF-1.4\n% drainage optimisation report " + r.path("consId") + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
