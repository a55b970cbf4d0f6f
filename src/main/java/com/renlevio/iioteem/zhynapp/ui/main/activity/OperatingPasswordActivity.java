/*
 * Lets the user change a six-digit operating password. The three masked fields are typed through a
 * SafeKeyboard that initView creates and onDestroy releases. The confirm tap checks the new and
 * repeated values, then SurePsdData encrypts old and new with DesUtil and sends them with the user
 * and scene ids through HttpReleaseManager. A TextWatcher on the repeat field recolors the confirm
 * button as the two values match or differ. updateTitleBg tints the header according to the
 * current SceneType.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.safekeyboard.SafeKeyboard;

public class OperatingPasswordActivity extends HttpActivity {

    private static final String TAG = "OperatingPasswordActivity";
    /**
     * Created in initView, and released and nulled in onDestroy. onBackPressed and the confirm
     * handler call it without a null check, so they rely on initView having run.
     */
    private SafeKeyboard safeKeyboard;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.keyboardPlace)
    LinearLayout keyboardPlace;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.old_password_ed)
    EditText old_password_ed;
    @BindView(R.id.put_password_ed)
    EditText put_password_ed;
    @BindView(R.id.again_password_ed)
    EditText again_password_ed;
    @BindView(R.id.sure_psd_tv)
    TextView sure_psd_tv;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    /**
     * Set to this activity in initView, and used for toasts and for the AppUtil and SceneTypeModel
     * lookups.
     */
    private Context context;
    @BindView(R.id.sure_layout)
    LinearLayout sure_layout;

    /**
     * The on-screen back arrow finishes straight away, without first closing the keyboard the way
     * onBackPressed does.
     */
    @OnClick({R.id.back_photo})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        context = OperatingPasswordActivity.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//防止截屏
        StatusBarUtil.fillHeight(this, vFakeStatusbar);

         // The keyboard must exist before the three putEditText calls, since each field is
         // registered on this instance.
         safeKeyboard = new SafeKeyboard(this, keyboardPlace, R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter
                , rlMain, llMain);
        safeKeyboard.putEditText(old_password_ed);
        safeKeyboard.putEditText(put_password_ed);
        safeKeyboard.putEditText(again_password_ed);
        // Each field gets its own transformation instance; the mask keeps the text's length, so
        // cursor positions still line up with what was typed.
        old_password_ed.setTransformationMethod(new PasswordCharSequenceStyle());
        put_password_ed.setTransformationMethod(new PasswordCharSequenceStyle());
        again_password_ed.setTransformationMethod(new PasswordCharSequenceStyle());

        // updateTitleBg reads the scene type through context, so context must be assigned first,
        // as it is at the top of this method.
        updateTitleBg();
        initData();
    }

    @Override
    public void onBackPressed() {
        // When stillNeedOptManually(false) is true, the first back press only hides the keyboard
        // and returns; a later press reaches super and leaves the screen.
        if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run even if initView never created the keyboard, and
        // setting the field to null keeps release from being called twice on one instance.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }

    private void initData() {
        sure_psd_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the keyboard does not stop the validation; the checks below still run on
                // the same tap.
                if (safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                }
                String userId = AppUtil.getUserId(context);
                String oldPsd = old_password_ed.getText().toString().trim();
                String newPsd = put_password_ed.getText().toString().trim();
                String againPsd = again_password_ed.getText().toString().trim();
                // Only the new and repeated values are checked for emptiness, and trim makes
                // whitespace-only input count as empty; the old password is sent as typed after
                // trimming, even if it is blank.
                if (strIsNull(newPsd) || strIsNull(againPsd)) {
                    ToastUtils.showToast(context, "请输入新密码");
                } else {
                    // This compares the same trimmed texts as newPsd and againPsd; a mismatch
                    // shows the retry toast and sends nothing.
                    if (put_password_ed.getText().toString().trim().equals(again_password_ed.getText().toString().trim())) {
                        // Length is the only check made here: "12345" shows the six-digit toast,
                        // while "123456" goes on to SurePsdData.
                        if (newPsd.length() == 6) {
                            SurePsdData(userId, oldPsd, newPsd);
                        } else {
                            ToastUtils.showToast(context, "操作密码必须为6位数字！");
                        }
                    } else {
                        ToastUtils.showToast(context, "两次输入密码不一致，请重试！");
                    }
                }
            }
        });

        againPassWordListener();
    }

    private void SurePsdData(String userId, String oldPsd, String newPsd) {
        try {
            String oldPassWord = DesUtil.encrypt(oldPsd, "your_des_key").replace("/", "@@@");
            String newPassWord = DesUtil.encrypt(newPsd, "your_des_key").replace("/", "@@@");
            String sceneId = AppUtil.getSceneDataId(context);
            // The subscriber receives this activity as its second argument. onNext ends the
            // loading state first; status "1" shows success and finishes the screen, and any other
            // status shows the server's msg and keeps the form open.
            HttpReleaseManager.getInstance().getOperatingPsd(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
                @Override
                public void onNext(ExitUserInfoModel baseModel) {
                    loadingFinished();
                    if ("1".equals(baseModel.getStatus())) {
                        ToastUtils.showToast(context, "修改成功！");
                        finish();
                    } else {
                        ToastUtils.showToast(context, baseModel.getMsg());
                    }
                }
            }, this), oldPassWord, newPassWord, sceneId, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void againPassWordListener() {
        // Only the repeat field is watched, so editing the new password afterwards does not
        // recolor the button until the repeat field changes again.
        again_password_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The new password is trimmed but the repeat text is not, so " 123456" vs "123456"
                // stays grey here. With both fields empty the texts match and the button takes the
                // active look, though the click handler still rejects empty input.
                String putPsd = put_password_ed.getText().toString().trim();
                String apainPsd = editable.toString();
                if (putPsd.equals(apainPsd)) {
                    updateButtonBg(sure_layout);
                    sure_psd_tv.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    sure_layout.setBackgroundResource(R.drawable.sure_boder);
                    sure_psd_tv.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * Agriculture-type scenes get the orange gradient and the school and home scenes get blue.
     * tea, bamboo, homestay and allElectric keep whatever background the layout defines.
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
            case tea:
            case bamboo:
            case homestay:
            case allElectric:
                break;
            case smartSchool:
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
        }
    }

    /**
     * True only for null or exactly ""; a string of spaces is not null here, which is why callers
     * trim first.
     */
    public static boolean strIsNull(String str) {
        return null == str || "".equals(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operating_password;
    }

    /**
     * Masks input by wrapping the source rather than copying it, so the masked view follows later
     * edits to the field's text.
     */
    public class PasswordCharSequenceStyle extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new PasswordCharSequence(source);
        }

        private class PasswordCharSequence implements CharSequence {
            private CharSequence mSource;

            public PasswordCharSequence(CharSequence source) {
                mSource = source;
            }

            /**
             * Ignores the index: every visible position is drawn as this one fixed character.
             */
            public char charAt(int index) {
                return '\u318d';
            }

            public int length() {
                return mSource.length();
            }

            /**
             * Unlike charAt, this returns the real source characters for the requested range.
             */
            public CharSequence subSequence(int start, int end) {
                return mSource.subSequence(start, end);
            }
        }
    }
}
