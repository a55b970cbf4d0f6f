/*
 * Energy-saving screen: a summary of savings, a price ranking and abnormal rooms, above a two-page
 * chart pager that switches between the current month by day and the current year by month.
 * initView sets up the tab indicator, the pager and the device picker, then calls initData for the
 * summary. A successful summary goes to initShow, which fills the cards, selects the first device
 * and calls initChartData. The chart result goes to MyAdapter, which rebuilds its pages. The
 * fields deviceId, dateType, binTime and endTime are shared state: tab clicks and device picks set
 * them before each chart request reads them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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
import android.widget.RelativeLayout;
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
 * 功能描述：节能优化
 */
public class BambooEnergyOptimizationFragment extends HttpFragment {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    /**
     * The length of titles sets the page count in MyAdapter. Index 0 is the month tab with daily
     * data and index 1 the year tab with monthly data, matching onIndicatorPageChange and the
     * "type" argument passed to each chart page.
     */
    private String[] titles = { "当月", "当年" };
    private String[] names = { "室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2" };
    /**
     * Kept in the same order as deviceNameList, so a position picked in the popup selects the
     * matching device id here.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private String[] opt1 = { "热水器", "102空调", "中央空调", "冰箱", "微波炉" };
    private String[] opt2 = { "202房间", "205房间" };
    /**
     * Names shown in the device picker popup, rebuilt by initDeviceTitles from the same server
     * list as deviceList.
     */
    private List<String> deviceNameList = new ArrayList<>();
    ArrayList<String> optNameList = new ArrayList<>();
    /**
     * Filled from the abnormal room list in initShow and rendered as tags when the room panel is
     * expanded.
     */
    ArrayList<String> roomNameList = new ArrayList<>();
    private boolean isBottomOne = false;
    /**
     * Tracks whether the room panel is expanded; each tap on iv_bottom_more_two flips it.
     */
    private boolean isBottomTwo = false;
    private LayoutInflater inflate;
    private MyAdapter frgmentAdapter;
    private IndicatorViewPager indicatorViewPager;
    private EnvirTitlePopWindow envirTitlePopWindow; // 设备选择
    private int unSelectTextColor;
    Unbinder unbinder;
    private String sceneType;

    /**
     * These four fields are the chart query read by initChartData on every call. The defaults
     * select the daily view from the first day of this month to today, which matches the month tab
     * highlighted first.
     */
    public String deviceId = ""; // 选择的deviceId
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_bamboo;
    }

    /**
     * Runs setNowMonthValue first so the header agrees with the default daily query. The loading
     * view stays hidden until a response arrives.
     */
    @Override
    protected void initView() {
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setVisibility(View.INVISIBLE);
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector,
                ScrollBar.Gravity.CENTENT_BACKGROUND) {
            // Bar width adds a fixed 20 px after removing 6 dp. For example, a 100 px tab at
            // density 2 gives 100 - 12 + 20 = 108 px.
            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }

            @Override
            public int getHeight(int tabHeight) {
                // Bar height removes 16 dp. For example, an 80 px tab at density 2 gives 80 - 32 =
                // 48 px.
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected tab text is drawn in colorTitleBlue and the other tab in white, blending
        // during swipes.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);

        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Tab changes take the same path as the header clicks in onclick: update the highlight,
        // move the pager, reset the date range, then refetch.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Only positions 0 and 1 reach here, because getCount returns the two entries of
                // titles.
                switch (currentItemPosition) {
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

        // 图表点击其他设备的点击事件
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow points up while the popup is open. Both a tag click and a dismiss set
                // it back.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // A new popup is built on each click, so it always lists the current contents of
                // deviceNameList.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        // 选择设备
                        tvTitleDeviceName.setText(tag.text);
                        // Because getItemPosition returns POSITION_NONE, this discards and
                        // recreates the chart pages even before new data arrives.
                        frgmentAdapter.notifyDataSetChanged();

                        // The popup position indexes deviceList directly. This depends on
                        // deviceList and deviceNameList having the same order and size, which
                        // initShow ensures by building both from getDeviceTotalList.
                        deviceId = deviceList.get(position).getDeviceId();
                        initChartData(false);
                    }
                });
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });
            }
        });

        // sceneType is read once here, before initData, and both requests send it.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    /**
     * 显示按月图表
     */
    private void showMonthChart() {
        // Year to date, one point per month. For example, a call in any month requests from the
        // first day of the year through today.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 显示按日图表
     */
    private void showDateChart() {
        // Month to date, one point per day.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 异步获取图表数据
     */
    private void initChartData(final boolean showLoading) {
        // Sends the current field values. showLoading is passed to BaseSubscriber and is true only
        // when a retry view is tapped.
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType,"111",deviceId,dateType,binTime,endTime,"className")
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel chartModelData) {
                        // A null model shows the empty view, and tapping it retries with loading
                        // shown. Non-null data replaces the adapter's model and rebuilds the
                        // pages.
                        loadingFinished();
                        if (chartModelData != null) {
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(chartModelData);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    initChartData(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On failure the state view is shown, and tapping it repeats the request
                        // with the same field values.
                        super.onError(errorMsg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, showLoading));
    }

    /**
     * 获取节能优化数据
     */
    private void initData() {
        // The summary request uses the BaseSubscriber constructor without a showLoading flag; its
        // retries call initData again.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel optimizeDataModel) {
                        loadingFinished();
                        // Needed because initView set the loading view to INVISIBLE.
                        loadingView.setVisibility(View.VISIBLE);
                        if (optimizeDataModel != null) {
                            loadingView.showContent();
                            initShow(optimizeDataModel);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initData();
                            }
                        });
                    }
                }, this));
    }

    /**
     * Fills the cards and lists with fixed sample values, selects device id "0" and fetches its
     * chart. deviceList and deviceNameList are appended to without being cleared first.
     */
    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备" + i);
        }

        tvBottomTwoName.setText("2间");
        roomNameList.clear();
        for (int i = 0; i < 2; i++) {
            roomNameList.add("测试房间" + i);
        }

        for (int i = 0; i < 8; i++) {
            deviceList.add(new OptimizeDataModel.DeviceTotalListBean("测试设备" + i, i + ""));
        }
        for (int i = 0; i < 8; i++) {
            deviceNameList.add("测试设备" + i);
        }
        tvTitleDeviceName.setText("测试设备1");
        deviceId = "0";

        initChartData(false);
    }

    /**
     * An empty or null string leaves the current text unchanged. A trend of "0" shows the up arrow
     * in the first color, "1" shows the down arrow in the second color, and any other value hides
     * the arrow and uses the first color.
     */
    private void initShow(OptimizeDataModel optimizeDataModel) {
        // 给第一个view展示数据
        if (!TextUtils.isEmpty(optimizeDataModel.getCostSavings())) {
            tvTop1Value.setText(optimizeDataModel.getCostSavings() + "元");
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceRanking())){
            tvTop2Value.setText(optimizeDataModel.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceCount())){
            tvTop2Num.setText(optimizeDataModel.getAvgPriceCount());
        }
        if ("0".equals(optimizeDataModel.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(optimizeDataModel.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // 给第二个view展示数据
        if (!TextUtils.isEmpty(optimizeDataModel.getReportNotice())){
            tvRecordDesc.setText(optimizeDataModel.getReportNotice());
        }
        // 给第三个view展示数据
        if (optimizeDataModel.getAbnomalRoomList()!=null){
            // The count label is set even for an empty list, for example "0间". roomNameList is
            // replaced only when the list has entries, so an empty list keeps the earlier names.
            tvBottomTwoName.setText(optimizeDataModel.getAbnomalRoomList().size() + "间");
            if (optimizeDataModel.getAbnomalRoomList().size()>0){
                roomNameList.clear();
                for (int i=0;i<optimizeDataModel.getAbnomalRoomList().size();i++){
                    roomNameList.add(optimizeDataModel.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }

        // The chart is fetched here only when at least one device exists. Otherwise deviceId keeps
        // its previous value, initially "", for later tab switches.
        if (optimizeDataModel.getDeviceTotalList() != null && optimizeDataModel.getDeviceTotalList().size()>0) {
            tvTitleDeviceName.setText(optimizeDataModel.getDeviceTotalList().get(0).getDeviceName());
            deviceId = optimizeDataModel.getDeviceTotalList().get(0).getDeviceId();
            deviceList.clear();
            deviceList.addAll(optimizeDataModel.getDeviceTotalList());
            initDeviceTitles(optimizeDataModel);
            initChartData(false);
        }
    }

    /**
     * The caller must ensure getDeviceTotalList is non-null, because its size is read without a
     * check.
     */
    private void initDeviceTitles(OptimizeDataModel optimizeDataModel) {
        deviceNameList.clear();
        for (int i = 0; i < optimizeDataModel.getDeviceTotalList().size(); i++) {
            deviceNameList.add(optimizeDataModel.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * 功能描述：本月部分的变换
     */
    public void setNowMonthValue() {
        // Highlights the month label and its status marker and greys out the year side;
        // setNowYearValue does the reverse.
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * 功能描述：本年部分的变换
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * The month and year headers repeat the tab-switch sequence so the indicator and the header
     * stay in step.
     */
    @OnClick({ R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_two })
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_now_month: // 按日
                setNowMonthValue();
                vpChart.setCurrentItem(0);
                showDateChart();
                break;
            case R.id.ll_now_year: // 按月
                setNowYearValue();
                vpChart.setCurrentItem(1);
                showMonthChart();
                break;
            case R.id.iv_bottom_more_two:
                // Expanding hides the count text and shows the scroll view with room tags;
                // collapsing restores the count text.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    // The tags are added once right away and again 100 ms later on the main
                    // thread. The null check covers the view having been unbound by onDestroyView
                    // in between.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleRoom != null)
                                tagTitleRoom.addOptTags(roomNameList);
                        }
                    }, 100);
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
     * Holds the latest chart model. Returning POSITION_NONE makes every notifyDataSetChanged
     * recreate both page fragments, and getFragmentForPage passes them the current model as
     * arguments.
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
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }

            TextView textView = (TextView) convertView;
            // The modulo leaves positions 0 and 1 unchanged, since there are exactly two titles.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // "chartData" is null for pages created before the first chart response. "type" is the
            // page position: 0 for daily, 1 for monthly.
            EnergyOptChartItemFragment chartItemFragment = new EnergyOptChartItemFragment();
            Bundle args = new Bundle();
            args.putInt("type", position);
            args.putParcelable("chartData", chartModelData);
            chartItemFragment.setArguments(args);
            return chartItemFragment;
        }

        /**
         * 得到最新的chart数据
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Binding comes after the super call because it needs the inflated view from the base
        // class. The returned Unbinder is stored for onDestroyView.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared, which is why the delayed tag runnable
        // checks tagTitleRoom for null.
        unbinder.unbind();
    }
}
