/*
 * Drives the tea scene's home screen: a weather header, a scrolling warning ticker, electricity
 * and water totals, a three-bar power split, an editable function grid and a sideways grid of
 * charging piles. initView sets up both grids and sends one HomePresenter request. A non-null
 * response is stored in homeAllDataModel and passed through a fixed chain (addWeatherData,
 * addErrorData, addConsumeData, addRegionConsumeData, addDeviceConsumeData, addPieChartData,
 * addMonthData, setPvNum), each step calling the next. A failed request goes to updataError
 * instead, which shows fixed sample weather and no-data placeholders. onResume, onHiddenChanged
 * and the scroll listener read homeAllDataModel again to restart the monthly electricity counter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Description:茶叶场景 第一页
 */

public class TeaHomeFragment extends HttpFragment implements
        OnChartValueSelectedListener {
    @BindView(R.id.weatherBg)
    LinearLayout weatherLinear;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;

    @BindView(R.id.temper_count)
    TextView temper_count;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.waterCount)
    TextView waterCount;
    @BindView(R.id.powerCount)
    TextView powerCount;
    @BindView(R.id.powerday_tv)
    TextView powerday_tv;
    @BindView(R.id.wateday_tv)
    TextView waterday_tv;
    @BindView(R.id.error_info)
    TextSwitcher error_info;

    @BindView(R.id.all_power_data)
    TextView all_power_data_tv;
    @BindView(R.id.powerCreat)
    TextView powerCreat;
    @BindView(R.id.powercreat_tv)
    TextView powercreat_tv;
    @BindView(R.id.powerNetwork)
    TextView powerNetwork;
    @BindView(R.id.powernet_tv)
    TextView powernet_tv;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.weatherPm)
    TextView weatherPm;
    @BindView(R.id.weatherSd)
    TextView weatherSd;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.all_counsume_layout)
    LinearLayout all_counsume_layout;
    @BindView(R.id.waterday_layout)
    LinearLayout waterday_layout;
    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;
    @BindView(R.id.all_consume_left_ll)
    LinearLayout llAllConsumeLeft;
    @BindView(R.id.all_consume_right_ll)
    LinearLayout llAllConsumeRight;

    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    @BindView(R.id.grid)
    GridView gridView_cdz;
    /**
     * Source list for the horizontal charging-pile grid; setGridViewData appends to it and
     * setGridView sizes the grid from its length.
     */
    List<ChargingListBean> gridViewlist = new ArrayList<>();

    /**
     * Set to the host activity in initView; every later use, including the TextViews built in the
     * switcher factories, depends on that assignment.
     */
    private Context context;
    private Intent intent;
    private Unbinder unbinder;
    private static final String TAG = "AquacultureHomeFragment";
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private LineChartLoadView lineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    protected Typeface tfLight;
    private Typeface tfRegular;
    private SFUtils sfUtils;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2",
            "言叶之庭3", "言叶之庭4", "言叶之庭5"));

    /**
     * Starts as an empty model so onResume, onHiddenChanged and the scroll listener can read it
     * before any response arrives; onNext replaces it with the server result.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    // 选中的
    GridViewEditAdapter adapter;
    /**
     * Functions shown in the top grid, loaded from SFUtils or defaulted in initGridView, with a
     * trailing "更多" tile added after saving.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * The tea functions not in editList, as computed by ToastUtils.getNewAddOpenidList and saved
     * under the "_all" key.
     */
    private List<FunctionItem> overList = new ArrayList<>();

    @OnClick(R.id.left_title)
    void Click(View view) {
        ((TeaMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.aquaculture_add_name)
    void onclick(View view) {
        startActivity(new Intent(context, AEquipmentActivity.class));
    }

    private void setGridViewData() {
        // 模拟充电桩数据
        for (int i = 0; i < 10; i++) {
            ChargingListBean bean = new ChargingListBean();
            bean.setName(i + "#充电桩");
            bean.setStatus("空闲中");
            gridViewlist.add(bean);
        }
    }

    /**
     * 设置GridView参数，绑定数据
     */
    private void setGridView() {
        int size = gridViewlist.size();
        int length = 125;    // 每项宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // The grid is made as wide as all items in one row, so the parent can scroll it sideways.
        // With 10 items, density 2.0 and 6 px spacing per item, the width is 10 × (125 × 2 + 6) = 2560 px
        // and itemWidth is 250 px.
        int gridviewWidth = (int) (size * (length * density + 6));
        int itemWidth = (int) (length * density);

        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                gridviewWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        gridView_cdz.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridView_cdz.setColumnWidth(itemWidth); // 设置列表项宽
        gridView_cdz.setHorizontalSpacing(6); // 设置列表项水平间距
        // NO_STRETCH keeps each column at exactly itemWidth, so the total width set above matches
        // the real content width.
        gridView_cdz.setStretchMode(GridView.NO_STRETCH);
        // One column per item puts every item in a single row, which turns the vertical GridView
        // into a horizontal strip.
        gridView_cdz.setNumColumns(size); // 设置列数量=列表集合数

        HorizontalGridViewAdapter adapter = new HorizontalGridViewAdapter(getActivity(), gridViewlist);
        gridView_cdz.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // context and sfUtils must be set before initGridView, which reads both to build the
        // SharedPreferences keys.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));

        tfRegular = Typeface.createFromAsset(getActivity().getAssets(),
                "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(),
                "OpenSans-Light.ttf");
        // initGridView uses views bound in onCreateView, so this method only works after
        // ButterKnife.bind has run.
        initGridView();//初始化功能
        initData();
        setGridViewData();
        setGridView();
        // Blank until a successful response arrives; onNext then fills it with the power
        // ranking.
        nhpm_tv.setText("");
        nhzg_tv.setText("");

    }

    private void initGridView() {
        // Adapts the shared home layout for tea: the region panel and the water readouts are
        // hidden, and the two consumption blocks are stacked vertically.
        llHomeRegionConsume.setVisibility(View.GONE);
        waterday_tv.setVisibility(View.GONE);
        waterday_layout.setVisibility(View.GONE);
        all_counsume_layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) llAllConsumeLeft.getLayoutParams();
        // Margins of 12, 7, 12 and 0 dp; at density 2 these become 24, 14, 24 and 0 px through
        // dip2px.
        params3.setMargins(dip2px(getActivity(), 12), dip2px(getActivity(), 7), dip2px(getActivity(), 12), dip2px(getActivity(), 0));
        llAllConsumeLeft.setLayoutParams(params3);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) llAllConsumeRight.getLayoutParams();
        params4.setMargins(dip2px(getActivity(), 12), dip2px(getActivity(), 7), dip2px(getActivity(), 12), dip2px(getActivity(), 0));
        llAllConsumeRight.setLayoutParams(params4);
        gridView.setNumColumns(3);
        // The key is the scene data id plus a suffix, so each scene keeps its own selection. When
        // the "_is" flag is set, the saved edit list is used; otherwise the default from the tea
        // list is taken.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {//默认前四个
            editList = ToastUtils.getFourList(HomeEditViewListItem.getTeaList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getTeaList(), editList);
        // Both lists are saved before the "更多" tile is appended, so the stored selection never
        // contains that tile.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        // The adapter and the item-click handler get the same list, so positions, including the
        // last "更多" tile, match on both sides.
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    private void initData() {
        String token = "homestay";
        String time = "01";
        new HomePresenter()
                .getHomeAllDatas(token, time)
                .subscribe(
                        new BaseSubscriber<>(
                                new HttpOnNextListener<HomeAllDataModel>() {
                                    @Override
                                    public void onNext(HomeAllDataModel homeAllDataModel) {
                                        // Only a non-null model is applied. It replaces the shared
                                        // field before addWeatherData starts the fill chain, and
                                        // every later step reads the field, not the parameter.
                                        if (homeAllDataModel != null) {
                                            loadingFinished();
                                            TeaHomeFragment.this.homeAllDataModel = homeAllDataModel;

                                            nhpm_tv.setText(TeaHomeFragment.this.homeAllDataModel.getPowerRanking());
                                            addWeatherData();
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // Failure path: loading is ended and the placeholders from
                                        // updataError replace live data.
                                        super.onError(error);
                                        loadingFinished();
                                        updataError();
                                    }
                                }, this, true));

    }

    /**
     * Fills the header with fixed sample weather and a "暂无数据" line when the request fails. It
     * also blanks the electricity counter and the charts' empty text.
     */
    private void updataError() {
        weatherSd.setText(String.format(getResources().getString(R.string.weather1), "52%"));
        homeAllDataModel.getEva();
        weatherPm.setText(String.format(getResources().getString(R.string.weather2), "29", "良"));
        weather.setText("晴");
        /**未连接网络*/
        temper_count.setText("27°");
        // This freshly built list always holds just the single "暂无数据" entry shown by the ticker.
        final List<String> strings = new ArrayList<>();
        if (strings.size() == 0) {
            strings.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // Each view the switcher creates opens ErrorInfoActivity with extra type "1" when
                // tapped.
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
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        // 实例化动画包对象
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(
                error_info, strings);
        // 创建滚动效果
        textSwitcherAnimation.create();
        // The sub-labels for generated and network power are hidden because no values exist on
        // this path.
        powercreat_tv.setVisibility(View.GONE);
        powernet_tv.setVisibility(View.GONE);
        chart.setNoDataText("暂无数据");
        // PAINT_INFO draws the no-data message, so 50 px enlarges the "暂无数据" text on both charts.
        chart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        deviceChart.setNoDataText("暂无数据");
        deviceChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        // Both strings are cleared so the counter shows nothing, not a stale or partial value.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
    }

    private void addWeatherData() {
        weatherSd.setText(String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity()));

        // An eva value of "1" is shown as "优" and any other value as "良"; a null eva would throw
        // here.
        weatherPm.setText(String.format(getResources().getString(R.string.weather2), homeAllDataModel.getPm(), homeAllDataModel.getEva().equals("1") ? "优" : "良"));

        weather.setText(homeAllDataModel.getWeather());
        temper_count.setText(homeAllDataModel.getTemperature() + "°");
        // 判断晴朗 还是 晴转多云
        String weather = homeAllDataModel.getWeather();
        // Order matters because matching uses contains: "晴转多云" includes "晴" and gets the sunny
        // background, not the cloudy one. Text with none of the keywords also falls back to the
        // sunny image.
        if (weather.contains("晴")) {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        } else if (weather.contains("多云")) {
            weatherLinear.setBackgroundResource(R.mipmap.partlycloudy_t);
        } else if (weather.contains("雨")) {
            weatherLinear.setBackgroundResource(R.mipmap.rain_t);
        } else if (weather.contains("雪")) {
            weatherLinear.setBackgroundResource(R.mipmap.snowing_t);
        } else if (weather.contains("阴")) {
            weatherLinear.setBackgroundResource(R.mipmap.cloudyday_t);
        } else {
            weatherLinear.setBackgroundResource(R.mipmap.wearth_bg);
        }
        addErrorData();
    }

    private void addErrorData() {
        final List<String> strings = new ArrayList<>();
        // Each warning becomes one ticker line: its desc followed by "。". For example, the desc
        // "温度过高" becomes "温度过高。".
        if (homeAllDataModel.getWarningList().size() > 0) {
            strings.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                strings.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        // An empty warning list still gives the ticker one line, "暂无数据", so the animation always
        // has text.
        if (strings.size() == 0) {
            strings.add("暂无数据");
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
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return tv;
            }
        });
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // 实例化动画包对象
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(
                error_info, strings);
        // 创建滚动效果
        textSwitcherAnimation.create();
        addConsumeData();
    }

    private void addConsumeData() {
        // Values are shown exactly as the server sent them, with the unit appended; a null getter
        // shows "nullkWh".
        powerCount.setText(homeAllDataModel.getPower() + "kWh");
        waterCount.setText(homeAllDataModel.getWater() + "m³");
        powerCreat.setText(homeAllDataModel.getPowerCreat() + "kWh");
        powerNetwork.setText(homeAllDataModel.getPowerNetwork() + "kWh");

        // Float.parseFloat throws NumberFormatException on a non-numeric or null string, which
        // would end the chain here before the pie and month steps run.
        Float.parseFloat(homeAllDataModel.getPowerCreat());
        Float.parseFloat(homeAllDataModel.getPowerNetwork());

        addRegionConsumeData();
    }

    private void addRegionConsumeData() {
        // Only a pass-through in this scene; the region panel is hidden in initGridView, so
        // nothing is filled for it.
        addDeviceConsumeData();
    }

    private void addDeviceConsumeData() {
        addPieChartData();
    }

    private void addPieChartData() {
        // Names must match the three labels exactly. If a name repeats, the last value wins, and
        // unknown names are ignored. An empty list skips the bars, but addMonthData still runs.
        if (homeAllDataModel.getPowerList().size() > 0) {
            float jianNum = 0, fengNum = 0, gunNum = 0;
            for (PowerListBean item : homeAllDataModel.getPowerList()) {
                if (item.getName().equals("尖用电量")) {
                    jianNum = Float.parseFloat(item.getValue());
                } else if (item.getName().equals("峰用电量")) {
                    fengNum = Float.parseFloat(item.getValue());
                } else if (item.getName().equals("谷用电量")) {
                    gunNum = Float.parseFloat(item.getValue());
                }
            }
            float sunNum = jianNum + fengNum + gunNum;
            // Float concatenation prints a decimal, so 10, 30 and 60 give "总计 100.0kWh".
            all_power_data_tv.setText("总计 " + sunNum + "kWh");

            // The three shares weight the bars. For example, 10, 30 and 60 give a total of 100 and
            // weights 0.1, 0.3 and 0.6. A total of 0 gives every bar weight 0.
            float num1 = sunNum != 0 ? jianNum / sunNum : 0;
            float num2 = sunNum != 0 ? fengNum / sunNum : 0;
            float num3 = sunNum != 0 ? gunNum / sunNum : 0;
            ToastUtils.setWeight(context, tv_1, num1);
            ToastUtils.setWeight(context, tv_2, num2);
            ToastUtils.setWeight(context, tv_3, num3);

        }
        addMonthData();
    }

    private void addMonthData() {
        // Only the monthly power value reaches the counter; see setPvNum.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 7 dp at
        // density 1.5 is 10.5 + 0.5 = 11 px.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 500 px at density 3 is 166.67 + 0.5, which becomes
        // 167 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout params come from whatever container the
        // fragment manager attaches it to.
        View view = inflater.inflate(R.layout.activity_tea_home, null);
        // The Unbinder is kept so onDestroyView can release the bound views; using any bound field
        // after that fails.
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
        // Restarts the counter from the stored model and rebuilds the function grid, so edits made
        // on another screen and saved through SFUtils appear on return.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show and restarts the counter from the current model.
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and is turned into dp, the unit of the ranges below; at
                // density 2, 500 px becomes 250.
                int currentY = px2dp(getActivity(), scrollY);

                // The ranges are in dp of scroll offset. Each scroll event inside 721 to 979
                // restarts a 1200 ms X and Y animation of the device chart, and each one inside
                // 200 to 300 restarts the electricity counter.
                if (currentY > 721 && currentY < 979) {
                    deviceChart.animateX(1200);
                    deviceChart.animateY(1200);
                } else if (currentY > 1180 && currentY < 1351) {

                } else if (currentY > 200 && currentY < 300) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });
    }

    private void setPvNum(String num, String num1) {
        // Only num1 is shown; a null value leaves the counter as it was, which is the case before
        // any successful response.
        if (num1 != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(num1);
            // The 2000 ms duration applies to the number animation of the NumberAnimTextView.
            electricNum.setDuration(2000);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Only logs the selection, the visible X range of the region chart and its axis extremes;
        // nothing on screen changes.
        Log.i("Entry selected", e.toString());
        Log.i("LOW HIGH", "low: " + chart.getLowestVisibleX() + ", high: "
                + chart.getHighestVisibleX());

        Log.i("MIN MAX", "xMin: " + chart.getXChartMin() + ", xMax: "
                + chart.getXChartMax() + ", yMin: " + chart.getYChartMin()
                + ", yMax: " + chart.getYChartMax());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    @Override
    protected int getLayoutId() {
        // Same layout as the one inflated in onCreateView.
        return R.layout.activity_tea_home;
    }

}
