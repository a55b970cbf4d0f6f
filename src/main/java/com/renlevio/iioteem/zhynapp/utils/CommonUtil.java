package com.renlevio.iioteem.zhynapp.utils;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Number rounding, the window dim behind pop-ups and a tab indicator width.
 */
public class CommonUtil {

    /** Dims (alpha below 1) or restores the activity's window. */
    public static void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /** This month, 1-12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** The value rounded half-up to two decimals, e.g. 3.14159 gives "3.14". */
    public static String roundTwoValue(float value) {
        return roundTwo(String.valueOf(value)).toPlainString();
    }

    public static String roundTwoValue(String value) {
        return roundTwo(value).toPlainString();
    }

    public static float roundTwoValueFloat(float value) {
        return roundTwo(String.valueOf(value)).floatValue();
    }

    public static float roundTwoValueFloat(String value) {
        return roundTwo(value).floatValue();
    }

    private static BigDecimal roundTwo(String value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** Narrows each tab of the TabLayout by margin on both sides, so the indicator is shorter. */
    public static void setIndicatorWidth(final TabLayout tabLayout, final int margin) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tab.setLayoutParams(params);
                }
                tabLayout.invalidate();
            }
        });
    }
}
