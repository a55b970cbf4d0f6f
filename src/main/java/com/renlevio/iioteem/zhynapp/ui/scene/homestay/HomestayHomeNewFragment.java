/*
 * Builds the homestay home screen: a three-column grid of function shortcuts, a rotating warning
 * line, two text values and a pair of progress bars with animated numbers for monthly water and
 * electricity. initView sets the context, fills the grid from selections saved per scene id, then
 * requests the home data. onNext stores the model, fills the two text views and calls
 * addErrorData, which shows the warnings and then calls setPvNum. onResume, onHiddenChanged and
 * scrolling redraw the bars from the last stored model, and onResume also rebuilds the grid.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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
import android.widget.LinearLayout;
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
import com.renlevio.iioteem.zhynapp.ui.model.HorizontalGridviewModel;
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

/**
 * Implements the chart selection listener, but its two callbacks only write to the log.
 */
public class HomestayHomeNewFragment extends HttpFragment implements
        OnChartValueSelectedListener {

    private Context context;

    @BindView(R.id.gridView)
    GridView gridView;
    private List<String> spinnerData = new LinkedList<>(Arrays.asList("言叶之庭1",
            "言叶之庭2", "言叶之庭3", "言叶之庭4",
            "言叶之庭5"));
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
    private Typeface tfRegular;
    protected Typeface tfLight;
    private LineChartLoadView lineChartLoadView;
    private DeviceLineChartLoadView deviceLineChartLoadView;

    private PieCharLoadView pieCharLoadView;
    private Intent intent;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.error_info)
    TextSwitcher error_info;

    private static final String TAG = "AquacultureHomeFragment";
    /**
     * Starts as an empty model so that setPvNum calls made before any response have an instance to
     * read, and onNext replaces it; setPvNum returns early when either value is null.
     */
    private HomeAllDataModel homeAllDataModel = new HomeAllDataModel();

    private Unbinder unbinder;

    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;
    @BindView(R.id.llhomeConsumelayout)
    LinearLayout llhomeConsumelayout;
    GridViewEditAdapter adapter;

    /**
     * Casts the host activity to HomestayMainRouterActivity, so hosting this fragment in any other
     * activity makes a tap throw ClassCastException.
     */
    @OnClick(R.id.backPhoto)
    void Click(View view) {
        HomestayMainRouterActivity main = (HomestayMainRouterActivity) getActivity();
        main.openDrawer();
    }

    @OnClick(R.id.llhomeConsumelayout)
    void onclick(View view) {
        startActivity(new Intent(context, AEquipmentActivity.class));

    }

    private List<HorizontalGridviewModel> gridViewlist = new ArrayList<>();


    /**
     * Appends ten models numbered 0 to 9, all marked idle; the list is never cleared, so each call
     * adds another ten.
     */
    private void setGridViewData() {
        for (int i = 0; i < 10; i++) {
            HorizontalGridviewModel horizontalGridviewModel = new HorizontalGridviewModel();
            horizontalGridviewModel.setCdz_number(i + "#充电桩");
            horizontalGridviewModel.setCdz_zt("空闲中");
            gridViewlist.add(horizontalGridviewModel);

        }
    }

    private SFUtils sfUtils;


    @Override
    protected void initView() {
        // The context must be set first, because SFUtils, initGridView and initData all use it to
        // read the scene id.
        context = getActivity();
        sfUtils = new SFUtils(context);

        StatusBarUtil.fillHeight(context, vFakeStatusbar);

        photo_titel_tv.setText(AppUtil.getScene(getActivity()));
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        // 数据请求
        initData();


        setGridViewData();

        // Both text views stay empty until onNext fills them with the ranking and the highest-use
        // value.
        nhpm_tv.setText("");
        nhzg_tv.setText("");

    }

    /**
     * editList holds the shortcuts shown in the grid plus a trailing "更多" entry, and overList
     * holds the rest of the full homestay list.
     */
    private List<FunctionItem> editList = new ArrayList<FunctionItem>();
    private List<FunctionItem> overList = new ArrayList<FunctionItem>();

    /**
     * If the flag stored under "<sceneId>_is" is set, this reuses the list saved under
     * "<sceneId>_edit". Otherwise it takes the default homestay list and cuts it down with
     * getFourList. It then derives overList from the full list and editList, and saves both under
     * the "_edit" and "_all" keys. It runs from initView and again on each onResume, building a
     * new adapter each time so the grid shows the stored selection.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            editList = HomeEditViewListItem.gethomeStayList();
            editList = ToastUtils.getFourList(editList);
        }

        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.gethomeStayList(), editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        // The "更多" entry is added after both saves, so the stored edit list never contains it.
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        // The click handler receives the same list as the adapter, so positions match, including
        // the last "更多" cell.
        setGridViewItemClick(gridView, editList);
    }

    private void initData() {
        // Asks for the "homestay" data of the current scene id. If the response model is null,
        // nothing on screen changes.
        new HomePresenter().getHomeAllDatas("homestay", AppUtil.getSceneDataId(context)).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModel>() {

            @Override
            public void onNext(HomeAllDataModel models) {
                if (models != null) {
                    loadingFinished();
                    // The model is kept so that the later setPvNum calls from onResume,
                    // onHiddenChanged and scrolling reuse the last data.
                    homeAllDataModel = models;
                    nhpm_tv.setText(homeAllDataModel.getPowerRanking());
                    nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                    addErrorData();
                }
            }

            @Override
            public void onError(String e) {
                // The base handling runs first, then loading is ended and the placeholder is
                // shown.
                super.onError(e);
                loadingFinished();
                updataError();
            }
        }, this, true));
    }

    /**
     * Used when the request fails. It shows a placeholder line and blanks both number views.
     */
    private void updataError() {
        // The list is created empty, so the placeholder is always its only entry.
        final List<String> data = new ArrayList<>();
        if (data.size() == 0) {
            data.add("暂无数据");
        }
        // Each TextView the switcher creates opens ErrorInfoActivity with type "1" when tapped.
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#FFA758"));
                tv.setOnClickListener(new View.OnClickListener() {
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

        new TextSwitcherAnimation(error_info, data).create();

        electricNum.setPostfixString("");
        electricNum.setNumberString("");
        waterNum.setPostfixString("");
        waterNum.setNumberString("");

    }

    /**
     * Collects the description of each warning in order. An empty list falls back to the same
     * placeholder and view factory that updataError uses. It then redraws the bars from the new
     * model.
     */
    private void addErrorData() {

        final List<String> data = new ArrayList<>();
        if (homeAllDataModel.getWarningList().size() > 0) {
            data.clear();
            for (int i = 0; i < homeAllDataModel.getWarningList().size(); i++) {
                data.add(homeAllDataModel.getWarningList().get(i).getDesc());
            }
        }

        if (data.size() == 0) {
            data.add("暂无数据");
        }
        error_info.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.LEFT);
                tv.setTextSize(14);
                tv.setSingleLine(false);
                tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(Color.parseColor("#FFA758"));
                tv.setOnClickListener(new View.OnClickListener() {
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
        // The switcher's own listener does nothing; taps are handled by the listener on each
        // created TextView.
        error_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        new TextSwitcherAnimation(error_info, data).create();
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());


    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue) {
        // density is the number of pixels per dp, so dividing by it converts px to dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest int. Example:
        // 28 px at density 2.75 gives 10.18 + 0.5, which is 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_livestock_home_homestay;
    }

    /**
     * Redraws the bars from the stored model and reloads the saved grid selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
        initGridView();
    }

    /**
     * Runs on both hiding and showing, so the bars also animate again when the fragment is hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // scrollY is in px and dp in dp. Only positions strictly between 200 and 400 dp
                // do anything; there, each scroll event calls setPvNum again.
                int dp = px2dp(getActivity(), scrollY);
                if (dp > 655 && dp < 950) {

                } else if (dp > 1180 && dp < 1421) {

                } else if (dp > 1637 && dp < 1870) {

                } else if (dp > 200 && dp < 400) {
                    setPvNum(homeAllDataModel.getWatermonth(), homeAllDataModel.getPowermonth());

                } else {

                }

            }
        });
    }


    /**
     * Both strings must parse as floats, or Float.parseFloat throws NumberFormatException. Each
     * bar gets its share of the sum. Example: electricity "30", water "5" gives 85.7 and 14.3. A
     * water share under 10 points gets 10 points moved from electricity: "95" and "5" give 85 and
     * 15. Both zero gives 0 on both bars.
     */
    private void setPvNum(String water, String electricity) {
        if (electricity == null || water == null) {
            return;
        }
        // The view checks stop the method once unbind has set the bar fields to null.
        if (water == null || electricity == null || pv_water == null || pv_electricity == null) {
            return;
        }
        // The raw strings are shown without a suffix before they are parsed.
        electricNum.setPostfixString("");
        electricNum.setNumberString(electricity);
        waterNum.setPostfixString("");
        waterNum.setNumberString(water);

        float electricity_f = Float.parseFloat(electricity);
        float water_f = Float.parseFloat(water);
        float count = electricity_f + water_f;
        // The zero check avoids 0/0, which would give NaN progress when both values are "0".
        float electricity_p = count == 0 ? 0 : (electricity_f / count) * 100;
        float water_p = count == 0 ? 0 : (water_f / count) * 100;
        // The two shares add up to 100, so a water share under 10 means electricity is over 90,
        // and electricity stays above 80 after the shift; the total still adds up to 100.
        if (count != 0 && water_p < 10) {
            pv_electricity.setProgress(electricity_p - 10);
            pv_water.setProgress(water_p + 10);
        } else {
            pv_electricity.setProgress(electricity_p);
            pv_water.setProgress(water_p);
        }
        // The numbers and bars share a 2000 ms duration, so they animate together.
        electricNum.setDuration(2000);
        waterNum.setDuration(2000);

        pv_electricity.showWithAnimator(2000);
        pv_water.showWithAnimator(2000);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }


}
