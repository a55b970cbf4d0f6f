/*
 * Shows the bamboo scene's home screen: a grid of shortcut functions, a rolling warning banner, an
 * animated consumption total and a three-segment bar splitting usage across three named tariff
 * categories. initView sets up the grid and calls initData. A successful summary fetch in initData
 * then triggers getErrorList and addPieChartData. Pull-to-refresh uses initData2, which refetches
 * the summary but not the warnings. The latest response is held in homeAllDataModel and re-read by
 * onResume, which also rebuilds the grid from saved preferences.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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
import com.renlevio.iioteem.zhynapp.ui.model.WarningListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BamBooEnergyAnalysActivity;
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

public class BambooHomeNewFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    private Context context;
    protected Typeface tfLight;
    GridViewEditAdapter adapter;
    @BindView(R.id.gridView)
    GridView gridView;
    private Unbinder unbinder;
    /**
     * Starts as an empty model so onResume can read it before the first response arrives; each
     * successful summary fetch replaces it.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Latest warning response; addErrorData builds the banner lines from it.
     */
    private WarningBean errorlists = new WarningBean();
    private SFUtils sfUtils;
    /**
     * Shortcuts shown in the grid; after initGridView it also holds a trailing 'more' entry that
     * is never written to preferences.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Functions computed from the full bamboo list and editList, saved under the scene id plus
     * '_all'.
     */
    private List<FunctionItem> overList = new ArrayList<>();

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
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
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;


    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    private Intent intent;

    private Typeface tfRegular;

    /**
     * Opens the host's drawer; the cast requires the fragment to live inside
     * BambooMainRouterActivity, otherwise it throws ClassCastException.
     */
    @OnClick(R.id.backPhoto)
    void Click(View v) {
        ((BambooMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View v) {
        Intent it = new Intent(context, BamBooEnergyAnalysActivity.class);
        // Only this entry point passes position 2; the electricNum and power layout clicks open
        // the same screen without that extra.
        it.putExtra("position", 2);
        startActivity(it);
    }

    @OnClick({R.id.electricNum, R.id.powert_tv_layout})
    void onclicks(View v) {
        // Both ids fall through to the same launch; any other id does nothing.
        switch (v.getId()) {
            case R.id.powert_tv_layout:
            case R.id.electricNum:
                startActivity(new Intent(context, BamBooEnergyAnalysActivity.class));
                break;
            default: {
                break;
            }
        }

    }


    @Override
    protected void initView() {
        // context must be set first, since SFUtils, the grid setup and every request below read
        // it.
        context = getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();
        // setRefreshing(false) runs right after initData2 starts its request, so the spinner is
        // dismissed before the response arrives; refresh refetches only the summary, not the
        // warnings.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData2();
                pullRefreshLayout.setRefreshing(false);

            }
        });
    }


    private void initGridView() {
        gridView.setNumColumns(3);
        // Every key is the scene data id plus a suffix, so each scene keeps its own grid
        // selection; when the '_is' flag is set the saved '_edit' list is used, otherwise
        // ToastUtils.getFourList derives a default from the full bamboo list.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getbambooList());
        }
        // overList is computed from the full list and the chosen editList, then both lists are
        // saved back.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getbambooList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all", overList);
        // The 'more' tile is appended only after saving, so it never enters the stored '_edit'
        // list; it is rebuilt on each call, which onResume repeats.
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    /**
     * Initial load: fetches the summary for scene type 'bamboo' and the current scene id, then
     * chains the warning request and the bar fill.
     */
    private void initData() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas2("bamboo", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<HomeAllDataModelNew>((new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew hadmn) {
                // A null body is dropped without touching the views or calling loadingFinished.
                if (hadmn == null)
                    return;
                loadingFinished();
                homeAllDataModel = hadmn;
                nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                // Warnings are requested only after the summary succeeds, so a failed summary
                // request also skips the warning request.
                getErrorList();
                addPieChartData();
            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                loadingFinished();
            }
        }), this, true));
    }

    /**
     * Same request and view updates as initData but without getErrorList; used by pull-to-refresh.
     */
    private void initData2() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas2("bamboo", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<HomeAllDataModelNew>((new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew hadmn) {
                if (hadmn == null)
                    return;
                loadingFinished();
                homeAllDataModel = hadmn;
                nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                addPieChartData();
            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                loadingFinished();
            }
        }), this, true));
    }

    private void getErrorList() {
        // The scene type here comes from SceneTypeModel rather than the literal 'bamboo' used by
        // the summary request.
        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber(new HttpOnNextListener<WarningBean>() {
            @Override
            public void onNext(WarningBean warningBeans) {
                if (warningBeans == null)
                    return;
                loadingFinished();
                errorlists = warningBeans;
                addErrorData();
            }

            @Override
            public void onError(String errorInfo) {
                super.onError(errorInfo);
                loadingFinished();
            }
        }, this, true));
    }

    /**
     * Builds one banner line per warning description, in list order, and falls back to a single
     * placeholder line when there are none, so TextSwitcherAnimation always receives at least one
     * entry.
     */
    private void addErrorData() {
        List<String> dataS = new ArrayList<>();
        if (errorlists.getWarningList().size() > 0) {
            dataS.clear();
            for (int i = 0; i < errorlists.getWarningList().size(); i++) {
                dataS.add(errorlists.getWarningList().get(i).getDesc());
            }
        }
        if (dataS.size() == 0) {
            dataS.add("暂无数据");
        }
        // Later calls in the factory override earlier ones, so each switcher child ends up
        // single-line, vertically centred, orange and cut with an ellipsis at 20 ems.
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
                textView.setSingleLine(true);
                textView.setMaxEms(20);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Tapping either the current line or the switcher itself opens the warning list
                // screen.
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
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                startActivity(intent);
            }
        });

        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, dataS);
        animation.create();

    }

    /**
     * Reads the three tariff entries from the power list by exact name, sizes the three bar
     * segments by share and labels them with rounded percentages; other names are ignored, a
     * repeated name keeps its last value, and a non-numeric value makes Float.parseFloat throw
     * NumberFormatException.
     */
    private void addPieChartData() {
        float sum1 = 0;
        float sum2 = 0;
        float sum3 = 0;
        // With an empty power list the bar and labels are left as they were, but addMonthData
        // still runs.
        if (homeAllDataModel.getPowerList().size() > 0) {
            for (PowerListBean p : homeAllDataModel.getPowerList()) {
                if (p.getName().equals("尖用电量")) {
                    sum1 = Float.parseFloat(p.getValue());
                } else if (p.getName().equals("峰用电量")) {
                    sum2 = Float.parseFloat(p.getValue());
                } else if (p.getName().equals("谷用电量")) {
                    sum3 = Float.parseFloat(p.getValue());
                }
            }

            float sum = sum1 + sum2 + sum3;
            // When all three values are 0, every segment gets weight 0 instead of dividing by
            // zero.
            ToastUtils.setWeight(context, tv_1, sum != 0 ? sum1 / sum : 0);
            ToastUtils.setWeight(context, tv_2, sum != 0 ? sum2 / sum : 0);
            ToastUtils.setWeight(context, tv_3, sum != 0 ? sum3 / sum : 0);

            // Labels are only updated when sum is nonzero, so with all zeros they keep their
            // previous text.
            if (sum != 0) {
                float temp1 = sum1 / sum;
                float temp2 = sum2 / sum;
                float temp3 = sum3 / sum;
                BigDecimal b1 = new BigDecimal(temp1);
                BigDecimal b2 = new BigDecimal(temp2);
                BigDecimal b3 = new BigDecimal(temp3);
                // Example: values 30, 50 and 20 give shares 0.3, 0.5 and 0.2, rounded to two
                // places and shown as 30%, 50% and 20%; a share under 0.005 rounds to 0 and its
                // label is cleared instead of showing 0%.
                float f1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();//四舍五入
                float f2 = b2.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();//四舍五入
                float f3 = b3.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();//四舍五入
                if (f1 == 0) {
                    tv_11.setText("");
                } else {
                    tv_11.setText(Math.round(f1 * 100) + "%");
                }
                if (f2 == 0) {
                    tv_22.setText("");
                } else {
                    tv_22.setText(Math.round(f2 * 100) + "%");
                }
                if (f3 == 0) {
                    tv_33.setText("");
                } else {
                    tv_33.setText(Math.round(f3 * 100) + "%");
                }
            }


            // Label positions need measured segment widths, so they are set in global layout
            // callbacks; the widths are passed between callbacks through the preference keys t1,
            // t2 and t3.
            ViewTreeObserver vto = tv_1.getViewTreeObserver();

            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_1.getMeasuredWidth();

                    SharePreferencesUtils.put(context, "t1", width);
                    // tv_11 is placed at half the first segment's width minus 16 px: width 300
                    // gives x = 134.
                    tv_11.setX(Math.abs(width / 2 - 16));

                }
            });
            tv_2.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", width);
                    int width1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    // Second label sits at the middle of segment two, shifted by segment one's
                    // width: widths 300 and 200 give 100 + 300 - 16 = 384; t1 reads as 0 if it has
                    // not been stored yet.
                    tv_22.setX(width / 2 + width1 - 16);
                }
            });
            tv_3.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", width);
                    int width1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    int width2 = (int) SharePreferencesUtils.get(context, "t2", 0);

                    // Third label is offset by both earlier widths: widths 300, 200 and 100 give
                    // 50 + 500 - 16 = 534.
                    tv_33.setX(width / 2 + width1 + width2 - 16);
                }
            });
        }
        addMonthData();
    }

    /**
     * Pushes the summary's power figure into the animated counter.
     */
    private void addMonthData() {
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }

    /**
     * Converts dp to px, adding 0.5 before truncating: 10 dp at density 1.5 gives 15 + 0.5,
     * truncated to 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse conversion: 25 px at density 2.0 gives 12.5 + 0.5 = 13 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bamboo_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();
    }


    /**
     * A null power leaves the counter untouched; otherwise the number string is shown with no
     * suffix and a 2000 ms duration.
     */
    private void setPvNum(String water, String power) {
        if (power != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(power);
            electricNum.setDuration(2000);
        }
    }


    /**
     * Chart selection callbacks are required by OnChartValueSelectedListener and do nothing here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
