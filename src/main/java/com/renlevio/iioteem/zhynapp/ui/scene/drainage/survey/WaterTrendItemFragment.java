/*
 * One page of the water trend pager. It draws a chart of three lines over twelve x positions and
 * lists five WaterTrendModel rows in a RecyclerView. All values come from the fixed arrays below:
 * the chart shows two flat threshold lines at 80 and 40 and a measured line from valuess. After
 * filling tags from the parallel arrays, initView posts that list on EventBus, where
 * WaterTrendFragment collects names for its popup. newInstance stores the page index under
 * "position", and initView reads it back.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.WaterTrendAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WaterTrendModel;
import com.renlevio.iioteem.zhynapp.utils.MPCombinedChartUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaterTrendItemFragment extends ViewPagerFragment {
    //type 0:当月 1：当年
    public static WaterTrendItemFragment newInstance(int page) {
        WaterTrendItemFragment fragment = new WaterTrendItemFragment();
        Bundle args = new Bundle();
        args.putInt("position", page);
        fragment.setArguments(args);
        return fragment;
    }

    int position;
    @BindView(R.id.cc_water_trend)
    CombinedChart combinedChart;
    private List<String> xAxisValues = new ArrayList<>();
    /**
     * titles, status, values and valuesss are read in parallel by index, so they must stay the
     * same length; the loop runs to titles.length.
     */
    private String[] titles = {"天子湖", "当年湖", "试试湖", "天天湖", "密码湖"};
    private String[] status = {"旱", "正常", "旱", "涝", "正常"};
    private double[] values = {26.5, 46.8, 75.8, 56.5, 92.5};
    private Integer[] valuesss = {0, 1, 0, 2, 1};
    /**
     * Twelve measured values, one for each x position 0 to 11 in setData(11, ...); a count above
     * 11 runs past the end of this array.
     */
    private double[] valuess = {26.5, 46.8, 75.8, 56.5, 92.5,32.5,62.5,82.5,62.5,56.5,72.5,92.5};
    List<WaterTrendModel> tags = new ArrayList<>();
    @BindView(R.id.rv_value)
    RecyclerView rv_value;
    WaterTrendAdapter waterTrendAdapter;

    @Override
    protected void initView() {

        // position stays 0 when no arguments were set.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // combinedChart is already bound when this runs, and setData clears the chart first.
        setData(11, 1);
        waterTrendAdapter = new WaterTrendAdapter(getActivity());
        // tags is a field, so clearing it keeps a repeated initView on the same instance from
        // doubling the rows.
        tags.clear();
        for (int i = 0; i < titles.length; i++) {
            WaterTrendModel waterTrendModel = new WaterTrendModel();
            waterTrendModel.setValue(values[i]);
            waterTrendModel.setName(titles[i]);
            waterTrendModel.setStatus(status[i]);
            // For i = 3 this row gets value 56.5, the fourth status string and liftingStatus 2.
            waterTrendModel.setLiftingStatus(valuesss[i]);
            tags.add(waterTrendModel);
        }
        waterTrendAdapter.addData(tags);
        rv_value.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_value.setAdapter(waterTrendAdapter);

        // Posts the same list instance that the adapter was given; WaterTrendFragment receives it
        // on the main thread.
        EventBus.getDefault().post( tags);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_trend_item;
    }

    /**
     * count is the last x index, so count + 1 points are drawn on each line; status is passed
     * unchanged to the chart formatter.
     */
    public void setData(int count, int status) {
        combinedChart.clear();
        MPCombinedChartUtils.setFormatter(combinedChart, status);
        ArrayList<Entry> year = new ArrayList<>();
        ArrayList<Entry> year1 = new ArrayList<>();
        ArrayList<Entry> year2 = new ArrayList<>();
        // Each call appends the labels "0" to String.valueOf(count) to the xAxisValues field; with
        // count 11 that is "0" to "11".
        for (int i = 0; i < count + 1; i++) {
            xAxisValues.add(String.valueOf(i));
            year.add(new Entry(i, 80));
        }
        for (int i = 0; i < count + 1; i++) {
            year1.add(new Entry(i, 40));
        }
        for (int i = 0; i < count + 1; i++) {
            year2.add(new Entry(i, (float) valuess[i]));
        }
        MPCombinedChartUtils.setCombineChart(combinedChart, xAxisValues);
        combinedChart.setScaleEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setDragXEnabled(true);

        /***线条样式设置*/
        final LineDataSet set6 = new LineDataSet(year, "");
        set6.setColor(Color.parseColor("#44D7B6"));    //折线颜色
        set6.setLineWidth(1.0f);      //折线宽度
        set6.setDrawValues(true);     //是否在节点上绘制数字
        set6.setDrawCircles(false);

        // The int cast drops the fraction, so 80.0 shows as 80 inside the label.
        set6.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "排水阈值（" + (int) value + "）";
            }
        });
        final LineDataSet set7 = new LineDataSet(year1, "");
        set7.setColor(Color.parseColor("#FFBCBC"));    //折线颜色
        set7.setLineWidth(1.0f);      //折线宽度
        set7.setDrawValues(true);     //是否在节点上绘制数字
        set7.setDrawCircles(false);
        //折线图上的数据替换成对应的信息
        set7.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "抽水阈值（" + (int) value + "）";
            }
        });
        final LineDataSet set8 = new LineDataSet(year2, "");
        set8.setColor(Color.parseColor("#44D7B6"));    //折线颜色
        set8.setLineWidth(1.0f);      //折线宽度
        set8.setDrawValues(true);     //是否在节点上绘制数字
        set8.setDrawCircles(true);
        // Fill is turned off here and turned on again once the fill drawable or colour below has
        // been set.
        set8.setDrawFilled(false);
        // create a drawable 面积填充色
        if (Utils.getSDKInt() >= 18) {
            // API 18 and later fill under the line with a top-to-bottom gradient; older versions
            // use a plain white fill.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{0x09944D7B, 0x02944D7B});
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            set8.setFillDrawable(drawable);
        } else {
            set8.setFillColor(Color.WHITE);
        }
        // 填充属性，目前有两个  drawable或者color
        set8.setDrawFilled(true);
        // The fill reaches down to the left axis minimum, not to zero, so it covers the whole area
        // below the line.
        set8.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return combinedChart.getAxisLeft().getAxisMinimum();
            }
        });
        // The data sets are added in this order: drainage threshold, pumping threshold, measured
        // values.
        LineData lineDatas = new LineData(set6);
        lineDatas.addDataSet(set7);
        lineDatas.addDataSet(set8);
        combinedChart.getAxisRight().setEnabled(false);         //隐藏右边的Y轴
        CombinedData combinedData = new CombinedData();  //创建 ComBinedData 对象 用于存放折线数据
        combinedData.setData(lineDatas);                        //设置折线数据
        /*** X轴样式设置*/
        MPCombinedChartUtils.setMatrix(combinedChart, count);
        // The X axis bounds set after this override the range that would be taken from the data.
        combinedChart.setData(combinedData);                    //设置图表数据
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setCenterAxisLabels(false);    //X轴的标签是否居中
        xAxis.setAxisMinimum(0f);     //设置X轴的最小值
        // With count 11 the axis ends at 11.05, just past the last point at x = 11, so that point
        // is not cut off at the edge.
        xAxis.setAxisMaximum(count + 0.05f);  // 设置X轴的最大值，使得X轴能全部显示出来
        //设置左边Y轴的最小间隔   主要调整坐标之间线条的疏密
        YAxis leftAxis = combinedChart.getAxisLeft();
        // Left axis labels are placed at least 5 units apart.
        leftAxis.setGranularity(5f);
        //动画
        combinedChart.invalidate();
        // invalidate asks for a redraw, then a 2000 ms ease-in-out animation grows the lines
        // vertically.
        combinedChart.animateY(2000, Easing.EaseInOutQuad);
    }


}
