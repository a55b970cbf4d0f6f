package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Toasts, text helpers for display, layout tweaks and the split of a scene's function list into
 * the home grid's default tiles and the rest.
 */
public class ToastUtils {

    /** How many functions the home grid shows before the user edits it. */
    private static final int HOME_GRID_SIZE = 4;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean strIsNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** "0" for a missing value, else the value. */
    public static String return0(String str) {
        return strIsNull(str) ? "0" : str;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A time "yyyy-MM-dd HH:mm:ss" for display: "HH:mm" if it is today, else "MM-dd HH:mm".
     */
    public static String comparedData(String time) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (day.format(date).equals(day.format(new Date()))) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** The feedback type code sent with a feedback entry, as text. */
    public static String changeIedaType(String type) {
        if (type == null) return "";
        switch (type) {
            case "1_1":
                return "功能建议-现有功能";
            case "1_2":
                return "功能建议-新增功能";
            case "1_3":
                return "功能建议-其它";
            case "2_1":
                return "服务咨询-系统相关";
            case "2_2":
                return "服务咨询-用电需求";
            case "3":
                return "其它";
            default:
                return type;
        }
    }

    /** Sets the LinearLayout weight of a view. */
    public static void setWeight(Context context, View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    public static void margin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /** The home grid's default tiles: the first four functions of the scene's list. */
    public static List<FunctionItem> getFourList(List<FunctionItem> all) {
        return new ArrayList<>(all.subList(0, Math.min(HOME_GRID_SIZE, all.size())));
    }

    /** The functions of all that are not among chosen (by name), in their order. */
    public static List<FunctionItem> getNewAddOpenidList(List<FunctionItem> all, List<FunctionItem> chosen) {
        List<String> names = new ArrayList<>();
        for (FunctionItem item : chosen) {
            names.add(item.getName());
        }
        List<FunctionItem> rest = new ArrayList<>();
        for (FunctionItem item : all) {
            if (!names.contains(item.getName())) rest.add(item);
        }
        return rest;
    }
}
