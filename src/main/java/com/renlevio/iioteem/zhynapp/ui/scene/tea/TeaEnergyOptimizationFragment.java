/*
 * Shows energy-optimisation figures for the current scene type and a two-page chart of one
 * device's data. initData fetches the summary, and initShow fills the top figures, the
 * abnormal-device count and names, and the device list. It then selects the first device and calls
 * initChartData. The fields deviceId, dateType, binTime and endTime are shared query state: the
 * month/year tabs, the header labels and the device popup each set them before calling
 * initChartData. Each chart response goes to the pager adapter, which rebuilds both chart pages
 * with it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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

public class TeaEnergyOptimizationFragment extends HttpFragment {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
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
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;

    private LayoutInflater inflate;
    private MyAdapter frgmentAdapter;
    /**
     * Tab labels for the month and year pages; their count is the pager's page count, and index 0
     * (month) and 1 (year) match the switch cases, the onclick cases and the "type" argument given
     * to each chart page.
     */
    private String[] titles = {"当月", "当年"};

    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Links the tab strip and the chart pager, so a tab tap and a swipe both end up in
     * onIndicatorPageChange.
     */
    private IndicatorViewPager indicatorViewPager;
    //顶部点击按钮后标题更多文字列表
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();

    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};

    /**
     * Replaced by a new popup on every tap of the device selector; the tag and dismiss listeners
     * below act on the current instance.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;
    //设备名称列表
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names of abnormal devices shown as tags when the bottom panel is expanded; initShow replaces
     * it only when the response list is non-empty, so an empty list keeps earlier names.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();

    /**
     * Text colour of the tab that is not selected, passed to the transition listener together with
     * the selected colour.
     */
    private int unSelectTextColor;
    private Unbinder unbinder;
    /**
     * Tracks whether the bottom abnormal-device panel is expanded; each tap on iv_bottom_more_one
     * flips it.
     */
    private boolean isBottomOne = false;   //第一个底部视图 是否已经开始操作
    private boolean isBottomTwo = false;   //第二个底部视图 是否已经开始操作
    /**
     * Query state sent by initChartData; the default is the month view: "date" granularity from
     * the first day of the current month to today. showDateChart and showMonthChart reset all
     * three together, so the pairs stay consistent.
     */
    public String deviceId = "", dateType = "date", binTime = AppUtil.MonthFirstDay(), endTime = AppUtil.TodayNoTime();
    /**
     * Read in initView before initData runs; both requests send it.
     */
    private String sceneType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_tea;
    }

    @Override
    protected void initView() {
        // Highlights the month label first, matching the default month-view query fields.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // Hidden until a response arrives; initData's callbacks and the chart error callback make
        // it visible again.
        loadingView.setVisibility(View.INVISIBLE);
        // The selected-tab background is shrunk from the tab size. For example, with 16dp = 32px
        // and 6dp = 12px, a 96px-high, 120px-wide tab gets a 64px-high, 128px-wide bar, so the bar
        // is 20px wider than the tab minus 6dp.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected tab text fades to colorTitleBlue, and the other tab fades to white as the
        // page changes.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        // Swiping or tapping a tab does the same as tapping the month or year header: highlight
        // the label, show the page, reset the range and refetch the chart.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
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

        //点击弹出下拉框
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // The popup is built from deviceNameList, and its tag positions are used as
                // indexes into deviceList. This works because initShow fills both lists in the
                // same order.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);

                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // Because getItemPosition returns POSITION_NONE, this rebuilds the pages
                        // at once with the adapter's current chart model. The new device's data
                        // replaces it when initChartData's response arrives.
                        frgmentAdapter.notifyDataSetChanged();
                        deviceId = deviceList.get(position).getDeviceId();
                        // Fetches the chart for the chosen device using whatever dateType and
                        // range the tabs last set.
                        initChartData(false);
                    }
                });
                //popWindow消失监听方法
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });
            }
        });
        // Must be set before initData, since the summary and chart requests both send it.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    /**
     * Year view: data by month, from the first day of the year to today, then refetch.
     */
    private void showMonthChart() {        //切换到 月图界面
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Month view: data by day, from the first day of the month to today, then refetch.
     */
    private void showDateChart() {     //页面一个月界面
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }


    /**
     * 获取 节能优化图表数据
     */
    private void initChartData(boolean isAgain) {
        // Sends the scene type, a fixed "111" argument, the selected device and the current range.
        // isAgain is passed to BaseSubscriber and is true only on retries. Both retry handlers
        // call this again and read the fields at tap time, so a retry uses the device and range
        // selected when it is tapped.
        HttpReleaseManager.getInstance()
                .getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(final OptimizeChartDataModel modelData) {
                        // Called in both callbacks, so the loading state ends whether the request
                        // succeeds, returns null or fails.
                        loadingFinished();
                        if (modelData != null) {
                            loadingView.showContent();
                            // The adapter stores the model and recreates both chart pages, each
                            // getting it in its arguments.
                            frgmentAdapter.notifyDataChange(modelData);
                        } else {
                            // A null model shows the empty view; tapping it repeats the request
                            // with isAgain set.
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
                    public void onError(String result) {
                        super.onError(result);
                        loadingFinished();
                        // Errors make the loading view visible and show its state view, whose tap
                        // handler retries the chart request.
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isAgain));
    }

    /**
     * 获取 节能优化数据
     */
    private void initData() {
        // Summary request for the scene; on success initShow fills the screen, which in turn
        // starts the chart request when devices exist. Retries call this method again, so they
        // repeat the whole chain.
        HttpReleaseManager.getInstance()
                .getOptimizeData(sceneType, "111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
                        // Undoes the INVISIBLE set in initView, so the content, empty or state
                        // view can show.
                        loadingView.setVisibility(View.VISIBLE);
                        if (model != null) {
                            loadingView.showContent();
                            initShow(model);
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
                    public void onError(String result) {
                        super.onError(result);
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
     * 节能优化数据模拟调试数据
     */
    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        llTop3.setVisibility(View.VISIBLE);
        tvTop3Value.setText("2433元");
        tvBottomOneName.setText("5台");
        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备" + i);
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
     * 初始化节能优化数据
     */
    private void initShow(OptimizeDataModel model) {
        // Each top figure is written only when the response value is non-empty; otherwise the
        // layout's existing text stays. For example, costSavings "120" shows "120元".
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            tvTop1Value.setText(model.getCostSavings() + "元");
        }
        // avgPriceTrend 上升还是下降 0上升 1下降 当前电价排名
        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }
        // Trend "0" sets the upward arrow and one colour pair, and "1" sets the downward arrow and
        // another. Any other value hides the arrow and uses the "0" colours for the text.
        if ("0".equals(model.getAvgPriceTrend())) {     //上升
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(model.getAvgPriceTrend())) {   //下降
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        //光伏节能有值才显示光伏节能优化字段否则GONE
        if (!TextUtils.isEmpty(model.getPhotovoltaicSavings())) {
            llTop3.setVisibility(View.VISIBLE);
            tvTop3Value.setText(model.getPhotovoltaicSavings() + "元");
        } else {
            llTop3.setVisibility(View.GONE);
        }
        // A null list leaves the count text unchanged; otherwise it shows the size, e.g. three
        // abnormal devices give "3台" and three tag names.
        if (model.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");
            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }
        // With at least one device, the first becomes the current selection and its chart is
        // fetched; with a null or empty list, no chart request starts from here.
        if (model.getDeviceTotalList() != null && model.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(model.getDeviceTotalList().get(0).getDeviceName());
            deviceId = model.getDeviceTotalList().get(0).getDeviceId();
            // Both lists are cleared and refilled in the same order, so a popup position indexes
            // the matching entry in deviceList.
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(model.getDeviceTotalList());
            initDeviceTitles(model);
            initChartData(false);
        }
    }

    //初始化设备名称列表
    private void initDeviceTitles(OptimizeDataModel model) {
        // Only appends, so the caller must clear deviceNameList first, as initShow does, or names
        // repeat.
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Highlights the month label; the year marker is made INVISIBLE rather than GONE, so the
     * header layout keeps its width.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setNowMonthValue for the year label.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Header labels repeat the tab-change logic, so tapping a label and switching tabs leave the
     * same state.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_one})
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
                // Expanding hides the count text and shows the scroll view with the tags, and
                // collapsing reverses this. The icon changes with the state.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // Tags are added immediately and again after 100 ms on the main-thread
                    // handler. The delayed call checks for null because ButterKnife's unbind
                    // clears bound views if the view is destroyed before it runs.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleOptimi != null)
                                tagTitleOptimi.addOptTags(optNameList);
                        }
                    }, 100);
                    tagTitleOptimi.addOptTags(optNameList);
                } else {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomOneName.setVisibility(View.VISIBLE);
                    svOne.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Page fragments are built from the titles array and from the last chart model passed in
     * through notifyDataChange.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Null until the first chart response, so pages created before then get a null "chartData"
         * argument.
         */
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
            // Reuses the tab view when the indicator passes one back, and inflates tab_top only
            // the first time.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index within titles even if the indicator asks for a position
            // past its length.
            textView.setText(titles[position % titles.length]);

            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }


        @Override
        public Fragment getFragmentForPage(int position) {
            // A new chart fragment per call: "type" is the page index (0 month, 1 year) and
            // "chartData" is the adapter's current model.
            EnergyOptChartItemFragment detailFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            detailFragment.setArguments(bundle);
            return detailFragment;
        }

        public void notifyDataChange(OptimizeChartDataModel modelData) {
            // The model is stored before notifying, because the rebuild calls getFragmentForPage,
            // which reads this field.
            this.chartModelData = modelData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            //是固定值POSITION_NONE，表示viewpager需要更新数据源更新全部更新页
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after super has created the view, since ButterKnife looks up the annotated
        // ids inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after the superclass has torn the view down.
        unbinder.unbind();
    }
}
