// Plain stand-in for MPAndroidChart (not served): a chart with an x axis and two y axes; the axes take
// their ranges from the data where the code set none. Placeholder drawing: a dot-joined line per line
// set and a thin bar per bar entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Drag, scale, pinch, grid-background and border flags are only stored here: this stub handles no
 * touch and draws no grid or border, unlike MPAndroidChart.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private final Paint mPlotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            float[] r = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            r[0] = Math.min(r[0], set.getYMin());
            r[1] = Math.max(r[1], set.getYMax());
        }
        if (xMin > xMax) xMin = xMax = 0f;
        if (left[0] > left[1]) System.arraycopy(right, 0, left, 0, 2);
        if (right[0] > right[1]) System.arraycopy(left, 0, right, 0, 2);
        if (left[0] > left[1]) left[0] = left[1] = right[0] = right[1] = 0f;
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float xRange = Math.max(mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(), 1f);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            float yRange = Math.max(axis.getAxisMaximum() - axis.getAxisMinimum(), 1e-6f);
            mPlotPaint.setColor(set.getColor());
            mPlotPaint.setStrokeWidth(3f);
            float px = 0, py = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = (e.getX() - mXAxis.getAxisMinimum()) / xRange * w;
                float y = h - (e.getY() - axis.getAxisMinimum()) / yRange * h;
                if (set instanceof IBarDataSet) canvas.drawRect(x - 4f, y, x + 4f, h, mPlotPaint);
                else if (i > 0) canvas.drawLine(px, py, x, y, mPlotPaint);
                px = x;
                py = y;
            }
        }
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) { mDragXEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    /** Zooms by the given factors (multiplying the current scale); the centre is not used here. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY);
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
    }

    /**
     * The lowest visible x here is always the axis minimum, and the highest assumes the view
     * starts there, as no scroll offset is kept; MPAndroidChart reads both from the viewport's
     * current position.
     */
    public float getLowestVisibleX() { return mXAxis.getAxisMinimum(); }

    public float getHighestVisibleX() {
        return mXAxis.getAxisMinimum() + (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) / mViewPortHandler.getScaleX();
    }

    @Override
    public float getYChartMin() { return Math.min(mAxisLeft.getAxisMinimum(), mAxisRight.getAxisMinimum()); }

    @Override
    public float getYChartMax() { return Math.max(mAxisLeft.getAxisMaximum(), mAxisRight.getAxisMaximum()); }
}
