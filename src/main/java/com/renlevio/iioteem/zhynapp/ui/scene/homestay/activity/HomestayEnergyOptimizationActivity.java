/*
 * Shows a homestay energy-optimization screen: summary cards for cost savings, an average-price
 * ranking with a trend arrow, and abnormal devices and rooms, plus a two-page chart pager that
 * shows either the current month by day or the current year by month. Loading runs as a chain:
 * initView sets up the widgets and calls initData; when that succeeds it fills the cards and calls
 * initTotalDeviceList, which selects the overall entry and calls initChartData. Every chart
 * request reads the shared fields deviceId, className, dateType, binTime and endTime. The device
 * picker and the month/year switches change these fields and then request the chart again. A
 * sequence counter drops chart replies that arrive after a newer request was sent, and the inner
 * adapter rebuilds its chart fragments from the latest reply.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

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

public class HomestayEnergyOptimizationActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    Unbinder unbinder;
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
    @BindView(R.id.sv_two)
    CustomScrollView svTwo;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.ll_bottom_total)
    LinearLayout llBottomTotal;

    /**
     * Tab labels; the array length sets the adapter's page count, and index 0 (month) and index 1
     * (year) match the positions handled by the page-change listener and the month/year click
     * cases.
     */
    private String[] titles = new String[]{"当月", "当年"};

    private String[] names = new String[]{"室外", "客厅", "厨房", "101房间", "主卧", "餐厅", "测试房间1", "测试房间2"};

    private LayoutInflater inflate;
    /**
     * Devices offered in the picker. After a successful load, index 0 is always the synthetic
     * overall entry and the rest are server entries whose text does not contain the camera marker.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    private String[] opt1 = new String[]{"热水器", "102空调", "中央空调", "冰箱", "微波炉"};
    private String[] opt2 = new String[]{"202房间", "205房间"};
    /**
     * Picker labels, built from deviceList by initDeviceTitles. A tag's position is used directly
     * as an index into deviceList, so both lists must stay in the same order.
     */
    private List<String> deviceNameList = new ArrayList<String>();
    /**
     * Tag texts for abnormal devices and rooms, with an arrow suffix for the trend; they are
     * filled by initShow and rendered when the matching bottom panel is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expanded state of the two bottom panels, flipped on each tap of their more icons.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    /**
     * Chart query parameters shared by every initChartData call. deviceId stays empty until the
     * device list loads, and dateType is "date" for daily points or "month" for monthly points
     * over the range from binTime to endTime.
     */
    public String deviceId = "";
    public String dateType = "date";
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private String className = "";
    /**
     * Incremented by each initChartData call; a reply is applied only if its captured value still
     * equals this field.
     */
    private int chartRequestSeq = 0;
    private int unSelectTextColor;
    private EnvirTitlePopWindow envirTitlePopWindow;
    private RecordAreaPopWindow recordPop;
    private String sceneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void initView() {
        // Month is the default view, matching the initial dateType and time range of the fields.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        tvBottom1Title.setText("主要耗能设备波动");
        // Kept invisible until the first summary reply, so the first load shows no empty or error
        // state.
        loadingView.setVisibility(View.INVISIBLE);
        llTop3.setVisibility(View.GONE);
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Highlight bar behind the selected tab: height is the tab height minus 16dp, width is the
        // tab width minus 6dp plus 20px; e.g. a 100px tab at density 2 gives a 68px tall bar.
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(HomestayEnergyOptimizationActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(HomestayEnergyOptimizationActivity.this, 6) + 20;
            }
        });
        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds three new notices, anchored to the fluctuation title, the first
                // top card title and the bottom time row.
                final NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(HomestayEnergyOptimizationActivity.this, tvBottom1Title, "最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(HomestayEnergyOptimizationActivity.this, tvTop1Title, "上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(HomestayEnergyOptimizationActivity.this, true,rlBottomTime, "电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // Dismissing any one of the notices closes the other two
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
        // Selected tab text uses the title blue and unselected text is white, so it stays readable
        // on the transparent indicator.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        // The support ViewPager raises any limit below 1 to 1, so both pages can stay alive at
        // once.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);

        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);

        // Swiping or tapping a tab does the same work as the month/year buttons in onclick: it
        // updates the header highlight, aligns the pager and reloads the chart with the matching
        // range.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int previousPosition, int currentPosition) {
                switch (currentPosition) {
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

        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // The popup lists deviceNameList, so it shows whatever the last device-list reply
                // produced; before that reply it is empty.
                envirTitlePopWindow = new EnvirTitlePopWindow(HomestayEnergyOptimizationActivity.this, llMoreDevice, deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag textName) {
                        if(envirTitlePopWindow!=null){
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(textName.text);
                        // The position maps directly into deviceList because both lists are built
                        // from the same filtered order. The chart reloads for the new device and
                        // keeps the current month/year range.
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
        // Must be set before initData runs, because the summary and chart requests both send
        // sceneType.
        sceneType = SceneTypeModel.getSceneType(HomestayEnergyOptimizationActivity.this).toString();
        initData();
    }

    /**
     * Loads the device list for the picker. On a non-empty reply it rebuilds deviceList with the
     * overall entry first, selects that entry and loads its chart. On a null or empty reply it
     * leaves deviceList, deviceId and the title unchanged and requests no chart.
     */
    private void initTotalDeviceList() {
        HttpReleaseManager.getInstance().getOptimizeDeviceList().compose(this.<List<OptimizeDeviceListModel>>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<List<OptimizeDeviceListModel>>() {
            @Override
            public void onNext(List<OptimizeDeviceListModel> models) {
                loadingFinished();
                if (models != null && models.size() > 0) {
                    deviceList.clear();
                    // Synthetic first entry for the whole scene: its id comes from the scene data
                    // id and its class name is "CUSTOMER", so the default chart covers the whole
                    // scene and not a single device.
                    deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(HomestayEnergyOptimizationActivity.this), "CUSTOMER"));
                    for (int i = 0; i < models.size(); i++) {
                        // Entries whose text contains the camera marker are dropped;
                        // initDeviceTitles uses the same test, which keeps indices aligned between
                        // the two lists.
                        if (!models.get(i).getText().contains("摄像头")) {
                            deviceList.add(models.get(i));
                        }
                    }

                    deviceId = deviceList.get(0).getId();
                    className = deviceList.get(0).getClassName();
                    tvTitleDeviceName.setText(deviceList.get(0).getText());
                    initDeviceTitles(deviceList);
                    initChartData(false);
                }
            }

            @Override
            public void onError(String result) {
                super.onError(result);
                loadingFinished();
            }
        }, this,false));
    }

    /**
     * Year view: monthly points from the first day of the year to the year end value from AppUtil.
     * The fields are changed before initChartData so the request reads the new range.
     */
    private void showMonthChart() {
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    /**
     * Month view: daily points from the first day of the month to today.
     */
    private void showDateChart() {
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Requests chart data for the current shared parameters. isShow is passed to BaseSubscriber,
     * and every call shown here passes false.
     */
    private void initChartData(boolean isShow) {
        // Captures this request's number. Example: a month tap sends request 1 and a year tap then
        // sends request 2; if reply 1 arrives last, seq 1 differs from chartRequestSeq 2 and that
        // reply is ignored.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType,"111", deviceId, dateType, binTime, endTime, className).compose(this.<OptimizeChartDataModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeChartDataModel>() {
            @Override
            public void onNext(OptimizeChartDataModel result) {
                // The loading indicator is cleared even for stale replies; only the data update is
                // skipped.
                loadingFinished();
                if (seq != chartRequestSeq) {
                    return;
                }
                // Hands the data to the adapter, which rebuilds both chart pages; a null reply
                // keeps the old chart.
                if (result != null)
                    frgmentAdapter.notifyDataChange(result);
            }

            @Override
            public void onError(String result) {
                super.onError(result);
                loadingFinished();
            }
        }, this,isShow));
    }

    /**
     * Loads the summary data. It is the first step of the loading chain and the target of both
     * retry buttons. Each failed or empty outcome installs a retry listener that calls this method
     * again.
     */
    private void initData() {
        HttpReleaseManager.getInstance().getOptimizeData(sceneType,"111").compose(this.<OptimizeDataModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<OptimizeDataModel>() {
            @Override
            public void onNext(OptimizeDataModel result) {
                loadingFinished();
                // The loading layout first becomes visible here, on the first reply of any kind.
                loadingView.setVisibility(View.VISIBLE);
                if (result != null) {
                    loadingView.showContent();
                    initShow(result);
                    // The device list, and so the chart, is requested only after a non-null
                    // summary. An empty or failed summary leaves the chart unloaded until a retry
                    // succeeds.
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
            public void onError(String result) {
                super.onError(result);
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
     * Fills the cards with fixed placeholder values: zero amounts, rank 1 with an up arrow in
     * green, and empty tag lists.
     */
    private void initDebugData() {
        tvTop1Value.setText("0元");

        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));

        llTop3.setVisibility(View.VISIBLE);
        tvTop3Value.setText("0元");
        tvBottomOneName.setText("0台");
        optNameList.clear();
        tvBottomTwoName.setText("0间");
        roomNameList.clear();
    }

    /**
     * Maps the summary reply onto the cards. An empty field shows "-" or keeps the current text,
     * depending on the field.
     */
    private void initShow(OptimizeDataModel result) {
        if (!TextUtils.isEmpty(result.getCostSavings())) {
            // Savings are shown without a sign, and the sign picks the title: "-12.5" shows
            // "12.5元" under the "can be optimized" title, while "12.5" shows the same amount under
            // the "already optimized" title. replace removes every '-', not only the leading one.
            tvTop1Value.setText((result.getCostSavings().startsWith("-") ? result.getCostSavings().replace("-", "") : result.getCostSavings()) + "元");
            tvTop1Title.setText(result.getCostSavings().startsWith("-") ? "计价方式可优化" : "计价方式已优化");
        } else {
            tvTop1Value.setText("-");
        }
        // A count of "0" or an empty count leaves the number view's current text unchanged.
        if (!TextUtils.isEmpty(result.getAvgPriceCount()) && !"0".equals(result.getAvgPriceCount())) {
            tvTop2Num.setText(result.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(result.getReportNotice())) {
            tvRecordDesc.setText(result.getReportNotice());
        }
        // A trend of "-1" shows the up arrow in green and "1" shows the down arrow in orange. Any
        // other value hides the arrow and uses green.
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
        // With no ranking, the value shows "-" and the arrow and count are hidden, whatever the
        // trend branch set above.
        if (!TextUtils.isEmpty(result.getAvgPriceRanking())) {
            tvTop2Value.setText(result.getAvgPriceRanking());
        } else {
            tvTop2Value.setText("-");
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Num.setVisibility(View.GONE);
        }

        // The count text uses the list size, e.g. three abnormal devices show "3台". A null list
        // shows "0台". Tag texts get "↑" for value type "1" and "↓" for "-1", and no suffix
        // otherwise.
        if (result.getAbnomalDeviceList() != null) {
            tvBottomOneName.setText(result.getAbnomalDeviceList().size() + "台");
            if (result.getAbnomalDeviceList().size() > 0) {
                optNameList.clear();
                for (int i = 0; i < result.getAbnomalDeviceList().size(); i++) {
                    if ("1".equals(result.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName() + "↑");
                    } else if ("-1".equals(result.getAbnomalDeviceList().get(i).getValueType())) {
                        optNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName() + "↓");
                    } else {
                        optNameList.add(result.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        }else{
            tvBottomOneName.setText("0台");
        }


        // Same mapping for rooms with the "间" unit and room type. A null room list leaves the
        // count text as it was.
        if (result.getAbnomalRoomList() != null) {
            tvBottomTwoName.setText(result.getAbnomalRoomList().size() + "间");
            if (result.getAbnomalRoomList().size() > 0) {
                roomNameList.clear();
                for (int i = 0; i < result.getAbnomalRoomList().size(); i++) {
                    if ("1".equals(result.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(result.getAbnomalRoomList().get(i).getRoomName() + "↑");
                    } else if ("-1".equals(result.getAbnomalRoomList().get(i).getRoomType())) {
                        roomNameList.add(result.getAbnomalRoomList().get(i).getRoomName() + "↓");
                    } else {
                        roomNameList.add(result.getAbnomalRoomList().get(i).getRoomName());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the picker labels from the given list with the same camera filter. Called with the
     * already filtered deviceList, so the result has one label per entry in the same order.
     */
    private void initDeviceTitles(List<OptimizeDeviceListModel> modelList) {
        deviceNameList.clear();
        for (int j = 0; j < modelList.size(); j++) {
            if (!modelList.get(j).getText().contains("摄像头")) {
                deviceNameList.add(modelList.get(j).getText());
            }
        }
    }

    /**
     * Highlights the month switch and shows its status marker; setNowYearValue below is its
     * mirror, so exactly one marker is visible after either call.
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
     * Single handler for the month/year switches, the report download and the two expandable
     * bottom panels.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year,R.id.tv_record_detail, R.id.iv_bottom_more_one, R.id.iv_bottom_more_two})
    public void onclick(View v) {
        switch (v.getId()) {
            // The month and year cases repeat the tab page-change listener so the buttons and tabs
            // stay in step.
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
            case R.id.tv_record_detail://报告下载
                // Opens the download popup anchored to the main layout, then calls
                // showReadPermission.
                new DownloadRecordPopWindow(this, llMain,"http://203.0.113.10/iioteem/api/optimize/app/downloadReport");
                showReadPermission();
                break;
            case R.id.iv_bottom_more_one:
                // First tap expands the panel by hiding the count, showing the scroll view and
                // rendering the tags; the next tap collapses it. Tags are added right away and
                // again 100ms later on the main thread handler.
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
                // Same toggle for the room panel, using roomNameList.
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
                    },100);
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
     * Builds five CardBean items with ids 0 to 4 and labels "10000" to "10004".
     */
    private List<CardBean> initDeviceList() {
        List<CardBean> deviceList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            CardBean cardBean = new CardBean(i, (i + 10000) + "");
            deviceList.add(cardBean);
        }
        return deviceList;
    }

    /**
     * Pager adapter for the two chart pages. It keeps the latest chart reply and passes it to
     * every fragment it creates.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Null until the first chart reply arrives, so fragments created before then get a null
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
            // Reuses the recycled tab view when one is passed in and inflates the tab layout only
            // when it is null. The view is cast to TextView, so the layout's root must be a
            // TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position % titles.length]);

            int paddingHorizontal = AppUtil.dip2px(HomestayEnergyOptimizationActivity.this, 10);
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // "type" tells the fragment which page it renders: 0 for the month page and 1 for the
            // year page, matching the titles order.
            EnergyOptChartItemFragment energyOptChartItemFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData", chartModelData);
            energyOptChartItemFragment.setArguments(bundle);
            return energyOptChartItemFragment;
        }

        /**
         * Stores the reply before notifying, because the recreated fragments read chartModelData
         * in getFragmentForPage.
         */
        public void notifyDataChange(OptimizeChartDataModel result) {
            chartModelData = result;
            notifyDataSetChanged();
        }

        // Forces pages to be recreated so they pick up the new chart data
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
