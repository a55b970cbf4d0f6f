/*
 * Builds the smart-home home screen. initView sets up the shortcut grid from saved preferences,
 * starts the home-data request, and fills a one-row charging-pile grid with ten generated entries.
 * A non-null response is stored in homeAllDataModel and then a fixed chain runs, each step calling
 * the next: weather, warnings, consumption totals, the three-segment usage bar, then the monthly
 * water/power progress bars. On error a fallback fills the same views with fixed text and "暂无数据"
 * chart messages. The shared model is read again by onResume, onHiddenChanged and the scroll
 * listener, which replays the progress and chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.GridViewEditAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.HorizontalGridViewAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 智能家居首页 view 实现类
 */
public class SmarthomeHomeFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;

    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.llhomeScene_sel)
    LinearLayout llhomeScene_sel;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    private  Context context;
    private  SFUtils sfUtils;
    /**
     * Adapter for the shortcut grid; initGridView builds a new one on every call, including each
     * onResume.
     */
    GridViewEditAdapter adapter;
    /**
     * Charging-pile grid; setGridView gives it one column per item and a fixed pixel width so all
     * items sit in a single horizontal row.
     */
    @BindView(R.id.grid)
    GridView gridView_cdz;
    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_33)
    TextView tv_33;

    private LineChartLoadView lineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;

    /**
     * Starts as an empty model, so onResume and onHiddenChanged can read its month values before
     * the request answers. setPvNum then returns early if either value is null.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    private Intent intent;
    /**
     * Filled only by setGridViewData, which appends ten entries per call; initView calls it once.
     */
    private List<ChargingListBean> gridViewlist = new ArrayList<> ();
    /**
     * Shortcuts shown in the grid. initGridView appends a trailing "更多" tile to it, while overList
     * holds the remaining items.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();
    /**
     * Casts the host activity, so this fragment must be hosted by SmarthomeMainRouterActivity or
     * the tap throws ClassCastException.
     */
    @OnClick(R.id.ivleft)
    void Click(View view) {
        ((SmarthomeMainRouterActivity)getActivity()).openDrawer();
    }
    /**
     * Both ids open the energy analysis screen with no "position" extra.
     */
    @OnClick({R.id.powert_tv_layout,R.id.titlelayout})
    void onclicks(View view){
        switch (view.getId()){
            case  R.id.powert_tv_layout:
            case  R.id.titlelayout:
                startActivity(new Intent(context, SmartHomeEnergyAnalysActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Opens the same analysis screen as the title, but with "position" 2.
     */
    @OnClick(R.id.pieChart)
    void onclick(View view){
        switch (view.getId()) {
            case R.id.pieChart:
                Intent intent=new Intent(context, SmartHomeEnergyAnalysActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
        }
    }
    private List<String> spinnerData = new LinkedList<> (Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4",
            "言叶之庭5"));
    private Typeface tfRegular;
    protected Typeface tfLight;
    private Unbinder unbinder;
    /**
     * Builds entries locally rather than from the response: names run "0#充电桩" through "9#充电桩", and
     * every status is "空闲中".
     */
    private void setGridViewData(){
        for(int i =0;i<10;i++){
            ChargingListBean chargingListBean=new ChargingListBean();
            chargingListBean.setName(i+"#充电桩");
            chargingListBean.setStatus("空闲中");
            gridViewlist.add(chargingListBean);
        }
    }
    /**
     * Must run after setGridViewData, because the grid width and the column count are both taken
     * from gridViewlist.size() at the time of the call.
     */
    private void setGridView() {
        int size = gridViewlist.size();
        // Item width in dp; it is multiplied by the screen density to get pixels.
        int length = 125;

        DisplayMetrics dm = new DisplayMetrics();
        //通过WindowManager获取
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        float density = dm.density;
        // The width covers every column plus the 6 px spacing per item. With 10 items and density 2,
        // the grid is 10 × (125 × 2 + 6) = 2560 px wide and each column is 250 px.
        int gridviewWidth = (int) (size * (length * density + 6));
        int itemWidth = (int) (length * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView_cdz.setLayoutParams(params); // 重点
        gridView_cdz.setColumnWidth(itemWidth); // 重点
        gridView_cdz.setHorizontalSpacing(6); // 间距
        // NO_STRETCH keeps each column at exactly itemWidth instead of spreading the spare width
        // across columns.
        gridView_cdz.setStretchMode(GridView.NO_STRETCH);
        gridView_cdz.setNumColumns(size); // 重点
        HorizontalGridViewAdapter horizontalGridViewAdapter=new HorizontalGridViewAdapter(getActivity(),gridViewlist);
        gridView_cdz.setAdapter(horizontalGridViewAdapter);
    }

    /**
     * Order matters here: context and sfUtils must be set before initGridView and initData, since
     * both read the scene id through context and initGridView uses sfUtils.
     */
    @Override
    protected void initView() {
        context=getActivity();

        sfUtils=new SFUtils(context);
        StatusBarUtil.fillHeight(context,vFakeStatusbar);
        photo_titel_tv .setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();
        nhpm_tv.setText("");
        nhzg_tv.setText("");
        setGridViewData();
        setGridView();
    }
    /**
     * Shows only the scene selector among the optional sections, hiding region, device, integral,
     * weather and right-hand consumption blocks. It then chooses the shortcut list for the current
     * scene id.
     */
    private void initGridView(){
        llhomeScene_sel.setVisibility(View.VISIBLE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        llhomeintegral.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        waterday_tv.setBackgroundResource(R.mipmap.process_two_plus);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        gridView.setNumColumns(3);
        // Preference keys are the scene data id plus a suffix: "_is" for the flag, "_edit" for the
        // chosen items and "_all" for the rest. When the flag is not set, the default selection
        // comes from ToastUtils.getFourList.
        if(sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")){
            editList=sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        }else{
            editList= ToastUtils.getFourList(HomeEditViewListItem.getsmartHomeList());
        }
        // overList is computed from the full smart-home list minus the chosen items, via
        // ToastUtils.getNewAddOpenidList.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getsmartHomeList(), editList);

        // Both lists are saved before "更多" is appended, so the stored edit list holds only real
        // functions.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit",editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all",overList);
        FunctionItem functionItem=new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        // The "更多" tile (image key "more") is always the last grid item. Because editList is
        // reassigned above on every call, repeated calls do not stack this tile.
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);

    }
    /**
     * Requests the "smartHome" home data for the current scene id. A null model in onNext is
     * ignored entirely. A non-null one replaces homeAllDataModel and starts the display chain
     * through addWeatherData.
     */
    private void initData() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas("smartHome", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModel>() {
            @Override
            public void onNext(HomeAllDataModel homeAllDataModel1) {
                if (homeAllDataModel1 != null) {

                    loadingFinished();
                    homeAllDataModel =homeAllDataModel1;
                    nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                    addWeatherData();
                }
            }

            @Override
            public void onError(String error) {
                // Ends the loading state first, then fills the views through the fallback path.
                super.onError(error);
                loadingFinished();
                updataError();
            }
        },this,true));
    }
    /**
     * Fills the weather block with fixed values (52%, 29 with "良", "晴", 27°) and shows a single
     * "暂无数据" warning. It hides the two power texts, sets no-data messages on all three charts and
     * blanks both animated numbers.
     */
    private void updataError() {
        String Sd = "52%";//湿度
        String text1 = String.format(getResources().getString(R.string.weather1), Sd);
        weatherSd.setText(text1);

        String valueText = getResources().getString(R.string.weather2);
        homeAllDataModel.getEva();
        String evalText = "良";

        //空气状况
        String text2 = String.format(valueText, "29", evalText);
        weatherPm.setText(text2);


        //天气状况
        weather.setText("晴");
        temper_count.setText("27°");
        // Nothing is ever added to this list here, so the size check below always leaves just
        // "暂无数据".
        List<String> wranList = new ArrayList<>();

        if (wranList.size() == 0)
            wranList.add("暂无数据");
        // Each TextView the switcher creates opens ErrorInfoActivity with type "1" when tapped.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击进入报警详情
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });

                return t;
            }
        });
        // Hands the lines to TextSwitcherAnimation, whose create() drives the switcher's text.
        TextSwitcherAnimation tsa = new TextSwitcherAnimation(error_info, wranList);
        tsa.create();

        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        chart.setNoDataText("暂无数据");
        // PAINT_INFO is the paint MPAndroidChart uses for the no-data message, so this enlarges
        // that message on each chart.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");
    }
    /**
     * 添加天气数据
     */
    private void addWeatherData() {
        String Sd = homeAllDataModel.getHumidity();//湿度
        String text1 = String.format(getResources().getString(R.string.weather1), Sd);
        weatherSd.setText(text1);

        String valueText = getResources().getString(R.string.weather2);
        String evalValue = homeAllDataModel.getEva();
        String evalText = evalValue.equals("1") ? "优" : "良";

        //空气状况
        String text2 = String.format(valueText, homeAllDataModel.getPm(), evalText);
        weatherPm.setText(text2);


        //天气状况
        weather.setText(homeAllDataModel.getWeather());

        //天气温度
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        //开始显示图片
        String wea=homeAllDataModel.getWeather();
        // The first matching keyword wins, checked in the order 晴, 多云, 雨, 雪, 阴, with the sunny
        // image as the default. For example "多云转晴" contains 晴, so it gets the sunny background.
        if (wea.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }else if(wea.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        }else if(wea.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        }else if(wea.contains("雪")){
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        }else if(wea.contains("阴")){
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        }else{
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        addErrorData();
    }

    /**
     * Each warning's description gets "。" appended. An empty warning list shows "暂无数据" instead.
     * The method ends by calling addConsumeData.
     */
    private void addErrorData() {
        List<String> wranList = new ArrayList<>();
        //开始加载报警信息
        if (homeAllDataModel.getWarningList().size() > 0) {
            wranList.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                wranList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }

        if (wranList.size() == 0)
            wranList.add("暂无数据");

        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));

                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击进入报警详情
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });

                return t;
            }
        });

        // Taps are handled by the TextViews the factory creates; the switcher's own listener does
        // nothing.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        TextSwitcherAnimation tsa = new TextSwitcherAnimation(error_info, wranList);
        tsa.create();

        addConsumeData();
    }
    /**
     * 添加数据到能量消耗栏
     */
    private void addConsumeData() {
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m\u00B3");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        Float.parseFloat(homeAllDataModel.getPowerCreat());
        Float.parseFloat(homeAllDataModel.getPowerNetwork());

        addRegionConsumeData();
    }

    /**
     * 区域能耗分析
     */
    private void addRegionConsumeData() {

        addDeviceConsumeData();
    }

    /**
     * 设备能耗分析
     */
    private void addDeviceConsumeData() {

        addPieChartData();
    }

    /**
     * 添加饼图数据
     */
    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size() > 0) {
            float valle = 0;
            float peak = 0;
            float tolV = 0;

            // valle takes the entry named "尖用电量", peak takes "峰用电量" and tolV takes "谷用电量". Other
            // names are skipped, and a repeated name keeps its last value.
            for (PowerListBean bean : homeAllDataModel.getPowerList()) {
                if (bean.getName().equals("尖用电量"))
                    valle = Float.parseFloat(bean.getValue());
                else if (bean.getName().equals("峰用电量"))
                    peak = Float.parseFloat(bean.getValue());
                else if (bean.getName().equals("谷用电量"))
                    tolV = Float.parseFloat(bean.getValue());
            }

            float total = valle+peak+tolV;
            // A zero total is replaced by 1 so every share becomes 0 instead of NaN.
            if (total == 0)
                total = 1;

            ToastUtils.setWeight(context, tv_1, valle/total);
            ToastUtils.setWeight(context, tv_2, peak/total);
            ToastUtils.setWeight(context, tv_3, tolV/total);

            // Shares are rounded half-up to two decimals and then turned into whole percents. For
            // example, 10, 30 and 60 give 10%, 30% and 60%. Three equal values give 33% each, so
            // the labels need not add up to 100.
            BigDecimal b_valle = new BigDecimal(valle/total);
            BigDecimal b_peak = new BigDecimal(peak/total);
            BigDecimal b_tolV = new BigDecimal(tolV/total);
            float f_valle = b_valle.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
            float f_peak = b_peak.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
            float f_tolV = b_tolV.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

            long z_valle = Math.round(f_valle*100);
            long z_peak = Math.round(f_peak*100);
            long z_tolV = Math.round(f_tolV*100);

            tv_11.setText(z_valle+"%");
            tv_22.setText(z_peak+"%");
            tv_33.setText(z_tolV+"%");

            // After layout, tv_1's measured width is stored under "t1" and its label is centred on
            // the segment, shifted left 16 px. For example, width 300 gives x 134. The listener
            // removes itself, so it runs once.
            ViewTreeObserver vto1=tv_1.getViewTreeObserver();
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t1", width);
                    tv_11.setX(width/2-16);
                }
            });

            tv_2.getViewTreeObserver();
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", width);
                    // 以前面各段的宽度为偏移，标签居中于本段
                    int x = (int)SharePreferencesUtils.get(context, "t1", 0) + width/2;
                    tv_22.setX(x-16);

                }
            });

            tv_3.getViewTreeObserver();
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", width);
                    // Offset is the sum of the two earlier widths plus half of this one. For
                    // example, t1 200, t2 300 and width 100 give x 550, then 534 after the shift.
                    int x = (int)SharePreferencesUtils.get(context, "t1", 0)
                            + (int)SharePreferencesUtils.get(context, "t2", 0) + width/2;
                    tv_33.setX(x-16);
                }
            });
        } else {
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        }
        // Runs on both branches, so the monthly bars are always updated at the end of the chain.
        addMonthData();
    }

    /**
     * 累计用电量用电
     */
    private void addMonthData() {

        // Note the argument order: water comes first, then power.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }




    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bands are open intervals in dp and do not overlap. Every scroll event inside a band
        // restarts that animation: the line chart replays on both axes for 1200 ms, the pie chart
        // on X, and the progress bars between 200 and 300.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and a in dp, the unit of the bands. At density 2, scrollY 800
                // becomes 400.
                int a=px2dp(getActivity(),scrollY);
                if (a> 310&&a< 474) {//损耗数据图
                    chart.animateY(1200);
                    chart.animateX(1200);
                } else if (a>708&&a<895) {
                    //饼图
                    pieChart.animateX(1200);
                }else  if(a>200&&a<300){
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    /**
     * Both values must parse as floats, otherwise Float.parseFloat throws NumberFormatException.
     * The number views show the raw strings, while the bars show each value's percentage of the
     * water plus power total.
     */
    private void setPvNum(String water, String power) {
        if (null == power || null == water)
            return;

        // Also returns when either progress view is not bound.
        if (null == water || null == power || pv_water == null || pv_electricity == null)
            return;


        electricNum.setPostfixString("");
        electricNum.setNumberString(power);

        waterNum.setPostfixString("");
        waterNum.setNumberString(water);

        float powerValue = Float.parseFloat(power);

        float waterValue = Float.parseFloat(water);

        float total = powerValue + waterValue;

        float elect = total == 0 ? 0 : powerValue / total * 100;
        float waterPercent = total == 0 ? 0 : waterValue / total * 100;

        // A water share under 10% is raised by 10 points and power lowered by the same amount, so
        // the two bars still add up to 100. For example, power 950 and water 50 give 95 and 5,
        // which are drawn as 85 and 15.
        if (total != 0 && waterPercent < 10) {
            pv_electricity.setProgress(elect - 10);
            pv_water.setProgress(waterPercent + 10);
        } else {
            pv_electricity.setProgress(elect);
            pv_water.setProgress(waterPercent );
        }

        // Numbers and bars all use 2000 ms, so they finish animating together.
        electricNum.setDuration(2000L);
        waterNum.setDuration(2000L);
        pv_electricity.showWithAnimator(2000L);
        pv_water.showWithAnimator(2000L);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every @BindView id declared above, since ButterKnife fails on a
        // missing required view.
        return R.layout.activity_livestock_home;
    }
    /**
     * Divides pixels by density and adds 0.5 before truncating, so the result rounds to the
     * nearest dp. For example, 801 px at density 2 gives 401.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }
}
