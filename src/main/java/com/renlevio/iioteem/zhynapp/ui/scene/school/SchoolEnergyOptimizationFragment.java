/*
 * Shows an energy optimization screen. A summary request fills the savings, ranking and abnormal
 * device and room cards, and a chart request loads data for the selected device and date range
 * into a two-page chart pager. initData runs first, and when devices come back its result selects
 * the first one and starts initChartData. Tab switches, the month and year buttons, and device
 * picks from a popup later start initChartData again. The request parameters deviceId, dateType,
 * binTime and endTime are shared fields that each trigger sets before it calls initChartData. The
 * adapter keeps the latest chart result and passes it to each page fragment as an argument when
 * the pager rebuilds its pages.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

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

public class SchoolEnergyOptimizationFragment  extends HttpFragment {
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    /**
     * Links the tab strip with vpChart so tab selection and page swipes stay in step. It is built
     * in initView.
     */
    private IndicatorViewPager indicatorViewPager;

    /**
     * Created in initView and used by MyAdapter to inflate tab views, so tabs cannot be built
     * before initView has run.
     */
    private LayoutInflater inflate;
    /**
     * The single adapter instance. It holds the latest chart result and rebuilds the pages when
     * new data arrives or a device is picked.
     */
    private MyAdapter frgmentAdapter;
    /**
     * Tab labels. The array length sets the page count; index 0 is the month page and 1 the year
     * page, matching the switch in the page change listener.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Devices from the summary response. clickTag reads the deviceId at the tapped popup position,
     * so this list must stay index-aligned with deviceNameList.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间",};
    private int unSelectTextColor;
    /**
     * Names handed to each new device popup; initDeviceTitles fills it.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names of abnormal devices, shown as tags when the first bottom panel expands.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    /**
     * Names of abnormal rooms, shown as tags when the second bottom panel expands.
     */
    ArrayList<String> roomNameList = new ArrayList<>();
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;

    /**
     * The most recently opened device popup. Each tap on llMoreDevice builds a new one that
     * replaces it.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;

    /**
     * Expanded state of the two bottom panels. Each tap on a panel's more icon flips its flag, and
     * both panels start collapsed.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;

    /**
     * Stays empty until initShow selects the first device from the summary response.
     */
    public String deviceId = "";//设备Id
    /**
     * These defaults match the month tab: day-level points from the first day of the current month
     * to today. showMonthChart and showDateChart overwrite all three fields together.
     */
    public String dateType = "date";//类型
    public String binTime = AppUtil.MonthFirstDay();//开始时间
    public String endTime = AppUtil.TodayNoTime();//结束时间
    Unbinder unbinder;
    private String sceneType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }


    @Override
    protected void initView() {
        // Highlights the month button first, so the UI agrees with the default page 0 and the
        // date-based range fields.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(),vFakeStatusbar);
        // Transparent, so the parent background shows through the tab strip.
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // Only two summary cards are used, and initShow hides the third one again.
        llTop3.setVisibility(View.GONE);
        // Stays invisible until a response arrives. initData's success handler and both error
        // handlers make it visible.
        loadingView.setVisibility(View.INVISIBLE);
        tvBottom2Title.setText("非合理环境区域");
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // Makes the highlight shorter than the tab. For example, with an 80-pixel tab and
                // dip2px(..., 16) returning 32, the bar is 48 pixels high.
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // The width is the tab width minus dip2px(..., 6) plus a fixed 20 pixels. With a
                // 100-pixel tab and 12 returned, the bar is 108 pixels, slightly wider than the
                // tab.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }

        });
        unSelectTextColor = Color.WHITE;
        // Selected tab text takes colorTitleBlue and unselected tab text is white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        // ViewPager treats an offscreen limit below 1 as 1, so both of the two page fragments stay
        // created.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        // Uses the child fragment manager so the chart page fragments belong to this fragment's
        // lifecycle.
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Each tab switch restyles the month and year buttons, resets the date range and
                // requests the chart again. Tapping those buttons in onclick runs the same steps.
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
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // Built fresh on every tap from deviceNameList as it is at that moment, so it
                // lists the names from the most recent summary load.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                //添加监听
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        // Closing the popup here also restores the down arrow, the same image the
                        // dismiss listener sets.
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // Rebuilds the pages right away, still with the previous chart data,
                        // before the new request returns.
                        frgmentAdapter.notifyDataSetChanged();
                        deviceId = deviceList.get(position).getDeviceId();
                        // Reloads the chart for the picked device and keeps the current dateType
                        // and range.
                        initChartData(false);
                    }
                });
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Covers dismissals that do not come through clickTag, so the arrow does
                        // not stay pointing up.
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });

            }
        });
        // Must be set before initData, because both the summary request and the chart request send
        // it.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    private void showMonthChart() { //以月为单位查询
        // Year view: month-level points from the first day of the year to today.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();

        initChartData(false);
    }

    private void showDateChart() {
        // Month view: day-level points from the first day of the month to today.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Supplies the two tab views and the chart page fragments. The last chart result is the only
     * state it holds.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Null until the first chart response, so any page created before then receives a null
         * chartData argument.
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
            // Reuses the recycled tab view when the indicator passes one in. The root of tab_top
            // is cast to TextView, so it must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index in range; with two titles, position 3 would show
            // titles[1].
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Creates a new fragment on each call. type is the page index (0 month, 1 year) and
            // chartData is the shared latest result, so both pages receive the same model.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting POSITION_NONE for every page tells the pager that no item survives.
            // notifyDataSetChanged then re-creates both pages through getFragmentForPage with the
            // current chartModelData.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Entry point for new chart data. Storing the model before notifying lets the re-created
         * pages read it.
         */
        public void notifyDataChange(OptimizeChartDataModel object) {
            chartModelData = object;
            notifyDataSetChanged();
        }
    }

    /**
     * Requests chart data for sceneType, deviceId, dateType and the binTime to endTime range, so
     * callers must set those fields first. isRefresh goes to BaseSubscriber; retries from the
     * empty and error views pass true, and every other call passes false. bindRecycler ties the
     * request to this fragment.
     */
    private void initChartData(final boolean isRefresh) {
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        // Success does not change loadingView visibility; it stays as initData or
                        // an earlier error left it.
                        loadingFinished();
                        if (null != model) {
                            loadingView.showContent();
                            // Hands the model to the adapter, which rebuilds both chart pages.
                            frgmentAdapter.notifyDataChange(model);
                        } else {
                            // A null model shows the empty state. Its retry repeats the request
                            // using the field values current at the time of the tap.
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
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                        // Made visible here because it may still be invisible from initView.
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isRefresh));
    }


    private void initData() {
        // Loads the summary for sceneType. On success, initShow fills the cards and, when devices
        // are present, starts the first chart request. On an empty result or a failure, a tap
        // retries this whole load.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        if (null != model) {
                            loadingView.showContent();
                            // The only path that fills deviceList, deviceNameList and deviceId
                            // from server data.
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

    private void initDebugData() {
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
        tvBottomTwoName.setText("2处");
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
     * Each text field is overwritten only when the response value is non-empty, so an empty value
     * leaves whatever the view showed before.
     */
    private void initShow(OptimizeDataModel model) {
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            tvTop1Value.setText(model.getCostSavings() + "元");
        }

        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        }

        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }

        // The trend code picks the arrow and color. "0" gives the up arrow with the first color,
        // "1" gives the down arrow with the second color, and any other value hides the arrow and
        // uses the "0" color.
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

        llTop3.setVisibility(View.GONE);

        if (null != model.getAbnomalDeviceList()) {
            // The count is written even for an empty list (0 followed by the unit). The name list
            // is replaced only when there is at least one device, so an empty list leaves earlier
            // names in place.
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");
            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }

        if (null != model.getAbnomalRoomList()) {
            // Rooms follow the same rule: the count is written whenever the list exists, and the
            // names are replaced only for a non-empty list.
            tvBottomTwoName.setText(model.getAbnomalRoomList().size() + "处");
            if (model.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < model.getAbnomalRoomList().size(); i++) {
                    roomNameList.add(model.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }
        // With no devices, nothing is selected and no chart request starts from here.
        if (null != model.getDeviceTotalList() && model.getDeviceTotalList().size() > 0) {
            // The first device becomes the selection shown in the title and used by initChartData.
            tvTitleDeviceName.setText(model.getDeviceTotalList().get(0).getDeviceName());
            deviceId = model.getDeviceTotalList().get(0).getDeviceId();
            // This replaces both lists, and initDeviceTitles adds names in the same order. The two
            // lists must stay index-aligned for clickTag.
            deviceList.clear();
            deviceNameList.clear();
            deviceList.addAll(model.getDeviceTotalList());
            initDeviceTitles(model);
            initChartData(false);
        }
    }

    /**
     * Appends names in response order without clearing the list. initShow clears deviceNameList
     * first, so this must only run after that.
     */
    private void initDeviceTitles(OptimizeDataModel model) {
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    @OnClick({R.id.ll_now_year, R.id.ll_now_month, R.id.iv_bottom_more_one, R.id.iv_bottom_more_two})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_more_one:
                // Tapping the icon toggles the panel. Expanding hides the count text and shows the
                // tag scroll view; collapsing does the reverse.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // Adds the tags again 100 ms later on the main thread. The null check covers
                    // the view being unbound by onDestroyView before the delay ends.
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
                // Works the same way as the first panel's toggle, but for the room panel, using
                // roomNameList and tagTitleRoom.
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
            // These buttons repeat the tab listener's steps for their page.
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
     * The month and year selection styles mirror each other. INVISIBLE keeps the hidden status
     * view's space, so the layout does not shift.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the superclass created. The returned Unbinder is
        // released in onDestroyView.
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
