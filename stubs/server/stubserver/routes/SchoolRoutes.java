/*
 * Part of the backend stand-in (stubs/server): the endpoints of the school part (ui/scene/school) for
 * the school user of CoreRoutes (consId 302001).
 * Users and their consIds are listed in CoreRoutes; replies are shaped with stubserver.Replies.
 *
 * Data (back to this after each reset):
 *   devices     air conditioners 101教室, 102教室, 103教室 (1号教学楼), 201教室, 202教室 (2号教学楼);
 *               101 and 201 are on (26℃, mode 3, speed 1), the others off (27℃, mode 0, speed 0).
 *   buildings   1号教学楼 (101, 102, 103), 2号教学楼 (201, 202)   school-app/deviceList/{consId}/0
 *   areas       A1 会议室 (102, 201), A2 图书馆 (202)               school-app/deviceList/{consId}/1
 *   records     two control records (loadControl/getById//{consId}), kept in HomestayRoutes.RECORDS, where
 *               push answers (loadControl/executeRes) land too; automatic and manual push answers add one each.
 *   home        ranking 第2名, energyHighest 1号教学楼, power 12500, water 860, 尖/峰/谷 3000/5000/2000,
 *               two warnings; optimisation page, device list and trend (Replies.trend).
 * What the app sends changes the devices: one-button control (all/status) sets every device,
 * device/control the listed ones, device/switch a building's or area's on/off; area/add, addDevice
 * ("[]" removes the area) and update change the areas.
 * CONTROL (reset to "1") is what the control endpoints answer as result: "0" answers the out1..out4
 * lines of OUT, anything else is an unknown result; FAIL makes every school-app endpoint answer
 * status "0" (tests of the error paths).
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.trend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.Router;

public class SchoolRoutes implements Routes {

    public static final String CONS_ID = "302001";
    public static final String[] OUT = {"1号教学楼：2台离线", "2号教学楼：1台离线", "", ""};

    /** deviceId -> device (JSON keys of SchoolDeviceModel). */
    public static final Map<String, Map<String, Object>> DEVICES = new LinkedHashMap<>();
    /** areaId -> {areaName, ids}; buildings and custom areas. */
    static final Map<String, Object[]> BUILDINGS = new LinkedHashMap<>();
    public static final Map<String, Object[]> AREAS = new LinkedHashMap<>();
    public static final List<Map<String, Object>> RECORDS = new ArrayList<>();
    public static String CONTROL;
    /** The home summary's ranking. */
    public static String ranking;
    public static boolean FAIL;
    static int nextArea;

    @Override
    public void reset() {
        DEVICES.clear();
        for (String id : new String[]{"101", "102", "103", "201", "202"}) {
            boolean on = id.equals("101") || id.equals("201");
            DEVICES.put(id, map("deviceId", id, "deviceName", id + "教室", "status", on ? "1" : "0",
                    "temp", on ? "26" : "27", "model", on ? "3" : "0", "speed", on ? "1" : "0", "closeTime", "0", "cycle", "0"));
        }
        BUILDINGS.clear();
        BUILDINGS.put("B1", new Object[]{"1号教学楼", list("101", "102", "103")});
        BUILDINGS.put("B2", new Object[]{"2号教学楼", list("201", "202")});
        AREAS.clear();
        AREAS.put("A1", new Object[]{"会议室", list("102", "201")});
        AREAS.put("A2", new Object[]{"图书馆", list("202")});
        nextArea = 3;
        RECORDS.clear();
        RECORDS.add(record("2024-05-02 14:00", "空调设定为26度", "1", "02", "01"));
        RECORDS.add(record("2024-05-01 09:30", "关闭空调", "0", "01", "02"));
        HomestayRoutes.RECORDS.put(CONS_ID, RECORDS);
        CONTROL = "1";
        FAIL = false;
        ranking = "第2名";
    }

    private static Map<String, Object> record(String time, String content, String responded, String mode, String situation) {
        return map("invTime", time, "invContent", content, "ynInv", responded, "invMode", mode, "invSituation", situation);
    }

    /** The form fields of a POST body. */
    static Map<String, String> form(Req r) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        for (String pair : r.body().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    /** "[a,b]" -> [a, b]. */
    static List<String> ids(String text) {
        String inner = text == null ? "" : text.replace("[", "").replace("]", "").trim();
        return inner.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(inner.split("\\s*,\\s*")));
    }

    private static List<Object> areaList(Map<String, Object[]> areas) {
        List<Object> out = list();
        for (Map.Entry<String, Object[]> e : areas.entrySet()) {
            List<Object> devices = list();
            for (Object id : (List<?>) e.getValue()[1]) {
                devices.add(new LinkedHashMap<>(DEVICES.get(id)));
            }
            out.add(map("areaId", e.getKey(), "areaName", e.getValue()[0], "deviceList", devices));
        }
        return out;
    }

    /** Applies temp, model, speed, status, cycle and closeTime of a control form to the devices. */
    private static Object control(Map<String, String> f, List<String> ids) {
        if (!"1".equals(CONTROL)) {
            return ok("0".equals(CONTROL) ? map("result", "0", "out1", OUT[0], "out2", OUT[1], "out3", OUT[2], "out4", OUT[3])
                    : map("result", CONTROL));
        }
        for (String id : ids) {
            Map<String, Object> d = DEVICES.get(id);
            if (d == null) continue;
            for (String key : new String[]{"temp", "model", "speed", "status", "cycle", "closeTime"}) {
                if (f.containsKey(key)) d.put(key, f.get(key));
            }
        }
        return ok(map("result", "1"));
    }

    /** A reply whose result is itself {status, msg, result:"1"} (HttpResult<HttpResult<String>>). */
    private static Object nested() {
        return ok(map("status", "1", "msg", "ok", "result", "1"));
    }

    private static Router.Handler school(Router.Handler handler) {
        return r -> FAIL ? fail("服务暂不可用") : handler.handle(r);
    }

    @Override
    public void register(Router router) {
        // home summary and warnings (SchoolHomeNewFragment)
        router.get("overview-app/consRecord/smartSchool/{consId}", r -> ok(map(
                "powerRanking", ranking, "energyHighest", "1号教学楼", "power", "12500", "water", "860",
                "powerList", list(map("name", "尖用电量", "value", "3000"), map("name", "峰用电量", "value", "5000"),
                        map("name", "谷用电量", "value", "2000")))));
        router.get("warning-app/warningListData/smartSchool/{consId}", r -> ok(map("warningList", list(
                map("desc", "101教室空调离线", "startTime", "2024-05-01 08:00:00", "endTime", "", "warnLevelZh", "严重"),
                map("desc", "配电房温度偏高", "startTime", "2024-04-30 10:00:00", "endTime", "2024-04-30 12:00:00", "warnLevelZh", "一般")))));

        // energy optimisation (SchoolEnergyOptimizationActivity) and its report
        router.get("optimize-app/pageData/smartSchool/{consId}", r -> ok(map(
                "costSavings", "-512.6", "avgPriceRanking", "4", "avgPriceCount", "3", "avgPriceTrend", "1",
                "reportNotice", "5月优化报告已生成",
                "abnormalDeviceList", list(map("deviceName", "101教室空调", "valueType", "1"), map("deviceName", "202教室空调", "valueType", "-1")),
                "abnormalRoomList", list(map("roomName", "1号教学楼", "roomType", "1")))));
        router.get("optimize-app/deviceList/{buro}/{className}/{entityId}/" + CONS_ID + "/{subBuro}/{treeviewNodeId}/{type}/{kinds}",
                r -> ok(list(map("text", "1号教学楼", "id", "B1", "className", "CUST_AREA1"),
                        map("text", "走廊摄像头", "id", "c1", "className", "PHY_EQUIP"),
                        map("text", "2号教学楼", "id", "B2", "className", "CUST_AREA1"))));
        router.get("optimize-app/trend/smartSchool/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}", r -> ok(trend(r)));
        router.get("optimize-app/downloadReport/{consId}/smartSchool",
                r -> ("%PDF-1.4\n% school optimisation report\n%%EOF\n").getBytes(StandardCharsets.UTF_8));

        // smart control: buildings (type 0) and custom areas (type 1)
        router.get("school-app/deviceList/{consId}/{type}", school(r -> ok(areaList("0".equals(r.path("type")) ? BUILDINGS : AREAS))));
        router.post("school-app/all/status", school(r -> control(form(r), new ArrayList<>(DEVICES.keySet()))));
        router.post("school-app/device/control", school(r -> {
            Map<String, String> f = form(r);
            return control(f, ids(f.get("deviceId")));
        }));
        router.post("school-app/device/switch", school(r -> {
            Map<String, String> f = form(r);
            Object[] area = BUILDINGS.containsKey(f.get("areaId")) ? BUILDINGS.get(f.get("areaId")) : AREAS.get(f.get("areaId"));
            List<String> members = new ArrayList<>();
            if (area != null) {
                for (Object id : (List<?>) area[1]) members.add((String) id);
            }
            Map<String, String> status = new HashMap<>();
            status.put("status", f.get("status"));
            return control(status, members);
        }));
        router.post("school-app/area/add", school(r -> {
            Map<String, String> f = form(r);
            AREAS.put("A" + nextArea++, new Object[]{f.get("areaName"), new ArrayList<Object>(ids(f.get("deviceId")))});
            return nested();
        }));
        router.post("school-app/area/addDevice", school(r -> {
            Map<String, String> f = form(r);
            List<String> members = ids(f.get("deviceId"));
            if (members.isEmpty()) {
                AREAS.remove(f.get("areaId"));
            } else if (AREAS.containsKey(f.get("areaId"))) {
                AREAS.get(f.get("areaId"))[1] = new ArrayList<Object>(members);
            }
            return nested();
        }));
        router.post("school-app/area/update", school(r -> {
            Map<String, String> f = form(r);
            if (AREAS.containsKey(f.get("areaId"))) AREAS.get(f.get("areaId"))[0] = f.get("areaName");
            return nested();
        }));

        // push answers and control records
        router.post("school-app/msg/automatic", school(r -> {
            RECORDS.add(0, record(now(), "空调设定为26度", "1", "02", "01"));
            return nested();
        }));
        router.post("school-app/msg/manual", school(r -> {
            Map<String, String> f = form(r);
            control(f, new ArrayList<>(DEVICES.keySet()));
            RECORDS.add(0, record(now(), "1".equals(f.get("status")) ? "空调设定为" + f.get("temp") + "度" : "关闭空调", "1", "01", "01"));
            return nested();
        }));
        router.get("school-app/msg/push/{consId}", school(r -> ok(list())));
        router.get("school-app/msg/accept/{consId}/{msgId}/{accept}", school(r -> nested()));
        router.get("loadControl/getById//{consId}", r -> ok(HomestayRoutes.RECORDS.getOrDefault(r.path("consId"), list())));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
