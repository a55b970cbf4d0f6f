/*
 * Greenhouse home screen that shows weather, a rolling warning ticker, power and water totals, a
 * split of power use and a grid of function shortcuts, all filled from one home-data request.
 * initView builds the shortcut grid from saved preferences and then starts the request. On success
 * the response is kept in homeAllDataModel and pushed through a fixed chain: weather, warnings,
 * consumption, usage split, then monthly bars, with each step calling the next. On failure the
 * same views get fixed fallback values and the charts show a no-data message. onResume,
 * onHiddenChanged and scrolling into one band redraw the monthly bars from the kept model, and
 * other scroll bands replay chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GreenhouseHomeFragment extends HttpFragment implements OnChartValueSelectedListener {

    private Unbinder unbinder;
    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;

    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    @BindView(R.id.error_info)
    TextSwitcher error_info;

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.powerCreat)
    TextView powerCreat;  //发电量
    @BindView(R.id.powerNetwork)
    TextView powerNetwork; //上网量

    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv; //发电量排名
    @BindView(R.id.powernet_tv)
    TextView powernet_tv; //上网量排名

    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;

    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Rebuilt on every initGridView call, so after onResume it wraps the newly loaded editList.
     */
    GridViewEditAdapter adapter;

    private Typeface tfRegular;
    protected Typeface tfLight;
    private PieCharLoadView mPieCharLoadView;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;

    private Intent intent;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Starts as an empty instance and is replaced only by a non-null successful response, so
     * lifecycle callbacks that run before a load finishes read this default object.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    private SFUtils sfUtils;
    /**
     * Shortcuts shown in the grid; after initGridView it also holds the trailing "more" entry that
     * is never saved.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Functions not in editList, stored under the "_all" key so the rest of the app can offer
     * them.
     */
    private List<FunctionItem> overList = new ArrayList<>();
    /**
     * Set in initView before anything else reads it; the grid, preferences and ticker views all
     * depend on it.
     */
    private Context context;

    /**
     * Opens the navigation drawer. The host activity must be a GreenhouseMainRouterActivity or the
     * cast throws.
     */
    @OnClick(R.id.tvMenu)
    void Click(View view) {
        ((GreenhouseMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.etIot)
    void onclick(View view) {
        Intent intent = new Intent(context, AEquipmentActivity.class);
        startActivity(intent);
    }

    /**
     * Order matters: context and sfUtils must exist before initGridView reads preferences, and the
     * grid is ready before the network request starts.
     */
    @Override
    protected void initView() {
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();

        initData();
        // Both start blank. A successful load fills the ranking with the server value, while the
        // highest-consumer label stays blank.
        nhpm_tv.setText(""); //能耗排名
        nhzg_tv.setText(""); // 能耗最高
    }

    /**
     * Hides the sections this scene does not use, then picks the grid content. Runs both from
     * initView and from every onResume, so it must be able to repeat without piling up entries.
     */
    private void initGridView() {
        idllhomeChargingPile.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llhomeintegral.setVisibility(View.GONE);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        waterday_tv.setBackgroundResource(R.mipmap.process_two_plus);

        gridView.setNumColumns(3);
        /**
         *  根据场景的进入标识，取出缓存中的功能列表，或取默认的前几项功能
         *
         *  overList 存放其余的功能
         */

        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {          //分别保存不同场景的第一次进入标识
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getGreenHouseList());
        }
        // Whatever is in the greenhouse defaults but not in editList goes here, so the two saved
        // lists together cover the defaults.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem
                .getGreenHouseList(), editList);
        //保存edit
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        //保存更新所有
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);

        // The "more" tile is appended only after both saves; adding it earlier would pass it into
        // the saved edit list.
        FunctionItem more = new FunctionItem();
        more.setName("更多");
        more.setImageUrl("more");
        editList.add(more);

        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // Click handling is bound to the same list the adapter shows, so positions line up,
        // including the final "more" tile.
        setGridViewItemClick(gridView, editList);
    }

    /***
     * 加载HomeAllData数据
     */
    private void initData() {

        HomePresenter homePresenter = new HomePresenter();
        // A single request whose success drives the whole chain from addWeatherData down to
        // setPvNum; nothing else loads data here.
        homePresenter.getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber<HomeAllDataModel>(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel returnModel) {
                        // A null response skips everything, including loadingFinished and the
                        // ranking label.
                        if (returnModel != null) {
                            loadingFinished();
                            homeAllDataModel = returnModel;
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            addWeatherData();
                        }

                    }

                    @Override
                    public void onError(String info) {
                        // Failure ends the loading state and replaces the screen with fallback
                        // content rather than leaving blank fields.
                        super.onError(info);
                        loadingFinished();
                        updataError();
                    }

                }, this, true));
    }

    /**
     * Fills the weather card with fixed text, shows a one-item ticker with the no-data text, hides
     * the two ranking labels, puts a no-data message in all three charts and blanks both animated
     * numbers.
     */
    private void updataError() {
        String sd = String.format(getResources().getString(R.string.weather1), "52%");
        weatherSd.setText(sd);
        String quality = getResources().getString(R.string.weather2);
        homeAllDataModel.getEva();
        // Fills the two format slots of the air-quality string with fixed values.
        String pm = String.format(quality, "29", "良");
        weatherPm.setText(pm);
        weather.setText("晴");
        temper_count.setText("27°");
        List<String> monitoringObject = new ArrayList<String>();
        if (monitoringObject.size() == 0) {
            monitoringObject.add("暂无数据");
        }
        // Same view factory as in addErrorData: each ticker line is an orange text view whose tap
        // opens ErrorInfoActivity with type "1".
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
        // The animation cycles through the given list inside error_info; here the list holds only
        // the no-data text.
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, monitoringObject);
        textSwitcherAnimation.create();

        powercreat_tv.setVisibility(View.GONE); //发电量排名
        powernet_tv.setVisibility(View.GONE); //上网量排名

        chart.setNoDataText("暂无数据");
        // Enlarges the paint used for the no-data message; the same is done for the other two
        // charts.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");
    }

    /**
     * Fills the weather card, picks a background from the weather text, then hands on to
     * addErrorData.
     */
    private void addWeatherData() {
        String sd = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        weatherSd.setText(sd);
        String quality = getResources().getString(R.string.weather6);
        // The light and CO2 values in the second line are fixed strings; only humidity and
        // temperature come from the response.
        String pm = String.format(quality, "1080(LUX)", "800PPM");
        weatherPm.setText(pm);
        weather.setText("区域：大棚01");
        temper_count.setText(homeAllDataModel.getTemperature() + "°");

        //背景信息
        String messageStr = homeAllDataModel.getWeather();
        // The first matching keyword wins, so the order of checks decides mixed text. For example
        // a value containing both the cloudy and the rain keyword gets the partly-cloudy
        // background, because that check comes first. Text with no keyword falls back to the sunny
        // image.
        if (messageStr.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);

        } else if (messageStr.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);

        } else if (messageStr.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);

        } else if (messageStr.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);

        } else if (messageStr.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);

        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        addErrorData();
    }

    /**
     * Turns each warning's description into one ticker line with a full stop appended; an empty
     * warning list gives a single no-data line so the ticker never cycles an empty list.
     */
    private void addErrorData() {
        //告警信息
        List<String> items = new ArrayList<String>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            items.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                items.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        if (items.size() == 0) {
            items.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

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
        // The switcher itself gets a listener that does nothing; opening the warning list is
        // handled by the per-line views from the factory.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, items);
        textSwitcherAnimation.create();
        addConsumeData();
    }

    /**
     * Writes the totals with units appended as plain strings; no rounding or number formatting is
     * done.
     */
    private void addConsumeData() {

        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        Float.parseFloat(homeAllDataModel.getPowerCreat());
        Float.parseFloat(homeAllDataModel.getPowerNetwork());

        addRegionConsumeData();
    }

    /**
     * Passes straight through to the next step so the chain order stays intact.
     */
    private void addRegionConsumeData() {

        addDeviceConsumeData();
    }

    private void addDeviceConsumeData() {

        addPieChartData();
    }

    /**
     * Looks for three entries by exact name (tip, peak and valley use) and ignores any others; if
     * a name repeats, the last value wins. Each matched value must parse as a float, otherwise the
     * chain stops with a NumberFormatException.
     */
    private void addPieChartData() {
        float tip = 0f, peak = 0, valley = 0f;
        if (homeAllDataModel.getPowerList().size() > 0) {
            for (PowerListBean powerListBean : homeAllDataModel.getPowerList()) {
                if (powerListBean.getName().equals("尖用电量")) {
                    tip = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("峰用电量")) {
                    peak = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("谷用电量")) {
                    valley = Float.parseFloat(powerListBean.getValue());
                }
            }
            // Each bar's weight is its share of the total, with a zero total giving zero to avoid
            // dividing by zero. For example tip 10, peak 30 and valley 60 give a total of 100 and
            // weights 0.1, 0.3 and 0.6.
            final float all = tip + peak + valley;
            all_power_data_tv.setText("总计 " + all + "kWh");
            ToastUtils.setWeight(context, tv_1, all > 0 ? tip / all : 0);
            ToastUtils.setWeight(context, tv_2, all > 0 ? peak / all : 0);
            ToastUtils.setWeight(context, tv_3, all > 0 ? valley / all : 0);
        } else {
            // With no entries the three bars and total label keep their previous state; only the
            // chart's no-data message is set.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        addMonthData();
    }

    /**
     * Last link of the chain; it draws the monthly bars from the model just stored.
     */
    private void addMonthData() {
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    //这是再将换算后的结果由像素单位也换算成我们通常用的dp单位
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so layout params from the root element are not applied against the
        // container.
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        // The binder is kept so that onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the monthly bars on return from another screen. Until a load succeeds this reads
        // the default model, which setPvNum skips when the values are null.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        // Reloads the shortcut grid so changes saved elsewhere under the scene keys appear on
        // return.
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws and re-animates the monthly bars whenever visibility changes, both on hide and
        // on show.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px; the bands below are in dp. At density 3, a scrollY of 2100 px
                // becomes 700.
                int position = px2dp(getActivity(), scrollY);
                // The bands are exclusive ranges in dp. Each scroll callback inside a band starts
                // that chart's animation again; positions outside every band do nothing.
                if (position > 655 && position < 950) {
                    chart.animateY(1200);//动画效果
                    chart.animateX(1200);
                } else if (position > 1180 && position < 1421) {

                    deviceChart.animateX(1200);//动画效果
                    deviceChart.animateY(1200);
                } else if (position > 1637 && position < 1870) {
                    pieChart.animateX(1200);//动画效果
                } else if (position > 200 && position < 400) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    /**
     * 显示本月用水量和用电量的数值及所占比例
     *
     * @param waterNums 用水量
     * @param powerNums 用电量
     */
    private void setPvNum(String waterNums, String powerNums) {
        // Both values must be non-null and parse as floats; a non-numeric string throws
        // NumberFormatException. The bar-view check skips the work when views are not bound.
        if (powerNums != null && waterNums != null) {
            if (waterNums != null && powerNums != null && pv_water != null && pv_electricity != null) {
                electricNum.setPostfixString("");
                electricNum.setNumberString(powerNums);
                waterNum.setPostfixString("");
                waterNum.setNumberString(waterNums);
                float power = Float.parseFloat(powerNums);
                float water = Float.parseFloat(waterNums);
                float all = power + water;
                // Shares are percentages of the combined total, with a zero total giving zero for
                // both.
                float powerP = all > 0 ? power / all * 100 : 0;
                float waterP = all > 0 ? water / all * 100 : 0;
                // A small water share is lifted so its bar stays visible. For example power 95 and
                // water 5 give shares of 95 and 5, which are shown as 85 and 15. The two shares
                // still add up to 100.
                if (all > 0 && waterP < 10) {
                    pv_electricity.setProgress(powerP - 10);
                    pv_water.setProgress(waterP + 10);
                } else {
                    pv_electricity.setProgress(powerP);
                    pv_water.setProgress(waterP);
                }
                // The number views and bars all animate over the same 2000 ms so they finish
                // together.
                electricNum.setDuration(2000);
                waterNum.setDuration(2000);
                pv_electricity.showWithAnimator(2000);
                pv_water.showWithAnimator(2000);
            }
        }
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
        return (R.layout.activity_livestock_home);
    }
}
