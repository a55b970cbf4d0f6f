/*
 * Builds one pager page showing a bar chart and a list for five fixed named entries, using the
 * fragment's own arrays. newInstance stores the page index in the arguments. initView reads that
 * index back and fills dfModelList from the arrays. It then sets up the chart through
 * MPChartUtils, fills it in setData and hands the same list to the RecyclerView adapter. setData
 * draws two bars per entry from each model's drought and flood counts and labels the x axis from
 * titles, and loadAction plays the chart's vertical animation.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.DroughtFloodAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.DroughtFloodModel;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DroughtFloodItemFragment extends ViewPagerFragment {

    @BindView(R.id.bc_energy_ranking)
    BarChart bc_energy_ranking;
    @BindView(R.id.rv_value)
    RecyclerView rv_value;

    DroughtFloodAdapter droughtFloodAdapter;

    /**
     * titles, values and moneyValues are read with the same index in initView, so they must have
     * equal lengths; titles.length drives the loop.
     */
    private String[] titles = {"天子湖","当年湖","试试湖","天天湖", "密码湖"};
    private double[] values = {26.5,46.8,75.8,56.5,92.5};
    private double[] moneyValues = {56.65,88.75,25.79,55.5,33.55};

    /**
     * initView appends to this list without clearing it first; the chart and the list adapter both
     * read it.
     */
    List<DroughtFloodModel> dfModelList = new ArrayList<>();

    /**
     * Page index from the arguments, 0 when none were set; passed to MPChartUtils.setFormatter in
     * setData.
     */
    int position;
    /**
     * Stores the index in arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public static DroughtFloodItemFragment newInstance(int position) {
        DroughtFloodItemFragment fragment = new DroughtFloodItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_drought_flood_item;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // Row i gets droughtNum 12+i and floodNum 4+i, so i=0 gives 12 and 4 and i=4 gives 16 and
        // 8; its rates come from values[i] and moneyValues[i].
        for(int i =0;i<titles.length;i++){
            DroughtFloodModel droughtFloodModel = new DroughtFloodModel();
            droughtFloodModel.setDroughtNum(12+i);
            droughtFloodModel.setFloodNum(4+i);
            droughtFloodModel.setName(titles[i]);
            droughtFloodModel.setDroughtRate(values[i]);
            droughtFloodModel.setFloodRate(moneyValues[i]);
            dfModelList.add(droughtFloodModel);
        }
        // The chart is set up before setData, which reads its current data and axes.
        MPChartUtils.initBarChart(bc_energy_ranking);
        setData();
        initTagLayout();
    }

    /**
     * The list shows the same dfModelList the chart was built from, one row per model.
     */
    private void initTagLayout() {
        droughtFloodAdapter = new DroughtFloodAdapter();
        droughtFloodAdapter.addData(dfModelList);
        rv_value.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_value.setAdapter(droughtFloodAdapter);
    }

    @Override
    protected void loadAction() {
        // Animates the bars' vertical growth over 2000 ms with quadratic ease-in-out.
        bc_energy_ranking.animateY(2000, Easing.EaseInOutQuad);
    }

    private void setData() {
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        MPChartUtils.setFormatter(bc_energy_ranking,position);
        int size = dfModelList.size();

        // Each model gives one entry per data set at x = i + 1, so five models fill x from 1 to 5.
        for (int i = 0; i < size; i++) {
            float val = dfModelList.get(i).getDroughtNum();
            float val1 = dfModelList.get(i).getFloodNum();
            // A one-element float array makes a stacked entry with a single segment, which is what
            // setStackLabels labels.
            values1.add(new BarEntry(i + 1, new float[]{val}));
            values2.add(new BarEntry(i + 1, new float[]{val1}));
        }

        // Receives the entry count, 5 with the current arrays.
        MPChartUtils.setMatrix(bc_energy_ranking,values1.size());

        BarDataSet set1, set2;

        // When the chart already holds data, only the first data set's values are replaced and the
        // data and chart are notified. Otherwise both sets are built with their colors, labels and
        // formatters.
        if (bc_energy_ranking.getData() != null &&
                bc_energy_ranking.getData().getDataSetCount() > 0) {

            set1 = (BarDataSet) bc_energy_ranking.getData().getDataSetByIndex(0);
            set1.setValues(values1);

            bc_energy_ranking.getData().notifyDataChanged();
            bc_energy_ranking.notifyDataSetChanged();
        } else {
            // First set: drought counts in pink, plotted against the left axis.
            set1 = new BarDataSet(values1, "");
            set1.setColors(new int[]{Color.parseColor("#EF5AA1")});
            set1.setStackLabels(new String[]{"尖"});
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setDrawValues(true);

            // Second set: flood counts in blue, plotted against the right axis.
            set2 = new BarDataSet(values2, "");
            set2.setColors(new int[]{Color.parseColor("#0099FF")});
            set2.setStackLabels(new String[]{"水"});
            set2.setDrawValues(true);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

            // DecimalFormat("0") shows whole numbers, e.g. 12.0 shows as 12 and 12.6 as 13.
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return new DecimalFormat("0").format(value);
                }
            });
            set2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return new DecimalFormat("0").format(value);
                }
            });

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData data = new BarData(dataSets);
            data.setValueTextColor(Color.WHITE);

            MPChartUtils.setBarsSpace(data);

            bc_energy_ranking.setData(data);
        }

        XAxis xAxis = bc_energy_ranking.getXAxis();
        // The axis value is truncated to int and wrapped into titles, e.g. 7 gives titles[2];
        // negative values get an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                int valuei = (int) value;
                if (valuei >= 0) {
                    return titles[valuei % titles.length];
                } else {
                    return "";
                }
            }
        });
        // The right axis carries the flood set, but its labels and the axis itself are switched
        // off.
        bc_energy_ranking.getAxisRight().setDrawLabels(false);
        bc_energy_ranking.getAxisRight().setEnabled(false);
        // Widens the x range by half a bar on each side so the outermost bars are drawn whole.
        bc_energy_ranking.setFitBars(true);


        // Forces a redraw so the new data and axis settings appear.
        bc_energy_ranking.invalidate();

    }

}
