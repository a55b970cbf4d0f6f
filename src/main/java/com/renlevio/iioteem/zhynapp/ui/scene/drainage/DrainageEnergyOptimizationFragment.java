/*
 * Shows an energy optimisation screen: summary figures, two expandable tag lists of flagged
 * devices and rooms, a device picker and a two-page chart pager for the current month and the
 * current year. initView wires the tab indicator, pager adapter and picker, reads sceneType and
 * calls initData. When initData's response arrives, initShow fills the summary, fills the parallel
 * deviceList and deviceNameList, selects the first device and calls initChartData. Chart requests
 * read the shared fields deviceId, dateType, binTime and endTime, which the tab switch and the
 * device picker rewrite before each request. Each chart response goes to MyAdapter, which rebuilds
 * both chart pages with the new model.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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

/**
 * 能源优化
 */

public class DrainageEnergyOptimizationFragment extends HttpFragment {

    /**
     * Tab labels; the length also gives the adapter's page count, so index 0 is the month page and
     * index 1 the year page.
     */
    private String[] titles = {"当月","当年"};
    private String[] names = {"室外","客厅","厨房","101房间","主卧","餐厅","测试房间1","测试房间2"};
    /**
     * Holds the most recently opened device picker; each click on the device row replaces it with
     * a new instance.
     */
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Kept in the same order as deviceNameList, so a position chosen in the picker's name list
     * indexes the matching device here.
     */
    private ArrayList<OptimizeDataModel.DeviceTotalListBean> deviceList = new ArrayList<>();
    private String[] opt1 = {"热水器","102空调","中央空调","冰箱","微波炉"};
    private String[] opt2 = {"202房间","205房间"};
    /**
     * Names shown in the device picker, filled by initDeviceTitles from the same response list as
     * deviceList.
     */
    private List<String> deviceNameList =new ArrayList<>();
    /**
     * Tag texts for the flagged-device section; they are rendered only when that section is
     * expanded.
     */
    ArrayList<String> optNameList = new ArrayList<>();
    /**
     * Tag texts for the flagged-room section, rendered only when that section is expanded.
     */
    ArrayList<String> roomNameList = new ArrayList<>();
    /**
     * 展开
     */
    private boolean isBottomOne = false;
    /**
     * Expansion state of the room section; it is flipped on each tap of its arrow, like
     * isBottomOne for the device section.
     */
    private boolean isBottomTwo = false;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;
    @BindView(R.id.tv_title_device_name)
    TextView tvTitleDeviceName;
    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_top1_title)
    TextView tvTop1Title;
    @BindView(R.id.tv_top1_value)
    TextView tvTop1Value;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_top2_title)
    TextView tvTop2Title;
    @BindView(R.id.tv_top2_value)
    TextView tvTop2Value;
    @BindView(R.id.iv_top2_arrow)
    ImageView ivTop2Arrow;
    @BindView(R.id.tv_top2_num)
    TextView tvTop2Num;
    @BindView(R.id.ll_top3)
    LinearLayout llTop3;
    @BindView(R.id.tv_top3_title)
    TextView tvTop3Title;
    @BindView(R.id.tv_top3_value)
    TextView tvTop3Value;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.tv_bottom1_title)
    TextView tvBottom1Title;
    @BindView(R.id.tv_bottom_one_name)
    TextView tvBottomOneName;
    @BindView(R.id.iv_bottom_more_one)
    ImageView ivBottomMoreOne;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    @BindView(R.id.tv_bottom2_title)
    TextView tvBottom2Title;
    @BindView(R.id.tv_bottom_two_name)
    TextView tvBottomTwoName;
    @BindView(R.id.iv_bottom_more_two)
    ImageView ivBottomMoreTwo;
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
    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    @BindView(R.id.sv_one)
    ScrollView svOne;
    @BindView(R.id.sv_two)
    ScrollView svTwo;
    @BindView(R.id.tag_title_optimi)
    TagView tagTitleOptimi;
    @BindView(R.id.tag_title_room)
    TagView tagTitleRoom;

    /**
     * Links moretabIndicator to vpChart, so tapping a tab and swiping a page both select the same
     * position.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyAdapter frgmentAdapter;
    /**
     * Colour of the unselected tab text; the selected tab uses colorTitleBlue through the
     * transition listener.
     */
    private int unSelectTextColor;
    /**
     * Read once in initView before any request is sent, and passed as the first argument of both
     * requests.
     */
    private String sceneType;

    //请求数据的参数
    public String deviceId = "";
    /**
     * "date" goes with the month page and the range from the first day of the month to today.
     * "month" goes with the year page and the range from the first day of the year.
     */
    public String dateType = "date";//date, month
    /**
     * These defaults equal what showDateChart sets, so a chart request made before any tab change
     * matches tab 0.
     */
    public String binTime = AppUtil.MonthFirstDay();
    public String endTime =AppUtil.TodayNoTime();
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optimization;
    }

    @Override
    protected void initView() {

        // Highlights the month label at start, matching the pager's default first page.
        setNowMonthValue();
        StatusBarUtil.fillHeight(getContext(),vFakeStatusbar);
        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The third summary block stays hidden here and again in initShow.
        llTop3.setVisibility(View.GONE);
        // Made visible when initData's response or error arrives.
        loadingView.setVisibility(View.INVISIBLE);
        tvBottom2Title.setText("非合理环境区域");

        // Centres a drawable behind the selected tab. Its height is the tab height minus
        // dip2px(16). Its width is the tab width minus dip2px(6) plus 20 raw pixels; for example,
        // if dip2px(6) returns 12, a 200 px tab gives 200 - 12 + 20 = 208.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int height) {
                return  height - AppUtil.dip2px(getActivity(),16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(),6) +20;
            }
        });
        unSelectTextColor = Color.WHITE;
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        // Tabs keep their own widths instead of splitting the row evenly.
        moretabIndicator.setSplitAuto(false);
        // ViewPager raises any limit below 1 to 1, so the neighbouring chart page is still kept
        // alive.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());

        frgmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(frgmentAdapter);
        // Whether the user taps a tab or swipes, this updates the highlighted label, syncs the
        // pager and requests the chart range for that page.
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

        // Each tap builds a fresh popup over the current deviceNameList and flips the arrow up.
        // Choosing a tag or dismissing the popup turns the arrow back down.
        llMoreDevice.setOnClickListener(new View.OnClickListener() {  //点击设备切换图表数据
            @Override
            public void onClick(View v) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), llMoreDevice,deviceNameList);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                        tvTitleDeviceName.setText(tag.text);
                        // This rebuilds the pages with the chart model already held. The new
                        // device's data arrives with the request below.
                        frgmentAdapter.notifyDataSetChanged();
                        deviceId = deviceList.get(position).getDeviceId();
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

        // Must be set before initData, because both requests send it.
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        initData();
    }
                            /*************************网络数据设置**************************/

    /**
     * 图表数据
     */
    private void showMonthChart() {
        // The year page asks for monthly points from the first day of the year to today.
        dateType = "month";
        binTime  = AppUtil.YearFirstDay();
        endTime =AppUtil.TodayNoTime();
        initChartData(false);
    }

    private void showDateChart() {
        // The month page asks for daily points from the first day of the month to today.
        dateType = "date";
        binTime = AppUtil.MonthFirstDay();
        endTime =AppUtil.TodayNoTime();
        initChartData(false);
    }

    /**
     * Sends the current deviceId, dateType, binTime and endTime, so callers set those fields
     * first. bindRecycler ties the subscription to the fragment's lifecycle.
     */
    private void initChartData(boolean isRefresh) {
        // isRefresh is false for the first load and true when a retry is tapped on the empty or
        // error view. The value is passed through to BaseSubscriber unchanged.
        HttpReleaseManager.getInstance().getOptimizeChartData(sceneType,"111",deviceId,dateType,binTime,endTime,"className")
                .compose(bindRecycler()) //生命周期管理
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeChartDataModel>() {
                    @Override
                    public void onNext(OptimizeChartDataModel model) {
                        loadingFinished();
                        // A non-null model is handed to the adapter, which recreates both chart
                        // pages with it. A null model shows the empty state, and tapping it
                        // retries with isRefresh true.
                        if (model != null){
                            loadingView.showContent();
                            frgmentAdapter.notifyDataChange(model);
                        }else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {  //空状态点击刷新
                                @Override
                                public void onClick(View v) {
                                    initChartData(true);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The parent handling runs first. Then the error state is made visible,
                        // and tapping it sends the same chart request again.
                        super.onError(message);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {  //网络错误点击刷新
                            @Override
                            public void onClick(View v) {
                                initChartData(true);
                            }
                        });
                    }
                }, this,isRefresh));
    }
    /**
     * 能源优化数据
     */
    private void initData() {
        //请求网络数据
        HttpReleaseManager.getInstance().getOptimizeData(sceneType,"111")
                .compose(bindRecycler()) //生命周期管理
                .subscribe(new BaseSubscriber(new HttpOnNextListener<OptimizeDataModel>() {
                    @Override
                    public void onNext(OptimizeDataModel model) {
                        loadingFinished();
                        // The loading view starts INVISIBLE in initView and is shown here once any
                        // response comes in.
                        loadingView.setVisibility(View.VISIBLE);
                        if (model != null){
                            loadingView.showContent();
                            initShow(model);
                        }else {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {  //空状态点击刷新
                                @Override
                                public void onClick(View v) {
                                    // A retry repeats the whole load. On success, initShow runs
                                    // again and starts a new chart request.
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
                        loadingView.setStateClickListener(new View.OnClickListener() {  //网络错误点击刷新
                            @Override
                            public void onClick(View v) {
                                // The error retry also reloads the summary, and the chart load
                                // follows it.
                                initData();
                            }
                        });
                    }
                }, this));
    }

    /**
     * 能源优化测试数据设置
     */
    private void initDebugData() {
        tvTop1Value.setText("1344元");
        tvTop2Value.setText("29");
        tvTop2Num.setText("3");
        ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
        tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
        tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        tvBottomOneName.setText("5台");
        optNameList.clear();
        for (int i = 0; i < 5; i++) {
            optNameList.add("测试设备"+i);
        }
        tvBottomTwoName.setText("2间");
        roomNameList.clear();
        for (int i = 0; i < 2; i++) {
            roomNameList.add("测试房间"+i);
        }

        for (int i = 0; i < 8; i++) {
            deviceList.add(new OptimizeDataModel.DeviceTotalListBean("测试设备"+i,""+i));
        }

        for (int i = 0; i < 8; i++) {
            deviceNameList.add("测试设备"+i);
        }
        tvTitleDeviceName.setText("测试设备1");
        deviceId = "0";
        initChartData(false);
    }

    /**
     * Each text field is overwritten only when the response value is non-empty; otherwise the
     * previous text stays.
     */
    private void initShow(OptimizeDataModel model) {
        if (!TextUtils.isEmpty(model.getCostSavings())){
            tvTop1Value.setText(model.getCostSavings()+"元");
        }
        if (!TextUtils.isEmpty(model.getAvgPriceRanking())){
            tvTop2Value.setText(model.getAvgPriceRanking());
        }
        if (!TextUtils.isEmpty(model.getAvgPriceCount())){
            tvTop2Num.setText(model.getAvgPriceCount());
        }

        // Trend "0" shows the up arrow in teal, and "1" shows the down arrow in orange-red. Any
        // other value, null included, hides the arrow and uses teal.
        if ("0".equals(model.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_top_1);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }else if ("1".equals(model.getAvgPriceTrend())){
            ivTop2Arrow.setImageResource(R.mipmap.arrow_bottom_1);
            tvTop2Value.setTextColor(Color.parseColor("#F06838"));
            tvTop2Num.setTextColor(Color.parseColor("#F06838"));
        }else {
            ivTop2Arrow.setVisibility(View.GONE);
            tvTop2Value.setTextColor(Color.parseColor("#50E3C2"));
            tvTop2Num.setTextColor(Color.parseColor("#50E3C2"));
        }

        llTop3.setVisibility(View.GONE);

        // The count shows the list size with the unit 台; three devices give "3台". With an empty
        // list the count reads "0台" and optNameList keeps its earlier contents.
        if (model.getAbnomalDeviceList() != null){
            tvBottomOneName.setText(model.getAbnomalDeviceList().size()+"台");
            if (model.getAbnomalDeviceList().size() >0){
                optNameList.clear();
                for (int i = 0; i < model.getAbnomalDeviceList().size(); i++) {
                    optNameList.add(model.getAbnomalDeviceList().get(i).getDeviceName());
                }
            }
        }

        // Rooms follow the same pattern with the unit 处. The names go into roomNameList only when
        // the list is non-empty.
        if (model.getAbnomalRoomList() != null){
            tvBottomTwoName.setText(model.getAbnomalRoomList().size()+"处");
            if (model.getAbnomalRoomList().size() >0){
                roomNameList.clear();
                for (int i = 0; i < model.getAbnomalRoomList().size(); i++) {
                    roomNameList.add(model.getAbnomalRoomList().get(i).getRoomName());
                }
            }
        }

        // With no devices, deviceId keeps its previous value and no chart request is made from
        // here. Otherwise the first device becomes the selection and its chart is loaded.
        if (model.getDeviceTotalList() != null && model.getDeviceTotalList().size() >0){
            tvTitleDeviceName.setText(model.getDeviceTotalList().get(0).getDeviceName());
            deviceId = model.getDeviceTotalList().get(0).getDeviceId(); //默认第一个设备的ID
            // This replaces the list. Its order must stay the same as deviceNameList for the
            // position lookup in the popup.
            deviceList.clear();
            deviceNameList.clear();
            // deviceNameList was cleared just above, so the names appended next line up index by
            // index with these entries.
            deviceList.addAll(model.getDeviceTotalList());
            initDeviceTitles(model);
            initChartData(false);  //初始化图表数据
        }
    }

    /**
     * Appends one name per device in response order, so deviceNameList index i names deviceList
     * index i.
     */
    private void initDeviceTitles(OptimizeDataModel model) {
        for (int i = 0; i < model.getDeviceTotalList().size(); i++) {
            deviceNameList.add(model.getDeviceTotalList().get(i).getDeviceName());
        }
    }

    /**
     * Blue text and a visible status marker go on the month label, gray and a hidden marker on the
     * year label. setNowYearValue does the reverse.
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
     * The two arrows toggle their sections. The two date labels do the same as a tab change:
     * highlight, pager position and chart request.
     */
    @OnClick({R.id.iv_bottom_more_one,R.id.iv_bottom_more_two,R.id.ll_now_month,R.id.ll_now_year})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_bottom_more_one:
                // When expanded, the count text gives way to a scroll view of tags built from the
                // current name list. When collapsed, the count text returns.
                isBottomOne = !isBottomOne;
                if (isBottomOne){
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomOneName.setVisibility(View.GONE);
                    svOne.setVisibility(View.VISIBLE);
                    //异步
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleOptimi != null)
                                tagTitleOptimi.addOptTags(optNameList);
                        }
                    }, 100);
                    tagTitleOptimi.addOptTags(optNameList);

                }else {
                    ivBottomMoreOne.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomOneName.setVisibility(View.VISIBLE);
                    svOne.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_bottom_more_two:
                // Same expand and collapse steps as the device section, using svTwo, tagTitleRoom
                // and roomNameList.
                isBottomTwo = !isBottomTwo;
                if (isBottomTwo){
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_more);
                    tvBottomTwoName.setVisibility(View.GONE);
                    svTwo.setVisibility(View.VISIBLE);
                    //异步
                    BaseApplication.getmMainThreadHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (tagTitleRoom != null)
                                tagTitleRoom.addOptTags(roomNameList);
                        }
                    }, 100);
                    tagTitleRoom.addOptTags(roomNameList);

                }else {
                    ivBottomMoreTwo.setImageResource(R.mipmap.notice_optimi_nomal);
                    tvBottomTwoName.setVisibility(View.VISIBLE);
                    svTwo.setVisibility(View.GONE);
                }
                break;

            // setCurrentItem(0) selects the month page, and showDateChart resets the range and
            // requests the chart.
            case R.id.ll_now_month:
                setNowMonthValue();
                vpChart.setCurrentItem(0);
                showDateChart();
                break;

            // Mirrors the month case for the year page, with the range from the first day of the
            // year to today.
            case R.id.ll_now_year:
                setNowYearValue();
                vpChart.setCurrentItem(1);
                showMonthChart();
                break;

        }
    }

    /**
     * Builds the two chart pages. It holds the latest chart model, and each page gets that model
     * in its arguments when it is created.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Null until the first chart response arrives, so pages built before then get a null
         * chartData argument.
         */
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
                // The inflated root is cast to TextView below, so tab_top's root view must be a
                // TextView.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside titles; with two titles, position 2 would show
            // titles[0].
            textView.setText(titles[position%titles.length]);
            int dip2px = AppUtil.dip2px(getActivity(),10);
            textView.setPadding(dip2px,0,dip2px,0);
            return convertView;
        }

        /**
         * 返回POSITION_NONE，使notifyDataSetChanged时页面强制刷新
         */
        @Override
        public int getItemPosition(Object object) {
            // Because the pager treats every page as gone, it destroys the current chart fragments
            // and calls getFragmentForPage again to build new ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each call makes a new fragment whose "type" is the page index (0 month, 1 year) and
            // whose "chartData" is the model held at that moment.
            EnergyOptChartItemFragment listFragment = new EnergyOptChartItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putParcelable("chartData",chartModelData);
            listFragment.setArguments(bundle);
            return listFragment;
        }

        /**
         * Stores the model before notifying, so the recreated pages receive it in their arguments.
         */
        public void notifyDataChange(OptimizeChartDataModel chartModelData) {
            this.chartModelData = chartModelData;
            notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout, and the views are bound to that result. The Unbinder is
        // kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is gone; any later access to them, such as
        // the delayed tag calls, must check for null.
        unbinder.unbind();
    }
}
