/*
 * Shows the user's personal information screen. initView fills the title, name, phone and address
 * views from stored values, colours the status bar strip and title bar by the current scene type,
 * and makes the phone row open UpdatePhoneActivity. onResume re-reads only the phone number, so
 * the phone view is refreshed each time the screen comes back to the foreground. Name and address
 * keep the values read at setup. The view fields are assigned by the Butter Knife binding class,
 * not in this class.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.MyInfoBean;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.SpecialCharFilter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 完善资料
 */
public class MineInfoActivity extends HttpActivity {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;

    /**
     * Set to this activity in initView, and used as the Context for preference lookups, the phone
     * intent and the dialog; it stays null until initView runs.
     */
    private Context context;
    private MyInfoBean myinfoBean = new MyInfoBean();

    /**
     * Butter Knife routes back_photo clicks here; the switch closes the screen for that id and
     * ignores any other id.
     */
    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initView() {
        context = this;
        StatusBarUtil.fillHeight(context, vFakeStatusbar);
        textView.setText("个人信息");
        // The name is read from shared preferences under the key userName, with "" passed as the
        // default; the cast assumes the stored value is a String.
        name_tv.setText((String) SharePreferencesUtils.get(context, "userName", ""));
        phone_tv.setText(AppUtil.getMobilePhone(context));
        address_tv.setText(AppUtil.getUserAddress(context));
        updateTitleBg();
        // Tapping the phone number opens UpdatePhoneActivity; onResume then reads the number again
        // when this screen returns.
        phone_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,UpdatePhoneActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Chooses one gradient for both the fake status bar and the title bar from the scene type. For
     * example, husbandry gives the orange gradient and smartHome the blue one. Any scene not
     * listed leaves both backgrounds unchanged.
     */
    private void updateTitleBg() {
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:
            case husbandry:
            case watering:
            case greenHouse:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartSchool:
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the phone text shows whatever AppUtil returns at that moment,
        // not the value from setup.
        phone_tv.setText(AppUtil.getMobilePhone(context));
    }

    private void showDialog(String title, final TextView view, int inputType, int lenth) {
        final EditText edt = new EditText(context);
        edt.setText(view.getText());
        edt.setInputType(inputType);
        edt.setFilters(new InputFilter[]{new SpecialCharFilter(),new InputFilter.LengthFilter(lenth)});
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage("\n")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        view.setText(edt.getText().toString());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setView(edt).create().show();
    }

    private void initData() {
    }
}
