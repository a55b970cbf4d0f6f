/*
 * Shows the homestay scene's home screen: it fetches the home summary, fills text fields from it,
 * and animates the electricity and water share bars. initView loads the summary once, and each
 * pull-to-refresh loads it again. Each successful load starts two more requests, one for the
 * warning list and one for the energy ranking. homeAllDataModel and errorlists hold the latest
 * responses, and click handlers, onResume and onActivityResult read them. Each onResume redraws
 * the share bars from the stored model and rebuilds the function grid from preferences saved under
 * the current scene data id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.GridViewEditAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyConsumptionRankingModel;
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
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyConsumptionRankingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayNewIntelligentIntegrationMainActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HomestayHomeFragment3 extends HttpFragment implements OnChartValueSelectedListener {

    private static final String TAG = "AquacultureHomeFragment";
    /**
     * Loaded from assets in initView alongside tfRegular; both are null until initView has run.
     */
    protected Typeface tfLight;
    @BindView(R.id.text4)
    TextView textTime;
    @BindView(R.id.text5)
    TextView unreadPop;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.nhbd_number)
    TextView nhbd_number;
    @BindView(R.id.jfg_number)
    TextView jfg_number;
    @BindView(R.id.integral_number)
    TextView integral_number;
    @BindView(R.id.power_readme)
    TextView power_readme;
    @BindView(R.id.charging_number)
    TextView charging_number;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.water_reame)
    TextView water_reame;
    @BindView(R.id.kitchen_co2)
    TextView kitchen_co2; //二氧化碳
    @BindView(R.id.kitchen_carbon)
    TextView kitchen_carbon;  //燃烧标煤
    @BindView(R.id.tree_number)
    TextView tree_number;
    @BindView(R.id.tree_number2)
    TextView tree_number2;
    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;
    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;
    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;
    @BindView(R.id.pv_water)
    ProcessView pv_water;
    @BindView(R.id.text3)
    TextView unreadNo;
    @BindView(R.id.gridView)
    GridView gridView;


    private Typeface tfRegular;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private LineChartLoadView lineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    private Unbinder unbinder;
    GridViewEditAdapter adapter;
    /**
     * Set to the host activity in initView; the click handlers and preference keys that use it are
     * valid only after that.
     */
    private Context context;
    private SFUtils sfUtils;
    private Intent intent;

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));
    /**
     * Starts as an empty model so onResume and the unread click can call its getters before the
     * first response arrives; setPvNum returns early while the water or power value is null.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    private List<HorizontalGridviewModel> gridViewlist=new ArrayList<>();
    /**
     * Replaced on every initGridView call, then given a trailing "更多" tile that is added only
     * after the list has been saved.
     */
    private List<FunctionItem> editList = new ArrayList<>(); //gridview添加的数据
    private List<FunctionItem> overList = new ArrayList<>();
    /**
     * Filled by the separate warning request in getErrorList, not by the home summary;
     * onActivityResult reads this object.
     */
    private WarningBean errorlists = new WarningBean();//全部警告


    /**
     * The cast requires the host activity to be HomestayMainRouterActivity; any other host throws
     * ClassCastException when this is tapped.
     */
    @OnClick(R.id.more)
    void Click(View v) {
        ((HomestayMainRouterActivity)getActivity()).openDrawer();
    }//抽屉


    @OnClick(R.id.nhpm_layout)
    void onclick2(View v) {//能耗排名
        startActivity(new Intent(context, HomestayEnergyConsumptionRankingActivity.class));
    }

    /**
     * One handler routes several tiles by view id; tiles that share a case open the same screen,
     * and kitchen_energy_layout reaches the default branch and does nothing.
     */
    @OnClick({R.id.cdz_layout, R.id.sbbd_layout, R.id.jsdf_layout, R.id.power_linearlayout, R.id.water_linearlayout, R.id.unread_layout, R.id.jf_layout, R.id.kitchen_energy_layout})
    void Oncliks(View v) {
        switch (v.getId()) {
            case R.id.cdz_layout://充电桩
                startActivity(new Intent(getActivity(), ChargingPileActivity.class));
                break;
            case R.id.sbbd_layout://设备变迭
            case R.id.jsdf_layout://节省度费
                startActivity(new Intent(getActivity(), HomestayEnergyOptimizationActivity.class));
                break;
            case R.id.power_linearlayout://电
            case R.id.water_linearlayout://水
                startActivity(new Intent(context, HomestayEnergyAnalysActivity.class));
                break;

            case R.id.unread_layout:
                // Request code 2 must match the check in onActivityResult so the unread summary
                // resets when the user returns.
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("errorList", (Serializable) homeAllDataModel.getWarningList());
                intent.putExtra("pushList", (Serializable) homeAllDataModel.getPushList());
                intent.putExtra("listNo", 2);
                startActivityForResult(intent, 2);//跳转错误列表列表
                break;
            case R.id.jf_layout://跳转设备更新列表
                startActivity(new Intent(getActivity(), HomestayNewIntelligentIntegrationMainActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * For request code 2, whatever the result code, shows the first warning's description from
     * errorlists, or "共0条消息" when there are none, then hides the unread badge and marks the time
     * as "刚刚".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2)//错误警告
        {

            if(errorlists.getWarningList()!=null&&errorlists.getWarningList().size()>0){
                unreadNo.setText(errorlists.getWarningList().get(0).getDesc());
            }else {
                unreadNo.setText("共0条消息");
            }
            unreadPop.setVisibility(View.GONE);
            textTime.setText("刚刚");

        }

    }

    @Override
    protected void initView() {
        // Must run first, because SFUtils, the status bar fill and every later preference key
        // depend on this context.
        context = HomestayHomeFragment3.this.getActivity();
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        initData();
        // Refreshing only starts a new load; the spinner is stopped right away instead of waiting
        // for the response.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                pullRefreshLayout.setRefreshing(false);
            }
        });



    }

    /**
     * Chooses the grid's tiles. If the "<sceneId>_is" flag is set, the saved "<sceneId>_edit"
     * selection is used; otherwise ToastUtils.getFourList derives a default from the homestay item
     * list. overList is computed from the full list and that selection, and both lists are saved
     * before the "更多" tile is appended, so the stored selection never contains it.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.gethomeStayList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethomeStayList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // Click wiring gets the same list the adapter shows, so positions include the trailing
        // "更多" tile.
        setGridViewItemClick(gridView, editList);
    }

    /**
     * Loads the summary for the "homestay" type and the current scene data id. On a non-null
     * result it stores the model and shows the rank, e.g. a power ranking of 3 becomes "第3名". It
     * then starts the warning and ranking requests and fills the bottom panel from the stored
     * model. A null result leaves the old model and views untouched and does not call
     * loadingFinished.
     */
    private void initData() {

        new HomePresenter().getHomeAllDatas2("homestay", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew allDataModel) {
                if (allDataModel != null) {
                    loadingFinished();
                    // Assigned before addErrorData and the later requests, because they read this
                    // field rather than the callback argument.
                    homeAllDataModel = allDataModel;

                    nhpm_tv.setText("第" + ToastUtils.return0(homeAllDataModel.getPowerRanking()) + "名");
                    getErrorList();
                    addErrorData();
                    initHighestData();//最高耗能设备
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
     * Unlike initData, this request uses the scene type string taken from SceneTypeModel rather
     * than the literal "homestay".
     */
    private void getErrorList() {

        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<>(new HttpOnNextListener<WarningBean>() {
            @Override
            public void onNext(WarningBean warningBean) {
                if (warningBean != null) {
                    loadingFinished();
                    errorlists = warningBean;
                    initErrorList();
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
     * Shows the warning count, e.g. 5 warnings gives "共5条未读消息", and shows the first warning's
     * start time as formatted by ToastUtils.comparedData. If that time fails to parse, the stack
     * trace is printed and the previous time text stays.
     */
    private void initErrorList() {
        if (errorlists.getWarningList() != null) {
            unreadNo.setText("共" + errorlists.getWarningList().size() + "条未读消息");
            try {
                if (errorlists.getWarningList().size() > 0) {
                    textTime.setText(ToastUtils.comparedData(errorlists.getWarningList().get(0).getStartTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 能耗 排名
     */
    private void initHighestData() {
        // Shows the first entry's name as the highest-consuming device and clears the field when
        // the result list is empty.
        String sceneType = SceneTypeModel.getSceneType(context).toString();
        HttpReleaseManager.getInstance().energyRanking(sceneType)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnergyConsumptionRankingModel>() {
                    @Override
                    public void onNext(EnergyConsumptionRankingModel model) {
                        loadingFinished();
                        if (model.getResult().size() == 0) {
                            nhzg_tv.setText("");
                        } else {
                            nhzg_tv.setText(model.getResult().get(0).getName());
                        }

                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Log.e("err", message.toString());
                        loadingFinished();
                    }
                }, this));

    }

    /**
     * Fills the bottom panel by appending units to the model values, e.g. a saveCost of 12 shows
     * "12元". The tree count appears twice, once in a sentence and once as "X<n>", and the method
     * ends by redrawing the share bars.
     */
    private void addErrorData() {//底部信息
        jfg_number.setText(homeAllDataModel.getSaveCost() + "元");
        nhbd_number.setText(homeAllDataModel.getDeviceChange() + "台");
        kitchen_co2.setText(homeAllDataModel.getReduceCO2() + "kg");
        kitchen_carbon.setText(homeAllDataModel.getSavingCoal() + "kg");
        integral_number.setText(ToastUtils.return0(homeAllDataModel.getHomeUpdate()));
        charging_number.setText(ToastUtils.return0(homeAllDataModel.getChargingIdle()));
        tree_number.setText("您的减排效果等同于种" + homeAllDataModel.getTreeNum() + "棵树");
        tree_number2.setText("X" + homeAllDataModel.getTreeNum());
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());


    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context,
                             float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Same rounding in the other direction, e.g. 100px at density 3 gives 33.33 + 0.5, which
     * truncates to 33.
     */
    public static int px2dp(Context context,
                            float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }



    @Override
    public void onResume() {
        super.onResume();

        // Before the first response both values are null, so this call returns early; after a load
        // it replays the bar animation each time the fragment resumes.
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 电，水的能耗
     */
    private void setPvNum(String water, String power) {

        if (power == null || water == null) {
            return;
        }

        if (water == null || power == null || pv_water == null || pv_electricity == null) {
            return;
        }
        electricNum.setPostfixString("");
        electricNum.setNumberString(power);
        waterNum.setPostfixString("");
        waterNum.setNumberString(water);

        // Parsing happens after the number views are set, so a bad string still shows its text
        // before the exception.
        float powerInt = Float.parseFloat(power);
        float waterInt = Float.parseFloat(water);
        float all = powerInt + waterInt;  //能耗总数
        // Float division by zero gives NaN rather than throwing, so these are safe to compute
        // before the all == 0 check, which keeps NaN out of the bars.
        float powerNum = powerInt / all * 100;  //电
        float waterNum = waterInt / all * 100;   //水

        if (all == 0) {
            pv_electricity.setProgress(0f);
            pv_water.setProgress(0f);
        } else if (waterNum < 10) {
            if (powerInt == 0) {
                pv_electricity.setProgress(0f);
                pv_water.setProgress(100f);
            } else if (waterInt == 0) {
                pv_electricity.setProgress(100f);
                pv_water.setProgress(0f);
            } else {
                pv_electricity.setProgress(powerNum - 10);
                pv_water.setProgress(waterNum + 10);
            }
        } else {
            // Shares of 10 or more are drawn as they are, e.g. power 60 and water 40 give bars of
            // 60 and 40.
            pv_electricity.setProgress(powerNum);
            pv_water.setProgress(waterNum);
        }


        // Both the number views and the bars animate over 2000 ms, so the counters and bars finish
        // together.
        this.electricNum.setDuration(2000);
        this.waterNum.setDuration(2000);
        pv_electricity.showWithAnimator(2000);
        pv_water.showWithAnimator(2000);
    }


    /**
     * The chart selection callbacks only log.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain every view id bound above, or the bindings fail.
        return R.layout.activity_livestock_home_homestay3;
    }


}
