/*
 * Draws one combined chart: a price line on the right axis and a three-part stacked bar (labelled
 * 尖, 峰, 谷) per time slot on the left axis. initView reads the scene type, tab index and an
 * OptimizeChartDataModel from the fragment arguments. initTest then fills the label, price and bar
 * lists. setData turns those lists into line and bar data. The lists must be filled before
 * MPCombinedChartUtils.setCombineChart and setData read them. ButterKnife binds combinedChart in
 * onCreateView and releases it in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.optimization;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeChartDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.MPCombinedChartUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnergyOptChartItemFragment extends HttpFragment {


    /**
     * Argument key for the tab index, which is only passed on to
     * MPCombinedChartUtils.setFormatter.
     */
    public static final String INTENT_INT_INDEX = "type";

    @BindView(R.id.combined_chart)
    CombinedChart combinedChart;
    Unbinder unbinder;

    private int tabIndex;

    private List<String> xAxisValues = new ArrayList<>();
    /**
     * Price strings per slot, with "-" standing for a missing value so indexes stay aligned with
     * the bars.
     */
    private List<String> lineValues = new ArrayList<>();
    /**
     * The three bar lists hold the top, high and low parts of each slot's stack, one entry per
     * lower-list item.
     */
    private List<Float> barValues1 = new ArrayList<>();
    private List<Float> barValues2 = new ArrayList<>();
    private List<Float> barValues3 = new ArrayList<>();

    private String sceneType;
    private OptimizeChartDataModel chartData;

    @Override
    protected void initView() {
        // Compared with "smartHome" in initTest; in that scene the top part of every stack is
        // forced to zero.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        // The chart data may be absent; initTest then shows the chart's no-data state and all
        // lists stay empty.
        chartData =getArguments().getParcelable("chartData");
        initTest();//初始化数据
        MPCombinedChartUtils.setCombineChart(combinedChart, xAxisValues);
        setData();
    }

    /**
     * Copies the model into the lists, replacing empty strings with "-" for prices and 0 for bars.
     */
    private void initTest() {
        // Needs both lower and price lists non-empty. The loop below indexes the high list, and
        // the top list when non-empty, by the lower list's index, so those lists must be at least
        // as long.
        if (chartData!=null&&chartData.getLowerList().size()>0&&chartData.getPriceList().size()>0) {
            lineValues.clear();
            for (int i = 0; i < chartData.getPriceList().size(); i++) {
                if (TextUtils.isEmpty(chartData.getPriceList().get(i).getValue()))
                    lineValues.add("-");
                else
                    lineValues.add(chartData.getPriceList().get(i).getValue());
            }

            for (int i = 0; i < chartData.getLowerList().size(); i++) {
                //图表中的时间（横坐标）
                String hour = chartData.getLowerList().size()-i+"";
                // Labels count down from the list size, e.g. four entries give "4", "3", "2", "1".
                xAxisValues.add(hour);

                //柱状图的数据--1
                if ((chartData.getTopList().size()==0)||"smartHome".equals(sceneType)){
                    barValues1.add(0f);
                }else {

                    if (!TextUtils.isEmpty(chartData.getTopList().get(i).getValue())) {
                        // Float.parseFloat throws NumberFormatException on text that is not a
                        // number, so only empty values are safe.
                        barValues1.add(Float.parseFloat(chartData.getTopList().get(i).getValue()));
                    } else {
                        barValues1.add(0f);
                    }
                }

                //柱状图的数据--2
                if (!TextUtils.isEmpty(chartData.getHighList().get(i).getValue())) {
                    barValues2.add(Float.parseFloat(chartData.getHighList().get(i).getValue()));
                } else {
                    barValues2.add(0f);
                }
                //柱状图的数据--3
                if (!TextUtils.isEmpty(chartData.getLowerList().get(i).getValue())) {
                    barValues3.add(Float.parseFloat(chartData.getLowerList().get(i).getValue()));
                } else {
                    barValues3.add(0f);
                }

            }
            MPCombinedChartUtils.setFormatter(combinedChart, tabIndex, xAxisValues);
        }else {
            MPCombinedChartUtils.NotShowNoDataText(combinedChart);
        }
    }



    /**
     * Builds the line from lineValues and the stacked bars from the three bar lists, then attaches
     * both to combinedChart and sets the x range.
     */
    private void setData() {

        // 曲线图的数据
        ArrayList<Entry> entries = new ArrayList<>();
            // Each point uses its list index as x, so a "-" leaves a gap instead of shifting later
            // points onto the wrong slot.
            for (int i = 0, count = lineValues.size(); i < count; i++) {
                if (!"-".equals(lineValues.get(i)))
                    entries.add(new Entry(i,  Float.parseFloat(lineValues.get(i))));
            }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        final int lineColor = Color.rgb(0, 153, 255);
        lineDataSet.setColor(lineColor);//線
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleColor(lineColor);//圓點
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);//显示在比例坐标轴上
        lineDataSet.setDrawValues(false);
        LineData lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(9f);

        // 柱状图的数据
        ArrayList<BarEntry> barEntries1 = new ArrayList<>();
        // All three bar lists gain one item per loop pass in initTest, so bounding by barValues3
        // keeps the other two in range.
        for (int i = 0, count = barValues3.size(); i < count; i++) {
            //混合堆积
            float top = barValues1.get(i);
            float high = barValues2.get(i);
            float low = barValues3.get(i);
            // Stack order top, high, low matches the three colours and stack labels below.
            barEntries1.add(new BarEntry(i, new float[]{top,high,low}));
        }
        //混合堆积
        BarDataSet barDataSet = new BarDataSet(barEntries1, "");
        barDataSet.setColors(Color.parseColor("#EF5AA1"), Color.parseColor("#FFC849"), Color.parseColor("#FE9267"));
        final String[] stackLabels = new String[]{"尖", "峰", "谷"};
        barDataSet.setStackLabels(stackLabels);

        barDataSet.setValueTextColor(Color.rgb(0, 0, 0));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//显示在左侧坐标
        barDataSet.setDrawValues(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero parts get no label; others show two decimals, e.g. 3.456 gives "3.46".
                if (value==0)
                    return "";
                String format = new DecimalFormat("0.00").format(value);
                return format;
            }
        });

        BarData barData = new BarData(barDataSet);
        // Bar width then grows with the slot count: 0.08 for one slot, 0.15, 0.2 and 0.25 for two
        // to four, and 0.45 for five or more.
        barData.setValueTextSize(6f);

        //设置bar的宽度
        if (barValues3.size()==1)
            barData.setBarWidth(0.08f);
        else if (barValues3.size()==2)
            barData.setBarWidth(0.15f);
        else if (barValues3.size()==3)
            barData.setBarWidth(0.2f);
        else if (barValues3.size()==4)
            barData.setBarWidth(0.25f);
        else
            barData.setBarWidth(0.45f);

        //右侧两个坐标的距离
        combinedChart.getAxisRight().setGranularity(0.05f);
        //右侧的最小值
        combinedChart.getAxisRight().setAxisMinimum(0f);
        //右侧的最大值
        combinedChart.getAxisRight().setAxisMaximum(2f);
        //设置显示右侧的坐标
        combinedChart.getAxisRight().setDrawLabels(true);
        // The right axis, which the price line uses, is fixed to 0–2 with a 0.05 step by the
        // settings above.
        combinedChart.getAxisRight().setEnabled(true);

        //组合图表
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        // setMatrix receives the number of price slots.
        MPCombinedChartUtils.setMatrix(combinedChart,lineValues.size());
        // setData must come first, because getXMax below reads the data just attached.
        combinedChart.setData(combinedData);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // Pads half a unit on each side so the first and last bars, centred on whole x values, are
        // not cut, e.g. x 0..23 gives an axis of -0.5..23.5.
        xAxis.setAxisMaximum(combinedChart.getCombinedData().getXMax()+0.5f);
        combinedChart.animateY(1500);


        combinedChart.invalidate();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has created the view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets combinedChart to null, and a second unbind throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_opt_chart;
    }


}
