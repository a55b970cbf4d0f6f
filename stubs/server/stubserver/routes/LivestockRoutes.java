/*
 * Part of the backend stand-in (stubs/server): the endpoints of the livestock part (ui/scene/livestock) for the
 * livestock user of CoreRoutes (scene type "husbandry", consId 102001), and the shape shared with TravelRoutes
 * and BambooRoutes (the same home, alarm and optimisation screens in their scenes).
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   home          ranking 3, highest 1号猪舍, power 1800, water 200, 尖/峰/谷 200/500/300 (20%/50%/30%)
 *   alarms        1号猪舍风机离线, 2号饮水泵电流过大
 *   optimisation  savings -356.8 (can be optimised), price ranking 4 (2 up, trend "1"), abnormal devices
 *                 1号风机 (up) and 2号水泵 (down); devices 1号风机, 猪舍摄像头, 2号水泵
 *   trend         (every scene) Replies.trend: a point a day or a month of the range asked for; price 0.58 for
 *                 the whole site, 0.66 for a device
 * A Scene's fields may be changed by a test: home figures, optimize = null (a null result), failing holds the
 * services that fail ("pageData" answers status "0", "downloadReport" an HTTP error).
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.Router;

public class LivestockRoutes implements Routes {

    /** What the stand-in holds for one scene user. */
    public static class Scene {
        /** HomeAllDataModelNew keys. */
        public final Map<String, Object> home = new LinkedHashMap<>();
        public final List<Object> warnings = list();
        /** OptimizeDataModel keys; null answers a null result. */
        public Map<String, Object> optimize;
        /** OptimizeDeviceListModel entries. */
        public final List<Object> devices = list();
        public final Set<String> failing = new HashSet<>();

        void clear() {
            home.clear();
            warnings.clear();
            optimize = null;
            devices.clear();
            failing.clear();
        }
    }

    public static final Scene LIVESTOCK = new Scene();

    @Override
    public void reset() {
        LIVESTOCK.clear();
        home(LIVESTOCK, "3", "1号猪舍", "1800", "200", "500", "300");
        LIVESTOCK.home.put("water", "200");
        LIVESTOCK.warnings.add(map("desc", "1号猪舍风机离线", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"));
        LIVESTOCK.warnings.add(map("desc", "2号饮水泵电流过大", "startTime", "2024-04-30 10:00:00", "endTime", "2024-04-30 12:00:00", "warnLevelZh", "一般"));
        LIVESTOCK.optimize = map("costSavings", "-356.8", "avgPriceRanking", "4", "avgPriceCount", "2",
                "avgPriceTrend", "1", "reportNotice", "5月牧场用能报告已生成",
                "abnormalDeviceList", list(map("deviceName", "1号风机", "valueType", "1"),
                        map("deviceName", "2号水泵", "valueType", "-1")));
        LIVESTOCK.devices.add(device("1号风机", "L1"));
        LIVESTOCK.devices.add(device("猪舍摄像头", "LC"));
        LIVESTOCK.devices.add(device("2号水泵", "L2"));
    }

    /** Home figures with the peak/flat/valley power (kWh). */
    static void home(Scene s, String ranking, String highest, String power, String jian, String feng, String gu) {
        s.home.put("powerRanking", ranking);
        s.home.put("energyHighest", highest);
        s.home.put("power", power);
        s.home.put("powerList", list(map("name", "尖用电量", "value", jian), map("name", "峰用电量", "value", feng),
                map("name", "谷用电量", "value", gu)));
    }

    static Map<String, Object> device(String text, String id) {
        return map("text", text, "id", id, "className", "PHY_EQUIP");
    }

    @Override
    public void register(Router router) {
        register(router, "husbandry", "102001", LIVESTOCK);
    }

    /** The home, alarm, optimisation and report endpoints of one scene user. */
    static void register(Router router, String sceneType, String consId, Scene s) {
        router.get("overview-app/consRecord/" + sceneType + "/" + consId, r -> ok(s.home));
        router.get("warning-app/warningListData/" + sceneType + "/" + consId, r -> ok(map("warningList", s.warnings)));
        router.get("optimize-app/pageData/" + sceneType + "/" + consId,
                r -> s.failing.contains("pageData") ? fail("服务暂不可用") : ok(s.optimize));
        router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + consId + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                r -> ok(s.devices));
        router.get("optimize-app/trend/" + sceneType + "/" + consId + "/{deviceId}/{dateType}/{binTime}/{endTime}/{className}",
                r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/" + consId + "/" + sceneType, r -> {
            // the report is a bare file: a failure is an HTTP error (the Router answers 500 for a thrown exception)
            if (s.failing.contains("downloadReport")) throw new IllegalStateException("report not available (stand-in failure)");
            return ("%PDF-1.4\n% " + sceneType + " report " + consId + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
        });
    }
}
