/*
 * Part of the backend stand-in (stubs/server): the endpoints of the function part (ui/scene/function):
 * charging piles, distributed power and street lights, energy tabs/overall/region/device/residual
 * current, environment readings, cameras, transformers, power-cut plans, the operation-password check
 * (VerifyFragment's key) and repairs. Routes take {sceneType}, so they serve every scene; a scene's
 * own routes file may answer its scene more specifically (more fixed segments win).
 * Users and their consIds are listed in CoreRoutes. Every reply sits in HttpResult except
 * verifyOperationPwd (a bare VerifyModel). Lists that the screens index by today's day or hour are
 * full length (31 days, 24/25 hours); time stamps are made at request time.
 * Figures follow what the app sends (Replies.factor): charging piles and energy totals the scene and consId,
 * regions also the node, region shares the node, period and date, residual current the meter and date,
 * distributed power the consId, period and date.
 * A device or region query whose {sjClassName} is not the class of its node's parent in the headTag tree is refused.
 * What the app sends changes: a filed repair joins that scene's history (status 0, newest first).
 */
package stubserver.routes;

import static stubserver.Replies.factor;
import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.num;
import static stubserver.Replies.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Req;
import stubserver.Router;

public class FunctionRoutes implements Routes {

    /** The key VerifyFragment encrypts the operation password with. */
    public static final String VERIFY_KEY = "DES_KEY_PLACEHOLDER";
    public static final long DAY = 86400000L;

    /**
     * Endpoint (first two path segments, e.g. "chargePile-app/graph") -> "fail" (answers status "0")
     * or "empty" (answers no data), for tests of the screens' error and empty states ("many" for
     * expend-app/regionEnergyRatio: eight shares); cleared by reset().
     */
    public static final Map<String, String> MODE = new HashMap<>();

    /** numeric scene code ("203") + "/" + consId -> repairs, newest first. */
    public static final Map<String, List<Map<String, Object>>> REPAIRS = new HashMap<>();
    private static int repairNo;

    @Override
    public void reset() {
        REPAIRS.clear();
        MODE.clear();
        repairNo = 0;
        for (String[] s : CoreRoutes.SCENES) {
            String consId = s[0] + "001";
            REPAIRS.put(s[0] + "/" + consId, list(
                    repair(2, "功率过载", "2024-05-01 09:00", "2024-05-01 15:00", "", ""),
                    repair(1, "线路跳闸", "2024-05-06 10:30", "2024-05-07 09:00", "王工", "13900000001")));
        }
    }

    private static Map<String, Object> repair(int status, String reason, String start, String end, String person, String phone) {
        return map("repairsId", "R" + (++repairNo), "repairsStatus", status, "repairsReason", reason,
                "repairsStartTime", start, "repairsEndTime", end, "repairsReturnTime", "",
                "repairsRegionPerson", person, "repairsRegionPersonPhone", phone, "repairsRegionInfo", "");
    }

    /** {value} items (ElectricityModel / ElectricityLoadForecastModel). */
    private static List<Object> values(int n, double base, double step) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(map("value", num(base + step * (i % 7))));
        return out;
    }

    /** {item, value} items labelled by the given prefix and 1-based (or 0-based) index. */
    private static List<Object> items(int n, String prefix, int first, double base, double step) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(map("item", prefix + (first + i), "value", num(base + step * (i % 5))));
        return out;
    }

    /** Node id of the headTag trees -> the className of its parent, as device and region queries must name it in {sjClassName}. */
    private static final Map<String, String> PARENT_CLASS = new HashMap<>();

    /** A tab node of expend-app/headTag; children are nested the same way. */
    private static Map<String, Object> node(String id, String text, String className, String parentClass, Object... children) {
        PARENT_CLASS.put(id, parentClass);
        return map("id", id, "text", text, "className", className, "entityId", "E" + id, "buro", "hz",
                "subBuro", "hz-xihu", "type", "node", "treeviewNodeId", 0, "parent", map("className", parentClass),
                "children", list(children));
    }

    /** Whether a query's {sjClassName} is the className of its node's ({id}) parent in the tree. */
    private static boolean underItsParent(Req r) {
        return r.path("sjClassName").equals(PARENT_CLASS.get(r.path("id")));
    }

    private static boolean empty(String service) {
        return "empty".equals(MODE.get(service));
    }

    /** Registers a GET route whose endpoint may be switched to a failure by MODE. */
    private static void get(Router router, String pattern, Router.Handler handler) {
        int second = pattern.indexOf('/', pattern.indexOf('/') + 1);
        String service = second < 0 ? pattern : pattern.substring(0, second);
        router.get(pattern, r -> "fail".equals(MODE.get(service)) ? fail("服务暂不可用") : handler.handle(r));
    }

    @Override
    public void register(Router router) {
        // charging piles
        get(router, "chargePile-app/graph/{sceneType}/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> {
            List<Object> devices = list();
            double s = factor(r.path("sceneType"), r.path("consId"));
            String[][] piles = {{"1号充电桩", "true", "true"}, {"2号充电桩", "false", "true"}, {"3号充电桩", "false", "false"}};
            for (int d = 0; d < (empty("chargePile-app/graph") ? 0 : piles.length); d++) {
                List<Object> day = list(), month = list();
                for (int h = 0; h < 24; h++) {
                    day.add(map("current", num((10 + d + h % 4) * s), "power", num((1.5 + d + h % 3) * s), "press", num(220 + h % 5), "time", String.valueOf(h)));
                }
                for (int m = 1; m <= 31; m++) {
                    month.add(map("current", num((12 + d + m % 4) * s), "power", num((20 + d + m % 6) * s), "press", num(221 + m % 3), "time", String.valueOf(m)));
                }
                devices.add(map("id", "cp" + (d + 1), "name", piles[d][0], "isWork", Boolean.parseBoolean(piles[d][1]),
                        "isOnLine", Boolean.parseBoolean(piles[d][2]), "count", String.valueOf(Math.round((5 - d) * s)), "electricity", num((36.5 - d * 10) * s),
                        "time", String.valueOf(90 - d * 30), "dayList", day, "monthlist", month));
            }
            return ok(map("electricityDay", num(86.4 * s), "electricityMonth", num(1520.3 * s), "chargingTimesDay",
                    String.valueOf(Math.round(12 * s)), "chargingTimesMonth", String.valueOf(Math.round(268 * s)), "status", true, "devicelist", devices));
        });

        // distributed power: generation ("01") / load ("02"); month view per day, year view per month
        get(router, "distributed-app/{sceneType}/appReal/{sceneType2}/{consId}/{statType}/{statDate}/{epgType}/{monitorType}", r -> {
            int n = "year".equals(r.path("statType")) ? 12 : 31;
            boolean load = "02".equals(r.path("monitorType"));
            double s = factor(r.path("consId"), r.path("statType"), r.path("statDate"), r.path("monitorType"));
            return ok(map("givenType", r.path("monitorType"), "charge", values(n, (load ? 30 : 120) * s, 5), "submit", values(n, (load ? 20 : 80) * s, 4)));
        });
        get(router, "distributed-app/{sceneType}/appPredict/{sceneType2}/{consId}/{statDate}/{epgType}/{absorbType}/{loadForecastType}", r -> {
            double s = factor(r.path("consId"), r.path("statDate"));
            return ok(map("givenType", "01", "predict", values(25, 40 * s, 3), "real", values(25, 38 * s, 3)));
        });

        // street lights (homestay)
        get(router, "smartlight-app/lightList/{consId}/{sceneType}",
                r -> ok(list(map("id", "lamp1", "name", "1号路灯"), map("id", "lamp2", "name", "2号路灯"))));
        get(router, "smartlight-app/smartLight/{id}/{sceneType}/{consId}", r -> {
            boolean first = "lamp1".equals(r.path("id"));
            List<Object> days = list();
            for (int d = 1; d <= 31; d++) {
                days.add(map("day", String.valueOf(d), "createPower", num(1.2 + d % 4 * 0.1), "usePower", num(0.8 + d % 3 * 0.1),
                        "lightTime", String.valueOf(600 + d % 5 * 10)));
            }
            return ok(map("lampStatus", first ? "1" : "0", "soc", first ? "80" : "50", "monthGeneration", "36.20",
                    "monthLightingDuration", "9300", "monthlyElecConsumption", "24.80", "surplusElec", "1.60", "dayDetails", days));
        });

        // energy: tabs ("01" areas and devices, "02" residual-current nodes)
        get(router, "expend-app/headTag/{sceneType}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{headTagType}", r -> {
            if ("02".equals(r.path("headTagType"))) {
                return ok(map("tabList", list(
                        node("rc1", "1号配电箱", "EQUIP", "AREA"),
                        node("rc-a", "生产区", "AREA", "Consumer", node("rc2", "2号配电箱", "EQUIP", "AREA"), node("rc3", "3号配电箱", "EQUIP", "AREA")))));
            }
            return ok(map("tabList", list(
                    node("a1", "厂区", "AREA", "Consumer",
                            node("a11", "一号车间", "AREA", "AREA", node("e11", "空调", "EQUIP", "AREA")),
                            node("a12", "二号车间", "AREA", "AREA", node("e12", "水泵", "EQUIP", "AREA"))),
                    node("a2", "办公区", "AREA", "Consumer",
                            node("a21", "会议室", "AREA", "AREA"), node("e21", "空调", "EQUIP", "AREA"), node("e22", "照明", "EQUIP", "AREA"),
                            node("c21", "食堂", "Consumer", "AREA", node("a22", "后厨", "AREA", "Consumer"))),
                    node("e1", "总进线电表", "EQUIP", "Consumer"),
                    node("e2", "门口摄像头", "EQUIP", "Consumer"))));
        });
        get(router, "expend-app/totalityExpend/{sceneType}/{consId}/{statType}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}",
                r -> {
                    double s = factor(r.path("sceneType"), r.path("consId"), r.path("statType"));
                    return ok(map("powerTotal", num(356.8 * s), "waterTotal", num(42.1 * s),
                            "powerTipList", items(7, "", 1, 12 * s, 1), "powerPeaklist", items(7, "", 1, 20 * s, 2),
                            "powerValleyList", items(7, "", 1, 8 * s, 1), "waterList", items(7, "", 1, 5 * s, 0.5),
                            "custMixMap", list(map("item", "空调", "value", num(20 * s)), map("item", "照明", "value", num(12 * s)),
                                    map("item", "门口摄像头", "value", num(s)), map("item", "热水器", "value", num(8 * s)))));
                });
        // the two workshops' shares of the node's use in the period (statType) and date asked
        get(router, "expend-app/regionEnergyRatio/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}/{statType}/{statDate}", r -> {
            double a = 80 * factor(r.path("consId"), r.path("id"), r.path("statType"), r.path("statDate")), b = 145 - a;
            List<Map<String, Object>> shares = list(map("name", "一号车间", "value", num(a), "zb", String.valueOf(Math.round(a / 1.45))),
                    map("name", "二号车间", "value", num(b), "zb", String.valueOf(Math.round(b / 1.45))));
            // "many": six small workshops more, so the pie merges all from the sixth share on
            for (int w = 3; w <= 8 && "many".equals(MODE.get("expend-app/regionEnergyRatio")); w++) {
                shares.add(map("name", w + "号车间", "value", num(20 - w), "zb", "1"));
            }
            return ok(map("regionRatio", shares));
        });
        get(router, "expend-app/regionExpend/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}", r -> {
            if (!underItsParent(r)) return fail("节点参数错误");
            double s = factor(r.path("sceneType"), r.path("consId"), r.path("id"));
            return ok(map("cumPower", num(1286.4 * s), "powerList", items(31, "D", 1, 40 * s, 3), "loadList", items(24, "", 0, 10 * s, 2),
                    "modulePowerList", list(map("name", "空调", "value", num(620 * s)), map("name", "照明", "value", num(410.4 * s)),
                            map("name", "动力", "value", num(256 * s)))));
        });
        get(router, "expend-app/deviceExpend/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}",
                r -> !underItsParent(r) ? fail("节点参数错误") : ok(map("deviceStatus", "e22".equals(r.path("id")) ? "false" : "true", "power", "326.50", "realTimePower", "4.20",
                        "powerList", items(31, "D", 1, 10, 1), "loadList", items(24, "", 0, 3, 0.5))));
        get(router, "expend-app/surplusPowerHourDetailed/{sceneType}/{consId}/{id}/{statType}/{statDate}", r -> {
            List<Object> readings = list();
            double s = factor(r.path("consId"), r.path("id"), r.path("statDate"));
            for (int h = 0; h < 24; h++) {
                readings.add(map("item", String.format(Locale.US, "%02d:00", h), "value", num((12 + h % 6) * s)));
            }
            return ok(map("sydlSfcz", "rc3".equals(r.path("id")) ? "false" : "true", "sydlResList", readings));
        });

        // environment readings, cameras, transformers, power-cut plans
        get(router, "envmonitor-app/current/{sceneType}/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "status", true, "areaList", list(
                        area("一号温室", "2", "1", "26", "60", "正常", "正常", false),
                        area("配电房", "5", "0", "31", "48", "告警", "正常", true),
                        area("客厅", "6", "3", "24", "52", "告警", "正常", true)))));
        get(router, "vedio-app/current/{sceneType}/{consId}", r -> ok(map("accessToken", "at-" + r.path("consId"), "videoList", empty("vedio-app/current") ? list() : list(
                map("name", "大门摄像头", "photoUrl", "", "videoUrl", "ezopen://open.ys7.com/C001/1.live"),
                map("name", "仓库摄像头", "photoUrl", "", "videoUrl", "ezopen://open.ys7.com/C002/1.live")))));
        get(router, "transformer-app/headTag/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}", r -> ok(map(
                "transformerList", list(
                        transformer("1号变压器", ""), transformer("2号变压器", "正常")))));
        get(router, "dataImport-app/getPcp", r -> {
            long now = System.currentTimeMillis();
            if (empty("dataImport-app/getPcp")) return ok(list());
            return ok(list(
                    plan("P1", now + DAY, now + DAY + 8 * 3600000L, "城东线路检修"),
                    plan("P2", now + 5 * DAY, now + 5 * DAY + 6 * 3600000L, "变电站设备更换"),
                    plan("P3", now + 10 * DAY, now + 10 * DAY + 4 * 3600000L, "线路迁改"),
                    plan("P4", now + 40 * DAY, now + 40 * DAY + 5 * 3600000L, "配网改造"),
                    plan("P0", now - 2 * DAY, now - DAY, "已结束的检修")));
        });

        // operation password (VerifyFragment): the user's password, DES with VerifyFragment's key
        get(router, "login-app/verifyOperationPwd/{useId}/{operationPwd}", r -> {
            CoreRoutes.User u = CoreRoutes.USERS.get(r.path("useId"));
            String pwd = r.password("operationPwd", VERIFY_KEY);
            return map("status", u != null && !u.operationPwd.isEmpty() && u.operationPwd.equals(pwd) ? "1" : "0");
        });

        // repairs: {sceneType} is the enum name when filing, the numeric code in the history
        get(router, "repair-app/add/{sceneType}/{sceneCode}/{consId}/{province}/{city}/{area}/{address}/{contact}/{phone}/{industryCode}/{org_no}/{org_name}", r -> {
            if (r.path("address").trim().isEmpty() || !r.path("phone").trim().matches("1\\d{10}")) {
                return fail("报修信息不完整");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            Map<String, Object> added = repair(0, "异常停复电", now, "", "", "");
            added.put("repairsRegionInfo", r.path("province") + r.path("city") + r.path("area") + r.path("address")
                    + " " + r.path("contact") + " " + r.path("phone"));
            REPAIRS.computeIfAbsent(r.path("sceneCode") + "/" + r.path("consId"), k -> list()).add(0, added);
            return ok(null);
        });
        get(router, "repair-app/history/{sceneType}/{consId}/{type}", r -> {
            List<Map<String, Object>> all = REPAIRS.getOrDefault(r.path("sceneType") + "/" + r.path("consId"), list());
            return ok(map("repairsList", "part".equals(r.path("type")) ? new ArrayList<>(all.subList(0, Math.min(3, all.size()))) : all));
        });
    }

    /** Weather texts by weatherType "0".."4" (the icons EnvironmentListItemFragment picks). */
    static final String[] WEATHER = {"晴", "阴", "大雨", "大雪", "多云"};

    private static Map<String, Object> area(String name, String itemType, String weatherType, String temperature, String humidity,
                                            String water, String smoke, boolean warn) {
        return map("id", name, "name", name, "itemType", itemType, "weatherType", weatherType, "weatherText", WEATHER[Integer.parseInt(weatherType)],
                "temperature", temperature, "minTemperature", "18", "maxTemperature", "30", "humidity", humidity, "pm25", "35",
                "pmType", "优", "waterImmersion", water, "smokeSensation", smoke, "illuminationValue", "1200", "isWarn", warn);
    }

    private static Map<String, Object> transformer(String name, String smoke) {
        return map("transformerName", name, "transformerId", name, "Tem", "32", "RH", "45", "somkeAlarm", smoke, "waterImmersion", "正常",
                "Ia", "120", "Ib", "118", "Ic", "121", "Ua", "230", "Ub", "229", "Uc", "231", "activePower", "85.2",
                "reactivePower", "12.4", "powerFactor", "0.98", "dutyCycle", "42%", "powerSupplyTime", "720",
                "powerCutNum", "1", "powerCutTime", "2");
    }

    private static Map<String, Object> plan(String no, long start, long end, String detail) {
        return map("planNo", no, "startTime", String.valueOf(start), "endTime", String.valueOf(end), "planDetail", detail);
    }
}
