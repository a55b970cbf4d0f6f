/*
 * Drives a home screen for the current scene. It hides several sections, builds a three-column
 * function grid from a stored or default selection, and asks the server once for the home data. On
 * success, one chain of private methods fills in, in order, weather, warnings, consumption totals,
 * the peak/valley split and the monthly energy number. On error it shows fixed weather text and
 * "暂无数据" messages instead. Later, scroll position, resume and hide/show events replay chart
 * animations, refresh the animated number and rebuild the grid.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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
 * The chart-selection callbacks at the end only write to the log.
 */
public class BambooHomeFragment extends HttpFragment  implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";

    /**
     * Casts the host activity to BambooMainRouterActivity, so this fragment must be hosted by that
     * activity or the click throws ClassCastException.
     */
    @OnClick(R.id.btn_menu)
    void Click(View view) {
        ((BambooMainRouterActivity) getActivity()).openDrawer();
    }
    @OnClick(R.id.btn_equipment)
    void onclick(View view){
        // Uses the context field assigned in initView, so this relies on initView having run
        // first.
        Intent intent=new Intent(context,AEquipmentActivity.class);
        startActivity(intent);
    }
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.waterday_layout)
    LinearLayout waterday_layout;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;


    @BindView(R.id.error_info)
    TextSwitcher error_info;

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private PieCharLoadView pieCharLoadView;

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    private Unbinder unbinder;
    private Intent intent;
    /**
     * Starts as an empty model so onResume, onHiddenChanged and the scroll listener can read it
     * before any response arrives; setPvNum skips a null monthly value.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    @BindView(R.id.gridView)
    GridView gridView;
    /**
     * editList is the selection shown in the grid and overList holds the remaining items; both are
     * replaced on every initGridView call.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();
    private SFUtils sfUtils;
    GridViewEditAdapter adapter;
    private Context context;
    private Typeface tfRegular;
    protected Typeface tfLight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_home;
    }

    @Override
    protected void initView() {
        // Must be assigned before initGridView, because SFUtils and the AppUtil scene lookups both
        // use it.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        // createFromAsset throws a RuntimeException if the font file is not in the app's assets.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(),
                "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(),
                "OpenSans-Light.ttf");
        // The grid is built from local storage before the network request starts, so it appears
        // even if the request fails.
        initGridView();
        initData();

        // These stay blank until a successful response fills the ranking.
        nhpm_tv.setText("");
        nhzg_tv.setText("");
    }

    /**
     * Also runs on every onResume, rebuilding both lists and the adapter each time.
     */
    private void initGridView() {
        llHomeDeviceConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        waterday_tv.setVisibility(View.GONE);
        waterday_layout.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        idllhomeChargingPile.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        // Three columns, so the stored selection plus the appended "更多" item lays out in rows of
        // three.
        gridView.setNumColumns(3);

        // Storage keys are the scene data id plus a suffix ("_is", "_edit", "_all"), so each scene
        // keeps its own selection. When the "_is" flag is set, the saved selection is loaded;
        // otherwise getFourList picks from the full bamboo list.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getbambooList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getbambooList(), editList);
        // Both lists are saved before "更多" is appended below, so the stored selection never
        // contains that item.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // Gets the same list object as the adapter, including the "更多" item, so click positions
        // line up with grid cells.
        setGridViewItemClick(gridView, editList);


    }

    private void initData(){
        // Requests with the fixed arguments "homestay" and "01". Only one of onNext or onError
        // runs for the request, so the error-switcher factory is set at most once.
        new HomePresenter().getHomeAllDatas("homestay","01").
                subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel tempHomeAllDataModel) {
                        // A null model is ignored. The field keeps its previous value and the
                        // render chain does not run.
                        if (tempHomeAllDataModel != null) {
                            loadingFinished();
                            homeAllDataModel = tempHomeAllDataModel;

                            // Only the ranking text is filled; nhzg_tv stays as initView left it.
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            addWeatherData();
                        }
                    }


                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                        updataError();
                    }
                }, this, true));
    }

    /**
     * Fills the weather row with fixed values through the same format strings used on success.
     * weather1 takes one argument and weather2 takes two, so with "29" and "良" the PM line is
     * built the same way as a real reading.
     */
    private void updataError() {
        String weahter1Format = getResources().getString(R.string.weather1);
        String humidity = "52%";
        String weather1 = String.format(weahter1Format, humidity);
        weatherSd.setText(weather1);
        String weather2Format = getResources().getString(R.string.weather2);
        String pm = "29";
        String eva = homeAllDataModel.getEva();
        String weather2 = String.format(weather2Format, pm, "良");
        weatherPm.setText(weather2);
        weather.setText("晴");
        temper_count.setText("27°");
        List<String> errorList = new ArrayList<String>();
        // The list is always empty here, so the single "暂无数据" line is always shown.
        if(errorList.size()==0){
            errorList.add("暂无数据");
        }
        // A ViewSwitcher holds at most two children and setFactory builds them right away, so
        // calling it again on the same switcher would throw IllegalStateException.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());//滚动

                // This later setGravity call replaces LEFT, so the text is vertically centred.
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                // Each generated line opens ErrorInfoActivity when tapped.
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return t;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation;
        // Built only after setFactory, so the switcher already has its TextViews when it is given
        // the list.
        textSwitcherAnimation = new TextSwitcherAnimation(error_info, errorList);
        textSwitcherAnimation.create();
        // Hides the generation and grid labels, since no figures exist for them on failure.
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        chart.setNoDataText("暂无数据");
        // Enlarges the paint used for the no-data message, so the text appears at 50 px on all
        // three charts.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        electricNum.setPostfixString("");
        electricNum.setNumberString("");
    }

    /**
     * First step of the success chain; each step calls the next at its end, so an exception here
     * stops every later section from filling.
     */
    private void addWeatherData() {
        String weahter1Format = getResources().getString(R.string.weather1);
        String humidity = homeAllDataModel.getHumidity();
        String weather1 = String.format(weahter1Format, humidity);
        weatherSd.setText(weather1);
        String weather2Format = getResources().getString(R.string.weather2);
        String pm = homeAllDataModel.getPm();
        String eva = homeAllDataModel.getEva();
        // An eva of "1" shows "优"; any other value shows "良".
        String weather2 = String.format(weather2Format, pm, eva.equals("1") ? "优" : "良");
        weatherPm.setText(weather2);
        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        String weatherText = homeAllDataModel.getWeather();
        // The first matching keyword wins, in the order 晴, 多云, 雨, 雪, 阴. For example, "多云转晴"
        // contains 晴 and gets the sunny background, while "雨夹雪" gets the rain one. Text with none
        // of them also falls back to the sunny background.
        if (weatherText.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (weatherText.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);

        } else if (weatherText.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);

        } else if (weatherText.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);

        } else if (weatherText.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);

        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);

        }
        addErrorData();
    }

    private void addErrorData() {
        List<String> errorList = new ArrayList<String>();
        // Each warning description gets a trailing "。", so three warnings become three lines
        // cycled by the switcher.
        if (homeAllDataModel.getWarningList().size() > 0) {
            errorList.clear();
            for(int i =0;i<homeAllDataModel.getWarningList().size();i++){
                errorList.add(homeAllDataModel.getWarningList().get(i).getDesc()+"。");
            }

        }
        // Guarantees at least one line, so the switcher always has text to show.
        if(errorList.size()==0){
            errorList.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());//滚动

                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return t;
            }
        });


        // Taps on the switcher itself also open ErrorInfoActivity, not just taps on its child
        // lines.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                startActivity(intent);
            }
        });
        TextSwitcherAnimation textSwitcherAnimation1;
        textSwitcherAnimation1 = new TextSwitcherAnimation(error_info, errorList);
        textSwitcherAnimation1.create();
        addConsumeData();
    }

    private void addConsumeData() {
        // The model values are shown as raw strings with a unit appended; a null value would
        // appear as "null".
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        float creat = 0.00f;
        float networkl = 0.00f;
        // parseFloat throws NumberFormatException on non-numeric text and NullPointerException on
        // null, which ends the chain before the pie and month steps.
        creat = Float.parseFloat(homeAllDataModel.getPowerCreat());
        networkl = Float.parseFloat(homeAllDataModel.getPowerNetwork());

        addRegionConsumeData();
    }

    /**
     * 区域用电
     */
    private void addRegionConsumeData() {
        // Only forwards, keeping the chain order intact.
        addDeviceConsumeData();
    }

    /**
     * 设备能耗
     */
    private void addDeviceConsumeData() {
        // Only forwards to the peak/valley step.
        addPieChartData();
    }

    /**
     * 设备能耗
     */
    private void addPieChartData() {
        // Sums the "尖", "峰" and "谷" entries by exact name. Other names are ignored, and a repeated
        // name keeps its last value.
        float js = 0.00f, fd = 0.00f, gd = 0.00f;
        if (homeAllDataModel.getPowerList().size() > 0) {
            for (PowerListBean powerListBean : homeAllDataModel.getPowerList()) {
                if (powerListBean.getName().equals("尖用电量")) {
                    js = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("峰用电量")) {
                    fd = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("谷用电量")) {
                    gd = Float.parseFloat(powerListBean.getValue());
                }
            }
            // For example, 10, 20 and 30 give "总计 60.0kWh", because float concatenation keeps the
            // ".0".
            float all = js + fd + gd;
            all_power_data_tv.setText("总计 " + all + "kWh");

            // Each bar gets its share of the total; 10/20/30 gives weights of about 0.167, 0.333
            // and 0.5. The all > 0 check stops 0/0 from producing NaN when every value is zero.
            ToastUtils.setWeight(context, tv_1, all > 0 ? js / all : 0f);
            ToastUtils.setWeight(context, tv_2, all > 0 ? fd / all : 0f);
            ToastUtils.setWeight(context, tv_3, all > 0 ? gd / all : 0f);
        } else {
            // With an empty power list, only the pie chart's no-data message is set and the three
            // bars keep their previous weights.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        }
        addMonthData();
    }

    private void addMonthData() {
        // Last step of the chain; setPvNum reads only the second argument, so the water month
        // value has no visible effect.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }


    public static int px2dp(Context context, float pxValue) {
        // density is pixels per dp, for example 1.0 on mdpi screens and 3.0 on xxhdpi.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest dp for non-negative values. For
        // example, 21 px at density 2.0 gives 11. Negative values are truncated toward zero
        // instead.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the number from the last model received and rebuilds the grid from storage, so a
        // changed saved selection appears on return.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both show and hide, since the hidden flag is not checked.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px; px2dp turns it into dp, the unit of the bands below. For
                // example, at density 3.0, 1050 px becomes 350.
                int dp = px2dp(getActivity(), scrollY);
                // Bounds are exclusive, and each scroll event inside a band restarts its
                // animation. Values in the gaps, such as exactly 299, 300 or 500 dp, trigger
                // nothing.
                if (dp > 300 && dp < 474) {

                    chart.animateY(1200);
                    chart.animateX(1200);

                } else if (dp > 708 && dp < 895) {

                    pieChart.animateX(1200);
                } else if (dp > 200 && dp < 299) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    private void setPvNum(String waterMonth, String energyMonth) {
        // A null value leaves whatever number was shown before.
        if (energyMonth != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(energyMonth);
            electricNum.setDuration(2000);
        }


    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Always reports the visible range and extents of the main line chart, whichever chart the
        // entry belongs to.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");

    }
}
