/*
 * Part of the backend stand-in (stubs/server): the endpoints of the travel part (ui/scene/travel) for the travel
 * user of CoreRoutes (scene type "allElectric", consId 204001), shaped as in LivestockRoutes.
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   home          ranking 2, highest 游客中心, power 5200, water 300, 6 idle charging piles,
 *                 尖/峰/谷 200/500/300 (20%/50%/30%)
 *   alarms        3号充电桩故障, 游客中心空调离线
 *   optimisation  savings 128.5 (already optimised), price ranking 1 (no count, trend "-1"), abnormal devices
 *                 1号充电桩 (up), 游客中心空调 (down), 景区路灯 (no trend); devices 1号充电桩, 入口摄像头, 游客中心空调
 *   environment   游客中心 (weatherType "1"), 停车场 ("3"), 1号配电房 (itemType "5": a substation page)
 */
package stubserver.routes;

import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;

import java.util.List;

import stubserver.Router;

public class TravelRoutes implements Routes {

    public static final LivestockRoutes.Scene TRAVEL = new LivestockRoutes.Scene();
    /** EnvironmentDetailModel.areaList entries. */
    public static final List<Object> AREAS = list();

    @Override
    public void reset() {
        TRAVEL.clear();
        LivestockRoutes.home(TRAVEL, "2", "游客中心", "5200", "200", "500", "300");
        TRAVEL.home.put("water", "300");
        TRAVEL.home.put("chargingIdle", "6");
        TRAVEL.warnings.add(map("desc", "3号充电桩故障", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"));
        TRAVEL.warnings.add(map("desc", "游客中心空调离线", "startTime", "2024-04-30 10:00:00", "endTime", "", "warnLevelZh", "一般"));
        TRAVEL.optimize = map("costSavings", "128.5", "avgPriceRanking", "1", "avgPriceCount", "0",
                "avgPriceTrend", "-1", "reportNotice", "5月景区用能报告已生成",
                "abnormalDeviceList", list(map("deviceName", "1号充电桩", "valueType", "1"),
                        map("deviceName", "游客中心空调", "valueType", "-1"), map("deviceName", "景区路灯", "valueType", "0")));
        TRAVEL.devices.add(LivestockRoutes.device("1号充电桩", "T1"));
        TRAVEL.devices.add(LivestockRoutes.device("入口摄像头", "TC"));
        TRAVEL.devices.add(LivestockRoutes.device("游客中心空调", "T2"));
        AREAS.clear();
        AREAS.add(area("游客中心", "3", "1", "24", "55"));
        AREAS.add(area("停车场", "3", "3", "19", "70"));
        AREAS.add(area("1号配电房", "5", "0", "31", "40"));
    }

    public static Object area(String name, String itemType, String weatherType, String temperature, String humidity) {
        return map("id", name, "name", name, "itemType", itemType, "weatherType", weatherType, "weatherText", "多云",
                "temperature", temperature, "humidity", humidity, "minTemperature", "15", "maxTemperature", "28",
                "pm25", "35", "pmType", "优", "smokeSensation", "正常", "waterImmersion", "正常", "isWarn", false);
    }

    @Override
    public void register(Router router) {
        LivestockRoutes.register(router, "allElectric", "204001", TRAVEL);
        router.get("envmonitor-app/current/allElectric/204001/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}",
                r -> ok(map("status", true, "areaList", AREAS)));
    }
}
