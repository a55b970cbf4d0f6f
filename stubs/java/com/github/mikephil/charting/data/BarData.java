// Plain stand-in for MPAndroidChart (not served): the bar data sets of a bar chart, with bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) { barWidth = width; }

    /** Places the i-th entry of each set side by side, group after group, from fromX on. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        if (sets <= 1) return;
        float groupWidth = (barWidth + barSpace) * sets + groupSpace;
        int entries = 0;
        for (IBarDataSet set : mDataSets) entries = Math.max(entries, set.getEntryCount());
        for (int i = 0; i < entries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
