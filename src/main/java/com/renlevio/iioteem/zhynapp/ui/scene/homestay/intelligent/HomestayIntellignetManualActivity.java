/*
 * Lists the rooms for a manual check, lets the user tick rooms, and sends the ticked rooms with
 * their temperatures to the server. initView sizes the status bar filler and requests the room
 * list. The reply builds the static adapter that the state click, the save click and reFlush all
 * read. Save collects the checked rows from adapter.list into a request tied to the current scene
 * data id. onDestroy clears the shared adapter only when it belongs to this screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomeStayIntelligentManualAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomManualModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动检测
 */

public class HomestayIntellignetManualActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView back;
    @BindView(R.id.home_record_rv)
    RecyclerView recyclerView;
    @BindView(R.id.home_manual_state)
    TextView state;

    /**
     * Static so that reFlush can reach it without an instance. It stays null until the room list
     * arrives, and the state click, the save click and reFlush do nothing until it has been set.
     */
    public static HomeStayIntelligentManualAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_manual;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this,vFakeStatusbar);

        getRoomList();
    }

    private void getRoomList() {

        HttpReleaseManager.getInstance().roomListMsg()
                .compose(bindRecycler()) // 将请求绑定作用域
                .subscribe(new BaseSubscriber<HomeStayRoomModel>(
                        new HttpOnNextListener<HomeStayRoomModel>() {
                            @Override
                            public void onNext(HomeStayRoomModel roomModel) {

                                loadingFinished();

                                // The adapter is built from the whole room reply with the fixed
                                // argument "26". It replaces any adapter an earlier reply or
                                // another instance had stored in the static field.
                                adapter = new HomeStayIntelligentManualAdapter(HomestayIntellignetManualActivity.this, roomModel, "26");
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomestayIntellignetManualActivity.this);
                                linearLayoutManager.setSmoothScrollbarEnabled(true);
                                recyclerView.setLayoutManager(linearLayoutManager);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setAdapter(adapter);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);

                                loadingFinished();
                            }
                        }, HomestayIntellignetManualActivity.this));
    }


    @OnClick({R.id.back_photo, R.id.home_manual_state,R.id.home_record_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
            case R.id.home_manual_state:
                // The click does something only once rooms have loaded and the label text equals
                // "全选". Otherwise the click is ignored.
                if (adapter != null && state.getText().equals("全选")) {
                    // 设置房间全选或者全部不选的状态
                    if (adapter.allChoice) {
                        adapter.setBoxChechState(0, 0);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setBoxChechState(1, 0);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.home_record_save:
                // Before the room list arrives there is nothing to save, so the click is ignored.
                if (adapter == null) break;
                List<HomeStayRoomManualModel.HomeStayRoomManualModelRoomList> list = new ArrayList<>();
                // Each checked row becomes one entry with its room id, its temperature turned into
                // a string, and two empty strings. For example, with rows A (checked, tem 24), B
                // (unchecked) and C (checked, tem 20), the list holds A with "24" and C with "20".
                for (int i = 0; i < adapter.list.size(); i++) {
                    if (adapter.list.get(i).isCheckState()) {
                        list.add(new HomeStayRoomManualModel.HomeStayRoomManualModelRoomList(adapter.list.get(i).getRoomId(), String.valueOf(adapter.list.get(i).getTem()), "", ""));
                    }
                }

                // When no row is checked, no request is sent and the user is asked to choose a
                // room.
                if (list.size() == 0) {
                    ToastUtils.showToast(this,"请选择房间");
                } else {
                    // The scene data id is read through the application context, not this
                    // activity, to form the request together with the room entries.
                    HomeStayRoomManualModel homeStayRoomManualModel = new HomeStayRoomManualModel(
                            AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),
                            list);
                    HttpReleaseManager.getInstance().roomManual(homeStayRoomManualModel)
                            .compose(bindRecycler()) // 将请求绑定作用域
                            .subscribe(new BaseSubscriber<HomeStayEditModeDellModel>(
                                    new HttpOnNextListener<HomeStayEditModeDellModel>() {
                                        @Override
                                        public void onNext(HomeStayEditModeDellModel model) {

                                            loadingFinished();
                                            // Only a result of "1" gives feedback. Any other
                                            // result closes the loading state without a message.
                                            if (model.getResult().getResult().equals("1")) {
                                                ToastUtils.showToast(HomestayIntellignetManualActivity.this,"成功");
                                            }
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            super.onError(msg);

                                            loadingFinished();
                                        }
                                    }, HomestayIntellignetManualActivity.this));
                }

                break;
        }
    }

    /**
     * Redraws the shared adapter. It may be called from anywhere, and does nothing until
     * getRoomList has set the adapter.
     */
    public static void reFlush() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The static adapter is cleared only when it is the one shown in this screen's list. A
        // newer instance that has already stored its own adapter keeps it, because its adapter
        // differs from this recyclerView's.
        if (recyclerView != null && adapter == recyclerView.getAdapter()) {
            adapter = null;
        }
        super.onDestroy();
    }
}
