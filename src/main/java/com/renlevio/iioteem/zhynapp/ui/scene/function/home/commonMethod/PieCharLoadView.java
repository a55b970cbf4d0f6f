/*
 * Sets up an MPAndroidChart PieChart from PowerListBean items. Slices show percentages, and the
 * centre text shows a total. initView copies each item's name and rounded value into parallel
 * lists. It then builds the centre text from those values, styles the chart and legend, and calls
 * setPieChartData. setPieChartData makes one slice per value and labels it with that value plus a
 * fixed suffix chosen by position. The first three positions have their own colour and suffix, and
 * later slices reuse them in turn.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;

import java.util.ArrayList;
import java.util.List;

public class PieCharLoadView {

    private Context context;
    private PieChart pieChart;

    /**
     * Empty unless the three-argument constructor replaces it. With the two-argument constructor
     * the chart gets no slices and the total reads 0.
     */
    private List<PowerListBean> lists = new ArrayList<>();
    private List<String> nameDatas = new ArrayList<>();
    /**
     * Read both for slice sizes and for the centre total, so it must be filled before either is
     * built.
     */
    private List<Integer> valueDatas = new ArrayList<>();

    public PieCharLoadView(Context context,PieChart pieChart) {
        this.context = context;
        this.pieChart = pieChart;
        initView();
    }

    public PieCharLoadView(Context context,PieChart pieChart, List<PowerListBean> lists) {
        this.context = context;
        this.pieChart = pieChart;
        this.lists = lists;
        initView();
    }

    /**
     * The order matters. The value list is filled first, because generateCenterSpannableText at
     * 558 and setPieChartData at 596 both read it.
     */
    private void initView() {
        if (lists != null && lists.size() > 0) {
            for (PowerListBean data : lists) {
                nameDatas.add(data.getName());
                // Values are parsed from strings and rounded to int, for example "2654.2" becomes
                // 2654. A malformed or null string throws during construction.
                valueDatas.add(Math.round(Float.parseFloat(data.getValue())));
            }
        }

        pieChart.setNoDataText("暂无数据");
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterText(generateCenterSpannableText());

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // The hole is 58% of the radius, and the semi-transparent ring reaches 61%, leaving a 3%
        // band around the hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        // 是否高亮显示区域
        pieChart.setHighlightPerTapEnabled(true);
        // 关闭内部标签
        pieChart.setDrawEntryLabels(false);

        //是否展示百分比
        pieChart.setUsePercentValues(true);

        //动画效果
        pieChart.animateX(1400, Easing.EaseInOutQuad);
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        // 图例居中、竖排显示
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        setPieChartData();

        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(12f);

    }

    /**
     * 设置饼状图的数据
     */
    private void setPieChartData() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        String[] parties;
        if (valueDatas!=null&&valueDatas.size()>0){
            String[] suffixes = new String[]{"kWh 尖用电量", "kWh 峰用电量", "kWh 谷用电量"};
            // Labels only as many positions as there are both values and suffixes. Five values
            // give three labels, and two values give two.
            parties = new String[Math.min(valueDatas.size(), suffixes.length)];
            for (int i = 0; i < parties.length; i++) {
                // Each label is the rounded value followed by the suffix for its position, so 83
                // at index 0 gets the first suffix.
                parties[i] = valueDatas.get(i) + suffixes[i];
            }

        }else {
            // These labels are used only when valueDatas is empty. The loop below then adds no
            // entries, so they never reach a slice.
            parties = new String[]{"83kWh 尖用电量","2654.2kWh 峰用电量","831.3kWh 谷用电量"};
        }

        for (int i = 0; i < valueDatas.size(); i++) {
            // The modulo wraps labels when there are more values than labels. With five values and
            // three labels, index 3 uses parties[0] and index 4 uses parties[1].
            entries.add(new PieEntry(valueDatas.get(i), parties[i % parties.length]));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);


        // 设置饼块颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // The library picks slice colours by index modulo the list size. Slices 0 to 3 get these
        // four colours, and slice 4 starts again at the first.
        colors.add(Color.parseColor("#F29861"));
        colors.add(Color.parseColor("#A682E6"));
        colors.add(Color.parseColor("#03CCCD"));

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        //设置value的格式
        data.setValueFormatter(new PercentFormatter(pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(true);

        // This call comes after the white one at 647, so the value text ends up black.
        data.setValueTextColor(Color.BLACK);

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.2f);
        // Draws each percentage outside its slice, at the end of a line that starts at 80% of the
        // slice radius.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * 设置饼状图中间部分文字
     */
    private SpannableString generateCenterSpannableText() {
        // Sums the already rounded integers, so values 83, 2654 and 831 give a total of 3568. An
        // empty list gives 0.
        int sumValue = 0;
        for (int i =0;i<valueDatas.size();i++){
            sumValue+=valueDatas.get(i);
        }

        // The centre text takes three lines: a caption, the total, and the unit.
        SpannableString s = new SpannableString("总计\n"+sumValue+"\nkWh");
        return s;
    }
}
