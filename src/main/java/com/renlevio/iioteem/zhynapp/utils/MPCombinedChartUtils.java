/*
 * Static helpers style and drive an MPAndroidChart CombinedChart that stacks bars on the left Y
 * axis under a line on the right Y axis. setCombineChart applies the styling, and setMatrix zooms
 * the X axis to the point count and keeps a scrolling parent from taking the chart's touches. A
 * setFormatter overload turns the integer X positions made by the data builders into day or month
 * labels. NotShowNoDataText resets a chart to its empty-state message.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：MPCombinedChart工具类
 */

public class MPCombinedChartUtils {

    /**
     * Drops all data, tells the chart its data changed, and sets a black placeholder message that
     * the chart draws while it has no data; invalidate forces the redraw so the message appears at
     * once.
     */
    public static void NotShowNoDataText(Chart chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有数据哦~");
        chart.setNoDataTextColor(Color.BLACK);
        chart.invalidate();
    }

    ;

    /**
     * 设置Chart的样式
     */
    public static void setCombineChart(CombinedChart combinedChart, List<String> xAxisValue) {
        combinedChart.getDescription().setEnabled(false);           //不显示表的相关描述
        combinedChart.setPinchZoom(false);                          //禁止双指缩放
        // Bars are drawn first and the line second, so the line stays visible on top of the
        // stacked bars.
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        // With false, bar value labels are drawn inside the bars, which suits the white value text
        // set on the bar data set.
        combinedChart.setDrawValueAboveBar(false);
        //图例部分
        Legend legend = combinedChart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);    //水平对齐
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);        //垂直方向对齐
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);                //图例放置水平方向布局
        legend.setDrawInside(true);        //图例是否在图表里
        legend.setEnabled(false);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);      //设置图例的文字对齐
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setTextSize(12f); //设置图例文字大小
        //Y轴部分
        YAxis yRight = combinedChart.getAxisRight();
        yRight.setEnabled(false);   //不显示右Y轴
        yRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yRight.setDrawGridLines(false);    //不绘制网格线
        yRight.setDrawAxisLine(false);     //不绘制轴线
        // With force set to true, exactly six labels are spread evenly from the axis minimum to
        // its maximum, even when that gives uneven numbers.
        yRight.setLabelCount(6, true);     //Y轴固定6个段(当y轴值得跨度很大时设置)
        yRight.setAxisMinimum(0f);         //设置最小值为0

        YAxis yLeft = combinedChart.getAxisLeft();
        yLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);      //Y轴上的标签显示在线内侧或者外侧
        yLeft.setDrawAxisLine(false);       //不绘制左Y轴线
        yLeft.setAxisMinimum(0f);           //最小值为0
        yLeft.setLabelCount(6, true);       //左Y轴固定6个标签
        yLeft.enableGridDashedLine(10F, 10F, 0F);

        //X轴部
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);    //X轴显示在底部
        xAxis.setDrawGridLines(false);       //不绘制网格线
        xAxis.setGranularity(1f);   //1为间隔，将标签间隔设为1，防止当放大时出现重复的标签
        // xAxisValue must not be null; its size sets the label count, so seven values aim for
        // seven labels, one per index.
        xAxis.setLabelCount(xAxisValue.size());         //标签数量与x轴数据个数一致
        xAxis.setAxisMinimum(0);
    }

    /**
     * 折线的设置
     */
    private static LineData generateLineData(List<Float> list) {
        List<Entry> entryList = new ArrayList<>();
        LineData lineData;

        // Each value's list index becomes its X position, so [3, 5] yields entries (0, 3) and (1,
        // 5).
        for (int i = 0, size = list.size(); i < size; i++) {
            entryList.add(new Entry(i, list.get(i)));
        }

        LineDataSet lineDataSet = new LineDataSet(entryList, "");
        //折线的颜色
        lineDataSet.setColor(Color.rgb(0, 153, 255));
        //折线的宽度
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(Color.rgb(0, 153, 255));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawValues(false);   //不显示数值
        lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(9f);
        return lineData;

    }

    /**
     * 柱形图的设置
     */

    private static BarData generateBarData(List<Float> list1, List<Float> list2, List<Float> list3, CombinedChart combinedChart) {
        BarData barData;
        List<BarEntry> entryList = new ArrayList<>();
        //每组三个值堆叠成一根柱子
        for (int i = 0; i < 7; i++) {
            // The loop runs exactly seven times, so each of the three lists needs at least seven
            // values or get throws; values past index 6 are ignored.
            float a = list1.get(i);
            float b = list2.get(i);
            float c = list3.get(i);
            LogUtils.e("bardata-----", a + "-----" + b + "----" + c);
            // Entry i stacks the list1, list2 and list3 values bottom to top; for 2, 3 and 1 the
            // segments end at 2, 5 and 6.
            entryList.add(new BarEntry(i, new float[]{a, b, c}));
        }

        BarDataSet barDataSet = new BarDataSet(entryList, "");
        //设置柱形图颜色
        barDataSet.setColors(Color.parseColor("#EF5AA1"), Color.parseColor("#FFC849"), Color.parseColor("#FE9267"));
        barDataSet.setStackLabels(new String[]{"尖", "峰", "谷"});

        barDataSet.setValueTextColor(Color.rgb(255, 255, 255));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(true);
        barData = new BarData(barDataSet);
        //设置柱形图的字体大小
        barData.setValueTextSize(9f);
        barData.setBarWidth(0.35f);

        return barData;
    }

    /**
     * 图表的放缩
     */
    public static void setMatrix(final Chart chart, int number) {
        //number为显示的坐标点数量
        Matrix matrix = new Matrix();
        // number is the count of X points; up to five fit unzoomed, and above five the X axis is
        // stretched by number / 5, so 10 points give a 2x zoom showing about five at a time.
        if (number <= 5) {
            matrix.postScale(1f, 1f);
        } else if (number > 5) {
            matrix.postScale(number / 5f, 1f);
        }
        chart.getViewPortHandler().refresh(matrix, chart, false);

        // Capping the axis at number keeps the scrollable range matched to the point count.
        chart.getXAxis().setAxisMaximum(number);

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            // At the start of every chart gesture the parent is told not to intercept touches, so
            // a vertical scroll container does not steal horizontal drags across the zoomed chart.
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // 不允许parentScrollView截断触摸事件
                chart.getParent().requestDisallowInterceptTouchEvent(true);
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

    ;


    /**
     * X轴的显示格式
     *
     * @param type 0 日  1 月
     */
    public static void setFormatter(CombinedChart combinedChart, final int type) {
        combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float position is truncated to an index and shown one-based: position 0
                // becomes 1日 under type 0 and 1月 under any other type.
                int dateidx = (int) value;
                if (type == 0) {
                    return dateidx + 1 + "日";
                } else {
                    return dateidx + 1 + "月";
                }
            }
        });
    }

    /**
     * X轴的显示格式
     *
     * @param type       0 日 1 月
     * @param xAxisValue x轴数据
     */
    public static void setFormatter(final CombinedChart combinedChart, final int type, final List<String> xAxisValue) {
        combinedChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int dateidx = (int) value;
                if (type == 0) {
                    String xValue = "";
                    // A non-negative index is wrapped by the list size, so with seven labels
                    // position 9 shows index 2; negative positions or an empty list give an empty
                    // label.
                    if (dateidx >= 0 && xAxisValue.size() > 0) {
                        xValue = xAxisValue.get(dateidx % xAxisValue.size()) + "日";
                        return xValue;
                    }
                    return "";
                } else {
                    return (dateidx >= 0 && xAxisValue.size() > 0) ? (xAxisValue.get(dateidx % xAxisValue.size()) + "月") : "";
                }
            }
        });
        combinedChart.invalidate();
    }


}
