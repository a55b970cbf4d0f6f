/*
 * Shows an energy summary for the current scene: a stacked bar chart of daily tip, peak and valley
 * electricity (with a water series for some scene types), a horizontal day list, two animated
 * totals with proportion bars, and a pie chart of consumption shares. initView picks the
 * water-or-power layout by scene type and calls initData, which asks EnergyPresenter for data at
 * the date from AppUtil.TodayNoTime(). The presenter answers through the EnergyOverallView
 * callbacks getOverallEnergyList, getOverallEnergyPie, onEmpty or onError. getOverallEnergyList
 * feeds setData and the first pie; tapping a day in the list updates the totals through setParam
 * and requests that day's pie. The selected day's total is kept in chooseValue and chooseValueStr
 * and becomes the pie's center text.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.adapter.EnergyOverallAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseNameValueModel;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallPieModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.PieChartHelper;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyOverallView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnergyOverallListItemFragment extends ViewPagerFragment implements EnergyOverallView {


    @BindView(R.id.bc_energy_overall)
    BarChart bcEnergyOverall;
    @BindView(R.id.tv_electric_num)
    NumberAnimTextView tvElectricNum;
    @BindView(R.id.tv_electric_num_status)
    TextView tvElectricNumStatus;
    @BindView(R.id.tv_water_num)
    NumberAnimTextView tvWateNum;
    @BindView(R.id.tv_water_num_status)
    TextView tvWateNumStatus;
    @BindView(R.id.rl_energy_overall)
    RecyclerView rlEnergyOverall;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.waterLabel)
    TextView waterLabel;
    @BindView(R.id.waterLabelTxt)
    TextView waterLabelTxt;
    @BindView(R.id.waterLabelm)
    TextView waterLabelm;
    @BindView(R.id.fl_water)
    FrameLayout flWater;
    @BindView(R.id.fl_power)
    FrameLayout fl_power;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.include_circle_pct_title)
    TextView include_circle_pct_title;
    /**
     * Argument key under which the creator passes the tab index; initView reads it into tabIndex
     * when arguments are present.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";
    EnergyPresenter presenter;
    Unbinder unbinder;
    /**
     * Stays 0 when the fragment has no arguments; in this class it is only stored.
     */
    private int tabIndex;

    /**
     * Sum of the stacked electricity values of the selected day's bar; reset and recomputed in
     * setData and on each list tap.
     */
    private float chooseValue;
    /**
     * chooseValue formatted with the pattern 0.00; setPieDataNext hands it to the pie helper, so
     * it must be current before pie entries arrive.
     */
    private String chooseValueStr;
    private PieChartHelper mPieChartHelper;
    /**
     * Re-read from SceneTypeModel in initView, setflaseData and getOverallEnergyList; setData and
     * the click handler branch on it.
     */
    SceneType sceneType;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The helper is built from the created view before delegating to the superclass, so
        // mPieChartHelper is set before loadAction or setPieDataNext use it.
        mPieChartHelper = new PieChartHelper(getContext(), view);
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        }
        sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case aquaculture:
            case watering:
            case tea:
            case smartHome:
            case allElectric:
            case smartSchool:
            case bamboo:
                initPowerParam();
                break;
            case husbandry:
            case homestay:
            case greenHouse:
                initParam();
                break;
        }
        // The presenter has to exist before initData runs at the end of this method, because
        // initData calls it.
        presenter = new EnergyPresenter();
        MPChartUtils.initBarChart(bcEnergyOverall);
        // Default labels refer to today; the day-list click handler rewrites them for other
        // positions and restores them for position 0.
        tvElectricNumStatus.setText("今日电量累计");
        tvWateNumStatus.setText("今日水量累计");
        switch (sceneType) {
            case aquaculture:
            case watering:
            case smartHome:
            case allElectric:
            case bamboo:
            case homestay:
            case husbandry:
            case greenHouse:
                include_circle_pct_title.setText("今日能耗占比");
                break;
            case tea:
                include_circle_pct_title.setText("今日炒茶设备能耗占比");
                break;
            case smartSchool:
                include_circle_pct_title.setText("今日教学楼能耗占比");
                break;

        }

        initData();

    }

    /**
     * Makes the water labels, water frame and power frame visible, for scene types whose data
     * include a water list.
     */
    public void initParam() {
        waterLabelm.setVisibility(View.VISIBLE);
        waterLabel.setVisibility(View.VISIBLE);
        waterLabelTxt.setVisibility(View.VISIBLE);
        flWater.setVisibility(View.VISIBLE);
        fl_power.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the water labels and water frame and keeps the power frame, for scene types that send
     * no water list.
     */
    public void initPowerParam() {
        waterLabelm.setVisibility(View.GONE);
        waterLabel.setVisibility(View.GONE);
        waterLabelTxt.setVisibility(View.GONE);
        flWater.setVisibility(View.GONE);
        fl_power.setVisibility(View.VISIBLE);
    }

    /**
     * Builds seven days of random sample values (tip 20 to 50, peak 80 to 100, valley 50 to 80,
     * water 20 to 35) labelled 1 to 7 and routes them to setData by scene type the same way
     * getOverallEnergyList routes server data.
     */
    public void setflaseData() {
        List<BaseValuesModel> powerTipList;
        List<BaseValuesModel> powerPeaklist;
        List<BaseValuesModel> powerValleyList;
        List<BaseValuesModel> waterList;
        powerTipList = new ArrayList<>();
        powerPeaklist = new ArrayList<>();
        powerValleyList = new ArrayList<>();
        waterList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            float powerTip = 20 + (float) (Math.random() * (30));
            float powerPeak = 80 + (float) (Math.random() * (20));
            float powerValley = 50 + (float) (Math.random() * (30));
            float water = 20 + (float) (Math.random() * (15));
            BaseValuesModel baseValuesModel = new BaseValuesModel();
            baseValuesModel.setTime("" + (i + 1));
            baseValuesModel.setValue(String.valueOf(powerTip));
            powerTipList.add(baseValuesModel);
            baseValuesModel = new BaseValuesModel();
            baseValuesModel.setTime("" + (i + 1));
            baseValuesModel.setValue(String.valueOf(powerPeak));
            powerPeaklist.add(baseValuesModel);
            baseValuesModel = new BaseValuesModel();
            baseValuesModel.setTime("" + (i + 1));
            baseValuesModel.setValue(String.valueOf(powerValley));
            powerValleyList.add(baseValuesModel);
            baseValuesModel = new BaseValuesModel();
            baseValuesModel.setTime("" + (i + 1));
            baseValuesModel.setValue(String.valueOf(water));
            waterList.add(baseValuesModel);
        }
        sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case aquaculture:
            case watering:
            case tea:
            case smartHome:
            case allElectric:
            case smartSchool:
            case bamboo:
                setData(powerTipList, powerPeaklist, powerValleyList, null);
                break;
            case husbandry:
            case homestay:
            case greenHouse:
                setData(powerTipList, powerPeaklist, powerValleyList, waterList);
                break;
        }
    }

    /**
     * Shows the loading state and requests the overall data with granularity "date" and the
     * scene's data id; the answer arrives through getOverallEnergyList, onEmpty or onError, and
     * the retry listeners call back into this method.
     */
    public void initData() {
        loadingView.showLoading();
        presenter.getOverallEnergy(this, "date", AppUtil.TodayNoTime(), AppUtil.getSceneDataId(getContext()));

    }

    @Override
    protected void loadAction() {
        tvElectricNum.setDuration(2 * 1000);
        tvWateNum.setDuration(2 * 1000);
        pvDampness.showWithAnimator(2 * 1000);
        pvPm.showWithAnimator(2 * 1000);
        bcEnergyOverall.animateY(2 * 1000, Easing.EaseInOutQuad);
        mPieChartHelper.animate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_overall_item;
    }

    /**
     * Fills the bar chart and day list from parallel lists indexed by day. A non-null waterList
     * selects the two-axis layout with a second data set; null selects the electricity-only
     * layout. The peak and valley lists need at least powerTipList.size() entries, and waterList,
     * when given, covers the same days. Values go through Float.parseFloat, so a non-numeric
     * string throws NumberFormatException, and an empty powerTipList leaves yVals1 empty so
     * yVals1.get(0) throws.
     */
    private void setData(List<BaseValuesModel> powerTipList,
                         List<BaseValuesModel> powerPeaklist,
                         List<BaseValuesModel> powerValleyList,
                         List<BaseValuesModel> waterList) {
        // yVals1 holds one stacked entry per day (tip, peak, valley); yVals2 holds one water entry
        // per day and stays empty in the electricity-only layout.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        if (waterList != null) {


            // Maps an X value to a day label by index into AppUtil.getDateList(), wrapping by the
            // number of days: with 7 days, value 8 gives index 1; negative values give an empty
            // label.
            bcEnergyOverall.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int i = (int) value;
                    if (i >= 0) {
                        return AppUtil.getDateList().get(i % powerTipList.size()) + "日";
                    }
                    return "";
                }
            });
            // Every listed scene type except smartHome stacks all three segments; smartHome still
            // parses the tip value but stacks 0 in its place, and the zero-hiding value formatter
            // then draws no label for that segment.
            switch (sceneType) {
                case aquaculture:
                case watering:
                case tea:
                case allElectric:
                case smartSchool:
                case bamboo:
                case husbandry:
                case homestay:
                case greenHouse:
                    for (int i = 0; i < powerTipList.size(); i++) {
                        float val1 = Float.parseFloat(powerTipList.get(i).getValue());
                        float val2 = Float.parseFloat(powerPeaklist.get(i).getValue());
                        float val3 = Float.parseFloat(powerValleyList.get(i).getValue());
                        yVals1.add(new BarEntry(
                                i,
                                new float[]{val1, val2, val3}));
                    }
                    break;
                case smartHome:
                    for (int i = 0; i < powerTipList.size(); i++) {
                        Float.parseFloat(powerTipList.get(i).getValue());
                        float val2 = Float.parseFloat(powerPeaklist.get(i).getValue());
                        float val3 = Float.parseFloat(powerValleyList.get(i).getValue());
                        yVals1.add(new BarEntry(
                                i,
                                new float[]{0f, val2, val3}));
                    }
                    break;
            }

            for (int i = 0; i < waterList.size(); i++) {
                float val4 = Float.parseFloat(waterList.get(i).getValue());
                // Negative water readings are clamped to 0 so no water bar extends below the axis.
                if (val4 < 0) {
                    val4 = 0;
                }
                yVals2.add(new BarEntry(
                        i,
                        new float[]{val4}));
            }
            //默认显示第一项的值
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Runs from the main-thread queue after setData returns: the first day's
                    // stacked values are summed, e.g. 12.5 + 30 + 7.25 = 49.75, and passed with
                    // the first water value to setParam as 0.00-formatted strings.
                    float[] yVal = yVals1.get(0).getYVals();
                    float chooseValue = 0;
                    for (float value : yVal) {
                        chooseValue += value;
                    }
                    DecimalFormat formatNum = new DecimalFormat("0.00");
                    setParam(formatNum.format(chooseValue) + "", formatNum.format(yVals2.get(0).getY()) + "");
                }
            });
            MPChartUtils.setMatrix(bcEnergyOverall, yVals1.size());
            // On later calls the existing data sets are kept, and they receive the new bar
            // entries.
            if (bcEnergyOverall.getData() != null && bcEnergyOverall.getData().getDataSetCount() > 0) {
                ((BarDataSet) bcEnergyOverall.getData().getDataSetByIndex(0)).setValues(yVals1);
                ((BarDataSet) bcEnergyOverall.getData().getDataSetByIndex(1)).setValues(yVals2);
                // Both the data object and the chart are notified so the chart recomputes its
                // ranges from the replaced entries.
                bcEnergyOverall.getData().notifyDataChanged();
                bcEnergyOverall.notifyDataSetChanged();
            } else {
                // First build: set1 carries the three stacked electricity segments on the left
                // axis, set2 the water values on the right axis.
                BarDataSet set1 = new BarDataSet(yVals1, "");
                set1.setColors(Color.parseColor("#EF5AA1"), Color.parseColor("#FFC849"), Color.parseColor("#FE9267"));
                set1.setStackLabels(new String[]{"尖", "峰", "谷"});
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setDrawValues(true);

                BarDataSet set2 = new BarDataSet(yVals2, "");
                set2.setColors(Color.parseColor("#0099FF"));
                set2.setStackLabels(new String[]{"水"});
                set2.setDrawValues(true);
                set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                // Labels on the right axis step by at least 0.05.
                bcEnergyOverall.getAxisRight().setGranularity(0.05f);
                // Zero values yield an empty label and others show two decimals, e.g. 7.5 becomes
                // 7.50.
                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value != 0) {
                            DecimalFormat formatNum = new DecimalFormat("0.00");
                            return formatNum.format(value);
                        }
                        return "";
                    }
                });
                set2.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value != 0) {
                            DecimalFormat formatNum = new DecimalFormat("0.00");
                            return formatNum.format(value);
                        }
                        return "";
                    }
                });
                // Order matters: the reuse branch above addresses the electricity set as index 0
                // and the water set as index 1.
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                dataSets.add(set2);
                BarData data = new BarData(dataSets);
                data.setValueTextColor(Color.BLACK);
                MPChartUtils.setBarsSpace(data);
                bcEnergyOverall.setData(data);
            }
            bcEnergyOverall.setFitBars(true);
            bcEnergyOverall.invalidate();

        } else {
            //不包含水的场景
            bcEnergyOverall.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Subtracting and re-adding one gives value % size for values of 1 and up,
                    // e.g. value 3 with 7 days gives index 3; 0 and values the cast truncates
                    // below 1 give the first day.
                    int i = (int) value - 1;
                    if (i >= 0) {
                        return AppUtil.getDateList().get((i + 1) % powerTipList.size()) + "日";
                    } else {
                        return AppUtil.getDateList().get(0) + "日";
                    }
                }
            });
            // With no second data set, labels sit under each bar, the right axis is hidden and
            // values are drawn inside the bars.
            bcEnergyOverall.getXAxis().setCenterAxisLabels(false);
            bcEnergyOverall.getAxisRight().setEnabled(false);
            bcEnergyOverall.setDrawValueAboveBar(false);
            switch (sceneType) {
                case aquaculture:
                case watering:
                case tea:
                case allElectric:
                case smartSchool:
                case bamboo:
                case husbandry:
                case homestay:
                case greenHouse:
                    for (int i = 0; i < powerTipList.size(); i++) {
                        float val1 = Float.parseFloat(powerTipList.get(i).getValue());
                        float val2 = Float.parseFloat(powerPeaklist.get(i).getValue());
                        float val3 = Float.parseFloat(powerValleyList.get(i).getValue());
                        yVals1.add(new BarEntry(
                                i,
                                new float[]{val1, val2, val3}));
                    }
                    break;
                case smartHome:
                    for (int i = 0; i < powerTipList.size(); i++) {
                        Float.parseFloat(powerTipList.get(i).getValue());
                        float val2 = Float.parseFloat(powerPeaklist.get(i).getValue());
                        float val3 = Float.parseFloat(powerValleyList.get(i).getValue());
                        yVals1.add(new BarEntry(
                                i,
                                new float[]{0f, val2, val3}));
                    }
                    break;
            }
            //默认显示第一项的值
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Same first-day total as in the water layout, but the water figure passed to
                    // setParam is fixed at "0".
                    float[] yVal = yVals1.get(0).getYVals();
                    float chooseValue = 0;
                    for (float value : yVal) {
                        chooseValue += value;
                    }
                    DecimalFormat formatNum = new DecimalFormat("0.00");
                    setParam(formatNum.format(chooseValue) + "", "0");
                }
            });
            MPChartUtils.setMatrix(bcEnergyOverall, yVals1.size());
            // This layout builds a single data set, so only index 0 receives the new entries.
            if (bcEnergyOverall.getData() != null && bcEnergyOverall.getData().getDataSetCount() > 0) {
                ((BarDataSet) bcEnergyOverall.getData().getDataSetByIndex(0)).setValues(yVals1);
                bcEnergyOverall.getData().notifyDataChanged();
                bcEnergyOverall.notifyDataSetChanged();
            } else {
                BarDataSet set1 = new BarDataSet(yVals1, "");
                set1.setColors(Color.parseColor("#EF5AA1"), Color.parseColor("#FFC849"), Color.parseColor("#FE9267"));
                set1.setStackLabels(new String[]{"尖", "峰", "谷"});
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setDrawValues(true);

                set1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        if (value != 0) {
                            DecimalFormat formatNum = new DecimalFormat("0.00");
                            return formatNum.format(value);
                        }
                        return "";
                    }
                });

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                data.setValueTextColor(Color.BLACK);
                // A fixed width of 0.3 leaves visible gaps between the single bars.
                data.setBarWidth(0.3f);
                bcEnergyOverall.setData(data);
            }
            // Half a unit of padding on each side keeps the end bars whole: with 7 days the axis
            // runs from -0.5 to 6.5.
            bcEnergyOverall.getXAxis().setAxisMinimum(-0.5f);
            bcEnergyOverall.getXAxis().setAxisMaximum((float) yVals1.size() - 0.5f);

            bcEnergyOverall.setFitBars(true);
            bcEnergyOverall.invalidate();
        }
        // The day list scrolls horizontally; the adapter gets both entry lists, and yVals2 is
        // empty when there is no water series.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlEnergyOverall.setLayoutManager(linearLayoutManager);
        EnergyOverallAdapter eoAdapter = new EnergyOverallAdapter(getActivity(), yVals1, yVals2);
        rlEnergyOverall.setAdapter(eoAdapter);
        // Computed synchronously so chooseValueStr already holds the first day's total when
        // getOverallEnergyList calls setPieDatas right after this method.
        float[] chooseVal = yVals1.get(0).getYVals();
        //默认显示第一项的值
        chooseValue = 0;
        for (float value : chooseVal) {
            chooseValue = chooseValue + value;
        }
        DecimalFormat formatNum = new DecimalFormat("0.00");
        chooseValueStr = formatNum.format(chooseValue);
        // Tapping a day marks it selected, recomputes chooseValue and chooseValueStr for that bar,
        // relabels the totals and the pie title, refreshes the totals on the main thread, then
        // requests that day's pie data.
        eoAdapter.setItemClick(new EnergyOverallAdapter.onItemClick() {
            @Override
            public void onItemClick(View view, final int position) {
                eoAdapter.setPos(position);
                eoAdapter.notifyDataSetChanged();
                chooseValue = 0;
                float[] chooseVal = yVals1.get(position).getYVals();
                for (float value : chooseVal) {
                    chooseValue = chooseValue + value;
                }
                chooseValueStr = formatNum.format(chooseValue);
                // Position 0 keeps the today wording; any other position uses that position's day
                // from AppUtil.getDateList() followed by 日.
                if (position != 0) {
                    tvElectricNumStatus.setText(AppUtil.getDateList().get(position) + "日电量累计");
                    tvWateNumStatus.setText(AppUtil.getDateList().get(position) + "日水量累计");
                    switch (sceneType) {
                        case aquaculture:
                        case watering:
                        case smartHome:
                        case allElectric:
                        case bamboo:
                        case homestay:
                        case husbandry:
                        case greenHouse:
                            include_circle_pct_title.setText(AppUtil.getDateList().get(position) + "日能耗占比");
                            break;
                        case tea:
                            include_circle_pct_title.setText(AppUtil.getDateList().get(position) + "日炒茶设备能耗占比");
                            break;
                        case smartSchool:
                            include_circle_pct_title.setText(AppUtil.getDateList().get(position) + "日教学楼能耗占比");
                            break;

                    }
                } else {
                    tvElectricNumStatus.setText("今日电量累计");
                    tvWateNumStatus.setText("今日水量累计");
                    switch (sceneType) {
                        case aquaculture:
                        case watering:
                        case smartHome:
                        case allElectric:
                        case bamboo:
                        case homestay:
                        case husbandry:
                        case greenHouse:
                            include_circle_pct_title.setText("今日能耗占比");
                            break;
                        case tea:
                            include_circle_pct_title.setText("今日炒茶设备能耗占比");
                            break;
                        case smartSchool:
                            include_circle_pct_title.setText("今日教学楼能耗占比");
                            break;

                    }
                }
                BaseApplication.getmMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        float[] yVal = yVals1.get(position).getYVals();
                        float chooseValue = 0;
                        for (float value : yVal) {
                            chooseValue += value;
                        }
                        DecimalFormat formatNum = new DecimalFormat("0.00");
                        // yVals2 is empty in the electricity-only layout, so the water total falls
                        // back to "0" there.
                        if (yVals2 != null && yVals2.size() > 0) {
                            setParam(formatNum.format(chooseValue) + "", formatNum.format(yVals2.get(position).getY()) + "");
                        } else {
                            setParam(formatNum.format(chooseValue) + "", "0");
                        }
                    }
                });
                // The date joins the year with the month and day lists at the same position,
                // separated by dashes; the reply reaches getOverallEnergyPie, whose pie uses the
                // chooseValueStr set above.
                getPieData(AppUtil.TodayNoTimeYear() + "-" + AppUtil.getRealMonth().get(position) + "-" + AppUtil.getDateList().get(position));
            }
        });

    }

    /**
     * Requests per-region pie data for one date at "date" granularity; the result goes to
     * getOverallEnergyPie.
     */
    public void getPieData(String date) {
        presenter.getOverallPieEnergy(this, "date", date, AppUtil.getSceneDataId(getContext()));
    }


    @Override
    public void onResume() {

        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound view fields stay usable until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, which is why setParam checks its views
        // before using them.
        unbinder.unbind();
    }


    @Override
    public void onError(String err) {
        // Replaces the loading view with the error message; tapping it reruns initData.
        loadingFinished();
        loadingView.showState(err);
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Shows the electricity and water totals and splits the two proportion bars by their shares.
     * Null or empty input counts as "0"; a non-numeric string makes Float.parseFloat throw.
     */
    public void setParam(String electric, String water) {
        if (electric == null || "".equals(electric)) {
            electric = "0";
        }
        if (water == null || "".equals(water)) {
            water = "0";
        }
        // This method runs from posted tasks that can fire after the views are unbound, so it
        // returns without effect when any target view is null.
        if (tvElectricNum == null || tvWateNum == null || pvPm == null || pvDampness == null) {
            return;
        }
        DecimalFormat formatNum = new DecimalFormat("0.00");
        float fElectric = Float.parseFloat(electric);
        float fWat = Float.parseFloat(water);
        tvElectricNum.setPostfixString("");
        tvElectricNum.setNumberString(formatNum.format(fElectric) + "");
        tvWateNum.setPostfixString("");
        tvWateNum.setNumberString(formatNum.format(fWat) + "");
        float sum = fElectric + fWat;
        // Shares are computed before the zero check; with sum 0 they are NaN but unused because
        // that case is handled first.
        float electricProgress = (fElectric / sum) * 100;
        float waterProgress = (fWat / sum) * 100;
        if (sum == 0) {
            pvDampness.setProgress(0f);
            pvPm.setProgress(0f);
        } else if (waterProgress < 10) {
            if (fElectric == 0) {
                pvDampness.setProgress(0f);
                pvPm.setProgress(100f);
            } else if (fWat == 0) {
                pvPm.setProgress(0f);
                pvDampness.setProgress(100f);
            } else {
                pvDampness.setProgress(electricProgress - 10);
                pvPm.setProgress(waterProgress + 10);
            }

        } else {
            // Otherwise each bar shows its exact share: pvDampness the electric share, pvPm the
            // water share.
            pvDampness.setProgress(electricProgress);
            pvPm.setProgress(waterProgress);
        }
        // Restarts the two-second animations so the new figures animate in.
        tvElectricNum.setDuration(2 * 1000);
        tvWateNum.setDuration(2 * 1000);
        pvDampness.showWithAnimator(2 * 1000);
        pvPm.showWithAnimator(2 * 1000);
    }

    @Override
    public void getOverallEnergyList(EnergyOverallModel model) {
        loadingView.showContent();
        sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case aquaculture:
            case watering:
            case tea:
            case smartHome:
            case allElectric:
            case smartSchool:
            case bamboo:
                setData(model.getPowerTipList(), model.getPowerPeaklist(), model.getPowerValleyList(), null);
                break;
            case husbandry:
            case homestay:
            case greenHouse:
                setData(model.getPowerTipList(), model.getPowerPeaklist(), model.getPowerValleyList(), model.getWaterList());
                break;
        }
        setPieDatas(model.getCustMixMap());
    }

    @Override
    public void getOverallEnergyPie(EnergyOverallPieModel model) {
        // Reply to a tapped day's pie request; ends the loading state and redraws the pie from the
        // region ratios.
        loadingFinished();
        setPieData(model.getRegionRatio());
    }

    @Override
    public void onEmpty() {
        loadingFinished();
        loadingView.showEmpty();
        loadingView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Passes the entries together with chooseValueStr, the selected day's total, to the pie helper
     * and animates it.
     */
    public void setPieDataNext(List<PieEntry> entries) {
        mPieChartHelper.setData(entries, chooseValueStr);
        mPieChartHelper.animate();
    }

    /**
     * Builds pie slices from time-labelled values, using getTime as the slice label and skipping
     * any entry whose label contains 摄像头.
     */
    public void setPieDatas(List<BaseValuesModel> baseNameValues) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (BaseValuesModel baseNameValue : baseNameValues) {
            if (!baseNameValue.getTime().contains("摄像头")) {
                entries.add(new PieEntry(Float.parseFloat(baseNameValue.getValue()), baseNameValue.getTime()));
            }
        }
        setPieDataNext(entries);
    }

    /**
     * Same filtering as setPieDatas, but for the name-labelled region ratios of the pie reply.
     */
    public void setPieData(List<BaseNameValueModel> baseNameValues) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (BaseNameValueModel baseNameValue : baseNameValues) {
            if (!baseNameValue.getName().contains("摄像头")) {
                entries.add(new PieEntry(Float.parseFloat(baseNameValue.getValue()), baseNameValue.getName()));
            }
        }
        setPieDataNext(entries);
    }
}
