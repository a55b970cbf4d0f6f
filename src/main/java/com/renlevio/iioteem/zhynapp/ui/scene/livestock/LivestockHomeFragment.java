/*
 * Home screen for the livestock scene. onCreateView binds the views with ButterKnife, and initView
 * builds the function grid from locally stored selections and starts a single home-data request. A
 * successful response is kept in homeAllDataModel and rendered by a chain of calls: weather, then
 * warnings, then consumption totals, then the peak/flat/valley split, then the monthly water and
 * electricity bars. A failed request fills fixed placeholder text instead. onResume,
 * onHiddenChanged and scrolling into one band re-run the monthly bars from the stored model, and
 * other scroll bands replay the chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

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
import android.widget.FrameLayout;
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

/**
 * Implements the chart selection listener, but its two callbacks only write to the log.
 */
public class LivestockHomeFragment extends HttpFragment implements OnChartValueSelectedListener {

    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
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
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.powermonth_layout)
    FrameLayout powermonth_layout;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.waterday_layout)
    LinearLayout waterday_layout;
    @BindView(R.id.watermonth_layout)
    FrameLayout watermonth_layout;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;

    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;

    @BindView(R.id.gridView)
    GridView gridView;
    private Context context;
    GridViewEditAdapter adapter;
    private LineChartLoadView lineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;

    @BindView(R.id.lineChart)
    LineChart chart;

    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;

    @BindView(R.id.pieChart)
    PieChart pieChart;


    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    private Unbinder unbinder;
    private Intent intent;
    private SFUtils sfUtils;


    /**
     * Starts as an empty model so that onResume, onHiddenChanged and scrolling can read it before
     * any response arrives; setPvNum returns early when either monthly string is null.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();


    /**
     * Holds the functions shown in the grid, followed by one trailing "更多" entry added in
     * initGridView.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Computed from the full husbandry list and editList, and saved under the "_all" key.
     */
    private List<FunctionItem> overList = new ArrayList<>();


    /**
     * Casts the host activity to LivestockMainRouterActivity, so this throws ClassCastException if
     * the fragment is hosted by any other activity.
     */
    @OnClick({R.id.show_drawer_img})
    void Click(View v) {
        LivestockMainRouterActivity livestockMainRouterActivity = (LivestockMainRouterActivity) getActivity();
        livestockMainRouterActivity.openDrawer();
    }
    @OnClick({R.id.power_aquaculture_img})
    void onclick(View v) {
        // Uses the context captured in initView, so this handler relies on initView having run
        // first.
        startActivity(new Intent(context, AEquipmentActivity.class));
    }

    @Override
    protected void initView() {
        // Kept as a field because SFUtils, the grid adapter and the warning TextViews all need it
        // later.
        context = getActivity();
        // Must be created before initGridView, which reads and writes the stored selections
        // through it.
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Grid setup runs before the request because it needs no server data; it only reads local
        // storage.
        initGridView();
        initData();


        // These stay blank until a successful load; onNext fills only the ranking.
        nhpm_tv.setText("");
        nhzg_tv.setText("");

    }

    /**
     * Hides the sections this scene does not use and rebuilds the grid from scratch. onResume also
     * calls it, so every resume re-reads the stored selection and replaces the adapter.
     */
    private void initGridView() {
        //屏蔽的数据
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        idllhomeChargingPile.setVisibility(View.GONE);
        llhomeintegral.setVisibility(View.GONE);

        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        waterday_tv.setBackgroundResource(R.mipmap.process_two_plus);

        gridView.setNumColumns(3);
        //第一次使用记录当前的添加值   存储在本地的内容
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {

            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.gethusbandryList());
        }

        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethusbandryList(), editList);


        // Both lists are saved before the "更多" item is appended, so the stored edit list holds
        // only real functions.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);


        // A sentinel entry with image key "more" is placed last, after the saved functions.
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // The click handler gets the same list the adapter shows, including the trailing sentinel.
        setGridViewItemClick(gridView,editList);
    }

    private void initData() {
        HomePresenter presenter = new HomePresenter();
        // The request uses the fixed arguments "homestay" and "01". BaseSubscriber receives this
        // fragment and true along with the listener.
        presenter.getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel homeAllDataModel) {
                        // Only a non-null model finishes loading and is rendered; a null response
                        // leaves the screen unchanged.
                        if (homeAllDataModel != null) {
                            loadingFinished();
                            // Qualified with the outer class because the callback parameter has
                            // the same name as the field.
                            LivestockHomeFragment.this.homeAllDataModel = homeAllDataModel;
                            // Only the ranking is set here; everything else is filled by the chain
                            // that addWeatherData starts.
                            nhpm_tv.setText(LivestockHomeFragment.this.homeAllDataModel.getPowerRanking());
                            addWeatherData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The loading state ends on both success and failure before any content is
                        // filled.
                        loadingFinished();
                        updataError();
                    }
                }, this, true));
    }

    /**
     * On a failed load, this fills fixed weather text and one "暂无数据" line (listError is
     * always empty here). It sets every chart's no-data text and blanks both counters.
     */
    private void updataError() {
        // The humidity value is fixed at "52%" and formatted into the weather1 string resource.
        String humidty = String.format(getResources().getString(R.string.weather1), "52%");
        weatherSd.setText(humidty);
        String pm = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        // Fixed values are formatted into the weather2 pattern; the eva read just above plays no
        // part.
        pm = String.format(pm, "29", "良");
        weatherPm.setText(pm);
        weather.setText("晴");
        temper_count.setText("27°");

        /**
         * 报警错误信息
         */
        List<String> listError = new ArrayList<>();

        if (listError.size() == 0) {
            listError.add("暂无数据");
        }


        // The factory must be set before TextSwitcherAnimation runs, because it creates the
        // TextViews the switcher shows. Each view opens ErrorInfoActivity when tapped.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.LEFT);// 设置文字靠左
                textView.setTextSize(14);// 设置字号大小为14sp
                textView.setSingleLine(false);// 文字不单行显示
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());// 多行
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#FFA758"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });

        // Receives the switcher and the single-entry placeholder list.
        final TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, listError);
        textSwitcherAnimation.create();
        //当日电量
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);

        // PAINT_INFO is the paint MPAndroidChart uses for the no-data message, so size 50 enlarges
        // that message on each of the three charts.
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        // Both animated counters are cleared, leaving them blank instead of showing a number.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");

    }

    private void addWeatherData() {
        // The server humidity string is formatted into the weather1 resource pattern.
        String humidty = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        weatherSd.setText(humidty);
        String pm = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        // An eva of "1" maps to 优 and any other value to 良; a null eva throws NullPointerException
        // here.
        pm = String.format(pm, homeAllDataModel.getPm(), eva.equals("1") ? "优" : "良");
        weatherPm.setText(pm);
        weather.setText(homeAllDataModel.getWeather());
        // The degree sign is appended to the raw temperature string.
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        // Holds the weather text, not water; a null weather string throws NullPointerException at
        // the first contains call.
        String water = homeAllDataModel.getWeather();
        // The background is picked by the first keyword found in getWeather(), in this order. Text
        // containing both 晴 and 多云 gets the 晴 background, and text with no keyword falls back to
        // the same image.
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
        // Continues the success chain; each step calls the next one at its end.
        addErrorData();
    }

    private void addErrorData() {
        /**
         * 报警错误信息
         */
        List<String> listError = new ArrayList<>();
        // Each warning description gets a trailing "。". For example, warnings "A" and "B" become
        // "A。" and "B。".
        if (homeAllDataModel.getWarningList().size() > 0) {
            listError.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                listError.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }

        // An empty warning list still shows one placeholder line, so the switcher always has text.
        if (listError.size() == 0) {
            listError.add("暂无数据");
        }


        // Same factory as in the failure path: tapping any shown line opens ErrorInfoActivity.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.LEFT);// 设置文字靠左
                textView.setTextSize(14);// 设置字号大小为14sp
                textView.setSingleLine(false);// 文字不单行显示
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());// 多行
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#FFA758"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });

        // The switcher itself gets an empty click handler; taps on its child TextViews still reach
        // their own listeners.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, listError);
        textSwitcherAnimation.create();

        // Passes on to the consumption step.
        addConsumeData();


    }

    private void addConsumeData() {
        // Units are appended to the raw strings, so a value of "12.5" shows as "12.5kWh".
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");
        //当日电量
        float powerCreates = Float.parseFloat(homeAllDataModel.getPowerCreat());
        float powerNetworks = Float.parseFloat(homeAllDataModel.getPowerNetwork());

        // The next two steps only forward the call, ending in addPieChartData.
        addRegionConsumeData();

    }

    /**
     * Passes straight on to addDeviceConsumeData.
     */
    private void addRegionConsumeData() {

        addDeviceConsumeData();

    }

    /**
     * Passes straight on to addPieChartData.
     */
    private void addDeviceConsumeData() {

        addPieChartData();

    }

    private void addPieChartData() {
        // Only the three listed names count, and a repeated name keeps its last value rather than
        // adding up. For example, 尖 2, 峰 3 and 谷 5 give a total of 10 and weights 0.2, 0.3 and
        // 0.5. If all three are 0, each weight is 0.
        if (homeAllDataModel.getPowerList().size() > 0) {
            float jianAll = 0;
            float fengAll = 0;
            float gukAll = 0;
            for (PowerListBean bean : homeAllDataModel.getPowerList()) {
                if (bean.getName().equals("尖用电量")) {
                    // parseFloat throws on a non-numeric value, which ends the chain before
                    // addMonthData.
                    jianAll = Float.parseFloat(bean.getValue());
                } else if (bean.getName().equals("峰用电量")) {
                    fengAll = Float.parseFloat(bean.getValue());
                } else if (bean.getName().equals("谷用电量")) {
                    gukAll = Float.parseFloat(bean.getValue());
                }
            }
            float allPowerNum = jianAll + fengAll + gukAll;
            // Float concatenation prints a decimal point, so a total of 10 shows as "总计 10.0kWh".
            all_power_data_tv.setText("总计 " + allPowerNum + "kWh");
            // Each bar gets its share as a fraction between 0 and 1; the zero check avoids
            // dividing by zero.
            ToastUtils.setWeight(context, tv_1, allPowerNum != 0 ? jianAll / allPowerNum : 0);
            ToastUtils.setWeight(context, tv_2, allPowerNum != 0 ? fengAll / allPowerNum : 0);
            ToastUtils.setWeight(context, tv_3, allPowerNum != 0 ? gukAll / allPowerNum : 0);
        } else {
            // With an empty power list only the pie chart's no-data text changes; the total and
            // the three bars keep their previous content.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }

        // Called on both branches, so the monthly bars update even without power data.
        addMonthData();

    }

    private void addMonthData() {
        //月份水量和月份电量
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    /**
     * 根据手机的分辨率px(像素)转换成dp(密度)
     */
    public static int px2dp(Context context, float pxValue) {
        // Divides by the display density and adds 0.5 before truncating, which rounds non-negative
        // results to the nearest integer. For example, 100 px at density 3 gives 33.33, then
        // 33.83, which truncates to 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private Typeface tfRegular;
    protected Typeface tfLight;


    @Override
    protected int getLayoutId() {
        // Names the same layout that onCreateView inflates.
        return R.layout.activity_livestock_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout parameters on the root element are not applied
        // against the container.
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound fields; setPvNum checks the two progress views for null
            // so a late call does not act on unbound views.
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the monthly bars from the last stored model; before any response, setPvNum
        // returns at its null check.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        // Rebuilds the grid so the stored selection is read again on every resume.
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs whenever visibility changes, on both hide and show, using the stored model.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after the view exists; each scroll event converts the offset to dp and checks
        // three bands in order.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and is turned into dp, the unit of the bands. For example,
                // 828 px at density 2.75 becomes 301. Bounds are exclusive, so values 299 and 300
                // trigger nothing. The animations restart on every scroll event inside a band.
                int scrollYss = px2dp(getActivity(), scrollY);
                if (scrollYss > 300 && scrollYss < 474) {
                    chart.animateY(1200);
                    chart.animateX(1200);
                } else if (scrollYss > 708 && scrollYss < 895) {
                    pieChart.animateX(1200);
                } else if (scrollYss > 200 && scrollYss < 299) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });

    }

    //电量和水量用量



    private void setPvNum(String WaterData, String electricData) {
        // Either monthly value being null ends the call before any view is touched.
        if (electricData == null) return;
        if (WaterData == null) return;
        if (WaterData != null && electricData != null) {
            if (pv_water != null && pv_electricity != null) {
                electricNum.setPostfixString("");
                // Both counters receive the raw strings; only the progress bars use parsed
                // numbers.
                electricNum.setNumberString(electricData);
                waterNum.setPostfixString("");
                waterNum.setNumberString(WaterData);
                // parseFloat throws NumberFormatException on non-numeric text, after the counters
                // are already set.
                float electricDatas = Float.parseFloat(electricData);
                float WaterDataFloat = Float.parseFloat(WaterData);
                float sum = electricDatas + WaterDataFloat;
                // Each value becomes a percentage of the sum. For example, water 10 and
                // electricity 190 give Wate 5 and Power 95. Below 10, ten points move from
                // electricity to water, so the bars show 15 and 85 and still sum to 100. A sum of
                // 0 gives both bars 0.
                float Power = sum == 0 ? 0 : (electricDatas / sum) * 100;
                float Wate = sum == 0 ? 0 : (WaterDataFloat / sum) * 100;
                if (sum != 0 && Wate < 10) {
                    pv_electricity.setProgress(Power - 10);
                    pv_water.setProgress(Wate + 10);
                } else {
                    pv_electricity.setProgress(Power);
                    pv_water.setProgress(Wate);
                }
                // Counters and bars share a 2000 ms duration, so they animate together.
                electricNum.setDuration(2000);
                waterNum.setDuration(2000);
                pv_electricity.showWithAnimator(2000);
                pv_water.showWithAnimator(2000);
            }
        }

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Logs the selected entry and the visible and full axis ranges of the main line chart
        // only, even if the selection came from another chart.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        // The only reaction to a cleared selection is this log line.
        Log.i("Nothing selected", "Nothing selected.");
    }

}
