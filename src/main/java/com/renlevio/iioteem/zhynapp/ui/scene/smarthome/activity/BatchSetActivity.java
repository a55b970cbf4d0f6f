/*
 * Fetches the device list for the current scene, identified by scene type and id, and shows it in
 * a vertical list through SmarthomeBatchAdapter. All work starts in initView: the list is
 * configured first, then the request is sent. The adapter is created only when the reply arrives,
 * so the list stays empty until then, and both the success and error paths end the loading state.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmarthomeBatchAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomGetDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmarthomeBatchModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.List;

public class BatchSetActivity extends HttpActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView back;
    @BindView(R.id.smart_batch_btn)
    Button commit;
    @BindView(R.id.smart_batch_rl)
    RecyclerView recyclerView;
    @BindView(R.id.smart_batch_all)
    TextView all;
    @BindView(R.id.smart_batch_tem)
    TextView tem;
    @BindView(R.id.smart_batch_swtich)
    Switch aSwitch;
    @BindView(R.id.tv_title)
    TextView title;
    private List<SmarthomeBatchModel> list;
    /**
     * Created in onNext from the reply; null until the device list has arrived.
     */
    private SmarthomeBatchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smarthome_batch;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's nested scrolling, so it does not take part in scrolling with a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        title.setOnClickListener(view -> {

        });

        // Scene type and id are read through the application context, not this activity, and
        // packed into the request body.
        SmartRoomGetDeviceModel smartRoomGetDeviceModel = new SmartRoomGetDeviceModel(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()));
        HttpReleaseManager.getInstance()
                .smartroomgetDeviceList(smartRoomGetDeviceModel)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SmarthomeBatchModel>() {
                    @Override
                    public void onNext(SmarthomeBatchModel smarthomeBatchModel) {
                        // The success path lists the air units and ends the loading state, as the
                        // error path does below.
                        adapter = new SmarthomeBatchAdapter(BatchSetActivity.this, smarthomeBatchModel.getResult());
                        recyclerView.setAdapter(adapter);
                        loadingFinished();
                    }

                    @Override
                    public void onError(String message) {
                        // Base handling of the message runs first, then the loading state ends.
                        super.onError(message);
                        loadingFinished();
                    }
                }, BatchSetActivity.this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the clicked child view's id within an item.
        switch (view.getId()) {
        }
    }
}
