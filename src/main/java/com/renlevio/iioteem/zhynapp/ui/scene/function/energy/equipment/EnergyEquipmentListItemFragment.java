/*
 * Shows the energy data of one equipment node on a pager page: the node and page position come in
 * through arguments set by newInstance, and EnergyPresenter fetches the data and answers through
 * the EnergyEquipmentView callbacks getEnergyEquipmentList, onError and onEmpty. A result is
 * appended to powerList (daily) and loadList (hourly). getElectricData2 or getLoadData then
 * rebuilds the shared row list mCommonData and one chart's entries from those lists. onClick
 * switches between the two charts, using the underline visibility as the selection state. setParam
 * shows the two totals and splits the two progress bars by share. The bound views must be set
 * before initView runs.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyEquipmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.DayFormatter;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.EnergyDayAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.LineChartHelper;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyEquipmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class EnergyEquipmentListItemFragment extends ViewPagerFragment implements EnergyEquipmentView {

    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.tv_electric_num)
    NumberAnimTextView tvElectricNum;
    @BindView(R.id.tv_electric_num_status)
    TextView tvElectricNumStatus;
    @BindView(R.id.tv_water_num)
    NumberAnimTextView tvWateNum;
    @BindView(R.id.tv_water_num_status)
    TextView tvWateNumStatus;
    @BindView(R.id.tv_open_status)
    TextView tv_open_status;
    @BindView(R.id.include_seven_day_data_chart)
    LineChart chartLine;
    @BindView(R.id.include_seven_day_data_chart1)
    LineChart chartLine1;

    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;

    @BindView(R.id.include_seven_day_data_electric)
    TextView tvElectric;
    @BindView(R.id.include_seven_day_data_electric_line)
    View vLineElectric;
    @BindView(R.id.include_seven_day_data_load)
    TextView tvLoad;
    @BindView(R.id.include_seven_day_data_load_line)
    View vLineLoad;
    @BindView(R.id.include_seven_day_data_unit)
    TextView tvUnit;
    /**
     * lineChartHelper draws the daily power chart chartLine; lineChartHelper1 draws the hourly
     * load chart chartLine1.
     */
    LineChartHelper lineChartHelper;
    LineChartHelper lineChartHelper1;
    EnergyTabModel.TabListBean.ChildrenBean nodeResultBean;
    EnergyDayAdapter adapter;
    Unbinder unbinder;
    /**
     * This list is handed to the adapter by reference, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<Bundle> mCommonData = new ArrayList<>();
    /**
     * loadList and powerList are only ever extended with addAll, in getEnergyEquipmentList and
     * setFalseData.
     */
    private List<BaseValuesModel> loadList = new ArrayList<>();
    private List<BaseValuesModel> powerList = new ArrayList<>();
    private int position;
    private String tabId;

    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    EnergyPresenter presenter;

    /**
     * The bean and position go into the arguments Bundle, which the framework keeps across
     * fragment recreation; the keys must match the ones read in initView.
     */
    public static EnergyEquipmentListItemFragment newInstance(EnergyTabModel.TabListBean.ChildrenBean nodeResultBean, int position) {
        EnergyEquipmentListItemFragment ef = new EnergyEquipmentListItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("nodeResultBean", nodeResultBean);
        args.putInt("position", position);
        ef.setArguments(args);
        return ef;
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        //获取传递过来的数据
        if (getArguments() != null) {
            nodeResultBean = getArguments().getParcelable("nodeResultBean");
            position = getArguments().getInt("position");
        }

        // The presenter must exist before initData, which calls it.
        presenter = new EnergyPresenter();
        tvElectricNumStatus.setText("当月累计用电量");
        tvWateNumStatus.setText("实时功率");
        // The charts and adapter are set up before the request starts, because the result callback
        // draws into them.
        initLineChart();
        initRecyclerView();
        initData();
        // The electric tab starts selected, so its underline is visible and tapping it does
        // nothing in onClick until the load tab has been chosen.
        greenStyle(tvElectric, vLineElectric);
    }

    @Override
    protected void loadAction() {
        // Each call replays the two-second number, progress and chart animations.
        tvElectricNum.setDuration(2000);
        tvWateNum.setDuration(2000);
        pvDampness.showWithAnimator(2000);
        pvPm.showWithAnimator(2000);
        chartLine.animateY(2000, Easing.EaseInOutQuad);
        chartLine1.animateY(2000, Easing.EaseInOutQuad);
    }

    /**
     * 绘制图形
     */
    private void initLineChart() {
        lineChartHelper = new LineChartHelper(getContext(), chartLine);
        lineChartHelper1 = new LineChartHelper(getContext(), chartLine1);
    }

    /**
     * 初始化设备信息
     */
    public void initData() {
        loadingView.showLoading();
        presenter.getEnergyEquipment(this, nodeResultBean, AppUtil.getSceneDataId(getContext()));
    }


    private void initRecyclerView() {
        // A one-row horizontal grid lays the adapter's rows out as a sideways strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rvEquipment.setLayoutManager(gridLayoutManager);
        adapter = new EnergyDayAdapter(getActivity(), mCommonData);
        adapter.setPos(-1);
        adapter.bindToRecyclerView(rvEquipment);
    }

    /**
     * Each branch acts only when its tab's underline is GONE, that is, when the tab is not already
     * selected, so repeated taps do not rebuild the data.
     */
    @OnClick({R.id.include_seven_day_data_electric, R.id.include_seven_day_data_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_seven_day_data_electric:
                if (vLineElectric.getVisibility() == View.GONE) {
                    chartLine.setVisibility(View.VISIBLE);
                    chartLine1.setVisibility(View.GONE);
                    grayStyle(tvLoad, vLineLoad);
                    greenStyle(tvElectric, vLineElectric);
                    getElectricData2();
                    chartLine.animateY(2000, Easing.EaseInOutQuad);
                    tvUnit.setText("kWh");
                    XAxis x = chartLine.getXAxis();
                    // The day labels are rebuilt from powerList each time the electric tab is
                    // reselected.
                    x.setValueFormatter(new DayFormatter(powerList));
                }
                break;
            case R.id.include_seven_day_data_load:
                if (vLineLoad.getVisibility() == View.GONE) {//绿色
                    chartLine1.setVisibility(View.VISIBLE);
                    chartLine.setVisibility(View.GONE);
                    greenStyle(tvLoad, vLineLoad);
                    grayStyle(tvElectric, vLineElectric);
                    getLoadData();
                    tvUnit.setText("kW");
                }
                break;
        }
    }

    /**
     * The underline made visible here is the selection flag that onClick reads.
     */
    private void greenStyle(TextView textView, View viewGreen) {
        textView.setTextColor(getThemeColor());
        viewGreen.setBackgroundColor(getThemeColor());
        viewGreen.setVisibility(View.VISIBLE);
    }

    private void grayStyle(TextView textView, View viewGray) {
        // requireNonNull throws if the fragment has no context at this point.
        textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.gray_text));
        viewGray.setVisibility(View.GONE);
    }

    /**
     * 获取电量数据
     */
    @SuppressLint("WrongConstant")
    public void getElectricData2() {
        // Builds one point per day from the first of the month up to today, in reverse list order:
        // with day=5, x=1 reads powerList index 4 and x=5 reads index 0. powerList must hold at
        // least day items.
        mCommonData.clear();
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(calendar.DATE);
        int month = calendar.get(calendar.MONTH) + 1;
        //上个月最后一天日期
        if (day == 1) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -1);
            //这个月第一天改为上个月的最后一天
            day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            month -= 1;
            if (month == 0) month = 12;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0, j = day - 1; i < day; i++) {
            BaseValuesModel mdl = powerList.get(j - i);
            // The label uses the day number from the model after removing "D"; an empty value
            // gives 0, and any other non-numeric text makes parseInt throw.
            String time = mdl.getTime().replace("D", "");
            int days = 0;
            if (!TextUtils.isEmpty(time)) days = Integer.parseInt(time);
            // The value string must parse as a float, otherwise NumberFormatException is thrown.
            entries.add(new Entry(i + 1, Float.parseFloat(mdl.getValue())));
            Bundle b = new Bundle();
            b.putString("time", month + "月" + days + "日");
            b.putString("title", "电量（kWh）");
            b.putString("value", mdl.getValue());
            mCommonData.add(b);
        }
        //折线图设置数据
        lineChartHelper.notifyDataSetChanged(entries);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取负载数据
     */
    public void getLoadData() {
        mCommonData.clear();
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(calendar.HOUR_OF_DAY);
        // Keeps hours 0 to the current hour, e.g. 13:xx keeps 14 entries. A local subList view is
        // used and the field stays whole; the list needs at least hour+1 entries.
        List<BaseValuesModel> loadList = this.loadList.subList(0, hour + 1);

        List<Entry> entries = new ArrayList<>();
        final List<String> timeData = new ArrayList<>();
        // Iterates from the current hour down to 0, so x = size - i puts the latest hour first: at
        // 13:xx, i=13 becomes x=1 and i=0 becomes x=14.
        for (int i = loadList.size() - 1; i >= 0; i--) {
            BaseValuesModel mdl = loadList.get(i);
            entries.add(new Entry(loadList.size() - i, Float.parseFloat(mdl.getValue())));
            // The label is built from the list index, not from the model time; i=5 gives "05:00"
            // and i=13 gives "13:00".
            String time = i < 10 ? "0" + i + ":00" : i + ":00";
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putString("title", "负荷（kW）");
            bundle.putString("value", mdl.getValue());
            timeData.add(time);
            mCommonData.add(bundle);
        }
        chartLine1.animateY(2000, Easing.EaseInOutQuad);
        XAxis xAxis = chartLine1.getXAxis();
        // Maps x to timeData[(x-1) % size], so x=1 shows the latest hour's label and x of 0 or
        // less shows an empty label. timeData always has hour+1 items, at least one, so the modulo
        // never divides by zero.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if ((int) value - 1 >= 0) {
                    return timeData.get(((int) value - 1) % timeData.size());
                }
                return "";
            }
        });

        //折线图设置数据
        lineChartHelper1.notifyDataSetChanged(entries);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        if (inflate != null) {
            // Binding happens only after the base class returns an inflated view.
            unbinder = ButterKnife.bind(this, inflate);//绑定fragment
        }
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        // The base class inflates this layout.
        return R.layout.fragment_energy_equipment_item;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls all bound fields of the destroyed view.
        unbinder.unbind();
    }

    /**
     * 展示数据
     *
     * @param equipmentModel
     */
    @Override
    public void getEnergyEquipmentList(final EnergyEquipmentModel equipmentModel) {
        // A result replaces the loading view with the content, sets the status text and feeds both
        // data lists.
        loadingView.showContent();
        String deviceStatus = equipmentModel.getDeviceStatus();
        // Only the exact string "true" counts as on; null or any other value shows the off status.
        if ("true".equals(deviceStatus)) {
            tv_open_status.setText("当前状态：开启");
        } else {
            tv_open_status.setText("当前状态：关闭");
        }
        // setParam runs in a later main-thread message, and it returns early if the bound views
        // are null by then, as after unbind.
        BaseApplication.getmMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                setParam(equipmentModel.getPower(), equipmentModel.getRealTimePower());
            }
        });

        List<BaseValuesModel> loadList1 = equipmentModel.getLoadList();
        loadList.addAll(loadList1);
        powerList.addAll(equipmentModel.getPowerList());
        // The electric chart is rebuilt here because it is the tab selected by initView.
        getElectricData2();
        //设置x轴格式
        XAxis x = chartLine.getXAxis();
        x.setValueFormatter(new DayFormatter(powerList));
    }

    /**
     * Produces 16 daily values in [10, 30) and 24 hourly values in [1, 2), totals each set, and
     * pushes them through the same path a real result takes.
     */
    public void setFalseData() {
        List<BaseValuesModel> loadList1 = new ArrayList<>();
        List<BaseValuesModel> powerList2 = new ArrayList<>();
        float allE = 0;
        for (int i = 0; i < 16; i++) {
            float power = (float) (Math.random() * 20) + 10;
            final String format = String.valueOf(power);
            allE += power;
            BaseValuesModel mdl = new BaseValuesModel();
            mdl.setTime("" + (i + 1));
            mdl.setValue(format);
            powerList2.add(mdl);
        }
        float allF = 0;
        for (int i = 0; i < 24; i++) {
            float power = (float) (Math.random() * 1) + 1;
            final String format = String.valueOf(power);
            allF += power;
            BaseValuesModel mdl = new BaseValuesModel();
            mdl.setTime("" + (i + 1));
            mdl.setValue(format);
            loadList1.add(mdl);
        }
        final float finalAll = allE;
        final float finalAllG = allF;
        BaseApplication.getmMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                Math.random();
                Math.random();
                // The totals are formatted to one decimal, e.g. 123.456 becomes "123.5".
                DecimalFormat df = new DecimalFormat("0.0");
                setParam("" + df.format(finalAll), "" + df.format(finalAllG));
            }
        });

        loadList.addAll(loadList1);
        powerList.addAll(powerList2);
        getElectricData2();
        chartLine.animateY(2000, Easing.EaseInOutQuad);
    }

    @Override
    public void onError(String msg) {
        //设置警告
        Log.e("msg", msg);
        // The state view offers a retry: a tap calls initData, which shows the loading view and
        // requests the data again.
        loadingView.showState();
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void onEmpty() {
        //设置提示
        loadingView.showEmpty();
        // As in onError, a tap on the empty view starts a new request through initData.
        loadingView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });

    }

    /**
     * 设置数字
     *
     * @param power
     * @param realTimePower
     */
    public void setParam(String power, String realTimePower) {
        // Returns early on missing strings or unbound views; both strings must parse as floats, or
        // parseFloat throws.
        if (power == null || realTimePower == null) return;

        if (tvElectricNum == null || tvWateNum == null || pvPm == null || pvDampness == null)
            return;
        // The shown numbers use two decimals, e.g. 3.456 becomes "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        float p = Float.parseFloat(power);
        float r = Float.parseFloat(realTimePower);

        tvElectricNum.setPostfixString("");
        tvElectricNum.setNumberString("" + df.format(p));
        tvWateNum.setPostfixString("");
        tvWateNum.setNumberString("" + df.format(r));


        // v1 and v2 are each total's share in percent; p=90 and r=10 give 90 and 10.
        float all = p + r;
        float v1 = p / all * 100;
        float v2 = r / all * 100;

        // When the realtime share is under 10 percent, both bars shift 10 points toward pvPm:
        // p=95, r=5 gives v2=5, so the bars show 85 and 15. With r=0 and p=4, v2 is 0 and the r==0
        // case sets 100 and 0 instead.
        if (v2 < 10) {
            if (p == 0f) {
                pvDampness.setProgress(0f);
                pvPm.setProgress(100);
            } else if (r == 0f) {
                pvPm.setProgress(0f);
                pvDampness.setProgress(100);
            } else {
                pvDampness.setProgress(v1 - 10);
                pvPm.setProgress(v2 + 10);
            }
        } else {
            pvDampness.setProgress(v1);
            pvPm.setProgress(v2);
        }

        // The animations are restarted so the new numbers and bar lengths animate in over two
        // seconds.
        tvElectricNum.setDuration(2000);
        tvWateNum.setDuration(2000);
        pvDampness.showWithAnimator(2000);
        pvPm.showWithAnimator(2000);

    }


}
