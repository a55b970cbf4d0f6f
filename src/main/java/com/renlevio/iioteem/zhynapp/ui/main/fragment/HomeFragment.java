/*
 * Home dashboard screen: it binds its views with ButterKnife, requests one HomeAllDataModel
 * through HomePresenter and then fills the screen in a fixed chain of calls: weather, warning
 * ticker, consumption totals, region line chart, device line chart, pie chart and monthly progress
 * bars. On a failed request every section gets an empty value or the "暂无数据" placeholder instead.
 * The homeAllDataModel field is the state all of these share: it starts as an empty model and is
 * replaced by the response. setPvNum reads it again from onResume, onHiddenChanged and the scroll
 * listener, and scrolling into given dp windows replays the chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.GridViewAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Fills the hooks of HttpFragment: getLayoutId names the layout, and initView sets up the header
 * and grid and starts the data request.
 */
public class HomeFragment extends HttpFragment{
    private static final String TAG ="AquacultureHomeFragment";

    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;

    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;

    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;

    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;

    @BindView(R.id.lineChart)
    LineChart chart;

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;

    @BindView(R.id.powerCount)
    TextView powerCount;

    @BindView(R.id.weatherPm)
    TextView weatherPm;

    @BindView(R.id.weather)
    TextView weather;

    @BindView(R.id.weatherSd)
    TextView weatherSd;

    @BindView(R.id.powerNetwork)
    TextView powerNetwork;

    @BindView(R.id.waterCount)
    TextView waterCount;

    @BindView(R.id.powerCreat)
    TextView powerCreat;

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;

    @BindView(R.id.error_info)
    TextSwitcher error_info;

    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;

    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;

    @BindView(R.id.pv_water)
    ProcessView pv_water;

    @BindView(R.id.wateday_tv)
    TextView waterday_tv;

    @BindView(R.id.powerday_tv)
    TextView powerday_tv;

    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;

    @BindView(R.id.powernet_tv)
    TextView powernet_tv;

    @BindView(R.id.temper_count)
    TextView temper_count;



    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));

    private Typeface tfRegular;
    protected Typeface tfLight;

    GridViewAdapter adapter;
    private LineChartLoadView lineChartLoadView;

    private Context context;

    private DeviceLineChartLoadView deviceLineChartLoadView;

    private PieCharLoadView pieCharLoadView;
    /**
     * Starts as a fresh model so code that runs before any response, such as onResume or
     * updataError, has an object to read; onNext replaces it with the server result.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();

    /**
     * Set in onCreateView and released and cleared in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * The cast requires the host activity to be a MainRouterActivity; under any other host it
     * throws ClassCastException.
     */
    @OnClick(R.id.top_menu_all)
    void Click(View view){
        ((MainRouterActivity) getActivity()).openDrawer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home;
    }

    @Override
    protected void initView() {
        // Cached because the ticker's ViewFactory and the chart loaders are given this context
        // later, outside initView.
        context = getActivity();
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // The grid is set up before the request starts, and initGridView runs again once data
        // arrives.
        initGridView();
        initData();
    }

    /**
     * 根据手机分辨率从 px(像素) 转成 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest dp: 30 px at
        // density 2.75 gives 10.91 + 0.5, which is 11.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Shows the three consumption sections and installs the grid click handler; a second call just
     * replaces the listener with an equal one.
     */
    private void initGridView() {
        llHomeRegionConsume.setVisibility(View.VISIBLE);
        llHomeDeviceConsume.setVisibility(View.VISIBLE);
        llAllConsumeRight.setVisibility(View.VISIBLE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Routing goes by the item's label text, not its position: both "环境监测" and "设备监测"
                // open section 1, and a label matching none of the seven does nothing.
                if ("环境监测".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 1);
                } else if ("分布式电源".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 2);
                } else if ("用能优化".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 4);
                } else if ("总体能耗".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 3);
                } else if ("区域能耗".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 5);
                } else if ("设备能耗".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 6);
                }else if ("设备监测".equals(adapter.getItem(i))) {
                    MainRouterActivity.back2MainRouter(getActivity(), 1);
                }
            }
        });
    }

    private void initData() {
        // The request always uses the fixed arguments "homestay" and "01"; BaseSubscriber receives
        // this listener, this fragment and a true flag.
        new HomePresenter().getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel o) {
                        // A null result is dropped, and loadingFinished is not called for it.
                        if (o!=null) {
                            HomeFragment.this.loadingFinished();

                            // Stored before addWeatherData because every later step of the fill
                            // chain reads this field rather than a parameter.
                            homeAllDataModel = o;
                            initGridView();
                            addWeatherData();

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The base error handling runs first, then loading ends, then every
                        // section is set to placeholders.
                        super.onError(msg);
                        HomeFragment.this.loadingFinished();
                        updataError();
                    }
                },this,true));
    }

    /**
     * Puts each section into its no-data state: the weather formats get empty arguments, the daily
     * labels are hidden and the three charts show "暂无数据".
     */
    private void updataError() {
        String humidityFormat = getResources().getString(R.string.weather1);
        String humidityText = String.format(humidityFormat,"");
        weatherSd.setText(humidityText);
        String pmFormat = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        String pmText = String.format(pmFormat,"","");
        weatherPm.setText(pmText);

        weather.setText("");
        temper_count.setText("暂无数据");
        //预警信息
        List<String> lList = new ArrayList<>();
        // The list always starts empty here, so the ticker gets a single "暂无数据" line.
        if (lList.size()==0) {
            lList.add("暂无数据");
        }
        // Supplies the TextViews the TextSwitcher swaps between, in orange 14sp multi-line
        // scrolling text.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {

                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                // 启动滚动
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                // This call replaces the LEFT gravity set a few lines above, so CENTER_VERTICAL is
                // the setting that takes effect.
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                return t;
            }

        });

        new TextSwitcherAnimation(error_info, lList).create();

        waterday_tv.setVisibility(View.GONE);
        powerday_tv.setVisibility(View.GONE);
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);

        chart.setNoDataText("暂无数据");
        // PAINT_INFO is the paint MPAndroidChart uses to draw the no-data text, so this sets that
        // message to 50 px.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        // Empty strings clear both animated counters so no stale numbers remain.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");

    }

    private void addWeatherData() {
        String humidityFormat = getResources().getString(R.string.weather1);
        // R.string.weather1 takes one argument, the humidity; weather2 takes the PM value and a
        // rating word.
        String humidityText = String.format(humidityFormat,homeAllDataModel.getHumidity());
        weatherSd.setText(humidityText);
        String pmFormat = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        // The rating is "优" only when eva equals "1"; any other value shows "良".
        String pmText = String.format(pmFormat,homeAllDataModel.getPm(),eva.equals("1")?"优":"良");
        weatherPm.setText(pmText);

        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°") ;

        // A null weather string is treated as empty, which falls through to the default sunny
        // background.
        String weath = homeAllDataModel.getWeather() != null ? homeAllDataModel.getWeather() : "";
        // Keywords are tested in order and the first match wins: "多云转晴" contains "晴", so it gets
        // the sunny background even though "多云" also appears.
        if (weath.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (weath.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (weath.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (weath.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (weath.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        // Next link of the fill chain, which continues through the consumption, chart and month
        // steps.
        addErrorData();
    }

    private void addErrorData() {

        List<String> lList = new ArrayList<>();
        // Each warning description becomes one ticker line with "。" appended; two warnings give
        // two lines.
        if (homeAllDataModel.getWarningList().size() > 0) {
            lList.clear();
            for(int i=0; i<homeAllDataModel.getWarningList().size(); i++) {
                lList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }

        // With no warnings the ticker shows the single placeholder line.
        if (lList.size()==0) {
            lList.add("暂无数据");
        }
        //预警信息
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {

                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                // 启动滚动
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                return t;
            }
        });

        // The listener does nothing, but registering it also marks the switcher clickable.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        new TextSwitcherAnimation(error_info, lList).create();

        addConsumeData();
    }


    private void addConsumeData() {
        // Totals are shown as returned with units appended; a null value would show as "nullkWh".
        powerCount.setText(homeAllDataModel.getPower()+"kWh");
        waterCount.setText(homeAllDataModel.getWater()+"m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat()+"kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork()+"kWh");
        // Both values are parsed as floats; a null or non-numeric string throws here and stops the
        // rest of the chain. When generated power is below grid power, for example 12.5 against
        // 30, the two label backgrounds are swapped.
        if (Float.parseFloat(homeAllDataModel.getPowerCreat()) < Float.parseFloat(homeAllDataModel.getPowerNetwork())) {
            powercreat_tv.setBackgroundResource(R.mipmap.process_four);
            powernet_tv.setBackgroundResource(R.mipmap.process_three);
        }
        addRegionConsumeData();
    }
    private void addRegionConsumeData() {

        // The loader is built only for a non-empty list, and the instance is kept in a field;
        // otherwise the chart shows the 50 px placeholder text.
        if (homeAllDataModel.getRegionDatas().size() > 0) {
            lineChartLoadView = new LineChartLoadView(chart,context,homeAllDataModel.getRegionDatas());

        }else {
            chart.setNoDataText("暂无数据");
            chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }

        addDeviceConsumeData();
    }

    private void addDeviceConsumeData() {
        // Same pattern as the region chart, for the device series held in deviceChart.
        if (homeAllDataModel.getDeviceDatas().size() > 0) {

            deviceLineChartLoadView = new DeviceLineChartLoadView(context,deviceChart, homeAllDataModel.getDeviceDatas());

        }else {
            deviceChart.setNoDataText("暂无数据");
            deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }

        addPieChartData();

    }
    private void addPieChartData() {

        // Same pattern for the power breakdown pie chart, the last chart in the chain.
        if (homeAllDataModel.getPowerList().size() > 0) {
            pieCharLoadView = new PieCharLoadView(context,pieChart, homeAllDataModel.getPowerList());

        }else {
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }

        addMonthData();

    }

    private void addMonthData() {
        // Final step of the chain: hands the month water and power strings to the progress bars.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // Inflates the same layout getLayoutId names, with no parent, so the root's layout_
        // attributes are ignored; the unbinder is kept for onDestroyView.
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is nulled after use so a later call skips unbinding; the bound views are
        // cleared, which setPvNum checks for.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the progress animation whenever the fragment resumes; while the month values are
        // still null, setPvNum returns without doing anything.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, so the bars animate again each time.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px; px2dp turns it into dp, the unit of the ranges below. At
                // density 3, 2100 px is 700 dp.
                int b = px2dp(getActivity(),scrollY);
                // The dp windows do not overlap, so at most one branch runs per event; every
                // scroll event inside a window restarts that animation.
                if (b > 655 && b < 950){
                    chart.animateY(1200);
                    chart.animateX(1200);
                }else if(b > 1180 && b < 1421){
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                }else if(b > 1637 && b < 1870){
                    // The pie chart is animated only on the X axis.
                    pieChart.animateX(1200);
                }else if (b > 200 && b<400){
                    // Scrolling through 200–400 dp replays the monthly progress bars.
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }
    /**
     * Converts the two month totals into percentage bars that add up to 100. For example, water 5
     * and power 95 give a total of 100 and a water share of 0.05; because that is under 10%, the
     * bars become 85 and 15. Water 40 and power 60 give 60 and 40 unchanged. A total of 0 gives
     * both bars 0.
     */
    private void setPvNum(String mWaterNum,String ePowerNum) {
        if (ePowerNum == null || mWaterNum == null) return;
        // The view checks cover the time after onDestroyView, when ButterKnife has cleared the
        // bindings but a scroll or resume callback still fires.
        if (mWaterNum != null && ePowerNum != null && pv_water != null && pv_electricity != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(ePowerNum);
            waterNum.setPostfixString("");
            waterNum.setNumberString(mWaterNum);
            // Non-numeric strings make parseFloat throw NumberFormatException here.
            float total = Float.parseFloat(mWaterNum) + Float.parseFloat(ePowerNum);
            float powerScale = total == 0 ? 0 : Float.parseFloat(ePowerNum) / total;
            float waterScale = total == 0 ? 0 : Float.parseFloat(mWaterNum) / total;
            // Ten points move from electricity to water so a small water share stays visible;
            // since water is under 10%, electricity is at least 90 and stays at 80 or more.
            if(total != 0 && waterScale * 100 < 10) {
                float a = powerScale * 100 - 10;
                float b = waterScale * 100 + 10;
                pv_electricity.setProgress(a);
                pv_water.setProgress(b);
            }else{
                pv_electricity.setProgress(powerScale * 100);
                pv_water.setProgress(waterScale * 100);
            }
            // The counters and both bars get the same 2000 value, so they animate in step.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
        }
    }
}
