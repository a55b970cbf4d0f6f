/*
 * Runs the greenhouse home screen. It builds a three-column function grid from this scene's saved
 * selection or a default list, and appends a "更多" tile. It then requests the scene's home data
 * and, when the response arrives, fills the power ranking, the rotating warning ticker and the
 * monthly water and electricity bars, in that order. `homeAllDataModel` is the shared state: it
 * starts as an empty model and is replaced on each response. `setPvNum` reads it again on resume,
 * on hide or show, and while scrolling through a band of the page, and it draws nothing while
 * either month value is null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AEquipmentActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.DeviceLineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.LineChartLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.commonMethod.PieCharLoadView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;
import com.renlevio.iioteem.zhynapp.widgets.TextSwitcherAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class GreenhouseHomeFragment2 extends HttpFragment implements OnChartValueSelectedListener {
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
    @BindView(R.id.error_info)//巡检预警
            TextSwitcher error_info;
    @BindView(R.id.nhpm_tv)
            TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;

    /**
     * `context` and `sfUtils` are assigned in `initView`; `initGridView` and the `onclick` handler
     * read them, so they depend on `initView` having run first.
     */
    private Intent intent;
    private Context context;
    private DeviceLineChartLoadView deviceLineChartLoadView;
    private LineChartLoadView lineChartLoadView;
    private PieCharLoadView pieCharLoadView;
    private SFUtils sfUtils;

    /**
     * 设备种类列表
     */
    private List<FunctionItem> editList = new ArrayList<>();

    /**
     * 其他模块List
     */
    private List<FunctionItem> overList = new ArrayList<>();
    /**
     * Rebuilt on every `initGridView` call, so it always wraps the current `editList` including
     * the trailing "更多" tile.
     */
    GridViewEditAdapter adapter;

    /**
     * Copying `Arrays.asList` into a `LinkedList` gives a list that can grow and shrink; the
     * fixed-size `Arrays.asList` view would throw on add or remove.
     */
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1", "言叶之庭2",
            "言叶之庭3", "言叶之庭4", "言叶之庭5"));

    /**
     * Starts as an empty model so `setPvNum` and the month getters can be called before the
     * network response arrives; `onNext` swaps in the received model.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();
    private Typeface tfRegular;
    protected Typeface tfLight;
    private Unbinder unbinder;

    /**
     * The cast requires the host activity to be a `GreenhouseMainRouterActivity`; any other host
     * throws `ClassCastException` on this click.
     */
    @OnClick(R.id.backPhoto)
    void Click(View view) {
        ((GreenhouseMainRouterActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View view) {
        // Uses the `context` captured in `initView`.
        startActivity(new Intent(context, AEquipmentActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_greenhouse_home;
    }

    @Override
    protected void initView() {
        context = getActivity();
        sfUtils = new SFUtils(context);
        // Sizes the placeholder view to the status bar height so content starts below it.
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

        // The grid is set up before the data request, so the tiles appear even if the request
        // fails.
        initGridView();
        initData();
        // Blank ranking; the home-data response replaces it with getPowerRanking().
        nhpm_tv.setText("");
        nhzg_tv.setText("");
    }

    /**
     * Keys are the scene data id plus a suffix: "_is" is the flag, "_edit" holds the chosen tiles
     * and "_all" holds the rest. When the flag is set, the saved selection is restored; otherwise
     * the default comes from `getFourList` over the greenhouse list. Both lists are saved before
     * "更多" is appended, so the stored selection never contains that tile. `onResume` calls this
     * again, which rereads the saved selection each time.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {

            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = ToastUtils.getFourList(HomeEditViewListItem.getGreenHouseList());//是否首次
        }
        // `overList` is the full greenhouse list minus the entries already in `editList`.
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getGreenHouseList(), editList);//全部列表里的 减去editlist的
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);

        // The extra tile uses the image key "more" and always sits last, after the saved items.
        FunctionItem functionItem = new FunctionItem();
        functionItem.setName("更多");
        functionItem.setImageUrl("more");
        editList.add(functionItem);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);

    }


    /**
     * Requests "greenHouse" home data for the current scene id. A non-null response goes through
     * ranking, then `addWeatherData`, `addErrorData` and `addMonthData`. A null response changes
     * nothing, not even the loading state. An error ends loading and shows the placeholder ticker.
     */
    private void initData() {
        new HomePresenter().getHomeAllDatas("greenHouse", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModel>() {
            @Override
            public void onNext(HomeAllDataModel responseModel) {
                if (responseModel != null) {
                    loadingFinished();
                    homeAllDataModel = responseModel;
                    //水电排名
                    nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                    //天气环境
                    addWeatherData();
                }
            }

            @Override
            public void onError(String ex) {
                super.onError(ex);
                loadingFinished();
                updataError();
            }
        }, this, true));

    }


    /**
     * Shows one "暂无数据" line and blanks both number views.
     */
    private void updataError() {
        String weatherText1 = String.format(getResources().getString(R.string.weather1), "52%");
        homeAllDataModel.getEva();
        String weatherText2 = String.format(getResources().getString(R.string.weather2), "29", "良");

        List<String> mErrorList = new ArrayList<>();
        if (mErrorList.size() == 0)
            mErrorList.add("暂无数据");
        // Each view the switcher creates is an orange, multi-line, vertically centred `TextView`;
        // tapping one opens `ErrorInfoActivity` with type "1".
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
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
        // The single placeholder line is handed to the switcher animation.
        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, mErrorList);
        animation.create();
        // Empty number strings here are overwritten once `setPvNum` later receives non-null month
        // values.
        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");

    }


    /**
     * A middle step of the response chain; it passes control on to `addErrorData`.
     */
    private void addWeatherData() {
        //环境天气
        String weatherText1 = String.format(getResources().getString(R.string.weather1), homeAllDataModel.getHumidity());
        String weatherText6 = String.format(getResources().getString(R.string.weather6), "1080(LUX)", "800PPM");
        //巡检预警
        addErrorData();

    }

    /**
     * Builds one ticker line per warning, each ending in "。". For example, warnings "A" and "B"
     * give ["A。", "B。"]; an empty list gives the single line "暂无数据".
     */
    private void addErrorData() {
        List<String> mErrorList = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            mErrorList.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                mErrorList.add(homeAllDataModel.getWarningList().get(i).getDesc() + "。");
            }
        }
        if (mErrorList.size() == 0)
            mErrorList.add("暂无数据");
        // Same view factory as in `updataError`, so the ticker looks and behaves the same in both
        // paths.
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
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
        // Sets a do-nothing listener on the switcher itself; taps are handled by the child text
        // views created above.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextSwitcherAnimation animation = new TextSwitcherAnimation(error_info, mErrorList);
        animation.create();
        // Last step of the response chain: draws the month bars from the new model.
        addMonthData();
    }

    private void addMonthData() {
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());//本月用水用电

    }


    /**
     * Divides by screen density and adds 0.5 before the int cast, which rounds non-negative values
     * half up. For example, at density 2.75, 500 px gives 181.8 + 0.5 → 182.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Redraws the bars from whatever model is current, which does nothing until the month values
     * are non-null. It also rebuilds the grid so that selection changes saved elsewhere appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        //本月用水用电
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }

    /**
     * Runs on both hide and show, so the bars animate again in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every scroll callback inside the band of 200 to 400 dp (both exclusive), calling
        // `setPvNum` again each time.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int i) {

                // i is in px; the band below is in dp. At density 3, 750 px becomes 250.
                int sc = px2dp(getActivity(), i);
                // 滚动到水电统计区域时刷新本月用水用电
                if ((sc > 200 && sc < 400)) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
                }
            }
        });

    }

    /**
     * Chart selection callbacks only write to the log.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }


    /**
     * `str` is the month's water value and `strD` the electricity value. Both are parsed as
     * floats, so non-numeric text throws `NumberFormatException`. Each bar gets its share of the
     * total as a percentage.
     */
    private void setPvNum(String str, String strD) {//水电本月统计
        if (strD == null || str == null) {
        } else {
            // The view checks cover calls that arrive after unbinding, when the bound fields have
            // been set back to null.
            if (str != null && strD != null && pv_water != null && pv_electricity != null) {
                electricNum.setPostfixString("");
                electricNum.setNumberString(strD);
                waterNum.setPostfixString("");
                waterNum.setNumberString(str);
                float wl = Float.parseFloat(str);
                float el = Float.parseFloat(strD);
                float total = el + wl;
                // A zero total gives both bars 0 instead of dividing by zero.
                float w = total == 0 ? 0 : (wl) / total * 100;
                float e = total == 0 ? 0 : (el) / total * 100;
                // A water share under 10 is raised by 10 and taken from electricity, so the sum
                // stays 100. For example, water 5 and electricity 95 show as 15 and 85, while
                // water 40 and electricity 60 show as 40 and 60.
                if (w < 10 && total != 0) {
                    pv_electricity.setProgress(e - 10);
                    pv_water.setProgress(w + 10);
                } else {
                    pv_electricity.setProgress(e);
                    pv_water.setProgress(w);
                }
                // The number views and both bars all animate over 2000 ms.
                electricNum.setDuration(2000);
                waterNum.setDuration(2000);
                pv_electricity.showWithAnimator(2000);//动画执行的事件
                pv_water.showWithAnimator(2000);
            }
        }
    }


}
