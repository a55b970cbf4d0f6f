/*
 * Writes error-level log lines; a null message is logged as "null".
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.util.Log;

/**
 * Log output.
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
