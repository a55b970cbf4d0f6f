/*
 * Shows an energy-optimization screen for the travel scene. It pairs a summary panel (cost
 * savings, average-price ranking and trend, abnormal devices) with a two-page month/year chart
 * pager for one selected device. Loading runs in a chain: initView ends by calling initData. A
 * successful summary triggers initTotalDeviceList, and that in turn triggers the first
 * initChartData. Later tab, month/year or device changes only rewrite the shared query fields
 * (deviceId, className, dateType, binTime, endTime) and call initChartData again. Each chart reply
 * is pushed into MyAdapter, which rebuilds both chart fragments with the new data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel.activity;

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

public class TravelEnergyOptimizationActivity extends HttpActivity{
    Unbinder unbinder;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;
    @BindView(R.id.tv_now_year)
    TextView tvNowYear;
    @BindView(R.id.tv_record_detail)
    TextView tvRecordDetail;
    @BindView(R.id.tv_record_desc)
    TextView tvRecordDesc;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;
    @BindView(R.id.ll_now_year)
    LinearLayout llNowYear;
    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.tv_now_year_status)
    TextView tvNowYearStatus;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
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
    @BindView(R.id.iv_right_notice)
    ImageView ivRightNotice;

    /**
     * Tab labels for the two chart pages; index 0 is the month page and index 1 the year page, and
     * MyAdapter.getCount uses this length as the page count.
     */
    private String[] titles = {"当月","当年"};
    private RecordAreaPopWindow recordPop;
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter frgmentAdapter;
    private LayoutInflater inflate;
    private String[] names = {"室外","客厅","厨房","101房间","主卧","餐厅","测试房间1","测试房间2"};
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Devices offered for chart selection. Index 0 is always a synthetic overall entry; the
     * popup's click position indexes straight into this list, so it must stay in the same order as
     * deviceNameList.
     */
    private ArrayList<OptimizeDeviceListModel> deviceList = new ArrayList<>();
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    private String[] opt1 = {"热水器","102空调","中央空调","冰箱","微波炉"};
    private String[] opt2 = {"202房间","205房间"};
    /**
     * Display texts passed to the device popup, rebuilt by initDeviceTitles from deviceList in the
     * same order.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Names of abnormal devices, each with a trend arrow appended, filled by initShow and shown as
     * tags when the bottom panel is expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * Expanded state of the abnormal-device panel, flipped on each tap of its more icon.
     */
    private boolean isBottomOne = false;
    private boolean isBottomTwo = false;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_opt_record_left)
    ImageView ivOptRecordLeft;
    @BindView(R.id.rl_bottom_time)
    RelativeLayout rlBottomTime;
    @BindView(R.id.sv_one)
    CustomScrollView svOne;
    /**
     * Query state shared by every chart request; deviceId and className stay empty until the
     * device list has loaded.
     */
    public String deviceId = "";
    public String dateType = "date";
    /**
     * Starts with the current-month range so the defaults match page 0, which is selected on
     * entry.
     */
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime = AppUtil.TodayNoTime();
    private String className = "";
    /**
     * Incremented for each chart request so that replies arriving out of order can be told apart
     * from the latest one.
     */
    private int chartRequestSeq = 0;
    /**
     * Scene type string read once in initView and sent with both the summary request and the chart
     * requests.
     */
    private String sceneType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization_travel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Highlights the month selector before any data arrives, matching the initially selected
        // first page.
        setNowMonthValue();
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setVisibility(View.INVISIBLE);
        // The highlight drawable is sized from each tab rather than fixed. At a density where 16dp
        // is 32px and 6dp is 12px, a 200x80 px tab gets a 208x48 px bar: height 80-32, width
        // 200-12+20.
        moretabIndicator.setScrollBar(new DrawableBar(TravelEnergyOptimizationActivity.this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight -AppUtil.dip2px(TravelEnergyOptimizationActivity.this,16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(TravelEnergyOptimizationActivity.this, 6) + 20;
            }
        });

        ivRightNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three hint popups open together, each anchored to the section it explains:
                // the abnormal-device title, the savings title and the bottom time row.
                final NoticeOptPopWindow noticeOptPopWindow = new NoticeOptPopWindow(TravelEnergyOptimizationActivity.this,tvBottom1Title,"最近七天平均能耗对比历史平均能耗，波动上升或下降超过20%的设备");
                final NoticeOptPopWindow noticeOptPopWindow1 = new NoticeOptPopWindow(TravelEnergyOptimizationActivity.this,tvTop1Title,"上个月使用峰谷电结算，节省的费用");
                final NoticeOptPopWindow noticeOptPopWindow2 = new NoticeOptPopWindow(TravelEnergyOptimizationActivity.this,true,rlBottomTime,"电量数据通过单独装设设备计算，与电力结算抄表周期、抄表精度可能存在不一致");
                // The dismiss listeners are cross-wired, so closing any one popup also closes the
                // other two and the hints behave as a single overlay.
                noticeOptPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow1.dismiss();;
                        noticeOptPopWindow2.dismiss();;
                    }
                });
                noticeOptPopWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow.dismiss();;
                        noticeOptPopWindow2.dismiss();;
                    }
                });
                noticeOptPopWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeOptPopWindow.dismiss();;
                        noticeOptPopWindow1.dismiss();;
                    }
                });
            }
        });

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        unSelectTextColor = Color.WHITE;
        // Selected tab text is the blue title color and unselected tabs are white, which fits the
        // transparent indicator background set above.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        // Binds the scroll indicator to the chart ViewPager so tab taps and swipes stay in sync;
        // the adapter set below supplies both the tab views and the fragments.
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        frgmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Swiping or tapping a tab repeats the same three steps as the month/year selectors in
        // onclick: restyle the selector, set the page, and reload the chart for that range.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                switch (currentItem){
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
                // A new popup is built on each tap from the current deviceNameList, so it shows
                // whatever the last device-list load produced.
                envirTitlePopWindow = new EnvirTitlePopWindow(TravelEnergyOptimizationActivity.this,llMoreDevice,deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag ksTag) {
                        if (envirTitlePopWindow!=null){
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(ksTag.text);
                        // Position maps directly into deviceList because deviceNameList holds the
                        // same entries in the same order; the chart then reloads for the chosen
                        // device without a loading dialog.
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
        sceneType = SceneTypeModel.getSceneType(this).toString();
        // Starts the load chain; the device list and charts load only after this summary request
        // succeeds.
        initData();
    }

    //获取设备列表
    private void initTotalDeviceList() {
        // Loads the selectable devices, then selects the first one and requests its chart. On an
        // empty or null reply, nothing changes and no chart request is made.
        HttpReleaseManager.getInstance().getOptimizeDeviceList()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<List<OptimizeDeviceListModel>>(new HttpOnNextListener<List<OptimizeDeviceListModel>>(){
                    @Override
                    public void onNext(List<OptimizeDeviceListModel> deviceListModels) {
                        loadingFinished();
                        if (deviceListModels!=null && deviceListModels!=null && deviceListModels.size()>0){
                            deviceList.clear();
                            // Prepends the overall entry, built with the scene's data id and the
                            // "CUSTOMER" class. Because index 0 is always this entry, it becomes
                            // the default selection below.
                            deviceList.add(new OptimizeDeviceListModel("总体", AppUtil.getSceneDataId(TravelEnergyOptimizationActivity.this),"CUSTOMER"));
                            for (int i=0;i<deviceListModels.size();i++){
                                //这里不展示摄像头
                                if (!deviceListModels.get(i).getText().contains("摄像头")){
                                    deviceList.add(deviceListModels.get(i));
                                }
                            }
                            // Picks index 0 (the overall entry) as the current device, then fills
                            // the popup names before the first chart request goes out.
                            deviceId = deviceList.get(0).getId();
                            className = deviceList.get(0).getClassName();
                            tvTitleDeviceName.setText(deviceList.get(0).getText());
                            initDeviceTitles(deviceList);
                            initChartData(false);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                },this,false));
    }


    private void showMonthChart() {
        // Year page: a monthly series from the first day of the year through
        // AppUtil.YearyNoTime().
        dateType = "month";
        binTime = AppUtil.YearFirstDay();
        endTime = AppUtil.YearyNoTime();
        initChartData(false);
    }

    private void showDateChart() {
        // Month page: a daily series from the first day of the current month through today.
        dateType ="date" ;
        binTime = AppUtil.MonthFirstDay();
        endTime = AppUtil.TodayNoTime();
        initChartData(false);
    }

    private void initChartData(boolean isShowLoading) {
        // Captures this request's number. Say the user taps year then month quickly: the year
        // request gets seq 1 and the month request seq 2, so a late year reply finds seq !=
        // chartRequestSeq and is dropped.
        final int seq = ++chartRequestSeq;
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType,"111",deviceId,dateType,binTime,endTime,className)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeChartDataModel>(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel optimizeChartDataModel) {
                        loadingFinished();
                        // loadingFinished runs before this check so that a dropped stale reply
                        // still closes any loading indicator it opened.
                        if (seq != chartRequestSeq) {
                            return;
                        }
                        if (optimizeChartDataModel!=null){
                            // Hands the data to the adapter, which recreates both chart fragments
                            // with it as their argument.
                            frgmentAdapter.notifyDataChange(optimizeChartDataModel);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                }, this,isShowLoading));
    }

    private void initData() {
        // Fetches the summary figures. Success shows the content and continues to the device list;
        // a null body shows the empty state and an error shows the state view. Both retry by
        // calling this method again.
        HttpReleaseManager.getInstance().getOptimizeData(sceneType,"111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<OptimizeDataModel>(new HttpOnNextListener<OptimizeDataModel>(){
                    @Override
                    public void onNext(OptimizeDataModel optimizeDataModel) {
                        loadingFinished();
                        // The loading layout starts invisible in initView and is revealed only
                        // once the first reply or error comes back.
                        loadingView.setVisibility(View.VISIBLE);
                        if (optimizeDataModel!=null){
                            loadingView.showContent();
                            initShow(optimizeDataModel);
                            initTotalDeviceList();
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
                },this));
    }

    //调试数据使用
    private void initDebugData() {
        // Fills the summary views with fixed placeholder values and clears the tag name lists,
        // without making any request.
        tvTop1Value.setText("0元");
        tvTop2Value.setText("1");
        tvTop2Num.setText("1");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        tvBottomOneName.setText("0台");
        optNameList.clear();
        roomNameList.clear();
    }

    private void initShow(OptimizeDataModel optModelData) {
        // Savings come as a signed string. For "-12.5" the value shows "12.5元" with the
        // can-be-optimized title. For "8" it shows "8元" with the already-optimized title. An empty
        // value shows "-" and leaves the title unchanged.
        if (!TextUtils.isEmpty(optModelData.getCostSavings())){
            // replace removes every '-' in the string, not only the leading sign.
            tvTop1Value.setText((optModelData.getCostSavings().startsWith("-")?optModelData.getCostSavings().replace("-",""):optModelData.getCostSavings())+"元");
            tvTop1Title.setText(optModelData.getCostSavings().startsWith("-")? "计价方式可优化":"计价方式已优化");
        }else{
            tvTop1Value.setText("-");
        }
        if (!TextUtils.isEmpty(optModelData.getAvgPriceRanking())){
            tvTop2Value.setText(optModelData.getAvgPriceRanking());
        }else{
            tvTop2Value.setText("-");
        }
        // A count that is empty or exactly "0" leaves the previous tvTop2Num text in place.
        if (!TextUtils.isEmpty(optModelData.getAvgPriceCount()) && !"0".equals(optModelData.getAvgPriceCount())){
            tvTop2Num.setText(optModelData.getAvgPriceCount());
        }
        if (!TextUtils.isEmpty(optModelData.getReportNotice())){
            tvRecordDesc.setText(optModelData.getReportNotice());
        }
        // Trend "-1" shows the up arrow in green and "1" the down arrow in orange. Any other value
        // hides the arrow and uses green text.
        if ("-1".equals(optModelData.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }else if ("1".equals(optModelData.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        }else{
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }
        // The count line reads, for example, "3台" for three abnormal devices. The tag names are
        // cleared and rebuilt only when the list is non-empty.
        if (optModelData.getAbnomalDeviceList()!=null){
            tvBottomOneName.setText(optModelData.getAbnomalDeviceList().size()+"台");
            if (optModelData.getAbnomalDeviceList().size()>0){
                optNameList.clear();
                for (int i=0;i<optModelData.getAbnomalDeviceList().size();i++){
                    // valueType "1" appends an up arrow to the device name and "-1" a down arrow;
                    // any other type leaves the name bare.
                    if ("1".equals(optModelData.getAbnomalDeviceList().get(i).getValueType())){
                        optNameList.add(optModelData.getAbnomalDeviceList().get(i).getDeviceName()+ "↑");
                    }else if ("-1".equals(optModelData.getAbnomalDeviceList().get(i).getValueType())){
                        optNameList.add(optModelData.getAbnomalDeviceList().get(i).getDeviceName()+"↓");
                    }else{
                        optNameList.add(optModelData.getAbnomalDeviceList().get(i).getDeviceName());
                    }
                }
            }
        }

    }

    private void initDeviceTitles(List<OptimizeDeviceListModel> deviceList) {
        // Entries whose text contains the camera word are skipped. deviceList already excludes
        // them and its overall entry never contains it, so the result keeps deviceList's indices.
        deviceNameList.clear();
        for (int i=0;i<deviceList.size();i++){
            if (!deviceList.get(i).getText().contains("摄像头")){
                deviceNameList.add(deviceList.get(i).getText());
            }
        }
    }

    /**
     * Colors the month selector blue with its status marker shown, and greys the year selector
     * with its marker hidden; setNowYearValue is the mirror image.
     */
    public void setNowMonthValue(){
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowYear.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowYearStatus.setVisibility(View.INVISIBLE);
    }
    public void setNowYearValue(){
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowYear.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowYearStatus.setVisibility(View.VISIBLE);
    }
    @OnClick({R.id.iv_bottom_more_one,R.id.ll_now_month,R.id.ll_now_year,R.id.tv_record_detail})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_bottom_more_one:
                // Toggles between the collapsed view, which shows the device count, and the
                // expanded scroll view, which shows the abnormal-device tags.
                isBottomOne = !isBottomOne;
                if (isBottomOne){
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    // The tags are added immediately and again 100 ms later on the main-thread
                    // handler, after the scroll view has been made visible.
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tagTitleOptimi.addOptTags(optNameList);
                        }
                    },100);
                    tagTitleOptimi.addOptTags(optNameList);
                }else{
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomOneName.setVisibility(View.VISIBLE);
                    svOne.setVisibility(View.GONE);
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
            // Opens the report download popup over the main layout with the download endpoint,
            // then calls the inherited read-permission prompt.
            case R.id.tv_record_detail:
                String urlBase = "http://203.0.113.10/iioteem/api/optimize/app/downloadReport";
                new DownloadRecordPopWindow(TravelEnergyOptimizationActivity.this,llMain,urlBase);
                showReadPermission();
                break;
        }
    }



    private List<CardBean> initDeviceList() {
        List<CardBean> cardList = new ArrayList<>();
        // Builds five cards with ids 0 to 4 and texts "10000" to "10004". The int sum is computed
        // before the string concatenation, so i=2 gives "10002".
        for (int i=0;i<5;i++){
            cardList.add(new CardBean(i,i+10000+""));
        }
        return cardList;
    }
    /**
     * ViewPager适配器
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Latest chart reply; it is null until the first chart request succeeds, and every
         * fragment created afterwards receives it.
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
            // Reuses the tab view when the indicator supplies one, and inflates R.layout.tab_top
            // only for new tabs; that layout's root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(TravelEnergyOptimizationActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyOptChartItemFragment energyChartItemFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            // "type" tells the fragment which page it draws: 0 for the month page and 1 for the
            // year page, matching titles.
            bundle.putInt("type",position);
            bundle.putParcelable("chartData",chartModelData);
            energyChartItemFragment.setArguments(bundle);
            return energyChartItemFragment;
        }
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged discard the existing fragments
            // and call getFragmentForPage again, which is the only way new chart data reaches
            // them, since it travels in the arguments bundle.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Stores the data before notifying, so the fragments recreated by notifyDataSetChanged
         * read the new model.
         */
        public void notifyDataChange(OptimizeChartDataModel data){
            this.chartModelData = data;
            notifyDataSetChanged();
        }

    }
}
