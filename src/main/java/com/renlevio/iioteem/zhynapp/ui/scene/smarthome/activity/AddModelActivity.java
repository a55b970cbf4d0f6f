/*
 * Loads the smart-room listing, shows the devices of its first panel in a list whose rows can
 * rename a device, and saves those devices under a typed name as a new mode. initView builds the
 * rename callback before calling initData, because the adapter created in the listing's onNext
 * receives that callback. The rename path then edits the same cached listing held in data and
 * redraws the adapter. addmodel also reads data, so it does nothing until the listing has arrived,
 * and each request ends in loadingFinished on both success and error.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmartHomeDeviceListAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeDevjceStateModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

public class AddModelActivity extends HttpActivity implements View.OnClickListener {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView back_photo;
    @BindView(R.id.wisdom_commit)
    Button commit;

    @BindView(R.id.addmodel_edittext)
    EditText addmodel_edittext;
    @BindView(R.id.rl)
    RecyclerView recyclerView;

    /**
     * Rename handler handed to the adapter; it is created in initView before the listing request,
     * so it is already non-null when the adapter is built.
     */
    private changeName changeName;
    private SmartHomeDeviceListAdapter adapter;
    /**
     * Last listing from smartroomListMsg, null until the first onNext, which addmodel checks;
     * renames write new names into it directly.
     */
    private SmartroomListMsgModel data;
    private String heightNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_model;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Sends the rename to the server and, only when the reply's result flag is true, writes
        // the name into the cached device at the same position so the list shows it without
        // reloading, e.g. position 2 updates getDevice().get(2) of panel 0.
        changeName = new changeName() {
            @Override
            public void change(String id, String name, String type, int position) {
                HttpReleaseManager.getInstance()
                        .changeDeviceName(id, name, type)
                        .compose(bindRecycler())
                        .subscribe(new BaseSubscriber<>(new HttpOnNextListener<ChangeDeviceNameModel>() {
                            @Override
                            public void onNext(ChangeDeviceNameModel changeDeviceNameModel) {
                                if (changeDeviceNameModel.isResult()) {
                                    ToastUtils.showToast(AddModelActivity.this, "修改成功");
                                    // position is taken as an index into panel 0's device list,
                                    // the list handed to the adapter in initData.
                                    data.getResult().getPanelList().get(0).getDevice().get(position).setName(name);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(AddModelActivity.this, "修改失败");
                                }
                                // Runs whether the rename succeeded or not, so the loading state
                                // ends on every reply.
                                loadingFinished();
                            }

                            @Override
                            public void onError(String message) {
                                super.onError(message);
                                loadingFinished();
                            }
                        }, AddModelActivity.this));
            }
        };
        // Requested only after changeName exists, since the adapter built in the reply needs it.
        initData();
        back_photo.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    private void initData() {
        HttpReleaseManager.getInstance()
                .smartroomListMsg()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SmartroomListMsgModel>() {
                    @Override
                    public void onNext(SmartroomListMsgModel smartroomListMsgModel) {
                        // Cached before the adapter is built, so rename and addmodel work on this
                        // same response.
                        data = smartroomListMsgModel;
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setLayoutManager(new LinearLayoutManager(AddModelActivity.this));
                        // Only panel 0's devices are listed; other panels in the response are not
                        // shown on this screen.
                        adapter = new SmartHomeDeviceListAdapter(AddModelActivity.this, data.getResult().getPanelList().get(0).getDevice(), changeName);
                        // Number of panels in the response, kept as text, e.g. three panels give
                        // "3".
                        heightNum = String.valueOf(smartroomListMsgModel.getResult().getPanelList().size());
                        recyclerView.setAdapter(adapter);

                        loadingFinished();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                }, AddModelActivity.this));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: the commit button creates the mode and the back
        // icon acts like the system back key.
        switch (v.getId()) {
            case R.id.wisdom_commit:
                addmodel();
                break;
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    //新建模式
    private void addmodel() {
        // Before the listing arrives there is no panel to save from, so the click is ignored.
        if (data == null) {
            return;
        }
        // The first panel's devices, as listed here, are saved under the typed name as a new mode
        // (no mode number yet).
        SmartroomListMsgModel.ResultBean.PanelListBean panel = data.getResult().getPanelList().get(0);
        // The scene id comes from AppUtil and the edit text is read as it stands, so an empty
        // field sends an empty name.
        HttpReleaseManager.getInstance()
                .setModeSave2(new SmartHomeDevjceStateModel(AppUtil.getSceneDataId(this), panel.getPanelId(),
                        addmodel_edittext.getText().toString(), "", panel.getDevice()))
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel model) {
                        loadingFinished();
                        // Success is the string "1" in the nested result; any other value,
                        // including null, shows the failure toast and keeps the screen open.
                        if ("1".equals(model.getResult().getResult())) {
                            ToastUtils.showToast(AddModelActivity.this, "成功");
                            // The screen closes only after the server has accepted the mode.
                            finish();
                        } else {
                            ToastUtils.showToast(AddModelActivity.this, "失败");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                }, AddModelActivity.this));
    }

    /**
     * Rename callback: id, new name, type and the device's position in the first panel's list.
     */
    public interface changeName {
        /**
         * Implemented inline in initView, where it sends the rename request and patches the cached
         * listing.
         */
        void change(String id, String name, String type, int position);
    }
}
