/*
 * Drives the drainage home screen, which is built on a shared power layout. Most of that layout's
 * sections are hidden, and a three-column function grid is filled from the scene's saved choices
 * plus a trailing "更多" item. One request fetches a HomeAllDataModel and stores it in the shared
 * homeAllDataModel field. On success a fixed chain runs: weather, then warnings, consumption, pie
 * split and finally the monthly number. On error, fixed weather text and "暂无数据" placeholders are
 * shown instead. Scrolling, resuming and show/hide events replay the chart animations and the
 * animated power number from that same field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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
 * 排水主页面
 */
public class DrainageHomeFragment extends HttpFragment implements OnChartValueSelectedListener {

    /**
     * Tag string kept as a constant; the only log calls shown pass their own literal tags instead.
     */
    private static final String TAG = "AquacultureHomeFragment";

    /**
     * Hosting activity, captured in initView. It must be set before initGridView and the switcher
     * factories use it.
     */
    private Context context;

    @BindView(R.id.lineChart)
    LineChart chart;

    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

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

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;

    @BindView(R.id.temper_count)
    TextView temper_count;

    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;

    @BindView(R.id.wateday_tv)
    TextView waterday_tv;

    @BindView(R.id.waterday_layout)
    LinearLayout waterday_layout;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.weather)
    TextView weather;

    @BindView(R.id.weatherPm)
    TextView weatherPm;

    @BindView(R.id.weatherSd)
    TextView weatherSd;

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;

    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;

    @BindView(R.id.powernet_tv)
    TextView powernet_tv;

    @BindView(R.id.error_info)
    TextSwitcher error_info;

    private PieCharLoadView pieCharLoadView;

    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;

    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.psq_tv)
    TextView psq_tv;
    @BindView(R.id.csq_tv)
    TextView csq_tv;
    /**
     * Fonts loaded from app assets in initView. Loading throws if the named font files are missing
     * from assets.
     */
    private Typeface tfRegular;
    protected Typeface tfLight;

    private Unbinder unbinder;
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private Intent intent;


    private List<String> spinnerData = new LinkedList<String>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4",
            "言叶之庭5"));

    /**
     * Starts as an empty model so onResume, onHiddenChanged and the scroll listener have an object
     * to read before the request returns. onNext replaces it.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    private SFUtils sfUtils;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_home;
    }

    @Override
    protected void initView() {
        // context and sfUtils are set first because initGridView, called next, reads both.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // The grid is built before the request starts, so the function shortcuts appear without
        // waiting for data.
        initGridView();
        initData();
        // The four labels start blank. Of these, only nhpm_tv is filled later, with the power
        // ranking in onNext.
        nhpm_tv.setText("");
        nhzg_tv.setText("");
        psq_tv.setText("");
        csq_tv.setText("");
    }

    /**
     * Adapter and lists are rebuilt on every initGridView call, which also runs from onResume.
     * editList ends with the "更多" item; overList holds the entries that list comparison yields.
     */
    GridViewEditAdapter adapter;
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();

    private void initGridView() {
        // The shared layout carries power-scene sections this screen does not show, so they are
        // hidden on every build.
        idllhomeChargingPile.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        waterday_layout.setVisibility(View.GONE);
        waterday_tv.setVisibility(View.GONE);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        gridView.setNumColumns(3);
        // Keys are prefixed with the scene data id, so each scene keeps its own selection. When
        // getIsFirstTime reports true, the saved "_edit" list is reused; otherwise a list is taken
        // from the built-in power items.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getPowerList());
        }

        // Both lists are written back before "更多" is appended, so the saved lists are written
        // before that item exists in memory.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getPowerList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem fItem = new FunctionItem();
        fItem.setName("更多");
        fItem.setImageUrl("more");
        // The "more" entry is added last, so it is the final cell of the grid and the final
        // element of the list handed to the adapter and the click setup.
        editList.add(fItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    private void initData() {
        // The subscriber is built with this fragment and true; onNext and onError each call
        // loadingFinished on their own paths.
        HomePresenter presenter = new HomePresenter();
        presenter.getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel t) {
                        // A null result leaves the previous model and views untouched and skips
                        // the whole fill chain.
                        if (t != null) {
                            loadingFinished();
                            homeAllDataModel = t;
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            addWeatherData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        updataError();
                    }
                }, this, true));
    }

    /**
     * Error path: shows fixed sample weather values (humidity "52%", PM "29" rated "良", "晴",
     * "27°") instead of fetched ones.
     */
    private void updataError() {
        //天气
        String weatherSt = String.format(getResources().getString(R.string.weather1), "52%");
        weatherSd.setText(weatherSt);
        String pmtext = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        String text = String.format(pmtext, "29", "良");
        weatherPm.setText(text);
        weather.setText("晴");
        temper_count.setText("27°");
        //报警
        List<String> errorList = new ArrayList<>();
        if (errorList.size() == 0) {
            errorList.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each view the switcher creates is a multi-line, scrollable orange label. Tapping
                // it opens ErrorInfoActivity with type "1".
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#FFA758"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        TextSwitcherAnimation tsallAnimation = new TextSwitcherAnimation(error_info, errorList);
        tsallAnimation.create();
        // Clears the generation and grid labels, sets large "暂无数据" placeholders on all three
        // charts, and blanks the animated number.
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
    }

    /**
     * First step of the success chain. Each step ends by calling the next: weather, warnings,
     * consumption, region, device, pie, month.
     */
    private void addWeatherData() {
        //天气
        String weatherSt = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        weatherSd.setText(weatherSt);
        String pmtext = getResources().getString(R.string.weather2);
        // getEva() and getWeather() are dereferenced directly, so the model must supply both.
        // Example: eva "1" gives "优"; any other value, such as "2", gives "良".
        String eva = homeAllDataModel.getEva();
        String rank = "";
        if (eva.equals("1")) {
            rank = "优";
        } else {
            rank = "良";
        }

        String text = String.format(pmtext, homeAllDataModel.getPm(), rank);
        weatherPm.setText(text);
        weather.setText(homeAllDataModel.getWeather());
        // The temperature is shown with a degree sign appended, e.g. "25" becomes "25°".
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        // The background is chosen from getWeather() text. The first word found wins, so text
        // containing both 晴 and 多云 gets the sunny background, and text matching none falls back to
        // it too.
        String water = homeAllDataModel.getWeather();
        if (water.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (water.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (water.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (water.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (water.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);

        }
        addErrorData();
    }

    /**
     * Builds the rotating warning lines, one per entry, with "。" appended to each description.
     * Example: descriptions "A" and "B" give "A。" and "B。".
     */
    private void addErrorData() {
        //报警
        List<String> errorList = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            errorList.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                errorList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        // With no warnings, a single "暂无数据" line keeps the switcher from having nothing to show.
        if (errorList.size() == 0) {
            errorList.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#FFA758"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        // The switcher itself gets an empty click listener. Taps that open the error screen come
        // from the child TextViews built by the factory.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextSwitcherAnimation tsallAnimation = new TextSwitcherAnimation(error_info, errorList);
        tsallAnimation.create();
        addConsumeData();
    }

    /**
     * Shows the four totals with units appended. The two parseFloat calls throw on a null or
     * non-numeric value, which ends the chain here, so the pie split and monthly number are not
     * filled.
     */
    private void addConsumeData() {
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");
        // These locals shadow the TextView fields of the same names for the rest of the method.
        float powerCreat = Float.parseFloat(homeAllDataModel.getPowerCreat());
        float powerNetwork = Float.parseFloat(homeAllDataModel.getPowerNetwork());
        addRegionConsumeData();

    }

    /**
     * Only passes control on, keeping the chain order intact. The region section is hidden in
     * initGridView.
     */
    private void addRegionConsumeData() {
        addDeviceConsumeData();
    }

    /**
     * Only passes control on to the pie step. The device section is hidden in initGridView.
     */
    private void addDeviceConsumeData() {
        addPieChartData();
    }

    /**
     * Splits consumption into three named parts and sizes tv_1, tv_2 and tv_3 by share. A repeated
     * name keeps its last value, and other names are ignored. Example: 10, 20 and 30 give "总计
     * 60.0kWh" and weights of about 0.167, 0.333 and 0.5.
     */
    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size() > 0) {
            float jian = 0;
            float feng = 0;
            float gu = 0;
            for (PowerListBean p : homeAllDataModel.getPowerList()) {
                if (p.getName().equals("尖用电量")) {
                    jian = Float.parseFloat(p.getValue());
                } else if (p.getName().equals("峰用电量")) {
                    feng = Float.parseFloat(p.getValue());
                } else if (p.getName().equals("谷用电量")) {
                    gu = Float.parseFloat(p.getValue());
                }
            }
            float total = jian + feng + gu;
            all_power_data_tv.setText("总计 " + total + "kWh");
            // A zero total uses weight 0 for all three instead of dividing, which would give NaN
            // for 0/0.
            ToastUtils.setWeight(context, tv_1, total > 0 ? jian / total : 0);
            ToastUtils.setWeight(context, tv_2, total > 0 ? feng / total : 0);
            ToastUtils.setWeight(context, tv_3, total > 0 ? gu / total : 0);
        } else {
            // With an empty list the bar weights are left as they were, and only the pie
            // placeholder is set.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        // Runs whether or not the power list had entries.
        addMonthData();
    }

    private void addMonthData() {
        // Only powermonth affects the view; setPvNum ignores watermonth.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @OnClick(R.id.img_menu)
    void Click(View view) {
        ((DrainageMainRouterActivity) getActivity()).openDrawer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //滚动监听
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int scY = px2dp(getActivity(), scrollY);
                // scrollY is in px and scY in dp, the unit of the bands (density 3, scrollY 2100
                // px: 700 dp). The bands do not overlap, so their order does not matter. Every
                // scroll event inside a band restarts that chart's animation.
                if (scY > 655 && scY < 950) {
                    chart.animateY(1200);
                    chart.animateX(1200);
                } else if (scY > 1180 && scY < 1421) {
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                } else if (scY > 1637 && scY < 1870) {
                    pieChart.animateX(1200);
                } else if (scY > 200 && scY < 400) {
                    // This top band replays the monthly power number whenever the user scrolls
                    // back near the header.
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    private void setPvNum(String watermonth, String powermonth) {
        // A null month value leaves the animated number as it was.
        if (powermonth != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(powermonth);
            electricNum.setDuration(2000);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only logs the chosen entry and the main line chart's visible and overall bounds.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    /**
     * Adding 0.5 before the cast rounds non-negative results to the nearest dp. Example: 5 px at
     * density 1.5 is 3.33, plus 0.5 is 3.83, giving 3 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replays the number and rebuilds the grid from preferences, so changes saved
        // under the scene keys elsewhere show up here.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, since hidden is not checked.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @OnClick({R.id.powerList})
    void onclick(View view) {
        // Only the powerList view is wired to this handler; it opens AEquipmentActivity.
        switch (view.getId()) {
            case R.id.powerList:
                startActivity(new Intent(context, AEquipmentActivity.class));
                break;
        }
    }
}
