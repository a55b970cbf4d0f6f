/*
 * Builds the greenhouse home screen: a three-column grid of chosen function shortcuts, a summary
 * of today's alerts, environment low/high ranges, cost and device-change figures, and a
 * water-versus-electricity proportion bar. initView sets up the header and grid, then calls
 * initData. initData fetches the home model and, on success, chains a second request for the
 * warning list. Responses are stored in homeAllDataModel and errorlists, which the click handlers,
 * onActivityResult and onResume read later. Pull-to-refresh reruns initData, and onResume rebuilds
 * the grid and redraws the proportion bars from the last stored model.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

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
import com.renlevio.iioteem.zhynapp.ui.main.activity.NewsActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenHouseEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnvironmentCommonActivity;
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
import java.util.List;

public class GreenhouseHomeFragment3 extends HttpFragment implements OnChartValueSelectedListener {
    private static final String TAG = "AquacultureHomeFragment";
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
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
    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.text4)
    TextView textTime;
    @BindView(R.id.text3)
    TextView unreadNo;
    @BindView(R.id.text5)
    TextView unreadPop;
    @BindView(R.id.wd_low)
    TextView wd_low;
    @BindView(R.id.wd_high)
    TextView wd_high;
    @BindView(R.id.eyht_low)
    TextView eyht_low;
    @BindView(R.id.eyht_high)
    TextView eyht_high;
    @BindView(R.id.sd_low)
    TextView sd_low;
    @BindView(R.id.sd_high)
    TextView sd_high;
    @BindView(R.id.gzqd_low)
    TextView gzqd_low;
    @BindView(R.id.gzqd_high)
    TextView gzqd_high;
    @BindView(R.id.jfg_number)
    TextView jfg_number;
    @BindView(R.id.nhbd_number)
    TextView nhbd_number;
    @BindView(R.id.news_view)
    View news_view;
    //刷新
    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Rebuilt with a fresh editList on every initGridView call, so it always reflects the most
     * recently saved selection.
     */
    GridViewEditAdapter adapter;
    /**
     * Starts as an empty model so that onResume and the unread-message click can read it before
     * the first response arrives; initData replaces it wholesale on each success.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    /**
     * Shortcuts shown in the grid, plus a trailing "更多" placeholder appended in initGridView;
     * overList holds the remaining greenhouse functions.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<FunctionItem>();

    /**
     * Filled only by getErrorList; onActivityResult and initErrorList read it, while the unread
     * click passes lists from homeAllDataModel instead.
     */
    private WarningBean errorlists = new WarningBean();
    private Typeface tfRegular;
    protected Typeface tfLight;
    private Intent intent;
    private Context context;
    private SFUtils sfUtils;

    /**
     * The cast requires the host activity to be a GreenhouseMainRouterActivity; any other host
     * throws ClassCastException here.
     */
    @OnClick(R.id.backPhoto)
    void Click(View v) {
        ((GreenhouseMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.nhzg_layout)
    void onclick(View v) {
        // Opens the analysis screen with position 2, whereas the water and power rows open the
        // same activity without that extra.
        Intent intent = new Intent(context, GreenHouseEnergyAnalysActivity.class);
        intent.putExtra("position",2);
        startActivity(intent);
    }

    @OnClick({R.id.jsdf_layout, R.id.sbbd_layout, R.id.news_view, R.id.unread_layout, R.id.water_linearlayout, R.id.power_linearlayout, R.id.planthelper_layout})
    void Oncliks(View view) {
        switch (view.getId()) {
            //计算电费
            case R.id.jsdf_layout:
            //设备变动
            case R.id.sbbd_layout:
                // Both jsdf_layout and sbbd_layout fall through to this one launch of the
                // optimization screen.
                startActivity(new Intent(getActivity(), GreenhouseEnergyOptimizationActivity.class));
                break;
            case R.id.news_view:
                startActivity(new Intent(context, NewsActivity.class));
                break;
            case R.id.unread_layout: {
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("sceneType", "greenHouse");
                // Sends the warning and push lists from the home model, not from errorlists, so
                // the next screen sees whatever the last initData response held.
                intent.putExtra("errorList", (Serializable) homeAllDataModel.getWarningList());
                intent.putExtra("pushList", (Serializable) homeAllDataModel.getPushList());
                intent.putExtra("listNo", 1);
                // Request code 2 is what onActivityResult matches to reset the unread summary when
                // this screen returns.
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.water_linearlayout:
            case R.id.power_linearlayout:
                startActivity(new Intent(context, GreenHouseEnergyAnalysActivity.class));
                break;
            case R.id.planthelper_layout:
                startActivity(new Intent(context, GreenhouseEnvironmentCommonActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any resultCode once the error-info screen closes, so backing out still marks
        // the messages as seen.
        if (requestCode == 2) {
            // Shows the newest warning's description when errorlists has entries; an empty or null
            // list falls back to a zero-count message.
            if (errorlists.getWarningList() != null && errorlists.getWarningList().size() > 0) {
                unreadNo.setText(errorlists.getWarningList().get(0).getDesc());
            } else {
                unreadNo.setText("共0条消息");
            }
            unreadPop.setVisibility(View.GONE);
            textTime.setText("刚刚");
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_greenhouse_home3;
    }

    @Override
    protected void initView() {
        // context and sfUtils must be set before initGridView and initData, because both build
        // keys and requests from them.
        context = getActivity();
        sfUtils = new SFUtils(context);
        //顶部View需要填充StatusBar的高度
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        // Grid first, then data: the grid depends only on locally saved preferences, while
        // initData starts the network chain.
        initGridView();
        initData();
        // Each pull repeats the full chain of initData, getErrorList and addMonthData.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                // The spinner is cleared as soon as initData returns, not when its response
                // arrives.
                pullRefreshLayout.setRefreshing(false);
            }
        });




    }

    private void initGridView() {
        gridView.setFocusable(false);
        // Three columns; the "更多" tile takes one cell after the chosen items.
        int count = 3;
        gridView.setNumColumns(count);    //设置grideview中显示的条目
        // Keys are the scene data id plus a suffix ("_is", "_edit", "_all"), so each scene keeps
        // its own selection. When the "_is" check is true, the saved list is loaded; otherwise the
        // list is taken from ToastUtils.getFourList over the full greenhouse list.
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getGreenHouseList());
        }

        // overList is computed from the full greenhouse list and the current editList, then both
        // lists are written back under their keys.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getGreenHouseList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);

        //更多
        FunctionItem more = new FunctionItem();
        // The placeholder is appended only after both lists have been saved.
        more.setName("更多");
        more.setImageUrl("more");
        editList.add(more);

        // The adapter and click wiring receive the list that already includes the trailing
        // placeholder, so its tile sits last in the grid.
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    private void initData() {
        // Requests the "greenHouse" home data for the current scene id; results arrive in onNext,
        // failures in onError.
        new HomePresenter().getHomeAllDatas2("greenHouse", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<HomeAllDataModelNew>(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew bean) {
                        // A null bean skips everything, including loadingFinished, and leaves the
                        // previous model and texts in place.
                        if (bean != null) {
                            loadingFinished();
                            homeAllDataModel = bean;
                            // Ranking is passed through ToastUtils.return0 before being framed as
                            // "第…名"; the highest-energy text is shown as is.
                            nhpm_tv.setText("第" + ToastUtils.return0(homeAllDataModel.getPowerRanking()) + "名");
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            // Warnings are fetched only after a successful home response, so a
                            // failed first request also leaves the alert summary unchanged.
                            getErrorList();
                            addMonthData();

                        }
                    }

                    @Override
                    public void onError(String errStr) {
                        super.onError(errStr);
                        // Ends the loading state on failure, just as onNext does on success.
                        loadingFinished();

                    }
                }, this, true));
    }

    private void getErrorList() {
        // The scene type comes from SceneTypeModel rather than the "greenHouse" literal used by
        // initData.
        new HomePresenter().getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber<WarningBean>(new HttpOnNextListener<WarningBean>() {
                    @Override
                    public void onNext(WarningBean bean) {
                        // As in initData, a null bean leaves errorlists and the alert texts
                        // untouched.
                        if (bean != null) {
                            loadingFinished();
                            errorlists = bean;
                            initErrorList();
                        }
                    }

                    @Override
                    public void onError(String errStr) {
                        super.onError(errStr);
                        loadingFinished();

                    }
                }, this, true));
    }

    private void initErrorList() {
        // A null list changes nothing. An empty list sets the count to 0 and keeps the old time
        // text.
        if (errorlists.getWarningList() != null) {
            unreadNo.setText("共" + errorlists.getWarningList().size() + "条未读消息");
            try {
                if (errorlists.getWarningList().size() > 0) {
                    // The first warning's start time is formatted by ToastUtils.comparedData. A
                    // ParseException is printed and leaves textTime unchanged.
                    textTime.setText(ToastUtils.comparedData(errorlists.getWarningList().get(0).getStartTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }

    private void addMonthData() {
        // Cost gets a "元" suffix and device change a "台" suffix, with the raw model values
        // concatenated directly.
        jfg_number.setText(homeAllDataModel.getSaveCost() + "元");
        nhbd_number.setText(homeAllDataModel.getDeviceChange() + "台");

        // A non-empty humidity list gates all four ranges. Temperature, CO2 and light also need
        // their own non-empty lists, and each row uses only element 0's low and high.
        if (homeAllDataModel.getHumidityAll() != null && homeAllDataModel.getHumidityAll().size() > 0) {
            if (homeAllDataModel.getTemperatureAll() != null && homeAllDataModel.getTemperatureAll().size() > 0) {
                wd_low.setText(ToastUtils.return0(homeAllDataModel.getTemperatureAll().get(0).getLow()));
                wd_high.setText(ToastUtils.return0(homeAllDataModel.getTemperatureAll().get(0).getHigh()));
            }

            if (homeAllDataModel.getCo2DensityAll() != null && homeAllDataModel.getCo2DensityAll().size() > 0) {
                eyht_low.setText(ToastUtils.return0(homeAllDataModel.getCo2DensityAll().get(0).getLow()));
                eyht_high.setText(ToastUtils.return0(homeAllDataModel.getCo2DensityAll().get(0).getHigh()));
            }

            sd_low.setText(ToastUtils.return0(homeAllDataModel.getHumidityAll().get(0).getLow()));
            sd_high.setText(ToastUtils.return0(homeAllDataModel.getHumidityAll().get(0).getHigh()));

            if (homeAllDataModel.getLightIntensityAll() != null && homeAllDataModel.getLightIntensityAll().size() > 0) {
                gzqd_low.setText(ToastUtils.return0(homeAllDataModel.getLightIntensityAll().get(0).getLow()));
                gzqd_high.setText(ToastUtils.return0(homeAllDataModel.getLightIntensityAll().get(0).getHigh()));
            }
        }

        // Runs even when the environment block is skipped, so the bars update whenever water and
        // power are present.
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());

    }


    /**
     * 将dp转换为与之相等的px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds half up for positive values, e.g. 10dp at
        // density 2.0 gives 20.5, which becomes 20.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //将px转换为dp
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 30px at density 2.0 gives 15 + 0.5 = 15.5, which becomes
        // 15.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first response the model's values can be null, and setPvNum then returns
        // without drawing.
        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        // Reloads the grid so selection changes saved while this screen was away appear on return.
        initGridView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Splits 100 between the electricity and water bars in proportion to the two parsed values,
     * then animates both numbers and bars over 2000 ms.
     */
    private void setPvNum(String num, String electric) {
        // Both strings are required; either being null leaves the numbers and bars as they were.
        if (electric == null || num == null) {
            return;
        }
        if (num != null && electric != null && pv_water != null && pv_electricity != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(electric);
            waterNum.setPostfixString("");
            waterNum.setNumberString(num);
            // Both strings must parse as floats.
            float electricity = Float.parseFloat(electric);
            float water = Float.parseFloat(num);
            float all = electricity + water;
            // When all is 0, float division yields NaN rather than throwing, and the all == 0
            // branch below ignores e and w.
            float e = electricity / all * 100;
            float w = water / all * 100;
            if (all == 0) {
                pv_electricity.setProgress(0);
                pv_water.setProgress(0);
            } else if (w < 10) {
                if (electricity == 0) {
                    pv_electricity.setProgress(0);
                    pv_water.setProgress(100);
                } else if (water == 0) {
                    pv_electricity.setProgress(100);
                    pv_water.setProgress(0);
                } else {
                    pv_electricity.setProgress(e - 10);
                    pv_water.setProgress(w + 10);
                }
            } else {
                pv_electricity.setProgress(e);
                pv_water.setProgress(w);
            }

            // The 2000 ms duration is set after the number strings. Both bars start animating
            // together at the end, whichever branch chose their progress.
            electricNum.setDuration(2000);
            waterNum.setDuration(2000);
            pv_electricity.showWithAnimator(2000);
            pv_water.showWithAnimator(2000);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }




}
