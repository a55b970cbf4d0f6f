/*
 * Builds the livestock home screen: a grid of function shortcuts, weather, warning lines, power
 * and water figures, a three-part power tariff bar and a water-versus-power bar pair. initView
 * restores the grid from the scene's saved selections and then sends one home-data request. On
 * success, addWeatherData starts a chain in which each add* method calls the next at its end, so
 * the views fill in a fixed order ending with setPvNum. On failure, updataError fills fixed
 * weather text and "暂无数据" states. The shared homeAllDataModel is read again by onResume,
 * onHiddenChanged and the scroll listener.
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
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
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
 *  智慧牧场主页
 */
public class LivestockHomeFragment2 extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    /**
     * Opens the drawer of the host activity; the cast throws ClassCastException if the fragment
     * sits in any other activity.
     */
    @OnClick(R.id.projectlayout)
    void Click(View view) {
        ((LivestockMainRouterActivity)getActivity()).openDrawer();
    }
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.lineChart)
    LineChart chart; //电的曲线
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.all_consume_left_ll)
    LinearLayout llAllConsumeLeft;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    private Intent intent;
    /**
     * Set in initView and null before it. The click handlers, grid setup, SharedPreferences calls
     * and text view factories all depend on it.
     */
    private Context context;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity; //用电条形图
    @BindView(R.id.pv_water)
    ProcessView pv_water;

    @BindView(R.id.waterday_layout)
    LinearLayout  waterday_layout;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv; //日用水条形图
    @BindView(R.id.watermonth_layout)
    FrameLayout watermonth_layout; //月用水条形图
    @BindView(R.id.powermonth_layout)
    FrameLayout powermonth_layout;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;

    @BindView(R.id.weatherPm)
    TextView weatherPm;//气象数据
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv; //排名
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv; //最高
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    /**
     * Created in initView before initGridView, which reads and writes the saved function lists
     * through it.
     */
    private SFUtils sfUtils;
    private Unbinder unbinder;
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    protected Typeface tfLight;
    private Typeface tfRegular;
    /**
     * Replaced with a new adapter on every initGridView call, which includes every onResume.
     */
    GridViewEditAdapter adapter;
    @BindView(R.id.gridView)
    GridView gridView;

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2",
            "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Starts as an empty model so readers that run before the response have an object to call.
     * onNext replaces it, and no other shown code does. setPvNum returns early while the month
     * values it reads are null.
     */
    private HomeAllDataModel homeAllDataModel=new HomeAllDataModel();
    /**
     * Items shown in the grid, with a trailing 更多 entry appended after the list is saved.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Function items not chosen for the grid; saved under the scene's "_all" key for the page that
     * lists the rest.
     */
    private List<FunctionItem> overList = new ArrayList<>();

    /**
     * 养殖设备点击
     * @param view
     */
    @OnClick(R.id.sbtn)
    void onclick(View view){
        // Uses the context stored by initView.
        startActivity(new Intent(context, AEquipmentActivity.class));
    }
    @Override
    protected void initView() {
        // context and sfUtils must be set before initGridView, which calls sfUtils and builds keys
        // from the context.
        context = getActivity();
        sfUtils = new SFUtils(context);

        // Sizes the placeholder view to the status bar height.
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));

        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();

        // The request starts after the grid is built; all further filling happens in its
        // callbacks.
        initData();
        // These are blank until the response arrives. Only nhpm_tv is filled later, with the
        // power ranking.
        nhpm_tv.setText("");
        nhzg_tv.setText("");
    }

    private void initGridView() {
        //隐藏xml中的ui布局,采用动态布局的形式
        llAllConsumeLeft.setVisibility(View.GONE);
        // Static consumption, region, device, weather, charging and integral sections are hidden.
        llHomeDeviceConsume.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        weatherLinear.setVisibility(View.GONE);
        idllhomeChargingPile.setVisibility(View.GONE);
        llhomeintegral.setVisibility(View.GONE);
        //设置gridview一行三个
        gridView.setNumColumns(3);

        //先取出编辑状态的gridview数据,如果没有 默认读取选择的前四条数据
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")){
            // Each key is the scene data id plus a suffix ("_is", "_edit", "_all"), so every scene
            // keeps its own selection. When the "_is" flag is set, the saved grid list is used;
            // otherwise a default is taken from the husbandry list.
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        }else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.gethusbandryList());
        }
        //再取 剔除选择的list剩下的数据,取出新增的选项 添加到剩下的list中
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethusbandryList(),editList);
        //存储两个数据,包含所有的功能项 方便更多页面拿取剩余数据
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit",editList);
        // Both saves happen before the 更多 entry is appended at 231.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all",overList);

        //主页添加更多按钮  点击跳转到 功能编辑页面
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        // editList is reassigned near the top of each call, so repeated calls from onResume add
        // this entry to a freshly loaded list.
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // The click handler gets the same list the adapter shows, so positions match, including
        // the trailing 更多 entry.
        setGridViewItemClick(gridView,editList);

    }

    private void initData() {
        // Asks for the home data of scene type "husbandry" for the current scene id.
        new HomePresenter()
                .getHomeAllDatas("husbandry",AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModel>() {
                    @Override
                    public void onNext(HomeAllDataModel homeAllDataEntity) {
                        if (homeAllDataEntity!=null) {
                            // A null response skips all filling below.
                            loadingFinished();
                            homeAllDataModel = homeAllDataEntity;

                            // Only nhpm_tv is filled here. The rest of the screen is filled by the
                            // chain that addWeatherData starts.
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());

                            addWeatherData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // homeAllDataModel keeps its initial empty instance on this path.
                        super.onError(msg);
                        loadingFinished();
                        updataError();
                    }
                },this,true));
    }

    private void updataError() {
        // Humidity, PM value, air grade, weather and temperature here are fixed literals formatted
        // into the weather1 and weather2 string templates.
        String weatherDatas1= String.format(getResources().getString(R.string.weather1),"52%");
        weatherSd.setText(weatherDatas1);
        String weatherDatas2= getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        String pmData = String.format(weatherDatas2,"29",   "良");
        weatherPm.setText(pmData);
        weather.setText("晴");
        temper_count.setText("27°");
        List<String> data = new ArrayList<>();

        List<String> noticedata=new ArrayList<>();
        // data is empty, so the switcher gets a single "暂无数据" line.
        if (data.size()==0){
            noticedata.add("暂无数据");
        }
        // setFactory must run before the switcher is handed text, because a TextSwitcher builds
        // its two child TextViews through the factory. Each line is orange, multi-line and
        // ellipsized, and tapping it opens ErrorInfoActivity.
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
                    public void onClick(View arg0) {
                        Intent intent = new Intent(getActivity(),
                                ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
        new TextSwitcherAnimation(error_info, noticedata).create();
        // Hides the generated and grid-power day labels.
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);

        // PAINT_INFO is the MPAndroidChart paint used for the no-data message, so this sets that
        // message's text size to 50 px.
        chart.setNoDataText("暂无数据");
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);

        // Blanks both animated counters.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");
    }

    private void addWeatherData() {
        // Every value here comes from the response model.
        String weatherDatas1= String.format(getResources().getString(R.string.weather1),homeAllDataModel.getHumidity());
        weatherSd.setText(weatherDatas1);
        String weatherDatas2= getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        String pmData = String.format(weatherDatas2,homeAllDataModel.getPm(),   eva.equals("1")?"优":"良");
        weatherPm.setText(pmData);
        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature()+"°");
        String water = homeAllDataModel.getWeather();
        // The background is picked by substring in the text returned by getWeather(). The first
        // match wins in the order 晴, 多云, 雨, 雪, 阴, and no match uses the same background as 晴.
        if (water.contains("晴")){
            // Because contains() matches substrings, a value such as 小雨转晴 holds both 雨 and 晴, and
            // the 晴 test runs first, so it gets the sunny background.
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }else if (water.contains("多云")){
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        }else if (water.contains("雨")){
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        }else if (water.contains("雪")){
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        }else if (water.contains("阴")){
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        }else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }

        // Next step of the fill chain.
        addErrorData();
    }

    private void addErrorData() {
        // Each warning's description becomes one switcher line with a 。 appended. With no
        // warnings, the single line "暂无数据" is used.
        List<String> da=new ArrayList<>();
        if (homeAllDataModel.getWarningList().size()>0){
            da.clear();
            for (int i=0;i<homeAllDataModel.getWarningList().size();i++){
                da.add(homeAllDataModel.getWarningList().get(i).getDesc()+"。");
            }
        }
        if (da.size()==0){
            da.add("暂无数据");
        }
        // Same view factory as in updataError, so both paths show warning lines alike.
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
                    public void onClick(View arg0) {
                        Intent intent = new Intent(getActivity(),
                                ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Runs after the factory is set, for the reason given in updataError.
        new TextSwitcherAnimation(error_info, da).create();
        addConsumeData();
    }

    private void addConsumeData() {
        // Values are joined with their units as strings. A null getter result would show as
        // "nullkWh", following Java string concatenation.
        powerCount.setText(homeAllDataModel.getPower() + "kWh");

        waterCount.setText(homeAllDataModel.getWater() + "m³");

        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        Float.parseFloat(homeAllDataModel.getPowerCreat());
        Float.parseFloat(homeAllDataModel.getPowerNetwork());
        addRegionConsumeData();
    }

    /**
     * 模拟园区耗电
     */
    private void addRegionConsumeData() {
        // Only forwards to the next step of the chain.
        addDeviceConsumeData();
    }
    /**
     * 模拟设备耗电
     */
    private void addDeviceConsumeData() {
        // Only forwards to the next step of the chain.
        addPieChartData();
    }

    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size()>0) {
            // jd, pd and gd hold the values of the power-list entries named 尖用电量, 峰用电量 and 谷用电量.
            // Other names are ignored, and if a name repeats, the later value wins.
            float jd=0;//尖峰
            float pd=0;//峰
            float gd=0;//谷
            for (PowerListBean p: homeAllDataModel.getPowerList()){
                if (p.getName().equals("尖用电量")){
                    jd=Float.parseFloat(p.getValue());
                }else if (p.getName().equals("峰用电量")) {
                    pd = Float.parseFloat(p.getValue());
                }else if (p.getName().equals("谷用电量")){
                    gd=Float.parseFloat(p.getValue());
                }
            }

            float a=jd+pd+gd;
            // With all three at zero, the divisor becomes 1, so every share is 0 instead of NaN
            // from 0/0.
            if (a==0) a=1;


            // Each segment gets its share, from 0 to 1. For example, jd=2, pd=5, gd=3 gives a=10
            // and shares 0.2, 0.5 and 0.3.
            ToastUtils.setWeight(context,tv_1,jd/a);
            ToastUtils.setWeight(context,tv_2,pd/a);
            ToastUtils.setWeight(context,tv_3,gd/a);

            BigDecimal bd1=new BigDecimal(jd/a);
            BigDecimal bd2=new BigDecimal(pd/a);
            BigDecimal bd3=new BigDecimal(gd/a);
            // Each share is rounded half-up to two decimals and then turned into a whole percent.
            // For example, 1/3 becomes 0.33 and then 33%. The three labels need not add up to 100:
            // equal values of 1, 1 and 1 give 33%, 33% and 33%.
            float round1 = bd1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            float round2 = bd2.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
            float round3 = bd3.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();

            long b=Math.round(round1*100);
            long c=Math.round(round2*100);
            long d=Math.round(round3*100);
            tv_11.setText(b+"%");
            tv_22.setText(c+"%");
            tv_33.setText(d+"%");
            // Segment widths are only known after layout, so the labels are placed from
            // global-layout callbacks. Each callback removes itself so it runs once. All three are
            // added to tv_1's observer and run in the order added, which stores t1 before the
            // second callback reads it and t2 before the third does.
            ViewTreeObserver vto = tv_1.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context,"t1",width);
                    // Centres the label on the first segment, shifted left by 12 px. For example,
                    // a width of 200 gives x = 88.
                    tv_11.setX(width/2-12);
                }
            });
            tv_2.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context,"t2",width);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    // Offsets by the stored first width, which defaults to 0 if absent. For
                    // example, widths of 200 and 500 give x = 200 + 250 - 12 = 438.
                    tv_22.setX(t1 + width / 2-12);
                }
            });
            tv_3.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context,"t3",width);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    int t2 = (int) SharePreferencesUtils.get(context, "t2", 0);
                    // For example, widths of 200, 500 and 300 give x = 200 + 500 + 150 - 12 = 838.
                    tv_33.setX(t1 + t2 + width / 2 - 12);
                }
            });
        }else {
            // With no power list, the bar segments and percent labels are left unchanged.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        // Last step of the chain: the water and power month bars.
        addMonthData();
    }

    /**
     * 吧数据等比例显示
     */
    private void addMonthData() {
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // density is the ratio of px to dp, which is 1.0 on a 160 dpi screen.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest dp. For example,
        // 30 px at density 2.75 gives 11.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Android re-creates fragments through a public no-argument constructor.
     */
    public LivestockHomeFragment2(){
        super();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home;
    }

    @Override
    public void onResume() {
        // Re-runs the month bars from the current model. initGridView then rebuilds the grid from
        // what is stored under the scene keys, so changes made to them while the fragment was
        // paused appear.
        super.onResume();
        // 设置电量比例
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        //更新数据
        initGridView();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so the bars re-animate both when the fragment is hidden
        // and when it is shown.
        super.onHiddenChanged(hidden);
        // 设置电量比例
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bounds are exclusive dp bands: 200–299 redraws the bars, 300–474 animates the power line
        // chart, and 708–895 animates the pie chart. Every scroll callback inside a band restarts
        // that animation. For example, at 250 dp only setPvNum runs.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px; px2dp turns it into dp, the unit of the ranges below. For
                // example, at density 3, 1200 px becomes 400.
                int dp = px2dp(getActivity(), scrollY);
                if (dp > 300 && dp < 474) {
                    chart.animateY(1200);
                    chart.animateX(1200);
                }
                if (dp > 708 && dp < 895) {
                    pieChart.animateX(1200);
                }
                if (dp > 200 && dp < 299)
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
            }
        });
    }

    /**
     * 设置耗电比例
     *
     * @param val1 用水量
     * @param val2 用电量
     */
    private void setPvNum(String val1, String val2) {
        // Both values must be numeric strings, or parseFloat throws NumberFormatException. For
        // example, water "30" and power "70" give all=100 and bars of 70 and 30. Water "5" and
        // power "95" give v3=5, below 10, so the bars become 85 and 15. Both zero give 0 and 0.
        if (val2 == null||val1 == null) return;
            if (val1 == null || val2 == null || pv_water == null || pv_electricity == null)
                return;
            // The counters show the raw strings with no unit.
            electricNum.setPostfixString("");
            electricNum.setNumberString(val2);
            waterNum.setPostfixString("");
            waterNum.setNumberString(val1);
            float v = Float.parseFloat(val2);
            float v1 = Float.parseFloat(val1);
            float all = v + v1;
            float v2 = all == 0 ? 0 : (v / all) * 100;
            float v3 = all == 0 ? 0 : (v1 / all) * 100;
            if (all != 0 && v3 < 10) {
                pv_electricity.setProgress(v2 - 10);
                pv_water.setProgress(v3 + 10);
            } else {
                pv_electricity.setProgress(v2);
                pv_water.setProgress(v3);
            }
            // Counters and bars share the same 2000 duration, so they run together.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
    }



    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Only logs the selected entry and the line chart's visible and full axis ranges; no state
        // changes.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }


    @Override
    public void onNothingSelected() {
        // Only logs; no state changes.
        Log.i("Nothing selected", "Nothing selected.");
    }

}
