// Plain stand-in for MPAndroidChart (not served): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Declares only part of the library's IDataSet, which also has members such as isVisible and
 * getEntryForXValue.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    int getColor();
    int getColor(int index);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    YAxis.AxisDependency getAxisDependency();
    void calcMinMax();
    void setDrawValues(boolean enabled);
    void setValueTextColor(int color);
    void setValueTextSize(float size);
    void setValueFormatter(IValueFormatter f);
}
