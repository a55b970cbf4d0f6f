/*
 * Builds the tea scene's home screen: a function menu grid, energy and savings figures, an
 * unread-warning summary and a one-row strip of charging items. initView fills the menu from saved
 * preferences and starts initData. When the home-data response arrives, the ranking texts are
 * filled, a second request for the warning list is made, and then addMonthData fills the figures
 * and the charging grid. Pull-to-refresh runs initData again, and onResume rebuilds the menu grid.
 * Returning from the warning screen with request code 2 redraws the unread summary from the
 * warning list already held, without a new request.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.renlevio.iioteem.zhynapp.ui.adapter.HorizontalGridViewAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.model.HorizontalGridviewModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TeaHomeFragment2 extends HttpFragment implements OnChartValueSelectedListener {
    private final static String TAG = "AquacultureHomeFragment";

    @BindView(R.id.prl_view)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Replaced by a new adapter each time initGridView runs.
     */
    GridViewEditAdapter adapter;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.photo_titel_tv)
    TextView photo_titel_tv;
    @BindView(R.id.scrollviewHome)
    MyScrollView scrollView;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    private Unbinder unbinder;
    protected Typeface tfLight;
    private Context context;
    List<HorizontalGridviewModel> gridViewlist = new ArrayList<>();
    @BindView(R.id.grid)
    GridView gridView_cdz;

    /**
     * Starts as an empty model and is replaced only by a non-null home-data response, so a null
     * response keeps the previous figures on screen.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();
    private Intent intent;
    private SFUtils sfUtils;
    /**
     * Menu items shown in the grid; initGridView reassigns it, then appends the "更多" entry.
     */
    private List<FunctionItem> editList = new ArrayList<>();
    private List<FunctionItem> overList = new ArrayList<>();

    @BindView(R.id.nhpm_tv)
    TextView nhpm_tv;
    @BindView(R.id.nhzg_tv)
    TextView nhzg_tv;

    @BindView(R.id.tree_number)
    TextView tree_number;//树数量
    @BindView(R.id.tree_number2)
    TextView tree_number2;//树数量
    @BindView(R.id.kitchen_co2)
    TextView kitchen_co2;//排放CO2当量
    @BindView(R.id.kitchen_carbon)
    TextView kitchen_carbon;//当量标准煤

    @BindView(R.id.text4)
    TextView textTime;
    @BindView(R.id.text3)
    TextView unreadNo;
    @BindView(R.id.text5)
    TextView unreadPop;
    /**
     * Empty until getErrorList gets a non-null result; onActivityResult reads this cached value
     * rather than fetching again.
     */
    private WarningBean errorlists = new WarningBean();

    @BindView(R.id.jfg_number)
    TextView jfg_number;

    @BindView(R.id.nhbd_number)
    TextView nhbd_number;

    /**
     * The host activity must be a TeaMainRouterActivity, or this cast throws ClassCastException.
     */
    @OnClick(R.id.backPhoto)
    void Click(View v){
        ((TeaMainRouterActivity)getActivity()).openDrawer();
    }

    /**
     * Opens the analysis screen with position 1, while a tap on electricNum opens the same screen
     * with no extra.
     */
    @OnClick(R.id.nhzg_layout)
    void onclick(View v) {
        Intent intent = new Intent(context, TeaEnergyAnalysActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
    }


    /**
     * Bound to four views by the binding class, so it switches on the id of the tapped view;
     * sbbd_layout and jsdf_layout open the same screen.
     */
    @OnClick({R.id.electricNum, R.id.sbbd_layout, R.id.jsdf_layout, R.id.unread_layout})
    void onclicks(View v) {
        switch (v.getId()) {
            case R.id.electricNum: {
                startActivity(new Intent(context, TeaEnergyAnalysActivity.class));
            }
            break;
            case R.id.unread_layout:
                Intent intent = new Intent(getActivity(), ErrorInfoActivity.class);
                intent.putExtra("type", "1");
                // Request code 2 is the value onActivityResult checks to reset the unread summary.
                startActivityForResult(intent, 2);
                break;
            case R.id.sbbd_layout: {
                startActivity(new Intent(getActivity(), TeaEnergyOptimizationActivity.class));
            }
                break;
            case R.id.jsdf_layout: {
                startActivity(new Intent(getActivity(), TeaEnergyOptimizationActivity.class));
            }
                break;

        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_home3;
    }


    /**
     * For request code 2 the summary is reset whatever resultCode is: the first warning's
     * description is shown, or the zero-message text when the list is null or empty. The unread
     * badge is hidden and the time reads "刚刚".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if(errorlists.getWarningList()!=null && errorlists.getWarningList().size() > 0){
                unreadNo.setText(errorlists.getWarningList().get(0).getDesc());
            }else{
                unreadNo.setText("共0条消息");;
            }
            unreadPop.setVisibility(View.GONE);
            textTime.setText("刚刚");
        }
    }

    /**
     * Puts every charging item in one row: width = size × (125 dp + 6 px), with 125 dp columns. For
     * example, 3 items at density 2.0 give a 768 px wide grid with 250 px columns. The 6 spacing
     * is raw pixels and is not scaled. getChargingList() must not be null; an empty list gives
     * zero width and zero columns.
     */
    private void setGridView() {
        int size = homeAllDataModel.getChargingList().size();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (size * (125 * density + 6)),
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView_cdz.setLayoutParams(lp);

        gridView_cdz.setColumnWidth((int) (125 * density));
        gridView_cdz.setHorizontalSpacing(6);
        gridView_cdz.setStretchMode(GridView.NO_STRETCH);
        gridView_cdz.setNumColumns(size);
        HorizontalGridViewAdapter adapter = new HorizontalGridViewAdapter(getActivity(), homeAllDataModel.getChargingList());
        gridView_cdz.setAdapter(adapter);
        //设置点击充电站事件
        gridView_cdz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ChargingPileActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * context is set first because SFUtils, initGridView and initData all read it.
     */
    @Override
    protected void initView() {
        this.context = getActivity();
        this.sfUtils = new SFUtils(context);
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        photo_titel_tv.setText(AppUtil.getScene(getActivity()));

        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        initGridView();
        initData();
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();

                // Runs right after initData returns rather than from the response callbacks, so
                // the spinner is not tied to the request finishing.
                pullRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Uses three columns. When the scene's "_is" flag is set, the saved "_edit" list is loaded;
     * otherwise the menu comes from ToastUtils.getFourList over the full tea list. overList is
     * derived from the full list and editList.
     */
    private void initGridView() {
        gridView.setNumColumns(3);
        if (sfUtils.getIsFirstTime(AppUtil.getSceneDataId(context) + "_is")) {
            editList = sfUtils.getSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit");
        } else {
            //添加多少个菜单
            editList = ToastUtils.getFourList(HomeEditViewListItem.getTeaList());
        }
        //后台全部
        overList = ToastUtils.getNewAddOpenidList(HomeEditViewListItem.getTeaList(), editList);
        // Both lists are saved before "更多" is appended, so the stored edit list never includes
        // that entry.
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_edit", editList);
        sfUtils.saveSelectFunctionItem(AppUtil.getSceneDataId(context) + "_all", overList);
        //加入更多选项
        FunctionItem item = new FunctionItem();
        item.setName("更多");
        item.setImageUrl("more");
        editList.add(item);
        adapter = new GridViewEditAdapter(getActivity(), editList);
        gridView.setAdapter(adapter);
        setGridViewItemClick(gridView, editList);
    }

    /**
     * Requests the tea scene's home data for the current scene id. A non-null response sets the
     * model and the ranking text, e.g. "第5名", then calls getErrorList and addMonthData in that
     * order. A null response changes nothing and does not call loadingFinished, while onError
     * does.
     */
    private void initData() {
        //用于创建被观察者
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getHomeAllDatas2("tea", AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeAllDataModelNew>() {
                    @Override
                    public void onNext(HomeAllDataModelNew hadmn) {
                        if (hadmn != null) {
                            loadingFinished();
                            homeAllDataModel = hadmn;
                            nhpm_tv.setText("第" + ToastUtils.return0(homeAllDataModel.getPowerRanking()) + "名");
                            nhzg_tv.setText(homeAllDataModel.getEnergyHighest());
                            getErrorList();
                            addMonthData();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loadingFinished();
                    }
                }, this, true));
    }

    /**
     * Runs only after a non-null home-data response, as a second request keyed by scene type and
     * scene id. A non-null result replaces errorlists and refreshes the summary.
     */
    private void getErrorList() {
        HomePresenter homePresenter = new HomePresenter();
        homePresenter.getErrorList(SceneTypeModel.getSceneType(context).toString(), AppUtil.getSceneDataId(context))
                .subscribe(new BaseSubscriber(new HttpOnNextListener<WarningBean>() {

                    @Override
                    public void onNext(WarningBean errorList) {
                        if (errorList != null) {
                            loadingFinished();
                            errorlists = errorList;
                            initErrorList();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loadingFinished();
                    }
                }, this, true));
    }

    /**
     * A null warning list leaves the summary views as they were. With three warnings the count
     * reads "共3条未读消息", and the time shows the first warning's start time as formatted by
     * comparedData. On a ParseException the stack trace is printed and the previous time text
     * stays.
     */
    private void initErrorList() {
        if(errorlists.getWarningList()!=null) {
            unreadNo.setText("共"+errorlists.getWarningList().size() + "条未读消息");
            try {
                if(errorlists.getWarningList().size()>0) {
                    textTime.setText(ToastUtils.comparedData(errorlists.getWarningList().get(0).getStartTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends units to the raw model values, e.g. a saving of 120 shows as "120元". Only the power
     * value is used by setPvNum. setGridView runs last and needs a non-null charging list.
     */
    private void addMonthData() {
        jfg_number.setText(homeAllDataModel.getSaveCost()+"元");
        nhbd_number.setText(homeAllDataModel.getDeviceChange()+"台");
        tree_number.setText("您的减排效果等同于种"+homeAllDataModel.getTreeNum()+"棵树");
        tree_number2.setText("X" + homeAllDataModel.getTreeNum());
        kitchen_co2.setText(homeAllDataModel.getReduceCO2());
        kitchen_carbon.setText(homeAllDataModel.getSavingCoal());

        setPvNum(homeAllDataModel.getWater(), homeAllDataModel.getPower());
        setGridView();
    }


    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 is 4.5, plus 0.5 gives 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rounds the same way: 5 px at density 1.5 is 3.33, plus 0.5 gives 3.83, cast to 3.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Rebuilds the menu grid on every resume, in addition to the call in initView, so values saved
     * under the "_edit" key since the last build are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        initGridView();
    }

    @BindView(R.id.electricNum)
    NumberAnimTextView electricNum;

    /**
     * A null power value leaves the previous number unchanged. Otherwise the number is shown with
     * no suffix and the duration is set to 2000 ms.
     */
    private void setPvNum(String water, String current) {
        if (current != null) {
            electricNum.setPostfixString("");
            electricNum.setNumberString(current);
            electricNum.setDuration(2000);
        }
    }


    private Typeface tfRegular;

    /**
     * The chart selection callbacks only write to the log.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
