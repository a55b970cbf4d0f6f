/*
 * Home screen for the homestay scene: it binds its views, builds a function grid from saved
 * preferences, and requests the home data once through HomePresenter. A successful response
 * replaces homeAllDataModel and runs a fixed chain: weather, warnings, totals, region, device, the
 * sharp/peak/valley split, and finally setPvNum with the monthly water and power values. A failed
 * response fills in fixed weather text and "暂无数据" placeholders instead. onResume, onHiddenChanged
 * and the scroll listener call setPvNum again from the shared model, which returns early until
 * both monthly values exist.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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
import com.renlevio.iioteem.zhynapp.ui.adapter.HorizontalGridViewAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean;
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
 * The fragment also receives chart selection callbacks, but those only write logs.
 */
public class HomestayHomeFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    private Unbinder unbinder;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    private Typeface tfRegular;
    protected Typeface tfLight;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    //环境湿度
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    //pm指数
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.temper_count)
    TextView temper_count;
    //用水总量
    @BindView(R.id.waterCount)
    TextView waterCount;
    //用电总量
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;

    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;

    @BindView(R.id.pv_water)
    ProcessView pv_water;


    /**
     * These three loader fields are never assigned in the code here, so a caller must not assume
     * they are set.
     */
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private PieCharLoadView pieCharLoadView;


    /**
     * Set in initView, and used later by the TextSwitcher factories and by getSceneDataId lookups.
     */
    private Context context;
    private Intent intent;
    /**
     * The cast assumes the host activity is HomestayMainRouterActivity; any other host throws
     * ClassCastException.
     */
    @OnClick(R.id.imgFunction)
    void Click(View view) {
        ((HomestayMainRouterActivity) getActivity()).openDrawer();
    }

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2",
            "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Starts as an empty model, so lifecycle and scroll callbacks that run before any response
     * still have an object to read.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();

    @BindView(R.id.grid)
    GridView gridView_cdz;
    /**
     * setGridViewData fills this list with ten entries, named "0#充电桩" to "9#充电桩", all with status
     * "空闲中".
     */
    private List<ChargingListBean> gridViewlist = new ArrayList<>();

    private void setGridViewData() {
        for (int i = 0; i < 10; i++) {
            ChargingListBean listBean = new ChargingListBean();
            listBean.setName(i + "#充电桩");
            listBean.setStatus("空闲中");

            gridViewlist.add(listBean);
        }
    }

    /**
     * Makes the GridView scroll sideways by giving it one row with as many fixed-width columns as
     * there are items, and a total width to match.
     */
    private void setGridView() {
        int size = gridViewlist.size();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each column is 125dp plus a 6px gap. With ten items at density 2, that gives (int)(10 *
        // (250 + 6)) = 2560px wide and 250px per column.
        int gridviewWidth = (int) (size * (125 * density + 6));
        int itemWidth = (int) (125 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView_cdz.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridView_cdz.setColumnWidth(itemWidth); // 设置列表项宽
        gridView_cdz.setHorizontalSpacing(6); // 设置列表项水平间距
        gridView_cdz.setStretchMode(GridView.NO_STRETCH);
        gridView_cdz.setNumColumns(size); // 设置列数量=列表集合数
        HorizontalGridViewAdapter adapter = new HorizontalGridViewAdapter(getActivity(), gridViewlist);
        gridView_cdz.setAdapter(adapter);
    }

    /**
     * Order matters here: sfUtils must exist before initGridView reads preferences, and the
     * consume and weather sections start hidden.
     */
    @Override
    protected void initView() {
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        initGridView();

        // Starts the single network request. Its callbacks fill the views bound above.
        initData();

        // These start blank. On success, initData fills nhpm_tv with the server's power
        // ranking.
        nhpm_tv.setText("");
        nhzg_tv.setText("");


    }

    @BindView(R.id.gridView)
    GridView gridView;
    GridViewEditAdapter adapter;
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();

    /**
     * Chooses which function shortcuts to show, saves the chosen list and the remaining list under
     * keys made from the scene id, then appends a "更多" entry.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        // When the "_is" flag for this scene is false, a default list is built from the homestay
        // items; otherwise the list saved under "_edit" is read back.
        if (!sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = ToastUtils.getFourList(HomeEditViewListItem.gethomeStayList());
        } else {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        }
        // overList holds the homestay items that are not in editList, which the existing note
        // calls unopened services.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethomeStayList(), editList);//获取未开通的服务

        // Both lists are saved before "更多" is appended, so the saved data never contains it. That
        // is why a later call, for example from onResume, can reload the list without duplicating
        // the entry.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);


        FunctionItem more = new FunctionItem();
        more.setName("更多");
        more.setImageUrl("more");
        editList.add(more);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);

        // The click handler gets the list that includes "更多", so positions match the adapter.
        setGridViewItemClick(gridView, editList);
    }

    /**
     * Asks for scene "homestay" with code "01". Exactly one of the two callbacks below fills the
     * screen.
     */
    private void initData() {
        HomePresenter presenter = new HomePresenter();
        presenter.getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel data) {
                        // A null payload gets no handling here, so the loading state and the views
                        // stay as they were.
                        if (data != null) {
                            loadingFinished();
                            homeAllDataModel = data;
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            addWeatherData();
                        }
                    }

                    // On failure, updataError shows fixed sample weather values and "no data"
                    // placeholders, and the server values are not shown.
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                        updataError();
                    }
                }, this, true));
    }

    /**
     * Fallback for a failed request. It shows humidity "52%", PM "29" rated "良", weather "晴" and
     * "27°", and clears the number views.
     */
    private void updataError() {
        String strSD = getResources().getString(R.string.weather1);
        String sd = String.format(strSD, "52%");
        weatherSd.setText(sd);

        String strPm = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        String pm = String.format(strPm, "29", "良");
        weatherPm.setText(pm);

        weather.setText("晴");
        temper_count.setText("27°");


        // The list starts empty, so the switcher here always gets the single "暂无数据" entry.
        List<String> errorList = new ArrayList<>();
        if (errorList.size() == 0) {
            errorList.add("暂无数据");
        }
        // Every TextView the switcher creates opens ErrorInfoActivity with type "1" when tapped. A
        // ViewSwitcher holds at most two children, which setFactory creates, so a factory is
        // installed once per view.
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
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    }
                });

                return textView;
            }
        });
        TextSwitcherAnimation switcherAnimation = new TextSwitcherAnimation(error_info, errorList);
        switcherAnimation.create();

        // Each chart gets a no-data message drawn in a 50px info paint, so empty charts still show
        // text.
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50.0f);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50.0f);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50.0f);
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");
    }

    /**
     * Fills the weather block from the response, picks a background from the weather text, and
     * then starts the rest of the chain through addErrorData.
     */
    private void addWeatherData() {
        String strSD = getResources().getString(R.string.weather1);
        String sd = String.format(strSD, homeAllDataModel.getHumidity());
        weatherSd.setText(sd);

        String strPm = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        // Any value other than "1", including "2", is shown as "良".
        eva = eva.equals("1") ? "优" : "良";
        String pm = String.format(strPm, homeAllDataModel.getPm(), eva);
        weatherPm.setText(pm);

        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°");

        // The first matching keyword wins, in the order 晴, 多云, 雨, 雪, 阴. "多云转晴" gets the sunny
        // background because 晴 is tested first. "小雨转阴" gets rain_t, and text with no keyword falls
        // back to wearth_bg.
        String weartherTody = homeAllDataModel.getWeather();
        if (weartherTody.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);

        } else if (weartherTody.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (weartherTody.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (weartherTody.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (weartherTody.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }

        addErrorData();
    }

    /**
     * Turns each server warning into one rotating line and then passes control to addConsumeData.
     */
    private void addErrorData() {
        List<String> errorList = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            errorList.clear();
            // Each warning contributes its description with "。" appended. Three warnings give
            // three lines, shown one after another by TextSwitcherAnimation.
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                errorList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        // Ensures the animation always has at least one entry, even with no warnings.
        if (errorList.size() == 0) {
            errorList.add("暂无数据");
        }
        // Builds the same rotating TextView setup as updataError, including the tap that opens
        // ErrorInfoActivity.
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
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    }
                });
                return textView;
            }
        });
        // A tap on the switcher itself does nothing. Only taps on its child TextViews navigate.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        TextSwitcherAnimation switcherAnimation = new TextSwitcherAnimation(error_info, errorList);
        switcherAnimation.create();
        // The chain continues synchronously, so a thrown exception here stops every later section
        // from being filled.
        addConsumeData();
    }

    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.llhomeConsumelayout)
    LinearLayout llhomeConsumelayout;

    /**
     * Shows the power, water, generated power and grid power totals with their units added.
     * Float.parseFloat throws NumberFormatException if the generated or grid value is not numeric.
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
     * Only forwards to addDeviceConsumeData, which in turn forwards to addPieChartData.
     */
    private void addRegionConsumeData() {
        addDeviceConsumeData();
    }


    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;


    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;

    private void addDeviceConsumeData() {
        addPieChartData();
    }

    /**
     * Splits the power list into sharp, peak and valley amounts, shows their total, and sizes the
     * three bars tv_1, tv_2 and tv_3 by each share.
     */
    private void addPieChartData() {

        if (homeAllDataModel.getPowerList().size() > 0) {

            // A category missing from the list stays 0. A repeated name keeps the last value, and
            // other names are ignored.
            float sharpPower = 0, peakPower = 0, valleyPower = 0;

            for (PowerListBean value : homeAllDataModel.getPowerList()) {
                if (value.getName().equals("尖用电量")) {
                    sharpPower = Float.parseFloat(value.getValue());
                } else if (value.getName().equals("峰用电量")) {
                    peakPower = Float.parseFloat(value.getValue());
                } else if (value.getName().equals("谷用电量")) {
                    valleyPower = Float.parseFloat(value.getValue());
                }
            }

            // Example: sharp 20, peak 50 and valley 30 give total 100.0, shown as "总计 100.0kWh",
            // with weights 0.2, 0.5 and 0.3.
            float totalPower = sharpPower + peakPower + valleyPower;
            all_power_data_tv.setText("总计 " + totalPower + "kWh");
            // A zero total sets every weight to 0 instead of dividing by zero, which would give
            // NaN.
            ToastUtils.setWeight(context, tv_1, totalPower != 0 ? sharpPower / totalPower : 0);
            ToastUtils.setWeight(context, tv_2, totalPower != 0 ? peakPower / totalPower : 0);
            ToastUtils.setWeight(context, tv_3, totalPower != 0 ? valleyPower / totalPower : 0);

        } else {
            // With an empty power list, only the pie chart's no-data text is set.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50.0f);
        }
        // Runs whether or not the power list was empty, so the water and power month bars always
        // get filled.
        addMonthData();
    }


    /**
     * Last step of the success chain. It hands the monthly strings to setPvNum.
     */
    private void addMonthData() {
        String waterMonth = homeAllDataModel.getWatermonth();
        String powerMonth = homeAllDataModel.getPowermonth();

        setPvNum(waterMonth, powerMonth);
    }


    private SFUtils sfUtils;

    /**
     * Rounds to the nearest dp. For example, 301px at density 2 gives 150.5 + 0.5 = 151.
     */
    public static int px2dp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    /**
     * Refreshes the bars from whatever model is current, and rebuilds the function grid so that
     * edits saved while away appear.
     */
    @Override
    public void onResume() {
        super.onResume();


        String waterMonth = homeAllDataModel.getWatermonth();
        String powerMonth = homeAllDataModel.getPowermonth();

        setPvNum(waterMonth, powerMonth);
        initGridView();
    }

    /**
     * Runs on both hide and show, and redraws the bars each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String waterMonth = homeAllDataModel.getWatermonth();
        String powerMonth = homeAllDataModel.getPowermonth();
        setPvNum(waterMonth, powerMonth);
    }

    /**
     * The listener restarts chart animations only while the scroll position is inside fixed dp
     * bands.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // Example: scrollY 1400px at density 2 gives 700dp, which falls in 655..950 and
                // replays the line chart animation. Every scroll event inside a band restarts it.
                int offsetY_dip = px2dp(getActivity(), scrollY);

                // The bands do not overlap, so the order of the tests does not change the result.
                if (offsetY_dip > 655 && offsetY_dip < 950) {
                    chart.animateY(1200);
                    chart.animateX(1200);
                } else if (offsetY_dip > 1180 && offsetY_dip < 1421) {
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                } else if (offsetY_dip > 1637 && offsetY_dip < 1870) {
                    pieChart.animateX(1200);
                } else if (offsetY_dip > 200 && offsetY_dip < 400) {
                    String waterMonth = homeAllDataModel.getWatermonth();
                    String powerMonth = homeAllDataModel.getPowermonth();

                    setPvNum(waterMonth, powerMonth);
                }
            }
        });
    }

    /**
     * 设置水电显示数据
     *
     * @param waterMonth
     * @param powerMonth
     */
    private void setPvNum(String waterMonth, String powerMonth) {

        // Both monthly strings must be non-null before anything is drawn.
        if (powerMonth == null || waterMonth == null) {
            return;
        }

        if (powerMonth == null || waterMonth == null) {
            return;
        }

        // Returns when the progress views are not bound.
        if (pv_electricity == null || pv_water == null) {
            return;
        }
        electricNum.setPostfixString("");
        electricNum.setNumberString(powerMonth);
        waterNum.setPostfixString("");
        waterNum.setNumberString(waterMonth);

        // Non-numeric strings throw NumberFormatException here, after the number views have
        // already been updated.
        float powerFloat = Float.parseFloat(powerMonth);
        float waterFloat = Float.parseFloat(waterMonth);


        // Example: power 300 and water 20 give a sum of 320, so power is 93.75% and water 6.25%.
        // Because water is under 10, the bars become 83.75 and 16.25, which still add up to 100.
        float sumFloat = powerFloat + waterFloat;
        // 水电占比 百分比
        float electricPercent = sumFloat == 0 ? 0 : ((powerFloat / sumFloat) * 100);
        float waterPercent = sumFloat == 0 ? 0 : ((waterFloat / sumFloat) * 100);
        // A zero sum leaves both percentages at 0 and takes the else branch.
        if (sumFloat != 0 && waterPercent < 10) {
            // 用水占比过小时调整进度以便显示
            pv_electricity.setProgress(electricPercent - 10);
            pv_water.setProgress(waterPercent + 10);

        } else {
            pv_electricity.setProgress(electricPercent);
            pv_water.setProgress(waterPercent);
        }

        // The number counters and both bars animate over the same 2000ms.
        electricNum.setDuration(2000);
        waterNum.setDuration(2000);
        pv_electricity.showWithAnimator(2000);
        pv_water.showWithAnimator(2000);
    }

    /**
     * Always logs the visible range and extents of the line chart `chart`, whichever entry was
     * selected.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        Log.i("Entry selected", entry.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home;
    }

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;

    @BindView(R.id.powerday_tv)
    TextView powerday_tv;

    @BindView(R.id.powernet_tv)
    TextView powernet_tv;

    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;

    @BindView(R.id.wateday_tv)
    TextView waterday_tv;

    /**
     * Opens the equipment screen using the context set in initView.
     */
    @OnClick(R.id.right_ll)
    void onclick(View view) {
        Intent intent = new Intent(context, AEquipmentActivity.class);
        startActivity(intent);
    }
}
