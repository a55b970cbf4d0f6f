/*
 * Shows a homestay scene's energy-optimization summary and a per-device chart that switches
 * between a month-to-date and a year-to-date window. initView wires the tab indicator, the chart
 * pager and the device popup, then calls initData. The initData response fills the headline
 * figures and the abnormal-device and abnormal-room lists in initShow, and selects the first
 * device. Every chart request goes through initChartData, which reads the shared fields sceneType,
 * deviceId, dateType, binTime and endTime; tab switches rewrite the date fields and device picks
 * rewrite deviceId before refetching. Each chart response is handed to MyAdapter, which rebuilds
 * its page fragments around the new data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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

public class HomestayEnergyOptimizationFragment extends HttpFragment {
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields below are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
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
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;

    /**
     * Tab labels; MyAdapter.getCount returns this array's length, so it fixes the pager at two
     * pages, index 0 for the month-to-date view and index 1 for the year-to-date view.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Text color for the unselected tab; the selected tab uses colorTitleBlue through the
     * transition listener set in initView.
     */
    private int unSelectTextColor;

    private EnvirTitlePopWindow envirTitlePopWindow;
    private LayoutInflater inflate;
    /**
     * Parallel to deviceNameList: the popup reports a tag index, and that index is read back from
     * this list to get the device id, so both must keep the same order and length.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names shown as tags when the abnormal-device and abnormal-room sections are expanded;
     * initShow replaces them only when the server returns a non-empty list.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expand/collapse state of the two bottom sections, flipped on each click of their more icons
     * in onclick.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Taken once in initView from SceneTypeModel and sent with both the summary and the chart
     * requests.
     */
    private String sceneType;
    /**
     * Empty until initShow selects the first device, so a chart request made before that sends an
     * empty device id.
     */
    public String deviceId = "";
    /**
     * Query window for the chart. The initializers match showDateChart, so the first chart request
     * covers the first day of the current month up to today. The values are computed when the
     * fragment object is created, not when the request is sent.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();

    @Override
    protected void initView() {
        // Marks the month label as selected to match the pager's first page, which is the one
        // shown on entry.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setVisibility(View.INVISIBLE);

        // The selection bar is drawn as a background behind the tab text, sized relative to each
        // tab. Example: if dip2px returns 12 for 6dp, a 100px-wide tab gets a bar 100 - 12 + 20 =
        // 108px wide, and its height is the tab height less 16dp.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabheight) {
                return tabheight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });

        unSelectTextColor = Color.WHITE;

        // Text color moves between colorTitleBlue for the selected tab and white for the others as
        // the indicator slides.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue),
                unSelectTextColor));
        moretabIndicator.setSplitAuto(false);

        // ViewPager treats a limit below 1 as 1, so with two pages both page fragments stay alive.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);

        inflate = LayoutInflater.from(getActivity());

        // Uses the child fragment manager, so the chart page fragments are tied to this fragment's
        // lifecycle rather than the activity's.
        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        // A swipe or tab tap follows the same steps as a click on the month or year labels: update
        // the labels, move the pager, then refetch with the matching date window.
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

        // A new popup is built on each click from the current deviceNameList, so it always shows
        // the list from the latest initShow.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice, deviceNameList);
                //回调
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int i, Tag tagClick) {

                        // Dismissing also fires the dismiss listener, which resets the arrow
                        // again; both set the same image.
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }

                        tvTitleDeviceName.setText(tagClick.text);

                        // Rebuilds the pages at once with the chart data already held, before the
                        // request for the new device returns.
                        frgmentAdapter.notifyDataSetChanged();

                        // The tag index i is used directly on deviceList, which holds because the
                        // popup is fed deviceNameList in the same order.
                        deviceId = deviceList.get(i).getDeviceId();
                        initChartData(false);
                    }
                });

                // Covers closes that don't come from a tag click, such as touching outside, so the
                // arrow never stays pointing up.
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });
            }
        });

        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();

        // Only the summary is requested here; the first chart request waits until initShow has
        // picked a device.
        initData();
    }

    /**
     * Year-to-date window: points are grouped by month from the first day of the year to today.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Month-to-date window: points are grouped by day from the first day of the month to today.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * isEmptyClick is forwarded to BaseSubscriber; retries started from the empty or error views
     * pass true, other callers pass false. The request is bound to this fragment through
     * bindRecycler.
     */
    private void initChartData(boolean isEmptyClick) {
        HttpReleaseManager.getInstance()
                .getOptimizeChartData(sceneType, "111", deviceId, dateType,
                        binTime, endTime, "className")
                .compose(this.<Object>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel modelData) {
                        loadingFinished();
                        // A non-null model reaches the adapter, which stores it and rebuilds both
                        // chart pages. Unlike initData, this callback leaves loadingView's
                        // visibility as it is.
                        if (modelData != null) {
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(modelData);
                        } else {
                            // A null response shows the empty view, and tapping it reissues the
                            // same chart request with the current field values.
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
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        // loadingView starts INVISIBLE in initView, so it is made visible here
                        // before the error state is shown; its retry repeats the chart request.
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initChartData(true);
                            }
                        });
                    }
                }, this, isEmptyClick));
    }

    /**
     * Fetches the scene summary. Its success handler calls initShow, which in turn starts the
     * first chart request when a device list is present.
     */
    private void initData() {
        HttpReleaseManager.getInstance()
                .getOptimizeData(sceneType, "111")
                .compose(this.<Object>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel modelData) {
                        loadingFinished();
                        // Made visible on any response, because initView hides it until the first
                        // summary arrives.
                        loadingView.setVisibility(View.VISIBLE);
                        if (modelData != null) {
                            loadingView.showContent();
                            initShow(modelData);
                        } else {
                            // A null body shows the empty view, whose click calls initData again
                            // and so rereads the whole summary.
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    initData();
                                }
                            });
                        }
                    }

                    // On failure the state view is shown, and tapping it retries the summary
                    // request.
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
        llTop3.setVisibility(View.VISIBLE);
        tvTop3Value.setText("2433元");
        tvBottomOneName.setText("5台");
        optNameList.clear();
        for (int j = 0; j < 5; j++) {
            optNameList.add("测试设备" + j);
        }
        tvBottomTwoName.setText("2间");
        roomNameList.clear();
        for (int k = 0; k < 2; k++) {
            roomNameList.add("测试房间" + k);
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

    private void initShow(OptimizeDataModel model) {
        //初始ui
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            // Each text field is updated only when the server sends a non-empty value, so a
            // missing value leaves the layout's default or the last value shown.
            tvTop1Value.setText(model.getCostSavings() + "元");
        }

        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }
        // Trend "0" shows arrow_top_1 with the first color, "1" shows arrow_bottom_1 with the
        // second color, and any other value, null included, hides the arrow and uses the first
        // color.
        String trend = model.getAvgPriceTrend();
        if ("0".equals(trend)) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(trend)) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }

        // The third headline block is shown only when a photovoltaic savings value is present and
        // is hidden otherwise.
        if (!TextUtils.isEmpty(model.getPhotovoltaicSavings())) {
            llTop3.setVisibility(View.VISIBLE);
            tvTop3Value.setText(model.getPhotovoltaicSavings() + "元");
        } else {
            llTop3.setVisibility(View.GONE);
        }

        // The count text is written even for an empty list, for example "0" followed by the unit
        // suffix. The name list is only replaced when at least one entry exists, so an empty
        // response keeps the names from before.
        if (model.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");

            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();

                for (int j = 0; j < model.getAbnomalDeviceList().size(); j++) {
                    optNameList.add(model.getAbnomalDeviceList().get(j).getDeviceName());
                }
            }
        }

        // Same rule as the device block: the count is always updated from a non-null list, but
        // room names are replaced only when the list has entries.
        if (model.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(model.getAbnomalRoomList().size() + "间");

            if (model.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();

                for (int k = 0; k < model.getAbnomalRoomList().size(); k++) {
                    roomNameList.add(model.getAbnomalRoomList().get(k).getRoomName());
                }
            }
        }

        // The first device becomes the selected one, and the chart is only requested when at least
        // one device exists. Both lists are replaced, so a second call adds no duplicate entries.
        // The indexes line up because both lists are filled together.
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
     * Appends one name per entry of the device total list in list order; initShow clears
     * deviceNameList first, so this keeps it aligned with deviceList.
     */
    private void initDeviceTitles(OptimizeDataModel modelData) {
        for (int i = 0; i < modelData.getDeviceTotalList().size(); i++) {
            deviceNameList.add(modelData.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Binds the ButterKnife fields to the view returned by the base class; the unbinder is kept so
     * onDestroyView can release those bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Highlights the month label and shows its status marker, greying the year label and hiding
     * its marker; setNowYearValue is the mirror image.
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
     * Handles the two section toggles and the two period labels. The period labels follow the same
     * steps as the indicator's page listener.
     */
    @OnClick({R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_month, R.id.ll_now_year})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_bottom_more_one:
                // Expanding hides the count text and shows the scroll view of tags. The tags are
                // added at once and again after 100 ms on the main thread. The delayed call checks
                // for null because unbind clears the bound fields if the view is destroyed before
                // it runs.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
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

            // Selects the first page and requests the month-to-date chart; ll_now_year below does
            // the same for the second page and the year-to-date chart.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references; any callback that touches them after this point must
        // check for null, as the delayed tag runnables do.
        unbinder.unbind();
    }

    /**
     * Feeds both the tab indicator and the chart pager. It holds the latest chart response and
     * hands it to each page fragment it builds.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Null until the first chart response, so pages built earlier receive null chart data in
         * their arguments.
         */
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Reuses convertView when given. The tab_top layout must inflate to a TextView, because
         * the result is cast directly.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }

            TextView textView = (TextView) convertView;
            // The position is always below titles.length here, so the modulo leaves the index
            // unchanged, e.g. 1 % 2 = 1.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }


        /**
         * Builds a new chart fragment for each call. The "type" argument is the page index (0
         * month-to-date, 1 year-to-date), and "chartData" is the model held at that moment.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);

            return fragment;
        }

        /**
         * Stores the new model before notifying, so the pages rebuilt by the notify call are given
         * the new data.
         */
        public void notifyDataChange(OptimizeChartDataModel modelData) {
            chartModelData = modelData;
            notifyDataSetChanged();
        }

        /**
         * Reporting every page as gone makes the pager discard and rebuild its fragments on each
         * notifyDataSetChanged; otherwise the existing pages would keep the chart data from their
         * first arguments.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

    }
}
