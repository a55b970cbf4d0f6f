/*
 * Drives a scene home dashboard that shows usage figures, a function grid, a warning ticker and
 * water/electricity charts. initView sets up the status bar spacer and title, builds a
 * three-column function grid from saved preferences, and requests the home data. A non-null home
 * response fills the ranking, peak and charging-pile texts, then starts the warning request and
 * fills the tariff-share bars and the water/electricity progress views. Pull-to-refresh repeats
 * the home request but not the warning request. onResume re-applies the last loaded water/power
 * numbers and rebuilds the grid, so selection changes made in another screen appear on return.
 * Each response replaces the shared homeAllDataModel or errorlists state.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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
import com.renlevio.iioteem.zhynapp.ui.model.HorizontalGridviewModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TraveEnergyAnalysActivity;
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

public class TravelHomeNewFragment extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.cdz_number)
    TextView cdz_nmuber;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.error_info)
    TextSwitcher error_info;
    /**
     * tv_1 to tv_3 are the peak/high/low share segments, whose weights come from addPieChartData;
     * tv_11 to tv_33 are their percentage labels, positioned horizontally over each segment after
     * layout.
     */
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
    /**
     * Hidden in initView, so the monthly water block never shows on this screen.
     */
    @BindView(R.id.watermonth_layout)
    FrameLayout waterFrame;

    private Typeface tfRegular;
    protected Typeface tfLight;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    /**
     * Progress bars filled by setPvNum with the electricity and water shares of their combined
     * total.
     */
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;//电
    @BindView(R.id.pv_water)
    ProcessView pv_water;//水

    private Unbinder unbinder;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Holds the last home response; addMonthData and onResume read water and power from it, and
     * setPvNum returns early while either is still null.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Replaced by each non-null warning response before addErrorData reads its warning list.
     */
    private WarningBean errorlists = new WarningBean();
    private List<HorizontalGridviewModel> gridViewlist = new ArrayList<HorizontalGridviewModel>();
    /**
     * Grid contents: the selected function items plus a trailing "更多" entry that initGridView
     * appends after saving, so the stored selection never contains it.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    /**
     * Full function list minus the current selection, as computed by
     * ToastUtils.getNewAddOpenidList and saved under the scene's "_all" key.
     */
    private List<FunctionItem> overList = new ArrayList<>();
    GridViewEditAdapter adapter;
    private Context context;
    private SFUtils sfUtils;
    private PieCharLoadView pieCharLoadView;
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_travel;
    }

    /**
     * The hosting activity must be a TravelMainRouterActivity, otherwise this cast throws
     * ClassCastException.
     */
    @OnClick(R.id.btn_open_drawer)
    void Click(View view) {
        ((TravelMainRouterActivity) getActivity()).openDrawer();
    }

    private Intent intent;

    @OnClick(R.id.trendlin_tv)
    void onclick(View view) {
        // The "position" extra of 2 tells TraveEnergyAnalysActivity which view to open with.
        Intent intent = new Intent(context, TraveEnergyAnalysActivity.class);
        intent.putExtra("position", 2);
        startActivity(intent);
    }


    /**
     * The power, water and power-text areas all open the same energy analysis screen; only the
     * charging-pile area goes elsewhere.
     */
    @OnClick({R.id.power_linearlayout, R.id.water_linearlayout, R.id.powert_tv_layout, R.id.cdz_layout})
    void onclicks(View view) {
        switch (view.getId()) {
            case R.id.power_linearlayout:
            case R.id.water_linearlayout:
            case R.id.powert_tv_layout:
                startActivity(new Intent(context, SmartHomeEnergyAnalysActivity.class));
                break;
            case R.id.cdz_layout:
                startActivity(new Intent(getActivity(), ChargingPileActivity.class));
                break;
            default:break;
        }
    }

    @Override
    protected void initView() {
        // context and sfUtils must be set first, because initGridView and initData both read them.
        context=getActivity();
        sfUtils=new SFUtils(context);
        waterFrame.setVisibility(View.GONE);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        //初始化网格
        initGridView();
        //请求网络
        initData();
        //刷新
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is cleared right after the request starts, so it hides
                // before the response arrives.
                initData2();
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Rebuilds the grid from scratch, creating a new adapter each time; it runs from initView and
     * again from every onResume. Preference keys are the scene data id plus a suffix: "_is" is the
     * flag that decides whether "_edit" holds a saved selection. If the flag is false, a default
     * selection is taken from the full list through ToastUtils.getFourList. Both the selection and
     * the remainder are written back before "更多" is added.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context)+"_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit");
        } else {
            List<FunctionItem> fourList = ToastUtils.getFourList(HomeEditViewListItem.getallElectrList());
            editList = fourList;
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getallElectrList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context)+"_all", overList);
        FunctionItem item=new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // Click handling receives the same list as the adapter, so grid positions include the "更多"
        // item last.
        setGridViewItemClick(gridView,editList);
    }

    /**
     * Initial load. The warning request is started only from inside this handler, so it runs after
     * a non-null home response and never on refresh. A null response skips every update, including
     * loadingFinished.
     */
    private void initData() {
        new HomePresenter().getHomeAllDatas2("allElectric", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew hadmn) {
                        if (hadmn != null) {
                            loadingFinished();
                            homeAllDataModel=hadmn;
                            //排名
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));

                            //峰值
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            //充电桩
                            cdz_nmuber.setText(homeAllDataModel.getChargingIdle());
                            //异常error
                            getErrorList();
                            addPieChartData();//水电
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, TravelHomeNewFragment.this, true));
    }
    /**
     * Same request and updates as initData, minus the warning request, so the warning ticker keeps
     * the list from the first load.
     */
    private void initData2() {
        new HomePresenter().getHomeAllDatas2("allElectric", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew hadmn) {
                        if (hadmn != null) {
                            loadingFinished();
                            homeAllDataModel=hadmn;
                            nhpm_tv.setText(ToastUtils.return0(homeAllDataModel.getPowerRanking()));
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            cdz_nmuber.setText(homeAllDataModel.getChargingIdle());
                            addPieChartData();//水电
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, TravelHomeNewFragment.this, true));
    }

    private void getErrorList() {
        // The scene type object is turned into a string for the request, alongside the same scene
        // data id used by the home request.
        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<WarningBean>(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean bean) {
                        if (bean != null) {
                            loadingFinished();
                            errorlists = bean;
                            addErrorData();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, TravelHomeNewFragment.this, true));
    }


    /**
     * Collects each warning's description for the text switcher. With an empty warning list it
     * substitutes the single placeholder "暂无数据", so the switcher always has at least one entry.
     */
    private void addErrorData() {
        List<String> errorlist = new ArrayList<>();
        if (errorlists.getWarningList().size() > 0) {
            errorlist.clear();
            for (int i = 0; i < errorlists.getWarningList().size(); i++) {
                errorlist.add(errorlists.getWarningList().get(i).getDesc());
            }
        }
        if (errorlist.size() == 0) {
            errorlist.add("暂无数据");
        }

        error_info.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                // When one setter is called twice, the later call decides: the view ends
                // single-line, centered vertically, and truncated with an ellipsis at the end.
                TextView text = new TextView(context);
                text.setGravity(Gravity.LEFT);
                text.setTextSize(14);
                text.setSingleLine(false);
                text.setMovementMethod(ScrollingMovementMethod.getInstance());
                text.setGravity(Gravity.CENTER_VERTICAL);
                text.setEllipsize(TextUtils.TruncateAt.END);
                text.setTextColor(Color.parseColor("#FFA758"));
                text.setSingleLine(true);
                text.setMaxEms(20);
                text.setEllipsize(TextUtils.TruncateAt.END);
                // Each generated ticker line opens the warning detail screen when tapped.
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        startActivity(intent);
                    }
                });
                return text;
            }

        });

        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The switcher and its message list are handed to TextSwitcherAnimation, which drives what
        // the ticker shows.
        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, errorlist);
        animation.create();
    }


    /**
     * Splits total usage into three tariff shares by item name; the three matched names feed f, g
     * and p, other names are ignored, and a repeated name keeps its last value. Float.parseFloat
     * throws on a null or non-numeric value. For example, values 20, 30 and 50 give total 100,
     * weights 0.2, 0.3 and 0.5, and labels "20%", "30%" and "50%". With a zero total every weight
     * is 0 and the percentage labels keep their previous text.
     */
    private void addPieChartData() {
        if (homeAllDataModel.getPowerList().size() > 0) {
            float f = 0f;
            float g = 0f;
            float p = 0f;
            //核对参数
            for (PowerListBean one : homeAllDataModel.getPowerList()) {
                if (one.getName().equals("尖用电量")) {
                    f = Float.parseFloat(one.getValue());
                } else if (one.getName().equals("峰用电量")) {
                    g = Float.parseFloat(one.getValue());
                } else if (one.getName().equals("谷用电量")) {
                    p = Float.parseFloat(one.getValue());
                }
            }

            float total = f + g + p;
            float fw = total != 0 ? f / total : 0;
            float gw = total != 0 ? g / total : 0;
            float pw = total != 0 ? p / total : 0;
            ToastUtils.setWeight(context,tv_1, fw);
            ToastUtils.setWeight(context,tv_2, gw);
            ToastUtils.setWeight(context,tv_3, pw);
            if (total != 0) {
                // BigDecimal of a float takes its exact binary value, which is then rounded
                // half-up to two decimals. A share such as 0.004 becomes 0.00, and its label is
                // blanked instead of showing "0%".
                BigDecimal b11 = new BigDecimal(fw);
                BigDecimal b22 = new BigDecimal(gw);
                BigDecimal b33 = new BigDecimal(pw);
                float num11 = b11.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float num22 = b22.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float num33 = b33.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                //百分比
                if (num11 == 0) {
                    tv_11.setText("");
                } else {
                    tv_11.setText((Math.round(100 * num11)) + "%");
                }
                if (num22 == 0) {
                    tv_22.setText("");
                } else {
                    tv_22.setText((Math.round(100 * num22)) + "%");
                }
                if (num33 == 0) {
                    tv_33.setText("");
                } else {
                    tv_33.setText((Math.round(100 * num33)) + "%");
                }

            }
            // Each listener removes itself, so it runs on one layout pass only, after the segments
            // have real widths. All three listeners are added to vto in this order, so t1 and t2
            // are stored in preferences before the later ones read them; a missing key reads as 0.
            // Each label is placed at its segment's midpoint minus 16 px. For example, t1 = 200
            // gives tv_11 at 84, and t2 = 300 then gives tv_22 at 200 + 150 − 16 = 334.
            ViewTreeObserver vto = tv_1.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t1 = tv_1.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t1", t1);

                    // Math.abs keeps the first label's x non-negative when the segment is narrower
                    // than 32 px.
                    tv_11.setX(Math.abs(t1 / 2 - 16));
                }
            });
            ViewTreeObserver vto2 = tv_2.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t2 = tv_2.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t2", t2);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    int mm = t1 + t2 / 2;
                    tv_22.setX(mm - 16);
                }
            });
            ViewTreeObserver vto3 = tv_3.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int t3 = tv_3.getMeasuredWidth();
                    SharePreferencesUtils.put(context, "t3", t3);
                    int t1 = (int) SharePreferencesUtils.get(context, "t1", 0);
                    int t2 = (int) SharePreferencesUtils.get(context, "t2", 0);
                    int mm = t1 + t2 + t3 / 2;
                    tv_33.setX(mm - 16);
                }
            });

        }

        // Runs even when the power list is empty, so the water/electricity views still refresh.
        addMonthData();
    }
    private void addMonthData() {
       setPvNum(homeAllDataModel.getWater(),homeAllDataModel.getPower());
    }


    /**
     * Both chart selection callbacks are required by OnChartValueSelectedListener and take no
     * action here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * dip转化像素
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    /**
     * 像素转化dp
     */
    public static int px2dp(Context context, float pxValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / m + 0.5f);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored figures when returning to this screen; before the first response
        // arrives, setPvNum returns early if either value is still null.
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        //修改首页设置功能后在此刷新
        initGridView();
    }

    /**
     * Shows the raw numbers, then sets each bar to its percentage of water + power. If the
     * combined total is non-zero and water is under 10%, water gains 10 points and electricity
     * loses 10, so the water bar stays visible. For example, water 5 and power 95 give 5% and 95%,
     * shown as 15 and 85. A zero total leaves both bars at 0. Either string failing
     * Float.parseFloat throws NumberFormatException.
     */
    private void setPvNum(String water, String power) {
        if (power==null||water==null){
            return;
        }
        if (water == null || power == null || pv_water == null || pv_electricity == null) {
            return;
        }
        electricNum.setPostfixString("");
        electricNum.setNumberString(power);
        waterNum.setPostfixString("");
        waterNum.setNumberString(water);
        //计算进度
        float pWater = Float.parseFloat(water);
        float pPower = Float.parseFloat(power);
        float sm = pWater + pPower;
        float jpwater = sm == 0 ? 0 : (pWater / sm) * 100;
        float jpelectr = sm == 0 ? 0 : (pPower / sm) * 100;
        //限定最小值
        if (sm != 0 && jpwater < 10) {
            if (pPower == 0) {
                pv_electricity.setProgress(0);
                pv_water.setProgress(100);
            } else if (pWater == 0) {
                pv_electricity.setProgress(100);
                pv_water.setProgress(0);
            } else {
                pv_electricity.setProgress(jpelectr - 10);
                pv_water.setProgress(jpwater + 10);
            }
        } else {
            pv_electricity.setProgress(jpelectr);
            pv_water.setProgress(jpwater);
        }
        // Numbers and bars use the same 2000 duration so their animations run together.
        electricNum.setDuration(2000);
        waterNum.setDuration(2000);
        // 显示动画
        pv_electricity.showWithAnimator(2000);
        pv_water.showWithAnimator(2000);
    }
}
