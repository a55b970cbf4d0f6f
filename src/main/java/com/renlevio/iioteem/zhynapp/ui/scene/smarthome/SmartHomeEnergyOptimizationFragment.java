/*
 * Shows an energy-optimization screen: a summary request fills the headline savings, the price
 * ranking and the abnormal device and room counts, then picks the first returned device and
 * requests its usage chart. The chart request reads its device id, period type and date range from
 * shared public fields, which the month/year tabs, the two header buttons and the device pop-up
 * rewrite before each new request. MyAdapter keeps the latest chart response and rebuilds both
 * pager pages from it, passing the data and page index to each new EnergyOptChartItemFragment
 * through its arguments. Empty and failed responses switch the loading layout to an empty or error
 * state, and clicking that state repeats the same request. Two toggles expand the abnormal device
 * and room names into tag views.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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

public class SmartHomeEnergyOptimizationFragment extends HttpFragment {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;


    /**
     * Tab labels for the two chart pages; the array length is the page count returned by
     * MyAdapter.getCount. Index 0 is the tab whose selection loads the "date" chart and index 1
     * the tab that loads the "month" chart.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Full device records behind the device pop-up; the clicked tag position is used directly as
     * an index into this list to find the device id.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * Names handed to each new EnvirTitlePopWindow, so the pop-up shows whatever this list holds
     * at the moment it is opened.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names shown as tags when the abnormal-device panel is expanded; initShow refills it from the
     * summary response.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();

    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    private LayoutInflater inflate;
    private EnvirTitlePopWindow envirTitlePopWindow;
    private int unSelectTextColor;
    /**
     * Expanded state of the two bottom panels; each click on the matching arrow flips it, and the
     * branch taken depends on the new value.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Stays empty until initShow or a pop-up pick sets it, so a chart request made before then
     * sends an empty device id.
     */
    public String deviceId = "";
    /**
     * Period type sent with each chart request: "date" for the day view of the current month and
     * "month" for the month view of the current year.
     */
    public String dateType = "date";
    /**
     * These defaults equal what showDateChart sets, so a request made before any tab change loads
     * the day view that setNowMonthValue highlights.
     */
    public  String binTime = AppUtil.MonthFirstDay();//开始日期
    public String endTime = AppUtil.TodayNoTime();//结束日期
    Unbinder unbinder;
    private String sceneType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void initView() {
        // Highlights the month header first so the header agrees with the default dateType of
        // "date" before any data arrives.
        setNowMonthValue();

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);

        loadingView.setVisibility(View.INVISIBLE);
        // The highlight bar is drawn behind the selected tab and sized from the tab size through
        // the two overrides below.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Only the 6 is converted from dp; the 20 is raw pixels. At a density of 2 and a
                // 200 px tab, the bar is 200 - 12 + 20 = 208 px wide, while a 48 px tab gets a 48
                // - 32 = 16 px tall bar.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });

        unSelectTextColor = Color.WHITE;
        // The selected tab text takes colorTitleBlue and unselected tabs take white, blended
        // during the swipe by the transition listener.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);

        // Links the tab strip and the pager so that selecting either one moves the other.
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        //设置适配器
        indicatorViewPager.setAdapter(frgmentAdapter);

        // Runs the same three steps as the header buttons in onclick: highlight the header, move
        // the pager, then reset the date range and request the chart.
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

        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // A new pop-up is built on every click, so it always lists the current
                // deviceNameList.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // POSITION_NONE in MyAdapter makes this rebuild both pages at once, still
                        // with the previous chart data, until the request below replaces it.
                        frgmentAdapter.notifyDataSetChanged();

                        // The tag position matches the index in deviceList because both lists are
                        // filled from the same response in the same order.
                        deviceId = deviceList.get(position).getDeviceId();
                        initChartData(false);// 请求设备数据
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

        // Both requests send sceneType, so it must be set before initData runs and before any
        // chart request.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();

        initData();
    }

    // 月数据
    private void showMonthChart() {
        // The year view asks for monthly values from the start of the current year through today.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();//开始日期
        endTime = AppUtil.TodayNoTime();//结束日期
        initChartData(false);
    }

    // 日数据
    private void showDateChart() {
        // The month view asks for daily values from the first day of the current month through
        // today.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();//开始日期
        endTime = AppUtil.TodayNoTime();//结束日期
        initChartData(false);
    }

    /**
     * 请求设备的日月用电数据
     */
    private void initChartData(boolean isHardReload) {
        // Sends the current sceneType, deviceId, dateType, binTime and endTime. A non-null result
        // goes to the adapter, a null result shows the empty state and an error shows the error
        // state; in both of those cases a click retries with isHardReload set to true.
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        loadingFinished();
                        if (model != null) {
                            loadingView.showContent();
                            // Storing the model in the adapter recreates the pages, and each page
                            // receives the new data in its arguments.
                            frgmentAdapter.notifyDataChange(model);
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
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                        // The error path makes the loading layout visible itself, because the
                        // layout starts out INVISIBLE in initView and the success path here never
                        // changes its visibility.
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isHardReload));
    }

    /**
     * 能效优化主页面
     */
    private void initData() {
        // Loads the summary shown at the top and bottom of the screen. Both the empty and the
        // error retry call initData again, which repeats the whole chain, including the chart
        // request that initShow starts.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
                        // The loading layout is made visible on every response, which reveals it
                        // for the first time after initView hid it.
                        loadingView.setVisibility(View.VISIBLE);
                        if (model != null) {
                            loadingView.showContent();
                            initShow(model);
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


    private void initDebugData() {
        tvTop1Value.setText("1344" + "元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        llTop3.setVisibility(View.VISIBLE);
        tvTop3Value.setText("2433" + "元");

        tvBottomOneName.setText("5" + "台");
        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备" + i);
        }
        tvBottomTwoName.setText("2" + "间");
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

        initChartData(false);// 请求设备数据

    }

    /**
     * 赋值
     */
    private void initShow(OptimizeDataModel model) {
        // Each text is written only when the field is non-empty, so a missing value leaves
        // whatever the view already shows.
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            tvTop1Value.setText(model.getCostSavings() + "元");
        }
        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }
        // Trend "0" shows the up arrow and "1" shows the down arrow, each with its own colour on
        // both texts; any other value, including null, hides the arrow with GONE.
        if ("0".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {//其他情况箭头不显示，文字颜色为绿色
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // The photovoltaic savings row is shown only when that value is non-empty and is removed
        // from the layout otherwise.
        if (!TextUtils.isEmpty(model.getPhotovoltaicSavings())) {
            llTop3.setVisibility(View.VISIBLE);
            tvTop3Value.setText(model.getPhotovoltaicSavings() + "元");
        } else {
            llTop3.setVisibility(View.GONE);
        }
        // The count text is updated even when the list is empty, for example "0台", but the name
        // list is refilled only when the list has at least one entry.
        if (model.getAbnomalDeviceList() != null) {//异常设备
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");

            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }
        if (model.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(model.getAbnomalRoomList().size() + "间");
            if (model.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < model.getAbnomalRoomList().size(); i++) {
                    roomNameList.add(model.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }
        // The chart request for the first device is started only when the device list is
        // non-empty; with no devices the summary never triggers a chart request.
        if (model.getDeviceTotalList() != null && model.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(model.getDeviceTotalList().get(0).getDeviceName());
            deviceId = model.getDeviceTotalList().get(0).getDeviceId();

            // deviceList and deviceNameList are both refilled here from the same list, which keeps
            // their indexes aligned for the pop-up.
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(model.getDeviceTotalList());
            initDeviceTitles(model);

            initChartData(false);// 请求第一个设备的数据
        }
    }

    //设备列表
    private void initDeviceTitles(OptimizeDataModel model) {
        // Appends without clearing, so the caller must clear deviceNameList first or the names
        // would be duplicated and would no longer line up with deviceList.
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Highlights the month header and shows its status marker while greying and hiding the year
     * pair; setNowYearValue does the reverse.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * The two arrow ids expand or collapse the abnormal lists, and the two header layouts switch
     * between the month and year charts.
     */
    @OnClick({R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_year, R.id.ll_now_month})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // The tags are added right away and again after 100 ms. The delayed run checks
                    // for null because unbind in onDestroyView clears the bound fields, and the
                    // view may be destroyed before the task runs.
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
            case R.id.iv_bottom_more_two:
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
                    }, 100);
                    tagTitleRoom.addOptTags(roomNameList);
                } else {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomTwoName.setVisibility(View.VISIBLE);
                    svTwo.setVisibility(View.GONE);
                }
                break;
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
        }
    }

    /**
     * Rebuilds both chart pages from the last chart response it stores; before any response
     * arrives, the pages receive a null chartData argument.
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
            // With two titles, position 1 gives 1 % 2 = 1, which selects the second label.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment eeFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            // Each page learns which chart it shows only from this index, 0 for the month tab and
            // 1 for the year tab.
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            eeFragment.setArguments(bundle);
            return eeFragment;
        }

        /**
         * The model is stored before notifying because the rebuild that follows reads
         * chartModelData in getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager treat every existing page as removed on
            // notifyDataSetChanged, so pages are always recreated and pick up new arguments.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after the base class has inflated the layout, and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the delayed tag runnables check for
        // null.
        unbinder.unbind();
    }
}
