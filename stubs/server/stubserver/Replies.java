/*
 * Part of the backend stand-in (stubs/server): shapes of the JSON replies, shared by every routes file
 * (import static stubserver.Replies.*).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Replies {

    private Replies() {
    }

    /** An HttpResult reply: {"status":"1","msg":"ok","result":result}. */
    public static Map<String, Object> ok(Object result) {
        return map("status", "1", "msg", "ok", "result", result);
    }

    /** A bare status/msg reply (ExitUserInfoModel, UpdatePsdrInfoModel, CodeInfoModel...). */
    public static Map<String, Object> status(String status, String msg) {
        return map("status", status, "msg", msg);
    }

    /** {"status":"1","msg":"ok"}. */
    public static Map<String, Object> ok() {
        return status("1", "ok");
    }

    /** {"status":"0","msg":msg}: what the app treats as a failure. */
    public static Map<String, Object> fail(String msg) {
        return status("0", msg);
    }

    /** An ordered JSON object from key, value, key, value... */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A factor from 0.5 up to 1.5 that follows the values the app sent (keys): the same values give the same factor. */
    public static double factor(Object... keys) {
        return 0.5 + ((Arrays.hashCode(keys) * 0x9E3779B9) >>> 16) / 65536.0;
    }

    /** A JSON array that a route may change later. */
    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
