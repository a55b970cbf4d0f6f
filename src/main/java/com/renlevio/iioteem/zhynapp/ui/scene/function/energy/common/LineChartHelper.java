/*
 * Wraps an MPAndroidChart LineChart with a fixed look and a single filled line series. The
 * constructor styles the chart once. Callers then pass entries to notifyDataSetChanged, which
 * zooms so about five points fit the view, stretches the x axis, and redraws. On the first call it
 * creates the data set; on later calls it swaps the new values into the existing one. animate
 * plays a vertical reveal of whatever data the chart holds.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;
import com.renlevio.iioteem.zhynapp.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartHelper {
    private final String TAG = "LineChartHelper";
    private LineChart mLineChart;
    private XAxis mxAxis;
    private Context mContext;
    /**
     * The single series on the chart. initLineDataSet builds it once, and later updates read it
     * back from the chart's data so its styling is reused.
     */
    private LineDataSet mLineDataSet;

    public LineChartHelper(Context context, LineChart lineChart) {
        this.mContext = context;
        this.mLineChart = lineChart;
        init();
    }

    private void init() {
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawBorders(false);

        mLineChart.setDrawGridBackground(false);
        mLineChart.setPadding(0,0,0,-10);

        // enable touch gestures
        mLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        // Pinch scaling is off on both axes. The zoom applied in fillData still takes effect, and
        // dragging lets the user pan across a zoomed chart.
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setScaleXEnabled(false);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        leftAxis.setTextColor(Color.parseColor("#B7CFCE"));
        leftAxis.setGridColor(Color.GRAY);
        leftAxis.setTextSize(11f);
        leftAxis.setDrawGridLines(true);
        // Horizontal grid lines are drawn as dashes of 10 with gaps of 5.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0));

        mxAxis = mLineChart.getXAxis();
        mxAxis.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
        mxAxis.setTextSize(11f);

        mxAxis.setAxisLineWidth(1f);
        mxAxis.setDrawAxisLine(true);
        mxAxis.setDrawGridLines(false);
        mxAxis.setDrawLabels(true);
        mxAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置每个刻度间隔的大小为1，每天只显示一个数据
        mxAxis.setGranularity(1f);

        Legend legend = mLineChart.getLegend();
        // Legend form NONE hides the colour key. The data set label is also empty.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);
        //隐藏description
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        mLineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Once a chart gesture starts, the parent is stopped from intercepting the touch
                // stream, so horizontal drags pan the chart instead of scrolling an enclosing
                // container.
                mLineChart.getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    public void animate() {
        // Animates the Y values over 1400 ms, using whatever data is set at that moment.
        mLineChart.animateY(1400, Easing.EaseInOutQuad);
    }


    private void initLineDataSet(List<Entry> entryList) {
        mLineDataSet = new LineDataSet(entryList, "");
        mLineDataSet.setDrawIcons(false);

        // line and point color
        mLineDataSet.setColor(Color.parseColor("#58EAF4"));
        mLineDataSet.setCircleColor(Color.parseColor("#58EAF4"));

        // line thickness and point size
        mLineDataSet.setLineWidth(1f);
        mLineDataSet.setCircleRadius(3f);

        mLineDataSet.setDrawCircleHole(true);

        mLineDataSet.setValueFormatter(new ValueFormatter() {
                                           @Override
                                           public String getFormattedValue(float value) {
                                               // Point labels use grouping and two decimals, so
                                               // 1234.5 shows as 1,234.50.
                                               return new DecimalFormat("###,###,##0.00").format(value);
                                           }
                                       }  //这个是格式化数据
        );

        mLineDataSet.setFormLineWidth(1f);
        mLineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        mLineDataSet.setFormSize(15.f);
        mLineDataSet.setValueTextSize(9f);

        // set the filled area
        mLineDataSet.setDrawFilled(true);
        mLineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill runs from the line down to the left axis minimum, so the shaded area is
                // anchored to the bottom of the axis rather than to zero.
                return mLineChart.getAxisLeft().getAxisMinimum();
            }
        });

        // set color of filled area
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // drawables only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_gradient);
            mLineDataSet.setFillDrawable(drawable);
        } else {
            mLineDataSet.setFillColor(Color.BLACK);
        }

        // Once this data is set on the chart, later fillData calls find a data set and take the
        // update path.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mLineDataSet); // add the datasets
        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        mLineChart.setData(data);
    }


    private void fillData(List<Entry> entryList) {
        float zoom = 1f;
        int entrySize = entryList.size();
        //默认分为多少段
        int defalutPart = 5;
        // Above five entries the zoom factor is the entry count divided by five, so 30 entries
        // give 6 and roughly five entries fit the viewport. Five or fewer entries keep factor 1.
        if (entrySize <= defalutPart) {
            zoom = 1f;
            Log.i(TAG, "缩放比:"+zoom);
        } else {
            zoom = entrySize / (defalutPart * 1.0f);
            Log.i(TAG, "缩放比:"+zoom);
        }
        //先缩回原始状态
        mLineChart.zoom(0, 1 , 0f, 0f);
        // zoom multiplies the current scale. The zero-factor call before this one is clamped by
        // the viewport to its minimum scale, which resets the scale. Without that reset, each
        // refresh would compound the zoom, so 6 and then 6 again would give 36.
        mLineChart.zoom(zoom, 1 , 0f, 0f);
        //操作x轴，使最右边再偏移图标一个单位的范围。
        mLineChart.getXAxis().setAxisMaximum(entryList.size() + 0.05f);
        
        // The axis maximum set just above is the entry count plus 0.05, for example 30.05 for 30
        // entries. On later calls the existing set takes the new values, and the set, the data and
        // the chart are notified in that order so the bounds are recomputed before drawing.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            mLineDataSet = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            mLineDataSet.setValues(entryList);
            mLineDataSet.notifyDataSetChanged();
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            initLineDataSet(entryList);
        }
    }

    public void notifyDataSetChanged(List<Entry> entryList) {
        // invalidate runs after fillData so the chart redraws with the new values and zoom.
        fillData(entryList);
        mLineChart.invalidate();
    }

}
