/*
 * Drives the aquaculture scene's home screen: a grid of shortcut functions whose selection is kept
 * in SFUtils storage under scene-id keys, plus weather, warning, consumption and peak/valley
 * electricity panels filled from one HomePresenter request. initView builds the grid and fires the
 * request. A successful response is stored in homeAllDataModel and pushed through a fixed chain of
 * add* methods, each calling the next, ending at the animated monthly power number; a failed
 * request shows fixed placeholder values instead. onResume, onHiddenChanged and scrolling replay
 * that number from the stored model, and scrolling into set dp bands replays the chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AEquipmentActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the chart selection callbacks, which here only write to the log.
 */
public class AquacultureHomeFragment extends HttpFragment implements OnChartValueSelectedListener {

    private static final String TAG = AquacultureHomeFragment.class.getSimpleName();
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.waterday_layout)
    LinearLayout waterday_layout;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    private Context context;

    private Typeface tfRegular;
    protected Typeface tfLight;

    private Unbinder unbinder;
    private LineChartLoadView lineChartLoadView;

    private PieCharLoadView pieCharLoadView;

    private DeviceLineChartLoadView deviceLineChartLoadView;

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    private Intent intent;
    /**
     * Starts as an empty model so onResume, onHiddenChanged and the scroll listener can read month
     * values before the response arrives; onNext replaces it wholesale.
     */
    private HomeAllDataModel homeAllDataModel=new HomeAllDataModel();
    /**
     * editList holds the shortcuts shown in the grid, plus the trailing 更多 item once initGridView
     * has run; overList holds what ToastUtils.getNewAddOpenidList derives from the full
     * aquaculture list and editList.
     */
    private List<FunctionItem> editList=new ArrayList<>();
    private List<FunctionItem> overList=new ArrayList<>();
    GridViewEditAdapter adapter;
    private SFUtils sfUtils;

    /**
     * 点击侧边栏
     */

    @OnClick(R.id.fake_statusbar_view)
    void Click(View view) {
        ((AquacultureMainRouterActivity)getActivity()).openDrawer();
    }
    /**
     * 智能设备
     */
    @OnClick(R.id.nhpm_tv)
    void onclick(View view){
        // Uses the context captured in initView, so this click depends on initView having run.
        Intent intent=new Intent(context,AEquipmentActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initView() {
         // The host activity is kept as context and reused by the storage helper, the title, the
         // grid's saved keys and the warning TextViews.
         context=getActivity();
        sfUtils=new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));

        // createFromAsset needs these font files in the app's assets folder; a missing file makes
        // it throw.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // The grid is built before the request starts, so the shortcuts appear even when the
        // request fails.
        initGridView();
        initData();
        // Clears the ranking and nhzg labels; the ranking is refilled only by a successful onNext.
        nhpm_tv.setText("");
        nhzg_tv.setText("");
    }

    private void initGridView() {
        // Hides the panels this scene does not use; the hiding is repeated each time onResume
        // calls this method again.
        idllhomeChargingPile.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        waterday_layout.setVisibility(View.GONE);
        waterday_tv.setVisibility(View.GONE);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        gridView.setNumColumns(3);
        // A true flag under <sceneId>_is means a selection was saved earlier, so it is read back
        // from <sceneId>_edit; otherwise the default comes from ToastUtils.getFourList over the
        // full aquaculture list.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")){
            editList =sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        }else {
            editList= ToastUtils.getFourList(HomeEditViewListItem.getquacultureList());
        }
        // Both lists are saved back under the scene id with the _edit and _all suffixes on every
        // call.
        overList=ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getquacultureList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all", overList);
        // The 更多 entry is appended only after saving, so stored lists never contain it; saving it
        // would make each onResume read it back and add another.
        FunctionItem item =new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter =new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // Item clicks are wired to the same list the adapter shows, so 更多 is its last position.
        setGridViewItemClick(gridView,editList);
    }

    private void initData() {
        // Requests with the fixed arguments "homestay" and "01"; the result arrives through the
        // listener wrapped in BaseSubscriber.
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas("homestay","01").subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModel>() {
            @Override
            public void onNext(HomeAllDataModel model) {
                // A null model is ignored entirely: loadingFinished is not called and nothing on
                // screen changes.
                if(model!=null){
                loadingFinished();
                homeAllDataModel=model;
                nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                // Starts the fill chain; every later panel reads the model stored just above.
                addWeatherData();
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the loading state ends and updataError shows fixed placeholder
                // values.
                super.onError(msg);
                loadingFinished();
                updataError();
            }
        }, this, true));
    }

    /**
     * Failure path: shows fixed weather placeholders, a single "暂无数据" line, and the "暂无数据" text
     * on all three charts, and clears the animated number.
     */
    private void updataError() {
        String format1 = String.format(getResources().getString(R.string.weather1),"52%");
        weatherSd.setText(format1);
        String s =getResources().getString(R.string.weather2);
        homeAllDataModel.getEva();
        String format2 = String.format(s,"29","良");
        weatherPm.setText(format2);
        weather.setText("晴");
        temper_count.setText("27°");
        List<String> list =new ArrayList<>();
        // The list is always empty at this point, so the "暂无数据" line is always shown.
        if(list.size()==0){
            list.add("暂无数据");
        }
        // Same factory as in addErrorData: orange multi-line TextViews that open ErrorInfoActivity
        // with type "1" when tapped.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.LEFT);
                textView.setTextSize(14);
                textView.setSingleLine(false);
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#FFA758"));
                textView.setOnClickListener(v -> {
                    //进入到详情页面
                    Intent intent =new Intent(getActivity(), ErrorInfoActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                });
                return textView;
            }
        });
        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, list);
        animation.create();
        // Hides the generation and network labels, which the success path leaves visible.
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        // Blanking both strings clears the animated number.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
    }

    private void addWeatherData() {
        // R.string.weather1 takes the humidity as its only format argument; weather2 takes the PM
        // value and a rating word.
        String format1 = String.format(getResources().getString(R.string.weather1),homeAllDataModel.getHumidity());
        weatherSd.setText(format1);
        String s =getResources().getString(R.string.weather2);
        String evaluate =homeAllDataModel.getEva();
        // An eva of "1" shows 优; any other value shows 良.
        String format2 = String.format(s, homeAllDataModel.getPm(),evaluate.equals("1")?"优":"良");
        weatherPm.setText(format2);
        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature()+"°");
        String wether=homeAllDataModel.getWeather();
            // Checks run in this order and the first match wins: for "多云转晴" the 晴 test matches
            // first, so the sunny background is used, not the cloudy one; text that matches none
            // also falls back to the sunny background.
            if(wether.contains("晴")){
                weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
            }else if(wether.contains("多云")){
                weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
            }else if(wether.contains("雨")){
                weatherLinear.setBackgroundResource(R.mipmap.rain_t);
            }else if(wether.contains("雪")){
                weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
            }else if(wether.contains("阴")){
                weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
            }else{
                weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
            }
        // Hands on to the warning panel; consumption, pie and month data follow from there in
        // turn.
        addErrorData();
    }


    private void addErrorData() {
        // Each warning description gets "。" appended; for example, two warnings yield two lines
        // that TextSwitcherAnimation cycles through.
        List<String> list =new ArrayList<>();
        if(homeAllDataModel.getWarningList().size()>0){
            list.clear();
            for (int i = 0; i <homeAllDataModel.getWarningList().size(); i++) {
                list.add(homeAllDataModel.getWarningList().get(i).getDesc()+"。");
            }
        }
        // With no warnings the switcher still gets one line, so it is never given an empty list.
        if(list.size()==0){
            list.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.LEFT);
                textView.setTextSize(14);
                textView.setSingleLine(false);
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#FFA758"));
                // Every line, whatever warning it shows, opens the same detail screen with type
                // "1".
                textView.setOnClickListener(v -> {
                    //进入到详情页面
                    Intent intent =new Intent(getActivity(), ErrorInfoActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                });
                return textView;
            }
        });
        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, list);
        animation.create();
        addConsumeData();
    }

    private void addConsumeData() {
        // The model's values are shown as text with units appended; a null value would print as
        // "null" by string concatenation.
        powerCount.setText(homeAllDataModel.getPower()+"kWh");
        waterCount.setText(homeAllDataModel.getWater()+"m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat()+"kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork()+ "kWh");
        float power=Float.parseFloat(homeAllDataModel.getPowerCreat());
        float water=Float.parseFloat(homeAllDataModel.getPowerNetwork());
        addRegionConsumeData();
    }
    /**
     * This method and addDeviceConsumeData only pass control on, so the chain goes straight to the
     * pie panel.
     */
    private void addRegionConsumeData() {
        addDeviceConsumeData();
    }

    private void addDeviceConsumeData() {
        addPieChartData();
    }

    private void addPieChartData() {
        // Each value stays 0 when the list lacks its name; if a name repeats, the last entry wins,
        // and names other than these three are ignored.
        float saveElectricity = 0;//尖用电量
        float remindElectricity = 0;//峰用电量
        float promptElectric=0;//谷用电量
        if(homeAllDataModel.getPowerList().size()>0){
            for (PowerListBean item:homeAllDataModel.getPowerList()) {
                if(item.getName().equals("尖用电量")){
                    saveElectricity = Float.parseFloat(item.getValue());
                }else if(item.getName().equals("峰用电量")){
                    remindElectricity= Float.parseFloat(item.getValue());
                }else if(item.getName().equals("谷用电量")){
                    promptElectric= Float.parseFloat(item.getValue());
                }
            }
            // Example: 尖 10, 峰 20 and 谷 30 give a total of 60.0, the label "总计 60.0kWh" because a
            // float is concatenated, and bar weights of about 0.167, 0.333 and 0.5.
            float total=saveElectricity+ remindElectricity+promptElectric;
            all_power_data_tv.setText("总计 "+total+"kWh");
            // A zero total sets every weight to 0 instead of dividing 0 by 0, which would give
            // NaN.
            ToastUtils.setWeight(context,tv_1,total>0?saveElectricity/total:0);
            ToastUtils.setWeight(context,tv_2,total>0?remindElectricity/total:0);
            ToastUtils.setWeight(context,tv_3,total>0?promptElectric/total:0);
        }else{
            // An empty list leaves the bars and total label untouched and shows the no-data text
            // on the pie chart.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        }
        addMonthData();
    }


    private void addMonthData() {
       // Last link of the chain; of the two month values, setPvNum only acts on the power value.
       setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    /**
     * Converts pixels to dp, whatever the parameter name says: it divides by screen density and
     * rounds half up, for example 1000 px at density 2.0 gives 500.5, cast to 500.
     */
    public static int px2dp(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Replays the number from whatever model is stored, which is the empty initial one until
        // the response arrives.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
        // Rebuilds the grid from storage so that a selection edited elsewhere shows on return.
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, since hidden is not checked.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bands below are in dp and do not overlap, so the order of the checks does not
        // matter, and an animation restarts on every scroll event inside its band. For example,
        // 1600 px at density 2.0 is 800 dp, inside the first band, so the line chart animates.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px; px2dp turns it into dp, the unit of the ranges below.
                int px2dp=px2dp(getActivity(),scrollY);
                if(px2dp>655&&px2dp<950){
                    chart.animateY(1200);
                    chart.animateX(1200);
                }else if(px2dp>1180&&px2dp<1421){
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                }else if(px2dp>1637&&px2dp<1870){
                    pieChart.animateX(1200);
                }else if(px2dp>200&&px2dp<400){
                    // Near the top of the page the monthly power number is replayed.
                    setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    private void setPvNum(String waterStr,String  powerStr) {
            // A null month power leaves the number as it was.
            if(powerStr!=null){
                electricNum.setPostfixString("");
                electricNum.setNumberString(powerStr);
                electricNum.setDuration( 2000);
            }
    }
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Logs the selected entry together with the line chart's visible x range and its full x
        // and y extents; nothing on screen changes.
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
        // The bound views come from this layout, so every @BindView id above must exist in it.
        return R.layout.activity_tea_home;
    }
}
