/*
 * Shows one room mode's devices for editing, using data the caller puts in a Bundle under "data",
 * and saves the mode after a password check. initView calls initData, which reads the extras,
 * fills the temperature, humidity and power labels and the title, and builds a two-column grid
 * adapter over modeModel with a rename callback. The callback sends changeDeviceName and, on
 * success, patches the name in modeModel's device list by position. The save button opens
 * DetectPasswordActivity for a result; onActivityResult then calls saveMode2, which posts the
 * adapter's device list through roomDIYMode and closes the screen when the server answers "1".
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomeStayIntellignetDIYSettingAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeApiModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

/**
 * initView and getLayoutId override HttpActivity hooks, and bindRecycler and loadingFinished used
 * below also come from HttpActivity.
 */
public class HomestayIntellignetDIYSettingActivity extends HttpActivity {
    @BindView(R.id.back_photo)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Passed to StatusBarUtil.fillHeight in initView before any data is read.
     */
    @BindView(R.id.fake_statusbar_view)View vFakeStatusbar;
    @BindView(R.id.activity_home_diy_setting_rv)
    RecyclerView recyclerView;
    @BindView(R.id.activity_home_diy_setting_btn)
    Button setting;

    @BindView(R.id.activity_home_diy_setting_include)
    LinearLayout include;
    @BindView(R.id.homestayInterlligentsetting_temperature)
    TextView tem;
    @BindView(R.id.homestayInterlligentsetting_humidity)
    TextView hum;
    @BindView(R.id.homestayInterlligentsetting_consumption)
    TextView pow;
    /**
     * Mode read from the intent as a Parcelable; the rename callback edits its device list in
     * place, and saveMode and saveMode2 read its name, panel id and mode number.
     */
    private HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel;
    /**
     * Assigned the same reference as modeModel in initData, so it sees every later in-place edit
     * rather than holding an earlier copy.
     */
    private HomeStayRoomDetailModel.ResultBean.ModelistBean beforModeMode;
    private HomeStayIntellignetDIYSettingAdapter adapter;
    private String roomid;
    private String roomname;
    /**
     * Rename callback given to the adapter in initData; its position argument indexes modeModel's
     * device list.
     */
    private AddModelActivity.changeName changeName;
    /**
     * Shown as-is in the tem label; it is never parsed or changed.
     */
    private String temString;
    private String humString;


    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

        initData();

    }

    private void initData() {
        // The caller must put a Bundle under "data"; getBundleExtra returns null otherwise and
        // this line throws a NullPointerException.
        roomid = getIntent().getBundleExtra("data").getString("roomid");
        roomname = getIntent().getBundleExtra("data").getString("roomname");
        power = getIntent().getBundleExtra("data").getString("power");
        temString = getIntent().getBundleExtra("data").getString("tem");
        humString = getIntent().getBundleExtra("data").getString("hum");
        modeModel = getIntent().getBundleExtra("data").getParcelable("modeModel");
        beforModeMode = modeModel;
        pow.setText(power);
        tem.setText(temString);
        hum.setText(humString);


        // Built before the adapter so the adapter never receives a null callback.
        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String deviceId, String name, String deviceType, int position) {
                HttpReleaseManager.getInstance().changeDeviceName(deviceId, name, deviceType).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<ChangeDeviceNameModel>() {
                    @Override
                    public void onNext(ChangeDeviceNameModel model) {
                        loadingFinished();
                        // On success the local list is patched at position instead of reloading
                        // the room, then the whole grid is redrawn; for example, position 3
                        // renames the fourth device.
                        if(model.isResult()){
                            ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "修改成功");
                            modeModel.getDeviceList().get(position).setName(name);
                            adapter.notifyDataSetChanged();
                        }else{
                            // On failure the old name stays in the list and nothing is redrawn.
                            ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "修改失败");

                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // loadingFinished runs here as well as in onNext, so the loading state
                        // ends on both success and error.
                        loadingFinished();

                    }
                }, HomestayIntellignetDIYSettingActivity.this));
            }
        };
        tv_title.setText(roomname);
        // The adapter gets modeModel, the flag true and the rename callback; saveMode and
        // saveMode2 later read the device list back from adapter.modeModel.
        adapter = new HomeStayIntellignetDIYSettingAdapter(this, modeModel, true, changeName);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Turning off nested scrolling lets the grid scroll together with its scrolling parent
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.back_photo, R.id.activity_home_diy_setting_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
            case R.id.activity_home_diy_setting_btn:
                // Saving waits for the password screen; request code 1 is matched in
                // onActivityResult.
                startActivityForResult(new Intent(this, DetectPasswordActivity.class), 1);
                break;
        }
    }

    /**
     * Same request as saveMode2 except that it posts to roomSetMode instead of roomDIYMode.
     */
    private void saveMode() {
        // Scene data id from the application context, sent as the first field of the request.
        String name = AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext());
        // Name, panel id and mode number come from modeModel, while the device list comes from the
        // adapter's modeModel.
        HomeStayEditModeApiModel apiModel = new HomeStayEditModeApiModel(name, roomid, this.modeModel.getModeName(), this.modeModel.getPanelId(), this.modeModel
                .getModeNo(), adapter.modeModel.getDeviceList());
        HttpReleaseManager.getInstance().roomSetMode(apiModel).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
            @Override
            public void onNext(HomeStayEditModeDellModel model) {
                loadingFinished();
                // "1" shows success and closes the screen, "0" shows failure and stays; any other
                // value only ends loading with no toast.
                if (model.getResult().getResult().equals("1")) {
                    ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "成功");
                    finish();

                } else if (model.getResult().getResult().equals("0")) {
                    ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "失败");

                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();

            }
        }, this));
    }
    /**
     * The save path onActivityResult runs after a passed password check; it posts the edited mode
     * to roomDIYMode.
     */
    private void saveMode2() {
        String name = AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext());
        HomeStayEditModeApiModel apiModel = new HomeStayEditModeApiModel(name, roomid, this.modeModel.getModeName(), this.modeModel.getPanelId(), this.modeModel
                .getModeNo(), adapter.modeModel.getDeviceList());
        HttpReleaseManager.getInstance().roomDIYMode(apiModel).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
            @Override
            public void onNext(HomeStayEditModeDellModel model) {
                loadingFinished();
                // Same result handling as saveMode: "1" finishes, "0" warns, other values do
                // nothing more.
                if (model.getResult().getResult().equals("1")) {
                    ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "成功");
                    finish();

                } else if (model.getResult().getResult().equals("0")) {
                    ToastUtils.showToast(HomestayIntellignetDIYSettingActivity.this, "失败");

                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();

            }
        }, this));
    }
    /**
     * Power text from the "power" extra, shown in the pow label.
     */
    private String power;

    @Override
    protected int getLayoutId() {
        // Layout returned to HttpActivity; it must contain every id bound above.
        return R.layout.activity_home_diy_setting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 11 and a "result" extra of "1" triggers saveMode2; every
        // other combination does nothing. Result 11 must come with an Intent, since data is read
        // directly.
        if (requestCode == 1) {
            switch (resultCode) {
                case 11:
                    if ("1".equals(data.getStringExtra("result"))) {
                        saveMode2();
                    }

                    break;
            }
        }
    }



}
