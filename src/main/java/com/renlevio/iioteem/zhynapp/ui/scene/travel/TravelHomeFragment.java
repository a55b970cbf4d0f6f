/*
 * Fills a home dashboard screen for one scene, with weather, warnings, consumption figures, a pie
 * breakdown, two progress rings, an editable function grid and a horizontal charging-pile grid.
 * initView sets up the local parts and starts one request. Its onNext stores the result in
 * homeAllDataModel and then runs a fixed chain: addWeatherData, addErrorData, addConsumeData,
 * addRegionConsumeData, addDeviceConsumeData, addPieChartData, addMonthData and finally setPvNum.
 * onError fills fixed placeholder values instead. Lifecycle callbacks and the scroll listener read
 * the shared model again to refresh the rings, and scrolling through set dp bands also replays
 * chart animations.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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
 * Implements the chart selection listener, whose two callbacks only write log lines.
 */
public class TravelHomeFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.ll_home_integral)
    LinearLayout llhomeintegral;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    private LineChartLoadView lineChartLoadView;
    private Typeface tfRegular;
    /**
     * Replaced with a new adapter each time initGridView runs.
     */
    GridViewEditAdapter adapter;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.grid)
    GridView gridView_cdz;
    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    @OnClick(R.id.iv_top_message)
    void Click(View view) {
        ((TravelMainRouterActivity) getActivity()).openDrawer();
    }
    private Unbinder unbinder;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Starts as an empty model so lifecycle and scroll callbacks that run before the response have
     * an object to read. onNext replaces it.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    /**
     * setGridViewData appends to this list and never clears it, so each call adds ten more
     * entries.
     */
    private List<ChargingListBean> gridViewlist = new ArrayList<>();
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    private Intent intent;
    private Context context;
    private SFUtils sfUtils;
    private List<FunctionItem> editList = new ArrayList<>(); //存放编辑后的数据
    private List<FunctionItem> overList = new ArrayList<>(); //存放新添加的数据
    protected Typeface tfLight;
    @OnClick(R.id.ll_equipment_status_zygl)
    void onclick(View view) {
        // Uses the context field, which is set only in initView.
        startActivity(new Intent(context, AEquipmentActivity.class));
    }
    /**
     * Builds ten local placeholder piles named from 0#充电桩 to 9#充电桩, all with the same status.
     */
    private void setGridViewData() {
        for (int i = 0; i < 10; i++) {
            ChargingListBean bean = new ChargingListBean();
            bean.setName(i + "#充电桩");
            bean.setStatus("空闲中");
            gridViewlist.add(bean);
        }
    }
    /**
     * Lays the charging grid out as a single row with one column per item. The explicit width is
     * what lets all the columns sit side by side.
     */
    private void setGridView() {
        int size = gridViewlist.size();
        //需要自己定义设备的分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // Width is size × (125dp + 6 px). For example, 10 items at density 2 give 10 × (125 × 2 + 6) =
        // 2560 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (size * (125 * density + 6)), LinearLayout.LayoutParams.MATCH_PARENT);
        gridView_cdz.setLayoutParams(params);
        // Converts the 125 dp column width to px, while the 6 px spacing on the next line stays
        // unscaled, matching the "+ 6" in the width formula above.
        gridView_cdz.setColumnWidth((int) (125 * density)); // 设置列表项宽
        gridView_cdz.setHorizontalSpacing(6); // 设置列表项水平间距
        // NO_STRETCH keeps each column at exactly the set width, so the columns add up to the
        // computed total width.
        gridView_cdz.setStretchMode(GridView.NO_STRETCH);
        gridView_cdz.setNumColumns(size); // 设置列数量=列表集合数
        HorizontalGridViewAdapter adapter = new HorizontalGridViewAdapter(getActivity(), gridViewlist);
        gridView_cdz.setAdapter(adapter);
    }
    @Override
    protected void initView() {
        // The click handler and the switcher view factories read this context, so it has to be set
        // before any of them run.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Has to come after sfUtils and context are set above, because initGridView reads both.
        initGridView();
        // This only starts the request. The blank set below is replaced by onNext with
        // getPowerRanking().
        initData();
        //电
        nhpm_tv.setText("");
        nhzg_tv.setText("");
        // Fills the list before setGridView reads its size. In the other order the width and the
        // column count would both be 0.
        setGridViewData();
        setGridView();
    }
    /**
     * Hides four sections and builds the function grid. It takes a saved selection when
     * getIsFirstTime returns true for the scene key, and otherwise a list that getFourList derives
     * from all items. It saves both the selection and the remaining items, then shows them. Both
     * initView and onResume run it.
     */
    private void initGridView() {
        llhomeintegral.setVisibility(View.GONE);
        llAllConsumeRight.setVisibility(View.GONE);
        llHomeRegionConsume.setVisibility(View.GONE);
        llHomeDeviceConsume.setVisibility(View.GONE);
        waterday_tv.setBackgroundResource(R.mipmap.process_two_plus);
        powerday_tv.setBackgroundResource(R.mipmap.process_one_plus);
        gridView.setNumColumns(3);
        // Each key starts with the scene data id, so every scene keeps its own "_is", "_edit" and
        // "_all" entries.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getallElectrList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getallElectrList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all", overList);
        // The "更多" item is added only after both saves above, so the stored "_edit" list never
        // holds it. The adapter shows it as the last cell.
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }
    private void initData() {
        HttpOnNextListener<HomeAllDataModel> homeAllDataModelHttpOnNextListener = new HttpOnNextListener<HomeAllDataModel>() {
            @Override
            public void onNext(HomeAllDataModel homeAllDataModel) {
                // A null result does nothing, which leaves whatever the screen already shows.
                if (homeAllDataModel != null) {
                    loadingFinished();
                    // The model has to be stored first, because every step of the chain started
                    // below reads this field rather than taking a parameter.
                    TravelHomeFragment.this.homeAllDataModel = homeAllDataModel;
                    //电
                    nhpm_tv.setText(TravelHomeFragment.this.homeAllDataModel.getPowerRanking());
                    // Starts the chain that fills the rest of the screen, one method calling the
                    // next.
                    addWeatherData();
                }

            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                loadingFinished();
                // On failure the screen gets fixed placeholder weather and empty charts instead of
                // the chain.
                updataError();
            }
        };
        // Sends the request with two fixed string arguments. The listener above receives the
        // result through BaseSubscriber.
        new HomePresenter().getHomeAllDatas("homestay", "01")
                .subscribe(new BaseSubscriber<>(homeAllDataModelHttpOnNextListener,
                        this, true));
    }
    /**
     * Fills the placeholder state: humidity "52%", PM "29" rated 良, weather 晴 and 27°. It also
     * shows one no-data warning line, hides the two extra power labels, sets no-data text on the
     * three charts and blanks both ring numbers.
     */
    private void updataError() {
        // Resource weather1 is formatted with one value here and weather2 with two below, the same
        // shapes addWeatherData uses.
        String weathersd = String.format(getResources().getString(R.string.weather1), "52%");
        weatherSd.setText(weathersd);

        String weatpm = getResources().getString(R.string.weather2);
        String eva = homeAllDataModel.getEva();
        weatpm = String.format(weatpm, "29", "良");
        weatherPm.setText(weatpm);

        weather.setText("晴");
        temper_count.setText("27°");
        //error_info
        List<String> lists = new ArrayList<>();
        // The list is always empty at this point, so exactly one "暂无数据" line is shown.
        if(lists.size() == 0) {
            lists.add("暂无数据");
        }
        // setFactory adds two views to the switcher, and a ViewSwitcher holds no more than two
        // children, so each switcher takes a factory only once.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @SuppressWarnings("deprecation")
            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                // This later setGravity call replaces the LEFT set above, so the text ends up
                // vertically centred.
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);//将省略内容置于文本末尾
                tv.setTextColor(Color.parseColor("#FFA758"));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        // Warning lines made here open ErrorInfoActivity with a "type" extra of
                        // "1". The factory in addErrorData sends no extra.
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, lists);
        textSwitcherAnimation.create();
        //无余额
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        //2.折线图
        // 隐藏一下信息
        chart.setNoDataText("暂无数据");
        // PAINT_INFO is the paint the chart uses for its no-data message, so this sets that
        // message's text size to 50.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        // 3.设备消耗图
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
//4.饼图
        pieChart.setNoDataText("暂无数据");
        pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
//5.环形
        electricNum.setPostfixString("");
        // Both ring numbers are blanked with an empty prefix and an empty number.
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");
    }

    /**
     * Fills the weather card from the model. An eva of "1" is rated 优 and any other value 良. eva
     * must be non-null, because equals is called on it.
     */
    private void addWeatherData() {
        String weathersd = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        weatherSd.setText(weathersd);

        String weatpm = getResources().getString(R.string.weather2);
        String ping = "";
        String eva = homeAllDataModel.getEva();
        if (eva.equals("1")) {
            ping = "优";
        } else {
            ping = "良";
        }
        weatpm = String.format(weatpm, homeAllDataModel.getPm(), ping);
        weatherPm.setText(weatpm);

        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        //修改背景图
        String wea = homeAllDataModel.getWeather();
        // The first match in this order picks the background. "晴转多云" contains 晴 and gets the sunny
        // image, while "多云转雨" matches 多云 before 雨 is checked. Text that matches none of these also
        // falls back to the sunny image.
        if (wea.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (wea.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (wea.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (wea.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (wea.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        addErrorData();
    }
    /**
     * Turns every warning's description, with "。" appended, into one line of the switcher, and
     * uses a single "暂无数据" line when there are no warnings. getWarningList must be non-null.
     */
    private void addErrorData() {
        List<String> lists = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            lists.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                lists.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        if(lists.size() == 0) {
            lists.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @SuppressWarnings("deprecation")
            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);//将省略内容置于文本末尾
                tv.setTextColor(Color.parseColor("#FFA758"));
                // Opens ErrorInfoActivity without the "type" extra that updataError's lines pass.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, lists);
        textSwitcherAnimation.create();
        addConsumeData();
    }

    /**
     * Shows the four totals with their units. Both powerCreat and powerNetwork must parse as
     * floats: a non-numeric value throws NumberFormatException and a null throws
     * NullPointerException, which stops the chain before the later steps run.
     */
    private void addConsumeData() {
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        float creat = Float.parseFloat(homeAllDataModel.getPowerCreat());
        float power = Float.parseFloat(homeAllDataModel.getPowerNetwork());
        addRegionConsumeData();
    }

    /**
     * Only passes control to the next step of the chain.
     */
    private void addRegionConsumeData() {

        addDeviceConsumeData();
    }

    /**
     * Only passes control to the next step of the chain.
     */
    private void addDeviceConsumeData() {
        addPieChartData();
    }

    private void addPieChartData() {

        // Only the three named entries count, and a repeated name overwrites the earlier value.
        // For jian 10, feng 30 and gu 60, the total is 100.0 and the weights are 0.1, 0.3 and 0.6.
        // When all three are 0, each weight is 0.
        if (homeAllDataModel.getPowerList().size() > 0) {
            float jian = 0;
            float feng = 0;
            float gu = 0;

            List<PowerListBean> list = homeAllDataModel.getPowerList();
            for (PowerListBean l : list) {
                // The names are matched exactly; an entry with any other name is ignored and keeps
                // its bucket at 0. Each matched value must parse as a float.
                if (l.getName().equals("尖用电量")) {
                    jian = Float.parseFloat(l.getValue());
                } else if (l.getName().equals("峰用电量")) {
                    feng = Float.parseFloat(l.getValue());
                } else if (l.getName().equals("谷用电量")) {
                    gu = Float.parseFloat(l.getValue());
                }
            }
            float all = jian + feng + gu;
            // Float concatenation keeps one decimal place, so a total of 100 shows as "总计
            // 100.0kWh".
            all_power_data_tv.setText("总计 " + all + "kWh");
            ToastUtils.setWeight(context, tv_1, all != 0 ? jian / all : 0);
            ToastUtils.setWeight(context, tv_2, all != 0 ? feng / all : 0);
            ToastUtils.setWeight(context, tv_3, all != 0 ? gu / all : 0);
        } else {
            // An empty power list only sets the pie chart's no-data text. Both branches continue
            // to addMonthData.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        addMonthData();
    }

    /**
     * The last step of the chain, which hands the monthly water and power strings to the rings.
     */
    private void addMonthData() {

        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest dp. For example,
        // 26 px at density 1.5 gives 17.33 + 0.5 = 17.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home;
    }


    /**
     * 当碎片被创建时调用
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout params are not applied from
        // a parent here.
        View view = inflater.inflate(R.layout.activity_livestock_home, null);
        // From this point the @BindView fields refer to views in this layout, until onDestroyView
        // unbinds them.
        unbinder = ButterKnife.bind(this, view);          //绑定view
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding drops the view bindings, so the bound fields must not be used after the
            // view is destroyed.
            unbinder.unbind();
        }
    }

    /**
     * 当碎片恢复显示时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // setPvNum returns at once while either month value is null, so this is harmless before
        // the response arrives.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        // Re-reads the saved selections and rebuilds the function grid and its adapter on every
        // resume.
        initGridView();
    }

    // 当碎片被隐藏或者显示的时候回调该函数
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, because hidden is not checked.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());

    }
    // 视图创建后，按滚动位置触发图表动画
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three dp bands do not overlap, and every bound is exclusive. At 400 dp the device
        // chart animates, at 800 dp the pie chart animates and at 250 dp the rings refresh.
        // Exactly 300 dp, or 500 dp, does nothing.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and is turned into dp, the unit of the thresholds below. For
                // example, density 3 and scrollY 1200 px give 400.
                int dpScrollY = px2dp(getActivity(), scrollY);
                if (dpScrollY > 300 && dpScrollY < 474) {
                    // Runs on every scroll event inside the band, so each event restarts the 1200
                    // ms animation.
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                } else if (dpScrollY > 708 && dpScrollY < 900) {
                    pieChart.animateX(1200);
                } else if (dpScrollY > 200 && dpScrollY < 300) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Logs the selected entry and the visible and full ranges of the line chart bound as
        // chart.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: " + chart.getHighestVisibleX());
        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: " + chart.getXChartMax() + ", yMin: " + chart.getYChartMin() + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    private void setPvNum(String waterNum, String electricityNum) {
        // Does nothing until both month values exist, for example before the response or after
        // onError.
        if (electricityNum == null || waterNum == null) {
            return;
        }
        // The views are also checked, so a call after unbinding leaves everything untouched.
        if (waterNum != null && electricityNum != null && pv_water != null && pv_electricity != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(electricityNum);
            // The parameter waterNum hides the field of the same name, so "this." is what reaches
            // the NumberAnimTextView.
            this.waterNum.setPostfixString("");
            this.waterNum.setNumberString(waterNum);
            // Both strings must parse as floats; any other text throws NumberFormatException here.
            float electricity = Float.parseFloat(electricityNum);
            float water = Float.parseFloat(waterNum);
            // Each ring shows its share of the combined total. Electricity 30 and water 70 give 30
            // and 70. If both are 0, both rings show 0.
            float total = electricity + water;
            float process_electricity = total == 0 ? 0 : electricity / total * 100;
            float process_water = total == 0 ? 0 : water / total * 100;
            // When water's share is below 10, 10 points move from electricity to water.
            // Electricity 95 and water 5 give 95 and 5, which are shown as 85 and 15.
            if (total != 0 && process_water < 10) {
                pv_electricity.setProgress(process_electricity - 10);
                pv_water.setProgress(process_water + 10);
            } else {
                pv_electricity.setProgress(process_electricity);
                pv_water.setProgress(process_water);
            }
            // The numbers and both rings animate over the same 2000 ms.
            electricNum.setDuration(2000);
            this.waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
        }
    }

}
