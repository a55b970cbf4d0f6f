/*
 * Fills an MPAndroidChart pie chart and a RecyclerView legend from a list of PieEntry values in
 * kWh. setAdaperData sorts the entries, largest first, and turns each one into a legend row
 * showing its label, kWh and percent of a total. It also collects the slices to draw in mEntries,
 * and setData then wraps mEntries in a styled PieDataSet and redraws the chart. With more than six
 * entries, the first five get their own slices and the rest share one, while every entry keeps its
 * own legend row. Legend rows, slices, colors and the isEmpty flag are shared state rebuilt on
 * every call.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.renlevio.iioteem.zhynapp.R;

import java.util.ArrayList;
import java.util.List;

public class PieChartHelper {

    private Context mContext;
    private PieChart mPieChart;
    private RecyclerView mRecycler;
    /**
     * Legend rows. The adapter is built over this same list, so rows change by clearing and adding
     * here and then notifying the adapter.
     */
    private List<PieChartData> mData;
    /**
     * Slices actually drawn. Each PieDataSet built in setData wraps this list, which setAdaperData
     * empties and refills.
     */
    private List<PieEntry> mEntries;
    private PieChartAdapter mAdapter;
    /**
     * Colors by index: legend row i and slice i share mColors.get(i), and every entry past the
     * fifth in a long list uses index 5.
     */
    private ArrayList<Integer> mColors;
    private List<PieEntry> entriesNew;

    /**
     * Reset to true at the start of each rebuild and set false once any row's percent does not
     * round to 0.0; it picks the center text.
     */
    private boolean isEmpty = true;

    public PieChartHelper(Context context, View view) {
        this.mContext = context;

        // The given view must contain both ids, otherwise the recycler calls below fail on null.
        mPieChart = view.findViewById(R.id.include_circle_pct_chart);
        mRecycler = view.findViewById(R.id.include_circle_pct_rv);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecycler.setLayoutManager(manager);
        mRecycler.addItemDecoration(new PieItemDecoration());
        mData = new ArrayList<>();
        mEntries = new ArrayList<>();
        mAdapter = new PieChartAdapter(mData);
        mAdapter.bindToRecyclerView(mRecycler);

        mColors = new ArrayList<>();
        for (int c : ColorTemplate.COLORFUL_COLORS) mColors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) mColors.add(c);

        init();

    }

    private void init() {
        // Percent mode makes the chart pass slice percentages, not kWh, to the value formatter set
        // in setData.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0, 0, 0, 0);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setHoleRadius(45f);
        mPieChart.setTransparentCircleRadius(48f);
        mPieChart.setDrawCenterText(true);
        // Replaced by 0% or 100% on every setData.
        mPieChart.setCenterText("100%");
        mPieChart.setCenterTextSizePixels(50);

        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);

        mPieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = mPieChart.getLegend();
        // The built-in legend is hidden because the RecyclerView shows the rows; the settings
        // below only matter if it is enabled again.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(20f);
        l.setTextSize(12f);
        l.setYOffset(0f);

        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(12f);
        mPieChart.setDrawEntryLabels(false);
    }

    public void animate() {
        mPieChart.animateY(1400, Easing.EaseInOutQuad);
    }

    /**
     * Passes "0" as the total, which setAdaperData replaces with the entries' sum, so percentages
     * are shares of the supplied values only.
     */
    public void setData(List<PieEntry> list) {
        setAdaperData(list,"0");

        PieDataSet dataSet = new PieDataSet(mEntries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(mColors);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Receives a percentage because of percent mode. Slices of 5% or less get no label, and a
        // share of 12.345 reads 12.35%.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value > 5) {
                    String s = roundOneValue(value);
                    return s.equals("0.00") ? "" : s + "%";
                }
                return "";
            }
        });
        mPieChart.setData(data);
        // Clears any slice selected by a tap on the previous data.
        mPieChart.highlightValues(null);
        mPieChart.setCenterText(isEmpty ? "0%" : "100%");
        mPieChart.invalidate();
    }
    /**
     * Same as setData(list), but percentages are taken against allele parsed as a float. An empty
     * string or zero falls back to the entries' sum, and non-numeric text throws
     * NumberFormatException.
     */
    public void setData(List<PieEntry> list, String allele) {
        setAdaperData(list,allele);

        PieDataSet dataSet = new PieDataSet(mEntries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(mColors);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value > 5) {
                    String s = roundOneValue(value);
                    return s.equals("0.00") ? "" : s + "%";
                }
                return "";
            }
        });
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.setCenterText(isEmpty ? "0%" : "100%");
        mPieChart.invalidate();
    }

    /**
     * Rebuilds mData and mEntries and sorts the caller's list in place, largest first, so its
     * order changes.
     */
    public void setAdaperData(List<PieEntry> list,String allele) {

        mData.clear();
        mEntries.clear();
        isEmpty = true;

        //自己计算总值
        int count = list.size();
        float sum = 0;
        for (int i = 0; i < count; i++) sum += list.get(i).getValue();
        float total=0.0f;
        if (!TextUtils.isEmpty(allele)){
            total=Float.parseFloat(allele);
        }
        // A total of 0 falls back to the sum of the supplied entries.
        if (total == 0) total = sum;

        //按值从大到小排序
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                for (int j = count - 1; j > i; j--) {
                    PieEntry A = list.get(j);
                    PieEntry B = list.get(j - 1);
                    // Bubble pass from the end: list.set(j, B) returns the old A, which the outer
                    // set stores at j-1, swapping the pair.
                    if (A.getValue() > B.getValue()) list.set(j - 1, list.set(j, B));
                }
            }
        }

        //条目多于6条：前5条单独成块，其余合并为其他条目
        if (count > 6) {
            // For eight entries, indices 0 to 4 are added here and 5 to 7 in addOtherItem.
            addItemData(5, total, list);

            addOtherItem(count, total, list);
            // Part of the given total not covered by the entries, such as 10 for a total of 100
            // over entries summing 90. It gets a legend row only, because the shared slice from
            // addOtherItem already includes it.
            float v = total - sum;
            if (v > 0) {
                PieChartData data = new PieChartData();
                data.setColor(mColors.get(5));
                String p = roundOneValue(percentValue(total, v));
                data.setValue(String.format("%s   %skWh   %s%%", "其它", roundOneValue(v), p));
                if (!TextUtils.equals(p, "0.0")) isEmpty = false;
                mData.add(data);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }

        //条目不超过6条
        addItemData(count, total, list);

        // Here the leftover gets both a row and its own slice in the next color. For example,
        // three entries summing 80 against a total of 100 add a 20 kWh, 20% slice at color index
        // 3. A color list therefore needs at least seven colors for six entries.
        float v = total - sum;
        if (v > 0) {
            PieChartData data = new PieChartData();
            data.setColor(mColors.get(count));
            String p = roundOneValue(percentValue(total, v));
            data.setValue(String.format("%s   %skWh   %s%%", "其它", roundOneValue(v), p));
            if (!TextUtils.equals(p, "0.0")) isEmpty = false;
            mData.add(data);
            mEntries.add(new PieEntry(v, "其它"));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores null or empty lists; the new list takes effect at the next setData.
     */
    public void setColors(ArrayList<Integer> colors) {
        if (colors == null || colors.size() == 0) return;

        mColors = colors;
    }

    /**
     * Share of value in sum, in percent: 25 of 200 gives 12.5.
     */
    public static float percentValue(float sum, float value) {
        return (value / sum) * 100;
    }

    /**
     * Rounds to two decimal places and prints a float string. For 12.345, 1234.5 rounds to 1235,
     * giving 12.35; a whole 20 prints as 20.0.
     */
    public static String roundOneValue(float value) {
        return String.valueOf((float) Math.round(value * 100) / 100);
    }

    /**
     * Adds the first count sorted entries as both a legend row and a slice, each with its own
     * color index.
     */
    private void addItemData(int count, float total, List<PieEntry> list) {
        for (int i = 0; i < count; i++) {
            PieEntry entry = list.get(i);
            PieChartData data = new PieChartData();
            data.setColor(mColors.get(i));
            String p = roundOneValue(percentValue(total, entry.getValue()));
            data.setValue(String.format("%s   %skWh   %s%%", entry.getLabel(), roundOneValue(entry.getValue()), p));

            if (!TextUtils.equals(p, "0.0")) isEmpty = false;
            mData.add(data);
            mEntries.add(entry);
        }
    }

    /**
     * Adds one legend row per entry from index 5 to count - 1, all in color 5, but only a single
     * slice for them together.
     */
    private void addOtherItem(int count, float total, List<PieEntry> list) {
        float v = 0;
        // Sum of the five largest entries, used to find how much of the total lies outside them.
        for (int i = 0; i < 5; i++) v += list.get(i).getValue();

        float rest = 0;
        for (int i = 5; i < count; i++) {
            PieEntry entry = list.get(i);
            rest += entry.getValue();
            PieChartData data = new PieChartData();
            data.setColor(mColors.get(5));
            String p = roundOneValue(percentValue(total, entry.getValue()));
            data.setValue(String.format("%s   %skWh   %s%%", entry.getLabel(), roundOneValue(entry.getValue()), p));

            if (!TextUtils.equals(p, "0.0")) isEmpty = false;
            mData.add(data);
        }

        // 饼图中前5条以外的部分合为一块; a total below the entries' sum adds no leftover, as with
        // six entries or fewer.
        mEntries.add(new PieEntry(Math.max(total - v, rest), "其他"));

    }
}
