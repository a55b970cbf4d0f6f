/*
 * Part of the backend stand-in (stubs/server): the endpoints of the greenhouse part
 * (ui/scene/greenhouse, scene type "greenHouse", user "greenhouse", consId 101001). Energy analysis,
 * cameras, transformers, power-cut plans and repairs are FunctionRoutes'; the push switch is
 * TeaRoutes'. Users and their consIds are listed in CoreRoutes; replies are shaped with
 * stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   greenhouses gh1 1号大棚, gh2 2号大棚 (threshold-app/getGreenHouse answers them bare, not in HttpResult).
 *   strategies  "1" 番茄生长 (1号大棚, 番茄, in use = useStatus 0), "2" 草莓育苗 (2号大棚, 草莓, not in
 *               use = 1). POST threshold-app/smartGreenhouseApp/add adds (no wisdomId), saves the
 *               fields with a status ("0" in use: the other strategies of that greenhouse stop; "1")
 *               or deletes (status "2"); the eight range values must be numbers.
 *   home        ranking 3, highest 1号大棚风机, saving 860元, 4 devices changed, power 2650, water 980,
 *               the suitable ranges of the first strategy in use (none: empty lists), three warnings
 *               (saveCost may be changed by tests).
 *   environment 1号大棚 and 2号大棚 (itemType "1"), 室外 (itemType "2"); optimisation page data,
 *               devices 1号大棚风机 / 大棚摄像头 / 2号大棚水泵, trend (Replies.trend), report PDF.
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Router;

public class GreenhouseRoutes implements Routes {

    static final String CONS_ID = "101001";
    static final String[] RANGES = {"wisdomLowTemperature", "wisdomHighTemperature", "wisdomLowIllumination",
            "wisdomHighIllumination", "wisdomLowCarbonDioxide", "wisdomHighCarbonDioxide", "wisdomLowHumidity",
            "wisdomHighHumidity"};
    static final String[] TEXTS = {"wisdomSelectGreenHouse", "wisdomName", "wisdomThingName", "regionId"};

    /** wisdomId -> strategy (JSON keys of WisdomModel; useStatus 0 = in use). */
    public static final Map<String, Map<String, Object>> STRATEGIES = new LinkedHashMap<>();
    public static String saveCost;
    static int nextId;

    @Override
    public void reset() {
        STRATEGIES.clear();
        strategy("1", "gh1", "1号大棚", "番茄生长", "番茄", 0, "18", "28", "3000", "20000", "400", "1000", "60", "80");
        strategy("2", "gh2", "2号大棚", "草莓育苗", "草莓", 1, "15", "25", "2000", "15000", "350", "900", "55", "75");
        nextId = 3;
        saveCost = "860";
    }

    private static void strategy(String id, String regionId, String house, String name, String crop, int status, String... ranges) {
        Map<String, Object> s = map("wisdomId", id, "regionId", regionId, "wisdomSelectGreenHouse", house, "wisdomName", name,
                "wisdomThingName", crop, "useStatus", status, "consId", CONS_ID);
        for (int i = 0; i < ranges.length; i++) {
            s.put(RANGES[i], ranges[i]);
        }
        STRATEGIES.put(id, s);
    }

    private static List<Object> range(Map<String, Object> s, String low, String high) {
        return s == null ? list() : list(map("low", s.get(low), "high", s.get(high)));
    }

    @Override
    public void register(Router router) {
        // home (GreenhouseHomeFragment3) and warnings (its unread line, ErrorInfoActivity)
        router.get("overview-app/consRecord/greenHouse/{consId}", r -> {
            Map<String, Object> s = null;
            for (Map<String, Object> each : STRATEGIES.values()) {
                if (s == null && Integer.valueOf(0).equals(each.get("useStatus"))) s = each;
            }
            return ok(map("powerRanking", "3", "energyHighest", "1号大棚风机", "saveCost", saveCost, "deviceChange", "4",
                    "power", "2650", "water", "980", "warningList", warnings(), "pushList", list(),
                    "temperatureAll", range(s, "wisdomLowTemperature", "wisdomHighTemperature"),
                    "co2DensityAll", range(s, "wisdomLowCarbonDioxide", "wisdomHighCarbonDioxide"),
                    "humidityAll", range(s, "wisdomLowHumidity", "wisdomHighHumidity"),
                    "lightIntensityAll", range(s, "wisdomLowIllumination", "wisdomHighIllumination")));
        });
        router.get("warning-app/warningListData/greenHouse/{consId}", r -> ok(map("warningList", warnings())));

        // smart-greenhouse strategies (WisdomFragment, AddPushWisdomActivity)
        router.get("threshold-app/getGreenHouse/{consId}/CUST_AREA1", r -> map("status", "1", "msg", "ok", "result", list(
                map("greenHouseId", "gh1", "greenHouseName", "1号大棚"), map("greenHouseId", "gh2", "greenHouseName", "2号大棚"))));
        router.get("threshold-app/smartGreenhouseApp/select/{consId}/{regionId}", r -> {
            List<String> regions = Arrays.asList(r.path("regionId").split(","));
            List<Object> found = list();
            for (Map<String, Object> s : STRATEGIES.values()) {
                if (regions.contains(s.get("regionId"))) found.add(s);
            }
            return ok(map("smartGreenHouseList", found));
        });
        router.post("threshold-app/smartGreenhouseApp/add", r -> {
            JsonElement body = r.json();
            if (!body.isJsonObject()) return fail("参数错误");
            JsonObject o = body.getAsJsonObject();
            String id = DrainageRoutes.text(o, "wisdomId"), status = DrainageRoutes.text(o, "useStatus");
            if (!status.matches("[012]")) return fail("参数错误");
            if ("2".equals(status)) {
                return STRATEGIES.remove(id) == null ? fail("策略不存在") : ok(null);
            }
            for (String key : RANGES) {
                if (!DrainageRoutes.text(o, key).matches("\\d+(\\.\\d+)?")) return fail("范围须为数字");
            }
            if (id.isEmpty()) {
                id = String.valueOf(nextId++);
                strategy(id, "", "", "", "", 1);
            }
            Map<String, Object> s = STRATEGIES.get(id);
            if (s == null) return fail("策略不存在");
            for (String key : RANGES) {
                s.put(key, DrainageRoutes.text(o, key));
            }
            for (String key : TEXTS) {
                s.put(key, DrainageRoutes.text(o, key));
            }
            s.put("useStatus", Integer.parseInt(status));
            if ("0".equals(status)) {
                for (Map<String, Object> other : STRATEGIES.values()) {
                    if (other != s && other.get("regionId").equals(s.get("regionId"))) other.put("useStatus", 1);
                }
            }
            return ok(null);
        });

        // environment per area (GreenhouseEnvironmentFragment)
        router.get("envmonitor-app/current/greenHouse/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "status", true, "areaList", list(
                        area("1号大棚", "1", "4", "多云", "26", "72", "18000", "760", false),
                        area("2号大棚", "1", "1", "阴", "31", "85", "9000", "1250", true),
                        area("室外", "2", "0", "晴", "22", "45", "35000", "420", false)))));

        // energy optimisation (GreenhouseEnergyOptimizationActivity) and its report
        router.get("optimize-app/pageData/greenHouse/{consId}", r -> ok(map(
                "costSavings", "-168.4", "avgPriceRanking", "2", "avgPriceCount", "1", "avgPriceTrend", "-1",
                "reportNotice", "4月大棚用能报告已生成",
                "totalElecPower", "1820", "totalElecPercent", "12", "totalElecTrend", "1",
                "partTime", "96", "partTimePercent", "8", "partTimeTrend", "-1",
                "suggestDetail", map(
                        "executeSuggest", map("savedPrice", "96.5", "doneList", list(map("suggestContent", "补光灯改在谷时段开启"))),
                        "unexecuteSuggest", map("canSavedPrice", "168.4", "undoList", list(
                                map("suggestContent", "2号大棚水泵移至谷时段"), map("suggestContent", "夜间关闭1号大棚风机")))),
                "abnormalDeviceList", list(map("deviceName", "1号大棚风机", "valueType", "1"), map("deviceName", "2号大棚水泵", "valueType", "-1")))));
        router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + CONS_ID + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                r -> ok(list(map("text", "1号大棚风机", "id", "f1", "className", "PHY_EQUIP"),
                        map("text", "大棚摄像头", "id", "c1", "className", "PHY_EQUIP"),
                        map("text", "2号大棚水泵", "id", "w2", "className", "PHY_EQUIP"))));
        router.get("optimize-app/trend/greenHouse/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}",
                r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/greenHouse",
                r -> ("%PDF-1.4\n% greenhouse optimisation report " + r.path("consId") + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
    }

    private static List<Object> warnings() {
        return list(map("desc", "2号大棚湿度过高", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"),
                map("desc", "1号大棚风机离线", "startTime", "2024-04-30 10:00:00", "endTime", "", "warnLevelZh", "一般"),
                map("desc", "大棚摄像头信号弱", "startTime", "2024-04-29 09:00:00", "endTime", "2024-04-29 11:00:00", "warnLevelZh", "一般"));
    }

    private static Map<String, Object> area(String name, String itemType, String weatherType, String weatherText, String temperature,
                                            String humidity, String illumination, String carbon, boolean warn) {
        return map("id", name, "name", name, "itemType", itemType, "weatherType", weatherType, "weatherText", weatherText,
                "temperature", temperature, "minTemperature", "16", "maxTemperature", "32", "humidity", humidity,
                "illuminationValue", illumination, "carbonValue", carbon, "pm25", "30", "pmType", "优",
                "smokeSensation", "正常", "waterImmersion", "正常", "isWarn", warn);
    }
}
