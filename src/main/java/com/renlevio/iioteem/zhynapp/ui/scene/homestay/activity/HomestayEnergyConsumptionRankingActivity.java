/*
 * Lists energy-consumption ranking entries for the current scene type. initView calls initData,
 * which attaches an empty adapter and requests the ranking from HttpReleaseManager. The request
 * passes through the activity's bindRecycler transformer, and results arrive in a BaseSubscriber.
 * On success, an empty result shows a placeholder label; otherwise every entry except one fixed
 * name is appended to the adapter. Both outcomes end the loading state.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmarthomeenergyConsumptionRankingAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyConsumptionRankingModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 能耗排行
 *
 */

public class HomestayEnergyConsumptionRankingActivity extends HttpActivity{
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.energy_consumption_ranking_empty)
    TextView energy_consumption_ranking_empty;
    @BindView(R.id.energy_consumption_ranking_rv)
    RecyclerView rv;

    private SmarthomeenergyConsumptionRankingAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_consumption_ranking;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        initData();
    }
    private void initData() {
        adapter = new SmarthomeenergyConsumptionRankingAdapter();
        rv.setAdapter(adapter);
        // The adapter starts empty and grows only through addData in the response callback.
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The scene type is sent as its toString() form.
        String sceneType = SceneTypeModel.getSceneType(this).toString();
        HttpReleaseManager.getInstance().energyRanking(sceneType)
                .compose(this.<EnergyConsumptionRankingModel>bindRecycler())
                .subscribe(new BaseSubscriber<EnergyConsumptionRankingModel>(new HttpOnNextListener<EnergyConsumptionRankingModel>() {
                    @Override
                    public void onNext(EnergyConsumptionRankingModel energyConsumptionRankingModel) {
                        // Called on both success and error, so the loading state always ends.
                        loadingFinished();
                        // Only an empty result list shows the label. If a non-empty list holds
                        // only excluded entries, the list stays blank and the label stays hidden.
                        if(energyConsumptionRankingModel.getResult().size()==0){
                            energy_consumption_ranking_empty.setVisibility(View.VISIBLE);
                        }else {
                            for(EnergyConsumptionRankingModel.ResultBean resultBean : energyConsumptionRankingModel.getResult()){
                                // Putting the literal first means an entry with a null name is
                                // compared without throwing, and is added.
                                if(!"布草间".equals(resultBean.getName())){
                                    adapter.addData(resultBean);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        Log.e("err",s.toString()+"");
                        loadingFinished();
                    }
                }, this));
    }
    /**
     * The back button closes the activity directly.
     */
    @OnClick({R.id.back_photo})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_photo:
                finish();
                break;
        }
    }
}
