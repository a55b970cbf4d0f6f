/*
 * Builds the home screen for the school scene: weather, warnings, water and power use, a
 * peak/valley power split, monthly progress rings and a grid of shortcut items. On setup it hides
 * several sections, builds the shortcut grid from saved or default items, and sends one request
 * for the home data. A successful response is stored in homeAllDataModel and then runs a fixed
 * chain: weather, warnings, consumption, pie split and finally the monthly rings. On failure,
 * updataError fills fixed weather text and "no data" placeholders instead. Resuming the fragment,
 * showing or hiding it, and scrolling into set bands redraw or re-animate parts of the screen from
 * the stored model.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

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

/**
 * 业务场景-教育园区首页
 */
public class SchoolHomeFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    private Context context;
    private Intent intent;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    // 基本信息
    private Typeface tfRegular;
    protected Typeface tfLight;
    private Unbinder unbinder;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.grid)
    GridView gridView_cdz;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;

    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;

    @BindView(R.id.error_info)
    TextSwitcher error_info;
    private LineChartLoadView lineChartLoadView;//加载区域消耗电量折线图
    private DeviceLineChartLoadView deviceLineChartLoadView;//加载系统消耗电量折线图:
    private PieCharLoadView pieCharLoadView;//加载饼状图
    // 饼状环比占比总数
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;



    /**
     * Starts as an empty model, so onResume, onHiddenChanged and the scroll listener read this
     * placeholder until a response replaces it; setPvNum returns at once while either monthly
     * value is null.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();

    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;//能耗排名
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;//能耗最高时段
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    private SFUtils sfUtils;
    /**
     * The items shown in the shortcut grid, plus a trailing "more" item once initGridView has run.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * The items from the full list that are not in editList, as computed by
     * ToastUtils.getNewAddOpenidList.
     */
    private List<FunctionItem> overList = new ArrayList<>();
    GridViewEditAdapter adapter;


    /**
     * 顶部
     */
    @OnClick(R.id.menuBack)
    void Click(View view)
    {
        ((SchoolMainRouterActivity)getActivity()).openDrawer();
    }

    /**
     * 打开设备页面
     */
    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View view)
    {
        // Uses the context captured in initView, so this click handler relies on initView having
        // run first.
        startActivity(new Intent(context, AEquipmentActivity.class));
    }


    @Override
    protected void initView() {
        // Every later step that needs a Context uses this field, including the warning text views
        // and the equipment screen intent.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));

        // Both typefaces are loaded from the app's assets folder, and loading fails if those font
        // files are not there.
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();

       // These stay blank until the response arrives, and onNext then fills the ranking.
       nhpm_tv.setText("");
       // nhzg_tv is only ever set to empty text in this class, while nhpm_tv is written again in
       // onNext.
       nhzg_tv.setText("");
    }

    /**
     * Runs from both initView and onResume, so every call reloads the saved lists, saves them
     * again and replaces the grid adapter.
     */
    private void initGridView() {
        llhomeintegral.setVisibility(View.GONE);
        idllhomeChargingPile.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        waterday_tv.setBackgroundResource(R.mipmap.process_two_plus);
        gridView.setNumColumns(3);
        // The scene's data id plus a suffix builds each preference key, so every scene keeps its
        // own selection; the "_is" flag chooses between the saved selection and the first four
        // default items.
        if(sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is"))
        {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        }
        else
        {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getbambooList());
        }
        // The remaining list is always computed again from the full default list, so it stays the
        // complement of whatever editList holds now.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getbambooList(),editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit",editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all",overList);
        // The "more" cell is added only after both lists have been passed to the save calls, and
        // it ends up as the last grid cell.
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        // The adapter gets editList itself, and the click handler installed below is given the
        // same list.
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView,editList);

    }
    /**
     * 加载首页数据
     */
    private void initData()
    {
        // One request with fixed arguments; BaseSubscriber gets this fragment and true along with
        // the listener that handles the result.
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas("homestay", "01").subscribe(new BaseSubscriber<HomeAllDataModel>(new HttpOnNextListener<HomeAllDataModel>() {
            @Override
            public void onNext(HomeAllDataModel homeAllDataModel) {
                // A null model is dropped without calling loadingFinished, so no content is filled
                // in that case.
                if (homeAllDataModel != null) {
                    loadingFinished();
                    // The model has to be stored before addWeatherData, because the whole chain
                    // after it reads this field rather than the parameter.
                    SchoolHomeFragment.this.homeAllDataModel = homeAllDataModel;
                    nhpm_tv.setText(SchoolHomeFragment.this.homeAllDataModel.getPowerRanking());
                    addWeatherData();
                }
            }
            @Override
            public void onError(String msg) {
                // The failure path ends loading and then shows placeholder content in place of
                // server data.
                super.onError(msg);
                loadingFinished();
                updataError();
            }
        }, this,true));
    }

    /**
     * Fills the screen with fixed weather values and "no data" states so the page is not left
     * blank after a failed request.
     */
    private  void updataError()
    {

            String weatherSdStr = String.format(getResources().getString(R.string.weather1), "52%");
            weatherSd.setText(weatherSdStr);
            homeAllDataModel.getEva();
            String weatherPmStr = String.format(getResources().getString(R.string.weather2), "29", "良");
            weatherPm.setText(weatherPmStr);
            weather.setText("晴");
            temper_count.setText("27°");
            List<String> mErrorShowList = new ArrayList<>();
            // The list is created empty just above, so this check always passes and the switcher
            // gets the single "暂无数据" line.
            if (mErrorShowList.size() == 0) {
                mErrorShowList.add("暂无数据");
            }
            // Each text view made for the switcher is styled and made clickable in the same way as
            // in addErrorData, and a tap opens ErrorInfoActivity with type "1".
            error_info.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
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
                            Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        }
                    });
                    return t;
                }
            });
            new TextSwitcherAnimation(error_info, mErrorShowList).create();
            // Hides the two labels for generated and grid power, because there are no figures to
            // show.
            powercreat_tv.setVisibility(View.GONE);
            powernet_tv.setVisibility(View.GONE);
        // Raises the size of each chart's "no data" message to 50 using the chart's info paint.
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        // Clears the animated monthly numbers, matching the empty rings.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");




    }
    //温湿度 天气
    private void addWeatherData() {
        // R.string.weather1 takes the humidity value and R.string.weather2 takes the PM value and
        // an air rating; an eva of "1" gives 优, and any other value gives 良.
        String weatherSdStr = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        weatherSd.setText(weatherSdStr);
        // equals is called on getEva(), so a null eva throws here, and the rest of the chain after
        // it does not run.
        String weatherPmStr = String.format(getResources().getString(R.string.weather2), homeAllDataModel.getPm(), homeAllDataModel.getEva().equals("1") ? "优" : "良");
        weatherPm.setText(weatherPmStr);
        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°");

        // The first match wins, in the order shown; for example "晴转多云" contains 晴 and so gets the
        // sunny background even though it also contains 多云.
        String condition = homeAllDataModel.getWeather();
        if (condition.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (condition.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (condition.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (condition.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (condition.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        // Each add* method calls the next one at its end, so the sections fill strictly in order,
        // and an exception in one stops all the later ones.
        addErrorData();
    }

    //错误信息
    private void addErrorData() {
        // Each warning description gets a trailing "。", for example two warnings give two lines
        // that the switcher cycles through.
        List<String> mErrorShowList = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            mErrorShowList.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                mErrorShowList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        if (mErrorShowList.size() == 0) {
            mErrorShowList.add("暂无数据");
        }
        // The factory makes orange, word-wrapped text views; a tap on any line opens
        // ErrorInfoActivity with type "1".
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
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
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return t;
            }
        });
        // TextSwitcherAnimation is handed the finished list; with no warnings, that list holds
        // only the placeholder.
        new TextSwitcherAnimation(error_info, mErrorShowList).create();
        addConsumeData();
    }

    //能耗消耗数据
    private void addConsumeData() {
        // Each figure is the model's string with a unit appended, so a null value shows as
        // "nullkWh" and is not blank.
        powerCount.setText(homeAllDataModel.getPower()+"kWh");
        waterCount.setText(homeAllDataModel.getWater()+"m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat()+"kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork()+"kWh");
        // Float.parseFloat throws on null or non-numeric text, and that stops the chain before the
        // pie and ring sections.
        float leftRatio = Float.parseFloat(homeAllDataModel.getPowerCreat());
        float rightRatio = Float.parseFloat(homeAllDataModel.getPowerNetwork());
        // Region and device consumption only pass control on, so the next real work is
        // addPieChartData.
        addRegionConsumeData();

    }

    //区域消耗
    private void addRegionConsumeData() {
        // Forwards straight to addDeviceConsumeData.
        addDeviceConsumeData();
    }

    //系统消耗
    private void addDeviceConsumeData() {
        // Forwards straight to addPieChartData.
        addPieChartData();
    }

    //系统消耗比例
    private void addPieChartData() {
        // Each of the three sums keeps the value of the last list entry with its name, and stays 0
        // if no entry matches.
        float ProcessingPower = 0;
        float SewagePower = 0;
        float VirtegerPower = 0;
        // An empty power list skips the totals and weights and only sets the pie chart's "no data"
        // text.
        if (homeAllDataModel.getPowerList().size() > 0) {
            for (PowerListBean powerListBean : homeAllDataModel.getPowerList()) {
                if (powerListBean.getName().equals("尖用电量")) {
                    ProcessingPower = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("峰用电量")) {
                    SewagePower = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("谷用电量")) {
                    VirtegerPower = Float.parseFloat(powerListBean.getValue());
                }
            }
            // For example, values of 20, 50 and 30 give a total of 100, shown as "总计 100.0kWh"
            // because the float is concatenated as it is.
            float allPower = ProcessingPower + SewagePower + VirtegerPower;
            all_power_data_tv.setText("总计 " + allPower + "kWh");
            // The weights are shares of the total, here 0.2, 0.5 and 0.3; a zero total gives
            // weight 0 to all three and avoids a division by zero.
            ToastUtils.setWeight(context, tv_1, allPower != 0 ? ProcessingPower / allPower : 0);
            ToastUtils.setWeight(context, tv_2, allPower != 0 ? SewagePower / allPower : 0);
            ToastUtils.setWeight(context, tv_3, allPower != 0 ? VirtegerPower / allPower : 0);
        } else {
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        // Runs whether or not the power list had entries, so the monthly rings update in both
        // cases.
        addMonthData();
    }

    //本月 用水 用电 圆形进度数据
    private void addMonthData() {
        // The water month value goes in as a and the power month value as b, the same order every
        // caller uses.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    /**
     * Converts pixels to density-independent pixels; adding 0.5 before the int cast rounds to the
     * nearest value for non-negative input, for example 100 px at density 3 gives 33.83 and then
     * 33.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent view group and binds the ButterKnife fields to the new view; the
        // layout id is the same one getLayoutId returns.
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        // Redraws the rings from the stored model and rebuilds the grid, so changes to the saved
        // shortcut items show up when the screen comes back.
        super.onResume();
        //再加载 用水 用电 圆形进度数据
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, replaying the ring and number animations from the stored
        // model.
        setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each chart's animation starts again on every scroll event whose position falls inside
        // its band, so slow scrolling through a band restarts the animation many times.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and is turned into dp, the unit of the bands below. For
                // example, at density 2.75, 1925 px becomes 700.
                int px2dp = px2dp(getActivity(), scrollY);
                // The bounds are exclusive and the bands do not overlap; a position of exactly 655
                // dp or 950 dp animates nothing.
                if(px2dp>655&&px2dp<950)
                {
                    chart.animateY(1200);
                    chart.animateX(1200);
                }
                else if(px2dp>1180&&px2dp<1421)
                {
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                }
                else if(px2dp>1637&&px2dp<1870)
                {
                    pieChart.animateX(1200);
                }
                else if(px2dp>200&&px2dp<400)
                {
                 // The top band, 200 to 400 dp, replays the monthly rings instead of a chart.
                 setPvNum(homeAllDataModel.getWatermonth(),homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    /**
     * 设置百分比数字
     */
    private void setPvNum(String a,String b){
        // A null in either value leaves the numbers and rings as they are.
        if (b == null || a == null) {
            return;
        }
        // The ring views are checked here as well, so a call made while the views are not bound
        // does nothing.
        if (a!=null&&b!=null&&pv_water!=null&&pv_electricity!=null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(b);
            waterNum.setPostfixString("");
            waterNum.setNumberString(a);
            float electricRatio = 0, waterRatio = 0;
            electricRatio = Float.parseFloat(b);
            waterRatio = Float.parseFloat(a);
            // Both values become percentages of their sum; for example, water 5 and power 95 give
            // 5 and 95.
            float allnum = electricRatio + waterRatio;
            if (allnum != 0) {
                electricRatio = (electricRatio / allnum) * 100;
                waterRatio = (waterRatio / allnum) * 100;
            }
            // A water share under 10 moves 10 points from the electricity ring to the water ring,
            // so 95 and 5 become 85 and 15; when the sum is 0, the raw values go to the rings
            // unchanged.
            if (allnum != 0 && waterRatio < 10) {
                pv_electricity.setProgress(electricRatio - 10);
                pv_water.setProgress(waterRatio + 10);
            } else {
                pv_electricity.setProgress(electricRatio);
                pv_water.setProgress(waterRatio);
            }
            // The numbers and the rings animate over the same 2000 ms, so they move together.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only logs; the visible range and axis limits are read from the region chart, not from
        // any other chart.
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
        // Returns the same layout that onCreateView inflates.
        return R.layout.activity_livestock_home;
    }
}
