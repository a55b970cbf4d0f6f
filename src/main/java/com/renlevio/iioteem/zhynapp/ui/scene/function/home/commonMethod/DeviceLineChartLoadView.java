/*
 * Configures an MPAndroidChart LineChart supplied by the caller and fills it with one line series
 * built from DeviceDatasBean items. The constructor runs init at once. init first copies each
 * item's name and rounded value into two parallel lists, then styles the chart and axes, then
 * calls setData2. setData2 uses the same lists for x-axis labels and points, so point j is drawn
 * above name j. The instance holds no behaviour after construction and keeps the chart reference
 * only for the fill formatter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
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
import com.github.mikephil.charting.utils.Utils;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.DeviceDatasBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The work is done entirely in the constructor. Building an instance styles and loads the chart
 * passed in.
 */
public class DeviceLineChartLoadView {

    private Context context;
    private LineChart deviceChart;

    /**
     * Field initialisers run before the constructor body. The one-argument constructor therefore
     * leaves this as an empty list and draws no points.
     */
    private List<DeviceDatasBean> lists = new ArrayList<>();
    /**
     * Parallel to valueDatas: index j of each list describes the same point.
     */
    private List<String> nameDatas = new ArrayList<>();
    private List<Integer> valueDatas = new ArrayList<>();

    /**
     * With no list supplied, the name and value lists stay empty. The y-axis maximum is left
     * unset, and the data set has no entries.
     */
    public DeviceLineChartLoadView(Context context, LineChart deviceChart) {
        this.context = context;
        this.deviceChart = deviceChart;
        init();
    }


    /**
     * The list is read only during init. Later changes to it do not reach the chart.
     */
    public DeviceLineChartLoadView(Context context, LineChart deviceChart, List<DeviceDatasBean> lists) {
        this.context = context;
        this.deviceChart = deviceChart;
        this.lists = lists;
        init();
    }

    /*初始化*/

    private void init() {

        // A null or empty list is skipped, so an empty list and a null one give the same chart.
        if (lists != null && lists.size() > 0) {
            for (DeviceDatasBean data : lists) {
                nameDatas.add(data.getName());
                // Values arrive as strings and are rounded to whole numbers, for example "12.6"
                // becomes 13. A string that is not a number, or a null, throws out of the
                // constructor.
                valueDatas.add(Math.round(Float.parseFloat(data.getValue())));
            }
        }


        deviceChart.setNoDataText("暂无数据");


        deviceChart.setBackgroundColor(Color.WHITE);
        deviceChart.getDescription().setEnabled(false);

        // 设置触摸事件
        deviceChart.setTouchEnabled(true);

        // 拖拽滚动
        deviceChart.setDrawGridBackground(false);
        deviceChart.setDragEnabled(true);
        deviceChart.setScaleEnabled(true);
        // 缩放
        deviceChart.setPinchZoom(true);

        // 获取X轴
        XAxis xAxis = deviceChart.getXAxis();
        // X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#95A9A9"));

        // 获取左侧Y轴
        YAxis yAxis = deviceChart.getAxisLeft();
        yAxis.setXOffset(10f);
        // 获取右侧Y轴
        YAxis yAxis_right = deviceChart.getAxisRight();
        // 是否绘制右侧Y轴
        yAxis_right.setEnabled(false);

        // 网格线使用虚线
        // 前两个参数为虚线段长度和间隔长度，第三个参数为偏移量。
        yAxis.enableGridDashedLine(10f, 10f, 0);
        // 设置轴线颜色
        yAxis.setAxisLineColor(Color.TRANSPARENT);
        //设置网格线颜色
        yAxis.setGridColor(Color.GRAY);
        // 刻度字体颜色
        yAxis.setTextColor(Color.parseColor("#95A9A9"));

        // Leaves 30% headroom above the tallest point: a maximum of 100 gives an axis top of 130.
        // This is skipped when there is no data, because Collections.max throws on an empty list.
        if (!valueDatas.isEmpty()) {
            yAxis.setAxisMaximum((float) (Collections.max(valueDatas) * 1.3));
        }
        // A fixed zero floor also sets the baseline the fill formatter below reads.
        yAxis.setAxisMinimum(0);

        // 限制线绘制在数据后面
        yAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // Runs after the axis styling, because it adds the label formatter and the data to the
        // x-axis obtained above.
        setData2(xAxis);

        // 动画
        deviceChart.animateX(1200);
        deviceChart.animateY(1200);
        deviceChart.getLegend().setForm(Legend.LegendForm.NONE);
    }

    /*设置数据源*/
    private void setData2(XAxis xAxis) {
        // 设置标签数量
        xAxis.setLabelCount(nameDatas.size());
        // X positions are the list indices 0, 1, 2 and so on. An axis value of 2.0 is cast to 2
        // and shown as nameDatas.get(2). Positions outside the list get null.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int x = (int) value;
                if (x<nameDatas.size()&&x>=0){
                    String m = nameDatas.get(x).toString();
                    return  m;
                }else {
                    return null;
                }

            }

        });
        ArrayList<Entry> values = new ArrayList<>();

        if (valueDatas != null && valueDatas.size() > 0) {
            for (int j = 0; j < valueDatas.size(); j++) {
                float val = valueDatas.get(j);
                // The x value is the index, which matches the formatter above, so point j sits
                // over the label nameDatas[j].
                values.add(new Entry(j, val));
            }
        }

        LineDataSet set1;

        // 创建数据集
        set1 = new LineDataSet(values, "");
        set1.setDrawIcons(false);
        // 折线颜色
        set1.setColor(Color.parseColor("#58EAF4"));
        // 宽度
        set1.setLineWidth(1f);
        // 设置交点小圆圈颜色
        set1.setCircleColor(Color.parseColor("#58EAF4"));
        set1.enableDashedLine(5f, 0, 0f);
        set1.setCircleHoleColor(ContextCompat.getColor(context, R.color.white));
        // 是否填充圆圈中间的颜色
        set1.setDrawCircleHole(true);
        // 设置折线宽度
        set1.setLineWidth(1f);
        // 设置交点小圆圈大小
        set1.setCircleRadius(3f);
        // 设置每格式线宽度
        set1.setFormLineWidth(1f);
        // 设置每格式样式
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        // 设置Form大小
        set1.setFormSize(15.f);

        // 数字字体大小
        set1.setValueTextSize(9f);

        // 突出显示线段点击处的效果
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        // 是否填充颜色
        set1.setDrawFilled(true);
        // 填充颜色的样式
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The shaded area is drawn down to the left axis minimum, which init set to 0.
                return deviceChart.getAxisLeft().getAxisMinimum();
            }
        });

        // set color of filled area
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 填充背景
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_theme_color_gradient);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }

        // 图表数据源
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);

        // 图表设置数据源
        deviceChart.setData(data);
    }

}
