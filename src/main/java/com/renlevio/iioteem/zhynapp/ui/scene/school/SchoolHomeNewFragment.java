/*
 * Drives a school-scene home screen. On setup it builds a grid of shortcut tiles from cached or
 * default selections. It then fetches the home summary for the current scene and fills in ranking
 * text, a three-part usage bar with percentage labels, and water/power progress bars. The first
 * load also fetches warnings to cycle through a text switcher, while pull-to-refresh re-fetches
 * only the summary. Responses are kept in fields that addPieChartData, addMonthData and setPvNum
 * read, and onResume rebuilds the grid and redraws the progress bars from whatever summary is held
 * at that moment.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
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
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnergyAnalysActivity;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SchoolHomeNewFragment extends HttpFragment implements OnChartValueSelectedListener {

    private static final String TAG = "AquacultureHomeFragment";
    /**
     * Opens the host's drawer; the host activity must be a SchoolMainRouterActivity or the cast
     * throws.
     */
    @OnClick(R.id.backPhoto)
    void Click(View v) {
        ((SchoolMainRouterActivity)getActivity()).openDrawer();
    }

    @BindView(R.id.gridView)
    GridView gridView;
    private Context context;
    private Intent intent;
    private SFUtils sfUtils;
    GridViewEditAdapter adapter;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    protected Typeface tfLight;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    /**
     * Starts as an empty model rather than null so onResume can read it before any response
     * arrives; each successful summary response replaces it.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Latest warning response; getErrorList replaces it just before addErrorData reads it.
     */
    private WarningBean errorlists = new WarningBean();
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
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
    @BindView(R.id.watermonth_layout)
    FrameLayout waterframe;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Tiles shown in the grid: the selection read in initGridView plus a trailing "更多" tile
     * appended there.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Items from the full school list that are not in editList; initGridView caches them under the
     * "_all" key.
     */
    private List<FunctionItem> overList = new ArrayList<>();


    /**
     * Opens the analysis screen with a "position" extra of 2, whereas the title and power layouts
     * open it with no extras.
     */
    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View view) {
        Intent intent = new Intent(context, SchoolEnergyAnalysActivity.class);
        intent.putExtra("position", 2);
        startActivity(intent);
    }

    /**
     * Both bound IDs fall into one branch, so either click starts the analysis screen with no
     * extras.
     */
    @OnClick({R.id.titlelayout, R.id.powert_tv_layout})
    void onclicks(View view) {
        switch (view.getId()) {
            case R.id.titlelayout:
            case R.id.powert_tv_layout:
                Intent intent = new Intent(context, SchoolEnergyAnalysActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void initView() {
        // Context has to be set first because initGridView, initData and every response handler
        // use it.
        context = getActivity();
        waterframe.setVisibility(View.GONE);
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        initGridView();
        initData();
        // Refresh re-fetches only the summary through initData2 and hides the spinner at once,
        // before the response arrives.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData2();
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Rebuilds the grid from scratch. It runs from initView and again on each onResume, so the
     * cached selection is re-read every time the screen returns.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        //第一次进来以缓存为主

        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getschooloList());
        }
        //找取全部数据中的新添加的
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getschooloList(), editList);

        //保存之前函数点提供下一次缓存用
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        // The extra tile is appended only after both lists are saved, so the cached "_edit" list
        // never contains it.
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);

        setGridViewItemClick(gridView, editList);
    }

    /**
     * Initial load. A non-null summary fills both text fields, starts the warning fetch and then
     * draws the usage bars. A null response leaves the views as they were and does not call
     * loadingFinished.
     */
    private void initData() {
        HomePresenter presenter = new HomePresenter();
        presenter.getHomeAllDatas2("smartSchool", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<HomeAllDataModelNew>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew Model) {
                        if (Model != null) {
                            loadingFinished();
                            homeAllDataModel = Model;
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            getErrorList();
                            addPieChartData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();

                    }

                }, this, true));
    }

    /**
     * Sends the same request as initData but skips the warning fetch; pull-to-refresh uses it.
     */
    private void initData2() {
        HomePresenter presenter = new HomePresenter();
        presenter.getHomeAllDatas2("smartSchool", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<HomeAllDataModelNew>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew Model) {
                        if (Model != null) {
                            loadingFinished();
                            homeAllDataModel = Model;
                            nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            addPieChartData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();

                    }

                }, this, true));
    }

    /**
     * The scene type and scene data id select the warnings; a non-null response replaces
     * errorlists and redraws the switcher.
     */
    private void getErrorList() {
        HomePresenter home = new HomePresenter();
        home.getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<WarningBean>(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean enregyMonitorTotal) {
                        if (enregyMonitorTotal != null) {
                            loadingFinished();
                            errorlists = enregyMonitorTotal;
                            addErrorData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }

                }, this, true));
    }

    /**
     * Collects each warning's description. When there are none, a single placeholder line is used
     * so the switcher is never handed an empty list.
     */
    private void addErrorData() {
        List<String> list = new ArrayList<>();
        if (errorlists.getWarningList().size() > 0) {
            list.clear();
            for (int i = 0; i < errorlists.getWarningList().size(); i++) {
                list.add(errorlists.getWarningList().get(i).getDesc());
            }
        }
        if (list.size() == 0) {
            list.add("暂无数据");
        }
        // Each view the switcher creates is an orange single-line text that ends in an ellipsis
        // when too long; tapping it opens ErrorInfoActivity with type "1".
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                //添加滚动
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#FFA758"));
                //设置单行显示
                tv.setSingleLine(true);
                tv.setMaxEms(20);
                //设置多余省略号显示
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setOnClickListener(new View.OnClickListener() {//点击查看详情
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
        // Passes the switcher and the collected lines to TextSwitcherAnimation and starts it with
        // create().
        TextSwitcherAnimation textSwichter = new TextSwitcherAnimation(error_info, list);
        textSwichter.create();

    }

    /**
     * Picks the three power-list entries matched by name and sizes tv_1, tv_2 and tv_3 by their
     * share of the total. For example, 20, 30 and 50 give num 100, weights 0.2, 0.3 and 0.5, and
     * labels "20%", "30%" and "50%". Entries with other names are ignored, and with an empty power
     * list the bars are skipped but addMonthData still runs.
     */
    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size() > 0) {
            float ff = 0;
            float pp = 0;
            float gg = 0;
            for (PowerListBean model : homeAllDataModel.getPowerList()) {
                if (model.getName().equals("尖用电量")) {
                    ff = Float.parseFloat(model.getValue());
                } else if (model.getName().equals("峰用电量")) {
                    pp = Float.parseFloat(model.getValue());
                } else if (model.getName().equals("谷用电量")) {
                    gg = Float.parseFloat(model.getValue());
                }
            }
            // With num 0 every weight is 0, and the percentage labels keep whatever text they had
            // before.
            float num = ff + pp + gg;
            ToastUtils.setWeight(context, tv_1, num == 0 ? 0 : (ff / num));
            ToastUtils.setWeight(context, tv_2, num == 0 ? 0 : (pp / num));
            ToastUtils.setWeight(context, tv_3, num == 0 ? 0 : (gg / num));
            if (num != 0) {
                // Shares are rounded half-up to two decimals before display, so 1/3 shows as
                // "33%". Any share below 0.005 rounds to 0 and leaves its label blank.
                BigDecimal ff1 = new BigDecimal((ff / num));
                BigDecimal pp1 = new BigDecimal((pp / num));
                BigDecimal gg1 = new BigDecimal((gg / num));
                float f2 = ff1.setScale(2, RoundingMode.HALF_UP).floatValue(); // 但位数是经过四舍五入的
                float f3 = pp1.setScale(2, RoundingMode.HALF_UP).floatValue(); // 但位数是经过四舍五入的
                float f4 = gg1.setScale(2, RoundingMode.HALF_UP).floatValue(); // 但位数是经过四舍五入的
                if (f2 == 0) {
                    tv_11.setText("");
                } else {
                    tv_11.setText(Math.round(f2 * 100) + "%");
                }
                if (f3 == 0) {
                    tv_22.setText("");
                } else {
                    tv_22.setText(Math.round(f3 * 100) + "%");
                }
                if (f4 == 0) {
                    tv_33.setText("");
                } else {
                    tv_33.setText(Math.round(f4 * 100) + "%");
                }
            }
            // After layout, each label is placed over the centre of its segment minus 16 px, using
            // widths saved to preferences under t1, t2 and t3. For example, widths 100, 200 and
            // 300 put tv_11 at 34, tv_22 at 100+100-16 = 184, and tv_33 at 100+200+150-16 = 434.
            ViewTreeObserver vto = tv_1.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener right away makes the placement run only on the first
                    // layout pass after it is added.
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t1", width);
                    tv_11.setX(Math.abs(width / 2 - 16));
                }

            });
            ViewTreeObserver vto1 = tv_2.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", width);
                    // Reads t1 from preferences, so it relies on the first listener having already
                    // stored tv_1's width.
                    tv_22.setX((int) SharePreferencesUtils.get(context, "t1", 0) + width / 2 - 16);
                }

            });
            ViewTreeObserver vto2 = tv_3.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", width);
                    tv_33.setX((int) SharePreferencesUtils.get(context, "t1", 0) + (int) SharePreferencesUtils.get(context, "t2", 0) + width / 2 - 16);
                }

            });
        }
        // Runs whether or not the power list had entries, so the progress bars are refreshed with
        // every summary.
        addMonthData();
    }

    private void addMonthData() {
         setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }


    /**
     * Both chart-selection callbacks are required by OnChartValueSelectedListener and do nothing
     * here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.0 gives
     * 20.5, which becomes 20 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px: 25 px at density 2.0 gives 12.5 + 0.5, which becomes 13 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Redraws the progress bars from the held summary and rebuilds the grid, so the tile selection
     * is re-read from cache on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();
    }

    /**
     * Shows each value as an animated number and sets each bar to that value's share of power plus
     * water. Both strings must parse as floats, and if either is null the method returns without
     * touching any view.
     */
    private void setPvNum(String water, String power) {
        if (power == null || water == null) {
            return;
        }
        if (water != null && power != null && pv_water != null && pv_electricity != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(power);
            waterNum.setPostfixString("");
            waterNum.setNumberString(water);
            float dd = Float.parseFloat(power) + Float.parseFloat(water);


            float EnergyConsumptionPercentage = dd == 0 ? 0 : Float.parseFloat(power) / dd * 100;
            float WaterConsumptionPercentage = dd == 0 ? 0 : Float.parseFloat(water) / dd * 100;
            // Example: power 95 and water 5 give 95% and 5%, and since water is under 10% the bars
            // become 85 and 15. With water 0 instead, the bars are set to 100 and 0.
            if (dd != 0 && WaterConsumptionPercentage < 10) {//用水量占比小于10%时调整进度比例，使其在主页上更明显
                if (Float.parseFloat(power) == 0) {
                    pv_electricity.setProgress(0);
                    pv_water.setProgress(100);
                } else if (Float.parseFloat(water) == 0) {
                    pv_electricity.setProgress(100);
                    pv_water.setProgress(0);
                } else {
                    pv_electricity.setProgress(EnergyConsumptionPercentage - 10);
                    pv_water.setProgress(WaterConsumptionPercentage + 10);
                }
            } else {
                pv_electricity.setProgress(EnergyConsumptionPercentage);
                pv_water.setProgress(WaterConsumptionPercentage);
            }
            // The numbers and the bars animate over the same 2000 ms.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
        }
    }

    /**
     * Layout resource that holds every view bound to this fragment's fields.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home_new2;
    }
}
