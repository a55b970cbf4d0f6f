/*
 * Part of the backend stand-in (stubs/server): the endpoints of the smart-home part (ui/scene/smarthome).
 * Users and their consIds are listed in CoreRoutes (smarthome 301001; multi's 301002); replies are shaped
 * with stubserver.Replies. Every smartroom-app reply is bare (the model itself); overview, warning and
 * optimize replies sit in HttpResult. (loadControl/getById and executeRes, the push answer, are HomestayRoutes'.)
 *
 * Data (back to this after each reset):
 *   panels    P1 "客厅面板" (离家 mode, 24.5℃, 55%) with 空调 (风机) and 主灯 (灯) in the area 客厅, 窗帘
 *             (窗帘电机) and 插座 (智能插座) in the area 阳台; P2 "主卧面板" (离家 mode, no readings) with
 *             卧室空调 (风机) and 床头灯 (灯) in the area 主卧. Each panel has the modes 回家 (modeNo 1, all
 *             on) and 离家 (2, all off) over its devices.
 *             roomSetting puts the panel in the mode (its name, and the mode's device states); setModeSave
 *             replaces a mode's devices, or with an unknown modeNo adds a mode (needs a name); roomDellMode
 *             removes a mode; custControl sets one device of the panel; auth/updateDev renames a device (an
 *             empty name fails).
 *   home      the current scene shown on the home tab is the first panel's mode; powerYear (the tier
 *             marker) and overviewDown (the overview fails) can be set by a test.
 *   records   two control records per customer (newest first), kept in HomestayRoutes.RECORDS, where push
 *             answers (executeRes) are added.
 *   password  the operation password is CoreRoutes' (123456), DES-encrypted with the key of VerifyActivity
 *             or DetectPasswordActivity (HomestayRoutes.KEYS).
 *   optimisation page data, devices 客厅空调 / 门口摄像头 / 卧室空调, trend (Replies.trend), report PDF.
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;
import static stubserver.Req.text;
import static stubserver.routes.HomestayRoutes.deviceList;
import static stubserver.routes.HomestayRoutes.done;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Router;

public class SmarthomeRoutes implements Routes {

    static final String[] CONS_IDS = {"301001", "301002"};

    /** panelId -> panel (JSON keys of SmartroomListMsgModel PanelListBean; "device" = the devices now). */
    public static final Map<String, Map<String, Object>> PANELS = new LinkedHashMap<>();
    /** panelId -> its modes (JSON keys of SmartRoomDetailModel ModelistBean). */
    public static final Map<String, List<Map<String, Object>>> MODES = new LinkedHashMap<>();
    static int nextMode;
    /** When set, roomListMsg fails (the scene tab then reads its bundled smarthome.json). */
    public static boolean panelsDown;
    /** When set, the home overview answers status "0". */
    public static boolean overviewDown;
    /** The year's electricity use (kWh) the home overview reports. */
    public static String powerYear;

    @Override
    public void reset() {
        PANELS.clear();
        MODES.clear();
        panel("P1", "客厅面板", "离家", "2", "24.5", "55",
                new String[]{"P1-1", "空调", "风机", "客厅"}, new String[]{"P1-2", "主灯", "灯", "客厅"},
                new String[]{"P1-3", "窗帘", "窗帘电机", "阳台"}, new String[]{"P1-4", "插座", "智能插座", "阳台"});
        panel("P2", "主卧面板", "离家", "2", "", "",
                new String[]{"P2-1", "卧室空调", "风机", "主卧"}, new String[]{"P2-2", "床头灯", "灯", "主卧"});
        nextMode = 3;
        panelsDown = false;
        overviewDown = false;
        powerYear = "3600.5";
        for (String consId : CONS_IDS) HomestayRoutes.RECORDS.put(consId, HomestayRoutes.records());
    }

    private static void panel(String id, String name, String modeName, String modeNo, String tem, String hum, String[]... devices) {
        MODES.put(id, list(mode(id, "回家", "1", "1", devices), mode(id, "离家", "2", "0", devices)));
        List<Map<String, Object>> now = list();
        for (Map<String, Object> d : devices(devices, "1".equals(modeNo) ? "1" : "0")) {
            d.put("time", "1".equals(d.get("status")) ? "3" : "");
            now.add(d);
        }
        PANELS.put(id, map("panelId", id, "panelName", name, "modeName", modeName, "modeNo", modeNo, "tem", tem,
                "hum", hum, "device", now));
    }

    private static Map<String, Object> mode(String panelId, String name, String no, String on, String[]... devices) {
        List<Map<String, Object>> list = devices(devices, on);
        for (Map<String, Object> d : list) d.remove("areaName");
        return map("modeName", name, "modeNo", no, "panelId", panelId, "deviceList", list);
    }

    /** Device beans from {equipId, name, type, areaName}, all on or all off. */
    private static List<Map<String, Object>> devices(String[][] devices, String on) {
        List<Map<String, Object>> out = list();
        for (String[] d : devices) {
            boolean air = "风机".equals(d[2]);
            out.add(map("equipId", d[0], "name", d[1], "type", d[2], "areaName", d[3], "status", on,
                    "className", "PHY_EQUIP", "tem", air ? "26" : "", "mode", air ? "1" : "", "speed", air ? "2" : "",
                    "degree", "窗帘电机".equals(d[2]) && "1".equals(on) ? "60" : "0"));
        }
        return out;
    }

    private static Map<String, Object> findMode(String panelId, String modeNo) {
        for (Map<String, Object> m : MODES.getOrDefault(panelId, list())) {
            if (m.get("modeNo").equals(modeNo)) return m;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> devicesOf(Map<String, Object> panelOrMode, String key) {
        return (List<Map<String, Object>>) panelOrMode.get(key);
    }

    /** Copies the states of the given beans onto the panel's devices with the same equipId. */
    private static boolean apply(Map<String, Object> panel, List<Map<String, Object>> beans) {
        boolean found = false;
        for (Map<String, Object> bean : beans) {
            for (Map<String, Object> d : devicesOf(panel, "device")) {
                if (d.get("equipId").equals(bean.get("equipId"))) {
                    for (String key : new String[]{"status", "tem", "mode", "speed", "degree"}) {
                        if (bean.containsKey(key)) d.put(key, bean.get(key));
                    }
                    d.put("time", "1".equals(d.get("status")) ? "0" : "");
                    found = true;
                }
            }
        }
        return found;
    }

    @Override
    public void register(Router router) {
        // home (SmarthomeHomeFragment2) and warnings
        router.get("overview-app/consRecord/smartHome/{consId}", r -> overviewDown ? fail("服务暂不可用") : ok(map("powerRanking", "3",
                "energyHighest", "客厅空调", "currentScene", PANELS.get("P1").get("modeName") + "模式", "powerYear", powerYear,
                "saveCost", "128", "deviceChange", "2", "water", "35", "power", "420", "warningList", warnings(), "pushList", list())));
        router.get("warning-app/warningListData/smartHome/{consId}", r -> ok(map("warningList", warnings())));

        // control panels (scene tab, room status, add mode)
        router.get("smartroom-app/roomListMsg/{sceneType}/{consId}", r -> {
            if (panelsDown) throw new IllegalStateException("panels unavailable");
            return map("result", map("panelList", new ArrayList<>(PANELS.values())));
        });
        router.get("smartroom-app/roomDetail/{sceneType}/{consId}/{panelId}", r -> map("result", map("modelist",
                MODES.getOrDefault(r.path("panelId"), list()))));
        router.post("smartroom-app/roomSetting", r -> {
            JsonObject o = r.object();
            Map<String, Object> panel = PANELS.get(text(o, "panelId"));
            Map<String, Object> mode = findMode(text(o, "panelId"), text(o, "modeNo"));
            if (panel == null || mode == null) return done(false);
            panel.put("modeName", mode.get("modeName"));
            panel.put("modeNo", mode.get("modeNo"));
            apply(panel, devicesOf(mode, "deviceList"));
            return done(true);
        });
        router.post("smartroom-app/setModeSave", r -> {
            JsonObject o = r.object();
            List<Map<String, Object>> modes = MODES.get(text(o, "panelId"));
            if (modes == null) return done(false);
            Map<String, Object> mode = findMode(text(o, "panelId"), text(o, "modeNo"));
            if (mode != null) {
                mode.put("deviceList", deviceList(o));
                return done(true);
            }
            if (text(o, "modeName").trim().isEmpty()) return done(false);
            modes.add(map("modeName", text(o, "modeName").trim(), "modeNo", String.valueOf(nextMode++), "panelId",
                    text(o, "panelId"), "deviceList", deviceList(o)));
            return done(true);
        });
        router.post("smartroom-app/roomDellMode", r -> {
            JsonObject o = r.object();
            Map<String, Object> mode = findMode(text(o, "panelId"), text(o, "modeNo"));
            return done(mode != null && MODES.get(text(o, "panelId")).remove(mode));
        });
        router.post("smartroom-app/custControl", r -> {
            JsonObject o = r.object();
            Map<String, Object> panel = PANELS.get(text(o, "panelId"));
            return done(panel != null && apply(panel, deviceList(o)));
        });
        router.post("smartroom-app/getDeviceList", r -> {
            List<Object> airs = list();
            for (Map<String, Object> panel : PANELS.values()) {
                for (Map<String, Object> d : devicesOf(panel, "device")) {
                    if ("风机".equals(d.get("type"))) {
                        airs.add(map("NAME", d.get("name"), "TEM", d.get("tem"), "SPEED", d.get("speed"), "MODE", d.get("mode")));
                    }
                }
            }
            return map("result", airs);
        });
        for (String[] ids : new String[][]{{"P1", "P1-1", "P1-2", "P1-3", "P1-4"}, {"P2", "P2-1", "P2-2"}}) {
            for (int i = 1; i < ids.length; i++) {
                String id = ids[i], panelId = ids[0];
                router.get("auth/updateDev/" + id + "/{name}/{type}", r -> rename(panelId, id, r.path("name")));
            }
        }

        // the operation password
        router.get("login-app/verifyOperationPwd/smarthome/{pwd}", r -> {
            String pwd = CoreRoutes.USERS.get("smarthome").operationPwd;
            for (String key : HomestayRoutes.KEYS) {
                if (!pwd.isEmpty() && pwd.equals(r.password("pwd", key))) return map("status", "1");
            }
            return map("status", "0");
        });

        // energy optimisation (SmartHomeEnergyOptimizationActivity)
        router.get("optimize-app/pageData/smartHome/{consId}", r -> ok(map(
                "costSavings", "36.8", "avgPriceRanking", "5", "avgPriceCount", "3", "avgPriceTrend", "-1",
                "reportNotice", "5月家庭用能报告已生成",
                "abnormalDeviceList", list(map("deviceName", "客厅空调", "valueType", "1"), map("deviceName", "热水器", "valueType", "1"),
                        map("deviceName", "床头灯", "valueType", "-1")),
                "abnormalRoomList", list(map("roomName", "主卧", "roomType", "1")))));
        for (String consId : CONS_IDS) {
            router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + consId + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                    r -> ok(list(map("text", "客厅空调", "id", "P1-1", "className", "PHY_EQUIP"),
                            map("text", "门口摄像头", "id", "c1", "className", "PHY_EQUIP"),
                            map("text", "卧室空调", "id", "P2-1", "className", "PHY_EQUIP"))));
        }
        router.get("optimize-app/trend/smartHome/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}", r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/smartHome", r -> TeaRoutes.pdf("smart-home optimisation report " + r.path("consId")));
    }

    private static Object rename(String panelId, String id, String name) {
        if (name == null || name.trim().isEmpty()) return map("result", false);
        for (Map<String, Object> d : devicesOf(PANELS.get(panelId), "device")) {
            if (id.equals(d.get("equipId"))) d.put("name", name);
        }
        for (Map<String, Object> mode : MODES.get(panelId)) {
            for (Map<String, Object> d : devicesOf(mode, "deviceList")) {
                if (id.equals(d.get("equipId"))) d.put("name", name);
            }
        }
        return map("result", true);
    }

    private static List<Object> warnings() {
        return list(
                map("desc", "客厅空调离线", "startTime", "2024-05-02 08:00:00", "endTime", "", "warnLevelZh", "一般"),
                map("desc", "主卧插座功率过高", "startTime", "2024-05-01 10:00:00", "endTime", "", "warnLevelZh", "严重"));
    }
}
