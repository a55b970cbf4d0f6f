/*
 * Shows an energy-optimization screen for a travel scene. It has summary figures (cost savings, a
 * price ranking with a trend arrow and a count of abnormal devices) and a per-device chart that
 * switches between a month tab and a year tab. initView wires the tab indicator, the ViewPager and
 * the device popup, then calls initData. On success, initShow fills the summary, builds the device
 * lists, selects the first device and calls initChartData. Each chart result goes to the adapter,
 * which rebuilds the page fragments with it. deviceId, dateType, binTime and endTime are shared
 * state: tab switches and device picks change them, and every initChartData call reads them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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
 * Request calls go through bindRecycler and loadingFinished, which come from the HttpFragment
 * hierarchy rather than from this class.
 */
public class TravelEnergyOptimizationFragment extends HttpFragment {
    /**
     * The tab labels; their count is the page count, and index 0 is the month view while index 1
     * is the year view throughout this class.
     */
    private String[] titles = {"当月", "当年"};
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;//视图加载器
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Kept in the same order as deviceNameList, because the position returned by the device popup
     * is used as an index into this list.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private MyAdapter frgmentAdapter;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;//选项卡indictor
    @BindView(R.id.vp_chart)
    ViewPager vpChart;

    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;

    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;

    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;

    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    private String sceneType;

    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * The labels shown in the device popup; the list is handed by reference to a new
     * EnvirTitlePopWindow each time the popup opens.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * The names of the abnormal devices, shown as tags while the bottom panel is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Flips on each tap of the bottom more button; true means the tag panel is shown instead of
     * the device count.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    private EnvirTitlePopWindow envirTitlePopWindow;
    Unbinder unbinder;
    /**
     * Sent with every chart request; it stays empty until initShow picks the first device from the
     * summary response.
     */
    public String deviceId = "";
    /**
     * The default time window matches the month tab: "date" granularity from the first day of the
     * month to today.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private int unSelectTextColor;

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The latest chart response handed to each new page; it is null until the first chart
         * request succeeds, so pages built earlier get a null chartData argument.
         */
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses an existing tab view when one is given; the cast below assumes the root of
            // tab_top is a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside the array; because getCount returns titles.length,
            // the position is already in range.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A fresh page fragment is built on every call; the "type" argument is the page index,
            // so 0 means month and 1 means year.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", position);
            mBundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(mBundle);
            return fragment;
        }

        /**
         * 刷新数据
         */
        public void notifyDataChange(OptimizeChartDataModel model) {
            // Stores the model before notifying, so the getFragmentForPage calls triggered by the
            // refresh put the new data into the rebuilt pages.
            this.chartModelData = model;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes ViewPager drop the existing fragments on each
            // notifyDataSetChanged and ask for new ones, which is how new chart data reaches the
            // pages.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_travel;
    }

    @Override
    protected void initView() {
        // Highlights the month label first, to match the default "date" window in the fields.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // INVISIBLE keeps the layout space while hiding the view; initData makes it visible when
        // its first response or error arrives.
        loadingView.setVisibility(View.INVISIBLE);
        //ScrollBar自定义滑动动画
        DrawableBar drawableBar = new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // The highlight is the tab height minus dip2px of 16; for a 100 px tab where
                // dip2px returns 32, it is 68 px tall.
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // The width mixes a converted and a raw value; for a 200 px tab where dip2px(6)
                // returns 12, the bar is 200 - 12 + 20 = 208 px wide.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        };
        moretabIndicator.setScrollBar(drawableBar);
        unSelectTextColor = Color.WHITE;
        //两个参数,选中选项卡的颜色和未选中选项卡的颜色
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);

        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);

        // This must be assigned before setAdapter below, because getViewForTab uses it to inflate
        // the tab views.
        inflate = LayoutInflater.from(getActivity()); //获得布局加载器对象
        //ViewPager适配器
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        // The child fragment manager ties the chart page fragments to this fragment instead of the
        // activity.
        indicatorViewPager.setAdapter(frgmentAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Each branch does the same three steps as the matching label click in onclick:
                // recolor the month and year labels, move the pager, then request the chart for
                // that window.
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
                // The arrow points up while the popup is open; both the tag click and the dismiss
                // listener set it back.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        // The popup position is used directly on deviceList, so it depends on
                        // deviceNameList having been built in the same order.
                        tvTitleDeviceName.setText(tag.text);
                        // This rebuilds the pages with the previous chart data right away; the
                        // request below replaces it when it returns.
                        frgmentAdapter.notifyDataSetChanged();
                        // deviceId must be updated before initChartData, since the request reads
                        // the field.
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
        // This must be set before initData, because both requests send it as their first argument.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    //当年
    private void showMonthChart() {
        // The year tab asks for "month" granularity from the first day of the year to today.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    //当月
    private void showDateChart() {
        // The month tab asks for "date" granularity from the first day of the month to today.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    private void initChartData(boolean isShowLoading) {
        // The window and device are read from the fields at call time; the "111" and "className"
        // arguments are passed as they stand. bindRecycler ties the subscription to this fragment,
        // and isShowLoading goes to BaseSubscriber.
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        // Called on both the data path and the error path, so the loading
                        // indicator is ended whatever the outcome.
                        loadingFinished();
                        // A null model shows the empty view with a retry; a non-null one refreshes
                        // the chart pages through the adapter.
                        if (model != null) {
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(model);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retries pass isShowLoading as true, while automatic loads pass false.
                                    initChartData(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                        // The error path makes the loading view visible itself, since a chart
                        // request can fail before initData has shown it.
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

    private void initData() {
        // Loads the summary data; unlike initChartData, it passes no loading flag to
        // BaseSubscriber.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111").compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
                        // This is where the loading view, hidden in initView, first becomes
                        // visible.
                        loadingView.setVisibility(View.VISIBLE);
                        if (model != null) {
                            loadingView.showContent();
                            initShow(model);
                        } else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retrying reloads the whole summary; on success, initShow
                                    // then reloads the chart as well.
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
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

    //模拟数据
    private void initDebugData() {
        // Fills the views and lists with fixed sample values and then loads the chart for the
        // sample device.
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        tvBottomOneName.setText("5台");
        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备" + i);
        }

        roomNameList.clear();
        for (int i = 0; i < 2; i++) {
            roomNameList.add("测试房间" + i);
        }

        for (int i = 0; i < 8; i++) {
            // Each sample device gets its loop index as its id, so deviceId "0" below refers to
            // the first sample entry.
            deviceList.add(new OptimizeDataModel.DeviceTotalListBean("测试设备" + i, i + ""));
        }

        for (int i = 0; i < 8; i++) {
            deviceNameList.add("测试设备" + i);
        }
        tvTitleDeviceName.setText("测试设备1");
        deviceId = "0";
        initChartData(false);
    }

    //正式数据渲染
    private void initShow(OptimizeDataModel model) {

        //节省费用
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            // TextUtils.isEmpty treats null like an empty string, so a missing value leaves the
            // previous text in place.
            tvTop1Value.setText(model.getCostSavings() + "元");
        }
        //排名
        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }

        // Trend "0" shows the up arrow with the first color and "1" shows the down arrow with the
        // second color; any other value, including null, hides the arrow.
        if ("0".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }

        //能耗异常设备
        if (null != model.getAbnomalDeviceList()) {
            // The count is shown even when it is zero (for example "0台"), but optNameList is
            // replaced only for a non-empty list, so an empty list keeps the earlier names.
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");
            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }

        // The chart is requested from the summary only when at least one device exists. The first
        // device becomes the default, and both device lists are cleared and refilled together to
        // keep them aligned.
        if (model.getDeviceTotalList() != null && model.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(model.getDeviceTotalList().get(0).getDeviceName());
            deviceId = model.getDeviceTotalList().get(0).getDeviceId();
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(model.getDeviceTotalList());
            initDeviceTitles(model);
            initChartData(false);
        }
    }

    private void initDeviceTitles(OptimizeDataModel model) {
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            // Names are appended in deviceTotalList order, matching deviceList so that popup
            // positions line up.
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Marks the month label as selected: blue text and a visible status marker, while the year
     * label turns gray and hides its marker.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * The mirror of setNowMonthValue, for the year label.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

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
                // When the panel expands, the count text is replaced by the scrolling tag list;
                // collapsing it reverses the change.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    //延时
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound view fields, which is why the
        // delayed tag runnable checks tagTitleOptimi for null.
        unbinder.unbind();
    }
}
