/*
 * Fragment that drives a smart-home dashboard. initView sets up the header, builds a three-column
 * function grid from saved preferences and starts a data request. When the home data arrives, it
 * is stored in homeAllDataModel and two steps follow: getErrorList fetches warnings into
 * errorlists and shows the unread count, and addConsumeData places a tariff-tier marker from the
 * yearly power figure. addConsumeData then fills the monthly figures and the water/power bars
 * through addMonthData and setPvNum. onResume re-applies the bars from whatever model is currently
 * held and rebuilds the grid, so both views reflect the latest saved state each time the fragment
 * is shown.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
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
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyOptimizationActivity;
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

public class SmarthomeHomeFragment2 extends HttpFragment {

    @BindView(R.id.jfg_number)
    TextView jfg_number;


    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.watermonth_layout)
    FrameLayout waterframe;

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;

    @BindView(R.id.waterNum)
    NumberAnimTextView waterNum;

    @BindView(R.id.pv_water)
    ProcessView pv_water;

    @BindView(R.id.pv_electricity)
    ProcessView pv_electricity;

    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.llhomeScene_sel)
    LinearLayout llhomeScene_sel;
    @BindView(R.id.power_readme)
    TextView power_readme;

    @BindView(R.id.view_layout)
    RelativeLayout view_layout;

    @BindView(R.id.mark_tv1)
    TextView mark_tv1;

    @BindView(R.id.mark_tv2)
    TextView mark_tv2;

    @BindView(R.id.mark_tv3)
    TextView mark_tv3;

    @BindView(R.id.price_tv1)
    TextView price_tv1;

    @BindView(R.id.price_tv2)
    TextView price_tv2;

    @BindView(R.id.price_tv3)
    TextView price_tv3;

    @BindView(R.id.ladder_view1)
    View ladder_view1;
    @BindView(R.id.ladder_view2)
    View ladder_view2;
    @BindView(R.id.ladder_view3)
    View ladder_view3;

    @BindView(R.id.ladder_layout_1)
    LinearLayout ladder_layout_1;
    @BindView(R.id.ladder_layout_2)
    LinearLayout ladder_layout_2;
    @BindView(R.id.ladder_layout_3)
    LinearLayout ladder_layout_3;

    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;

    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;

    @BindView(R.id.nhbd_number)
    TextView nhbd_number;

    @BindView(R.id.sbbd_tv)
    TextView sbbd_tv;

    @BindView(R.id.text3)
    TextView unreadNo;

    @BindView(R.id.text4)
    TextView textTime;

    @BindView(R.id.text5)
    TextView unreadPop;

    @BindView(R.id.now_scene)
    TextView now_scene;

    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;

    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2", "言叶之庭3", "言叶之庭4", "言叶之庭5"));

    private Typeface tfRegular;
    protected Typeface tfLight;
    private Unbinder unbinder;
    private SFUtils sfUtils;
    /**
     * Holds the latest successful home-data response. It is replaced only in initData's onNext, so
     * the click handlers, addConsumeData and onResume all read the last good result.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    private List<HorizontalGridviewModel> gridViewlist = new ArrayList<>();
    private Context context;

    /**
     * Latest warning response from getErrorList. onActivityResult reads this object, while the
     * unread click sends the lists held in homeAllDataModel.
     */
    private WarningBean errorlists = new WarningBean();
    private Intent intent;
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();
    GridViewEditAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_smarthome;
    }

    /**
     * Casts the host activity to SmarthomeMainRouterActivity, so this fragment must be hosted by
     * that activity or the click throws.
     */
    @OnClick(R.id.iv_toggle)
    void Click(View view) {
        ((SmarthomeMainRouterActivity) getActivity()).openDrawer();
    }

    /**
     * Routes the dashboard tiles. The unread tile starts ErrorInfoActivity with request code 2,
     * which onActivityResult handles.
     */
    @OnClick({R.id.power_linearlayout, R.id.water_linearlayout, R.id.unread_layout, R.id.now_scene, R.id.sbbd_layout, R.id.jsdf_layout})
    void onclicks(View view) {
        switch (view.getId()) {
            case R.id.power_linearlayout:
            case R.id.water_linearlayout:
                startActivity(new Intent(context, SmartHomeEnergyAnalysActivity.class));
                break;
            case R.id.sbbd_layout:
            case R.id.jsdf_layout:
                startActivity(new Intent(getActivity(), SmartHomeEnergyOptimizationActivity.class));
                break;
            case R.id.now_scene:
                SmarthomeMainRouterActivity.back2MainRouter(getActivity(), 1);
                break;
            case R.id.unread_layout:
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("sceneType", "smartHome");
                intent.putExtra("errorList", (Serializable) homeAllDataModel.getWarningList());
                intent.putExtra("pushList", (Serializable) homeAllDataModel.getPushList());
                startActivityForResult(intent, 2);
                break;

        }
    }

    /**
     * Opens the energy analysis screen with a position extra of 2, whereas the power and water
     * tiles open it without that extra.
     */
    @OnClick({R.id.eneregy_more_layout})
    void onclick(View view) {
        Intent intent = new Intent(context, SmartHomeEnergyAnalysActivity.class);
        intent.putExtra("position", 2);
        startActivity(intent);
    }


    /**
     * Request code 2 comes back from the unread-message screen. resultCode and data are ignored,
     * so the header is reset however that screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                //未读信息条数
                if (errorlists.getWarningList() != null && errorlists.getWarningList().size() > 0) {
                    unreadNo.setText(errorlists.getWarningList().get(0).getDesc());
                } else {
                    unreadNo.setText("共0条消息");
                }
                unreadPop.setVisibility(View.GONE);
                textTime.setText("刚刚");
                break;
        }
    }

    /**
     * The context field is assigned first because initGridView, initData and the helpers below all
     * read it.
     */
    @Override
    protected void initView() {
        context = getActivity();
        waterframe.setVisibility(View.GONE);
        sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();
        sbbd_tv.setText("设备波动");
        // Pull-to-refresh reissues the home request and clears the spinner as soon as the request
        // is started, not when the response arrives.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The preference flag keyed by scene id plus "_is" chooses the source. When it is true, the
     * saved "_edit" list is used; otherwise getFourList derives a default from the full smart-home
     * list. overList is computed from the full list and the chosen edit list. Both lists are saved
     * before the "more" item is appended, so the stored edit list never contains that item.
     * onResume calls this again, which replaces the adapter each time.
     */
    private void initGridView() {
        gridView.setFocusable(false);
        llhomeScene_sel.setVisibility(View.VISIBLE);
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getsmartHomeList());
        }
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getsmartHomeList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    private void initData() {
        // Requests the combined home data for "smartHome" and the current scene id, and loads the
        // result on success.
        new HomePresenter().getHomeAllDatas2("smartHome", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {

                    @Override
                    public void onNext(HomeAllDataModelNew allDataModel) {
                        // Ranking, highest energy item and current scene are shown before the
                        // follow-up error request and marker layout, which both depend on the
                        // stored model.
                        if (allDataModel != null) {
                            loadingFinished();
                            homeAllDataModel = allDataModel;

                            nhpm_tv.setText("第" + ToastUtils.return0(homeAllDataModel.getPowerRanking()) + "名");
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            now_scene.setText(homeAllDataModel.getCurrentScene());

                            getErrorList();
                            addConsumeData();
                        }
                    }

                    // On failure, all three tier markers are hidden, and the previous model stays
                    // in homeAllDataModel.
                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                        mark_tv1.setVisibility(View.GONE);
                        mark_tv2.setVisibility(View.GONE);
                        mark_tv3.setVisibility(View.GONE);
                    }
                }, this, true));
    }

    private void getErrorList() {
        // Scene type and scene id select the warnings to fetch. A non-null result replaces
        // errorlists and refreshes the unread header.
        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean warningBean) {
                        if (warningBean != null) {
                            loadingFinished();
                            errorlists = warningBean;

                            initErrorList();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, this, true));
    }

    /**
     * The count is shown whenever the list is non-null, including zero. The time text is taken
     * only from the first warning's start time. If parsing throws ParseException, the stack trace
     * is printed and the previous time text stays.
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

    //本地计算位置
    private void addConsumeData() {
        // Three fixed kWh limits drive the layout: the tier-one cap, the tier-two cap, and the
        // divisor used to place the tier-two marker.
        int step_two_max_power = 4800;   //二阶梯价格最大电量
        int year_need_power = 2400; //第二阶梯位置计算基数
        int step_one_max_power = 2760;  //一阶梯价格最大电量

        String mark_day_power;
        String next_step_mark_day_power;

        String markText = getResources().getString(R.string.markText);
        String upMonthPower = homeAllDataModel.getPowerYear();
        // Only the part before the first dot is parsed, so "2760.9" is treated as 2760. A null or
        // empty value becomes 0, and 0 hides every marker.
        int monthPower = strIsNull(upMonthPower) ? 0 : Integer.parseInt(upMonthPower.split("\\.")[0]);
        if (!strIsNull(upMonthPower) && monthPower != 0) {
            // Tier one maps usage onto a 0–60 scale. For example, 300 kWh gives 300/2760*60 = 6.5,
            // which rounds to 7; that is below 10, so the top margin is fixed at 25dp. 1380 kWh
            // gives 30, so the margin is 50-30 = 20dp.
            if (monthPower > 0 && monthPower <= step_one_max_power) {    //当前用电在第一阶梯用电
                double showPosition = (monthPower / (double) step_one_max_power * 60);
                if ((int) Math.round(showPosition) < 10) {
                    ToastUtils.margin(mark_tv1, 0, dip2px(context, 25), 0, 0);
                } else {
                    ToastUtils.margin(mark_tv1, 0, dip2px(context, 50 - (int) Math.floor(showPosition)), 0, 0);
                }
                // markText receives the current usage and the amount left before the tier-one cap.
                // At 1380 kWh both values are "1380".
                mark_day_power = String.format(markText, (monthPower) + "", (step_one_max_power - monthPower) + "");
                mark_tv1.setText(mark_day_power);
                mark_tv1.setVisibility(View.VISIBLE);

                mark_tv2.setVisibility(View.GONE);
                mark_tv3.setVisibility(View.GONE);
            } else {
                if (monthPower > step_one_max_power && monthPower <= step_two_max_power) {  //当前用电在第二阶梯用电

                    next_step_mark_day_power = String.format(markText, (monthPower) + "", (step_two_max_power - monthPower) + "");
                    mark_tv2.setText(next_step_mark_day_power);
                    mark_tv2.setVisibility(View.VISIBLE);

                    // Tier two divides by 2400 instead of the tier cap. For example, 3600 kWh
                    // gives 90, so the margin is 120-90 = 30dp, and the cap of 4800 gives 0dp.
                    double showPosition = monthPower / (double) year_need_power * 60;
                    ToastUtils.margin(mark_tv2, 0, dip2px(context, 120 - (int) Math.floor(showPosition)), 0, 0);

                    mark_tv1.setVisibility(View.GONE);
                    mark_tv3.setVisibility(View.GONE);

                } else {

                    // Above the tier-two cap, the marker has a fixed 15dp margin and shows only
                    // the usage. A negative value fails every range check and ends up in the
                    // branch that hides all markers.
                    if (monthPower > step_two_max_power) {
                        ToastUtils.margin(mark_tv3, 0, dip2px(context, 15), 0, 0);
                        next_step_mark_day_power = "当前用电量" + monthPower + "kWh";
                        mark_tv3.setText(next_step_mark_day_power);
                        mark_tv3.setVisibility(View.VISIBLE);

                        mark_tv1.setVisibility(View.GONE);
                        mark_tv2.setVisibility(View.GONE);
                    } else {
                        mark_tv1.setVisibility(View.GONE);
                        mark_tv2.setVisibility(View.GONE);
                        mark_tv3.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            mark_tv1.setVisibility(View.GONE);
            mark_tv2.setVisibility(View.GONE);
            mark_tv3.setVisibility(View.GONE);
        }

        // Monthly figures and bars are refreshed after the markers, on every path through this
        // method.
        addMonthData();
    }

    /**
     * Treats null and the empty string alike as missing.
     */
    public static boolean strIsNull(final String str) {
        return str == null || "".equals(str);
    }

    private void addMonthData() {
        // Values from the model are concatenated directly with the currency and unit suffixes, so
        // a null value appears as the text "null".
        jfg_number.setText(homeAllDataModel.getSaveCost() + "元");
        nhbd_number.setText(homeAllDataModel.getDeviceChange() + "台");
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel. For example, 25dp
     * at density 2.75 gives 68.75+0.5 = 69.25, so 69 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px, with the same round-to-nearest step for positive values.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        initGridView();
    }

    /**
     * Both bars show each value as a percentage of water plus power. Missing values, or views that
     * are not bound, leave the bars unchanged.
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
            float mPower = Float.parseFloat(power);
            float mWater = Float.parseFloat(water);
            float mPowerWater = mWater + mPower;
            float mPower1 = mPowerWater == 0 ? 0f : (mPower / mPowerWater) * 100;
            float mWater1 = mPowerWater == 0 ? 0f : (mWater / mPowerWater) * 100;
            // When water is below 10% of the total, the bars are adjusted by 10 points so water
            // stays visible. For example, power 95 and water 5 give 85 and 15. If one side is
            // zero, the other is set to 100. A total of zero skips this branch and both bars are
            // set to 0.
            if (mPowerWater != 0 && mWater1 < 10f) {
                if (mPower == 0) {
                    pv_electricity.setProgress(0);
                    pv_water.setProgress(100f);
                } else if (mWater == 0) {
                    pv_electricity.setProgress(100f);
                    pv_water.setProgress(0);
                } else {
                    pv_electricity.setProgress(mPower1 - 10f);
                    pv_water.setProgress(mWater1 + 10f);
                }

            } else {
                pv_electricity.setProgress(mPower1);
                pv_water.setProgress(mWater1);
            }
            // Number counters and both bars all animate over the same 2000 ms, so they finish
            // together.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);

        }
    }

    /**
     * 拼装饼状图资料
     */
    private void addPieChartData() {

    }

}
