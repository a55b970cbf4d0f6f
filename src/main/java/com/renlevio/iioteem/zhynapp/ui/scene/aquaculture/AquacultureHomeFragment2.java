/*
 * Shows the aquaculture scene's home screen inside a fragment: a grid of chosen shortcut items,
 * the total power with a counting animation, ranking and highest-energy labels, a rotating list of
 * warnings and a three-part bar of usage shares. initView sets up the grid. It then calls
 * initData, which fetches the home data and, once that arrives, fetches the warning list.
 * Pull-to-refresh runs initData2, which refetches only the home data. Each home response replaces
 * homeAllDataModel and redraws the share bar through addPieChartData, which ends by updating the
 * power number. onResume rebuilds the grid from stored choices and shows the power from the last
 * loaded model again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AquacultureHomeFragment2 extends HttpFragment implements
        OnChartValueSelectedListener {

    private static final String TAG = "AquacultureHomeFragment";
    private Typeface tfRegular;
    protected Typeface tfLight;

    private Intent intent;
    private Context context;

    /**
     * Starts as an empty model so onResume and addMonthData can read it before the first response;
     * each successful home request replaces it.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Replaced by each warning response and read only by addErrorData.
     */
    private WarningBean errorlists = new WarningBean();
    GridViewEditAdapter adapter;
    /**
     * Shortcuts shown in the grid; after initGridView it also ends with the extra "more" entry,
     * which is not stored.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Items from the full aquaculture list worked out against the current selection, stored under
     * the scene's _all key.
     */
    private List<FunctionItem> overList = new ArrayList<>();
    private SFUtils sfUtils;

    /**
     * Opens the drawer of the host activity; the fragment must be hosted by
     * AquacultureMainRouterActivity, or the cast throws ClassCastException.
     */
    @OnClick(R.id.backPhoto)
    void Click(View view) {
        ((AquacultureMainRouterActivity) getActivity()).openDrawer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aquaculture_home;
    }


    @Override
    protected void initView() {
        // context must be set first, because SFUtils, the grid setup and both requests read it.
        context = getActivity();
        sfUtils = new SFUtils(context);
        //实现沉浸式状态栏
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        //编辑View
        initGridView();
        // Starts the first load; the warning list is requested only after this response arrives.
        initData();

        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh refetches the home data without the warnings; the spinner is turned off
                // right away rather than when the response comes back.
                initData2();
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 初始化编辑数据
     */
    private void initGridView() {
        //初始化gridView列表
        gridView.setNumColumns(3);

        // A stored flag for this scene picks the source: if set, the saved selection is loaded,
        // otherwise a default list is built from the full aquaculture item list. Keys are the
        // scene data id plus a suffix, so each scene keeps its own choice.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is"))
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        else
            editList = ToastUtils.getFourList(HomeEditViewListItem.getquacultureList());

        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getquacultureList(), editList);

        // Both lists are saved before the "more" entry is appended below, so the stored lists hold
        // only real items.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);

        //添加更多
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        // Appended last, so the "more" tile is always the final grid cell.
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);

        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    //获取电量
    private void initData() {
        new HomePresenter().getHomeAllDatas2("aquaculture", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew data) {
                // A null response is ignored and leaves the loading state as it was; a non-null
                // one ends loading, fills the ranking and highest-energy labels, then chains the
                // warning request and the share bar.
                if (data != null) {
                    loadingFinished();
                    homeAllDataModel = data;
                    // return0 is applied only to the ranking; the highest-energy text is set as
                    // received.
                    nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                    nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                    getErrorList();
                    addPieChartData();
                }
            }

            @Override
            public void onError(String message) {
                // On failure the previous model and screen stay as they are; only the loading
                // state ends.
                super.onError(message);
                loadingFinished();
            }
        }, this, true));
    }

    /**
     * Same request and handling as initData except that it does not refetch the warning list, so
     * the rotating warnings keep their earlier content.
     */
    private void initData2() {
        new HomePresenter().getHomeAllDatas2("aquaculture", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew data) {
                if (data != null) {
                    loadingFinished();
                    homeAllDataModel = data;
                    nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                    nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                    addPieChartData();
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();
            }
        }, this, true));
    }
    private void getErrorList() {
        // Warnings are requested with the scene type's string form and the scene data id.
        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(),AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean data) {
                        if (data != null) {
                            loadingFinished();
                            errorlists = data;
                            addErrorData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }

                }, this, true));
    }
    private void addErrorData() {
        final List<String> list = new ArrayList<>();
        // Each warning's description becomes one line ending in an ideographic full stop.
        if (errorlists.getWarningList().size() > 0) {
            list.clear();
            for (int i = 0; i < errorlists.getWarningList().size(); i++) {
                list.add(errorlists.getWarningList().get(i).getDesc()+"。");
            }
        }
        // An empty warning list still yields one placeholder line, so the switcher never receives
        // an empty list.
        if (list.size() == 0) list.add("暂无数据");
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(context);
                // Later setters win: the gravity ends up CENTER_VERTICAL and the text single-line
                // with an end ellipsis, overriding the LEFT and multi-line settings made first.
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
                // Tapping any warning line opens ErrorInfoActivity; no warning data is passed
                // along.
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return t;
            }
        });
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, list);
        textSwitcherAnimation.create();
    }

    /**
     * Turns the three named entries of the power list into relative widths for tv_1, tv_2 and tv_3
     * and percent labels tv_11, tv_22 and tv_33, then places each label over its segment once
     * layout is done. Other names are ignored, and a missing entry counts as 0. With values 2, 1
     * and 1 the total is 4, the weights are 0.5, 0.25 and 0.25, and the labels read 50%, 25% and
     * 25%.
     */
    private void addPieChartData() {
        float value1 = 0, value2 = 0, value3 = 0;
        // With an empty power list the bar and labels are left as they were; only the power number
        // is updated at the end.
        if (homeAllDataModel.getPowerList().size() > 0) {
            for (PowerListBean powerListBean : homeAllDataModel.getPowerList()) {
                if (powerListBean.getName().equals("尖用电量")) {
                    value1 = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("峰用电量")) {
                    value2 = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("谷用电量")) {
                    value3 = Float.parseFloat(powerListBean.getValue());
                }
            }
            // When the sum is 0, every weight becomes 0 and every label is blank, so no division
            // by zero happens.
            float v = value1 + value2 + value3;

            ToastUtils.setWeight(context, tv_1, v != 0 ? value1 / v : 0);
            ToastUtils.setWeight(context, tv_2, v != 0 ? value2 / v : 0);
            ToastUtils.setWeight(context, tv_3, v != 0 ? value3 / v : 0);

            if (v != 0){
                BigDecimal bigDecimal1 = new BigDecimal(value1/v);
                BigDecimal bigDecimal2 = new BigDecimal(value2/v);
                BigDecimal bigDecimal3 = new BigDecimal(value3/v);

                // Each share is rounded to two places, half up, and then rounded to whole
                // percent. For example, 1/3 becomes 0.33 and shows as "33%".
                float b1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float b2 = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float b3 = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

                // A share that rounds to 0.00 gets an empty label instead of 0%.
                if (b1 == 0) tv_11.setText("");
                else tv_11.setText((Math.round(b1 *100))+"%");
                if (b2 == 0) tv_22.setText("");
                else tv_22.setText((Math.round(b2 *100))+"%");
                if (b3 == 0) tv_33.setText("");
                else tv_33.setText((Math.round(b3 *100))+"%");
            } else {
                tv_11.setText("");
                tv_22.setText("");
                tv_33.setText("");
            }
            //布局完成后把百分比标签移到各段中间
            ViewTreeObserver observer = tv_1.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t1 = tv_1.getMeasuredWidth();
                    // Widths reach the later listeners through SharePreferencesUtils; a key that
                    // was never stored is read as the default 0.
                    SharePreferencesUtils.put(context, "t1", t1);
                    int tv_11v = t1 / 2;
                    tv_11.setX(Math.abs(tv_11v - 16));

                }
            });
            tv_2.getViewTreeObserver();
            // Reads t1 written by the first listener, so it relies on listeners running in the
            // order they were added; all three are added to the observer taken from tv_1.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t2 = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", t2);
                    int tv_22v = t2 / 2 + (int) SharePreferencesUtils.get(context, "t1", 0);
                    tv_22.setX(tv_22v - 16);

                }
            });
            tv_3.getViewTreeObserver();
            // Reads both t1 and t2, so it must run after the first two listeners.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t3 = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", t3);
                    int tv_33v = t3 / 2 + (int) SharePreferencesUtils.get(context, "t1", 0) +
                                        (int) SharePreferencesUtils.get(context, "t2", 0);
                    tv_33.setX(tv_33v - 16);

                }
            });
        }
        // Runs whether or not the power list was empty.
        addMonthData();
    }

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Opens the energy analysis screen with position 1, unlike the plain launch in onclicks.
     */
    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View view) {
        Intent intent = new Intent(context, AquacultureEnergyAnalysActivity.class);
        intent.putExtra("position",1);
        startActivity(intent);
    }

    @OnClick({R.id.electricNum, R.id.powert_tv_layout})
    void onclicks(View view) {
        int id = view.getId();
        // Both bound ids lead to the same screen with no extras.
        if (id == R.id.electricNum || id == R.id.powert_tv_layout) {
            startActivity(new Intent(context, AquacultureEnergyAnalysActivity.class));
        }
    }
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private void addMonthData() {
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }

    /**
     * Converts dp to pixels, rounding to nearest for positive input: at density 2.75, 10 dp gives
     * 27.5 + 0.5, truncated to 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * The reverse of dip2px: at density 2.75, 28 px gives 10.18 + 0.5, truncated to 10.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * Runs on each return to the screen: it shows the last loaded power again and rebuilds the
     * grid, so selections saved through SFUtils appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();
    }

    /**
     * 递增数字动画控件展示数字
     * @param water
     * @param power
     */
    private void setPvNum(String water, String power) {

        // A null power leaves the number view unchanged; otherwise the string is shown with an
        // empty suffix and animated over 2000 ms.
        if (power != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(power);
            electricNum.setDuration(2000);
        }
    }

}
