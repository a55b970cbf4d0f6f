/*
 * Shows an energy-optimization summary for the current scene and a two-page chart pager that
 * switches between a month-to-date and a year-to-date range. initView sets up the tab indicator,
 * the pager and the device picker, then calls initData; its response fills the summary through
 * initShow and picks the first device, which starts initChartData. The fields deviceId, dateType,
 * binTime and endTime are shared query state: every chart request reads them, and the tab
 * listener, the month/year click handlers and the device picker rewrite them before requesting
 * again. Chart responses go into MyAdapter, which rebuilds its page fragments so each one carries
 * the latest data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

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

public class GreenhouseEnergyOptimizationFragment extends HttpFragment {
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;

    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;

    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;

    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;

    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;

    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;

    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;

    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;

    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.loading_view)
    LoadingLayout loadingView;



    /**
     * Created in initView and used by MyAdapter.getViewForTab to inflate tab views, so tabs cannot
     * be built before initView has run.
     */
    private LayoutInflater inflate;
    /**
     * Holds the most recent chart response and passes it to each page fragment it builds.
     */
    private MyAdapter frgmentAdapter;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Text color for unselected tabs, set in initView and passed to the transition listener.
     */
    private int unSelectTextColor;
    /**
     * Replaced with a new window on each tap of the device header; the tag and dismiss listeners
     * act on whichever instance is current.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;

    /**
     * Tab labels; the array length fixes the pager at two pages, with index 0 as the month range
     * and index 1 as the year range.
     */
    private String[] titles = new String[]{"当月", "当年"};
    private String[] names = new String[]{"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Devices from the last summary response; a picker tag's position is used as an index into
     * this list, so it must keep the same order as deviceNameList.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();

    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * Labels shown in the device picker, rebuilt by initDeviceTitles from the same source list as
     * deviceList.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names of flagged devices and rooms, shown as tags when the matching bottom section is
     * expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expansion state of the two bottom sections; each tap on the matching arrow flips it.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;

    /**
     * Id of the device whose chart is shown; it stays empty until a summary response supplies at
     * least one device.
     */
    public String deviceId = "";
    /**
     * Granularity sent with chart requests: "date" goes with the month-start-to-today range and
     * "month" with the year-start-to-today range, as showDateChart and showMonthChart set them.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay(); //起始时间
    public String endTime = AppUtil.TodayNoTime(); //结束时间
    private String sceneType;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void initView() {
        // Highlights the month label first, matching the pager, which starts on page 0.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        // Kept invisible until the summary response or an error makes it visible.
        loadingView.setVisibility(View.INVISIBLE);
        llTop3.setVisibility(View.GONE);
        tvBottom2Title.setText("非合理环境区域");
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The bar is drawn behind the selected tab, a little shorter and a little wider than the
        // tab. If dip2px(activity, 16) returns 48 and dip2px(activity, 6) returns 18, a tab 120
        // high and 200 wide gets a bar 72 high and 202 wide.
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
        // Selected tab text fades to colorTitleBlue and unselected text to white as the pager
        // scrolls.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        // 设置adapter
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Swiping or tapping a tab keeps the month/year labels, the shown page and the query range
        // in step, using the same steps as the ll_now_month and ll_now_year clicks in onclick.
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
                    default:
                        break;
                }
            }
        });
        // Each tap builds a new picker from deviceNameList and shows the up arrow; closing the
        // picker by tag or by dismiss restores the down arrow.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        // Pages are rebuilt at once with the previous chart data; the new device's
                        // data replaces it when the request below returns.
                        frgmentAdapter.notifyDataSetChanged();
                        // The picker position indexes deviceList; this works because
                        // deviceNameList was built from the same list in the same order.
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
        // Read before initData because both requests send sceneType.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    /**
     * Switches the query to the year-to-date range with monthly granularity and reloads the chart
     * for the current deviceId.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Switches the query to the month-to-date range with daily granularity and reloads the chart
     * for the current deviceId.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Requests chart data for the current query fields. The isRefresh flag goes to BaseSubscriber;
     * first loads pass false and the retry handlers pass true. bindRecycler, from the base class,
     * is composed in before subscribing.
     */
    private void initChartData(boolean isRefresh) {
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel data) {
                        loadingFinished();
                        if (data != null) {
                            // This only switches the layout to its content state; the layout
                            // becomes visible through initData or the error branch, since initView
                            // left it invisible.
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(data);
                        } else {
                            // A null body shows the empty state, whose retry repeats the query
                            // with whatever the fields hold when the user taps.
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
                    public void onError(String des) {
                        super.onError(des);
                        loadingFinished();
                        // Made visible here because a chart error can be the first response the
                        // user sees.
                        loadingView.setVisibility(View.VISIBLE);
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
     * Loads the scene summary; on success initShow fills the header and starts the first chart
     * request once the device list is known.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel data) {
                        loadingFinished();
                        // Reveals the layout hidden in initView before choosing the content or
                        // empty state.
                        loadingView.setVisibility(View.VISIBLE);
                        if (data != null) {
                            loadingView.showContent();
                            initShow(data);
                        } else {
                            // The empty and error states both retry the whole summary request.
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
                    public void onError(String des) {
                        super.onError(des);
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
     * Fills the header, the flagged lists and eight sample devices with fixed values, selects
     * device "0" and loads its chart without a summary request. It appends to deviceList and
     * deviceNameList without clearing them first.
     */
    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        tvTop3Value.setText("2433元");
        tvBottomOneName.setText("5" + "台");
        optNameList.clear();
        for (int i = 0; i < 5; i++)
            optNameList.add("测试设备" + i);
        tvBottomTwoName.setText("2" + "间");
        roomNameList.clear();
        for (int i = 0; i < 2; i++)
            roomNameList.add("测试房间" + i);
        for (int i = 0; i < 8; i++) {
            deviceList.add(new OptimizeDataModel.DeviceTotalListBean("测试设备" + i, i + ""));
        }
        for (int i = 0; i < 8; i++)
            deviceNameList.add("测试设备" + i);
        tvTitleDeviceName.setText("测试设备1");
        deviceId = "0";
        initChartData(false);
    }

    /**
     * Copies the summary into the header views and skips empty text values, so those views keep
     * their earlier text.
     */
    private void initShow(OptimizeDataModel data) {
        if (!TextUtils.isEmpty(data.getCostSavings()))
            tvTop1Value.setText(data.getCostSavings() + "元");
        if (!TextUtils.isEmpty(data.getAvgPriceRanking()))
            tvTop2Value.setText(data.getAvgPriceRanking());
        if (!TextUtils.isEmpty(data.getAvgPriceCount()))
            tvTop2Num.setText(data.getAvgPriceCount());
        // Trend "0" shows the up arrow and "1" the down arrow, each with its own text color. Any
        // other value, null included, hides the arrow and uses the same color as "0".
        if ("0".equals(data.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(data.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // The third header block stays hidden whatever the response holds.
        llTop3.setVisibility(View.GONE);
        // The count is shown whenever the list exists, but names are replaced only when it has
        // entries, so an empty list shows a count of 0 and keeps the previous names.
        if (data.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(data.getAbnomalDeviceList().size() + "台");
            if (data.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < data.getAbnomalDeviceList().size(); i++)
                    optNameList.add(data.getAbnomalDeviceList().get(i).getDeviceName());
            }
        }
        if (data.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(data.getAbnomalRoomList().size() + "间");
            if (data.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < data.getAbnomalRoomList().size(); i++)
                    roomNameList.add(data.getAbnomalRoomList().get(i).getRoomName());
            }
        }
        // Only a non-empty device list selects a device and starts the chart. Otherwise deviceId
        // and the title keep their earlier values and no chart request is made here.
        if (data.getDeviceTotalList() != null && data.getDeviceTotalList().size() > 0) {
            tvTitleDeviceName.setText(data.getDeviceTotalList().get(0).getDeviceName());
            deviceId = data.getDeviceTotalList().get(0).getDeviceId();
            deviceList.clear();
            deviceList.addAll(data.getDeviceTotalList());
            initDeviceTitles(data);
            initChartData(false);
        }
    }

    /**
     * Rebuilds the picker labels from the same device list that was copied into deviceList, so
     * positions line up.
     */
    private void initDeviceTitles(OptimizeDataModel data) {
        deviceNameList.clear();
        for (int i = 0; i < data.getDeviceTotalList().size(); i++) {
            deviceNameList.add(data.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Handles the two expand arrows and the month/year labels; the label cases repeat the
     * indicator listener's steps for pages 0 and 1.
     */
    @OnClick({R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_month, R.id.ll_now_year})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // The delayed call checks for null because the view may be unbound during the
                    // 100 ms before it runs.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleOptimi != null)
                                tagTitleOptimi.addOptTags(optNameList);
                        }
                    }, 100);
                    tagTitleOptimi.addOptTags(optNameList);
                } else {
                    // Collapsing only hides the tag area and shows the count again; the tags
                    // themselves are left in place.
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
                    // Same null-guarded delayed tag fill as the device section, here for the room
                    // names.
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
            // Same steps as selecting page 0 in the indicator listener.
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
            default:
                break;
        }
    }

    /**
     * Marks the month label as selected and the year label as not; setNowYearValue does the
     * reverse, and one of the two runs on each range switch.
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
     * Builds one EnergyOptChartItemFragment per tab, giving each its position as "type" together
     * with the latest chart model.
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
            // Reuses the given view when there is one; the tab layout's root must be a TextView
            // for the cast below to work.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside titles even if the position goes past its length.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            // chartModelData is null until the first chart response, so the first pages are built
            // without chart data.
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Always recreate pages so that new chart data is shown
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Stores the model before notifying, so the rebuilt pages, which getItemPosition forces,
         * read the new data.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * unbind clears the bound view fields, which is why the delayed tag runnables in onclick check
     * for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
