/*
 * Part of the backend stand-in (stubs/server): the endpoints of the aquaculture part
 * (ui/scene/aquaculture) for the aquaculture user of CoreRoutes (consId 103001). The push switch
 * (login-app/modifyPushState) is answered by TeaRoutes.
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   strategies  "1" 春季养殖 (in use, status 0), "2" 夏季高温 (not in use, status 1). POST
 *               threshold-app/smartAquaticApp/update adds (id ""), saves the fields sent, and sets the
 *               status sent: "0" use, "1" stop using, "2" delete.
 *   ponds       1号塘 (itemType "1": seven readings at top and bottom, weatherType "1"),
 *               2号塘 (itemType "2": oxygen only, weatherType "3").
 *   home        ranking 5, energyHighest 增氧机, power 6800, 尖/峰/谷 1000/3000/1000, two warnings;
 *               optimisation page with two suggestions, device list and trend (Replies.trend).
 * FAIL makes the strategy endpoints answer status "0" (tests of the error paths).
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Router;

public class AquacultureRoutes implements Routes {

    public static final String CONS_ID = "103001";
    static final String[] KEYS = {"title", "phhMinValue", "phhMaxValue", "phMinValue", "phMaxValue", "hcValue",
            "hchValue", "hcOValue", "hcOhValue", "hlValue", "hlhValue", "hlOValue", "hlOlValue", "etypeValue", "evalue",
            "ztypeValue", "zvalue", "atypeValue", "avalue", "ytypeValue", "yvalue", "ltypeValue", "lvalue", "ehTypeValue",
            "ehValue", "zhTypeValue", "zhValue", "ahTypeValue", "ahValue", "yhTypeValue", "yhValue", "lhTypeValue", "lhValue"};

    /** id -> strategy (JSON keys of SmartAquaticModel). */
    public static final Map<String, Map<String, Object>> STRATEGIES = new LinkedHashMap<>();
    public static boolean FAIL;
    /** The home summary's ranking. */
    public static String ranking;
    static int nextId;

    @Override
    public void reset() {
        STRATEGIES.clear();
        strategy("1", "春季养殖", 0, "7", "8.5", "6.5", "8", "22", "28", "5", "9", "15", "22", "4", "8",
                "<", "900", "<", "30", "<", "0.5", "<", "0.1", "<", "0.05",
                "<", "1000", "<", "35", "<", "0.6", "<", "0.2", "<", "0.08");
        strategy("2", "夏季高温", 1, "7.5", "8.5", "7", "8", "26", "32", "6", "10", "20", "26", "5", "9",
                ">", "800", "<", "25", "<", "0.4", "<", "0.1", "<", "0.05",
                ">", "850", "<", "28", "<", "0.5", "<", "0.15", "<", "0.06");
        nextId = 3;
        FAIL = false;
        ranking = "5";
    }

    private static void strategy(String id, String title, int status, String... values) {
        Map<String, Object> m = map("id", id, "title", title, "status", status, "condId", CONS_ID);
        for (int i = 0; i < values.length; i++) {
            m.put(KEYS[i + 1], values[i]);
        }
        STRATEGIES.put(id, m);
    }

    private static Map<String, Object> pond(String name, String itemType, String weatherType, String top, String bottom,
                                            String topOxygen, String bottomOxygen) {
        return map("id", name, "name", name, "itemType", itemType, "weatherType", weatherType, "isWarn", false,
                "topTemperValue", top, "bottomTemperValue", bottom, "topOxygen", topOxygen, "bottomOxygen", bottomOxygen,
                "topConductivity", "820", "bottomConductivity", "860", "topTurbidity", "12", "bottomTurbidity", "18",
                "topAmmoniaNitrogen", "0.3", "bottomAmmoniaNitrogen", "0.4", "topNitrite", "0.05", "bottomNitrite", "0.08",
                "topHydrogenSulfide", "0.02", "bottomHydrogenSulfide", "0.03", "topPhValue", "7.6", "bottomPhValue", "7.4");
    }

    @Override
    public void register(Router router) {
        // home summary and warnings (AquacultureHomeFragment2)
        router.get("overview-app/consRecord/aquaculture/{consId}", r -> ok(map(
                "powerRanking", ranking, "energyHighest", "增氧机", "power", "6800",
                "powerList", list(map("name", "尖用电量", "value", "1000"), map("name", "峰用电量", "value", "3000"),
                        map("name", "谷用电量", "value", "1000")))));
        router.get("warning-app/warningListData/aquaculture/{consId}", r -> ok(map("warningList", list(
                map("desc", "1号塘溶解氧偏低", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"),
                map("desc", "2号增氧机离线", "startTime", "2024-04-30 10:00:00", "endTime", "2024-04-30 12:00:00", "warnLevelZh", "一般")))));

        // energy optimisation (AquacultureEnergyOptimizationActivity) and its report
        router.get("optimize-app/pageData/aquaculture/{consId}", r -> ok(map(
                "costSavings", "-268.4", "avgPriceRanking", "6", "avgPriceCount", "1", "avgPriceTrend", "-1",
                "reportNotice", "5月优化报告已生成",
                "suggestDetail", map("unexecuteSuggest", map("canSavedPrice", "268.4", "undoList", list(
                        map("suggestContent", "增氧机移至谷时段运行"), map("suggestContent", "投饵机空载时关闭"))),
                        "executeSuggest", map("savedPrice", "80", "doneList", list())),
                "abnormalDeviceList", list(map("deviceName", "1号增氧机", "valueType", "1")),
                "abnormalRoomList", list(map("roomName", "1号塘", "roomType", "-1")))));
        router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + CONS_ID + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                r -> ok(list(map("text", "1号增氧机", "id", "a1", "className", "PHY_EQUIP"),
                        map("text", "塘边摄像头", "id", "c1", "className", "PHY_EQUIP"),
                        map("text", "2号水泵", "id", "a2", "className", "PHY_EQUIP"))));
        router.get("optimize-app/trend/aquaculture/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}", r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/aquaculture",
                r -> ("%PDF-1.4\n% aquaculture optimisation report\n%%EOF\n").getBytes(StandardCharsets.UTF_8));

        // water quality per pond
        router.get("envmonitor-app/current/aquaculture/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "status", true, "areaList", list(
                        pond("1号塘", "1", "1", "24.5", "22.0", "6.8", "5.2"),
                        pond("2号塘", "2", "3", "25.1", "23.4", "7.1", "4.9")))));

        // strategies (SmartAquaticFragment, SmartAquaticUpdateActivity)
        router.get("threshold-app/smartAquaticApp/select/{consId}",
                r -> FAIL ? fail("服务暂不可用") : ok(map("smartAquaticList", new ArrayList<>(STRATEGIES.values()))));
        router.post("threshold-app/smartAquaticApp/update", r -> {
            if (FAIL) return fail("服务暂不可用");
            JsonObject o = r.json().getAsJsonObject();
            String id = text(o, "id");
            String status = text(o, "status");
            if ("2".equals(status)) {
                STRATEGIES.remove(id);
                return ok(null);
            }
            if (id == null || id.isEmpty()) {
                id = String.valueOf(nextId++);
                STRATEGIES.put(id, map("id", id, "condId", CONS_ID));
            }
            Map<String, Object> s = STRATEGIES.get(id);
            if (s == null) return fail("策略不存在");
            for (String key : KEYS) {
                if (o.has(key) && !o.get(key).isJsonNull()) s.put(key, text(o, key));
            }
            s.put("status", Integer.parseInt(status));
            return ok(null);
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
