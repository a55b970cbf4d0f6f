/*
 * Shows a list of records fetched from the server. initView sizes the status bar filler, attaches
 * an empty adapter to the list, and then requests the records. The reply replaces the adapter's
 * data. The back view closes the screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolInteligentRecordAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.RoomRecordModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 归巢记录
 */

public class HomestayIntellignetRecordActivity extends HttpActivity {

    @BindView(R.id.home_record_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    private SchoolInteligentRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        // The adapter must exist before the request, since the reply writes straight into
        // mAdapter.
        initAdapter();
        initData();
    }

    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchoolInteligentRecordAdapter();
        // The adapter is attached to the list here and receives its data later, when the reply
        // arrives.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @OnClick({R.id.back_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
        }
    }


    private void initData(){
        HttpReleaseManager.getInstance().getById()
                .compose(bindRecycler()) // 将请求绑定作用域
                .subscribe(new BaseSubscriber<RoomRecordModel>(
                        new HttpOnNextListener<RoomRecordModel>() {
                            @Override
                            public void onNext(RoomRecordModel model) {
                                loadingFinished();
                                // The whole result replaces whatever the adapter held. On error
                                // the list stays as it was.
                                mAdapter.setNewData(model.getResult());
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                loadingFinished();
                            }
                        }, this));
    }

}
