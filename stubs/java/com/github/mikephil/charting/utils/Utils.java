// Plain stand-in for MPAndroidChart (not served): the SDK level query the code calls.
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
