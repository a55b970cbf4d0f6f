package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Air-conditioner mode and fan-speed names, one-decimal display, and offline JSON from assets.
 */
public class DataProcessing {

    /** Mode numbers "0".."7" to their names. */
    public static Map<String, String> getAirModeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "自动");
        map.put("1", "制冷");
        map.put("2", "制热");
        map.put("3", "除湿");
        map.put("4", "送风");
        map.put("5", "睡眠");
        map.put("6", "节能");
        map.put("7", "强劲");
        return map;
    }

    /** Fan speeds "0".."5" to their names. */
    public static Map<String, String> getAirSpeedMap() {
        Map<String, String> map = new HashMap<>();
        map.put("0", "自动");
        map.put("1", "一档");
        map.put("2", "二档");
        map.put("3", "三档");
        map.put("4", "四档");
        map.put("5", "五档");
        return map;
    }

    /** A number rounded half-up to one decimal ("23.46" gives "23.5"); other text as it is. */
    public static String saveOneBitTwo(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** The text of an asset file (UTF-8), or "" if it cannot be read. */
    public static String readJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
