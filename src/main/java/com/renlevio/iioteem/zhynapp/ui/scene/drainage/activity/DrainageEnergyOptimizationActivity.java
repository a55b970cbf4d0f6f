/*
 * Shows the drainage energy-optimization screen: summary cards (cost savings, average price
 * ranking, optimization suggestions, abnormal devices) and a month/year energy chart for one
 * device at a time. initView sets up the tab indicator, pager and click handlers, then calls
 * initData. A successful initData fills the cards through initShow and then calls
 * initTotalDeviceList. That call builds the device picker, selects the first entry and calls
 * initChartData. Later tab, month/year or device changes update the shared query fields deviceId,
 * className, dateType, binTime and endTime, then call initChartData again. MyAdapter rebuilds the
 * chart fragments from each accepted response.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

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
 * The base class supplies the layout id hook, bindRecycler for request lifetime, loadingFinished
 * and showReadPermission; the views below are injected by ButterKnife in onCreate.
 */
public class DrainageEnergyOptimizationActivity extends HttpActivity {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.suggest_info)
    TextSwitcher suggestInfo;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    /**
     * Scene type string sent with every optimization request; it is assigned near the end of
     * initView, just before the first request is made.
     */
    private String sceneType;
    Unbinder unbinder;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Pager adapter holding the latest chart response; each page fragment is rebuilt from its
     * data.
     */
    private MyAdapter frgmentAdapter;
    /**
     * Tab labels "current month" and "current year"; index 0 and 1 are also the page positions
     * used by the month/year handlers.
     */
    private String[] titles = {"当月", "当年"};
    private EnvirTitlePopWindow envirTitlePopWindow;
    private int unSelectTextColor;
    private RecordAreaPopWindow recordPop;
    private String[] names = {"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};
    /**
     * Devices offered in the picker, with the synthetic overall entry at index 0; it is filled
     * only by initTotalDeviceList.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();

    private String[] opt1 = {"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = {"202房间", "205房间"};

    /**
     * Display names for the picker popup, kept index-aligned with deviceList so a tag position can
     * be used directly as a deviceList index.
     */
    private List<String> deviceNameList = new ArrayList<>();

    // 优化建议
    ArrayList<String> optNameList = new ArrayList<>();
    // 异常设备名称
    ArrayList<String> roomNameList = new ArrayList<>();
    private boolean isBottomOne = false;
    /**
     * Expanded state of the abnormal-device card, flipped on every click of its more icon.
     */
    private boolean isBottomTwo = false;

    public String deviceId = "";//设备ID
    public String dateType = "date";// 查询的类型 date当月 month当年
    public String binTime = AppUtil.MonthFirstDay();// 开始时间
    public String endTime = AppUtil.TodayNoTime();// 结束时间
    private String className = "";
    /**
     * Incremented for each chart request, so only the reply to the newest request is applied.
     */
    private int chartRequestSeq = 0;

    /**
     * Layout used by the base activity to inflate this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_drainage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // Starts with the month label highlighted, matching the default dateType "date".
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The loading/empty/error layout stays hidden until initData gets a reply, which then
        // makes it visible.
        loadingView.setVisibility(View.INVISIBLE);
        // The selected-tab highlight is a drawable drawn behind the tab text and sized from the
        // tab bounds.
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(DrainageEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width is tab width minus 6 dp, plus 20 pixels; at a density of 2 a 100 px tab
                // gets 100 - 12 + 20 = 108 px.
                return tabWidth - AppUtil.dip2px(DrainageEnergyOptimizationActivity.this, 6)+20;
            }
        });

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three explanation popups open together, each anchored to the card it explains:
                // abnormal-device rule, peak/valley savings and a metering disclaimer.
                final NoticeOptPopWindow popWindow = new NoticeOptPopWindow(DrainageEnergyOptimizationActivity.this, tvBottom2Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow popWindow1 = new NoticeOptPopWindow(DrainageEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow popWindow2 = new NoticeOptPopWindow(DrainageEnergyOptimizationActivity.this, true, rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // Each popup dismisses the other two when it closes, so closing any one of them
                // closes the whole set.
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popWindow1.dismiss();
                        popWindow2.dismiss();
                    }
                });
                popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popWindow.dismiss();
                        popWindow2.dismiss();
                    }
                });
                popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popWindow.dismiss();
                        popWindow1.dismiss();
                    }
                });
            }
        });

        unSelectTextColor = Color.WHITE;
        // Selected tab text uses the title blue and unselected tabs stay white while the indicator
        // moves.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        // Connects the tab indicator to the chart pager so tab selection and page swipes stay in
        // step.
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        // Switching tabs updates the month/year labels, moves the pager and reloads the chart with
        // the matching time range.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                switch (currentItem) {
                    case 0:// 当月
                        setNowMonthValue();
                        vpChart.setCurrentItem(0);
                        showDateChart();//查当月的电量
                        break;
                    case 1: //当年
                        setNowYearValue();
                        vpChart.setCurrentItem(1);
                        showMonthChart();//查当年12个月的电量
                        break;
                }
            }
        });

        // Opens a tag popup listing deviceNameList under the device row, flipping the arrow icon
        // up while it is shown.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(DrainageEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // Relies on deviceNameList having the same order as deviceList; both skip
                        // camera entries, so positions match.
                        deviceId = deviceList.get(position).getId();
                        className = deviceList.get(position).getClassName();
                        // Reloads the chart for the chosen device while keeping the current
                        // dateType and time range.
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
        // Must be set before initData, because every request below sends sceneType.
        sceneType = SceneTypeModel.getSceneType(this).toString();
        // Starts the request chain: summary first, then on success the device list, then the first
        // chart.
        initData();

    }

    /**
     * Loads the devices that can be charted and makes the overall entry the current selection.
     */
    private void initTotalDeviceList() {

        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> result) {
                        // The loading indicator is finished before any check, so even a null or
                        // empty result stops it.
                        loadingFinished();
                        if (result == null) {
                            return;
                        }
                        // An empty list leaves deviceList, the picker and the current chart as
                        // they were.
                        if (result != null && result.size() > 0) {
                            deviceList.clear();
                            // Index 0 is an overall entry built from the scene data id with class
                            // name "CUSTOMER", so the default chart covers the whole scene.
                            deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(DrainageEnergyOptimizationActivity.this), "CUSTOMER"));
                            for (int i = 0; i < result.size(); i++) {
                                // Entries whose text contains "摄像头" (camera) are left out of the
                                // list.
                                if (!result.get(i).getText().contains("摄像头")) {
                                    deviceList.add(result.get(i));
                                }
                            }
                            // Selects the overall entry by default and shows its name in the title
                            // row.
                            deviceId = deviceList.get(0).getId();
                            className = deviceList.get(0).getClassName();
                            tvTitleDeviceName.setText(deviceList.get(0).getText());
                            initDeviceTitles(deviceList);
                            initChartData(false);
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }
                }, this, false));
    }

    /**
     * 查询当年的电量
     */
    private void showMonthChart() {
        // Year view: dateType "month" asks for per-month totals from the first day of the year to
        // the end value given by AppUtil.
        dateType = "month";
        binTime = AppUtil.YearFirstDay();// 今年的第一天0点时间戳
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * 查询当月的电量
     */
    private void showDateChart() {
        // Month view: dateType "date" asks for daily totals from the first day of the month to
        // today.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Requests chart data for the current device, class name, dateType and time range;
     * isShowLoading only controls whether the subscriber shows its loading UI.
     */
    private void initChartData(boolean isShowLoading) {
        // Captures this request's number; for example, a device change gives seq 1 and a tab
        // switch right after gives seq 2, so a late reply to request 1 is ignored.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, className)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel result) {
                        loadingFinished();
                        // A stale reply is dropped after loadingFinished, so the chart always
                        // shows the most recent selection.
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        if (result != null) {
                            // Passes the data to the adapter, which recreates both chart pages
                            // with it.
                            frgmentAdapter.notifyDataChange(result);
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
     * 获取顶部的数据
     */
    private void initData() {
        // Loads the summary cards; the device list and chart are requested only after this
        // succeeds, so a failure here leaves the chart empty.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel result) {
                        loadingFinished();
                        // From here on the state layout is visible and shows either content, the
                        // empty state or the error state.
                        loadingView.setVisibility(View.VISIBLE);
                        if (result == null) {
                            // A null summary shows the empty state, and tapping it repeats
                            // initData.
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                        } else {
                            loadingView.showContent();
                            initShow(result);
                            // The device list is requested only after the cards are filled.
                            initTotalDeviceList();
                        }

                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // On error the state view offers a retry that restarts the whole chain
                        // from initData.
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
     * 数据还原
     */
    private void initDebugData() {
        // Resets the cards to fixed placeholder values: zero savings, rank and count 1 with the
        // green up arrow, zero suggestions, an empty suggestion rotation and zero abnormal
        // devices.
        tvTop1Value.setText("0" + "元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        AppUtil.setTextViewColor(tvBottom1Title, "0", Color.parseColor("#50E3C2"));
        ArrayList<String> list = new ArrayList<>();
        // Same view factory as in initShow, so the placeholder and real suggestion text look
        // alike.
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(DrainageEnergyOptimizationActivity.this);
                textView.setGravity(Gravity.LEFT);
                textView.setTextSize(9);
                textView.setSingleLine(false);
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#666666"));
                return textView;
            }
        });
        // An empty list is given to the rotation, so no suggestion text is shown.
        TextSwitcherAnimation textAnim = new TextSwitcherAnimation(suggestInfo, list);
        textAnim.create();
        tvBottomTwoName.setText("0" + "台");
        roomNameList.clear();
    }

    /**
     * Fills the cards from the summary; getSuggestDetail, getUnexecuteSuggest and getDoneList must
     * all be non-null here, since they are used without checks.
     */
    private void initShow(OptimizeDataModel result) {
        if (!TextUtils.isEmpty(result.getCostSavings())) {
            // A negative saving is shown without its minus sign, with the "can be optimized"
            // caption; for example "-12.5" becomes "12.5元", while "8" stays "8元" with the "already
            // optimized" caption.
            tvTop1Value.setText(result.getCostSavings().startsWith("-") ? result.getCostSavings().replace("-", "") + "元" : result.getCostSavings() + "元");
            tvTop1Title.setText(result.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }
        if (!TextUtils.isEmpty(result.getAvgPriceRanking())) {
            tvTop2Value.setText(result.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
        }
        // A count of "0" or an empty count leaves the current text unchanged.
        if (!TextUtils.isEmpty(result.getAvgPriceCount())&&!"0".equals(result.getAvgPriceCount())) {
            tvTop2Num.setText(result.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(result.getReportNotice())) {
            tvRecordDesc.setText(result.getReportNotice());
        }
        // Trend "-1" shows the up arrow in green, "1" shows the down arrow in orange, and any
        // other value hides the arrow and keeps green text.
        if ("-1".equals(result.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        } else if ("1".equals(result.getAvgPriceTrend())) {
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        } else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // The suggestion count appears in the title and is then coloured green, matched by its
        // text.
        tvBottom1Title.setText("本月优化建议" + result.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "条");
        AppUtil.setTextViewColor(tvBottom1Title, result.getSuggestDetail().getUnexecuteSuggest().getDoneList().size() + "", Color.parseColor("#50E3C2"));
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < result.getSuggestDetail().getUnexecuteSuggest().getDoneList().size(); i++) {
            list.add(result.getSuggestDetail().getUnexecuteSuggest().getDoneList().get(i).getSuggestContent());
        }
        // Each suggestion is shown as a small grey, multi-line, scrollable TextView created by the
        // switcher factory.
        suggestInfo.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(DrainageEnergyOptimizationActivity.this);
                textView.setGravity(Gravity.LEFT);
                textView.setTextSize(9);
                textView.setSingleLine(false);
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#666666"));
                return textView;
            }
        });
        // TextSwitcherAnimation is given the switcher and the suggestion texts to show in the
        // suggestion card.
        TextSwitcherAnimation textAnim = new TextSwitcherAnimation(suggestInfo, list);
        textAnim.create();
        // A null abnormal-device list shows "0台"; otherwise the card shows the device count, and
        // the names are collected for the tag view.
        if (result.getAbnomalDeviceList() != null) {
            tvBottomTwoName.setText(result.getAbnomalDeviceList().size() + "台");
            if (result.getAbnomalDeviceList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < result.getAbnomalDeviceList().size(); i++) {
                    // The value type marks the direction: "1" adds an up arrow and "-1" a down
                    // arrow to the name, so "Pump" with "1" becomes "Pump↑".
                    if ("1".equals(result.getAbnomalDeviceList().get(i).getValueType())) {
                        roomNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(result.getAbnomalDeviceList().get(i).getValueType())) {
                        roomNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        roomNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName());
                    }

                }
            }
        } else {
            tvBottomTwoName.setText("0" + "台");
        }

    }

    /**
     * Rebuilds the picker names from the given list, skipping camera entries in the same way as
     * initTotalDeviceList so indexes stay aligned.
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
     * Highlights the month label in orange, greys the year label and shows only the month status
     * marker.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setNowMonthValue for the year label.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTabOrange));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Single handler for the abnormal-device expander, the month/year labels and the report
     * download link.
     */
    @OnClick({R.id.iv_bottom_more_two, R.id.ll_now_month, R.id.ll_now_year, R.id.tv_record_detail})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_bottom_more_two:
                // Expanding hides the count text and shows the scrollable tag area; collapsing
                // reverses this.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);

                    // Tags are added right away and again 100 ms later on the main thread, after
                    // the scroll view has been made visible.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tagTitleRoom.addOptTags(roomNameList);
                        }
                    },100);
                    tagTitleRoom.addOptTags(roomNameList);
                } else {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomTwoName.setVisibility(View.VISIBLE);
                    svTwo.setVisibility(View.GONE);
                }
                break;
            // The month/year labels do the same as the matching tab: update highlights, move the
            // pager and reload the chart.
            case R.id.ll_now_month:
                setNowMonthValue();
                vpChart.setCurrentItem(0);
                showDateChart();//查当月的电量
                break;
            case R.id.ll_now_year:
                setNowYearValue();
                vpChart.setCurrentItem(1);
                showMonthChart();//查当年12个月的电量
                break;
            case R.id.tv_record_detail:
                // Opens the report download popup over the main layout with the report endpoint,
                // then calls the base activity's read-permission request.
                new DownloadRecordPopWindow(this, llMain, "http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
        }
    }

    /**
     * Builds five sample cards numbered 0 to 4 with labels "10000" to "10004".
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> list = new ArrayList<>();
        for (int x = 0; x < 5; x++) {
            list.add(new CardBean(x, x + 10000 + ""));
        }
        return list;
    }

    /**
     * Supplies the two tabs and their chart fragments; all pages share the single chart model
     * stored here.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Latest chart response; null until the first accepted reply, and passed to every fragment
         * created after that.
         */
        private OptimizeChartDataModel chartModelData;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * One page per title, so always two.
         */
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses the recycled tab view when one is given; the tab layout's root must be a
            // TextView because of the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside the two titles.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(DrainageEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call creates a new fragment; "type" is the page position, 0 for the month chart
            // and 1 for the year chart.
            EnergyOptChartItemFragment itemFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            // The chart data reaches the fragment only through its arguments, so it is fixed when
            // the fragment is created.
            bundle.putParcelable("chartData", chartModelData);
            itemFragment.setArguments(bundle);
            return itemFragment;
        }

        /**
         * Stores the new data and notifies the pager; because getItemPosition returns
         * POSITION_NONE, the pager discards its pages and calls getFragmentForPage again, so the
         * new data reaches the charts.
         */
        public void notifyDataChange(OptimizeChartDataModel chartData) {

            this.chartModelData = chartData;
            notifyDataSetChanged();

        }

        @Override
        public int getItemPosition(Object object) {
            // 返回 POSITION_NONE，数据变化时每次都重新创建Fragment
            return PagerAdapter.POSITION_NONE;
        }
    }

}
