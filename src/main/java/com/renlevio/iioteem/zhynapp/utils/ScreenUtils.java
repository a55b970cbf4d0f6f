package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtils {

    /** Height of the status bar in px (the system's status_bar_height). */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
