// Plain stand-in for MPAndroidChart (not served): a chart that holds line data (the fill formatter's argument).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
