/*
 * Part of the backend stand-in (stubs/server): the endpoints of the bamboo part (ui/scene/bamboo) for the bamboo
 * user of CoreRoutes (scene type "bamboo", consId 202001), shaped as in LivestockRoutes.
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   home          ranking 5, highest 烘干车间, power 4300, 尖/峰/谷 250/750/0 (25%/75%, no valley)
 *   alarms        none
 *   optimisation  savings -88 (can be optimised), price ranking 6 (3 down, trend "1"), abnormal rooms 烘干车间 (up)
 *                 and areas 原料堆场 (down); devices 烘干机, 车间摄像头, 破竹机
 */
package stubserver.routes;

import static stubserver.Replies.list;
import static stubserver.Replies.map;

import stubserver.Router;

public class BambooRoutes implements Routes {

    public static final LivestockRoutes.Scene BAMBOO = new LivestockRoutes.Scene();

    @Override
    public void reset() {
        BAMBOO.clear();
        LivestockRoutes.home(BAMBOO, "5", "烘干车间", "4300", "250", "750", "0");
        BAMBOO.optimize = map("costSavings", "-88", "avgPriceRanking", "6", "avgPriceCount", "3",
                "avgPriceTrend", "1", "reportNotice", "5月竹制品厂用能报告已生成",
                "abnormalRoomList", list(map("roomName", "烘干车间", "roomType", "1")),
                "abnormalAreaeList", list(map("areaName", "原料堆场", "areaType", "-1")));
        BAMBOO.devices.add(LivestockRoutes.device("烘干机", "B1"));
        BAMBOO.devices.add(LivestockRoutes.device("车间摄像头", "BC"));
        BAMBOO.devices.add(LivestockRoutes.device("破竹机", "B2"));
    }

    @Override
    public void register(Router router) {
        LivestockRoutes.register(router, "bamboo", "202001", BAMBOO);
    }
}
