/*
 * Builds the livestock ("husbandry") home dashboard. It shows a grid of shortcut tiles, a rotating
 * warning ticker, a three-tier electricity share bar with percentage labels, and animated water
 * and electricity totals. initView sets up the grid and calls initData. When the home data
 * arrives, initData fetches the warning list (getErrorList, then addErrorData) and fills the bar
 * (addPieChartData, then addMonthData, then setPvNum). Pull-to-refresh calls initData2, which
 * repeats the home request but not the warning request. The callbacks share homeAllDataModel,
 * errorlists and the context captured in initView, so initView must run before any of them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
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
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnergyAnalysActivity;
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
 * The chart selection callbacks below are empty, so implementing OnChartValueSelectedListener adds
 * no behaviour.
 */
public class LivestockHomeNewFragment extends HttpFragment implements OnChartValueSelectedListener {
    private Typeface tfRegular;
    protected Typeface tfLight;
    private Unbinder unbinder;
    private Context context;
    private static final String TAG = "AquacultureHomeFragment";

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.lineChart)
    LineChart chart;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.lineChartDevice)
    LineChart deviceChart;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    private Intent intent;

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));

    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;

    private PieCharLoadView pieCharLoadView;

    private SFUtils sfUtils;
    /**
     * Starts as an empty model and is replaced by each successful home response; addPieChartData
     * and addMonthData read only this field, not the callback argument.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Replaced in the warning callback just before addErrorData reads it.
     */
    private WarningBean errorlists = new WarningBean();
    @BindView(R.id.home_region_consume_ll)
    LinearLayout llHomeRegionConsume;
    @BindView(R.id.home_device_consume_ll)
    LinearLayout llHomeDeviceConsume;

    @BindView(R.id.llhomeChargingPile)
    LinearLayout idllhomeChargingPile;
    GridViewEditAdapter adapter;

    /**
     * Holds the user's chosen tiles plus a trailing "more" tile appended only for display.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Tiles from the full husbandry list that ToastUtils.getNewAddOpenidList computes against
     * editList; they are saved under the scene's "_all" key.
     */
    private List<FunctionItem> overList = new ArrayList<>();

    @OnClick({R.id.ivCommonMenu})
    void Click(View v) {
        ((LivestockMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick({R.id.chart_btn})
    void onclick(View v) {
        Intent intent = new Intent(context, LiveStockEnergyAnalysActivity.class);
        // Only this button passes "position" = 2; the title and power areas open the same screen
        // without extras.
        intent.putExtra("position", 2);
        startActivity(intent);
    }

    @OnClick({R.id.titlelayout, R.id.powert_tv_layout})
    void onclicks(View v) {
        switch (v.getId()) {
            case R.id.titlelayout:
            case R.id.powert_tv_layout:
                startActivity(new Intent(context, LiveStockEnergyAnalysActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        // Every later helper uses this context, so it must be set before initGridView and initData
        // run.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();//设备布局
        initData();

        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-fetches the home data only; warnings keep the list from the first
                // load.
                initData2();
                // The spinner is hidden at once, before the asynchronous request completes.
                pullRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 设备展示布局
     */
    private void initGridView() {
        // These three sections are hidden unconditionally on this screen.
        llHomeDeviceConsume.setVisibility(View.GONE);//设备总耗电
        llHomeRegionConsume.setVisibility(View.GONE);//区域总耗电
        idllhomeChargingPile.setVisibility(View.GONE);//充电桩
        gridView.setNumColumns(3);

        // Preference keys are prefixed with the scene data id, so each scene keeps its own tile
        // selection. When the "_is" flag is set, the saved selection is restored. Otherwise
        // ToastUtils.getFourList derives a default from the husbandry list.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.gethusbandryList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethusbandryList(), editList);
        // Saved before the "more" tile is appended, so the stored selection never contains that
        // display-only item.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);//存入SharedPerences
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        editList.add(functionItem);

        // A new adapter is built on every call; onResume calls this again so a selection saved
        // elsewhere under "_edit" shows on return.
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }


    private void initData() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas2("husbandry", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew bean) {
                        // A null body leaves the previous model and text in place and skips
                        // loadingFinished.
                        if (bean != null) {
                            loadingFinished();
                            homeAllDataModel = bean;
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            // The warning request is chained here, so it starts only after home
                            // data has arrived successfully.
                            getErrorList();
                            addPieChartData();//饼状图
                        }
                    }

                    @Override
                    public void onError(String status) {
                        super.onError(status);
                        loadingFinished();
                    }
                }, this, true));
    }

    /**
     * 下拉刷新时重新加载首页数据
     */
    private void initData2() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas2("husbandry", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew bean) {
                        // Same handling as initData except no warning request, so the ticker keeps
                        // its old contents.
                        if (bean != null) {
                            loadingFinished();
                            homeAllDataModel = bean;
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            addPieChartData();//饼状图
                        }
                    }

                    @Override
                    public void onError(String status) {
                        super.onError(status);
                        loadingFinished();
                    }
                }, this, true));
    }

    private void getErrorList() {
        HomePresenter homePresenter = new HomePresenter();
        // Scene type comes from SceneTypeModel while the data id comes from AppUtil, matching the
        // home request's id.
        homePresenter.getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean bean) {
                        if (bean != null) {
                            loadingFinished();
                            errorlists = bean;
                            addErrorData();
                        }
                    }

                    @Override
                    public void onError(String status) {
                        super.onError(status);
                        loadingFinished();
                    }
                }, this, true));
    }

    /**
     * 报警信息
     */
    private void addErrorData() {
        List<String> mList = new ArrayList<>();
        // Each warning's description becomes one ticker line, in list order.
        if (errorlists.getWarningList().size() > 0) {
            mList.clear();
            for (int i = 0; i < errorlists.getWarningList().size(); i++) {
                mList.add(errorlists.getWarningList().get(i).getDesc());
            }
        }
        // With no warnings a single placeholder line is used, so the switcher always has something
        // to show.
        if (mList.size() == 0) {
            mList.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Later setters override earlier ones. The view ends up single-line, vertically
                // centred and ellipsized at the end, with width capped at 20 ems.
                TextView t = new TextView(context);
                t.setGravity(Gravity.LEFT);
                t.setTextSize(14);
                t.setSingleLine(false);
                t.setMovementMethod(ScrollingMovementMethod.getInstance());
                t.setGravity(Gravity.CENTER_VERTICAL);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setTextColor(Color.parseColor("#FFA758"));
                t.setSingleLine(true);
                t.setMaxEms(20);
                t.setEllipsize(TextUtils.TruncateAt.END);
                // Every ticker line opens the same ErrorInfoActivity with no extras, whatever
                // warning it shows.
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(i);
                    }
                });
                return t;
            }
        });
        // The list is handed to TextSwitcherAnimation, which receives the switcher whose factory
        // was just set.
        new TextSwitcherAnimation(error_info, mList).create();

    }

    /**
     * 饼状图
     */
    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size() > 0) {
            float jian = 0.0f;
            float feng = 0.0f;
            float gu = 0.0f;

            // Names are matched exactly against the three tier labels, and entries with other
            // names are ignored. A repeated name keeps its last value. A non-numeric value makes
            // parseFloat throw NumberFormatException.
            for (PowerListBean bean : homeAllDataModel.getPowerList()) {
                if (bean.getName().equals("尖用电量")) {
                    jian = Float.parseFloat(bean.getValue());
                } else if (bean.getName().equals("峰用电量")) {
                    feng = Float.parseFloat(bean.getValue());
                } else if (bean.getName().equals("谷用电量")) {
                    gu = Float.parseFloat(bean.getValue());
                }
            }

            // Each tier gets its share of the total. For example, 20, 50 and 30 give a total of
            // 100 and shares of 0.2, 0.5 and 0.3. A zero total makes all shares 0 instead of
            // dividing by zero.
            float total = jian + feng + gu;
            float per1 = total == 0 ? 0f : jian / total;
            float per2 = total == 0 ? 0f : feng / total;
            float per3 = total == 0 ? 0f : gu / total;

            // The raw fractions, not the rounded ones, are passed to ToastUtils.setWeight for the
            // three bar segments.
            ToastUtils.setWeight(context, tv_1, per1);
            ToastUtils.setWeight(context, tv_2, per2);
            ToastUtils.setWeight(context, tv_3, per3);

            // With a zero total the percentage labels are not touched and keep whatever text they
            // had before.
            if (total != 0) {
                BigDecimal bg1 = new BigDecimal(per1);
                BigDecimal bg2 = new BigDecimal(per2);
                BigDecimal bg3 = new BigDecimal(per3);

                // Rounded half-up to two decimals before scaling. For example, 0.33333 becomes
                // 0.33 and the label reads "33%". A share below 0.005 rounds to 0 and its label is
                // blanked rather than showing "0%".
                float v1 = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float v2 = bg2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float v3 = bg3.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                if (v1 == 0) {
                    tv_11.setText("");
                } else {
                    tv_11.setText(Math.round(v1 * 100) + "%");
                }
                if (v2 == 0) {
                    tv_22.setText("");
                } else {
                    tv_22.setText(Math.round(v2 * 100) + "%");
                }
                if (v3 == 0) {
                    tv_33.setText("");
                } else {
                    tv_33.setText(Math.round(v3 * 100) + "%");
                }
            }
            // The labels are placed only after layout, because measured widths are 0 before it.
            // Each listener removes itself after one pass so it runs once. Widths are stored in
            // preferences as t1, t2 and t3, and the later labels read the earlier widths from
            // there.
            ViewTreeObserver vto1 = tv_1.getViewTreeObserver();
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t1", width);
                    // Centres the first label over the first segment, shifted left 16 px. Integer
                    // division applies, so a width of 150 gives x = 75 - 16 = 59.
                    tv_11.setX(Math.abs(width / 2 - 16));

                }
            });

            tv_2.getViewTreeObserver();
            // All three listeners are added to the observer taken from tv_1; the results of the
            // tv_2 and tv_3 lookups are discarded.
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", width);
                    // The second label sits at the first segment's width plus half its own. For
                    // example, t1 = 200 and width 100 give x = 250 - 16 = 234. If t1 was never
                    // stored, the default 0 is used.
                    int v = (int) SharePreferencesUtils.get(context, "t1", 0) + width / 2;
                    tv_22.setX(v - 16);

                }
            });
            tv_3.getViewTreeObserver();
            vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", width);
                    // The third label is offset by the stored widths of both earlier segments plus
                    // half its own, again minus 16 px.
                    int v = (int) SharePreferencesUtils.get(context, "t1", 0) + (int) SharePreferencesUtils.get(context, "t2", 0) + width / 2;
                    tv_33.setX(v - 16);

                }
            });
        } else {
            // An empty power list only sets the chart's no-data text, drawn with the info paint at
            // 50 px.
            pieChart.setNoDataText("暂无数据");
            pieChart.getPaint(Chart.PAINT_INFO).setTextSize(50);
        }
        // Runs in both branches, so the water and electricity totals update even when the power
        // list is empty.
        addMonthData();
    }

    private void addMonthData() {
        // Both values are passed as strings and parsed inside setPvNum.
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }

    public static int dip2px(Context ctx, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context ctx, float px) {
        // The inverse of dip2px, rounded the same way.
        return (int) (px / ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * 设置pv数据
     *
     * @param waterValues       用水量
     * @param electricityValues 用电量
     */
    private void setPvNum(String waterValues, String electricityValues) {
        //TODO 以下控件和变量可能为空,使用时需要添加非空判断,并直接return,否则会导致闪退
        if (electricityValues == null || waterValues == null) {
            // Returns before any view is touched, so missing values leave the previous numbers and
            // bars on screen.
            return;
        }

        if (waterValues == null || electricityValues == null || pv_water == null || pv_electricity == null) {
            return;
        }

        electricNum.setPostfixString("");
        electricNum.setNumberString(electricityValues);

        waterNum.setPostfixString("");
        waterNum.setNumberString(waterValues);
        // A non-numeric string makes parseFloat throw here, after both number views have already
        // received their text.
        float w = Float.parseFloat(electricityValues);
        float y = Float.parseFloat(waterValues);
        float z = w + y;
        // Percentages of the combined total. For example, electricity 95 and water 5 give 95% and
        // 5%. Both are 0 when the total is 0.
        float percent1 = z == 0 ? 0f : (w / z) * 100;
        float percent2 = z == 0 ? 0f : (y / z) * 100;
        // When water is under 10% its bar gets 10 points from electricity so it stays visible. For
        // example, 95% and 5% are drawn as 85% and 15%. If one side is exactly 0, the other side
        // is drawn at 100%.
        if (z != 0 && percent2 < 10.00) {
            if (w == 0) {
                pv_electricity.setProgress(0.00f);
                pv_water.setProgress(100.00f);
            } else if (y == 0) {
                pv_electricity.setProgress(100.00f);
                pv_water.setProgress(0f);
            } else {
                pv_electricity.setProgress(percent1 - 10);
                pv_water.setProgress(percent2 + 10);
            }
        } else {
            pv_electricity.setProgress(percent1);
            pv_water.setProgress(percent2);
        }
        // The numbers and the bars use the same 2000 ms duration, so they finish animating
        // together.
        electricNum.setDuration(2000);
        waterNum.setDuration(2000);
        pv_electricity.showWithAnimator(2000);
        pv_water.showWithAnimator(2000);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout root are not applied.
        // Binding here fills every @BindView field used by initView.
        View view = inflater.inflate(R.layout.activity_livestock_home_new, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound view fields when the view is destroyed.
            unbinder.unbind();
        }
    }

    @Override
    protected int getLayoutId() {
        // Names the same layout that onCreateView inflates directly.
        return R.layout.activity_livestock_home_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the tile grid from preferences each time the fragment resumes.
        initGridView();
    }
}
