/*
 * Builds an energy-optimization screen for the current scene from two server requests. initView
 * wires the tabs, the device popup and the bar drawn behind the selected tab, then calls initData
 * for the summary; initShow fills the top figures and the lists of abnormal devices and rooms,
 * picks the first device and calls initChartData. That chart request reads the shared fields
 * deviceId, dateType, binTime and endTime, which tab switches and device picks rewrite before
 * asking again. Its result goes to MyAdapter.notifyDataChange, which rebuilds both chart pages.
 * sceneType must be set before either request runs, and deviceList and deviceNameList must stay in
 * the same order so a popup position indexes the right device.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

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
 * getLayoutId supplies the layout and initView does all wiring; both override hooks of
 * HttpFragment, and the bound views below are usable only between onCreateView and onDestroyView.
 */
public class AquacultureEnergyOptimizationFragment extends HttpFragment {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;

    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;

    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;

    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;

    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;

    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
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
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;

    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;

    /**
     * Scroll containers around the two tag views; onclick shows each in place of its count text
     * while that section is expanded.
     */
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.sv_two)
    ScrollView svTwo;

    /**
     * getCount returns this array's length, so it fixes the number of tabs and pages; only
     * positions 0 and 1 are handled by the page-change switch and by onclick.
     */
    private String[] titles = new String[]{"当月", "当年"};
    private String[] names = new String[]{"室外", "客厅", "厨房", "101房间", "主卧", "餐厅",
            "测试房间1", "测试房间2"};
    /**
     * Created in initView and kept so the page-change listener can be attached after the adapter
     * is set.
     */
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    /**
     * Used by MyAdapter.getViewForTab, so it must be assigned before indicatorViewPager.setAdapter
     * runs.
     */
    private LayoutInflater inflate;
    private int unSelectTextColor;
    Unbinder unbinder;
    /**
     * Kept in step with deviceNameList: the popup shows names by position and clickTag reads the
     * id from this list at the same position.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();

    private String[] opt1 = new String[]{"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = new String[]{"202房间", "205房间"};
    /**
     * Handed to each new EnvirTitlePopWindow; initShow refills it in place rather than replacing
     * it.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names shown as tags when a bottom section is expanded; initShow refills them only from
     * non-empty server lists.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expanded state of the two bottom sections; both start collapsed and each click on the
     * matching arrow flips one.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Empty until initShow picks the first device, so a chart request made before that sends an
     * empty id.
     */
    public String deviceId = "";
    private String sceneType;
    /**
     * Query window sent with every chart request; the defaults match tab 0, daily points from the
     * first day of the month to today.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    /**
     * Holds the most recent popup so its tag listener can dismiss it; a new one is built on every
     * click.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void initView() {
        // Highlights the month label first so the labels agree with the default month window set
        // in the fields.
        setNowMonthValue();

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        llTop3.setVisibility(View.GONE);
        // Hidden until the first summary response or error makes it visible.
        loadingView.setVisibility(View.INVISIBLE);
        tvBottom2Title.setText("非合理环境区域");
        // The bar is a drawable drawn behind the selected tab and resized from the tab size.
        // Example: a 100 px tab height with dip2px(16) returning 32 gives 68 px, and a 120 px tab
        // width with dip2px(6) returning 12 gives 120 - 12 + 20 = 128 px.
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
        // The selected tab text turns colorTitleBlue and the others stay white, blended by the
        // transition listener while swiping.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Swiping or tapping a tab runs the same steps as the month and year labels in onclick:
        // restyle the labels, move the pager and reload the chart with a new window.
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

        // Each tap builds a fresh popup from the current deviceNameList, so names loaded after an
        // earlier tap are shown, and flips the arrow up while it is open.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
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
                        // The title shows the tapped tag's text, while the id comes from
                        // deviceList at the same position; this relies on both lists being filled
                        // in the same order by initShow.
                        tvTitleDeviceName.setText(tag.text);
                        frgmentAdapter.notifyDataSetChanged();
                        deviceId = deviceList.get(position).getDeviceId();
                        initChartData(false);
                    }
                });
                // Resets the arrow when the popup closes without a pick, such as a tap outside it.
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });
            }
        });

        // Must run before initData, because both requests send sceneType.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }

    /**
     * Year window: monthly points from the first day of the year to today, then a fresh chart
     * request.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Month window: daily points from the first day of the month to today, then a fresh chart
     * request.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Requests chart data for the current sceneType, deviceId, dateType, binTime and endTime and
     * passes any non-null result to the adapter, which rebuilds both pages with it. isRefresh goes
     * to BaseSubscriber unchanged; the retry handlers pass true and every other caller passes
     * false.
     */
    private void initChartData(boolean isRefresh) {
        HttpReleaseManager.getInstance()
                .getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, "className")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        loadingFinished();
                        // A null model shows the empty view, whose click listener repeats this
                        // request with isRefresh true.
                        if (model != null) {
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(model);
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

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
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
                }, this, isRefresh));
    }

    /**
     * Loads the summary for the scene. A non-null model goes to initShow, which starts the first
     * chart request; a null model or an error shows a view whose click repeats initData.
     */
    private void initData() {
        HttpReleaseManager.getInstance()
                .getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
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
                    public void onError(String msg) {
                        super.onError(msg);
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


    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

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
     * Fills the screen from the summary; every text field is updated only when the server value is
     * non-empty, so otherwise the layout's default text remains.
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
        // A trend of "0" shows the up arrow with both texts in #50E3C2, "1" the down arrow in
        // #F06838, and any other value, including null, hides the arrow and keeps #50E3C2.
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

        // The count text is the list size followed by a unit character. An empty list sets the
        // count to 0 but skips the refill, so optNameList keeps whatever it held before.
        if (model.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");
            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }

        // Same handling as the device list, with a different unit character and roomNameList as
        // the target.
        if (model.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(model.getAbnomalRoomList().size() + "处");
            if (model.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < model.getAbnomalRoomList().size(); i++) {
                    roomNameList.add(model.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }

        // The first device becomes the selection. Both lists are cleared and rebuilt in server
        // order before the chart request, so popup positions line up with deviceList; a null or
        // empty list leaves deviceId unchanged and sends no chart request.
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

    /**
     * Appends without clearing, so the caller must clear deviceNameList first or names would be
     * duplicated.
     */
    private void initDeviceTitles(OptimizeDataModel model) {
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Month label blue with its status marker shown, year label grey with its marker hidden;
     * setNowYearValue does the reverse.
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
     * The month and year labels repeat the tab switch steps; the two arrows expand or collapse the
     * bottom sections.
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
                // Expanding swaps the count text for the scroll view of tags and changes the arrow
                // icon; collapsing restores the count text and hides the tags.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // The delayed call runs 100 ms later on the main thread; the null check is
                    // needed because unbind in onDestroyView clears the bound fields if the view
                    // is destroyed within that delay.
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
                    // Same delayed call as above, for the room tags, with the same null check.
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
     * Supplies one tab view and one chart fragment per entry in titles and holds the latest chart
     * result that each new page receives.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Null until the first chart response, so pages created before then receive a null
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
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment chartItemFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            chartItemFragment.setArguments(bundle);
            return chartItemFragment;
        }

        /**
         * Stores the new data before notifying, so pages rebuilt by notifyDataSetChanged already
         * read it in getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }

        // Forces pages to be recreated so they pick up the new chart data
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
