/*
 * Shows the energy-optimisation screen for the smart-home scene. It loads a summary first, then
 * the device list, then chart data, each step starting only after the one before succeeds. The
 * summary fills the savings, price-ranking and abnormal device and room cards. The device list
 * fills the title filter popup. Chart data goes to a two-page month/year pager. The request
 * parameters deviceId, dateType, binTime, endTime and className are fields shared by the filter
 * popup, the month/year switches and initChartData, so any change to them must be followed by a
 * new initChartData call.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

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
 * 类描述：智能家居节能优化场景
 */
public class SmartHomeEnergyOptimizationActivity extends HttpActivity {

    //标题
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    //曲线图头部两个布局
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
    //曲线图
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    //三块内容布局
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
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    //底部
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;

    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    //打开 优化报告列表
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    //设备筛选
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;

    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Builds the two chart fragments; each fragment is rebuilt with the latest chart model
     * whenever notifyDataChange is called.
     */
    private MyAdapter frgmentAdapter;
    /**
     * Its length sets the tab and page count (2). Index 0 is the month view, which uses dateType
     * "date", and index 1 is the year view, which uses "month".
     */
    private String[] titles = new String[]{"当月", "当年"};
    private String[] names = new String[]{"室外", "客厅", "厨房", "101房间", "主卧", "餐厅","测试房间1","测试房间2"};
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();

    private String[] opt1 = new String[]{"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = new String[]{"202房间", "205房间"};
    private IndicatorViewPager indicatorViewPager;
    /**
     * Colour of tab text that is not selected; it is passed together with the selected blue to the
     * indicator's transition listener.
     */
    private int unSelectTextColor;
    private RecordAreaPopWindow recordPop;
    private LayoutInflater inflate;

    //标题筛选
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Filter popup labels, kept index-aligned with deviceList so that a tag index picked in the
     * popup can be used directly as a deviceList index.
     */
    private List<String> deviceNameList = new ArrayList<>();

    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;

    /**
     * Filled by initShow from the abnormal device list, each name optionally suffixed with ↑ or ↓,
     * and shown as tags when the first bottom card is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();//非合理列表名字集合
    /**
     * Room names from the abnormal room list, with the same ↑/↓ suffix rule, shown as tags when
     * the second bottom card is expanded.
     */
    ArrayList<String> roomNameList = new ArrayList<>();//非合理列表名字集合
    /**
     * Expanded state of the first bottom card; each click on its arrow flips it, so it starts
     * collapsed.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;

    /**
     * Empty until the device list arrives; then it is set to the first entry, the synthetic
     * overall entry, and later to whatever device the filter popup picks.
     */
    public String deviceId = "";//设备ID
    /**
     * Switched by showDateChart and showMonthChart together with binTime and endTime, so the three
     * always describe the same period.
     */
    public String dateType = "date";//date（当月）或 month（当年）
    public String binTime = AppUtil.MonthFirstDay(); //开始时间
    public String endTime = AppUtil.TodayNoTime();//结束时间
    Unbinder unbinder;
    private String sceneType;
    /**
     * Sent with deviceId in every chart request; it is copied from the same deviceList entry so
     * that the two always match.
     */
    private String className = "";//分类（用电回路,总体）
    /**
     * Incremented for each chart request. A response is applied only if its captured number still
     * equals this field, so a slow reply for an older device or period cannot overwrite a newer
     * one.
     */
    private int chartRequestSeq = 0;

    /**
     * Sets up the header, tabs, pager and popups, then starts the chained data load. sceneType is
     * read just before initData because every request built afterwards includes it.
     */
    @Override
    protected void initView() {
        // Highlights the month header so that it matches the default dateType "date" and the month
        // date range.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // Kept invisible until the summary request answers; initData then shows it as content,
        // empty or error state.
        loadingView.setVisibility(View.INVISIBLE);
        llTop3.setVisibility(View.GONE);
        tvBottom2Title.setText("非合理环境区域");
        //设置滚动条
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // The highlight bar is 16dp shorter than the tab. For example, a 120px tab at
                // density 2 gives 120 - 32 = 88px.
                return tabHeight - AppUtil.dip2px(SmartHomeEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // The bar is 6dp narrower plus 20 raw pixels. For example, a 200px tab at density
                // 2 gives 200 - 12 + 20 = 208px.
                return tabWidth - AppUtil.dip2px(SmartHomeEnergyOptimizationActivity.this, 6) + 20;
            }
        });

        //优化说明弹框（气泡）
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three bubbles are created, each anchored to a different view: the
                // abnormal-device title, the savings title and the bottom time row.
                final NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(SmartHomeEnergyOptimizationActivity.this, tvBottom1Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(SmartHomeEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(SmartHomeEnergyOptimizationActivity.this, true, rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // The three dismiss listeners link the bubbles, so dismissing any one of them also
                // dismisses the other two.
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
        //返回
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //滑动VIEWPAGER选项卡
        unSelectTextColor = Color.WHITE;
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        // ViewPager raises any value below 1 to 1, so both chart pages stay alive here.
        vpChart.setOffscreenPageLimit(0);
        //支持数据刷新
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Selecting a tab does the same as tapping the matching header: it restyles the header,
        // moves the pager and reloads the chart for the new period.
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

        // A new popup is built on each tap from the current deviceNameList. It is empty until the
        // device list has loaded.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the popup is open and is reset both on tag pick and on
                // dismiss.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(SmartHomeEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int i, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        //设置请求参数
                        deviceId = deviceList.get(i).getId();
                        className = deviceList.get(i).getClassName();
                        // Keeps the current dateType and date range, so only the device changes in
                        // the new chart.
                        initChartData(false);//选中设备数据加载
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

        sceneType = SceneTypeModel.getSceneType(this).toString();
        initData();
    }

    /**
     * 获取对应用能单位下的设备列表
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> list) {
                        loadingFinished();
                        if (null != list) {
                            if (null != list && list.size() > 0) {
                                deviceList.clear();
                                // A synthetic first entry, named "总体" with the scene data id and
                                // class "CUSTOMER", always heads the list and becomes the default
                                // selection.
                                deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(SmartHomeEnergyOptimizationActivity.this), "CUSTOMER"));
                                //摄像头过滤
                                for (int i = 0; i < list.size(); i++) {
                                    // Entries whose text contains "摄像头" are left out. For example,
                                    // a reply of [A, 摄像头1, B] gives [总体, A, B].
                                    if (!list.get(i).getText().contains("摄像头")) {
                                        deviceList.add(list.get(i));
                                    }
                                }
                                deviceId = deviceList.get(0).getId();
                                className = deviceList.get(0).getClassName();
                                tvTitleDeviceName.setText(deviceList.get(0).getText());
                                // Passed the already filtered list, so the second camera filter
                                // inside initDeviceTitles removes nothing more and the indices
                                // stay aligned.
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
                }, this, false));
    }

    //给当年显示图表(按月)
    private void showMonthChart() {
        dateType = "month";
        //选中时间列表，当月-天，当年-月
        this.binTime = AppUtil.YearFirstDay();
        this.endTime = AppUtil.YearyNoTime();
        this.initChartData(false);
    }

    //给当月显示图表(天)
    private void showDateChart() {
        dateType = "date";
        //选中时间列表，当月-天，当年-月
        this.binTime = AppUtil.MonthFirstDay();
        this.endTime = AppUtil.TodayNoTime();
        this.initChartData(false);
    }

    //初始化图表数据
    private void initChartData(boolean isShow) {
        // The number is captured before the call, so each callback compares against the value that
        // was current when its own request was made.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance()
                .getOptimizeChartData(sceneType, "111", deviceId, dateType, binTime, endTime, className)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel optimizeChartDataModel) {
                        // Called before the sequence check, so even a discarded stale reply clears
                        // the loading state.
                        loadingFinished();
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        if (null != optimizeChartDataModel) {
                            frgmentAdapter.notifyDataChange(optimizeChartDataModel);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, this, isShow));
    }

    /**
     * First step of the load chain. Both the empty branch and the error branch attach a retry that
     * calls this method again, which restarts the whole chain.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel optimizeDataModel) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        if (null != optimizeDataModel) {
                            loadingView.showContent();
                            initShow(optimizeDataModel);
                            // The device list, and through it the chart, is requested only after a
                            // non-null summary, so a failed summary leaves the chart unloaded.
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

    /**
     * Fills the top and bottom cards with fixed zero-style values and clears both tag name lists.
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

    /**
     * Maps the summary model onto the cards. Each field is handled on its own, so a missing field
     * only affects its own views.
     */
    private void initShow(OptimizeDataModel optimizeDataModel) {

        if (!TextUtils.isEmpty(optimizeDataModel.getCostSavings())) {
            // A leading "-" marks a saving that can still be gained: the sign is stripped and the
            // title says pricing can be optimised. For example, "-12.5" shows "12.5元" with
            // "计价方式可优化", and "30" shows "30元" with "计价方式已优化". replace removes every "-", not only
            // the first.
            tvTop1Value.setText((optimizeDataModel.getCostSavings().startsWith("-")
                    ? optimizeDataModel.getCostSavings().replace("-", "") : optimizeDataModel.getCostSavings()) + "元");

            tvTop1Title.setText(optimizeDataModel.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            // With no value the title keeps its layout text, and only the amount shows "-".
            tvTop1Value.setText("-");
        }


        // A count of "0" or an empty count leaves the view's earlier text in place.
        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceCount()) && !"0".equals(optimizeDataModel.getAvgPriceCount()))
            tvTop2Num.setText(optimizeDataModel.getAvgPriceCount());
        if (!TextUtils.isEmpty(optimizeDataModel.getReportNotice())) {
            tvRecordDesc.setText(optimizeDataModel.getReportNotice());
        }

        //均价排名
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


        if (!TextUtils.isEmpty(optimizeDataModel.getAvgPriceRanking())) {
            tvTop2Value.setText(optimizeDataModel.getAvgPriceRanking());
        } else {
            // A missing ranking hides both the arrow and the count, even if the trend branch above
            // showed the arrow.
            tvTop2Value.setText("-");
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Num.setVisibility(View.GONE);
        }

        //非合理设备
        if (null != optimizeDataModel.getAbnomalDeviceList()) {
            //装饰性箭头处理
            tvBottomOneName.setText(optimizeDataModel.getAbnomalDeviceList().size() + "台");
            // The name list is rebuilt only when there is at least one entry. With an empty list
            // the count shows "0台" and the earlier names stay in optNameList.
            if (optimizeDataModel.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < optimizeDataModel.getAbnomalDeviceList().size(); i++) {
                    // valueType "1" appends ↑ and "-1" appends ↓; any other value leaves the name
                    // bare. For example, a device named 冰箱 with "1" becomes "冰箱↑".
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

        // Same rules as the device list, using roomType for the arrow and "间" as the count unit.
        if (null != optimizeDataModel.getAbnomalRoomList()) {
            tvBottomTwoName.setText(optimizeDataModel.getAbnomalRoomList().size() + "间");
            if (optimizeDataModel.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < optimizeDataModel.getAbnomalRoomList().size(); i++) {
                    if ("1".equals(optimizeDataModel.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(optimizeDataModel.getAbnomalRoomList().get(i).getRoomName() + "↑");
                    } else if ("-1".equals(optimizeDataModel.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(optimizeDataModel.getAbnomalRoomList().get(i).getRoomName() + "↓");
                    } else {
                        roomNameList.add(optimizeDataModel.getAbnomalRoomList().get(i).getRoomName());
                    }
                }
            }
        }
    }

    /**
     * 设备标题
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> deviceList) {
        // Clears and refills the shared label list from the given list, skipping entries whose
        // text contains "摄像头".
        deviceNameList.clear();
        for (int i = 0; i < deviceList.size(); i++) {

            if (!deviceList.get(i).getText().contains("摄像头")) {
                deviceNameList.add(deviceList.get(i).getText());
            }
        }
    }

    //月天年数据切换
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Null until the first chart response, so fragments created before that receive a null
         * "chartData".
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
            // The modulo keeps the index inside the two titles.
            textView.setText(titles[position % titles.length]);
            // Adds 10dp of horizontal padding on each side of the tab label.
            int Padding = AppUtil.dip2px(SmartHomeEnergyOptimizationActivity.this, 10);
            textView.setPadding(Padding, 0, Padding, 0);

            return convertView;
        }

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
         * Stores the model and then notifies the pager. The order matters because
         * getFragmentForPage reads this field while the pages are being rebuilt.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every page on
            // notifyDataSetChanged; otherwise the existing fragments would keep their old
            // arguments.
            return PagerAdapter.POSITION_NONE;
        }
    }

    //设置当月年文字颜色
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTabBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));

        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);

    }

    /**
     * The mirror of setNowMonthValue: the year header is active and the month header is inactive.
     */
    public void setNowYearValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTabBlue));

        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the two bottom expand arrows, the two period headers and the report link.
     */
    @OnClick({R.id.iv_bottom_more_one, R.id.iv_bottom_more_two, R.id.ll_now_year, R.id.ll_now_month,
            R.id.tv_record_detail})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_more_one:
                //波动设备
                isBottomOne = !isBottomOne;
                if (isBottomOne) {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    //添加标签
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
            case R.id.iv_bottom_more_two:
                // Same toggle as the first card, using the room names and the second tag view.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo) {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    //延迟再添加一次标签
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
            // Does the same as selecting the first tab. These header taps and the tab listener
            // must stay in step, or the header, pager and request period will disagree.
            case R.id.ll_now_month:
                //当月点击
                setNowMonthValue();
                vpChart.setCurrentItem(0);
                showDateChart();
                break;
            case R.id.ll_now_year:
                //当年点击
                setNowYearValue();
                vpChart.setCurrentItem(1);
                showMonthChart();
                break;
            case R.id.tv_record_detail:
                // The popup is anchored to the main layout and is given the report download
                // address, and then read permission is requested through the base activity.
                new DownloadRecordPopWindow(this,llMain,"http://203.0.113.10/example/api/optimize/app/downloadReport");
                showReadPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化数据
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new CardBean(i, i + 10000 + ""));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler of this activity; until it runs those
        // view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that HttpActivity uses for this screen.
        return R.layout.fragment_optimization_smarthome;
    }
}
