// Plain stand-in for MPAndroidChart (not served): ready-made colour lists for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * The colour values differ from the library's; its holo blue, for example, is rgb(51,181,229).
 */
public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 60, 80), Color.rgb(250, 150, 20), Color.rgb(240, 210, 40),
            Color.rgb(100, 170, 70), Color.rgb(40, 130, 200)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(120, 100, 180), Color.rgb(180, 140, 200), Color.rgb(130, 200, 190),
            Color.rgb(220, 170, 130), Color.rgb(170, 190, 220)
    };

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
