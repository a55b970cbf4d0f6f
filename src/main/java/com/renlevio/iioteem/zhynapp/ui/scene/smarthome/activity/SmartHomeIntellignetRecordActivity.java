/*
 * Shows a screen of device records fetched from the server in a RecyclerView, with a LoadingLayout
 * that switches between content, empty and error states. initView sizes the fake status bar,
 * attaches the list adapter and then starts the request. The response fills the adapter when the
 * result list has at least one entry; otherwise it shows the empty state. The back image closes
 * the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolInteligentRecordAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmartHomeRecordAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.RoomRecordModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

/**
 * 简介:设备记录界面
 */

public class SmartHomeIntellignetRecordActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.home_record_rv)
    RecyclerView recyclerView;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SmartHomeRecordAdapter adapter;

    /**
     * The adapter that actually receives the fetched records, both in initAdapter and in the
     * response handler.
     */
    private SchoolInteligentRecordAdapter mAdapter;

    @BindView(R.id.home_record_tv)
    TextView home_record_tv;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        // The adapter must exist before initData starts the request, because onNext calls
        // mAdapter.setNewData.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInteligentRecordAdapter();
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made.
        mAdapter.bindToRecyclerView(recyclerView);
    }


    @OnClick({R.id.back_photo})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_photo:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_record;
    }

    private void initData() {
        // The request runs through bindRecycler(), which ties the subscription to this activity's
        // lifecycle, and BaseSubscriber takes this activity as its host.
        HttpReleaseManager.getInstance().getById()
                .compose(this.<RoomRecordModel>bindRecycler())
                .subscribe(new BaseSubscriber<RoomRecordModel>(new HttpOnNextListener<RoomRecordModel>() {
                    @Override
                    public void onNext(RoomRecordModel model) {
                        loadingFinished();
                        // Null model, null result or an empty list all go to the empty state; for
                        // example, a result of size 0 calls showEmpty and leaves the adapter
                        // unchanged.
                        if(model!=null&&model.getResult()!=null&&model.getResult().size()>0) {
                            loadingView.showContent();
                            mAdapter.setNewData(model.getResult());
                        }else{
                            loadingView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        // On failure the layout shows its error state and the loading indicator is
                        // closed, so the user is not left on a spinner.
                        loadingView.showState();
                        loadingFinished();
                    }
                }, SmartHomeIntellignetRecordActivity.this));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binding, which fills the @BindView fields and wires back_photo to
        // onClick.
        ButterKnife.bind(this);
    }
}
