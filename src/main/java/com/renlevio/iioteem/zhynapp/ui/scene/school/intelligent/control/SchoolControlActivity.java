/*
 * Shows a cryogen control panel and sends its settings to a presenter, in one of three modes
 * chosen by the "type" intent extra: 0 and 2 use the control layout, 1 the room layout for one
 * device. initView prepares the fake status bar, tints the header and button, builds the mode,
 * then creates the presenter. Each mode wires the control button to a password dialog whose
 * success callback sends a request. The presenter answers through the SchoolControlView callbacks,
 * which update the shared-preferences keys "school_state" and "all_control_school_state" from the
 * panel's status. cryogenControl and timingModel are set during mode setup and read later by those
 * callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolControlView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.layout.CryogenControl;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolControlPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.dialog.PasswordDialog;

import java.util.List;

public class SchoolControlActivity extends HttpActivity implements View.OnClickListener, SchoolControlView {


    // 标题
    @BindView(R.id.school_control_title_tv)
    TextView tvTitle;
    //二级标题
    @BindView(R.id.school_control_secondary_title_tv)
    TextView tvSecondaryTitle;
    // secondary rl
    @BindView(R.id.school_control_secondary_rl)
    RelativeLayout relativeLayoutTab;
    //控制
    @BindView(R.id.school_control_btn)
    Button btnControl;
    // fake statusbar
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    /**
     * Only assigned in type 1; the other modes read the bundle straight from the intent.
     */
    private Bundle mBundle;
    /**
     * Built by whichever mode ran; the request calls and the success callbacks read its
     * temperature, model, speed, status, cycle and time.
     */
    private CryogenControl cryogenControl;
    private int mType;
    private SchoolControlPresenter mPresenter;
    /**
     * Device taken from the bundle's "data" entry in type 1; upData and deviceSucc use its id.
     */
    private SchoolDeviceModel timingModel;
    /**
     * A type 1 launch must carry a bundle holding a SchoolDeviceModel under "data", because
     * timing() reads it unchecked. Type 2 reads "msgId" from it; type 0 never reads it.
     */
    public static void gotoSchoolControlActivity(Context context, Bundle bundle,int type, String name) {
        Intent intent = new Intent(context, SchoolControlActivity.class);
        intent.putExtra("bundle",bundle);
        intent.putExtra("type",type);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    /**
     * Carries the same extras as gotoSchoolControlActivity but starts for a result with request
     * code 200; finishs is the code here that sets a result.
     */
    public static void gotoSchoolControlResultActivity(Activity activity,Bundle bundle,int type, String name) {
        Intent intent = new Intent(activity, SchoolControlActivity.class);
        intent.putExtra("bundle",bundle);
        intent.putExtra("type",type);
        intent.putExtra("name",name);
        activity.startActivityForResult(intent,200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_control;
    }

    /**
     * initPresenter can run after sceneSelect because the presenter is only used inside click
     * callbacks, which fire after setup.
     */
    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        themeColorChange();
        sceneSelect();
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new SchoolControlPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Bound by the generated binding for both the back icon and the control button; only the back
     * icon has a case, so a control-button click arriving here falls to the empty default.
     */
    @OnClick({R.id.school_control_back_iv,R.id.school_control_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.school_control_back_iv:
                this.finish();
                break;
            default:
        }
    }

    private void sceneSelect() {
        // A missing extra gives -1, which matches no branch, so no panel is built and the control
        // button gets no mode listener.
        mType = getIntent().getIntExtra("type", -1);
        if (mType == 0) {
            // 一键控制
            oneButtonControl();
        } else if (mType == 1) {
            // 定时开关
            timing();
        } else if (mType == 2) {
            // 推送消息
            push();
        }
    }

    private void oneButtonControl() {
        cryogenControl = new CryogenControl(this);
        cryogenControl.controlMode();
        tvTitle.setText("一键控制");
        String name = getIntent().getStringExtra("name");
        tvSecondaryTitle.setText(name);
        btnControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordDialog dialog = new PasswordDialog();
                dialog.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        ToastUtils.showToast(SchoolControlActivity.this,"下发成功，请耐心等待！");
                        // Panel values are turned into text by concatenating with "", e.g.
                        // temperature 26 becomes "26"; the time is passed as returned. The toast
                        // shows before the request has an answer.
                        mPresenter.oneButtonControl("0",""+cryogenControl.getCurrentTemp(),""+cryogenControl.getCurrentModel(),""+cryogenControl.getCurrentSpeed(),""+cryogenControl.getStatus(),""+cryogenControl.isCycle2(),cryogenControl.getCurrentTime2());
                    }
                });
                dialog.show(getSupportFragmentManager(),"PasswordDialog");

            }
        });
    }
    /**
     * Reads the device model before switching the panel to room mode; the send goes through
     * upData, which checks the panel first.
     */
    private void timing() {
        cryogenControl = new CryogenControl(this);
        tvTitle.setText("定时开关");
        String name = getIntent().getStringExtra("name");
        tvSecondaryTitle.setText(name);
        mBundle = getIntent().getBundleExtra("bundle");
        // Needs a non-null bundle holding "data", as the launcher's javadoc requires.
        timingModel = mBundle.getParcelable("data");
        cryogenControl.roomMode();
        btnControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordDialog dialog = new PasswordDialog();
                dialog.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        upData();
                    }
                });
                dialog.show(getSupportFragmentManager(),"PasswordDialog");

            }
        });
    }

    /**
     * Same panel and title as type 0; the request answers the pushed message (bundle "msgId").
     */
    private void push() {
        cryogenControl = new CryogenControl(this);
        cryogenControl.controlMode();
        tvTitle.setText("一键控制");
        String name = getIntent().getStringExtra("name");
        tvSecondaryTitle.setText(name);
        btnControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordDialog dialog = new PasswordDialog();
                dialog.setOnPasswordListenter(new PasswordDialog.OnPasswordListenter() {
                    @Override
                    public void onPasswordTrue() {
                        ToastUtils.showToast(SchoolControlActivity.this,"下发成功，请耐心等待！");
                        // The bundle is read again at click time; unlike type 0, the first
                        // argument is the pushed "msgId" and the time is also converted with "".
                        mPresenter.manual(getIntent().getBundleExtra("bundle").getString("msgId"),""+cryogenControl.getCurrentTemp(),""+cryogenControl.getCurrentModel(),""+cryogenControl.getCurrentSpeed(),""+cryogenControl.getStatus(),""+cryogenControl.isCycle2(),""+cryogenControl.getCurrentTime2());
                    }
                });
                dialog.show(getSupportFragmentManager(),"PasswordDialog");

            }
        });
    }
    /**
     * Sends only when isTempAndModelAndSpeed returns true; otherwise neither the toast nor the
     * request happens. The device id is wrapped in brackets, e.g. id 17 becomes "[17]".
     */
    private void upData() {
        if (cryogenControl.isTempAndModelAndSpeed()) {
            ToastUtils.showToast(this,"下发成功，请耐心等待！");
            mPresenter.controlDevice(String.format("[%s]", timingModel.getDeviceId()),cryogenControl.getCurrentTemp()+"",cryogenControl.getCurrentModel()+"",cryogenControl.getCurrentSpeed()+"",cryogenControl.getStatus()+"",cryogenControl.isCycle2()+"",cryogenControl.getCurrentTime2());
        }
    }


    /**
     * The null check covers a destroy that comes before initView created the presenter; clearing
     * the field stops later use of the detached presenter here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    @Override
    public void onFail(String name) {
        ToastUtils.showToast(this, name);
    }


    /**
     * Status 1 sets "all_control_school_state" to "1" and leaves the per-device list as stored;
     * any other status empties "school_state" and sets "0". The screen then closes.
     */
    @Override
    public void controlSucc(String name) {
        List<String> schoolStateList = AppUtil.getSchoolStateList(this);
        if (cryogenControl.getStatus() == 1) {
            SharePreferencesUtils.put(this,"all_control_school_state","1");
        }  else {
            schoolStateList.clear();
            SharePreferencesUtils.saveStringList(this,"school_state",schoolStateList);
            SharePreferencesUtils.put(this,"all_control_school_state","0");
        }
        ToastUtils.showToast(this, name);
        finish();
    }

    @Override
    public void manualSucc(String name) {
        ToastUtils.showToast(this, name);
        finish();
    }

    /**
     * Status 1 adds this device's id to "school_state", any other status removes it, and the list
     * is saved only when it changes. "all_control_school_state" is then blanked. Unlike the other
     * success callbacks, the screen stays open.
     */
    @Override
    public void deviceSucc(String name) {
        List<String> schoolStateList = AppUtil.getSchoolStateList(this);
        if (cryogenControl.getStatus() == 1) {

            if (!schoolStateList.contains(timingModel.getDeviceId())) {
                schoolStateList.add(timingModel.getDeviceId());
                SharePreferencesUtils.saveStringList(this,"school_state",schoolStateList);
            }

        } else {
            if (schoolStateList.contains(timingModel.getDeviceId())) {
                schoolStateList.remove(timingModel.getDeviceId());
                SharePreferencesUtils.saveStringList(this,"school_state",schoolStateList);
            }
        }
        SharePreferencesUtils.put(getApplicationContext(),"all_control_school_state","");
        ToastUtils.showToast(this, name);
    }

    /**
     * Returns a new SchoolDeviceModel under "data" with RESULT_OK, holding the original name and
     * id plus the current panel settings; it needs the same bundle "data" entry as type 1.
     */
    public void finishs() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        SchoolDeviceModel parcelable = bundle.getParcelable("data");
        SchoolDeviceModel roomModel = new SchoolDeviceModel();
        roomModel.setDeviceName(parcelable.getDeviceName());
        roomModel.setDeviceId(parcelable.getDeviceId());
        roomModel.setSpeed(cryogenControl.getCurrentSpeed());
        roomModel.setStatus(cryogenControl.getStatus());
        roomModel.setModel(cryogenControl.getCurrentModel());
        roomModel.setTemp(cryogenControl.getCurrentTemp());
        roomModel.setCloseTime(cryogenControl.getCurrentTime2());
        roomModel.setCycle(cryogenControl.isCycle2());
        Intent intent = new Intent();
        intent.putExtra("data",roomModel);
        setResult(RESULT_OK,intent);
        finish();
    }
    /**
     * Runs before the mode setup, giving header, fake status bar and button their blue drawables.
     */
    public void themeColorChange() {
        relativeLayoutTab.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        btnControl.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_blue));
    }

}
