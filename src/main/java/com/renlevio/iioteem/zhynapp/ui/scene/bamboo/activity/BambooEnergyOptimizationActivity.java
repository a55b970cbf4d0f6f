/*
 * Shows an energy-optimisation screen for one scene: a summary of savings, price ranking and
 * abnormal rooms or areas, plus two chart pages for the current month and the current year.
 * initView sets up the views and calls initData, which loads the summary. Only a non-null summary
 * triggers initTotalDeviceList, which picks the first device and calls initChartData. Chart
 * requests read the shared fields deviceId, className, dateType, binTime and endTime, so a tab
 * switch or device pick changes those fields first and then re-requests. chartRequestSeq drops
 * stale chart responses, and MyAdapter rebuilds both chart fragments whenever new chart data
 * arrives.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity;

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

/**
 * @Description:新标竹能源优化
 */
public class BambooEnergyOptimizationActivity extends HttpActivity {
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;

    /**
     * Anchor for the second notice popup opened from ivRightNotice.
     */
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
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
    /**
     * Tab strip linked to vpChart by indicatorViewPager; tab 0 is the month view and tab 1 the
     * year view.
     */
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    /**
     * Expanded view of roomNameList, shown inside svTwo when isBottomTwo is true.
     */
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;

    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;

    Unbinder unbinder;

    private RecordAreaPopWindow recordPop;

    private LayoutInflater inflate;
    /**
     * Tab labels; the array length is the page count MyAdapter reports, so adding a title adds a
     * chart page.
     */
    private String[] titles = {"当月", "当年"};
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    private int unSelectTextColor;

    /**
     * Read in initView before initData runs, because both the summary request and the chart
     * request send it.
     */
    private String sceneType;

    private EnvirTitlePopWindow envirTitlePopWindow;
    private String[] names = new String[]{"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Device choices in popup order: index 0 is a synthetic whole-scene entry and the rest are
     * server entries. Tag indexes from EnvirTitlePopWindow index straight into this list.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private String[] opt1 = new String[]{"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = new String[]{"202房间", "205房间"};
    //弹框option
    private List<String> deviceNameList = new ArrayList<>();
    ArrayList<String> optNameList = new ArrayList<>();
    /**
     * Tag texts for the abnormal rooms or areas from the last summary, with an arrow suffix for
     * the trend; shown when the bottom panel is expanded.
     */
    ArrayList<String> roomNameList = new ArrayList<>();
    private boolean isBottomOne = false;
    /**
     * Toggle state of the bottom panel: true shows the tag view, false shows the count text.
     */
    private boolean isBottomTwo = false;

    /**
     * Stays empty until the device list loads, so a chart request made by a tab change before then
     * sends an empty id.
     */
    public String deviceId = "";
    /**
     * "date" asks for daily points (month tab) and "month" asks for monthly points (year tab); set
     * together with binTime and endTime.
     */
    public String dateType = "date";//默认是当月
    /**
     * Evaluated once when the activity is created, so the initial range is the month as of that
     * moment until a tab change recomputes it.
     */
    public String binTime = AppUtil.MonthFirstDay();//开始时间
    public String endTime = AppUtil.TodayNoTime();//结束时间
    private String className = "";
    /**
     * Incremented for each chart request; a response is applied only if its captured number still
     * equals this field.
     */
    private int chartRequestSeq = 0;

    /**
     * Prepares every widget and listener, then starts the request chain through initData.
     */
    @Override
    protected void initView() {
        //初始化当月
        setNowMonthValue();

        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);

        // Kept invisible until initData gets an answer, then switched to content, empty or error
        // state.
        loadingView.setVisibility(View.INVISIBLE);

        llBottom2.setVisibility(View.GONE);

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置滑动特效
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            // Bar height is the tab height minus 16dp; for example, if 16dp converts to 32px, a
            // 100px tab gets a 68px bar.
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(BambooEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width subtracts 6dp but adds 20 raw pixels; for example, if 6dp converts to
                // 12px, a 200px tab gets a 208px bar.
                return tabWidth - AppUtil.dip2px(BambooEnergyOptimizationActivity.this, 6) + 20;
            }
        });

        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two notices are created together, and each one's dismiss listener dismisses
                // the other, so closing either closes both.
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(BambooEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(BambooEnergyOptimizationActivity.this, true, rlBottomTime, "电量数据通过单独装设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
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
        // Selected tab text uses colorTitleBlue and unselected text is white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);

        // ViewPager raises limits below 1 to 1, so with two pages the neighbouring chart page
        // stays attached.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        //界面改变监听（点击与滑动）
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

        //选择设备
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(BambooEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int optIndex, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        //请求模型- 请求接口
                        deviceId = deviceList.get(optIndex).getId();//设备id
                        className = deviceList.get(optIndex).getClassName();
                        //更新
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

        //获取场景类型
        sceneType = SceneTypeModel.getSceneType(this).toString();
        // Must follow the sceneType assignment, since the summary request sends sceneType.
        initData();
    }

    /**
     * Loads the device list after a successful summary. On a non-empty response it rebuilds
     * deviceList, selects entry 0 and requests its chart. An empty list or an error leaves the
     * previous selection as it was.
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<List<OptimizeDeviceListModel>>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> response) {
                        loadingFinished();
                        //data绑定
                        if (response != null) {
                            if (response != null && response.size() > 0) {
                                deviceList.clear();
                                // Synthetic first entry for the whole scene, using the scene data
                                // id and class "CUSTOMER"; it is the default selection.
                                deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(BambooEnergyOptimizationActivity.this), "CUSTOMER"));
                                for (int i = 0; i < response.size(); i++) {
                                    // Server entries whose text contains this label are dropped
                                    // here and again in initDeviceTitles, so both lists keep the
                                    // same order.
                                    if (!response.get(i).getText().contains("摄像头")) {
                                        deviceList.add(response.get(i));
                                    }
                                }
                                deviceId = deviceList.get(0).getId();
                                className = deviceList.get(0).getClassName();
                                tvTitleDeviceName.setText(deviceList.get(0).getText());
                                initDeviceTitles(deviceList);
                                //获取表内数据
                                initChartData(false);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }
                }, this));
    }

    /**
     * Year tab: monthly points from AppUtil.YearFirstDay() to AppUtil.YearyNoTime(), then a fresh
     * chart request.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();//开始时间
        endTime = AppUtil.YearyNoTime();//结束时间
        initChartData(false);
    }

    /**
     * Month tab: the same daily range as the field defaults, recomputed at click time, then a
     * fresh chart request.
     */
    private void showDateChart() {
        dateType = "date";//默认是当月
        binTime = AppUtil.MonthFirstDay();//开始时间
        endTime = AppUtil.TodayNoTime();//结束时间
        initChartData(false);
    }


    /**
     * Requests chart data for the current device and range and hands it to MyAdapter, which
     * recreates both pages with it.
     */
    private void initChartData(boolean isShowLoading) {
        // Example: a month click issues request 3 and a year click then issues 4; if 3 answers
        // last, seq 3 no longer equals 4 and the month data is discarded.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, className)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel response) {
                        // Runs before the staleness check, so even a discarded response ends the
                        // loading state.
                        loadingFinished();
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        if (response != null) {
                            frgmentAdapter.notifyDataChange(response);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }
                }, this, isShowLoading));
    }


    /**
     * Loads the summary cards. Success with data renders them and then starts the device and chart
     * chain; a null body shows the empty state and an error shows the state view. Both retry
     * listeners rerun this whole chain.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel response) {
                        loadingFinished();
                        // The loading layout becomes visible whatever the outcome, so one of its
                        // states always appears after the first answer.
                        loadingView.setVisibility(View.VISIBLE);
                        //data绑定
                        if (null != response) {
                            loadingView.showContent();
                            initShow(response);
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
                    public void onError(String msg) {
                        super.onError(msg);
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
     * Fills the summary cards with fixed values and clears both name lists without making any
     * request.
     */
    private void initDebugData() {
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        optNameList.clear();
        tvBottomTwoName.setText("0间");
        roomNameList.clear();

    }

    /**
     * 先判断电费，再判断排名
     *
     * @param response
     */
    private void initShow(OptimizeDataModel response) {
        if (!TextUtils.isEmpty(response.getCostSavings())) {
            // A leading "-" selects the first title and is stripped for display; replace removes
            // every '-'. Example: "-12.5" shows "12.5元" and "8" shows "8元".
            tvTop1Value.setText((response.getCostSavings().startsWith("-") ? response.getCostSavings().replace("-", "") : response.getCostSavings()) + "元");
            tvTop1Title.setText(response.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }

        if (!TextUtils.isEmpty(response.getAvgPriceRanking())) {
            tvTop2Value.setText(response.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }

        // A missing count or "0" leaves the view's existing text unchanged.
        if (!TextUtils.isEmpty(response.getAvgPriceCount()) && !"0".equals(response.getAvgPriceCount())) {
            tvTop2Num.setText(response.getAvgPriceCount());
        }

        if (!TextUtils.isEmpty(response.getReportNotice())) {
            tvRecordDesc.setText(response.getReportNotice());
        }

        // Trend "-1" gives arrow_top_1 and the first colour, "1" gives arrow_bottom_1 and the
        // second, and anything else hides the arrow.
        if ("-1".equals(response.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        } else if ("1".equals(response.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));

        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        }

//        room和Area统一
        if (null != response.getAbnomalRoomList()) {
            tvBottomTwoName.setText(response.getAbnomalRoomList().size() + "间");
            if (response.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < response.getAbnomalRoomList().size(); i++) {
                    //变大的标为1，变小的标为-1
                    if ("1".equals(response.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(response.getAbnomalRoomList().get(i).getRoomName() + "↑");
                    } else if ("-1".equals(response.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(response.getAbnomalRoomList().get(i).getRoomName() + "↓");
                    } else {
                        roomNameList.add(response.getAbnomalRoomList().get(i).getRoomName());
                    }
                }
            }
        } else {
            tvBottomTwoName.setText("0间");
        }

        // Runs after the room block and sets tvBottomTwoName in both branches, so its count text
        // ("N处" or "0处") is always the one shown. Non-empty area lists also replace the room tags.
        if (null != response.getAbnomalAreaeList()) {
            tvBottomTwoName.setText(response.getAbnomalAreaeList().size() + "处");
            if (response.getAbnomalAreaeList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < response.getAbnomalAreaeList().size(); i++) {
                    //变大的标为1，变小的标为-1
                    if ("1".equals(response.getAbnomalAreaeList().get(i).getAreaType())) {
                        roomNameList.add(response.getAbnomalAreaeList().get(i).getAreaName() + "↑");
                    } else if ("-1".equals(response.getAbnomalAreaeList().get(i).getAreaType())) {
                        roomNameList.add(response.getAbnomalAreaeList().get(i).getAreaName() + "↓");
                    } else {
                        roomNameList.add(response.getAbnomalAreaeList().get(i).getAreaName());
                    }
                }
            }
        } else {
            tvBottomTwoName.setText("0处");
        }
    }


    /**
     * Rebuilds the popup labels from the given list in order, applying the same label filter as
     * initTotalDeviceList.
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
     * Highlights the month header, shows its status mark and hides the year status mark.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));

        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setNowMonthValue for the year header.
     */
    public void setNowYearValue() {

        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));

        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife routes clicks from the four listed views here.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.tv_record_detail, R.id.iv_bottom_more_two})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_record_detail:
                // Builds the report popup anchored at llMain, then asks the base class for read
                // permission.
                final DownloadRecordPopWindow downloadRecordPopWindow = new DownloadRecordPopWindow(this, llMain, "http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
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
            // Swaps between the count text and the scrollable tag view; the tags are added now and
            // again 100 ms later on the main thread.
            case R.id.iv_bottom_more_two:
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    //换成tagview
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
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
            default:
                break;
        }
    }


    /**
     * Builds five CardBean entries with ids 0 to 4 and labels "10000" to "10004".
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new CardBean(i, "" + (10000 + i)));
        }
        return list;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_bamboo;
    }

    /**
     * Supplies the two tab views and two chart fragments. It keeps the latest chart model and
     * passes it to every fragment it creates.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Null until the first chart response, so fragments created earlier receive null chart
         * data.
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

            // Reuses a recycled tab view when one is given; otherwise it inflates tab_top, which
            // must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position % titles.length]);
            // 10dp of horizontal padding on each side of the tab label.
            int padding = AppUtil.dip2px(BambooEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            EnergyOptChartItemFragment energyOptChartItemFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            energyOptChartItemFragment.setArguments(bundle);
            return energyOptChartItemFragment;

        }

        /**
         * Stores the model before notifying, so the fragments recreated during
         * notifyDataSetChanged read the new data.
         */
        public void notifyDataChange(OptimizeChartDataModel response) {
            this.chartModelData = response;
            notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE makes the pager discard both pages on each notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            // recreate pages so they pick up the new chart data
            return PagerAdapter.POSITION_NONE;
        }
    }
}
