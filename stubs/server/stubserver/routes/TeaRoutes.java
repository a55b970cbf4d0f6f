/*
 * Part of the backend stand-in (stubs/server): the endpoints of the tea part (ui/scene/tea, and
 * TeaApiService's push switch, which the greenhouse scene calls too).
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   strategies  "1" 明前龙井 (绿茶, not in use), "2" 夏秋红茶 (红茶, in use); the expert strategy
 *               专家推荐策略 (not in use). POST threshold-app/smartTeaApp/add adds (wisdomId ""),
 *               uses (status "0": every other strategy and the expert one stop), cancels or
 *               updates (status "1"/"0" with the fields sent) and deletes (status "2").
 *   devices     1号摊青机 (on, 46℃, 20 min left), 2号杀青理调机 (on, 180℃, no strategy), 3号烘干机 (off).
 *   home        ranking 3, energyHighest 烘干机, saveCost 1280, deviceChange 2, 12 trees, two charging
 *               piles, three warnings.
 *   comparison  per machine type (23, 24, 51): two peer, two expert and two history cards (none
 *               while compareEmpty is set).
 *   optimisation, environment (areas 摊青间 itemType "3" and 烘干间 itemType "3", 配电房 "1").
 * consId-keyed paths without a scene segment are registered for the tea consIds only.
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;
import static stubserver.Req.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Router;

public class TeaRoutes implements Routes {

    /** The consIds of the tea scene users in CoreRoutes (tea, multi's two, newbie). */
    static final String[] CONS_IDS = {"201001", "201002", "201003", "201009"};

    static final String[] KEYS = {"wisdomName", "wisdomType", "wisdomTqTeaWeight", "wisdomTqTmpTop",
            "wisdomTqTmpBottom", "wisdomTqTime", "wisdomHgTeaWeight", "wisdomHgTmpTop", "wisdomHgTmpBottom",
            "wisdomHgTime", "wisdomSqltTeaWeight", "wisdomSqltTmpTop", "wisdomSqltTmpBottom", "wisdomSqltTime"};

    /** wisdomId -> strategy (JSON keys of WisdomTeaModel). */
    public static final Map<String, Map<String, Object>> STRATEGIES = new LinkedHashMap<>();
    public static Map<String, Object> expert;
    public static List<Map<String, Object>> devices;
    static int nextId;
    /** When set, every comparison answers three empty lists. */
    public static boolean compareEmpty;
    /** The home summary's saving (yuan). */
    public static String saveCost;

    @Override
    public void reset() {
        STRATEGIES.clear();
        strategy("1", "明前龙井", "绿茶", "1", "5", "30", "25", "120", "3", "120", "100", "40", "4", "260", "220", "8");
        strategy("2", "夏秋红茶", "红茶", "0", "6", "35", "28", "180", "4", "110", "90", "60", "5", "240", "200", "10");
        nextId = 3;
        compareEmpty = false;
        saveCost = "1280";
        expert = strategyMap("E1", "专家推荐策略", "绿茶", "1", "5", "32", "26", "150", "3", "115", "95", "50", "4", "250", "210", "9");
        devices = list(
                device("d1", "1号摊青机", "1", "46", "20", 20 * 60 * 1000L),
                device("d2", "2号杀青理调机", "1", "180", "-1", -1L),
                device("d3", "3号烘干机", "0", "", "-1", -1L));
    }

    private static void strategy(String id, String name, String type, String status, String... values) {
        STRATEGIES.put(id, strategyMap(id, name, type, status, values));
    }

    /** values: the tq, hg and sqlt blocks, each weight, tmpTop, tmpBottom, time. */
    private static Map<String, Object> strategyMap(String id, String name, String type, String status, String... values) {
        Map<String, Object> m = map("wisdomId", id, "wisdomName", name, "wisdomType", type, "status", status);
        for (int i = 0; i < values.length; i++) {
            m.put(KEYS[i + 2], values[i]);
        }
        return m;
    }

    private static Map<String, Object> device(String id, String name, String status, String tmp, String remaining, long remainingMs) {
        return map("id", id, "name", name, "status", status, "tmp", tmp, "remainingTime", remaining,
                "remainingTimeLong", remainingMs);
    }

    @Override
    public void register(Router router) {
        // home summary and warnings (TeaHomeFragment2)
        router.get("overview-app/consRecord/tea/{consId}", r -> ok(map(
                "powerRanking", "3", "energyHighest", "烘干机", "saveCost", saveCost, "deviceChange", "2",
                "treeNum", "12", "reduceCO2", "3.6吨", "savingCoal", "1.4吨", "power", "8650",
                "chargingList", list(map("name", "1号充电桩", "status", "空闲"), map("name", "2号充电桩", "status", "充电中")))));
        router.get("warning-app/warningListData/tea/{consId}", r -> ok(map("warningList", list(
                map("desc", "3号烘干机温度过高", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"),
                map("desc", "1号摊青机离线", "startTime", "2024-04-30 10:00:00", "endTime", "", "warnLevelZh", "一般"),
                map("desc", "配电房湿度偏高", "startTime", "2024-04-29 09:00:00", "endTime", "2024-04-29 11:00:00", "warnLevelZh", "一般")))));

        // push on/off (the state is the one the next login hands back as ynPushMsg)
        router.get("login-app/modifyPushState/{userId}/{state}", r -> {
            CoreRoutes.User u = CoreRoutes.USERS.get(r.path("userId"));
            if (u == null) return fail("用户不存在");
            u.ynPushMsg = r.path("state");
            return ok(null);
        });

        // strategies
        router.get("threshold-app/smartTeaApp/select/{consId}", r -> ok(map("smartTeaList", new ArrayList<>(STRATEGIES.values()))));
        router.get("threshold-app/selectExpertStrategy/{consId}", r -> ok(expert));
        router.get("threshold-app/updateExpertStrategy/{consId}/{state}", r -> {
            String state = r.path("state");
            if (!"0".equals(state) && !"1".equals(state)) return fail("参数错误");
            expert.put("status", state);
            if ("0".equals(state)) {
                for (Map<String, Object> s : STRATEGIES.values()) s.put("status", "1");
            }
            return ok(null);
        });
        router.post("threshold-app/smartTeaApp/add", r -> {
            JsonElement body = r.json();
            if (!body.isJsonObject()) return fail("参数错误");
            JsonObject o = body.getAsJsonObject();
            String id = text(o, "wisdomId");
            String status = text(o, "status");
            if (id.isEmpty()) {
                id = String.valueOf(nextId++);
                STRATEGIES.put(id, map("wisdomId", id));
            }
            Map<String, Object> s = STRATEGIES.get(id);
            if (s == null) return fail("策略不存在");
            if ("2".equals(status)) {
                STRATEGIES.remove(id);
                return ok(null);
            }
            for (String key : KEYS) {
                if (o.has(key) && !o.get(key).isJsonNull()) s.put(key, o.get(key).getAsString());
            }
            s.put("status", status);
            if ("0".equals(status)) {
                for (Map<String, Object> other : STRATEGIES.values()) {
                    if (other != s) other.put("status", "1");
                }
                expert.put("status", "1");
            }
            return ok(null);
        });

        // device monitor (ItemDeviceFragment, polled)
        router.get("strategycompare-app/deviceState/{consId}", r -> ok(devices));

        // strategy comparison and its PDF
        router.get("strategycompare-app/strategyCompare/{consId}/{type}", r -> {
            if (compareEmpty) {
                return ok(map("contrastColleagueList", list(), "contrastExpertList", list(), "contrastHistoryList", list()));
            }
            String machine = "23".equals(r.path("type")) ? "烘干机" : "24".equals(r.path("type")) ? "杀青理调机" : "摊青机";
            return ok(map("export", "strategycompare-app/downloadReport/" + r.path("consId"),
                    "contrastColleagueList", list(peer(machine + "同行A", "110", 2, "40", 0, "12.5", 1), peer(machine + "同行B", "95", 1, "55", 2, "9.8", 0)),
                    "contrastExpertList", list(map("name", machine + "专家A", "temperature", "105", "temperatureStatus", 1, "duration", "45", "durationStatus", 1),
                            map("name", machine + "专家B", "temperature", "100", "temperatureStatus", 0, "duration", "50", "durationStatus", 2)),
                    "contrastHistoryList", list(peer(machine + "上周", "108", 1, "48", 1, "11.0", 1), peer(machine + "上月", "112", 2, "42", 0, "12.1", 2))));
        });
        router.get("strategycompare-app/downloadReport/{consId}", r -> pdf("tea strategy comparison " + r.path("consId")));

        // energy optimisation (TeaEnergyOptimizationActivity) and its report
        router.get("optimize-app/pageData/tea/{consId}", r -> ok(map(
                "costSavings", "-356.8", "avgPriceRanking", "5", "avgPriceCount", "2", "avgPriceTrend", "-1",
                "reportNotice", "4月优化报告已生成",
                "suggestDetail", map("unexecuteSuggest", map("canSavedPrice", "356.8", "undoList", list(
                        map("suggestContent", "烘干机移至谷时段运行"), map("suggestContent", "摊青机空载时关闭"))),
                        "executeSuggest", map("savedPrice", "120", "doneList", list())),
                "abnormalDeviceList", list(map("deviceName", "3号烘干机", "valueType", "1"), map("deviceName", "1号摊青机", "valueType", "-1")))));
        for (String consId : CONS_IDS) {
            router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + consId + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                    r -> ok(list(map("text", "1号摊青机", "id", "d1", "className", "PHY_EQUIP"),
                            map("text", "大门摄像头", "id", "c1", "className", "PHY_EQUIP"),
                            map("text", "3号烘干机", "id", "d3", "className", "PHY_EQUIP"))));
        }
        router.get("optimize-app/trend/tea/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}",
                r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/tea", r -> pdf("tea optimisation report " + r.path("consId")));

        // environment per area
        router.get("envmonitor-app/current/tea/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "status", true, "areaList", list(
                        area("摊青间", "0", "3", "24", "65", "正常"),
                        area("烘干间", "2", "3", "38", "40", "告警"),
                        area("配电房", "1", "1", "26", "55", "正常")))));
    }

    private static Map<String, Object> area(String name, String weatherType, String itemType, String temperature,
                                            String humidity, String smoke) {
        return map("id", name, "name", name, "weatherType", weatherType, "itemType", itemType, "temperature", temperature,
                "humidity", humidity, "smokeSensation", smoke, "pm25", "35", "pmType", "良", "temperatureRange", "20~40",
                "maxTemperature", "40", "minTemperature", "20", "weatherText", "晴", "isWarn", "告警".equals(smoke));
    }

    private static Map<String, Object> peer(String name, String temperature, int tStatus, String duration, int dStatus,
                                            String energy, int eStatus) {
        return map("id", name, "name", name, "temperature", temperature, "temperatureStatus", tStatus, "duration", duration,
                "durationStatus", dStatus, "energy", energy, "energyStatus", eStatus);
    }

    /** A small PDF file. */
    static byte[] pdf(String title) {
        return ("%PDF-1.4\n% " + title + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
    }
}
