/*
 * Shows the devices of one smart-home mode in a list, lets the user rename a device, and saves the
 * whole mode to the server after a password check. initView sets the click listeners and then
 * calls initData. initData reads the mode from the launching intent, builds the rename callback
 * and hands both to the adapter. The rename callback and saveMode both send their request through
 * HttpReleaseManager with bindRecycler, and each calls loadingFinished on success, failure or
 * error. Saving runs only after DetectPasswordActivity returns result code 11 with a "1" result
 * extra.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmartHomeDeviceDetailAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeSetModeSaveModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmarthomeSetModeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.List;

public class SetModelActivity extends HttpActivity implements View.OnClickListener {

    @BindView(R.id.back_photo)
    ImageView back_photo;
    @BindView(R.id.smarthome_set_mode_commit)
    Button commit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String mode;
    private List<String> airmodeList;
    private List<String> airspeedList;
    private List<SmarthomeSetModeModel> layouts;
    private SmartHomeDeviceDetailAdapter adapter;
    /**
     * Rename callback given to the adapter; initData creates it before the adapter, so the adapter
     * never receives null.
     */
    private AddModelActivity.changeName changeName;
    @BindView(R.id.smarthome_set_mode_type)
    TextView type;
    /**
     * The mode being edited, read from the intent. Both the rename callback and saveMode use this
     * same object, so a name set here after a successful rename is part of the device list sent by
     * the next save.
     */
    private SmartRoomDetailModel.ResultBean.ModelistBean deviceList;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_model;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        back_photo.setOnClickListener(this);
        commit.setOnClickListener(this);
        // initData writes to the bound views type and recyclerView, so it relies on them being set
        // by this point.
        initData();



    }

    private void initData() {
        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String deviceId, final String name, String deviceType, final int position) {

                // The server is asked first. The local item and the list change only when the
                // response reports success, so a failed rename leaves the shown name as it was.
                HttpReleaseManager.getInstance().changeDeviceName(deviceId, name, deviceType)
                        .compose(SetModelActivity.this.<ChangeDeviceNameModel>bindRecycler())
                        .subscribe(new BaseSubscriber<ChangeDeviceNameModel>(new HttpOnNextListener<ChangeDeviceNameModel>() {
                            @Override
                            public void onNext(ChangeDeviceNameModel model) {
                                if (model.isResult()) {
                                    ToastUtils.showToast(SetModelActivity.this, "修改成功");
                                    // position is the adapter's index into the mode's device list,
                                    // so this renames the item the user edited;
                                    // notifyDataSetChanged then redraws the whole list.
                                    deviceList.getDeviceList().get(position).setName(name);
                                    adapter.notifyDataSetChanged();
                                } else {

                                    ToastUtils.showToast(SetModelActivity.this, "修改失败");
                                }
                                // Runs for both success and failure results, so the loading state
                                // is cleared either way; onError does the same after the base
                                // handling.
                                loadingFinished();
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                loadingFinished();
                            }
                        }, SetModelActivity.this));
            }
        };

        // Precondition: the intent carries a bundle named "data" that holds a parcelable
        // "deviceList". Neither value is checked for null before use.
        Bundle data = getIntent().getBundleExtra("data");

        deviceList = data.getParcelable("deviceList");
        type.setText(deviceList.getModeName());

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmartHomeDeviceDetailAdapter(this, deviceList, changeName);
        recyclerView.setAdapter(adapter);


    }



    /**
     * Builds the save request from the scene data id read through AppUtil plus the mode's panel
     * id, name, number and current device list, so any renames made on this screen are sent with
     * it.
     */
    private void saveMode() {
        SmartHomeSetModeSaveModel model = new SmartHomeSetModeSaveModel
                (AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),
                        deviceList.getPanelId(),
                        deviceList.getModeName(),
                        deviceList.getModeNo(),
                        deviceList.getDeviceList()
                );
        HttpReleaseManager.getInstance().setModeSave(model)
                .compose(this.<HomeStayEditModeDellModel>bindRecycler())
                .subscribe(new BaseSubscriber<HomeStayEditModeDellModel>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel model) {
                        // Only the string "1" in the nested result counts as success; any other
                        // value shows the failure toast.
                        if (model.getResult().getResult().equals("1")) {
                            ToastUtils.showToast(SetModelActivity.this, "成功");

                        } else {
                            ToastUtils.showToast(SetModelActivity.this, "失败");
                        }
                        loadingFinished();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loadingFinished();
                    }
                }, this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The commit button does not save directly. It opens the password check, and
            // onActivityResult starts the save when that check reports success.
            case R.id.smarthome_set_mode_commit: {
                Intent detectPassword=new Intent(SetModelActivity.this, DetectPasswordActivity.class);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(detectPassword, 1);
            }
            break;
            case R.id.back_photo:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must match: request code 1, result code 11 and a "result" extra equal to "1".
        // Any other outcome leaves the mode unsaved. Calling equals on the literal keeps a missing
        // extra from throwing.
        if (requestCode==1&&resultCode==11&&"1".equals(data.getStringExtra("result"))){
            saveMode();
        }
    }
}
