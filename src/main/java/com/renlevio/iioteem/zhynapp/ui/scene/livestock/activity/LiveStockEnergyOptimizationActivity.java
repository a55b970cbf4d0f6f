/*
 * Shows an energy-optimization screen with a summary header (cost savings, average-price ranking,
 * abnormal devices) and a two-tab chart pager for the current month and current year, filtered by
 * a device chosen from a popup. initView wires the views and then calls initData, which fetches
 * the summary. Only a non-null summary leads to the device-list request, and that request sets
 * deviceId and className and fires the first chart request. Chart requests read the shared fields
 * deviceId, dateType, binTime, endTime and className, so those must be set before initChartData
 * runs. Responses are matched against chartRequestSeq so only the newest one reaches the pager
 * adapter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.CardBean;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeChartDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDeviceListModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.optimization.EnergyOptChartItemFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.CustomScrollView;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.DownloadRecordPopWindow;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.NoticeOptPopWindow;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.RecordAreaPopWindow;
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
 * Screen controller that keeps the chart query in mutable fields and re-requests chart data
 * whenever the tab, the header period or the device selection changes.
 */
public class LiveStockEnergyOptimizationActivity extends HttpActivity {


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
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    Unbinder unbinder;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    private LayoutInflater inflate;
    /**
     * Tab labels, month then year; the array length sets the pager's page count, and index 0/1
     * matches the cases in the page-change switch and in onclick.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    private RecordAreaPopWindow recordPop;
    private IndicatorViewPager indicatorViewPager;
    private int unSelectTextColor;
    /**
     * Devices offered in the picker, with a synthetic whole-scene entry at index 0; clickTag
     * indexes this list by the position of the tapped label in deviceNameList, so the two lists
     * must stay in the same order.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private EnvirTitlePopWindow envirTitlePopWindow;
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    private List<String> deviceNameList = new ArrayList<>();
    private MyAdapter frgmentAdapter;
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    private String sceneType;
    /**
     * Query fields shared by every chart request; the defaults (type "date", first day of the
     * month to today) match the month tab that initView highlights first.
     */
    public String deviceId = "";
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private String className = "";
    /**
     * Incremented once per chart request; a response is applied only if its captured value still
     * equals this counter, so older in-flight answers are dropped.
     */
    private int chartRequestSeq = 0;

    @Override
    protected void initView() {
        // Highlights the month header so it matches the default month query in the fields above.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Kept invisible until the summary request answers, when it is switched to content, empty
        // or error state.
        loadingView.setVisibility(View.INVISIBLE);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // 设置指示器的样式
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // Slide-bar height is the tab height minus 16dp, leaving a margin above and below
                // the selected tab.
                return tabHeight - AppUtil.dip2px(LiveStockEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width is the tab width minus 6dp plus 20 raw pixels; for a 100px tab at density
                // 2 that gives 100 - 12 + 20 = 108px.
                return tabWidth - AppUtil.dip2px(LiveStockEnergyOptimizationActivity.this, 6) + 20;
            }
        });

        // 设置返回事件
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two notices are built against different anchors, the savings title and the
                // bottom time row.
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(LiveStockEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(LiveStockEnergyOptimizationActivity.this, true, rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // Each popup's dismiss listener dismisses the other, so closing either notice
                // closes both.
                noticeOptPopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow2.dismiss();
                    }
                });
                noticeOptPopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow1.dismiss();
                    }
                });
            }
        });

        unSelectTextColor = Color.WHITE;
        // The selected tab text turns title blue and the others stay white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);

        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);

        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        indicatorViewPager
                .setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {

                    @Override
                    public void onIndicatorPageChange(int preItem, int currentItem) {
                        // A tab change runs the same steps as tapping the matching header: update
                        // the header highlight, move the pager, then switch the date range and
                        // reload the chart.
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
                            default:
                                break;

                        }
                    }

                });


        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the picker is open; both the tag click and the dismiss
                // listener set it back down.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(LiveStockEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // position comes from deviceNameList and is used directly on deviceList,
                        // which works because both lists are built in the same order with the same
                        // camera filter.
                        deviceId = deviceList.get(position).getId();
                        className = deviceList.get(position).getClassName();
                        // Reloads only the chart for the new device, keeping the current month or
                        // year range and showing no loading indicator.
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
        // Must be computed before initData, because the summary and chart requests both send
        // sceneType.
        sceneType = SceneTypeModel.getSceneType(this).toString();

        initData();
    }

    /**
     * Runs only after a successful, non-null summary; it fills the device picker and starts the
     * first chart request.
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList().compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> list) {
                        // Loading is ended before the null check, so an empty answer still clears
                        // the loading state.
                        loadingFinished();
                        if (list == null) {
                            return;
                        }
                        if (list.size() > 0 && list != null) {
                            deviceList.clear();
                            // Index 0 is an added whole-scene entry using the scene data id and
                            // class "CUSTOMER", so the default chart covers the whole scene.
                            deviceList.add(new OptimizeDeviceListModel("总体",
                                    AppUtil.getSceneDataId(LiveStockEnergyOptimizationActivity.this), "CUSTOMER"));
                            for (int i = 0; i < list.size(); i++) {
                                // Entries whose text contains "摄像头" (camera) are left out of the
                                // chart device list.
                                if (!list.get(i).getText().contains("摄像头")) {
                                    deviceList.add(list.get(i));
                                }
                            }
                            // Selects the whole-scene entry as the default; an empty response
                            // changes nothing and sends no chart request.
                            deviceId = deviceList.get(0).getId();
                            className = deviceList.get(0).getClassName();
                            tvTitleDeviceName.setText(deviceList.get(0).getText());
                            initDeviceTitles(deviceList);
                            initChartData(false);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, this, false));
    }

    /**
     * Year view: the chart is grouped by "month" over the range from the year's first day to
     * YearyNoTime.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * Month view: the chart is grouped by "date" from the month's first day to today, the same
     * values the fields start with.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 能耗图表数据接口调用
     */
    private void initChartData(boolean isShowLoading) {
        // The sequence number is taken before the request, e.g. a tab switch gets seq 3 and a
        // device pick right after gets seq 4; if seq 3 answers last it is ignored and the seq 4
        // data stays on screen.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111",
                deviceId, dateType, binTime, endTime, className).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
            @Override
            public void onNext(final OptimizeChartDataModel chartModelData) {
                // Loading is ended before the staleness check, so a dropped response still clears
                // the indicator.
                loadingFinished();
                if (seq != chartRequestSeq) {
                    return;
                }
                if (chartModelData == null) {
                    return;
                }
                // Passes the data to the adapter, which rebuilds both chart pages with it.
                frgmentAdapter.notifyDataChange(chartModelData);
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                loadingFinished();
            }
        }, LiveStockEnergyOptimizationActivity.this, isShowLoading));
    }


    /**
     * Entry request for the screen; the device list and charts load only after it returns a
     * non-null model.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111").compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel optimizeDataModel) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        if (optimizeDataModel == null) {
                            // A null model shows the empty state, and tapping it repeats this
                            // whole request chain.
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                            return;
                        }
                        // Content is shown before the header is filled and the device list is
                        // requested.
                        loadingView.showContent();
                        initShow(optimizeDataModel);
                        initTotalDeviceList();
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // On error the state view is shown, and its retry tap also restarts from
                        // initData.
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
     * Fills the header with fixed placeholder values and an empty abnormal-device tag list.
     */
    private void initDebugData() {
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        optNameList.clear();
        tagTitleOptimi.addOptTags(optNameList);
    }

    /**
     * Fills the summary header from the model; empty fields show "-" and other missing fields keep
     * their layout text.
     */
    private void initShow(OptimizeDataModel optimizeDataModel) {
        if (!TextUtils.isEmpty(optimizeDataModel.getCostSavings())) {
            // A leading '-' marks savings still available: "-12.5" shows "12.5元" with title
            // "计价方式可优化", while "8" shows "8元" with "计价方式已优化".
            tvTop1Value.setText(optimizeDataModel.getCostSavings().startsWith("-") ? optimizeDataModel.getCostSavings().replace("-", "") + "元" : optimizeDataModel.getCostSavings() + "元");
            tvTop1Title.setText(optimizeDataModel.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceRanking())) {
            tvTop2Value.setText(optimizeDataModel.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }
        // The count is written only when it is non-empty and not "0"; otherwise the previous text
        // stays.
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceCount()) && !"0".equals(optimizeDataModel.getAvgPriceCount())) {
            tvTop2Num.setText(optimizeDataModel.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getReportNotice())) {
            tvRecordDesc.setText(optimizeDataModel.getReportNotice());
        }
        // Trend "-1" shows the up arrow in green, "1" shows the down arrow in orange, and any
        // other value hides the arrow and uses green.
        if ("-1".equals(optimizeDataModel.getAvgPriceTrend())) {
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
        // Abnormal devices get "↑" for value type "1", "↓" for "-1", and no mark otherwise.
        if (optimizeDataModel.getAbnomalDeviceList() != null && optimizeDataModel.getAbnomalDeviceList().size() > 0) {
            optNameList.clear();
            for (int i = 0; i < optimizeDataModel.getAbnomalDeviceList().size(); i++) {
                if ("1".equals(optimizeDataModel.getAbnomalDeviceList().get(i).getValueType())) {
                    optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                } else if ("-1".equals(optimizeDataModel.getAbnomalDeviceList().get(i).getValueType())) {
                    optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                } else {
                    optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }
        // Tags are always set; when the model has no abnormal devices, optNameList is not cleared,
        // so the tags show whatever it last held.
        tagTitleOptimi.addOptTags(optNameList);
    }


    /**
     * Pager adapter that holds the latest chart model and creates a new chart fragment for each
     * page.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Two pages, one per entry in titles.
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index within titles even if the position is larger than its
            // length.
            textView.setText(titles[position % titles.length]);
            // 10dp of horizontal padding on each side of the tab label.
            int padding = AppUtil.dip2px(LiveStockEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Page 0 gets type 0 (month chart) and page 1 type 1 (year chart); before the first
            // chart response the chart data argument is null.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Stores the model and calls notifyDataSetChanged; together with POSITION_NONE below,
         * every page is rebuilt from getFragmentForPage with the new arguments.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            this.notifyDataSetChanged();
        }

        // 每次刷新都重建页面，让图表拿到新数据
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Builds the picker labels with the same camera filter as the device list, so each label's
     * index matches its entry in deviceList.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> list) {
        deviceNameList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getText().contains("摄像头")) {
                deviceNameList.add(list.get(i).getText());
            }
        }
    }

    /**
     * Month header in orange with its status marker shown; year header in gray with its marker
     * hidden.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setNowMonthValue for the year header.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.tv_record_detail})
    public void onclick(View view) {
        switch (view.getId()) {
            // Header taps repeat the tab-change steps, so either control keeps the highlight, the
            // pager page and the query range in step.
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
            case R.id.tv_record_detail:
                // Opens the report download popup over the main layout, then calls the base
                // class's read-permission check.
                new DownloadRecordPopWindow(this, llMain, "http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
        }
    }


    //生成测试用的Card卡片数据
    private List<CardBean> initDeviceList() {
        List<CardBean> cardList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            cardList.add(new CardBean(i, "" + (i + 10000)));
        }
        return cardList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the onclick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Layout resource for this screen, supplied to the base class.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_livestock;
    }
}
