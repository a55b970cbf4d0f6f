/*
 * Edits one mode of a room: it loads the room detail for the "roomid" extra, picks the mode at
 * index "num" from the mode list, and lists its devices vertically with a rename callback. The
 * delete button posts roomDellMode with the room id, panel id and mode number. The save button
 * opens DetectPasswordActivity, and on a passed check saveMode posts the adapter's device list
 * through roomDIYMode. Both close the screen when the server returns "1". model and adapter stay
 * null until the detail request succeeds, and delMode and saveMode return early until then.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayDeviceListEditModeAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.AddIncludeViewModel;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeApiModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomestayIntellignetEditModeActivity extends HttpActivity {
    @BindView(R.id.settingmode_back)
    ImageView back;
    
    @BindView(R.id.fake_statusbar_view)View vFakeStatusbar;
    @BindView(R.id.activity_home_del)
    TextView del;
    @BindView(R.id.activity_home_editmode_mode)
    TextView mode;
    @BindView(R.id.activity_home_settingmode_include)
    LinearLayout include;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HomestayDeviceListEditModeAdapter adapter;
    /**
     * Mode picked from the loaded room detail; it stays null until homeroomDetail succeeds, which
     * delMode and saveMode check.
     */
    private HomeStayRoomDetailModel.ResultBean.ModelistBean model;
    private List<AddIncludeViewModel> layouts;
    /**
     * Read from the "modeid" extra; the heading instead uses the loaded mode's own name.
     */
    private String modeId;
    private String modeName;
    /**
     * Index into the loaded mode list; for example, "num" "2" selects the third mode.
     */
    private int num;
    private AddModelActivity.changeName changeName;


    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        ininData();
    }

    private void ininData() {
        modeName = getIntent().getStringExtra("modename");
        modeId = getIntent().getStringExtra("modeid");
        // The "num" extra must be a decimal integer string; Integer.valueOf throws
        // NumberFormatException for null or non-numeric text.
        num =
                Integer.valueOf(getIntent().getStringExtra("num"));

        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String deviceId, String name, String deviceType, int position) {
                HttpReleaseManager.getInstance().changeDeviceName(deviceId, name, deviceType).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<ChangeDeviceNameModel>() {
                    @Override
                    public void onNext(ChangeDeviceNameModel model) {
                        // On success the device name is patched at position and the list redrawn;
                        // loadingFinished runs after either branch.
                        if(model.isResult()){
                            ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "修改成功");
                            // Qualified with the activity because the onNext parameter named model
                            // hides the field.
                            HomestayIntellignetEditModeActivity.this.model.getDeviceList().get(position).setName(name);
                            adapter.notifyDataSetChanged();
                        }else{
                            ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "修改失败");
                        }
                        loadingFinished();

                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        loadingFinished();
                    }
                }, HomestayIntellignetEditModeActivity.this));
            }
        };

        layouts = new ArrayList<>();
        // All list setup happens in onNext, so until the response arrives the RecyclerView has no
        // adapter and model is null.
        HttpReleaseManager.getInstance().homeroomDetail(getIntent().getStringExtra("roomid")).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayRoomDetailModel>() {
            @Override
            public void onNext(HomeStayRoomDetailModel model) {
                loadingFinished();
                // num must be within the mode list's range, or get throws
                // IndexOutOfBoundsException; with num 0 the first mode is edited.
                HomestayIntellignetEditModeActivity.this.model = model.getResult().getModelist().get(HomestayIntellignetEditModeActivity.this.num);
                // Heading is the mode name followed by the "模式" suffix.
                mode.setText(model.getResult().getModelist().get(HomestayIntellignetEditModeActivity.this.num).getModeName() + "模式");
                recyclerView.setLayoutManager(new LinearLayoutManager(HomestayIntellignetEditModeActivity.this));
                recyclerView.setNestedScrollingEnabled(false);
                // Created only after model is assigned, so the adapter never gets a null mode.
                adapter = new HomestayDeviceListEditModeAdapter(HomestayIntellignetEditModeActivity.this, HomestayIntellignetEditModeActivity
                        .this.model, changeName);
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();

            }
        }, this));

    }

    /**
     * The save id has no bound field; it is wired only through this annotation.
     */
    @OnClick({R.id.settingmode_back, R.id.activity_home_del, R.id.activity_home_settingmode_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settingmode_back:
                finish();
                break;
            case R.id.activity_home_del:
                // Delete runs immediately, with no password check, unlike save.
                delMode();
                break;
            case R.id.activity_home_settingmode_save:
                startActivityForResult(new Intent(this, DetectPasswordActivity.class), 1);
                break;
        }
    }

    private void delMode() {
        if (model == null) {
            return;
        }
        // The room id is read again from the intent rather than from a field.
        HomestayModeDellModel dellModel = new HomestayModeDellModel(getIntent().getStringExtra("roomid"), model.getPanelId(), this.model.getModeNo());
        HttpReleaseManager.getInstance().roomDellMode(dellModel).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
            @Override
            public void onNext(HomeStayEditModeDellModel model) {
                loadingFinished();
                // Any result other than "1" shows the failure toast, unlike save, where only "0"
                // does.
                if (model.getResult().getResult().equals("1")) {
                    ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "删除成功");
                    finish();

                } else {
                    ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "删除失败");

                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();

            }
        }, this));
    }

    private void saveMode() {
        // adapter is checked as well because the device list is read from adapter.list.
        if (model == null || adapter == null) {
            return;
        }
        String name = AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext());
        // Mode name, panel id and number come from model, but the device list comes from the
        // adapter's list.
        HomeStayEditModeApiModel apiModel = new HomeStayEditModeApiModel(name, getIntent().getStringExtra("roomid"), this.model.getModeName(), this.model.getPanelId(), this.model
                .getModeNo(), adapter.list.getDeviceList());
        HttpReleaseManager.getInstance().roomDIYMode(apiModel).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
            @Override
            public void onNext(HomeStayEditModeDellModel model) {
                loadingFinished();
                // "1" shows success and closes, "0" shows failure; any other value only ends
                // loading.
                if (model.getResult().getResult().equals("1")) {
                    ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "成功");
                    finish();

                } else if (model.getResult().getResult().equals("0")) {
                    ToastUtils.showToast(HomestayIntellignetEditModeActivity.this, "失败");

                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                loadingFinished();

            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 11 and a "result" extra of "1" saves; a result of 11
        // must come with an Intent, since data is read directly.
        if (requestCode == 1) {
            switch (resultCode) {
                case 11:
                    if ("1".equals(data.getStringExtra("result"))) {
                        saveMode();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        // Layout returned to HttpActivity; it must contain every id bound by the annotations
        // above.
        return R.layout.activity_home_settingmode;
    }
}
