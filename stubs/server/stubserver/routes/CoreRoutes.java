/*
 * Part of the backend stand-in (stubs/server): the core part's endpoints (login, logout, password change,
 * bound phone, operation password, feedback, warning and push lists, the news page)
 * and the users with their scene trees (devtree).
 *
 * Users (every password is "Passw0rd"; SMS code from login-app/sendCode is always "666666"):
 *   one user per scene type, whose tree has exactly one path, so login goes straight to its router:
 *     name         scene code  router                        consId (scene_data_id)  mobile
 *     greenhouse   101         GreenhouseMainRouterActivity  101001                  13800000101
 *     livestock    102         LivestockMainRouterActivity   102001                  13800000102
 *     aquaculture  103         AquacultureMainRouterActivity 103001                  13800000103
 *     drainage     104         DrainageMainRouterActivity    104001                  13800000104
 *     tea          201         TeaMainRouterActivity         201001                  13800000201
 *     bamboo       202         BambooMainRouterActivity      202001                  13800000202
 *     homestay     203         HomestayMainRouterActivity    203001                  13800000203
 *     travel       204         TravelMainRouterActivity      204001                  13800000204
 *     smarthome    301         SmarthomeMainRouterActivity   301001                  13800000301
 *     school       302         SchoolMainRouterActivity      302001                  13800000302
 *     (these have the operation password "123456"; the others below have none)
 *   multi     several paths -> SceneChooseNewActivity: 杭州市 / 西湖区 / 茶叶加工 (201) / 示范茶厂 /
 *             示范茶厂2号 (201002) and 示范茶厂3号 (201003); 杭州市 / 西湖区 / 智慧民宿 (203) / 示范民宿 /
 *             示范民宿2号 (203002); 杭州市 / 余杭区 / 智能家居 (301) / 示范家庭 / 示范家庭2号 (301002);
 *             杭州市 / 滨江区 / 全电景区 (204) with no scene name and no user (the chooser's "请选择用户")
 *   disabled  result.status "0"            -> "此账号已被禁用！"
 *   notree    devtree null                 -> "此账号不适用于本app，请下载商户版"
 *   the old scene chooser (SceneChooseActivity) loads its whole tree at once: TREE, multi's by default
 *             (its confirm asks devrecord/deviceInfo/{id}/{classname}: the scene code and consId of that user in any tree)
 *   newbie    modifyLoginPwd empty (tea scene, consId 201009) -> forced password change (UpdatePasswordActivity)
 *   mobiles: multi 13800000900, newbie 13800000901, disabled 13800000902, notree 13800000903
 * Feedback history: tea (scene 201001) starts with one answered entry; submitted feedback is added to it.
 * Push messages and the warnings of scenes without their own warning route are kept per consId, made on first
 * request with the user entry's text (e.g. "示范民宿1号：本周用能报告已生成").
 * Tree texts: city 杭州市 (id 3301, buro "hz"), counties 西湖区 (330106, subBuro "hz-xihu"), 余杭区
 * (330110, subBuro "hz-yuhang") and 滨江区 (330108); scene type texts as SceneTypeModel.sceneList; each
 * user entry's text is its scene name + "1号" (2号, 3号 for multi's), token "token-<name>".
 */
package stubserver.routes;

import static stubserver.Replies.fail;
import static stubserver.Replies.list;
import static stubserver.Replies.map;
import static stubserver.Replies.ok;
import static stubserver.Replies.status;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Router;

public class CoreRoutes implements Routes {

    public static final String PASSWORD = "Passw0rd";
    public static final String SMS_CODE = "666666";

    /** code, user name, scene type text, scene name. */
    static final String[][] SCENES = {
            {"101", "greenhouse", "大棚养殖", "示范大棚"}, {"102", "livestock", "畜牧养殖", "示范牧场"},
            {"103", "aquaculture", "水产养殖", "示范渔场"}, {"104", "drainage", "电排灌", "示范排灌站"},
            {"201", "tea", "茶叶加工", "示范茶厂"}, {"202", "bamboo", "竹产品加工", "示范竹制品厂"},
            {"203", "homestay", "智慧民宿", "示范民宿"}, {"204", "travel", "全电景区", "示范景区"},
            {"301", "smarthome", "智能家居", "示范家庭"}, {"302", "school", "学校", "示范学校"}};

    public static class User {
        public String name, password = PASSWORD, status = "1", modifyLoginPwd = "1", mobile, operationPwd = "";
        public String ynPushMsg = "1";
        public List<Object> devtree;
    }

    public static final Map<String, User> USERS = new LinkedHashMap<>();
    /** The tree devrecord/appChildTreeNodeList answers (status "0000"); null answers no result. */
    public static List<Object> TREE;
    /** phone -> SMS code sent to it. */
    static final Map<String, String> CODES = new HashMap<>();

    /** "<userId>/<sceneId>" -> feedback entries (QueryIdeaBean: time, type, name = content, value = reply). */
    static final Map<String, List<Object>> IDEAS = new HashMap<>();
    /** consId -> push messages (PushListBean: msg, time) and warnings (WarningListBean). */
    static final Map<String, List<Object>> PUSHES = new HashMap<>(), WARNINGS = new HashMap<>();

    @Override
    public void reset() {
        USERS.clear();
        CODES.clear();
        IDEAS.clear();
        PUSHES.clear();
        WARNINGS.clear();
        IDEAS.put("tea/201001", list(map("time", "2024-05-06 09:30", "type", "2_2", "name", "希望增加峰谷电价提醒",
                "value", "已记录，下个版本提供")));
        for (String[] s : SCENES) {
            User u = user(s[1], "13800000" + s[0]);
            u.operationPwd = "123456";
            u.devtree = list(city(county("330106", "西湖区", type(s[0], scene(s[0], "hz-xihu", 1)))));
        }
        user("multi", "13800000900").devtree = list(city(
                county("330106", "西湖区", type("201", scene("201", "hz-xihu", 2, 3)), type("203", scene("203", "hz-xihu", 2))),
                county("330110", "余杭区", type("301", scene("301", "hz-yuhang", 2))),
                county("330108", "滨江区", type("204"))));
        user("newbie", "13800000901").devtree = list(city(county("330106", "西湖区", type("201", scene("201", "hz-xihu", 9)))));
        USERS.get("newbie").modifyLoginPwd = "";
        user("disabled", "13800000902").devtree = USERS.get("tea").devtree;
        USERS.get("disabled").status = "0";
        user("notree", "13800000903");
        TREE = USERS.get("multi").devtree;
    }

    private static User user(String name, String mobile) {
        User u = new User();
        u.name = name;
        u.mobile = mobile;
        USERS.put(name, u);
        return u;
    }

    private static String[] info(String code) {
        for (String[] s : SCENES) {
            if (s[0].equals(code)) return s;
        }
        throw new IllegalArgumentException(code);
    }

    /** The text of the user entry of consId (scene name + number + "号", as in the tree), or consId if no scene has its code. */
    private static String site(String consId) {
        for (String[] s : SCENES) {
            if (consId.startsWith(s[0])) return s[3] + Integer.parseInt(consId.substring(3)) + "号";
        }
        return consId;
    }

    private static Object city(Object... counties) {
        return map("id", "3301", "text", "杭州市", "children", list(counties));
    }

    private static Object county(String id, String text, Object... types) {
        return map("id", id, "text", text, "children", list(types));
    }

    private static Object type(String code, Object... names) {
        return map("id", code, "text", info(code)[2], "parent", map("id", code, "className", "SceneType"),
                "children", list(names));
    }

    /** A scene name with user entries numbered n (consId = code + "00" + n) in the county of subBuro. */
    private static Object scene(String code, String subBuro, int... numbers) {
        List<Object> users = list();
        for (int n : numbers) {
            String consId = code + "00" + n;
            users.add(map("text", info(code)[3] + n + "号", "id", consId, "buro", "hz", "subBuro", subBuro,
                    "className", "Consumer", "entityId", "E" + consId, "treeviewNodeId", consId, "type", "cons",
                    "parent", map("id", code, "className", "Scene"), "custNature", "1",
                    "customerAddress", "杭州市" + info(code)[3] + n + "号"));
        }
        return map("text", info(code)[3], "propValues", users);
    }

    /** The user entry (a propValues item) with id and className in the trees under node, or null. */
    private static Map<?, ?> entry(Object node, String id, String className) {
        if (node instanceof List) {
            for (Object child : (List<?>) node) {
                Map<?, ?> found = entry(child, id, className);
                if (found != null) return found;
            }
        } else if (node instanceof Map) {
            Object users = ((Map<?, ?>) node).get("propValues");
            if (users instanceof List) {
                for (Object u : (List<?>) users) {
                    if (id.equals(((Map<?, ?>) u).get("id")) && className.equals(((Map<?, ?>) u).get("className"))) return (Map<?, ?>) u;
                }
            }
            return entry(((Map<?, ?>) node).get("children"), id, className);
        }
        return null;
    }

    @Override
    public void register(Router router) {
        router.post("login-app/login/{userName}/{password}", r -> {
            User u = USERS.get(r.path("userName"));
            if (u == null || !u.password.equals(r.password("password", "xxxxxxxx"))) {
                return fail("账号不存在或账号密码错误");
            }
            return map("status", "1", "msg", "ok", "result", map("status", u.status, "token", "token-" + u.name,
                    "username", u.name, "modifyLoginPwd", u.modifyLoginPwd, "operationPwd", u.operationPwd,
                    "mobile", u.mobile, "ynPushMsg", u.ynPushMsg, "identity", "1",
                    "hasOperationPwd", u.operationPwd.isEmpty() ? "0" : "1", "devtree", u.devtree));
        });
        router.get("applogin/logout/{userName}", r -> USERS.containsKey(r.path("userName")) ? ok() : fail("用户不存在"));
        // any mobile number gets the code (UpdatePhoneActivity asks one for the new number too)
        router.get("login-app/sendCode/{phone}", r -> {
            if (!r.path("phone").matches("1\\d{10}")) return fail("手机号格式错误");
            CODES.put(r.path("phone"), SMS_CODE);
            return ok();
        });
        router.get("login-app/modifypwd/{userNo}/{oldPassword}/{newPassword}/{phone}/{msgCode}", r -> {
            User u = USERS.get(r.path("userNo"));
            String old = r.password("oldPassword", "YOUR_KEY"), now = r.password("newPassword", "YOUR_KEY");
            if (u == null || !u.mobile.equals(r.path("phone"))) return fail("手机号与账号不符");
            if (!r.path("msgCode").equals(CODES.get(u.mobile))) return fail("验证码错误");
            if (old == null || now == null || now.isEmpty()) return fail("密码格式错误");
            if (!old.isEmpty() && !old.equals(u.password)) return fail("原密码错误");
            u.password = now;
            u.modifyLoginPwd = "1";
            CODES.remove(u.mobile);
            return status("1", "修改成功");
        });

        // bound phone: both numbers' SMS codes
        router.get("login-app/updatePhone/{userId}/{oldPhone}/{oldCode}/{newPhone}/{newCode}", r -> {
            User u = USERS.get(r.path("userId"));
            if (u == null || !u.mobile.equals(r.path("oldPhone"))) return fail("原手机号与账号不符");
            if (!r.path("oldCode").equals(CODES.get(u.mobile)) || !r.path("newCode").equals(CODES.get(r.path("newPhone")))) {
                return fail("验证码错误");
            }
            u.mobile = r.path("newPhone");
            return status("1", "更换成功");
        });

        // operation password: set (CreatePasswordActivity, bare {msg}) and change (OperatingPasswordActivity)
        router.get("login-app/settingOperationPwd/{password}/{useId}", r -> {
            User u = USERS.get(r.path("useId"));
            String pwd = r.password("password", "YOUR_DES_KEY");
            if (u == null || pwd == null || !pwd.matches("\\d{6}")) return map("msg", "操作密码格式错误");
            u.operationPwd = pwd;
            return map("msg", "ok");
        });
        router.get("login-app/modifyOperationPwd/{oldPassword}/{newPassword}/{consId}/{useId}", r -> {
            User u = USERS.get(r.path("useId"));
            String old = r.password("oldPassword", "your_des_key"), now = r.password("newPassword", "your_des_key");
            if (u == null || !u.operationPwd.equals(old)) return fail("原操作密码错误");
            if (now == null || !now.matches("\\d{6}")) return fail("操作密码必须为6位数字");
            u.operationPwd = now;
            return status("1", "修改成功");
        });

        // feedback: submit (bare CodeInfoModel) and history (HttpResult {getIdeaList})
        router.post("login-app/submitIdea", r -> {
            JsonObject in = r.json().getAsJsonObject();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
            List<Object> ideas = IDEAS.computeIfAbsent(in.get("userId").getAsString() + "/" + in.get("sceneId").getAsString(), k -> list());
            for (JsonElement e : in.getAsJsonArray("contentList")) {
                JsonObject c = e.getAsJsonObject();
                ideas.add(0, map("time", time, "type", c.get("type").getAsString(), "name", c.get("content").getAsString(), "value", ""));
            }
            return ok();
        });
        router.get("login-app/queryIdeas/{userId}/{sceneId}", r ->
                ok(map("getIdeaList", IDEAS.getOrDefault(r.path("userId") + "/" + r.path("sceneId"), list()))));

        // warnings and push messages of a scene (ErrorInfoActivity); a scene's own routes file may answer its type
        router.get("warning-app/warningListData/{sceneType}/{consId}", r -> ok(map("warningList", WARNINGS.computeIfAbsent(r.path("consId"),
                c -> list(map("desc", site(c) + "总进线电流越限", "startTime", "2024-05-06 10:12", "endTime", "", "warnLevelZh", "告警信息"),
                        map("desc", site(c) + "空调负荷偏高", "startTime", "2024-05-05 14:03", "endTime", "2024-05-05 15:20", "warnLevelZh", "预警信息"))))));
        router.get("login-app/pushListData/{sceneType}/{consId}/{days}", r -> ok(map("pushList", PUSHES.computeIfAbsent(r.path("consId"),
                c -> list(map("msg", site(c) + "：明日14:00-16:00有需求响应邀约", "time", "2024-05-06 08:00"),
                        map("msg", site(c) + "：本周用能报告已生成", "time", "2024-05-05 09:00"))))));

        router.get("devrecord/appChildTreeNodeList", r -> map("status", "0000", "msg", "ok", "result", TREE));
        // the detail of a user entry (SceneTypeDetailModel): its scene code (the entry's parent id) and consId
        router.get("devrecord/deviceInfo/{id}/{classname}", r -> {
            List<Object> trees = list(TREE);
            for (User u : USERS.values()) trees.add(u.devtree);
            Map<?, ?> e = entry(trees, r.path("id"), r.path("classname"));
            if (e == null) return fail("用户不存在");
            return ok(map("SCENE_CODE", ((Map<?, ?>) e.get("parent")).get("id"), "CONS_NO", e.get("id")));
        });

        // the news page (NewsActivity)
        router.get("/iioteem/static/app/doc/{page}", r -> "<html><body><h3>新闻中心</h3><p>" + r.path("page") + "</p></body></html>");
    }
}
