/*
 * A form screen for a strategy made of a name, a pump water-level threshold and a drainage
 * water-level threshold. It is opened either empty, to add one, or with a passed-in model, to
 * view, recommend or edit it. The start mode comes from the "type" extra and is tracked in
 * identification. The commit button validates the three fields and, in every mode, sends a model
 * through DrainagePresenter.getElectricityAdd. The update button cancels in add mode, enters edit
 * mode from view mode, and returns from edit mode to view mode. On success, the presenter's
 * callbacks post the model on the EventBus and close the screen. On error, they undo the status
 * toggle.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.ElectricityStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.presenter.DrainagePresenter;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * description ： 添加、推荐智慧策略
 * <p>
 */

public class AddPushWisdomElectricityActivity extends HttpActivity implements ElectricityStatusView {
    @BindView(R.id.tv_title)
    TextView tv_title;//标题名称

    @BindView(R.id.wisdom_commit)
    Button wisdom_commit;//确认按钮
    @BindView(R.id.wisdom_update)
    Button wisdom_update;//编辑按钮

    @BindView(R.id.wisdom_name)
    EditText wisdom_name;
    @BindView(R.id.wisdom_drainage)
    EditText wisdom_drainage;
    @BindView(R.id.wisdom_pump)
    EditText wisdom_pump;

    /**
     * Only type 0 sets 1, and it never changes afterwards. Modes 2 and 3 swap through the update
     * button. Any type other than 0 or 1 leaves it at 0, so both buttons do nothing beyond
     * validation.
     */
    int identification;//当前模式：1添加 2推荐 3修改
    /**
     * Holds the model's status from before the toggle in mode 2, so onError can restore it.
     */
    int previousStatus;
    DrainagePresenter presenter;
    /**
     * Set only for type 1. Modes 2 and 3 write user edits into this same object before sending it,
     * and both assume it is non-null.
     */
    WisdomElectricityModel electricityModel;
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_push_wisdom_electrcity;
    }

    @Override
    protected void initView() {
        presenter = new DrainagePresenter();
        //获取是添加还是推荐
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0://添加
                tv_title.setText("添加策略");
                wisdom_update.setText("取消");
                wisdom_commit.setText("添加");
                identification = 1;
                setStatus(true);
                break;
            case 1://推荐
                identification = 2;
                tv_title.setText("推荐策略");
                // Expects a parcelable under "wisdomModel". If it is absent, this is null and the
                // getters below throw.
                electricityModel = getIntent().getParcelableExtra("wisdomModel");

                //策略属性初始化
                wisdom_name.setText(electricityModel.getWisdomName());
                wisdom_pump.setText(electricityModel.getWisdomPump());
                wisdom_drainage.setText(electricityModel.getWisdomDrainage());

                // Status 0 shows the commit button as 取消使用 in orange, and any other status shows
                // 立即使用 on the theme capsule. Commit in mode 2 sends the opposite status.
                if (electricityModel.getWisdomStatus() == 0) {
                    wisdom_commit.setText("取消使用");
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                } else {
                    wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                    wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                    wisdom_commit.setText("立即使用");
                }

                wisdom_update.setText("修改");
                setStatus(false);
                break;
        }
    }

    //设置编辑框状态
    public void setStatus(boolean isEnable) {
        wisdom_name.setEnabled(isEnable);
        wisdom_name.setFocusable(isEnable);
        wisdom_name.setFocusableInTouchMode(isEnable);
        wisdom_pump.setEnabled(isEnable);
        wisdom_pump.setFocusable(isEnable);
        wisdom_pump.setFocusableInTouchMode(isEnable);
        wisdom_drainage.setEnabled(isEnable);
        wisdom_drainage.setFocusable(isEnable);
        wisdom_drainage.setFocusableInTouchMode(isEnable);
    }

    /**
     * Checks only for emptiness, in the order name, pump, drainage, and toasts about the first
     * empty field. Example: name "A", pump "", drainage "" shows the pump message and returns
     * false. Non-numeric thresholds are not rejected here.
     */
    public boolean checkParam(String name, String pump, String drainage) {
        if (name.length() == 0) {
            ToastUtils.showToast(this, "请填写电排灌名称");
            return false;
        }

        if (pump.length() == 0) {
            ToastUtils.showToast(this, "请填写抽水水位阈值");
            return false;
        }

        if (drainage.length() == 0) {
            ToastUtils.showToast(this, "请填写排水水位阈值");
            return false;
        }
        return true;
    }


    @OnClick({R.id.back_photo, R.id.wisdom_commit, R.id.wisdom_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            case R.id.wisdom_commit:

                String wisdomName = wisdom_name.getText().toString();
                String wisdomPump = wisdom_pump.getText().toString();
                String wisdomDrainage = wisdom_drainage.getText().toString();

                if (checkParam(wisdomName, wisdomPump, wisdomDrainage)) {

                    switch (identification) {

                        // Recommend mode saves the current field values, remembers the status, and
                        // flips it. 0 becomes 1, and any other value, for example 2, becomes 0.
                        case 2:
                            electricityModel.setWisdomName(wisdomName);
                            electricityModel.setWisdomPump(wisdomPump);
                            electricityModel.setWisdomDrainage(wisdomDrainage);
                            previousStatus = electricityModel.getWisdomStatus();
                            electricityModel.setWisdomStatus(electricityModel.getWisdomStatus() == 0 ? 1 : 0);
                            presenter.getElectricityAdd(AddPushWisdomElectricityActivity.this, electricityModel);
                            break;
                        // Edit mode keeps the model's status and sends only the changed name and
                        // thresholds.
                        case 3:
                            electricityModel.setWisdomName(wisdomName);
                            electricityModel.setWisdomPump(wisdomPump);
                            electricityModel.setWisdomDrainage(wisdomDrainage);
                            presenter.getElectricityAdd(AddPushWisdomElectricityActivity.this, electricityModel);
                            break;
                        case 1:
                            // A new strategy always starts with status 1.
                            WisdomElectricityModel model = new WisdomElectricityModel();
                            model.setWisdomStatus(1);
                            model.setWisdomName(wisdomName);
                            model.setWisdomPump(wisdomPump);
                            model.setWisdomDrainage(wisdomDrainage);
                            presenter.getElectricityAdd(AddPushWisdomElectricityActivity.this, model);
                            break;
                    }
                }
                break;
            case R.id.wisdom_update:
                switch (identification) {
                    // In add mode the update button reads 取消 and just closes the screen.
                    case 1:
                        finish();
                        break;
                    // Entering edit mode unlocks the fields and turns the commit button into a
                    // theme-colored 保存, whatever the status look was before.
                    case 2:
                        wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                        wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        identification = 3;
                        setStatus(true);
                        tv_title.setText("修改策略");
                        wisdom_commit.setText("保存");
                        wisdom_update.setText("取消");
                        break;
                    // Leaving edit mode restores the read-only look from the model's status. The
                    // typed text is reset to the model's values.
                    case 3:
                        identification = 2;
                        wisdom_name.setText(electricityModel.getWisdomName());
                        wisdom_pump.setText(electricityModel.getWisdomPump());
                        wisdom_drainage.setText(electricityModel.getWisdomDrainage());
                        setStatus(false);
                        tv_title.setText("推荐策略");
                        if (electricityModel.getWisdomStatus() == 0) {
                            wisdom_commit.setText("取消使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lable_color7_status_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.colorTabOrange));
                        } else {
                            wisdom_commit.setText("立即使用");
                            wisdom_commit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_theme_color_capsule_org));
                            wisdom_commit.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                        wisdom_update.setText("修改");
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        loadingFinished();
        // Only mode 2 changes the status before sending, so only then is the remembered value put
        // back.
        if (identification == 2) {
            electricityModel.setWisdomStatus(previousStatus);
        }
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void onUpdate(WisdomElectricityModel model) {
        loadingFinished();
        //发出EventBus信息提示推荐或取消推荐策略消息
        EventBus.getDefault().post(model);
        finish();
    }

    @Override
    public void onAdd(WisdomElectricityModel model) {
        loadingFinished();
        //添加 编辑 消息通知
        EventBus.getDefault().post(model);
        finish();
    }
}
