/*
 * Shows one page of the energy ranking: a bar chart, a tag layout and two recycler lists, all fed
 * from six hard-coded entries. initView reads the page position from the arguments and builds one
 * TagModel per entry from four parallel arrays. It then configures the chart through MPChartUtils,
 * fills it with setData and fills the tag layout and lists with initTagLayout. The same tags list
 * backs the chart, the tag layout and both adapters. loadAction only replays a Y-axis animation on
 * the chart that is already filled.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.EnergyRankingAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.EnergyRankingLabelAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.TagModel;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;
import com.renlevio.iioteem.zhynapp.widgets.TagLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnergRankingItemFragment extends ViewPagerFragment {

    @BindView(R.id.bc_energy_ranking)
    BarChart bc_energy_ranking;
    @BindView(R.id.tl_ranking)
    TagLayout tl_ranking;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    @BindView(R.id.rv_value)
    RecyclerView rv_value;

    EnergyRankingLabelAdapter rankingLabelAdapter;
    EnergyRankingAdapter rankingAdapter;

    /**
     * Filled in initView, then handed to the tag layout and both adapters.
     */
    List<TagModel> tags = new ArrayList<TagModel>();
    /**
     * Page index from the arguments, or 0 when none are set; it is passed to
     * MPChartUtils.setFormatter.
     */
    int position;

    /**
     * The four arrays are parallel and indexed together by initView, so each must keep six
     * entries, one per tag.
     */
    private String[] titles = new String[]{"天子湖", "当年湖", "试试湖", "天天湖", "密码湖", "电电湖"};
    private double[] values = new double[]{26.5d, 46.8d, 75.8d,56.5d,92.5d,56.2d};
    private double[] moneyValues = new double[]{0.65d, 0.75d, 0.79d,0.95d,0.55d,0.85d};
    private Integer[] colors = new Integer[]{
            Color.parseColor("#03CCCD"),
            Color.parseColor("#F29861"),
            Color.parseColor("#EF5AA1"),
            Color.parseColor("#A682E6"),
            Color.parseColor("#E15D68"),
            Color.parseColor("#FFC849")
    };

    /**
     * Stores the page index under the "position" key, which initView reads back.
     */
    public static EnergRankingItemFragment newInstance(int position) {
        EnergRankingItemFragment fragment = new EnergRankingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Without arguments, position keeps its default of 0.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The loop runs to titles.length, so values, moneyValues and colors must be at least as
        // long or indexing throws.
        for (int i = 0; i < titles.length; i++) {
            TagModel tag = new TagModel();
            tag.setColor(colors[i]);
            tag.setValue(values[i]);
            tag.setName(titles[i]);
            tag.setMoneyValue(moneyValues[i]);
            tags.add(tag);
        }

        // Chart setup must come before setData, which attaches data to the configured chart.
        MPChartUtils.initBarChart(bc_energy_ranking);
        setData();
        initTagLayout();
    }

    private void initTagLayout() {
        tl_ranking.addTags(tags);

        rankingLabelAdapter = new EnergyRankingLabelAdapter();
        rankingAdapter = new EnergyRankingAdapter();

        rankingAdapter.addData(tags);
        rankingLabelAdapter.addData(tags);

        // Labels wrap in a five-column grid, while values are listed one per row.
        rv_label.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rv_label.setAdapter(rankingLabelAdapter);

        rv_value.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_value.setAdapter(rankingAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energ_ranking_item;
    }

    @Override
    protected void loadAction() {
        // Runs the two-second ease-in-out Y animation each time the page loads, so the data must
        // already be set by initView.
        bc_energy_ranking.animateY(2000, Easing.EaseInOutQuad);
    }

    /**
     * Builds two series from the tags: energy values on the left axis and money values on the
     * right axis, both at x positions 1..n. If the chart already holds data, only the first data
     * set is replaced. Otherwise both sets are created with fixed colours, value formatting and
     * axis dependencies. The axis setup after the branch runs in both cases.
     */
    private void setData() {
        ArrayList<BarEntry> bars1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> bars2 = new ArrayList<BarEntry>();

        MPChartUtils.setFormatter(bc_energy_ranking, position);

        for (int i = 0; i < tags.size(); i++) {
            float v1 = (float) tags.get(i).getValue(); // 电量
            float v2 = (float) tags.get(i).getMoneyValue(); // 金额
            // x starts at 1 rather than 0, so the first tag sits at x = 1; each entry holds a
            // one-element stack array.
            bars1.add(new BarEntry(i + 1, new float[]{v1}));
            bars2.add(new BarEntry(i + 1, new float[]{v2}));
        }

        // Passes the bar count, 6 with the current arrays, to MPChartUtils.setMatrix.
        MPChartUtils.setMatrix(bc_energy_ranking, bars1.size());

        // Reuse path: only set 0 receives bars1. notifyDataChanged must come before
        // notifyDataSetChanged so the chart recomputes from the updated data.
        if (bc_energy_ranking.getData() != null && bc_energy_ranking.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) bc_energy_ranking.getData().getDataSetByIndex(0);
            set.setValues(bars1);
            bc_energy_ranking.getData().notifyDataChanged();
            bc_energy_ranking.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet1 = new BarDataSet(bars1, "");
            barDataSet1.setColors(new int[]{Color.parseColor("#EF5AA1")});
            barDataSet1.setStackLabels(new String[]{"尖"});
            barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet1.setDrawValues(true);

            BarDataSet barDataSet2 = new BarDataSet(bars2, "");
            barDataSet2.setColors(new int[]{Color.parseColor("#0099FF")});
            barDataSet2.setStackLabels(new String[]{"水"});
            barDataSet2.setDrawValues(true);
            barDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);

            // Both value formatters print two decimals, so 46.8 becomes "46.80" and 0.65 stays
            // "0.65".
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat mFormat = new DecimalFormat("0.00");
                    return mFormat.format(value);
                }
            });
            barDataSet2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    DecimalFormat mFormat = new DecimalFormat("0.00");
                    return mFormat.format(value);
                }
            });
            List<IBarDataSet> iBarDataSets = new ArrayList<IBarDataSet>();
            iBarDataSets.add(barDataSet1);
            iBarDataSets.add(barDataSet2);

            BarData barData = new BarData(iBarDataSets);

            barData.setValueTextColor(Color.WHITE);
            // Bar spacing is applied to the BarData before it is attached to the chart.
            MPChartUtils.setBarsSpace(barData);
            bc_energy_ranking.setData(barData);
        }
        bc_energy_ranking.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to an int and wrapped modulo the six titles, so 7.0
                // gives titles[1] and any negative value gives an empty label.
                int index = (int) value;
                return index >= 0 ? titles[index % titles.length] : "";
            }
        });
        // The right axis, which the money series depends on, gets a 0.05 step and is switched on
        // with its labels.
        bc_energy_ranking.getAxisRight().setGranularity(0.05f);
        bc_energy_ranking.getAxisRight().setDrawLabels(true);
        bc_energy_ranking.getAxisRight().setEnabled(true);
        bc_energy_ranking.setFitBars(true);
        // Redraws the chart with the new data and axis settings.
        bc_energy_ranking.invalidate();
    }
}
