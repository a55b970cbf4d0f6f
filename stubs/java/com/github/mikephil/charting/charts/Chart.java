// Plain stand-in for MPAndroidChart (not served): a chart View that keeps the data, settings and
// listeners it is given and hands them back. Drawing is a placeholder: the no-data text, or what a
// subclass's drawData draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public static final int PAINT_INFO = 7;

    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight[] mIndicesToHighlight;
    protected OnChartGestureListener mGestureListener;
    protected Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    /**
     * Touch, tap-highlight, friction and extra-offset settings are only stored; no touch handling
     * or offset is applied here, unlike MPAndroidChart.
     */
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Keeps the layout's attributes (its id among them), as a View does. */
    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextSize(30f);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Recomputes what depends on the data (axis ranges in the subclasses). */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    /**
     * Only the info paint is given here; other ids, the description paint's among them, give null,
     * unlike MPAndroidChart.
     */
    public Paint getPaint(int which) { return which == PAINT_INFO ? mInfoPaint : null; }

    public XAxis getXAxis() { return mXAxis; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDecelerationFrictionCoef = coef; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public float getXChartMin() { return mXAxis.getAxisMinimum(); }
    public float getXChartMax() { return mXAxis.getAxisMaximum(); }
    public float getYChartMin() { return mData == null ? 0f : mData.getYMin(); }
    public float getYChartMax() { return mData == null ? 0f : mData.getYMax(); }

    /** Selects the given values (null clears), without telling the listener, as a program call. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    /**
     * The animate methods here only redraw at once and ignore duration and easing, whereas
     * MPAndroidChart animates the values over the duration.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public void animateX(int durationMillis, Easing.EasingFunction easing) { invalidate(); }
    public void animateY(int durationMillis) { invalidate(); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the data or the no-data text is drawn here; MPAndroidChart also draws the axes,
        // legend and description.
        if (isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        } else {
            drawData(canvas);
        }
    }

    /** Placeholder drawing of the data; the subclasses draw plain bars, lines or slices. */
    protected abstract void drawData(Canvas canvas);
}
