/*
 * Lists upcoming power-cut plans for the current scene type and lets the user narrow them to a
 * time window. initView themes the status bar and title by scene type, sets up the adapter and
 * starts the request. The response fills listData with every plan, and showData copies into
 * chooseData the plans whose power-on time is still ahead. Picking a window in the subtitle pop-up
 * refilters listData into chooseData; each filter switches the loading layout between empty and
 * content, then hands chooseData to the adapter. An empty or failed response shows a view whose
 * click repeats the request.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.PowerCutPlanAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.PowerCutModel;
import com.renlevio.iioteem.zhynapp.ui.model.PowerCutModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.PowerPlanPopWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PowerCutPlanActivity extends HttpActivity {
    @BindView(R.id.rv_power)
    RecyclerView rvPower;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private PowerCutPlanAdapter powerCutAdapter;
    /**
     * Every plan from the last non-empty response; the filters read it and never modify it.
     */
    public ArrayList<PowerCutModelNew> listData = new ArrayList<>();
    /**
     * The subset on screen; showData and each window filter clear and rebuild it before passing it
     * to the adapter.
     */
    public ArrayList<PowerCutModelNew> chooseData = new ArrayList<>();
    private String sceneType;
    private java.util.Calendar calendar;
    private SimpleDateFormat format;

    @Override
    protected void initView() {
        sceneType = SceneTypeModel.getSceneType(this).toString();
        // Scene types outside these six cases keep the layout's default backgrounds.
        switch (sceneType){
            case "aquaculture":
            case "watering":
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case "smartSchool":
            case "smartHome":
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            case "greenHouse":
            case "husbandry":
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
        }
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        // Stays hidden until the first response or error makes it visible.
        loadingView.setVisibility(View.INVISIBLE);
        calendar = java.util.Calendar.getInstance();
        format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        initAdapter();
        initData();
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new pop-up is built on every subtitle click and is given the subtitle view.
                final PowerPlanPopWindow powerPlanPopWindow = new PowerPlanPopWindow(PowerCutPlanActivity.this, tvSubTitle);
                powerPlanPopWindow.setOnTimeClickListener(new PowerPlanPopWindow.OnTimeClickListener() {
                    @Override
                    public void chooseTimeType(String type) {
                        if(powerPlanPopWindow != null){
                            powerPlanPopWindow.dismiss();
                        }
                        // Types "1" to "4" select windows of 2, 7, 15 and 60 days; any other type
                        // only dismisses the pop-up.
                        switch (type){
                            case "1":
                                notifyTwoDayData();
                                break;
                            case "2":
                                notifySevenDayData();
                                break;
                            case "3":
                                notifyHalfMonthData();
                                break;
                            case "4":
                                notifyTwoMonthData();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Decides from chooseData, so it must run after the filter loop has filled it.
     */
    private void emptyShow(){
        if(chooseData.size() == 0){
            loadingView.showEmpty();
        } else {
            loadingView.showContent();
        }
    }

    private void notifyTwoDayData() {
        chooseData.clear();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < listData.size(); i++) {
            // Keeps plans whose power-off time is less than two days away and whose power-on time
            // is still ahead; times are epoch milliseconds stored as strings. A plan already off
            // but not yet back on passes, because the difference is negative. With off at now+36h,
            // 129,600,000 < 172,800,000, so the plan is kept.
            if((Long.parseLong(listData.get(i).getPOffTime()) - currentTime < 86400 * 2 * 1000) && Long.parseLong(listData.get(i).getPOnTime()) > currentTime){
                chooseData.add(listData.get(i));
            }
        }
        emptyShow();
        powerCutAdapter.notifyData(chooseData);
    }

    private void notifySevenDayData() {
        chooseData.clear();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < listData.size(); i++) {
            if((Long.parseLong(listData.get(i).getPOffTime()) - currentTime < 86400 * 7 * 1000) && Long.parseLong(listData.get(i).getPOnTime()) > currentTime) {
                chooseData.add(listData.get(i));
            }
        }
        emptyShow();
        powerCutAdapter.notifyData(chooseData);
    }

    private void notifyHalfMonthData() {
        chooseData.clear();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < listData.size(); i++) {
            // The int product, 1,296,000,000 ms for 15 days, still fits in an int.
            if((Long.parseLong(listData.get(i).getPOffTime()) - currentTime < 86400 * 15 * 1000) && Long.parseLong(listData.get(i).getPOnTime()) > currentTime) {
            chooseData.add(listData.get(i));
            }
        }
        emptyShow();
        powerCutAdapter.notifyData(chooseData);
    }

    private void notifyTwoMonthData() {
        chooseData.clear();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < listData.size(); i++) {
            // The L suffix makes the product long, because 60 days is 5,184,000,000 ms, more than
            // an int can hold.
            if((Long.parseLong(listData.get(i).getPOffTime()) - currentTime < 86400L * 60 * 1000) && Long.parseLong(listData.get(i).getPOnTime()) > currentTime) {
            chooseData.add(listData.get(i));
            }
        }
        emptyShow();;
        powerCutAdapter.notifyData(chooseData);
    }

    private void initAdapter() {
        rvPower.setLayoutManager(new LinearLayoutManager(this));
        powerCutAdapter = new PowerCutPlanAdapter(this);
        rvPower.setAdapter(powerCutAdapter);
    }

    private void initData() {
        // The scene type is read again on each call, so retries from the empty or error view use
        // the current scene type.
        final String sceneType = SceneTypeModel.getSceneType(this).toString();
        //获取停电计划，今日以后
        HttpReleaseManager
                .getInstance()
                .getPowerCutPlanNew(sceneType)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<List<PowerCutModelNew>>(new HttpOnNextListener<List<PowerCutModelNew>>() {
                    @Override
                    public void onNext(List<PowerCutModelNew> data) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // listData is replaced only when plans arrive, so after an empty response
                        // the earlier plans stay in memory while the empty view is shown.
                        if (data != null && data.size() > 0) {
                            loadingView.showContent();
                            listData.clear();
                            listData.addAll(data);
                            showData(data);
                        }else {
                            loadingView.showEmpty();
                            // Tapping the empty view repeats the whole request.
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // On error the state view is shown, and its click also retries the
                        // request; in both paths loadingFinished runs first.
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        });
                    }
                }, this));
    }

    private void showData(List<PowerCutModelNew> data) {
        chooseData.clear();
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < data.size(); i++) {
            // The default view has no upper limit: it shows every plan whose power is not yet back
            // on, however far ahead the cut starts.
            if(Long.parseLong(data.get(i).getPOnTime()) > currentTime){
                chooseData.add(data.get(i));
            }
        }
        emptyShow();
        powerCutAdapter.notifyData(chooseData);
    }

    private ArrayList<PowerCutModel> platData(ArrayList<PowerCutModel> data) {
        return data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_cut_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against this activity's content view.
        ButterKnife.bind(this);
    }
}
