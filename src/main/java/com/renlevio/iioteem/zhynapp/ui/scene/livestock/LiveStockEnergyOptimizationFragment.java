/*
 * Shows a livestock energy-optimization screen with three parts: summary figures at the top, two
 * expandable tag panels, and a two-tab chart pager for one selected device. The first tab charts
 * the current month by day and the second charts the current year by month. initView sets up the
 * tab indicator, the pager and the device picker, then calls initData to fetch the summary.
 * initShow fills the top figures and, when the device list is non-empty, selects the first device
 * and calls initChartData. Chart requests read the shared fields deviceId, dateType, binTime and
 * endTime, which tab switches and device picks set beforehand. Each chart response goes to
 * MyAdapter, which rebuilds its page fragments around the new data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeChartDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.optimization.EnergyOptChartItemFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 畜牧-能效优化
 */
public class LiveStockEnergyOptimizationFragment extends HttpFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_photo)
    ImageView backPhoto;

    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    /**
     * Holds the binding created in onCreateView; onDestroyView calls unbind on it, which clears
     * the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    /**
     * Tab labels; the array length of 2 sets MyAdapter's page count. Index 0 is the month-by-day
     * chart and index 1 is the year-by-month chart.
     */
    private String[] titles = {"当月", "当年"};

    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1","测试房间2"};

    /**
     * Kept parallel to deviceNameList: the popup reports position i from the name list, and
     * deviceList.get(i) supplies that device's id, so both lists must be filled in the same order.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();

    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Tag sources for the two bottom panels; they are read each time a panel expands and are
     * filled by initDebugData.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();

    /**
     * Expanded state of each bottom panel; every click on its arrow flips it and picks the
     * matching icon and visibility.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter frgmentAdapter;
    /**
     * Chart query parameters; deviceId stays empty until initShow or the device popup sets it.
     */
    public String deviceId = ""; //设备id
    /**
     * The defaults ("date", first day of this month, today) match tab 0, which is the tab shown
     * first.
     */
    public String dateType = "date";//默认日
    public String binTime = AppUtil.MonthFirstDay();//默认当月初
    public String endTime = AppUtil.TodayNoTime(); //当前日期
    /**
     * Rebuilt on every click of the device header; its tag listener dismisses it after a pick.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Set in initView before initData runs, and passed by both the summary and the chart requests.
     */
    private String sceneType;

    @Override
    protected void initView() {
        // Highlights the month label first so the labels agree with the default dateType "date"
        // and the pager's first page.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        llTop3.setVisibility(View.GONE);
        llBottomTotal.setVisibility(View.GONE);

        // Hidden until a response arrives; initData's callbacks and the chart error path make it
        // visible again.
        loadingView.setVisibility(View.INVISIBLE);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The background bar is sized from each tab: the height is the tab height minus 16dp, and
        // the width is the tab width minus 6dp plus 20px. At density 2, a 100px by 80px tab gets a
        // bar 100-12+20=108px wide and 80-32=48px high.
        moretabIndicator
                .setScrollBar(new DrawableBar(getActivity(),
                        R.drawable.round_border_white_selector,
                        ScrollBar.Gravity.CENTENT_BACKGROUND) {

                    @Override
                    public int getHeight(int tabHeight) {
                        return tabHeight - AppUtil.dip2px(getActivity(), 16);
                    }

                    @Override
                    public int getWidth(int tabWidth) {
                        return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
                    }
                });
        // Unselected tab text is white; the selected tab changes to colorTitleBlue through the
        // transition listener.
        unSelectTextColor = Color.WHITE;
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        // ViewPager raises limits below 1 to 1, so with two pages both page fragments stay alive.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        // Uses the child fragment manager because the chart pages are fragments nested inside this
        // one.
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Repeats the same steps as the month/year label clicks in onclick, so the labels, the
        // page and the query range stay in step whichever control the user taps.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                switch (currentItem) {
                    case 0:
                        setNowMonthValue();
                        vpChart.setCurrentItem(0);
                        showDateChart();
                        break;
                    case 1:
                        setNowYearValue();
                        vpChart.setCurrentItem(1);
                        showMonthChart();
                        break;
                }
            }
        });

        // Builds a new popup from the current deviceNameList on every click and turns the arrow
        // upward while the popup is open.
        llMoreDevice.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                        envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                        envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                            @Override
                            public void clickTag(int position, Tag tag) {
                                if (envirTitlePopWindow != null) {
                                    envirTitlePopWindow.dismiss();
                                    ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                                }
                                tvTitleDeviceName.setText(tag.text);
                                // The position indexes deviceList through the parallel order.
                                // deviceId must be set before initChartData because the request
                                // reads the field.
                                deviceId = deviceList.get(position).getDeviceId();
                                initChartData(false);
                            }
                        });
                        // Resets the arrow however the popup closes, including taps outside it,
                        // not only after a tag pick.
                        envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                            }
                        });
                    }
                });
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }


    /**
     * 查看月图表
     */
    private void showMonthChart() {
        // Year view: monthly points from the first day of this year to today.
        dateType = "month";//折线下方显示的为月
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 查看日图表
     */
    private void showDateChart() {
        // Month view: daily points from the first day of this month to today. These fields are set
        // before initChartData, which reads them.
        dateType = "date"; //折线图下方显示的为日
        binTime = AppUtil.MonthFirstDay();//默认当月初
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 折线图
     */
    private void initChartData(final boolean isShowLoading) {
        // Loads the chart for the current deviceId, dateType, binTime and endTime, so callers set
        // those fields first. Retries from the empty or error view pass isShowLoading true; first
        // loads, tab switches and device picks pass false.
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className").compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel dashboardBeans) {
                        // Called in both callbacks before any view state changes, so a successful
                        // load and a failed load end the loading phase the same way.
                        loadingFinished();
                        // A null body shows the empty view, and tapping it retries the chart with
                        // isShowLoading true.
                        if (dashboardBeans != null) {
                            loadingView.showContent();
                            // The adapter stores the model and recreates its pages, so both tabs
                            // receive the latest data.
                            frgmentAdapter.notifyDataChange(dashboardBeans);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initChartData(true);
                                }
                            });
                        }
                    }

                    // A failure makes the loading view visible, shows its state view, and
                    // re-requests the chart with the current fields when that view is tapped.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isShowLoading));
    }

    /**
     * Fetches the summary. A non-null body goes to initShow, which starts the chart load itself
     * when devices exist. A null body shows the empty view and an error shows the state view;
     * tapping either one calls initData again.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111").compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel dashboardBeans) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        if (dashboardBeans != null) {
                            loadingView.showContent();
                            initShow(dashboardBeans);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        });
                    }
                }, this));

    }

    /**
     * Fills fixed sample figures, five option names, two room names and eight devices with ids "0"
     * to "7". It then selects id "0" and loads that device's chart. It appends to deviceList and
     * deviceNameList without clearing them.
     */
    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        //底部
        tvBottomOneName.setText("5台");
        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备" + i);
        }
        //底部
        tvBottomTwoName.setText("2间");
        roomNameList.clear();
        for (int i = 0; i < 2; i++) {
            roomNameList.add("测试房间" + i);
        }

        for (int i = 0; i < 8; i++) {
            deviceList.add(new OptimizeDataModel.DeviceTotalListBean("测试设备" + i, "" + i));
        }

        for (int i = 0; i < 8; i++) {
            deviceNameList.add("测试设备" + i);
        }
        tvTitleDeviceName.setText("测试设备1");
        deviceId = "0";
        initChartData(false);
    }

    /**
     * 初始化图表信息
     */
    private void initShow(OptimizeDataModel optimizeDataModel) {
        // Each figure is replaced only when the server sends a non-empty string; otherwise the
        // view keeps its earlier text.
        if (!TextUtils.isEmpty(optimizeDataModel.getCostSavings())) {
            tvTop1Value.setText(optimizeDataModel.getCostSavings() + "元");
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceRanking())) {
            tvTop2Value.setText(optimizeDataModel.getAvgPriceRanking());

        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceCount())) {
            tvTop2Num.setText(optimizeDataModel.getAvgPriceCount());

        }

        // A trend of "0" gives the up arrow in green and "1" gives the down arrow in orange-red.
        // Any other value, including null (because "0".equals(null) is false), hides the arrow and
        // uses green.
        if ("0".equals(optimizeDataModel.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }else if ("1".equals(optimizeDataModel.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        }else{
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        llTop3.setVisibility(View.GONE);

        // The chart is loaded only when at least one device exists; otherwise no chart request is
        // made and deviceId keeps its previous value. Both lists are cleared before refilling so
        // that a repeat load does not duplicate entries.
        if (optimizeDataModel.getDeviceTotalList() != null && optimizeDataModel.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(optimizeDataModel.getDeviceTotalList().get(0).getDeviceName());
            deviceId = optimizeDataModel.getDeviceTotalList().get(0).getDeviceId();
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(optimizeDataModel.getDeviceTotalList());
            initDeviceTitles(optimizeDataModel);
            initChartData(false);
        }
    }

    /**
     * 初始化弹框
     */
    private void initDeviceTitles(OptimizeDataModel optimizeDataModel) {
        // Adds the names in the same order as deviceList, so popup positions map back to the
        // correct device ids.
        for (int i = 0; i < optimizeDataModel.getDeviceTotalList().size(); i++) {
            deviceNameList.add(optimizeDataModel.getDeviceTotalList().get(i).getDeviceName());
        }
    }


    /**
     * Month selected: the month label turns blue and shows its status marker, while the year
     * marker becomes INVISIBLE, which keeps its layout space so the row does not shift.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setNowMonthValue for the year tab.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * The bound fields are null until ButterKnife.bind runs here on the view returned by super.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind, ButterKnife clears the bound fields, which is why the delayed runnables in
     * onclick check the tag views for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The month and year labels drive the pager and the query exactly as the tab indicator
     * listener does; the two arrow icons toggle the bottom panels.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_one, R.id.iv_bottom_more_two})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_now_month:
                setNowMonthValue();
                vpChart.setCurrentItem(0);
                showDateChart();
                break;
            case R.id.ll_now_year:
                setNowYearValue();
                vpChart.setCurrentItem(1);
                showMonthChart();
                break;
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // addOptTags runs right away and again 100 ms later on the main thread; the
                    // later call skips the tag view if the fragment's views were unbound during
                    // the delay.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleOptimi != null)
                                tagTitleOptimi.addOptTags(optNameList);
                        }
                    },100);
                    tagTitleOptimi.addOptTags(optNameList);
                } else {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomOneName.setVisibility(View.VISIBLE);
                    svOne.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_bottom_more_two:
                // Same toggle as the first panel, applied to the room tags and their scroll view.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleRoom != null)
                                tagTitleRoom.addOptTags(roomNameList);
                        }
                    },100);

                    tagTitleRoom.addOptTags(roomNameList);
                } else {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomTwoName.setVisibility(View.VISIBLE);
                    svTwo.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * Serves two page fragments and keeps the latest chart model, which it places in the arguments
     * of every page it creates.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is given; the cast below requires the root of tab_top to
            // be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // With two pages, the modulo maps positions 0 and 1 onto themselves.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page receives its tab index as "type" and the current model as "chartData"; the
            // model is null until the first chart response arrives.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * IndicatorViewPager 调用notifyDataSetChanged方法的时候，会调用这个方法判断看看Item
         * 对象是否还存在，ItemPosition如果返回是POSITION_UNCHANGED(默认)，就认为是还存在
         * 不会更新，POSITION_NONE就是已经改变了或者已经不存在了，这样就会更新Item 调用
         * getItemId方法获取Item对象id，同一个对象id会被认为是同一个对象
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * The model must be stored before notifying, because the recreated pages read
         * chartModelData in getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel dashboardBeans) {
            this.chartModelData = dashboardBeans;
            notifyDataSetChanged();//将会重新调用 getItemPosition 判断是否存在，如果不存在，就
            // 会调用 getViewForPage 和 getFragmentForPage方法
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

}
