/*
 * Static helpers that configure MPAndroidChart bar and line charts: shared axis, legend and
 * description styling, x-axis label formatters, and line data sets with a gradient fill. A typical
 * caller first runs initBarChart, initLineChart or initDoubleYLienChart, then builds data sets
 * (setLine, setBarsSpace), then calls setMatrix or setLineChartMatrix with the entry count so that
 * about five x units fit on screen and the rest can be dragged into view. Finally it installs one
 * of the setFormatter variants to turn x values into labels. Everything works on the chart passed
 * in; the only shared state is the public static YNUM and TIMES fields.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class MPChartUtils {

    public static int TIMES = 10;
    /**
     * Read by initBarChart when it runs, so changing it affects only charts initialised
     * afterwards; the false passed with it lets the axis pick rounder label steps instead of
     * forcing exactly this many labels.
     */
    public static int YNUM = 6;//y轴标签的个数
    /**
     * Description:画图之前没有数据的时候
     */
    public static void NotShowNoDataText(Chart chart) {
        // Clearing the data first is what makes the chart fall back to drawing the no-data text
        // set below; invalidate then forces the redraw.
        chart.clear();
        chart.notifyDataSetChanged();//刷新
        chart.setNoDataText("你还没有数据哦~");
        chart.setNoDataTextColor(Color.BLACK);
        chart.invalidate();
    }
    /**
     * Description:柱状图初始化通用设置
     */
    public static void initBarChart(BarChart barChart) {
        //背景颜色
        barChart.setBackgroundColor(Color.WHITE);
        //网格
        barChart.setDrawGridBackground(false);
        // Scaling is off but dragging is on, so the only way to see entries beyond the viewport
        // set by setMatrix is horizontal dragging.
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(true);
        barChart.setDragXEnabled(true);
        // A fresh disabled Description replaces the default one, so no description text is drawn
        // in the corner.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.getDescription().setEnabled(false);
        //背景阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(true);
        //点击
        barChart.setPinchZoom(true);

        XAxis xAxis = barChart.getXAxis(); // 获得X-Axis
        // The later setDrawAxisLine(false) call on this axis overrides this one, so no x axis line
        // is drawn.
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true); // 显示x轴的标签文字
        xAxis.setAxisLineColor(Color.parseColor("#9FA7B6"));//X轴线颜色
        xAxis.setDrawGridLines(false);//表格线
        xAxis.setGridColor(Color.parseColor("#E3E3E3"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X-Axis 在表格中的位置（默认是顶部）
        xAxis.setTextSize(9f);//设置字体
        xAxis.setYOffset(6f);//x轴刻度文字偏移量
        xAxis.setXOffset(0f);
        xAxis.setDrawAxisLine(false);//不画x轴线条
        xAxis.setTextColor(Color.parseColor("#566363"));//x坐标文字颜色
        // With minimum 0, granularity 1 and centred labels, each label sits in the middle of a
        // one-unit slot, which is where setBarsSpace places each bar group.
        xAxis.setAxisMinimum(0f);//设置X轴刻度的起始点
        xAxis.setGranularity(1f);//坐标点的间距
        xAxis.setCenterAxisLabels(true);//使柱状图落在文字下方,一定要放在xAxis.setAxisMinimum(0f);之后才能设置居中

        YAxis axisLeft = barChart.getAxisLeft();//设置左侧Y轴
        // Both Y axes start at 0 because setAxisMinimum(0f) follows; the labels are drawn outside
        // the plotting area.
        axisLeft.setStartAtZero(false);//设置是否从坐标轴的起始位置开始绘制坐标区域，默认是true
        axisLeft.setDrawTopYLabelEntry(true);//是否要显示Y轴的最高值
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);//不画y轴
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);//表格线
        axisLeft.setDrawZeroLine(true);//设置是否主要画0轴，默认是false
        axisLeft.setTextColor(Color.parseColor("#B7CFCE"));//设置coordinate坐标文字颜色
        axisLeft.setTextSize(9f);
        axisLeft.setXOffset(6f);//Y轴刻度文字偏移量
        axisLeft.setLabelCount(YNUM,false);
        axisLeft.setGranularity(0.05f);//y轴的间隔
        axisLeft.enableGridDashedLine(10f, 10f, 0f);//虚线表格

        // The right axis mirrors the left one's label settings but draws no grid lines, so only
        // the left axis produces the dashed grid.
        YAxis axisRight = barChart.getAxisRight();//设置右侧Y轴
        axisRight.setStartAtZero(false);//设置是否从坐标轴的起始位置开始绘制坐标区域，默认是true
        axisRight.setDrawTopYLabelEntry(true);//是否要显示Y轴的最高值
        axisRight.setAxisMinimum(0f);
        axisRight.setDrawAxisLine(false);//是否画y轴
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setDrawGridLines(false);//表格线
        axisRight.setDrawZeroLine(true);//设置是否主要画0轴，默认是false
        axisRight.setTextColor(Color.parseColor("#B7CFCE"));//设置coordinate坐标文字颜色
        axisRight.setTextSize(9f);
        axisRight.setXOffset(6f);//Y轴刻度文字偏移量
        axisRight.setLabelCount(YNUM,false);
        axisRight.setGranularity(0.05f);//y轴的间隔
        axisRight.enableGridDashedLine(10f, 10f, 0f);//虚线表格

        Legend mLegend = barChart.getLegend(); // 设置图表的图例（即那一个专门的颜色区域）
        // The legend is disabled, so the alignment and orientation set next only take effect if a
        // caller enables it again.
        mLegend.setEnabled(false);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
    }

    /**
     * Stretches the x direction so that about five x units fill the viewport, and makes the chart
     * keep touch gestures away from its parent.
     */
    public static void setMatrix(Chart mChart, int count){
        Matrix matrix = new Matrix();
        // Example: count 12 gives a scale of 12/5 = 2.4, so the visible width covers 12/2.4 = 5
        // units; count 3 leaves the identity matrix and every entry is visible.
        if (count<=5){
            matrix.postScale(1f,1f);//就是缩放1倍
        }else{
            if (count>5) {
                matrix.postScale(count / 5f, 1);//就是缩放count/5倍
            }
        }
        // Applies the matrix to the chart's viewport without forcing a redraw; the axis maximum is
        // set afterwards and is always exactly count here.
        mChart.getViewPortHandler().refresh(matrix, mChart, false);//重置
        mChart.getXAxis().setAxisMaximum(count);//把x轴的最大值设置为count

        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Stops a scrolling parent such as a list or pager from taking over the touch
                // stream once a chart gesture begins, so horizontal drags move the chart.
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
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

    /**
     * Convenience overload that always installs the gesture listener.
     */
    public static void setLineChartMatrix(Chart chart, int count){
        setLineChartMatrix(chart,count,true);
    }
    /**
     * Description:设置表盘的缩放比例
     * @param count:表示barEntry的大小
     */
    public static void setLineChartMatrix(Chart mChart, int count , boolean isAddListen){
        // Same viewport stretch as setMatrix, but the axis maximum is set before the refresh and
        // gets a 0.05 margin when stretched: count 10 gives a scale of 2 and a maximum of 10.05,
        // while count 4 gives a maximum of 4 with no scaling.
        Matrix matrix = new Matrix();
        if (count<=5){
            matrix.postScale(1f,1f);//就是缩放1倍
            mChart.getXAxis().setAxisMaximum(count);//把x轴的最大值设置为count
        }else{
            if (count>5) {
                matrix.postScale(count / 5f, 1);//就是缩放count/5倍
                mChart.getXAxis().setAxisMaximum(count+0.05f);//把x轴的最大值设置为count
            }
        }
        mChart.getViewPortHandler().refresh(matrix, mChart, false);//重置

        // When isAddListen is false the method returns before setOnChartGestureListener, so any
        // listener the chart already has stays in place.
        if (isAddListen==false) return;
        mChart.setOnChartGestureListener(new OnChartGestureListener() {

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                mChart.getParent().requestDisallowInterceptTouchEvent(true);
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
    //设置柱状图柱子的宽度
    public static void setBarsSpace(BarData mChartData){
        // With two data sets each group spans (0.3 + 0.05) * 2 + 0.3 = 1.0 x unit, matching the x
        // granularity of 1 that initBarChart sets; a different data set count changes that width.
        float groupSpace = 0.3f;//设置柱子之间的距离
        float barSpace = 0.05f;//柱子与组的空白的间距
        float barWidth = 0.3f;//柱子的宽度
        mChartData.setBarWidth(barWidth);//设置barWidth
        // groupBars lays the groups out starting at x 0 and overwrites the entries' x values;
        // MPAndroidChart throws if the BarData holds fewer than two data sets.
        mChartData.groupBars(0f,groupSpace,barSpace);//设置group
    }

    /**
     * Description:设置中文显示
     */
    public static void setFormatter(Chart chart, int type) {
        // The float x value is truncated and then increased by one, so value 0 gives "1月" for type
        // 0, and value 2.5 gives "3日" for any other type.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int num = (int)value;
                if (type == 0){
                    return  ++num+"月";
                }
                return  ++num+"日";
            }
        });
        chart.invalidate();
    }

    /**
     * Description: x轴现在的日期显示
     */
    public static void setNowFormatter(Chart chart, int type) {
        // Unlike setFormatter there is no +1 offset: the truncated x value is shown as is, so
        // value 3 gives "3月" for type 0 and "3日" otherwise.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int num = (int)value;
                if (type == 0){
                    return  num+"月";
                }
                return  num+"日";
            }
        });
        chart.invalidate();
    }

    /**
     * Description:折线图的x,y轴、图例、描叙线的初始化通用的设置
     */
    public static void initLineChart(LineChart mChart) {
        // Pinch and double-tap scaling are disabled; the viewport width is controlled by
        // setLineChartMatrix instead.
        mChart.setScaleEnabled(false);
        // 不显示数据描述,关闭后将不能显示曲线的名字
        Description description = new Description();
        description.setEnabled(false);
        mChart.setDescription(description);

        //X轴坐标的文字
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#9FA7B6"));//X轴线颜色
        xAxis.setDrawGridLines(false);//表格线
        xAxis.setGridColor(Color.parseColor("#E3E3E3"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11);
        xAxis.setYOffset(2f);//x轴刻度文字偏移量
        xAxis.setXOffset(0f);
        xAxis.setTextColor(Color.parseColor("#566363"));//文字颜色
        xAxis.setGranularity(1f);//x轴的间距
        // Labels are not centred here, unlike the bar chart, so each label sits directly under its
        // integer x value.
        xAxis.setCenterAxisLabels(false);//x轴文字不居中

        //左侧Y轴坐标的文字
        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setStartAtZero(false);//设置是否从坐标轴的起始位置开始绘制坐标区域，默认是true
        axisLeft.setDrawTopYLabelEntry(true);//是否要显示Y轴的最高值
        axisLeft.setDrawAxisLine(false);//不画y轴
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);//表格线
        axisLeft.setTextColor(Color.parseColor("#95A9A9"));//设置coordinate坐标文字颜色
        axisLeft.setTextSize(11f);//y轴坐标文字大小
        axisLeft.setXOffset(5f);//Y轴刻度文字偏移量
        axisLeft.setGranularity(0.1f);//y轴的间距
        axisLeft.enableGridDashedLine(10f, 10f, 0f);//虚线表格

        //右侧的Y轴的
        YAxis axisRight = mChart.getAxisRight();
        // Hidden here; initDoubleYLienChart turns it back on after calling this method.
        axisRight.setEnabled(false);//不显示右边的y轴
        axisRight.enableGridDashedLine(10f, 10f, 0f);//虚线表格

        //图例的设置
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        // The legend is disabled, so this form only applies if a caller enables the legend again.
        legend.setForm(Legend.LegendForm.LINE);//设置其形状
    }

    /**
     * Must call initLineChart first because that call disables the right axis; calling
     * initLineChart after this method would hide the right axis again.
     */
    public static void initDoubleYLienChart(LineChart mChart) {
        initLineChart(mChart);

        //右侧的Y轴的
        YAxis axisRight = mChart.getAxisRight();
        axisRight.setEnabled(true);
        axisRight.setStartAtZero(false);//设置是否从坐标轴的起始位置开始绘制坐标区域，默认是true
        axisRight.setDrawTopYLabelEntry(true);//是否要显示Y轴的最高值
        axisRight.setDrawAxisLine(false);//不画y轴
        axisRight.setAxisMinimum(0f);
        axisRight.setDrawAxisLine(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setDrawGridLines(true);//表格线
        axisRight.setTextColor(Color.parseColor("#95A9A9"));//设置coordinate坐标文字颜色
        axisRight.setTextSize(11f);//y轴坐标文字大小
        axisRight.setXOffset(5f);//Y轴刻度文字偏移量
        // The right axis uses a step of 1 while the left axis uses 0.1, so the two axes can label
        // differently scaled series.
        axisRight.setGranularity(1f);//y轴的间距
        axisRight.enableGridDashedLine(10f, 10f, 0f);//虚线表格
    }
    /**
     * Description:曲线图中自定义日的显示
     */
    public static void setFormatter(LineChart mChart, boolean b, int type) {
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Types 0 and 1 give the same output: b picks "月" over "日". Type 2 prints the
                // value as an hour, zero-padded below 10, so 7 gives "07:00" and 13 gives "13:00";
                // any other type gives an empty label.
                int num = (int)value;
                if (type == 0) {
                    if (b) {
                        return num + "月";
                    }
                    return num + "日";
                }else if (type == 1){
                    if (b == true) {
                        return num + "月";
                    }
                    return num + "日";
                }else if (type == 2){
                    String  str;
                    if (num < 10 ) {
                        str = "0"+num+":"+"00";
                    }else{
                        str = num+":"+"00";
                    }
                    return str;
                }else{
                    return "";
                }

            }
        });
        mChart.invalidate();
    }
    /**
     * Description:曲线坐标轴的文字显示
     */
    public static void setFormatter(List<String> time, LineChart chart, boolean month, int type) {
        // The x value is truncated and shifted down by one before the lookup, so x 1 shows
        // times[0]. For three times, x 3 shows times[2], while x 0 and x 4 fall out of range and
        // show an empty label.
        final List<String> times = time;
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int num = (int) value;
                num = num - 1;
                // For types 0, 1 and 2 every branch performs the same bounds-checked lookup in
                // times; any other type always gives an empty label.
                if (type == 0 || type == 1){
                    if (month) {
                        if (num < 0 || num >= times.size()) {
                            return "";
                        }
                        // The bounds check just above keeps num inside the list, so the modulo
                        // returns num unchanged.
                        return times.get(num % times.size());
                    }
                    if (num < 0 || num >= times.size()) {
                        return "";
                    }
                    return times.get(num % times.size());
                }else if (type == 2){
                    if (num < 0 || num >= times.size()) {
                        return "";
                    }
                    return times.get(num % times.size());
                }else{
                    return "";
                }

            }
        });
        chart.invalidate();
    }

    /**
     * Description:折线图的基础设置
     */
    public static LineDataSet setLine(final Context context, final LineChart chartLine, List<Entry> yVals, int color, String label) {
        // Builds and returns the data set without adding it to chartLine; the caller must put it
        // into a LineData and set that on the chart.
        LineDataSet set1;
        set1 = new LineDataSet(yVals, label);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        set1.setCubicIntensity(0.2f);
        // The later setDrawFilled(true) call overrides this, so every set returned here is drawn
        // filled.
        set1.setDrawFilled(false);//If filled is true, the area between the curve and the origin will be filled in color.
        set1.setDrawCircles(true);
        set1.setLineWidth(1f);
        set1.setCircleSize(3f);
        set1.setCircleRadius(3f);
        set1.setHighLightColor(Color.parseColor("#12B8C2"));
        set1.setCircleColor(color);
        set1.setColor(color);

        //修改成自定义线条底部渐变色
        int[] colorsValues = new int[]{0x99FCA257, 0x29FCA257};
        if (color == Color.parseColor("#BBE28F")) {
            colorsValues = new int[]{0x99BBE28F, 0x29BBE28F};//渐变矩形底部的颜色值
        } else if (color == Color.parseColor("#FCA257")) {
            colorsValues = new int[]{0x99FCA257, 0x29FCA257};//渐变矩形底部的颜色值
        } else if (color == Color.parseColor("#8FE2CD")) {
            colorsValues = new int[]{0x998FE2CD, 0x298FE2CD};
        } else if (color == Color.parseColor("#78C1F9")) {
            colorsValues = new int[]{0x9978C1F9, 0x2978C1F9};
        } else if (color == Color.parseColor("#30CFFF")) {
            colorsValues = new int[]{0x9930CFFF, 0x2930CFFF};
        } else if (color == Color.parseColor("#58EAF4")) {
            colorsValues = new int[]{0x9958EAF4, 0x2958EAF4};
        } else if (color == Color.parseColor("#41B7F3")) {
            colorsValues = new int[]{0x9941B7F3, 0x2941B7F3};
        }

        // A drawable fill needs API 18 or higher; older devices get a flat white fill instead of
        // the gradient.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // fill drawable only supported on api level 18 and above
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsValues);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.WHITE);
        }
        set1.setDrawFilled(true);
        //填充区域的下边界为左侧Y轴的最小值
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartLine.getAxisLeft().getAxisMinimum();
            }
        });
        return set1;
    }
}
