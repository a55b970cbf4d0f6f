/*
 * Shows an energy-optimisation screen. A summary request fills the top cards and the abnormal
 * device and room lists, then a chart request for one device fills a two-page chart pager. The
 * summary response picks the first device, stores the device list and starts the first chart load;
 * picking another device from the popup changes deviceId and reloads. The month and year tabs
 * rewrite the shared query fields dateType, binTime and endTime before each chart request, so
 * every request, retry included, reads whatever those fields hold when it runs. Chart results are
 * pushed into MyAdapter, which recreates both pages with the new data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.optimization;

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
 * 能源优化 fragment
 */

public class EnergyOptimizationFragment extends HttpFragment {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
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
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    /**
     * Tab order fixes the page indices: 0 is the current month and 1 the current year, matching
     * the switch cases in the page listener and in onclick. getCount returns this length, so
     * adding a title adds a page.
     */
    private String[] titles = new String[]{"当月", "当年"};

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private int unSelectTextColor;
    private MyAdapter frgmentAdapter;
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Holds the full device entries in the same order as deviceNameList, so a tag position from
     * the popup indexes straight into this list to get the device id.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();

    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names shown as tags when the abnormal device section is expanded; refilled only by a summary
     * response whose list has entries.
     */
    ArrayList<String> optNameList = new ArrayList<String>();
    ArrayList<String> roomNameList = new ArrayList<String>();
    Unbinder unbinder;
    /**
     * Expanded state of each bottom section; each tap on its arrow flips it, so the first tap
     * expands and the second collapses.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Empty until a summary response with at least one device sets it to that first device's id;
     * every chart request sends it.
     */
    public String deviceId = "";
    /**
     * Chart query state shared by all chart loads. It starts as the month view, "date" from the
     * first day of this month to today, and showMonthChart switches it to "month" from the first
     * day of this year.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }


    @Override
    protected void initView() {
        //显示当月数据
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The white selector bar is drawn behind the selected tab and sized from the tab's own
        // size.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                // The bar is shorter than the tab by dip2px(16); for a 100px tab where dip2px
                // returns 32 the bar is 68px tall.
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width drops by dip2px(6) but gains a fixed 20px; for a 120px tab where dip2px
                // returns 12 the bar is 128px, wider than the tab.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        // ViewPager raises any limit below 1 to 1, so with two pages both chart fragments stay
        // created.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Selecting a tab updates the header labels, moves the pager and rewrites the
                // query range before reloading, so the chart request sent matches the page now
                // shown.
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

        // Each click builds a popup from the device names loaded so far; before the summary
        // response arrives that list is empty.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // A new popup is created on every click, and it is filled from the loaded device
                // names.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        // The title and device id change here and the chart data is reloaded.
                        // Rebuilding the pages reuses the
                        // adapter's current chartModelData and relies on getItemPosition returning
                        // POSITION_NONE.
                        tvTitleDeviceName.setText(tag.text);
                        // position comes from the popup's tag list, built from deviceNameList,
                        // which has the same order as deviceList.
                        deviceId = deviceList.get(position).getDeviceId();
                        frgmentAdapter.notifyDataSetChanged();
                        initChartData(false);

                    }
                });
                // Restores the down arrow however the popup closes, not only after a tag is
                // picked.
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });

            }
        });

        initData();
    }

    /**
     * 切换到月
     */
    private void showMonthChart() {
        // Year view: the range runs from the first day of the year to today, sent as a first load
        // with isRefresh false.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 切换到日
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Sends the chart request with the current deviceId, dateType, binTime and endTime. The first
     * load passes false and both retry handlers pass true as the subscriber's isRefresh flag.
     */
    private void initChartData(final boolean isRefresh) {
        HttpReleaseManager.getInstance().getOptimizeChartData("111", "111", deviceId, dateType, binTime, endTime, "className")
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel modle) {
                        loadingFinished();
                        // A null model shows the empty view. Tapping it repeats the request with
                        // the query fields as they are at tap time, which may differ from the
                        // first request if the tab or device changed meanwhile.
                        if (modle != null) {
                            loadingView.showContent();
                            // Stores the result in the adapter, which rebuilds both pages with it.
                            frgmentAdapter.notifyDataChange(modle);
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
                        // On failure the state view offers a retry that reads the current query
                        // fields.
                        super.onError(message);
                        loadingFinished();
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isRefresh));
    }


    /**
     * 页面初始化的数据显示
     */
    private void initData() {
        // Summary request. Its success path is where the first deviceId is set, so chart requests
        // sent before it returns carry an empty deviceId.
        HttpReleaseManager.getInstance().getOptimizeData("homestay", "111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel modle) {
                        loadingFinished();
                        if (modle != null) {
                            loadingView.showContent();
                            initShow(modle);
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
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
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
     * Each text field is written only when its value is non-empty, so a blank value keeps the text
     * already in the layout.
     */
    private void initShow(OptimizeDataModel modle) {
        if (!TextUtils.isEmpty(modle.getCostSavings())) {
            tvTop1Value.setText(modle.getCostSavings() + "元");
        }
        if (!TextUtils.isEmpty(modle.getAvgPriceRanking())) {
            tvTop2Value.setText(modle.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(modle.getAvgPriceCount())) {
            tvTop2Num.setText(modle.getAvgPriceCount());
        }
        // Trend "0" shows the up arrow with #50E3C2 text, and "1" the down arrow with #F06838. Any
        // other value, null included, hides the arrow and uses #50E3C2.
        if ("0".equals(modle.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(modle.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // The photovoltaic card appears only when that value is non-empty.
        if (!TextUtils.isEmpty(modle.getPhotovoltaicSavings())) {
            llTop3.setVisibility(View.VISIBLE);
            tvTop3Value.setText(modle.getPhotovoltaicSavings() + "元");
        } else {
            llTop3.setVisibility(View.GONE);
        }
        // The count is set whenever the list exists, so 3 entries give "3台". The name list is
        // cleared and refilled only when entries exist, so an empty list shows "0台" while
        // optNameList keeps its earlier names.
        if (modle.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(modle.getAbnomalDeviceList().size() + "台");
            if (modle.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < modle.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(modle.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }
        if (modle.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(modle.getAbnomalRoomList().size() + "间");
            if (modle.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < modle.getAbnomalRoomList().size(); i++) {
                    roomNameList.add(modle.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }
        // With no devices, the title, deviceId and chart are left as they were. deviceNameList
        // must be cleared here because initDeviceTitles only appends; without the clear, a repeat
        // load would duplicate the names.
        if (modle.getDeviceTotalList() != null && modle.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(modle.getDeviceTotalList().get(0).getDeviceName());
            deviceId = modle.getDeviceTotalList().get(0).getDeviceId();
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(modle.getDeviceTotalList());
            //初始化title
            initDeviceTitles(modle);
            //初始化图表数据
            initChartData(false);
        }

    }

    private void initDeviceTitles(OptimizeDataModel modle) {
        for (int i = 0; i < modle.getDeviceTotalList().size(); i++) {
            deviceNameList.add(modle.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Pages are fragments built from chartModelData. notifyDataChange stores new data, and
     * getItemPosition makes the pager rebuild the pages so the data reaches them.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Null until the first chart response, so pages created earlier receive a null chart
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
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Since getCount equals titles.length, position is always below that length and the
            // modulo leaves it unchanged: 0 stays 0 and 1 stays 1.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The page index goes in as "type", so page 0 receives 0 and page 1 receives 1.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        public void notifyDataChange(OptimizeChartDataModel modle) {
            chartModelData = modle;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as stale on notifyDataSetChanged, so the pager asks
            // getFragmentForPage again and the new fragments carry the latest chartModelData.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * 显示当月数据
     */
    public void setNowMonthValue() {
        // Only colours and the status marker change here; the pager and the chart data are
        // untouched.
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示当年数据
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));

        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_month, R.id.ll_now_year})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // The tags are added now and again 100 ms later on the main-thread handler.
                    // The delayed run checks for null because unbind in onDestroyView clears the
                    // bound fields, and the view may be gone by then.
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
            case R.id.ll_now_month: //当月
                setNowMonthValue();
                // Only the labels and the pager item change in this method; the date range and the
                // chart request are not touched here.
                vpChart.setCurrentItem(0);
                break;
            case R.id.ll_now_year://当年
                setNowYearValue();
                vpChart.setCurrentItem(1);
                break;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class inflates; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is gone sets the bound fields to null, which the delayed tag
        // runnables check for.
        unbinder.unbind();
    }
}
