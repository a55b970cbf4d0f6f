/*
 * Lists the integral items for the homestay scene. In `initView` it sizes the fake status bar and
 * then requests the home data for the `"homestay"` scene, using the current scene data id. A
 * non-null response ends loading; if the integral list has items, they are shown in a vertical
 * `RecyclerView`, otherwise the title row is hidden. An error also ends loading. The back button
 * closes the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomeStayIntelligentIntegrationMainAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter.HomePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayNewIntelligentIntegrationMainActivity extends HttpActivity {

    @BindView(R.id.activity_home_back)
    ImageView back;

    @BindView(R.id.integration_rv)
    RecyclerView recyclerView;

    @BindView(R.id.activity_home_integration_title)
    LinearLayout activity_home_integration_title;


    private HomeStayIntelligentIntegrationMainAdapter adapter;

    /**
     * Starts as an empty model and is replaced by the response in `onNext`.
     */
    private HomeAllDataModelNew homeAllDataModel = new HomeAllDataModelNew();

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initData();
    }

    private void initData() {
        new HomePresenter().getHomeAllDatas2("homestay", AppUtil.getSceneDataId(this)).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeAllDataModelNew>() {
            @Override
            public void onNext(HomeAllDataModelNew homeAllDataModelNew) {
                // Only a non-null response ends loading and updates the screen.
                if (homeAllDataModelNew != null) {
                    loadingFinished();
                    homeAllDataModel = homeAllDataModelNew;
                    // The adapter and layout manager are set only when there is at least one item.
                    // With zero items, the `RecyclerView` gets no adapter and the title row
                    // becomes `GONE`, which also frees its layout space.
                    if(homeAllDataModel.getIntegralList().size()>0) {
                        adapter = new HomeStayIntelligentIntegrationMainAdapter(HomestayNewIntelligentIntegrationMainActivity.this, homeAllDataModel.getIntegralList());
                        recyclerView.setLayoutManager(new LinearLayoutManager(HomestayNewIntelligentIntegrationMainActivity.this));
                        recyclerView.setAdapter(adapter);
                    }else{
                        activity_home_integration_title.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // The base handler runs first, then the loading indicator is dismissed, so it does
                // not stay on screen after a failure.
                super.onError(message);
                loadingFinished();
            }
        }, this, true));
    }

    /**
     * Only the back button is routed here. Any other id falls to `default` and does nothing.
     */
    @OnClick({R.id.activity_home_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_home_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_integration_main;
    }
}
