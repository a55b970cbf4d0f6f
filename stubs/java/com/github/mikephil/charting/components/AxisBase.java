// Plain stand-in for MPAndroidChart (not served): an axis's settings, its range (set or taken from
// the data) and its label values.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected DashPathEffect mGridDashPathEffect;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawLimitLinesBehindData;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float[] mEntries = new float[0];

    /**
     * Returns null when no formatter was set, whereas MPAndroidChart supplies a default formatter
     * here, so labels below fall back to Float's plain string.
     */
    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setLabelCount(int count) { mLabelCount = count; }
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public void setGridColor(int color) { mGridColor = color; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridDashedLine(DashPathEffect effect) { mGridDashPathEffect = effect; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mDrawLimitLinesBehindData = enabled; }

    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }

    /** Takes the data's range where no minimum/maximum was set, and spreads the label values over it. */
    public void calculate(float dataMin, float dataMax) {
        // Takes the data range as it is and spaces labels evenly, whereas MPAndroidChart pads the
        // range by the axis space, widens an empty range by one each way and rounds the label
        // step; here a flat range gives one label.
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        int count = Math.max(mLabelCount, 2);
        float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
        if (!mForceLabels && mGranularityEnabled && step < mGranularity) step = mGranularity;
        if (step <= 0) {
            mEntries = new float[]{mAxisMinimum};
            return;
        }
        int n = Math.min(count, (int) Math.floor((mAxisMaximum - mAxisMinimum) / step + 1e-4) + 1);
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = mAxisMinimum + i * step;
    }

    /** The label the formatter gives the i-th value, or the plain number without a formatter. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        float v = mEntries[index];
        return mAxisValueFormatter == null ? String.valueOf(v) : mAxisValueFormatter.getFormattedValue(v, this);
    }
}
