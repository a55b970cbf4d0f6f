/*
 * Drives a home dashboard screen for the drainage scene. After the views are bound, it builds a
 * three-column shortcut grid from a saved or default selection. It then requests the scene's home
 * summary and shows the ranking, highest-consumption and location text, the animated power total
 * and three share labels. A successful first load chains into an alert request whose descriptions
 * rotate in a TextSwitcher, while pull-to-refresh repeats only the summary request. The last
 * summary is kept in homeAllDataModel so onResume can replay the power figure, and the share
 * labels are placed after layout using bar widths stored in preferences under t1, t2 and t3.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.WaterMonitorActivity;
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

/**
 * 用电
 */

public class DrainageHomeFragment2 extends HttpFragment implements OnChartValueSelectedListener {

    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.water_line_detail)
    LinearLayout waterLineDetail;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    /**
     * The percentage labels tv_11, tv_22 and tv_33 belong to the bars tv_1, tv_2 and tv_3;
     * addPieChartData sets their text and moves them horizontally over those bars.
     */
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.psq_tv)
    TextView psq_tv;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    private Context context;
    private Unbinder unbinder;
    private Intent intent;
    private SFUtils sfUtils;
    /**
     * Starts as an empty model so onResume can read it before any response arrives; each non-null
     * summary replaces it.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Holds the latest alert payload; addErrorData reads its warning list.
     */
    private WarningBean errorlists = new WarningBean();
    /**
     * Holds the shortcut items shown in the grid, rebuilt by initGridView. The trailing "more"
     * tile is appended after saving, so this list is one item longer than the persisted selection.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Holds the items not in the selection, as returned by ToastUtils.getNewAddOpenidList, and
     * persisted under the _all key.
     */
    private List<FunctionItem> overList = new ArrayList<>();
    /**
     * 已添加的
     */
    GridViewEditAdapter adapter;
    protected Typeface tfLight;
    private Typeface tfRegular;


    /**
     * Binds into the view created by the base class and keeps the Unbinder in unbinder1 so
     * onDestroyView can release it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinds after the base teardown; this nulls every bound field and detaches the click
     * listeners the binding class installed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_home2;
    }

    /**
     * Casts the host to DrainageMainRouterActivity, so the fragment must be hosted by that
     * activity or this tap throws ClassCastException.
     */
    @OnClick(R.id.backPhoto)
    void Click(View view) {
        ((DrainageMainRouterActivity) getActivity()).openDrawer();
    }

    /**
     * Both the animated total and its surrounding layout open the energy analysis screen with no
     * extras.
     */
    @OnClick({R.id.electricNum, R.id.powert_tv_layout})
    void onclicks(View view) {
        switch (view.getId()) {
            case R.id.powert_tv_layout:
                startActivity(new Intent(context, DrainageEnergyAnalysActivity.class));
                break;
            case R.id.electricNum:
                startActivity(new Intent(context, DrainageEnergyAnalysActivity.class));

                break;
            default:
                break;
        }
    }

    /**
     * Opens the same analysis screen, but puts position=1 in the intent, unlike onclicks.
     */
    @OnClick({R.id.llhomeConsumelayout})
    void onclick(View view) {
        Intent intent = new Intent(context, DrainageEnergyAnalysActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }

    /**
     * Order matters here: context and sfUtils are assigned before initGridView and initData, which
     * both read them. The title comes from AppUtil.getScene for the host activity.
     */
    @Override
    protected void initView() {
        context = getActivity();
        sfUtils =new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(this.getActivity()));
        tfRegular = Typeface.createFromAsset(this.getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(this.getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();
        waterLineDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WaterMonitorActivity.class);
                startActivity(intent);
            }
        });
        //下拉列表刷新
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData2();
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * If the scene's _is flag is set in SFUtils, the saved _edit selection is reused; otherwise a
     * default subset of the full power list comes from ToastUtils.getFourList. Both the selection
     * and the remainder are saved under keys prefixed by the scene data id before the "more" tile
     * is added, so that tile is never persisted. This also runs on every onResume, each time with
     * a new adapter.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");//获取用户选中状态下的编辑数据
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getPowerList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getPowerList(), editList);//获取用户未选中状态下的数据
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem f = new FunctionItem();
        f.setName("更多");
        f.setImageUrl("more");
        editList.add(f);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);


    }

    /**
     * Loads the summary for scene "watering" and the current scene data id. A null response is
     * ignored, and loadingFinished is not called for it. A non-null response updates the three
     * text fields, chains getErrorList, then rebuilds the share bars and the power number.
     */
    private void initData() {
        HomePresenter homePresenter = new HomePresenter();
        String scene = "watering";
        homePresenter.getHomeAllDatas2(scene, AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew homeData) {
                        if (homeData != null) {
                            loadingFinished();
                            homeAllDataModel = homeData;
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            psq_tv.setText(homeAllDataModel.getWaterPlace());
                            getErrorList();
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

    /**
     * Sends the same request as initData for pull-to-refresh, but without the getErrorList call,
     * so the alert ticker keeps the alerts from the first load.
     */
    private void initData2() {
        HomePresenter homePresenter = new HomePresenter();
        String scene = "watering";
        homePresenter.getHomeAllDatas2(scene, AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew homeData) {
                        if (homeData != null) {
                            loadingFinished();
                            homeAllDataModel = homeData;
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            psq_tv.setText(homeAllDataModel.getWaterPlace());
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

    /**
     * Runs only after a successful summary load. The scene type string and the data id select
     * which alerts are fetched, and a null response leaves errorlists unchanged.
     */
    private void getErrorList() {
        //获取实事告警
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber(new HttpOnNextListener<WarningBean>() {
            @Override
            public void onNext(WarningBean s) {
                if (s != null) {
                    loadingFinished();
                    errorlists = s;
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

    /**
     * Collects each warning's desc in order. With no warnings, the list holds a single placeholder
     * so the switcher always has one line to show.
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

        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Several settings are applied twice and the later calls win. Each line therefore
                // ends up single-line, vertically centred, ellipsized at the end, at most 20 ems
                // wide and orange. Tapping a line opens ErrorInfoActivity.
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.LEFT);
                textView.setTextSize(14);
                textView.setSingleLine(false);
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(Color.parseColor("#FFA758"));
                textView.setSingleLine(true);
                textView.setMaxEms(20);
                textView.setEllipsize(TextUtils.TruncateAt.END);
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
        // The switcher's own listener does nothing; navigation happens through the child TextViews
        // made by the factory above.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //动画效果
        TextSwitcherAnimation textSwitcherAnimation = new TextSwitcherAnimation(error_info, list);
        // TextSwitcherAnimation receives the switcher and the line list, and create() starts it.
        textSwitcherAnimation.create();
    }

    /**
     * Required by OnChartValueSelectedListener; no chart selection is handled here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //构造饼状图
    private void addPieChartData() {
        // An empty power list skips this whole block and leaves the bars and labels as they were;
        // addMonthData still runs.
        if (homeAllDataModel.getPowerList().size() > 0) {
            float q = 0;
            float peak = 0;
            float fvalley = 0;
            // Entries are matched by exact name against three labels, and other names are ignored.
            // A repeated name keeps its last value. Each matched value must parse as a float.
            for (PowerListBean powerListBean : homeAllDataModel.getPowerList()) {
                if (powerListBean.getName().equals("尖用电量")) {
                    q = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("峰用电量")) {
                    peak = Float.parseFloat(powerListBean.getValue());
                } else if (powerListBean.getName().equals("谷用电量")) {
                    fvalley = Float.parseFloat(powerListBean.getValue());
                }
            }
            float count = q + peak + fvalley;   //总的用电量


            // Each share is its part divided by the total; a zero total gives 0 instead of NaN.
            // For example, parts 30, 50 and 20 give 0.3, 0.5 and 0.2.
            float x1 = count != 0 ? q / count : 0;
            float x2 = count != 0 ? peak / count : 0;
            float x3 = count != 0 ? fvalley / count : 0;

            ToastUtils.setWeight(context, tv_1,x1);
            ToastUtils.setWeight(context, tv_2,x2);
            ToastUtils.setWeight(context, tv_3,x3);

            // Shares are rounded half-up to two places and shown as whole percents, and a share
            // that rounds to zero is left blank. For example, three equal parts give 0.33 each, so
            // every label reads 33% and the three sum to 99%. Parts 2, 198 and 0 give 1%, 99% and
            // a blank. With a zero total, the labels keep their previous text.
            if (count != 0) {
                BigDecimal b1 = new BigDecimal(x1);
                BigDecimal b2 = new BigDecimal(x2);
                BigDecimal b3 = new BigDecimal(x3);
                float s1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float s2 = b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float s3 = b3.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                if (s1 == 0) {
                    tv_11.setText("");
                } else {
                    tv_11.setText(Math.round(s1 * 100) + "%");
                }
                if (s2 == 0) {
                    tv_22.setText("");
                } else {
                    tv_22.setText(Math.round(s2 * 100) + "%");
                }
                if (s3 == 0) {
                    tv_33.setText("");
                } else {
                    tv_33.setText(Math.round(s3 * 100) + "%");
                }
            }

            // Each listener removes itself on its first call, so the positions are set once after
            // the next layout. tv_11 goes to the absolute value of half tv_1's width minus 16 px;
            // a width of 300 gives x 134.
            ViewTreeObserver viewTreeObserver = tv_1.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t1", width);
                    tv_11.setX(Math.abs(width / 2 - 16));
                }
            });

            tv_2.getViewTreeObserver();
            // Reads the first bar's width saved as t1, or 0 if none is stored, so tv_22 sits over
            // the middle of tv_2. Widths 300 and 200 give x = 300 + 100 - 16 = 384.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", width);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    tv_22.setX(t1 + width / 2 - 16);
                }
            });
            tv_3.getViewTreeObserver();
            // Offsets by both stored widths: 300, 200 and a third width of 100 give x = 300 + 200
            // + 50 - 16 = 534.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", width);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    int t2 = (int) SharePreferencesUtils.get(context, "t2", 0);
                    tv_33.setX(t1 + t2 + width / 2 - 16);
                }
            });

        }
        addMonthData();
    }

    /**
     * Holds the ButterKnife binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;


    /**
     * Forwards the stored water and power strings to setPvNum; only power is read there.
     */
    private void addMonthData() {

        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10.5 dp at density 1.5 is 15.75
     * + 0.5, which gives 16.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Converts back with the same rounding: 47 px at density 3 is about 15.67 + 0.5, which gives
     * 16.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);

    }
    /**
     * Replays the last loaded power figure, which is skipped while none has arrived. It then
     * rebuilds the grid from the selection stored in SFUtils.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();
    }

    //更新实时能耗、总能耗
    private void setPvNum(String water, String power) {
        // A null power leaves the number untouched, and the water argument is not read. Otherwise
        // the value is shown with no suffix and a 2000 ms duration.
        if (power != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(power);
            electricNum.setDuration(2000);
        }
    }
}
