/*
 * Drives the aquaculture energy-efficiency screen: a summary block (pricing savings, average-price
 * ranking and trend, suggestions, abnormal devices and rooms) above a two-tab chart pager for the
 * current month by day and the current year by month. initView wires the views and then calls
 * initData, which loads the summary into initShow and only then calls initTotalDeviceList. That
 * call fills deviceList, selects its first entry and fires the first chart request. Later chart
 * requests come from tab changes, the month/year buttons and the device picker. All of them share
 * the query fields deviceId, className, dateType, binTime and endTime, which must be set before
 * initChartData reads them. Chart results go to MyAdapter, which rebuilds its fragments with the
 * newest data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;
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
 * 渔业能效
 */
public class AquacultureEnergyOptimizationActivity extends HttpActivity {
    private static final int REQUEST_READ = 10001;

    /**
     * Tab labels for the pager; MyAdapter.getCount returns this array's length, so position 0 is
     * the month tab and 1 the year tab.
     */
    private String[] titles = {"当月", "当年"};
    private int unSelectTextColor;
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Device choices for the chart picker. Once loaded, index 0 is always the synthetic aggregate
     * entry added in initTotalDeviceList, followed by the server devices in server order.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.suggest_info)
    TextSwitcher suggestInfo;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;

    Unbinder unbinder;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter frgmentAdapter;
    private RecordAreaPopWindow recordPop;
    /**
     * Display names shown in the device picker. They are filled from deviceList in the same order,
     * so a picker position can be used directly as a deviceList index.
     */
    private List<String> deviceNameList = new ArrayList<>();
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Labels for the expandable abnormal-device tag list, built in initShow and rendered when the
     * first bottom panel opens.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};

    /**
     * Expansion state of the two bottom panels; each click on the matching arrow flips it.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;

    /**
     * Chart query parameters shared by every initChartData call. The defaults match the month tab,
     * so the first chart request made after the device list loads asks for daily data from the
     * month's first day to today.
     */
    public String deviceId = "";
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private String sceneType;
    private String className = "";
    /**
     * Incremented by each chart request. A response is applied only if no newer request has
     * started since it was sent.
     */
    private int chartRequestSeq = 0;

    /**
     * Called by the base activity to set up listeners, the pager and the scene type. It ends with
     * initData, which starts the summary → device list → chart request chain.
     */
    @Override
    protected void initView() {
        setNowMonthValue();

        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // Hidden until the first summary response, whose handler makes it visible again in every
        // outcome.
        loadingView.setVisibility(View.INVISIBLE);
        tvBottom2Title.setText("非合理环境区域");
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AquacultureEnergyOptimizationActivity.this.finish();
            }
        });

        // 说明弹窗
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(AquacultureEnergyOptimizationActivity.this,
                        tvBottom1Title,
                        "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(AquacultureEnergyOptimizationActivity.this,
                        tvTop1Title,
                        "上个月使用峰谷电结算，节省的费用");

                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(AquacultureEnergyOptimizationActivity.this,
                        true, rlBottomTime
                        , "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");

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
        // Custom selected-tab background. Height is the tab height minus 16dp. Width is the tab
        // width minus 6dp plus a raw 20px, so a 100px tab with dip2px(6) = 12 gets a bar 108px
        // wide.
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(AquacultureEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(AquacultureEnergyOptimizationActivity.this, 6) + 20;
            }
        });
        unSelectTextColor = -1;
        // The selected tab text uses colorTitleBlue and unselected tabs use unSelectTextColor,
        // with the indicator library blending between them during swipes.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));

        moretabIndicator.setSplitAuto(false);
        // ViewPager禁止预加载
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(AquacultureEnergyOptimizationActivity.this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        // Swiping or tapping a tab repeats the same three steps as the month/year buttons in
        // onclick: restyle the header labels, sync the pager page, then reload the chart with the
        // matching date range.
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

        // Opens a fresh picker popup over llMoreDevice each time and flips the arrow icon up. Both
        // a tag click and any other dismissal turn the arrow back down.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(AquacultureEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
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

        // Must be set before initData runs, because both the summary request and every chart
        // request send it.
        sceneType = SceneTypeModel.getSceneType(this).toString();


        initData();
    }

    /**
     * 初始设备列表
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(this.<List<OptimizeDeviceListModel>>bindRecycler())
                .subscribe(new BaseSubscriber<List<OptimizeDeviceListModel>>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> obj) {
                        loadingFinished();
                        if (obj != null) {
                            // An empty list leaves deviceList, the device title and the query
                            // fields unchanged, and no chart request is sent.
                            if (obj != null && obj.size() > 0) {
                                deviceList.clear();
                                // The aggregate entry uses the scene's data id as its device id
                                // and "CUSTOMER" as its class name, so selecting it charts the
                                // whole scene.
                                deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(AquacultureEnergyOptimizationActivity.this), "CUSTOMER"));
                                for (int i = 0; i < obj.size(); i++) {
                                    // Devices whose text contains "摄像头" are never added, so they
                                    // are neither charted nor offered in the picker.
                                    if (!obj.get(i).getText().contains("摄像头")) {
                                        deviceList.add(obj.get(i));
                                    }
                                }

                                // Defaults the selection to the aggregate entry, which always sits
                                // at index 0 here, before the first chart request reads deviceId
                                // and className.
                                deviceId = deviceList.get(0).getId();
                                className = deviceList.get(0).getClassName();
                                tvTitleDeviceName.setText(deviceList.get(0).getText());
                                initDeviceTitles(deviceList);
                                initChartData(false);
                            }
                        }

                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }
                    , this));
    }

    /**
     * 设置月份数据
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * 设置日数据
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * 请求图表数据
     */
    private void initChartData(boolean isRefresh) {
        // The captured sequence number lets the callback spot stale replies. For example, tapping
        // month (seq 1) and then year (seq 2) makes a late month reply compare 1 against 2 and be
        // dropped, so it cannot overwrite the year chart.
        final int seq = ++chartRequestSeq;

        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, className)
                .compose(this.<OptimizeChartDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel obj) {
                        // Runs before the staleness check, so every reply, even a discarded one,
                        // still ends the loading state.
                        loadingFinished();
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        if (obj != null) {
                            // Hands the data to the adapter, which rebuilds both chart pages with
                            // it.
                            frgmentAdapter.notifyDataChange(obj);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }
                    , this, isRefresh));
    }

    /**
     * 界面初始化时调用
     */
    private void initData() {

        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel obj) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        if (obj != null) {
                            loadingView.showContent();
                            // 数据动态赋值
                            initShow(obj);
                            initTotalDeviceList();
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
                            public void onClick(View view) {
                                initData();
                            }
                        });
                    }
                }
                    , this));
    }

    /**
     * 初始化数据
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
        tvBottomTwoName.setText("0间");
        roomNameList.clear();

        AppUtil.setTextViewColor(tvTop3Title, "0", Color.parseColor("#50E3C2"));

        ArrayList<String> list = new ArrayList<>();

        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {

                TextView t = new TextView(AquacultureEnergyOptimizationActivity.this);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(9);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#666666"));
                return t;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(suggestInfo, list);
        textSwitcherAnimation.create();

    }

    /**
     * Maps the summary model onto the header and bottom panels. The suggestion chain from
     * getSuggestDetail to getDoneList is read without null checks, so the server must always
     * provide it.
     */
    private void initShow(OptimizeDataModel obj) {

        if (!TextUtils.isEmpty(obj.getCostSavings())) {
            // A leading minus marks savings that could still be gained. The text is shown without
            // any hyphen (replace removes every one), and the title changes. For example, "-12.5"
            // shows "12.5元" with "计价方式可优化", while "12.5" shows "12.5元" with "计价方式已优化".
            tvTop1Value.setText((obj.getCostSavings().startsWith("-") ? obj.getCostSavings().replace("-", "") : obj.getCostSavings()) + "元");
            tvTop1Title.setText(obj.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }

        if (!TextUtils.isEmpty(obj.getAvgPriceRanking())) {
            tvTop2Value.setText(obj.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }

        // An empty or "0" count leaves the previous text in place rather than showing zero.
        if (!TextUtils.isEmpty(obj.getAvgPriceCount()) && !"0".equals(obj.getAvgPriceCount())) {
            tvTop2Num.setText(obj.getAvgPriceCount());
        }

        if (!TextUtils.isEmpty(obj.getReportNotice())) {
            tvRecordDesc.setText(obj.getReportNotice());
        }


        // A trend of "-1" shows arrow_top_1 and "1" shows arrow_bottom_1, each with its own color.
        // Any other value hides the arrow and uses the "-1" color.
        if ("-1".equals(obj.getAvgPriceTrend())) {//下降
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(obj.getAvgPriceTrend())) {//上升
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }

        // The number of suggestions appears in the title. Its digits are then passed to
        // AppUtil.setTextViewColor together with a highlight color.
        tvTop3Title.setText("本月优化建议" + obj.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "条");
        AppUtil.setTextViewColor(tvTop3Title, obj.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "", Color.parseColor("#50E3C2"));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < obj.getSuggestDetail().getUnexecuteSuggest().getDoneList().size(); i++) {
            list.add(obj.getSuggestDetail().getUnexecuteSuggest().getDoneList().get(i).getSuggestContent());
        }
        // Each view made by the factory is a multi-line, vertically centred 9sp text with
        // scrolling enabled and end ellipsis. The suggestion texts are then cycled through the
        // switcher by TextSwitcherAnimation.
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {

                TextView t = new TextView(AquacultureEnergyOptimizationActivity.this);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(9);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#666666"));
                return t;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(suggestInfo, list);
        textSwitcherAnimation.create();

        // Both lists add an arrow suffix from the item's type: "1" appends ↑, "-1" appends ↓, and
        // anything else adds the bare name. Empty server lists leave the previous tag labels in
        // place.
        if (obj.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(obj.getAbnomalDeviceList().size() + "台");
            if (obj.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < obj.getAbnomalDeviceList().size(); i++) {

                    if ("1".equals(obj.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(obj.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(obj.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(obj.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        optNameList.add(obj.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        }

        // A null room list shows "-" as the room count; a null device list leaves the device count
        // unchanged.
        if (obj.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(obj.getAbnomalRoomList().size() + "处");
            if (obj.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < obj.getAbnomalRoomList().size(); i++) {
                    if ("1".equals(obj.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(obj.getAbnomalRoomList().get(i).getRoomName() + "↑");
                    } else if ("-1".equals(obj.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(obj.getAbnomalRoomList().get(i).getRoomName() + "↓");
                    } else {
                        roomNameList.add(obj.getAbnomalRoomList().get(i).getRoomName());
                    }

                }
            }
        } else {
            tvBottomTwoName.setText("-");
        }
    }

    /**
     * Appends each device's text in list order, which keeps picker positions aligned with
     * deviceList indexes.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> list) {
        for (int i = 0; i < list.size(); i++) {
            deviceNameList.add(list.get(i).getText());
        }
    }

    /**
     * Highlights the month label and shows its status marker while dimming the year label.
     * setNowYearValue does the reverse.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * ButterKnife点击事件
     */
    @OnClick({R.id.tv_record_detail, R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_one, R.id.iv_bottom_more_two})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_record_detail:
                //按钮:下载优化报告
                DownloadRecordPopWindow downloadRecordPopWindow = new DownloadRecordPopWindow(AquacultureEnergyOptimizationActivity.this, llMain, "http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
            // Expanding hides the count text, shows the tag scroll view and hands optNameList to
            // the tag view twice: once now and once 100 ms later on the main thread handler, after
            // the scroll view has become visible.
            case R.id.iv_bottom_more_one:
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {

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
            // Same expand/collapse flow as the device panel, using roomNameList and the room tag
            // view.
            case R.id.iv_bottom_more_two:
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {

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
            // The month and year header buttons do the same as selecting tab 0 or tab 1 in the
            // indicator.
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
     * Builds five sample cards with ids 0 to 4 labelled "10000" to "10004".
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> dataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            dataList.add(new CardBean(i, "" + (i + 10000)));
        }
        return dataList;
    }

    /**
     * 设置顶部指示器和ViewPager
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
            textView.setText(titles[position % titles.length]);

            int padding = AppUtil.dip2px(AquacultureEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);

            return convertView;
        }


        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            // 把图表数据存进去
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;

        }


        /**
         * Storing the model first matters: notifyDataSetChanged, together with POSITION_NONE from
         * getItemPosition, makes the pager rebuild its pages, and getFragmentForPage reads
         * chartModelData while doing so.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }

        /**
         * 返回 POSITION_NONE，数据变化时重新创建页面
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_aquaculture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
