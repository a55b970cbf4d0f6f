/*
 * Shows an energy-optimization summary screen for the current scene, with month and year charts.
 * initView wires up the views and listeners, reads the scene type and calls initData. initData
 * fetches the summary cards; on success, initTotalDeviceList builds the device picker list and
 * selects its first entry, and that triggers the first chart request. Every chart request is built
 * from the shared fields deviceId, className, dateType, binTime and endTime. Each response goes
 * through chartRequestSeq so that only the newest one reaches MyAdapter, which rebuilds the chart
 * fragments with the data as their arguments.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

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
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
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

public class SchoolEnergyOptimizationActivity extends HttpActivity {

    Unbinder unbinder;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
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
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab labels for the pager; getCount uses this length, but the page-change switch only handles
     * positions 0 and 1.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2",};
    /**
     * Created in initView before initData runs, so it exists by the time the first chart response
     * arrives and calls notifyDataChange.
     */
    private MyAdapter frgmentAdapter;
    private RecordAreaPopWindow recordPop;
    private int unSelectTextColor;
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Picker entries: a locally built aggregate entry at index 0, followed by the server devices
     * that survive the keyword filter in initTotalDeviceList.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * Display names for the picker, in the same order as deviceList, so a tag position can index
     * deviceList directly.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Abnormal device names with trend arrows, rebuilt by initShow and turned into tags when the
     * first bottom card is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expansion state of the two bottom cards; onclick flips each one on every tap of its arrow
     * icon.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    public String deviceId = "";//设备id
    /**
     * The defaults match the month tab: dateType "date" with a range from the first day of the
     * month to today, which is the state setNowMonthValue shows in initView.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private String className = "";
    /**
     * Incremented by every initChartData call; a response is applied only if its captured value
     * still equals this field.
     */
    private int chartRequestSeq = 0;
    /**
     * Passed to both the summary and the chart requests; it is set in initView before initData is
     * called.
     */
    private String sceneType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_school;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // Start with the month label highlighted, consistent with the default dateType and date
        // range.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        llTop3.setVisibility(View.GONE);
        // Hidden until the summary request answers; both of its callbacks make it visible again
        // before they show content, empty or error state.
        loadingView.setVisibility(View.INVISIBLE);
        tvBottom2Title.setText("非合理环境区域");
        // Sizes the tab highlight from the tab size: the height is the tab minus 16dp, and the
        // width is the tab minus 6dp plus 20px. If dip2px gives 12 for 6dp, a 100px tab gets a
        // 108px-wide bar.
        DrawableBar scrollBar = new DrawableBar(this, R.drawable.round_border_white_selector,
                ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(SchoolEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(SchoolEnergyOptimizationActivity.this, 6) + 20;
            }

        };
        moretabIndicator.setScrollBar(scrollBar);

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens three notice popups anchored at the top-left card, the first bottom card and the
        // time row. Each one's dismiss listener dismisses the other two, so closing any of them
        // closes the set.
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(SchoolEnergyOptimizationActivity.this, tvBottom1Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(SchoolEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(SchoolEnergyOptimizationActivity.this, true, rlBottomTime,
                        "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                noticeOptPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow1.dismiss();
                        noticeOptPopWindow2.dismiss();
                    }
                });
                noticeOptPopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow.dismiss();
                        noticeOptPopWindow2.dismiss();
                    }
                });
                noticeOptPopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow.dismiss();
                        noticeOptPopWindow1.dismiss();
                    }
                });
            }
        });
        //设置tab样式
        unSelectTextColor = Color.WHITE;
        // The selected tab text is title blue and unselected tabs are white; the transparent
        // indicator background from above lets the drawable bar show behind the selected tab.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        //设置viewpager保留界面不重新加载的页面数量
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);

        inflate = LayoutInflater.from(this);

        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Mirrors the ll_now_month / ll_now_year clicks: it updates the labels, moves the pager
        // and refetches the chart with the matching date range.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                switch (currentItem) {
                    case 0://当月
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

        // Opens the device picker over the names built by initDeviceTitles; before the device list
        // has loaded, that list is empty.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(SchoolEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        // A pick keeps the current dateType and range and only swaps the device,
                        // so the chart refetches for the same period.
                        tvTitleDeviceName.setText(tag.text);
                        // The position from the picker indexes deviceList because both lists share
                        // one order and length.
                        deviceId = deviceList.get(position).getId();
                        className = deviceList.get(position).getClassName();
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

        // Read here, before initData, because every request below passes it.
        sceneType = SceneTypeModel.getSceneType(this).toString();

        initData();
    }

    /**
     * Runs only after a successful summary load. On a non-empty response it rebuilds deviceList
     * with an aggregate entry first, selects that entry and requests its chart. A null or empty
     * response leaves the existing list and chart as they are, and no chart request is made.
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList().compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> deviceData) {
                        loadingFinished();
                        if (deviceData != null) {
                            if (deviceData != null && deviceData.size() > 0) {
                                deviceList.clear();
                                // The aggregate entry uses the scene data id and class "CUSTOMER",
                                // so index 0 requests the chart for the whole scene.
                                deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(SchoolEnergyOptimizationActivity.this), "CUSTOMER"));
                                for (int i = 0; i < deviceData.size(); i++) {
                                    // Entries whose text contains this keyword are skipped;
                                    // initDeviceTitles applies the same check, which keeps the two
                                    // lists aligned.
                                    if (!deviceData.get(i).getText().contains("摄像头")) {
                                        //不展示摄像头类型
                                        deviceList.add(deviceData.get(i));
                                    }
                                }
                                // Index 0 is always the aggregate entry added above, so every
                                // reload resets the selection to the whole scene.
                                deviceId = deviceList.get(0).getId();
                                className = deviceList.get(0).getClassName();
                                tvTitleDeviceName.setText(deviceList.get(0).getText());
                                // Must run before the picker is opened, because the picker reads
                                // deviceNameList when it is created.
                                initDeviceTitles(deviceList);
                                initChartData(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        loadingFinished();
                    }
                }, this,false));

    }


    /**
     * 当年图表数据
     */
    private void showMonthChart() {
        // The year tab sends dateType "month" with a range from the first day of the year, while
        // the month tab sends "date" with a month-to-today range.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * 当月图表数据
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Sends one chart request for the current device and date range and tags it with a new
     * sequence number. For example, tapping month and then year quickly issues requests 1 and 2;
     * if response 1 arrives last, 1 != 2 and it is dropped, so the year data stays. Every caller
     * in this class passes false for isRefresh.
     */
    private void initChartData(boolean isRefresh) {
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111",
                deviceId, dateType, binTime, endTime,className).compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {

                    @Override
                    public void onNext(OptimizeChartDataModel data) {
                        // Runs before the staleness check, so even a dropped response ends the
                        // loading state.
                        loadingFinished();
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        // A null body keeps the fragments built from the previous data.
                        if (data != null) {
                            frgmentAdapter.notifyDataChange(data);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        loadingFinished();

                    }
                }, this,isRefresh));
    }

    /**
     * Loads the summary cards. Success with data fills the views and then chains into the device
     * list; null data shows the empty state, and an error shows the error state. Both of those
     * attach a retry that calls initData again, which also repeats the device-list chain.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111").compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel data) {
                        loadingFinished();
                        // Reverses the INVISIBLE set in initView; this is the first point where
                        // the loading layout shows anything.
                        loadingView.setVisibility(View.VISIBLE);
                        if (data != null) {
                            loadingView.showContent();
                            initShow(data);

                            initTotalDeviceList();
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
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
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
     * Fills the top and bottom cards with fixed values, using the same arrow and green colour as
     * the "-1" trend branch in initShow, and empties both tag name lists.
     */
    private void initDebugData() {
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));


        tvBottomOneName.setText("0台");
        optNameList.clear();
        tvBottomTwoName.setText("0处");
        roomNameList.clear();
    }

    private void initShow(OptimizeDataModel data) {
        if (!TextUtils.isEmpty(data.getCostSavings())) {
            // A leading minus is dropped by removing every "-" in the string: "-12.5" shows
            // "12.5元" and "30" shows "30元".
            tvTop1Value.setText(data.getCostSavings().startsWith("-") ? data.getCostSavings().replace("-", "") + "元" : data.getCostSavings() + "元");
        } else {
            tvTop1Value.setText("-");
        }
        if (!TextUtils.isEmpty(data.getAvgPriceRanking())) {
            tvTop2Value.setText(data.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }
        // An empty or "0" count leaves the view's earlier text in place rather than writing
        // anything.
        if (!TextUtils.isEmpty(data.getAvgPriceCount()) && !"0".equals(data.getAvgPriceCount())) {
            tvTop2Num.setText(data.getAvgPriceCount());
        }

        if (!TextUtils.isEmpty(data.getReportNotice())) {
            tvRecordDesc.setText(data.getReportNotice());
        }

        // A trend of "-1" uses the arrow_top_1 icon in green, "1" uses arrow_bottom_1 in orange,
        // and any other value hides the arrow and keeps green text.
        if ("-1".equals(data.getAvgPriceTrend())) {//-1表示下降
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(data.getAvgPriceTrend())) {//1表示上升
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {//无上升下降时隐藏
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        llTop3.setVisibility(View.GONE);

        // The count is shown for any non-null list, including "0台". The names are rebuilt only
        // when the list has entries, so an empty list keeps the previous names.
        if (data.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText((data.getAbnomalDeviceList().size()) + "台");
            if (data.getAbnomalDeviceList().size() > 0) {//为异常设备时
                optNameList.clear();
                for (int i = 0; i < data.getAbnomalDeviceList().size(); i++) {
                    // A valueType of "1" appends ↑ and "-1" appends ↓; for example, device "A"
                    // with "1" becomes "A↑". Other values add the bare name.
                    if ("1".equals(data.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(data.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(data.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(data.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        optNameList.add(data.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        } else {
            tvBottomOneName.setText("-");
        }
        // Same pattern for rooms, using roomType; unlike the device list, a null room list leaves
        // tvBottomTwoName untouched instead of showing "-".
        if (data.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText((data.getAbnomalRoomList().size()) + "处");
            if (data.getAbnomalRoomList().size() > 0) {//为不合理区域时
                roomNameList.clear();
                for (int i = 0; i < data.getAbnomalRoomList().size(); i++) {
                    if ("1".equals(data.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(data.getAbnomalRoomList().get(i).getRoomName() + "↑");
                    } else if ("-1".equals(data.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(data.getAbnomalRoomList().get(i).getRoomName() + "↓");
                    } else {
                        roomNameList.add(data.getAbnomalRoomList().get(i).getRoomName());
                    }
                }
            }
        }
    }

    /**
     * Copies the picker names. It repeats the keyword filter that initTotalDeviceList already
     * applied, so no entry is removed and each position still matches deviceList.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> data) {
        deviceNameList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getText().contains("摄像头")) {
                deviceNameList.add(data.get(i).getText());
            }
        }
    }

    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTabBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden status marker's space, so the labels don't
        // shift when switching.
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTabBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the bottom-card arrows, the month/year labels and the report link. The month and
     * year cases repeat the tab page-change handler.
     */
    @OnClick({R.id.tv_record_detail, R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_month, R.id.ll_now_year})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // When expanding, the tags are added right away and again 100 ms later on the
                    // main-thread handler, after the scroll view has been switched to VISIBLE.
                    BaseApplication.getmMainThreadHandler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    tagTitleOptimi.addOptTags(optNameList);
                                }
                            }, 100L);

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
                    BaseApplication.getmMainThreadHandler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    tagTitleRoom.addOptTags(roomNameList);
                                }
                            }, 100L);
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
            case R.id.tv_record_detail:
                // Opens the download popup anchored at the main layout and then calls the
                // inherited showReadPermission.
                new DownloadRecordPopWindow(this,llMain,"http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();


                break;
        }
    }

    /**
     * Builds five cards whose ids are 0 to 4 and whose text is the id plus 10000; for example, i =
     * 2 gives CardBean(2, "10002").
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> beans_list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            beans_list.add(new CardBean(i, i + 10000 + ""));
        }
        return beans_list;
    }

    /**
     * Holds the latest chart model and hands it to each page's fragment together with the page
     * index, which the fragment receives as "type" (0 = month, 1 = year).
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
                // The inflated convertView is reused when supplied; the cast below requires the
                // tab_top layout's root to be a TextView.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // getCount equals titles.length, so the modulo leaves the position unchanged.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(SchoolEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return textView;
        }

        //用于在PagerAdapter发生变化时,强制IndicatorViewPager重新创建新的Fragment.
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every object means both the month and the year fragment
            // are rebuilt on each chart response, not just the visible one.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Builds a new fragment on every call. Before the first chart response, chartModelData
            // is null, so fragments created during setup receive a null "chartData".
            EnergyOptChartItemFragment fragmentMain = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragmentMain.setArguments(bundle);
            return fragmentMain;
        }

        /**
         * The field is stored before notifyDataSetChanged because the rebuild that call triggers
         * reads it in getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel data) {
            this.chartModelData = data;
            notifyDataSetChanged();
        }


    }


}
