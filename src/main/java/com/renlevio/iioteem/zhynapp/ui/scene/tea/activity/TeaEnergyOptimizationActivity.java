/*
 * Shows an energy-optimization screen: a summary block of savings, price ranking, suggestions and
 * abnormal devices, and a two-tab chart pager for the current month and the current year. Loading
 * is chained: initData fetches the summary, and only on success does initTotalDeviceList fetch the
 * device list. That call then picks the first device and triggers the first chart request through
 * initChartData. The fields deviceId, className, dateType, binTime and endTime are shared request
 * state: the tabs and the device picker change them before calling initChartData. Each chart
 * response is pushed into MyAdapter, which rebuilds its page fragments with the new data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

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

public class TeaEnergyOptimizationActivity extends HttpActivity {
    private Unbinder unbinder;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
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
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_suggest_title)
    TextView tvSuggestTitle;
    @BindView(R.id.suggest_info)
    TextSwitcher suggestInfo;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    /****** 指示器viewpager ******/
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    /**
     * Pager that hosts the chart fragments; page 0 is the monthly view and page 1 the yearly view,
     * matching the order of titles.
     */
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    /** 表格选择框 **/
    private EnvirTitlePopWindow envirTitlePopWindow;
    /** 横向指示器 **/
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Single adapter instance; it keeps the latest chart response and hands it to every fragment
     * it creates.
     */
    private MyAdapter frgmentAdapter;
    /**
     * Filled in initView before initData runs, and sent with every summary and chart request.
     */
    private String sceneType;
    private RecordAreaPopWindow recordPop;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;

    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_tea;
    }

    /**
     * Drives both the tab labels and the page count in MyAdapter, so adding an entry adds a tab
     * and a chart page.
     */
    private String titles[] = {"当月", "当年"};
    private String names[] = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    private int unSelectTextColor;
    /**
     * Device choices for the chart. Index 0 is always the synthetic overall entry added in
     * initTotalDeviceList, and positions line up with deviceNameList because both skip the same
     * camera entries.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};
    /**
     * Labels shown in the device picker popup; a clicked tag position is used directly as an index
     * into deviceList.
     */
    private List<String> deviceNameList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Binds the annotated view fields through ButterKnife; the returned Unbinder is kept in
     * unbinder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Abnormal-device labels built in initShow, with an up or down arrow appended, and fed to
     * tagTitleOptimi when the bottom section is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expanded state of the abnormal-device section; flipped on each tap of ivBottomMoreOne.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Sent together with deviceId in chart requests; both are taken from the same deviceList entry
     * so they always describe one device.
     */
    private String className = "";
    /**
     * Incremented by each chart request so that only the newest response is applied to the
     * adapter.
     */
    private int chartRequestSeq = 0;

    @Override
    protected void initView() {
        // Starts in the month state, matching the defaults of dateType, binTime and endTime.
        // loadingView stays invisible until the first summary response decides between content,
        // empty and error states.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setVisibility(View.INVISIBLE);
        /****** 指示器viewpager ******/
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // Height is the tab height minus AppUtil.dip2px of 16; for example, a 100-pixel
                // tab with a 32-pixel conversion gives a 68-pixel bar.
                return tabHeight - AppUtil.dip2px(TeaEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width subtracts the converted 6 dp and then adds a flat 20 pixels; a 200-pixel
                // tab with a 12-pixel conversion gives 208.
                return tabWidth - AppUtil.dip2px(TeaEnergyOptimizationActivity.this, 6) + 20;
            }
        });
        // Builds three notice popups anchored to the bottom title, the savings title and the
        // bottom time row, each with its own explanation text.
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(TeaEnergyOptimizationActivity.this,
                        tvBottom1Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(TeaEnergyOptimizationActivity.this,
                        tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(TeaEnergyOptimizationActivity.this, true,
                        rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // The three popups are linked so that dismissing any one also dismisses the other
                // two, and they close as a group.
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


        //设置顶部指示器文本的颜色
        unSelectTextColor = Color.WHITE;
        // Selected tab text uses colorTitleBlue and unselected tabs stay white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));

        moretabIndicator.setSplitAuto(false);
        // ViewPager does not keep fewer than one page on each side, so a value of 0 still leaves
        // the neighbouring chart page alive.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Swiping or tapping a tab does the same work as the ll_now_month and ll_now_year clicks
        // in onclick. It updates the header highlight, sets the page, resets the date range and
        // requests new chart data.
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

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Opens a tag popup listing deviceNameList and flips the arrow icon upward. The arrow is
        // reset both when a tag is picked and when the popup is dismissed another way.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(TeaEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // Relies on position matching deviceList order; deviceNameList is built
                        // from deviceList with the same camera filter, so the indexes agree.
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


        // Must be set before initData, because both the summary and the chart requests pass
        // sceneType.
        sceneType = SceneTypeModel.getSceneType(this).toString();
        initData();
    }

    /**
     * Fetches the device list and rebuilds deviceList with an overall entry first, then every
     * device whose text lacks the camera label. It selects that first entry, refreshes the picker
     * labels and requests its chart.
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList().compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                               @Override
                               public void onNext(List<OptimizeDeviceListModel> optimizeDeviceListModels) {
                                   loadingFinished();
                                   // An empty or null response returns early, leaving deviceList,
                                   // deviceId and the picker labels as they were.
                                   if (optimizeDeviceListModels == null || optimizeDeviceListModels == null || optimizeDeviceListModels.size() <= 0) {
                                       return;
                                   }
                                   deviceList.clear();
                                   // Synthetic "overall" entry using the scene data id and the
                                   // "CUSTOMER" class, so the first chart covers the whole scene
                                   // rather than one device.
                                   deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(TeaEnergyOptimizationActivity.this), "CUSTOMER"));
                                   for (int i = 0; i < optimizeDeviceListModels.size(); i++) {
                                       // Entries whose text contains the camera label are left out
                                       // of the selectable devices.
                                       if (!optimizeDeviceListModels.get(i).getText().contains("摄像头")) {
                                           deviceList.add(optimizeDeviceListModels.get(i));
                                       }
                                   }
                                   // Defaults the chart to index 0, the overall entry, and shows
                                   // its text as the current device name.
                                   deviceId = deviceList.get(0).getId();
                                   className = deviceList.get(0).getClassName();
                                   tvTitleDeviceName.setText(deviceList.get(0).getText());
                                   initDeviceTitles(deviceList);
                                   initChartData(false);
                               }

                               @Override
                               public void onError(String errorMsg) {
                                   super.onError(errorMsg);
                                   loadingFinished();
                               }
                           }
                        , this, false));
    }

    /**
     * Chart range parameters read by initChartData. The initial values match the month tab:
     * dateType "date" with a range from the month's first day to today, built by AppUtil.
     */
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();

    /**
     * Empty until initTotalDeviceList or the device picker assigns an id from deviceList.
     */
    public String deviceId = "";

    /**
     * Switches the chart to month granularity with a range built from AppUtil.YearFirstDay and
     * AppUtil.YearyNoTime, then refetches for the current device.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * Switches back to day granularity with a range from AppUtil.MonthFirstDay to
     * AppUtil.TodayNoTime, then refetches.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Requests chart data for the current sceneType, device, class and range, and passes the
     * result to MyAdapter. isShowDialog is forwarded to BaseSubscriber; every caller in this class
     * passes false.
     */
    private void initChartData(boolean isShowDialog) {
        // Each call captures its own sequence number. If the month request gets 1 and a year tap
        // then issues 2, a late reply for 1 fails the check against chartRequestSeq and is
        // dropped.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime,className)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
                               @Override
                               public void onNext(OptimizeChartDataModel optimizeDataModel) {
                                   loadingFinished();
                                   // loadingFinished still runs for stale replies; only the
                                   // adapter update is skipped.
                                   if (seq != chartRequestSeq) {
                                       return;
                                   }
                                   if (optimizeDataModel != null) {
                                       frgmentAdapter.notifyDataChange(optimizeDataModel);
                                   }
                               }

                               @Override
                               public void onError(String errorMsg) {
                                   super.onError(errorMsg);
                                   loadingFinished();
                               }
                           }
                        , this, isShowDialog));
    }

    /**
     * Loads the summary block; on success it fills the header and then starts the device-list
     * request. Both failure paths offer a retry that calls initData again.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111").compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                               @Override
                               public void onNext(OptimizeDataModel optimizeDataModel) {
                                   loadingFinished();
                                   loadingView.setVisibility(View.VISIBLE);
                                   if (optimizeDataModel != null) {
                                       loadingView.showContent();
                                       initShow(optimizeDataModel);
                                       // The device list, and through it the first chart request,
                                       // is fetched only after a non-null summary has arrived.
                                       initTotalDeviceList();
                                   } else {
                                       // A null summary shows the empty state, and tapping it
                                       // reruns the whole load.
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
                               public void onError(String errorMsg) {
                                   super.onError(errorMsg);
                                   loadingFinished();
                                   loadingView.setVisibility(View.VISIBLE);
                                   // On error the state view is shown instead, with its own retry
                                   // listener.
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

    private void initDebugData() {
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        llTop3.setVisibility(View.VISIBLE);
        AppUtil.setTextViewColor(tvSuggestTitle, "0", Color.parseColor("#50E3C2"));

        ArrayList<String> list = new ArrayList<>();
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(TeaEnergyOptimizationActivity.this);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(9);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#666666"));
                return tv;
            }
        });
        TextSwitcherAnimation gg = new TextSwitcherAnimation(suggestInfo, list);
        gg.create();

        tvBottomOneName.setText("0台");
        optNameList.clear();
    }

    /**
     * Fills the summary block from the response: savings text and label, price ranking and its
     * trend colours, the rotating suggestion text and the abnormal-device count and labels.
     */
    private void initShow(OptimizeDataModel optimizeDataModel) {
        if (!TextUtils.isEmpty(optimizeDataModel.getCostSavings())) {
            // A leading minus chooses the "can be optimized" label and is stripped from the
            // amount. "-12.5" shows "12.5元" under "计价方式可优化", while "8" shows "8元" under "计价方式已优化".
            // An empty value shows "-" and leaves the title unchanged.
            tvTop1Value.setText(optimizeDataModel.getCostSavings().startsWith("-") ? optimizeDataModel.getCostSavings().replace("-", "") + "元" : optimizeDataModel.getCostSavings() + "元");
            tvTop1Title.setText(optimizeDataModel.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceRanking())) {
            tvTop2Value.setText(optimizeDataModel.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }
        // An empty count or "0" leaves tvTop2Num with whatever text it already had.
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceCount()) && !"0".equals(optimizeDataModel.getAvgPriceCount())) {
            tvTop2Num.setText(optimizeDataModel.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(optimizeDataModel.getReportNotice())) {
            tvRecordDesc.setText(optimizeDataModel.getReportNotice());
        }


        // Trend "-1" shows arrow_top_1 with #50E3C2 text, "1" shows arrow_bottom_1 with #F06838
        // text, and any other value hides the arrow and uses #50E3C2.
        if ("-1".equals(optimizeDataModel.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(optimizeDataModel.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }


        // The title carries the suggestion count; for three entries it reads "本月优化建议3条". The same
        // count text is then passed to AppUtil.setTextViewColor with #50E3C2.
        tvSuggestTitle.setText("本月优化建议" + optimizeDataModel.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "条");
        AppUtil.setTextViewColor(tvSuggestTitle, optimizeDataModel.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "", Color.parseColor("#50E3C2"));

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < optimizeDataModel.getSuggestDetail().getUnexecuteSuggest().getDoneList().size(); i++) {
            list.add(optimizeDataModel.getSuggestDetail().getUnexecuteSuggest().getDoneList().get(i).getSuggestContent());
        }
        // The factory defines how the TextSwitcher builds the TextView it shows each suggestion
        // in: small grey multi-line text, vertically centred, ellipsized at the end.
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(TeaEnergyOptimizationActivity.this);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(9);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#666666"));
                return tv;
            }
        });
        // The suggestion contents collected above are handed to TextSwitcherAnimation, which is
        // given the switcher and the list.
        TextSwitcherAnimation gg = new TextSwitcherAnimation(suggestInfo, list);
        gg.create();


        // The count text is set whenever the list is present, even when it is empty. optNameList
        // is only rebuilt when there is at least one device. Value type "1" appends ↑ and "-1"
        // appends ↓, so device A with type "1" becomes "A↑".
        if (optimizeDataModel.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(optimizeDataModel.getAbnomalDeviceList().size() + "台");
            if (optimizeDataModel.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < optimizeDataModel.getAbnomalDeviceList().size(); i++) {
                    if ("1".equals(optimizeDataModel.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(optimizeDataModel.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        optNameList.add(optimizeDataModel.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        }
    }

    /**
     * Copies the display text of each non-camera entry into deviceNameList, in order, for the
     * picker popup.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> deviceList) {
        deviceNameList.clear();
        for (int i = 0; i < deviceList.size(); i++) {
            if (!deviceList.get(i).getText().contains("摄像头")) {
                deviceNameList.add(deviceList.get(i).getText());
            }
        }
    }


    /**
     * Highlights the month header with colorTitleBlue and shows its status marker, greying the
     * year header and hiding its marker.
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
     * The month and year headers repeat the tab logic. The other two views toggle the
     * abnormal-device tags and open the report download popup.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.iv_bottom_more_one, R.id.tv_record_detail})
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
                // When expanded, the count text is hidden and the scrolling tag area is shown;
                // when collapsed, the reverse.
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // Tags are added right away and once more 100 ms later through the
                    // application's main-thread handler, after the visibility change has been
                    // applied.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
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
            case R.id.tv_record_detail:
                // Opens the report download popup anchored on llMain, then calls
                // showReadPermission.
                new DownloadRecordPopWindow(this, llMain, "http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
        }
    }

    private List<CardBean> initDeviceList() {
        List<CardBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new CardBean(i, i + 10000 + ""));
        }
        return list;
    }

    /**
     * Tab and fragment adapter for the chart pager. It stores the latest chart response and places
     * it in each new fragment's arguments, so fragments built before the first response receive
     * null.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Two pages, one per entry in titles.
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the label lookup inside the array for any position the indicator
            // asks for.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(TeaEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        /**
         * Each page gets a fresh EnergyOptChartItemFragment whose "type" argument is the page
         * index (0 month, 1 year), along with the current chart data.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment mainFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            mainFragment.setArguments(bundle);
            return mainFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager discard and recreate every page on
            // notifyDataSetChanged, which is how new chart data reaches the fragments.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Stores the new response first, so that recreated fragments read it from
         * getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel optimizeDataModel) {
            this.chartModelData = optimizeDataModel;
            this.notifyDataSetChanged();
        }
    }


}
