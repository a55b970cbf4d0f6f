/*
 * Part of the backend stand-in (stubs/server): shapes of the JSON replies and the optimisation trend every scene
 * answers, shared by every routes file (import static stubserver.Replies.*).
 */
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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

    /** A figure as the app's models carry it: a string with two decimals. */
    public static String num(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /**
     * The optimize-app/trend reply of every scene (OptimizeChartDataModel): a point a day (dateType "date") or a
     * month ("month") from endTime back to binTime, newest first as the chart labels them (n..1); each point's
     * 尖/峰/谷 kWh (topList, highList, lowerList) a factor() of deviceId, className and its date, its price 0.58 for
     * the whole site (className CUSTOMER) and 0.66 for a single device.
     */
    public static Map<String, Object> trend(Req r) {
        boolean month = "month".equals(r.path("dateType"));
        LocalDate from = LocalDate.parse(r.path("binTime"));
        if (month) from = from.withDayOfMonth(1);
        String price = "CUSTOMER".equals(r.path("className")) ? "0.58" : "0.66";
        List<Object> top = list(), high = list(), lower = list(), prices = list();
        for (LocalDate d = LocalDate.parse(r.path("endTime")); !d.isBefore(from); d = month ? d.minusMonths(1) : d.minusDays(1)) {
            String time = month ? d.toString().substring(0, 7) : d.toString();
            top.add(map("time", time, "value", num(5 * factor(r.path("deviceId"), r.path("className"), time, "top"))));
            high.add(map("time", time, "value", num(15 * factor(r.path("deviceId"), r.path("className"), time, "high"))));
            lower.add(map("time", time, "value", num(8 * factor(r.path("deviceId"), r.path("className"), time, "lower"))));
            prices.add(map("time", time, "value", price));
        }
        return map("topList", top, "highList", high, "lowerList", lower, "priceList", prices);
    }

    /** A JSON array that a route may change later. */
    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
