/*
 * Part of the backend stand-in (stubs/server): the endpoints of the homestay part (ui/scene/homestay).
 * Users and their consIds are listed in CoreRoutes (homestay 203001; multi's 203002); replies are shaped
 * with stubserver.Replies. Every homestay-app reply is bare (the model itself); overview, warning,
 * optimize and envmonitor replies sit in HttpResult.
 *
 * Data (back to this after each reset):
 *   rooms     of 203001: 1001 "101房" (lit, 24.5℃, 55%, 12.3kWh, 舒适模式), 1002 "102房" (dark, no readings,
 *             离店模式), 1003 "103房" (lit, 26℃, 60%, 8.1kWh, 舒适模式); of 203002: 2001 "201房" (lit, 25℃,
 *             50%, 6.4kWh, 舒适模式). Each room has the modes 舒适 (modeNo 1, devices on) and 离店 (2, off)
 *             over its devices 空调 (风机), 主灯 (灯), 窗帘 (窗帘电机) and 插座 (智能插座, always off).
 *             roomListMsg lists the customer's rooms; roomSetting puts the mode's name in the room's state;
 *             roomDIYMode replaces a mode's devices; roomModifyMode adds a mode (needs a name); roomDellMode
 *             removes one; roomManual sets the temperature (state 手动模式); checkout puts the listed rooms
 *             of the customer in 离店模式; autoControl puts the rooms of the customer its body names in
 *             自动模式; auth/updateDev renames a room or a device (an empty name fails).
 *   figures   a room's devices now are those of the mode its state names (in 手动/自动模式 its own list).
 *             consRecord: devices off -> deviceChange, saveCost (40元 each), reduceCO2 (2.5kg), savingCoal
 *             (0.8kg), treeNum (1); power = the rooms' kWh; water = 60 per room not in 离店模式; powerRanking
 *             = place among the homestay customers by devices on (fewest first); homeUpdate = unused
 *             credits. Warnings: a room without a temperature reading (空调离线), a room in 离店模式 with
 *             devices on. energyRanking: the customer's rooms by devices on, then kWh (most first), with
 *             their place among all homestay rooms.
 *   records   per customer (RECORDS, with SmarthomeRoutes' and SchoolRoutes' customers) two control
 *             records; each roomManual, autoControl and executeRes (the push answer, recorded for its
 *             userIds[0] if it has records) adds one, newest first. executeRes states: "0_1" automatic
 *             and "0_2" manual control (answered yes, carried out); "1" a refusal (answered no, not
 *             carried out); "2" a confirmed pause (answered yes, not carried out).
 *   credits   green-electricity credits of the rooms, dated around today: 1001 unused and not yet
 *             exchanged, 1002 already used, 1003 expired. integralStatusChange type 1 (QR shown) marks
 *             the credit exchanged and adds a created coupon; type 0 (redeemed) marks it used.
 *   coupons   created coupons (two at first: one unused, one used at 农家乐).
 *   password  the operation password is CoreRoutes' (123456), sent DES-encrypted with the key of
 *             VerifyActivity or DetectPasswordActivity.
 */
package stubserver.routes;

import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;
import static stubserver.Req.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Router;

public class HomestayRoutes implements Routes {

    static final String[] CONS_IDS = {"203001", "203002"};
    static final String[] USERS = {"homestay", "multi"};
    /** DES keys of the screens that send the operation password (VerifyActivity, DetectPasswordActivity). */
    static final String[] KEYS = {"YOUR_DES_KEY", "CHANGEME"};

    /** roomId -> room (JSON keys of HomeStayRoomModel.ResultBean.ListBean). */
    public static final Map<String, Map<String, Object>> ROOMS = new LinkedHashMap<>();
    /** roomId -> its modes (JSON keys of HomeStayRoomDetailModel ModelistBean). */
    public static final Map<String, List<Map<String, Object>>> MODES = new LinkedHashMap<>();
    /** roomId -> its devices now (JSON keys of HomeStayDeviceStatusModel DeviceBean). */
    public static final Map<String, List<Map<String, Object>>> DEVICES = new LinkedHashMap<>();
    /** consId -> its control records, newest first (loadControl/getById); SmarthomeRoutes and SchoolRoutes put theirs. */
    public static final Map<String, List<Map<String, Object>>> RECORDS = new LinkedHashMap<>();
    public static List<Map<String, Object>> credits;
    public static List<Map<String, Object>> coupons;
    static int nextMode;
    /** When set, roomListMsg fails (the rooms tab then reads its bundled homestay.json). */
    public static boolean roomsDown;

    @Override
    public void reset() {
        ROOMS.clear();
        MODES.clear();
        DEVICES.clear();
        room("1001", "203001", "101房", "1", "24.5", "55", "12.3");
        room("1002", "203001", "102房", "0", "", "", "");
        room("1003", "203001", "103房", "1", "26", "60", "8.1");
        room("2001", "203002", "201房", "1", "25", "50", "6.4");
        ROOMS.get("1002").put("state", "离店模式");
        nextMode = 3;
        roomsDown = false;
        for (String consId : CONS_IDS) RECORDS.put(consId, records());
        String today = day(0), yesterday = day(-1), lastWeek = day(-7);
        credits = list(
                credit("1001", yesterday + " 14:00:00", today + " 12:00:00", "0", "0"),
                credit("1002", yesterday + " 14:00:00", today + " 12:00:00", "1", "1"),
                credit("1003", day(-8) + " 14:00:00", lastWeek + " 12:00:00", "1", "2"));
        coupons = list(
                map("createTime", lastWeek + " 12:30:00", "state", "0", "roomname", "103房", "merchantName", ""),
                map("createTime", today + " 08:00:00", "state", "1", "roomname", "102房", "merchantName", "农家乐"));
    }

    private static void room(String id, String consId, String num, String ele, String tem, String hum, String energy) {
        ROOMS.put(id, map("roomId", id, "roomNum", num, "ele", ele, "tem", tem, "hum", hum, "energy", energy, "state", "舒适模式",
                "consId", consId));
        MODES.put(id, list(mode(id, "舒适", "1", "1"), mode(id, "离店", "2", "0")));
        List<Map<String, Object>> devices = list();
        for (Map<String, Object> d : devices(id, "1")) {
            d.remove("degree");
            d.put("time", "3");
            devices.add(d);
        }
        DEVICES.put(id, devices);
    }

    private static Map<String, Object> mode(String roomId, String name, String no, String on) {
        return map("modeName", name, "modeNo", no, "panelId", "P" + roomId, "deviceList", devices(roomId, on));
    }

    private static List<Map<String, Object>> devices(String roomId, String on) {
        return list(
                device(roomId + "-1", "空调", "风机", on, "26", "2", "1", "0"),
                device(roomId + "-2", "主灯", "灯", on, "", "", "", "0"),
                device(roomId + "-3", "窗帘", "窗帘电机", on, "", "", "", "1".equals(on) ? "60" : "0"),
                device(roomId + "-4", "插座", "智能插座", "0", "", "", "", "0"));
    }

    private static Map<String, Object> device(String id, String name, String type, String status, String tem, String mode,
                                              String speed, String degree) {
        return map("equipId", id, "name", name, "type", type, "status", status, "className", "PHY_EQUIP",
                "tem", tem, "mode", mode, "speed", speed, "degree", degree);
    }

    static Map<String, Object> record(String time, String content, String responded, String way, String result) {
        return map("invTime", time, "invContent", content, "ynInv", responded, "invMode", way, "invSituation", result);
    }

    /** The two control records a customer starts with. */
    static List<Map<String, Object>> records() {
        return list(record("2024-05-02 14:00:00", "空调温度设定为26度", "1", "02", "01"),
                record("2024-05-01 09:30:00", "关闭空调", "0", "01", "02"));
    }

    /** The rooms of a customer. */
    private static List<Map<String, Object>> rooms(String consId) {
        List<Map<String, Object>> out = list();
        for (Map<String, Object> room : ROOMS.values()) {
            if (room.get("consId").equals(consId)) out.add(room);
        }
        return out;
    }

    /** The devices of a room now: those of the mode its state names, else (手动/自动模式) its own. */
    private static List<?> devicesNow(Map<String, Object> room) {
        for (Map<String, Object> m : MODES.get(room.get("roomId"))) {
            if (room.get("state").equals(m.get("modeName") + "模式")) return (List<?>) m.get("deviceList");
        }
        return DEVICES.get(room.get("roomId"));
    }

    private static int on(Map<String, Object> room) {
        int n = 0;
        for (Object d : devicesNow(room)) n += "1".equals(((Map<?, ?>) d).get("status")) ? 1 : 0;
        return n;
    }

    private static double energy(Map<String, Object> room) {
        String kwh = (String) room.get("energy");
        return kwh.isEmpty() ? 0 : Double.parseDouble(kwh);
    }

    /** Devices on in a customer's rooms. */
    private static int load(String consId) {
        int n = 0;
        for (Map<String, Object> room : rooms(consId)) n += on(room);
        return n;
    }

    /** consRecord's figures of a customer, from its rooms now (see the header). */
    private static Map<String, Object> figures(String consId) {
        int off = 0, occupied = 0, rank = 1, unused = 0;
        double power = 0;
        for (Map<String, Object> room : rooms(consId)) {
            off += devicesNow(room).size() - on(room);
            occupied += "离店模式".equals(room.get("state")) ? 0 : 1;
            power += energy(room);
        }
        for (String other : CONS_IDS) rank += load(other) < load(consId) ? 1 : 0;
        List<Object> integral = list();
        for (Map<String, Object> c : credits) {
            if (!consId.equals(ROOMS.get(c.get("room_id")).get("consId"))) continue;
            unused += "0".equals(c.get("integral_use")) ? 1 : 0;
            integral.add(map("stopTime", c.get("stop_time"), "name", roomName((String) c.get("room_id")),
                    "userTime", c.get("start_time"), "integralExchange", c.get("integral_exchange"), "roomId", c.get("room_id")));
        }
        return map("powerRanking", String.valueOf(rank), "saveCost", String.valueOf(off * 40), "deviceChange", String.valueOf(off),
                "reduceCO2", String.format(Locale.ROOT, "%.1f", off * 2.5), "savingCoal", String.format(Locale.ROOT, "%.1f", off * 0.8),
                "homeUpdate", String.valueOf(unused), "chargingIdle", "2", "treeNum", String.valueOf(off),
                "water", String.valueOf(occupied * 60), "power", String.format(Locale.ROOT, "%.1f", power), "warningList", warnings(consId),
                "pushList", list(), "integralList", integral);
    }

    private static Map<String, Object> credit(String roomId, String start, String stop, String exchanged, String use) {
        return map("room_id", roomId, "start_time", start, "stop_time", stop, "integral_exchange", exchanged,
                "integral_use", use, "integral_count", "10", "integral_merchant_id", "M1", "homestay_id", "203001");
    }

    /** yyyy-MM-dd of today plus offset days. */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A bare {"result":{"result":"1"|"0"}} (HomeStayEditModeDellModel). */
    static Object done(boolean ok) {
        return map("result", map("result", ok ? "1" : "0"));
    }

    private static Map<String, Object> findMode(String roomId, String modeNo) {
        for (Map<String, Object> m : MODES.getOrDefault(roomId, list())) {
            if (m.get("modeNo").equals(modeNo)) return m;
        }
        return null;
    }

    /** The device beans of a request body, as maps. */
    static List<Map<String, Object>> deviceList(JsonObject o) {
        List<Map<String, Object>> out = list();
        if (o.has("device") && o.get("device").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("device")) {
                Map<String, Object> d = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    d.put(f.getKey(), f.getValue().isJsonNull() ? "" : f.getValue().getAsString());
                }
                out.add(d);
            }
        }
        return out;
    }

    /** Credits of a room whose stop day lies between the days of start and end ("yyyy-MM-dd ..."). */
    private static List<Map<String, Object>> creditsOf(String roomId, String start, String end) {
        List<Map<String, Object>> out = list();
        String from = start.length() >= 10 ? start.substring(0, 10) : start;
        String to = end.length() >= 10 ? end.substring(0, 10) : end;
        for (Map<String, Object> c : credits) {
            String stop = ((String) c.get("stop_time")).substring(0, 10);
            if (c.get("room_id").equals(roomId) && stop.compareTo(from) >= 0 && stop.compareTo(to) <= 0) out.add(c);
        }
        return out;
    }

    private static String roomName(String roomId) {
        Map<String, Object> room = ROOMS.get(roomId);
        return room == null ? roomId : (String) room.get("roomNum");
    }

    @Override
    public void register(Router router) {
        // home (HomestayHomeFragment3, HomestayNewIntelligentIntegrationMainActivity) and warnings
        router.get("overview-app/consRecord/homestay/{consId}", r -> ok(figures(r.path("consId"))));
        router.get("warning-app/warningListData/homestay/{consId}", r -> ok(map("warningList", warnings(r.path("consId")))));
        router.get("homestay-app/energyRanking/homestay/{consId}", r -> {
            Comparator<Map<String, Object>> most = Comparator.<Map<String, Object>>comparingInt(HomestayRoutes::on)
                    .thenComparingDouble(HomestayRoutes::energy).reversed();
            List<Map<String, Object>> all = new ArrayList<>(ROOMS.values()), mine = rooms(r.path("consId"));
            all.sort(most);
            mine.sort(most);
            List<Object> out = list();
            for (Map<String, Object> room : mine) {
                out.add(map("name", room.get("roomNum"), "roomrank", String.valueOf(out.size() + 1),
                        "industryrank", String.valueOf(all.indexOf(room) + 1)));
            }
            return map("result", out);
        });

        // rooms (HomestayIntelligentFragment, manual screen)
        router.get("homestay-app/roomListMsg/homestay/{consId}", r -> {
            if (roomsDown) throw new IllegalStateException("rooms unavailable");
            return map("result", map("list", rooms(r.path("consId"))));
        });
        router.get("homestay-app/checkout/{sceneType}/{consId}/{roomNum}", r -> {
            for (String id : r.path("roomNum").split(",")) {
                Map<String, Object> room = ROOMS.get(id);
                if (room != null && room.get("consId").equals(r.path("consId"))) {
                    room.put("state", "离店模式");
                    room.put("ele", "0");
                }
            }
            return map("status", "1", "msg", "ok", "result", map("sceneType", r.path("sceneType"), "consId", r.path("consId"),
                    "roomNum", r.path("roomNum")));
        });
        router.post("homestay-app/roomManual", r -> {
            JsonObject o = r.object();
            int n = 0;
            if (o.has("roomList") && o.get("roomList").isJsonArray()) {
                for (JsonElement e : o.getAsJsonArray("roomList")) {
                    Map<String, Object> room = ROOMS.get(text(e.getAsJsonObject(), "roomId"));
                    if (room == null) continue;
                    room.put("tem", text(e.getAsJsonObject(), "tem"));
                    room.put("state", "手动模式");
                    RECORDS.get(room.get("consId")).add(0, record(now(), room.get("roomNum") + "空调温度设定为" + text(e.getAsJsonObject(), "tem") + "度", "1", "01", "01"));
                    n++;
                }
            }
            return done(n > 0);
        });
        router.post("homestay-app/autoControl", r -> {
            String consId = text(r.object(), "consId");
            List<Map<String, Object>> rooms = rooms(consId);
            if (rooms.isEmpty()) return done(false);
            for (Map<String, Object> room : rooms) room.put("state", "自动模式");
            RECORDS.get(consId).add(0, record(now(), "空调温度设定为26度", "1", "02", "01"));
            return done(true);
        });

        // room settings and modes
        router.get("homestay-app/roomDetail/{consId}/{roomId}", r -> map("result", map("modelist",
                MODES.getOrDefault(r.path("roomId"), list()))));
        router.post("homestay-app/roomSetting", r -> {
            JsonObject o = r.object();
            Map<String, Object> mode = findMode(text(o, "roomId"), text(o, "modeNo"));
            if (mode == null) return done(false);
            ROOMS.get(text(o, "roomId")).put("state", mode.get("modeName") + "模式");
            return done(true);
        });
        router.post("homestay-app/roomDIYMode", r -> {
            JsonObject o = r.object();
            Map<String, Object> mode = findMode(text(o, "roomId"), text(o, "modeNo"));
            if (mode == null) return done(false);
            mode.put("deviceList", deviceList(o));
            return done(true);
        });
        router.post("homestay-app/roomModifyMode", r -> {
            JsonObject o = r.object();
            List<Map<String, Object>> modes = MODES.get(text(o, "roomId"));
            if (modes == null || text(o, "modeName").trim().isEmpty()) return done(false);
            modes.add(map("modeName", text(o, "modeName"), "modeNo", String.valueOf(nextMode++), "panelId",
                    "P" + text(o, "roomId"), "deviceList", deviceList(o)));
            return done(true);
        });
        router.post("homestay-app/roomDellMode", r -> {
            JsonObject o = r.object();
            Map<String, Object> mode = findMode(text(o, "roomId"), text(o, "modeNo"));
            return done(mode != null && MODES.get(text(o, "roomId")).remove(mode));
        });
        router.get("homestay-app/roomDeviceStatus/{sceneType}/{consId}/{roomId}", r -> map("result", map("device",
                DEVICES.getOrDefault(r.path("roomId"), list()))));
        for (String roomId : new String[]{"1001", "1002", "1003", "2001"}) {
            router.get("auth/updateDev/" + roomId + "/{name}/{type}", r -> rename(roomId, r.path("name")));
            for (int i = 1; i <= 4; i++) {
                String id = roomId + "-" + i;
                router.get("auth/updateDev/" + id + "/{name}/{type}", r -> rename(id, r.path("name")));
            }
        }

        // control records and push answers
        router.get("loadControl/getById/{consId}", r -> map("result", RECORDS.getOrDefault(r.path("consId"), list())));
        router.post("loadControl/executeRes", r -> {
            JsonObject o = r.object();
            String state = text(o, "state");
            RECORDS.getOrDefault(o.getAsJsonArray("userIds").get(0).getAsString(), list()).add(0, record(now(), text(o, "tactic"),
                    "1".equals(state) ? "0" : "1", "0_1".equals(state) ? "02" : "0_2".equals(state) ? "01" : "",
                    state.startsWith("0_") ? "01" : "02"));
            return ok(map("flag", "1"));
        });
        for (String user : USERS) {
            router.get("login-app/verifyOperationPwd/" + user + "/{pwd}", r -> {
                String pwd = CoreRoutes.USERS.get(user).operationPwd;
                for (String key : KEYS) {
                    if (!pwd.isEmpty() && pwd.equals(r.password("pwd", key))) return map("status", "1");
                }
                return map("status", "0");
            });
        }

        // green-electricity credits and coupons
        router.get("homestay-app/getCoupon/{consId}/{userId}", r -> {
            int used = 0;
            List<Object> usedList = list();
            for (Map<String, Object> c : coupons) {
                if ("1".equals(c.get("state"))) {
                    used++;
                    usedList.add(map("roomname", c.get("roomname"), "usernum", 1));
                }
            }
            return map("result", map("total", String.valueOf(coupons.size()), "used", String.valueOf(used), "usedlist", usedList));
        });
        router.get("homestay-app/integralList/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> {
            List<Object> rooms = list();
            for (Map<String, Object> room : rooms(r.path("consId"))) {
                rooms.add(map("roomName", room.get("roomNum"), "roomId", room.get("roomId")));
            }
            return map("result", map("roomList", rooms));
        });
        router.get("homestay-app/integralSearchUnused/{consId}/{roomId}/{start}/{end}", r -> {
            List<Object> out = list();
            for (Map<String, Object> c : creditsOf(r.path("roomId"), r.path("start"), r.path("end"))) {
                if ("0".equals(c.get("integral_use"))) out.add(c);
            }
            return map("status", "1", "msg", "ok", "result", out);
        });
        router.get("homestay-app/integralSearchAll/{consId}/{roomId}/{start}/{end}", r -> map("status", "1", "msg", "ok",
                "result", creditsOf(r.path("roomId"), r.path("start"), r.path("end"))));
        router.get("homestay-app/integralStatusChange/{consId}/{type}/{roomId}/{start}/{end}/{consumerId}", r -> {
            for (Map<String, Object> c : credits) {
                if (c.get("room_id").equals(r.path("roomId")) && c.get("start_time").equals(r.path("start"))
                        && c.get("stop_time").equals(r.path("end"))) {
                    if ("1".equals(r.path("type"))) {
                        if ("0".equals(c.get("integral_exchange"))) {
                            coupons.add(map("createTime", now(), "state", "0", "roomname", roomName(r.path("roomId")), "merchantName", ""));
                        }
                        c.put("integral_exchange", "1");
                    } else {
                        c.put("integral_use", "1");
                        for (Map<String, Object> coupon : coupons) {
                            if ("0".equals(coupon.get("state")) && coupon.get("roomname").equals(roomName(r.path("roomId")))) {
                                coupon.put("state", "1");
                                coupon.put("merchantName", "农家乐");
                                break;
                            }
                        }
                    }
                    return map("result", map("status", "true", "content", "农家乐餐饮九折优惠"));
                }
            }
            return map("result", map("status", "false", "content", ""));
        });
        router.get("homestay-app/createCouponList/{consId}/{startDate}/{endDate}", r -> map("result", coupons));

        // energy optimisation (HomestayEnergyOptimizationActivity) and environment per area
        router.get("optimize-app/pageData/homestay/{consId}", r -> ok(map(
                "costSavings", "-128.5", "avgPriceRanking", "4", "avgPriceCount", "2", "avgPriceTrend", "1",
                "reportNotice", "5月优化报告已生成",
                "abnormalDeviceList", list(map("deviceName", "101房空调", "valueType", "1"), map("deviceName", "103房主灯", "valueType", "-1")),
                "abnormalRoomList", list(map("roomName", "101房", "roomType", "1"), map("roomName", "103房", "roomType", "-1")))));
        for (String consId : CONS_IDS) {
            router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + consId + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                    r -> ok(list(map("text", "101房空调", "id", "1001-1", "className", "PHY_EQUIP"),
                            map("text", "大堂摄像头", "id", "c1", "className", "PHY_EQUIP"),
                            map("text", "103房空调", "id", "1003-1", "className", "PHY_EQUIP"))));
        }
        router.get("optimize-app/trend/homestay/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}",
                r -> ok(trend(r)));
        router.get("envmonitor-app/current/homestay/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "status", true, "areaList", list(
                        area("大堂", "0", "24", "55", "正常"),
                        area("餐厅", "2", "27", "62", "正常"),
                        area("客房走廊", "1", "25", "58", "正常")))));
    }

    private static Object rename(String id, String name) {
        if (name == null || name.trim().isEmpty()) return map("result", false);
        Map<String, Object> room = ROOMS.get(id);
        if (room != null) {
            room.put("roomNum", name);
            return map("result", true);
        }
        String roomId = id.substring(0, id.indexOf('-'));
        for (Map<String, Object> mode : MODES.get(roomId)) {
            for (Object d : (List<?>) mode.get("deviceList")) {
                if (id.equals(((Map<?, ?>) d).get("equipId"))) ((Map<String, Object>) d).put("name", name);
            }
        }
        for (Map<String, Object> d : DEVICES.get(roomId)) {
            if (id.equals(d.get("equipId"))) d.put("name", name);
        }
        return map("result", true);
    }

    private static List<Object> warnings(String consId) {
        List<Object> out = list();
        for (Map<String, Object> room : rooms(consId)) {
            if ("".equals(room.get("tem"))) out.add(warning(room.get("roomNum") + "空调离线", "一般"));
            if ("离店模式".equals(room.get("state")) && on(room) > 0) out.add(warning(room.get("roomNum") + "离店后设备未关闭", "严重"));
        }
        return out;
    }

    private static Map<String, Object> warning(String desc, String level) {
        return map("desc", desc, "startTime", day(0) + " 08:00:00", "endTime", "", "warnLevelZh", level);
    }

    private static Map<String, Object> area(String name, String weatherType, String temperature, String humidity, String smoke) {
        return map("id", name, "name", name, "weatherType", weatherType, "itemType", "3", "temperature", temperature,
                "humidity", humidity, "smokeSensation", smoke, "pm25", "30", "pmType", "优", "temperatureRange", "18~30",
                "maxTemperature", "30", "minTemperature", "18", "weatherText", "晴", "isWarn", false);
    }
}
