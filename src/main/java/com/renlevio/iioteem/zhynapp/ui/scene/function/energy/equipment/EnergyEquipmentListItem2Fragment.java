/*
 * Shows energy data for one equipment node picked from a list passed in the arguments: the month's
 * total consumption, real-time power, a daily-energy chart, an hourly-load chart and a horizontal
 * list of the same points. initView reads the arguments and, in "AREA" mode, flattens the nodes
 * whose class name contains "EQUIP" into tabs. Picking a tab, directly or through the popup, calls
 * initData, which asks EnergyPresenter for that node's data. Replies come back through
 * getEnergyEquipmentList, onError or onEmpty. The active series is held only by the visibility of
 * the two underline views, which onClick changes and getEnergyEquipmentList reads.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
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
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * ButterKnife binds this page's views in onCreateView, and it implements EnergyEquipmentView so
 * the presenter can hand results to getEnergyEquipmentList, onError and onEmpty.
 */
public class EnergyEquipmentListItem2Fragment extends ViewPagerFragment implements EnergyEquipmentView {
    @BindView(R.id.tv_open_status)
    TextView tv_open_status;
    @BindView(R.id.tv_electric_num)
    NumberAnimTextView tvElectricNum;
    @BindView(R.id.tv_water_num)
    NumberAnimTextView tvWateNum;
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.rv_equipment)
    RecyclerView rvEquipment;
    @BindView(R.id.include_seven_day_data_title)
    TextView includeSevenDayDataTitle;
    @BindView(R.id.tv_electric_num_status)
    TextView tvElectricNumStatus;
    @BindView(R.id.tv_water_num_status)
    TextView tvWateNumStatus;
    @BindView(R.id.include_seven_day_data_chart)
    LineChart chartLine;
    @BindView(R.id.include_seven_day_data_chart1)
    LineChart chartLine1;
    @BindView(R.id.include_seven_day_data_electric)
    TextView tvElectric;
    @BindView(R.id.include_seven_day_data_load)
    TextView tvLoad;
    @BindView(R.id.include_seven_day_data_electric_line)
    View vLineElectric;
    @BindView(R.id.include_seven_day_data_load_line)
    View vLineLoad;
    @BindView(R.id.include_seven_day_data_unit)
    TextView tvUnit;
    @BindView(R.id.tl_title)
    TabLayout tl_title;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.ll_constraint)
    LinearLayout llConstraint;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    Unbinder unbinder1;
    /**
     * Nodes exactly as passed in the arguments; in "EQUIP" mode a position indexes this list
     * directly.
     */
    ArrayList<EnergyTabModel.TabListBean.ChildrenBean> nodeResultBean;
    /**
     * Flattened tab nodes for "AREA" mode: each top-level node whose class name contains "EQUIP",
     * then its qualifying direct children; deeper levels are not visited.
     */
    ArrayList<EnergyTabModel.TabListBean.ChildrenBean> realNodeResultBean;
    /**
     * initData acts on "EQUIP" and "AREA"; for any other value it sends no request.
     */
    private String deviceType;

    /**
     * Bundles with "time", "title" and "value" keys for the horizontal list, cleared and refilled
     * by getElectricData2 and getLoadData before each adapter refresh.
     */
    private List<Bundle> mCommonData = new ArrayList<>();
    EnergyDayAdapter adapter;

    private List<BaseValuesModel> loadList = new ArrayList<>();
    /**
     * Daily energy values as received; getElectricData2 reads them back to front.
     */
    private List<BaseValuesModel> powerList = new ArrayList<>();

    Unbinder unbinder;
    EnergyPresenter presenter;
    /**
     * lineChartHelper draws daily energy into chartLine, and lineChartHelper1 draws hourly load
     * into chartLine1.
     */
    LineChartHelper lineChartHelper;
    LineChartHelper lineChartHelper1;
    /**
     * Popup titles, kept in the same order as realNodeResultBean so that a popup position can
     * serve as a tab position.
     */
    ArrayList<String> titlesList = new ArrayList<>();
    private int positions;
    private int positionsss;


    /**
     * The argument keys written here must match the ones initView reads; deviceTypes decides
     * whether nodes are used as given ("EQUIP") or flattened into tabs ("AREA").
     */
    public static EnergyEquipmentListItem2Fragment newInstance(ArrayList<EnergyTabModel.TabListBean.ChildrenBean> nodeResultBean, int positions, String deviceTypes) {
        EnergyEquipmentListItem2Fragment fragment = new EnergyEquipmentListItem2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("nodeResultBean", nodeResultBean);
        bundle.putInt("position", positions);
        bundle.putString("deviceType", deviceTypes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Drops the list left from an earlier initView before the arguments are read again.
        if (nodeResultBean != null) {
            nodeResultBean = null;
        }
        // Without arguments, nodeResultBean and deviceType stay null and initData(0) requests
        // nothing.
        if (getArguments() != null) {
            nodeResultBean = getArguments().getParcelableArrayList("nodeResultBean");
            positionsss = getArguments().getInt("position");
            deviceType = getArguments().getString("deviceType");
        }

        presenter = new EnergyPresenter();

        tvElectricNumStatus.setText("当月累计用电量");
        tvWateNumStatus.setText("实时功率");

        initLineChart();

        initRecyclerView();

        realNodeResultBean = new ArrayList<>();

        greenStyle(tvElectric, vLineElectric);

        // In "EQUIP" mode the tab bar is hidden, and initData(0) below requests the first node as
        // given.
        if ("EQUIP".equals(deviceType)) {
            lay.setVisibility(View.GONE);
        } else {
            if (nodeResultBean != null && nodeResultBean.size() > 0) {
                realNodeResultBean.clear();
                titlesList.clear();
                for (EnergyTabModel.TabListBean.ChildrenBean childrenBean : nodeResultBean) {
                    // A top-level node qualifies by its own class name, but its children are
                    // checked below even when it does not qualify.
                    if (childrenBean.getClassName().contains("EQUIP")) {
                        // sjClassName takes the parent's class name, so getParent must not return
                        // null here.
                        childrenBean.setSjClassName(childrenBean.getParent().getClassName());
                        realNodeResultBean.add(childrenBean);
                        titlesList.add(childrenBean.getText());
                    }
                    List<EnergyTabModel.TabListBean.ChildrenBean> children = childrenBean.getChildren();

                    if (children != null && children.size() > 0) {
                        for (EnergyTabModel.TabListBean.ChildrenBean childrenBean1 : children) {
                            if (childrenBean1.getClassName().contains("EQUIP")) {
                                // Child titles are prefixed with the parent text, and the first copy
                                // of it already in the child is removed first. Parent "A楼" and child
                                // "A楼空调" give "A楼空调", not "A楼A楼空调". This rewrites the child's text
                                // in place.
                                if (childrenBean1.getText().contains(childrenBean.getText())) {
                                    childrenBean1.setText(childrenBean1.getText().replaceFirst(Pattern.quote(childrenBean.getText()), ""));
                                }
                                // titlesList and the child's stored text get the same prefixed
                                // string, so popup titles and tab labels stay equal: parent "A楼"
                                // and child "空调" both give "A楼空调".
                                titlesList.add(childrenBean.getText() + childrenBean1.getText());
                                childrenBean1.setText(childrenBean.getText() + childrenBean1.getText());
                                childrenBean1.setSjClassName(childrenBean1.getParent().getClassName());
                                realNodeResultBean.add(childrenBean1);
                            }
                        }
                    }
                }
            }

            if (realNodeResultBean != null && realNodeResultBean.size() > 0) {
                lay.setVisibility(View.VISIBLE);
                initTabLayout();
            } else {
                lay.setVisibility(View.GONE);
            }
        }

        // In "AREA" mode with no qualifying nodes, this shows the loading layout's state view
        // instead of sending a request.
        initData(0);
    }

    @Override
    protected void loadAction() {

        // Restarts the 2000 ms entry animations on both counters, both progress views and both
        // charts without reloading data.
        tvElectricNum.setDuration(2000);
        tvWateNum.setDuration(2000);
        pvDampness.showWithAnimator(2000);
        pvPm.showWithAnimator(2000);
        chartLine.animateY(2000, Easing.EaseInOutQuad);
        chartLine1.animateY(2000, Easing.EaseInOutQuad);

    }

    private void initLineChart() {
        lineChartHelper = new LineChartHelper(getContext(), chartLine);
        lineChartHelper1 = new LineChartHelper(getContext(), chartLine1);
    }

    /**
     * title
     */
    private void initTabLayout() {
        // Scrollable mode keeps any number of flattened nodes in one row.
        tl_title.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is registered before the tabs exist, so selecting the first tab below
        // already passes through allUnselected, tabSelected and switchFragment.
        tl_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                allUnselected();
                tabSelected(tab.getCustomView());
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        int size = realNodeResultBean.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = tl_title.newTab().setCustomView(R.layout.item_tab_indicator);
            View tabView = tab.getCustomView();
            // The first tab is styled as selected in advance, so its indicator is right before any
            // selection event arrives.
            if (i == 0) {
                tabSelected(tabView);
            } else {
                tabUnselected(tabView);
            }
            TextView textView = tabView.findViewById(R.id.item_tab_indicator_tv);
            textView.setText(realNodeResultBean.get(i).getText());
            tl_title.addTab(tab);
        }
        // This throws if no tab was added; initView only calls this method after checking that
        // realNodeResultBean is not empty.
        tl_title.getTabAt(0).select();
    }

    /**
     * Selected and unselected styles differ only in the indicator line, VISIBLE versus INVISIBLE,
     * which keeps the tab height fixed. requireNonNull throws if the fragment has no activity.
     */
    private void tabSelected(View view) {
        TextView textView = view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
        view.findViewById(R.id.item_tab_indicator_line).setBackgroundColor(Color.parseColor("#ffffff"));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView textView = view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.white));
        view.findViewById(R.id.item_tab_indicator_line).setBackgroundColor(Color.parseColor("#ffffff"));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the indicator on every tab; onTabUnselected is empty, so the previous tab would
     * otherwise keep its line.
     */
    private void allUnselected() {
        for (int i = 0; i < tl_title.getTabCount(); i++) {
            TabLayout.Tab tabAt = tl_title.getTabAt(i);
            View customView = tabAt.getCustomView();
            tabUnselected(customView);
        }
    }

    /**
     * Stores the chosen index and loads that node's data; the reply arrives later in
     * getEnergyEquipmentList.
     */
    private void switchFragment(int position) {
        this.positions = position;
        initData(position);
    }

    public void initData(int position) {

        // position indexes nodeResultBean in "EQUIP" mode but realNodeResultBean in "AREA" mode.
        if ("EQUIP".equals(deviceType)) {
            if (nodeResultBean != null && nodeResultBean.size() > 0) {
                presenter.getEnergyEquipment(this, nodeResultBean.get(position), AppUtil.getSceneDataId(getContext()));
            }
        } else if ("AREA".equals(deviceType)) {
            if (realNodeResultBean != null && realNodeResultBean.size() > 0) {
                presenter.getEnergyEquipment(this, realNodeResultBean.get(position), AppUtil.getSceneDataId(getContext()));
            } else {
                // An "AREA" page with no equipment nodes shows the same state view as onError.
                loadingView.showState();
            }
        }
    }

    /**
     * 列表适配器
     */
    private void initRecyclerView() {
        int orientation = GridLayoutManager.HORIZONTAL;
        // One span in horizontal orientation gives a single scrolling row of items.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 1, orientation, false);
        rvEquipment.setLayoutManager(lm);
        adapter = new EnergyDayAdapter(getActivity(), mCommonData);
        adapter.setPos(-1);
        adapter.bindToRecyclerView(rvEquipment);
    }

    @OnClick({R.id.include_seven_day_data_electric, R.id.rl_more, R.id.include_seven_day_data_load})
    public void onClick(View view) {
        // The underline views double as state: a series is only switched when its line is GONE, so
        // tapping the series already shown does nothing.
        switch (view.getId()) {
            case R.id.rl_more:
                showPop();
                break;
            case R.id.include_seven_day_data_electric:
                if (vLineElectric.getVisibility() == View.GONE) {
                    chartLine.setVisibility(View.VISIBLE);
                    chartLine1.setVisibility(View.GONE);
                    grayStyle(tvLoad, vLineLoad);
                    greenStyle(tvElectric, vLineElectric);
                    // Rebuilds the chart and the list from the powerList already held; no request
                    // is sent.
                    getElectricData2();
                    chartLine.animateY(2000, Easing.EaseInOutQuad);
                    tvUnit.setText("kWh");
                    // DayFormatter is set after the data, so the axis labels come from the current
                    // powerList.
                    chartLine.getXAxis().setValueFormatter(new DayFormatter(powerList));
                }
                break;
            case R.id.include_seven_day_data_load:
                if (vLineLoad.getVisibility() == View.GONE) {
                    chartLine1.setVisibility(View.VISIBLE);
                    chartLine.setVisibility(View.GONE);
                    greenStyle(tvLoad, vLineLoad);
                    grayStyle(tvElectric, vLineElectric);
                    // getLoadData installs its own x-axis formatter on chartLine1.
                    getLoadData();
                    tvUnit.setText("kW");
                }
                break;
            default:
                break;
        }
    }

    private void showPop() {
        iv_more.setImageResource(R.mipmap.arrow_top_white);
        // titlesList supplies the entries. A tapped position is used as a tab index, which holds
        // because titlesList is built in the same order as the tabs.
        EnvirTitlePopWindow envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), iv_more, titlesList, getThemeColor());
        envirTitlePopWindow.setOnTagClickListener((position, tag) -> {
            if (envirTitlePopWindow != null) {
                envirTitlePopWindow.dismiss();
            }
            positions = position;
            // Selecting the tab fires onTabSelected, which restyles the tabs and loads data for
            // that node.
            tl_title.getTabAt(positions).select();
            iv_more.setImageResource(R.mipmap.arrow_bottom_white);
        });

        // The arrow points up while the popup is open and turns back down on dismiss or on a tag
        // tap.
        envirTitlePopWindow.setOnDismissListener(() -> iv_more.setImageResource(R.mipmap.arrow_bottom_white));
    }

    /**
     * Marks a series as active in the theme color; onClick and getEnergyEquipmentList read the
     * line's VISIBLE state as "this series is shown".
     */
    private void greenStyle(TextView text, View line) {
        text.setTextColor(getThemeColor());
        line.setBackgroundColor(getThemeColor());
        line.setVisibility(View.VISIBLE);
    }

    //未选中
    private void grayStyle(TextView text, View line) {
        text.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.gray_text));
        // GONE marks the series as inactive for the checks in onClick.
        line.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    public void getElectricData2() {
        mCommonData.clear();
        Calendar capital_calendar = Calendar.getInstance();
        int capital_today = capital_calendar.get(Calendar.DAY_OF_MONTH);
        int capital_nowMonth = capital_calendar.get(Calendar.MONTH) + 1;

        // Example on the 15th: capital_today is 15, and the loop reads powerList indices 14 down
        // to 0 as x values 1 to 15. On the 1st the whole previous month is shown: on March 1,
        // capital_today becomes 28 or 29 and the month becomes 2, and on January 1 the month wraps
        // from 0 to 12.
        if (1 == capital_today) {
            //当天1号时，取上个月的天数
            capital_calendar = Calendar.getInstance();
            capital_calendar.add(Calendar.MONTH, -1);//月份减一,取上个月日期

            capital_today = capital_calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//取出这个月一共多少天
            capital_nowMonth = capital_nowMonth - 1;
            if (0 == capital_nowMonth) {
                capital_nowMonth = 12;
            }
        }

        List<Entry> valueList = new ArrayList<>();

        // powerList must hold at least capital_today entries, since count - i runs from
        // capital_today - 1 down to 0.
        for (int i = 0; i < capital_today; i++) {
            int count = capital_today - 1;
            BaseValuesModel model = powerList.get(count - i);
            // The "D" marker is stripped from each time string, and an empty remainder labels the
            // day as 0.
            String time = model.getTime().replace("D", "");
            int timeInt;
            if (TextUtils.isEmpty(time)) {
                timeInt = 0;
            } else {
                timeInt = Integer.parseInt(time);
            }
            String value = model.getValue();
            // value must parse as a float, or a NumberFormatException escapes.
            valueList.add(new Entry(i + 1, Float.parseFloat(value)));
            // Joins the month computed above with the day from the data, for example "3月15日".
            String nowTime = capital_nowMonth + "月" + timeInt + "日";
            Bundle bundle = new Bundle();
            bundle.putString("time", nowTime);
            bundle.putString("title", "电量（kWh）");
            bundle.putString("value", value);
            mCommonData.add(bundle);

        }
        lineChartHelper.notifyDataSetChanged(valueList);
        adapter.notifyDataSetChanged();
        chartLine.animateY(2000, Easing.EaseInOutQuad);
    }

    public void getLoadData() {
        mCommonData.clear();

        Calendar capital_calendar = Calendar.getInstance();
        // today is the number of hours to show: at 14:30 it is 15, covering hours 00 to 14.
        int today = capital_calendar.get(Calendar.HOUR_OF_DAY) + 1;

        // This local shadows the field. subList is a view of the field's list, and min keeps a
        // short list from throwing.
        List<BaseValuesModel> loadList = this.loadList.subList(0, Math.min(today, this.loadList.size()));

        List<Entry> valueList = new ArrayList<>();
        final List timeData = new ArrayList<String>();
        // Walks backwards so that x runs from 1 at the last index up to size at index 0: at 14:30,
        // index 14 becomes x 1 labelled "14:00" and index 0 becomes x 15 labelled "00:00".
        for (int i = loadList.size() - 1; i >= 0; i--) {
            BaseValuesModel model = loadList.get(i);
            String time;
            valueList.add(new Entry(loadList.size() - i, Float.parseFloat(model.getValue())));
            // Labels come from the list index, zero-padded below 10, so index 7 gives "07:00".
            if (i < 10) {
                time = "0" + i + ":00";
            } else {
                time = i + ":00";
            }
            Bundle bundle = new Bundle();
            bundle.putString("time", time);
            bundle.putString("title", "负荷（kW）");
            bundle.putString("value", model.getValue());

            // timeData is filled in the same order as the entries, so entry x matches timeData[x -
            // 1].
            timeData.add(time);
            mCommonData.add(bundle);

        }
        chartLine1.animateY(2000, Easing.EaseInOutQuad);
        chartLine1.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis value back to its label: x 1 reads timeData[0], the modulo wraps
                // values past the end, and values below 1 get an empty label.
                int xAxisValue = ((int) value - 1);
                return xAxisValue >= 0 ? ((String) timeData.get(xAxisValue % timeData.size())) : "";
            }
        });
        lineChartHelper1.notifyDataSetChanged(valueList);
        adapter.notifyDataSetChanged();
        chartLine1.animateY(2000, Easing.EaseInOutQuad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding only happens when the base class returns a view.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        // The same view is bound a second time. Both unbinders are released in onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound fields on unbind, which is why setParam checks its views
        // for null.
        unbinder.unbind();
        if (unbinder1 != null) {
            unbinder1.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_equipment_item_2;
    }

    @Override
    public void getEnergyEquipmentList(EnergyEquipmentModel equipmentModel) {

        // Any reply switches the loading layout back to content before the views are filled.
        loadingView.showContent();

        // Only the exact string "true" counts as on; null or any other value shows closed.
        if ("true".equals(equipmentModel.getDeviceStatus())) {
            tv_open_status.setText("当前状态：开启");
        } else {
            tv_open_status.setText("当前状态：关闭");
        }

        // setParam is posted to the main thread handler, so it runs as a separate main-thread
        // message rather than inside this call.
        BaseApplication.getmMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                setParam(equipmentModel.getPower(), equipmentModel.getRealTimePower());//总用电、实时功率
            }
        });

        // The lists are replaced rather than appended to, so data from different nodes never
        // mixes.
        loadList.clear();
        powerList.clear();
        loadList.addAll(equipmentModel.getLoadList());
        powerList.addAll(equipmentModel.getPowerList());


        // Redraws whichever series is currently active, judged by the load underline.
        if (vLineLoad.getVisibility() == View.VISIBLE) {
            getLoadData();
        } else {
            getElectricData2();
            chartLine.getXAxis().setValueFormatter(new DayFormatter(powerList));
        }
    }

    //设置假数据
    public void setFalseData() {
        // Fills both lists with random values instead of presenter data: 16 daily values in [10,
        // 30) and 24 hourly values in [1, 2). It then draws the energy series.
        final List<BaseValuesModel> lModels = new ArrayList<>();
        final List<BaseValuesModel> pModels = new ArrayList<>();
        float three_electric = 0.00f;
        float electric = 0.00f;

        for (int j = 0; j < 16; j++) {
            float random = (float) (Math.random() * 20) + 10;
            // The running sums become the totals that setParam shows.
            electric = electric + random;
            BaseValuesModel valuesModel = new BaseValuesModel();
            valuesModel.setTime("" + (j + 1));
            valuesModel.setValue(String.valueOf(random));
            pModels.add(valuesModel);
        }

        for (int i = 0; i < 24; i++) {
            float random = (float) (Math.random() * 1) + 1;
            three_electric = three_electric + random;
            BaseValuesModel valuesModel = new BaseValuesModel();
            valuesModel.setTime("" + (i + 1));
            valuesModel.setValue(String.valueOf(random));
            lModels.add(valuesModel);
        }

        float finalElectric = electric;
        float finalThree_electric = three_electric;
        BaseApplication.getmMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {

                float electric_num = (float) (1 + Math.random() * (50 - 1 + 1));
                float three_electric_num = (float) (1 + Math.random() * (50 - 1 + 1));

                // Keeps one decimal place, so a sum of 312.48 is passed as "312.5", which setParam
                // then formats as "312.50".
                DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化

                setParam("" + decimalFormat.format(finalElectric), "" + decimalFormat.format(finalThree_electric));//总用电、实时功率

            }
        });

        // Appends to whatever the lists already hold.
        loadList.addAll(lModels);
        powerList.addAll(pModels);


        getElectricData2();
        chartLine.animateY(2000, Easing.EaseInOutQuad);
    }

    @Override
    public void onError(String msg) {
        // Logs under the tag "msg" and shows the loading layout's state view.
        Log.e("msg", msg);
        loadingView.showState();
    }

    @Override
    public void onEmpty() {
        loadingView.showEmpty();
    }

    public void setParam(String sum, String realTimePower) {
        // Null inputs leave the previous numbers and progress values untouched.
        if (sum == null || realTimePower == null) {
            return;
        }
        // The views are null once ButterKnife has unbound them, for example when a posted call
        // runs after the view is destroyed.
        if (tvElectricNum == null || tvWateNum == null || pvPm == null || pvDampness == null) {
            return;
        }

        DecimalFormat f = new DecimalFormat("0.00");

        // Both strings must be numeric; otherwise Float.parseFloat throws a NumberFormatException.
        float sumFloat = Float.parseFloat(sum);
        float realTimePowerFloat = Float.parseFloat(realTimePower);

        tvElectricNum.setPostfixString("");
        tvElectricNum.setNumberString("" + f.format(sumFloat));
        tvWateNum.setPostfixString("");
        tvWateNum.setNumberString("" + f.format(realTimePowerFloat));

        float result = sumFloat + realTimePowerFloat;

        // pos and pot are each value's share of their sum, in percent; a zero sum sets both to 0.
        float pos = result == 0 ? 0 : (sumFloat / result) * 100;
        float pot = result == 0 ? 0 : (realTimePowerFloat / result) * 100;

        // A share under 10 percent gets 10 points moved to it from the other bar. For example, a
        // sum of 30 and a power of 2 give 93.75 and 6.25, drawn as 83.75 and 16.25. A power of 0
        // with a sum of 10 gives bars of 100 and 0.
        if (pot < 10 && result != 0) {
            if (sumFloat == 0) {
                pvDampness.setProgress(0);
                pvPm.setProgress(100);
            } else if (realTimePowerFloat == 0) {
                pvPm.setProgress(0);
                pvDampness.setProgress(100);
            } else {
                pvDampness.setProgress(pos - 10);
                pvPm.setProgress(pot + 10);
            }
        } else {
            pvDampness.setProgress(pos);
            pvPm.setProgress(pot);
        }

        // Restarts the 2000 ms animations so that the new values animate in.
        tvElectricNum.setDuration(2000);
        tvWateNum.setDuration(2000);
        pvDampness.showWithAnimator(2000);
        pvPm.showWithAnimator(2000);

    }
}
