/*
 * Shows an energy-optimisation summary for the current scene, with a chart pager, a device picker
 * and two expandable panels. initView wires the listeners, reads sceneType and calls initData. A
 * non-null summary is rendered by initShow, and then initTotalDeviceList runs. That method puts an
 * aggregate entry at index 0 of deviceList and issues the first chart request through
 * initChartData. The fields deviceId, className, dateType, binTime and endTime are shared: the
 * month/year tabs and the device picker set them before re-requesting, and each chart response is
 * passed to MyAdapter, which rebuilds both chart pages.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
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
 * Layout comes from getLayoutId and view setup from initView. The annotated fields are bound by
 * ButterKnife.bind in onCreate, right after super.onCreate.
 */
public class GreenhouseEnergyOptimizationActivity extends HttpActivity {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;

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
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;

    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.suggest_info)
    TextSwitcher suggestInfo;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.ll_botto1)
    LinearLayout llBotto1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.tv_bottom_first_name)
    TextView tvBottomFirstName;
    @BindView(R.id.tv_bottom_second_name)
    TextView tvBottomSecondName;
    @BindView(R.id.tv_bottom_first_value)
    TextView tvBottomFirstValue;
    @BindView(R.id.tv_bottom_second_value)
    TextView tvBottomSecondValue;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.tv_third_value1)
    TextView tvThirdValue1;
    @BindView(R.id.tv_third_value2)
    TextView tvThirdValue2;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    /**
     * Text colour for the unselected tab; initView sets it to white before building the tab
     * transition listener.
     */
    private int unSelectTextColor;

    /**
     * Links moretabIndicator to vpChart so that selecting a tab and paging the chart stay in step.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Created in initView and used only by MyAdapter.getViewForTab to inflate tab views, so the
     * adapter must not build tabs before initView has run.
     */
    private LayoutInflater inflate;
    /**
     * Keeps the most recent chart model; notifyDataChange is the only path that changes what the
     * chart fragments receive.
     */
    private MyAdapter frgmentAdapter;
    /**
     * Tab labels; their length sets the page count. Index 0 pairs with showDateChart and index 1
     * with showMonthChart in both the tab listener and onclick.
     */
    private String[] titles = {"当月", "当年"};
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Device choices in picker order, rebuilt by initTotalDeviceList with the aggregate entry
     * first; a picker position is used directly as an index into this list.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * Picker labels, built from deviceList by initDeviceTitles in the same order so that positions
     * line up.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Abnormal-device labels with a trend arrow appended, filled by initShow and rendered as tags
     * when the first bottom panel is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<String>();

    ArrayList<String> roomNameList = new ArrayList<String>();
    Unbinder unbinder;

    /**
     * String form of the scene type; both the summary and chart requests send it, so it is
     * assigned before initData runs.
     */
    private  String sceneType;
    private RecordAreaPopWindow recordPop;
    /**
     * Holds the most recent picker so the tag-click handler can dismiss the window it belongs to.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;


    /**
     * Runs in a fixed order: status-bar filler, tab bar styling, notice popups, tab/pager wiring,
     * device picker, and only then sceneType followed by initData, because every request reads
     * sceneType.
     */
    @Override
    protected void initView() {
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Kept invisible until initData gets a response; both its success and error paths make it
        // visible again.
        loadingView.setVisibility(View.INVISIBLE);

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The white rounded drawable is drawn behind the selected tab text. Height is the tab
        // height minus dip2px(16), and width is the tab width minus dip2px(6) plus 20 px. For
        // example, if dip2px returns 32 and 12, a 100×120 px tab gets a 68×128 px bar.
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(GreenhouseEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(GreenhouseEnergyOptimizationActivity.this, 6) + 20;
            }
        });
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three notice popups are built at once, each anchored to a different section
                // (savings title, abnormal-device title and the bottom time row), each with its
                // own explanatory text.
                final NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(GreenhouseEnergyOptimizationActivity.this, tvTop3Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(GreenhouseEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(GreenhouseEnergyOptimizationActivity.this, true, rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // Each dismiss listener closes the other two, so closing any single popup removes
                // all three. The calls repeat as each dismissal triggers the next, which relies on
                // dismissing an already-closed PopupWindow doing nothing.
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

        unSelectTextColor = Color.WHITE;
        // Selected tab text uses colorTitleBlue and unselected text uses the white set just above.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Mirrors the ll_now_month/ll_now_year branches of onclick: it updates the month/year
        // highlight, moves the pager and reloads the chart for the matching date range.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Only positions 0 and 1 exist because titles has two entries; any other value is
                // ignored.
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

        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the picker is open; both the tag click and the dismiss
                // listener turn it back down.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // A new picker is built on each click from the current deviceNameList, so it
                // always reflects the latest device list response.
                envirTitlePopWindow = new EnvirTitlePopWindow(GreenhouseEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // position indexes deviceList directly. This holds because deviceNameList
                        // is derived from deviceList with the same camera filter those entries
                        // already passed, so both lists have the same length and order.
                        deviceId = deviceList.get(position).getId();
                        className=deviceList.get(position).getClassName();
                        // Only the device changes here; the current dateType, binTime and endTime
                        // are kept, so the chart stays on whichever tab is selected.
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
        // Must be set before initData below, which sends it in the request.
        sceneType = SceneTypeModel.getSceneType(this).toString();
        initData();
    }

    /**
     * 展示设备列表
     */
    private void initTotalDeviceList() {
        // Fetches the device list. A null or empty response leaves deviceList, the title and the
        // chart untouched, so no chart request is made in that case.
        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(this.<List<OptimizeDeviceListModel>>bindRecycler())
                .subscribe(new BaseSubscriber<List<OptimizeDeviceListModel>>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> optimizeDeviceListModels) {
                        loadingFinished();
                        if (optimizeDeviceListModels != null) {
                            if (optimizeDeviceListModels != null && optimizeDeviceListModels.size() > 0) {
                                deviceList.clear();
                                // 添加总体
                                deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(GreenhouseEnergyOptimizationActivity.this),"CUSTOMER"));
                                for (int i = 0; i < optimizeDeviceListModels.size(); i++) {
                                    // Entries whose text contains the camera keyword are dropped
                                    // and never appear in the picker.
                                    if (!optimizeDeviceListModels.get(i).getText().contains("摄像头")) {
                                        deviceList.add(optimizeDeviceListModels.get(i));
                                    }
                                }
                                // The first chart load uses the aggregate entry, since index 0 is
                                // always the one added just above.
                                deviceId=deviceList.get(0).getId();
                                className=deviceList.get(0).getClassName();//初始进入时获取deviceId和className
                                tvTitleDeviceName.setText(deviceList.get(0).getText());
                                initDeviceTitles(deviceList);
                                initChartData(false);//获取总体数据
                            }
                        }
                    }

                    // On failure only the loading state ends; deviceList keeps its earlier
                    // contents.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                }, GreenhouseEnergyOptimizationActivity.this, false));
    }

    //当年
    private void showMonthChart() {
        // Year-to-date range, used by tab index 1: dateType "month" with binTime and endTime taken
        // from AppUtil's year helpers, followed by a reload.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    //当月
    private void showDateChart() {
        // Month-to-date range, used by tab index 0. These are also the initial field values, so
        // the first chart load matches the month tab.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }


    /**
     * Empty until initTotalDeviceList picks the aggregate entry; no chart request is issued before
     * that.
     */
    public String deviceId = "";
    public String dateType="date";
    public String binTime=AppUtil.MonthFirstDay();
    public String endTime=AppUtil.TodayNoTime();
    private String className="";
    /**
     * Increases by one per chart request; a response is applied only if its request is still the
     * newest.
     */
    private int chartRequestSeq = 0;
    /**
     * Sends the shared range and device fields with sceneType. Every call in this class passes
     * false for isRefresh, which is forwarded to BaseSubscriber.
     */
    private void initChartData(boolean isRefresh) {
        // Each request captures its own number. For example, a year-tab tap sends request 2 and a
        // device pick then sends request 3; whichever order they arrive in, only response 3
        // updates the chart.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType,"111",deviceId,dateType,binTime,endTime,className)
                .compose(this.<OptimizeChartDataModel>bindRecycler())//加载网络
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        // Called before the staleness check, so a discarded response still ends
                        // the loading state.
                        loadingFinished();
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        // The latest chart response, for either range, replaces the model shared by
                        // both pages.
                        frgmentAdapter.notifyDataChange(model);
                    }

                    @Override
                    public void onError(String message) {
                        // On error the adapter keeps its previous model, so the chart pages keep
                        // showing the last successful data.
                        super.onError(message);
                        loadingFinished();
                    }
                }, GreenhouseEnergyOptimizationActivity.this, isRefresh));
    }

    /**
     * 首页数据初始化
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType,"111")
                .compose(this.<OptimizeDataModel>bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(final OptimizeDataModel model) {
                        loadingFinished();
                        // Undoes the INVISIBLE set in initView, now that there is a result to
                        // show.
                        loadingView.setVisibility(View.VISIBLE);
                        if (model != null) {
                            loadingView.showContent();
                            initShow(model);
                            // The device list, and with it every chart request, starts only after
                            // a successful, non-null summary.
                            initTotalDeviceList();//显示总体下的设备数据
                        }else{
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
                }, GreenhouseEnergyOptimizationActivity.this));
    }

    /**
     * 数据显示
     */
    private void initDebugData() {
        // 数据调试
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        tvBottomOneName.setText("0台");
        optNameList.clear();
        AppUtil.setTextViewColor(tvThirdValue1, "0", Color.parseColor("#7CE9D0"));
        AppUtil.setTextViewColor(tvThirdValue1, "0", Color.parseColor("#7CE9D0"));
        AppUtil.setTextViewColor(tvThirdValue2, "0", Color.parseColor("#F06838"));
        AppUtil.setTextViewColor(tvThirdValue2, "0", Color.parseColor("#F06838"));
        tvBottomTwoName.setText("0元");
        //改进建议
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("烘焙机高于预设温度建议降温");
        }
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(GreenhouseEnergyOptimizationActivity.this);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(9);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(android.text.TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#666666"));
                return t;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(suggestInfo, list);
        textSwitcherAnimation.create();
    }

    /**
     * 真实数据展示
     */
    private void initShow(OptimizeDataModel model) {
        // A leading "-" chooses the "can be optimised" title, and replace strips every '-' from
        // the amount. For example, "-12.5" shows "12.5元" with the first title and "8" shows "8元"
        // with the second. An empty value shows "-" and leaves the title unchanged.
        if (!TextUtils.isEmpty(model.getCostSavings())) {
            tvTop1Value.setText(model.getCostSavings().startsWith("-") ? model.getCostSavings().replace("-", "") + "元" : model.getCostSavings() + "元");
            tvTop1Title.setText(model.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }
        //最近一周价格有变化
        if (!TextUtils.isEmpty(model.getAvgPriceRanking())) {
            tvTop2Value.setText(model.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())) {
            tvTop2Num.setText(model.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(model.getReportNotice())) {
            tvRecordDesc.setText(model.getReportNotice());
        }
        // Trend "-1" uses the arrow_top_1 icon and green text, "1" uses arrow_bottom_1 and
        // orange-red, and any other value hides the arrow and clears the count.
        if ("-1".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(model.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Num.setText("");
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }

        //改进建议
        List<String> list = new ArrayList<>();
        // The switcher rotates the unexecuted suggestions' contents. A null link anywhere in that
        // chain leaves the list empty.
        if (model.getSuggestDetail() != null) {
            if (model.getSuggestDetail().getUnexecuteSuggest() != null && model.getSuggestDetail().getUnexecuteSuggest().getDoneList() != null) {
                for (int i = 0; i < model.getSuggestDetail().getUnexecuteSuggest().getDoneList().size(); i++) {
                    list.add(model.getSuggestDetail().getUnexecuteSuggest().getDoneList().get(i).getSuggestContent());
                }
            }
        }
        // Each generated TextView wraps text, is vertically centred in small grey type and scrolls
        // its own content.
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(GreenhouseEnergyOptimizationActivity.this);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(9);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(android.text.TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#666666"));
                return t;
            }
        });
        // Passes the suggestion list to TextSwitcherAnimation and starts it with create().
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(suggestInfo, list);
        textSwitcherAnimation.create();
        // These labels are set only when the value is non-empty; otherwise they keep their layout
        // text.
        if (!TextUtils.isEmpty(model.getTotalElecPower())) {
            tvBottomFirstName.setText("总机用电：" + model.getTotalElecPower() + "kWh");
        }
        if (!TextUtils.isEmpty(model.getPartTime())) {
            tvBottomSecondName.setText("分机总用电时间：" + model.getPartTime() + "h");
        }
        // Trend "1" shows an up arrow in orange-red and "-1" a down arrow in teal, so percent "15"
        // with trend "1" becomes "↑15%". Any other trend shows the percent with "%" only if it is
        // non-empty, otherwise the raw value, in teal.
        if ("1".equals(model.getTotalElecTrend())) {
            tvBottomFirstValue.setText("↑" + (model.getTotalElecPercent() + "%"));
            tvBottomFirstValue.setTextColor(Color.parseColor("#F06838"));
        } else if ("-1".equals(model.getTotalElecTrend())) {
            tvBottomFirstValue.setText("↓" + (model.getTotalElecPercent() + "%"));
            tvBottomFirstValue.setTextColor(Color.parseColor("#47ECCF"));
        } else {
            if (!TextUtils.isEmpty(model.getTotalElecPercent())) {
                tvBottomFirstValue.setText(model.getTotalElecPercent() + "%");
            } else {
                tvBottomFirstValue.setText(model.getTotalElecPercent());
            }
            tvBottomFirstValue.setTextColor(Color.parseColor("#47ECCF"));
        }
        // Same trend and percent rule as above, applied to the extension-time figures.
        if ("1".equals(model.getPartTimeTrend())) {
            tvBottomSecondValue.setText("↑" + (model.getPartTimePercent() + "%"));
            tvBottomSecondValue.setTextColor(Color.parseColor("#F06838"));
        } else if ("-1".equals(model.getPartTimeTrend())) {
            tvBottomSecondValue.setText("↓" + (model.getPartTimePercent() + "%"));
            tvBottomSecondValue.setTextColor(Color.parseColor("#47ECCF"));
        } else {
            if (!TextUtils.isEmpty(model.getPartTimePercent())) {
                tvBottomSecondValue.setText(model.getPartTimePercent() + "%");
            } else {
                tvBottomSecondValue.setText(model.getPartTimePercent());
            }
            tvBottomSecondValue.setTextColor(Color.parseColor("#47ECCF"));
        }

        // Builds the executed-suggestion sentence from the done-list size and the saved price. For
        // example, 3 items and 20 give "已执行3条，成功节省费用20元". The same two values are then passed to
        // AppUtil.setTextViewColor with a teal colour.
        tvThirdValue1.setText("已执行" + model.getSuggestDetail().getExecuteSuggest().getDoneList().size() + "条，成功节省费用" + model.getSuggestDetail().getExecuteSuggest().getSavePrice() + "元");
        AppUtil.setTextViewColor(tvThirdValue1, model.getSuggestDetail().getExecuteSuggest().getDoneList().size() + "", Color.parseColor("#7CE9D0"));
        AppUtil.setTextViewColor(tvThirdValue1, model.getSuggestDetail().getExecuteSuggest().getSavePrice() + "", Color.parseColor("#7CE9D0"));
        // Same pattern for unexecuted suggestions in orange-red. The potential saving also fills
        // the collapsed text of the second bottom panel.
        tvThirdValue2.setText("，未执行" + model.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "条理论可再节省费用" + model.getSuggestDetail().getUnexecuteSuggest().getCanSavedPrice() + "元");
        AppUtil.setTextViewColor(tvThirdValue2, model.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "", Color.parseColor("#F06838"));
        AppUtil.setTextViewColor(tvThirdValue2, model.getSuggestDetail().getUnexecuteSuggest().getCanSavedPrice() + "", Color.parseColor("#F06838"));
        tvBottomTwoName.setText(model.getSuggestDetail().getUnexecuteSuggest().getCanSavedPrice() + "元");
        // The count shows "N台". Each abnormal device name gets "↑" for value type "1", "↓" for
        // "-1" and no suffix otherwise, so device "A" with type "1" becomes "A↑".
        if (model.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(model.getAbnomalDeviceList().size() + "台");
            if (model.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    if ("1".equals(model.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(model.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        } else {
            tvBottomOneName.setText("0台");
        }
    }

    /**
     * Copies the label of each entry in order, skipping camera entries. Because deviceList has
     * already dropped those, nothing is skipped here and indices match deviceList.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> names) {
        deviceNameList.clear();
        for (int i = 0; i < names.size(); i++) {
            if (!names.get(i).getText().contains("摄像头")) {
                deviceNameList.add(names.get(i).getText());
            }
        }
    }

    /**
     * Highlights the month label in orange and shows its status marker, greying and hiding the
     * year pair. setNowYearValue is the exact mirror.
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
     * Expanded state of the two bottom panels; each click on a panel's icon flips its flag and
     * switches the views to match.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;

    /**
     * The month/year labels repeat what the tab listener does. The record link opens the download
     * popup and then calls showReadPermission, and the two icons expand or collapse the bottom
     * panels.
     */
    @OnClick({R.id.tv_record_detail, R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_one,R.id.iv_bottom_more_two})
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
            case R.id.tv_record_detail:
                // The popup is anchored on llMain and receives the report download address.
                new DownloadRecordPopWindow(GreenhouseEnergyOptimizationActivity.this, llMain,"http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
            case R.id.iv_bottom_more_one:
                // Expanding hides the count text and shows the tag scroll view. addOptTags is
                // called right away and again 100 ms later through the application's main-thread
                // handler.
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
                    },100);
                    tagTitleOptimi.addOptTags(optNameList);
                } else {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomOneName.setVisibility(View.VISIBLE);
                    svOne.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_bottom_more_two:
                // Expanding swaps the potential-saving text for the suggestion switcher;
                // collapsing swaps them back.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    suggestInfo.setVisibility(View.VISIBLE);
                } else {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomTwoName.setVisibility(View.VISIBLE);
                    suggestInfo.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private List<CardBean> initDeviceList() {
        List<CardBean> listBean = new ArrayList<CardBean>();
        for (int i = 0; i < 5; i++) {
            listBean.add(new CardBean(i, i + 10000 + ""));
        }
        return listBean;
    }


    /**
     * Binds the annotated views right after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout whose views the @BindView fields refer to.
        return R.layout.fragment_optimization_greenhouse;
    }

    /**
     * Supplies the two tab views and the chart fragments. Both pages are built from the same
     * chartModelData and differ only by their "type" argument.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Null until the first chart response; fragments created before then receive a null
         * "chartData" argument.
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
         * A recycled convertView is reused; otherwise tab_top is inflated, which requires it to be
         * a TextView at the root.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo has no effect in practice, because position is always below
            // titles.length, which is also getCount.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(GreenhouseEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The model goes into the fragment's arguments when it is created, so an existing
            // fragment sees a new model only after it is rebuilt.
            EnergyOptChartItemFragment fragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * 更新图表数据并刷新页面
         */
        public void notifyDataChange(OptimizeChartDataModel model) {
            chartModelData = model;
            notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every fragment on each
         * notifyDataSetChanged, which is how a new chart model reaches the pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return FragmentStatePagerAdapter.POSITION_NONE;
        }

    }
}
