/*
 * Screen where the signed-in user changes their phone number: they confirm the old number with an
 * SMS code and supply the new number with its own code. initView sets up the title, attaches the
 * SafeKeyboard to the four input fields, colours the bars and then calls initData to register the
 * button listeners. A code button validates its number with isPhoneNumber and then calls
 * getCodeModel, which starts a countdown on that same button when the server reports success. The
 * submit button only checks that no field is blank before calling SurePhoneData, which saves the
 * new number locally and closes the screen on status "1". safeKeyboard lives from initView until
 * onDestroy, and onBackPressed consults it first.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.UpdatePsdrInfoModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CountDownTimerUtils;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.safekeyboard.SafeKeyboard;

import java.util.regex.Pattern;

public class UpdatePhoneActivity extends HttpActivity {
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.old_number)
    EditText old_number;
    @BindView(R.id.get_old_code)
    TextView get_old_code;
    @BindView(R.id.old_code)
    EditText old_code;
    @BindView(R.id.new_number)
    EditText new_number;
    @BindView(R.id.get_new_code)
    TextView get_new_code;
    @BindView(R.id.new_code)
    EditText new_code;
    @BindView(R.id.sure_number_tv)
    TextView sure_number_tv;
    @BindView(R.id.sure_layout)
    LinearLayout sure_layout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    private SafeKeyboard safeKeyboard;//自简义密码输入键盘
    @BindView(R.id.keyboardPlace)
    LinearLayout keyboardPlace;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Set to this in initView; the toasts, the scene lookup and the preference write all read it,
     * so it is null until initView runs.
     */
    Context context;

    /**
     * Bound to the back_photo view by the view binding; it closes the screen without submitting
     * anything.
     */
    @OnClick(R.id.back_photo)
    void OnClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        // Must come first: updateTitleBg and initData both pass context on to helpers.
        context = this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        textView.setText("更换手机号");
        // The keyboard is built before the putEditText calls because each call needs an existing
        // instance.
        safeKeyboard = new SafeKeyboard(this, keyboardPlace,
                R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter,
                rlMain,
                llMain);
        safeKeyboard.putEditText(old_number);
        safeKeyboard.putEditText(old_code);
        safeKeyboard.putEditText(new_number);
        safeKeyboard.putEditText(new_code);
        updateTitleBg();
        updateButtonBg(sure_layout);//改变按颜
        initData();
    }

    /**
     * Prefills the old number and installs the three click listeners; nothing is sent until a
     * button is pressed.
     */
    private void initData() {
        //获取本地存储的手机号
        old_number.setText(AppUtil.getMobilePhone(context));
        //获取原填写的手机的验证码
        get_old_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means a pasted number with stray spaces still passes the
                // 11-character check in isPhoneNumber.
                String oldTel = old_number.getText().toString().trim();
                if (isPhoneNumber(oldTel)) {
                    // Passing the tapped button means only that button counts down, so the other
                    // number's code can still be requested.
                    getCodeModel(oldTel, get_old_code);
                } else {
                    ToastUtils.showToast(context, "请输入正确的手机号！");
                }
            }
        });
        //获取新填写的手机的验证码
        get_new_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newNo = new_number.getText().toString().trim();
                if (isPhoneNumber(newNo)) {
                    getCodeModel(newNo, get_new_code);
                } else {
                    ToastUtils.showToast(context, "请输入正确的手机号！");
                }
            }
        });
        //提交更改手机号
        sure_number_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String oldTel = old_number.getText().toString().trim();
                String oldCode = old_code.getText().toString().trim();
                String newNoStr = new_number.getText().toString().trim();
                String newCode = new_code.getText().toString().trim();
                // A single blank field stops submission with one toast; the four trimmed values go
                // on to SurePhoneData unchanged.
                if (strIsNull(oldTel) || strIsNull(oldCode) || strIsNull(newNoStr) || strIsNull(newCode)) {
                    ToastUtils.showToast(context, "手机号或验证码不能为空！");
                } else {
                    SurePhoneData(oldTel, oldCode, newNoStr, newCode);
                }
            }
        });
    }

    /**
     * Sends the user id and the four values in one request. The listener is wrapped in a
     * BaseSubscriber that also receives this activity, and the listener closes the loading dialog
     * before it looks at the reply.
     */
    private void SurePhoneData(String oldTel, String oldCode, String newNoStr, String newCode) {
        HttpReleaseManager.getInstance().getUpdatePhone((new BaseSubscriber<>(new HttpOnNextListener<UpdatePsdrInfoModel>() {
            @Override
            public void onNext(UpdatePsdrInfoModel model) {
                loadingFinished();//关闭加载框
                String status = model.getStatus();
                // Comparing the literal with equals handles a null status, which falls through to
                // the message toast.
                if ("1".equals(status)) {
                    ToastUtils.showToast(context, "更换成功！");
                    // Stores the new number under the "mobile_phone" preference key before
                    // finishing, so later reads of that key see the change.
                    SharePreferencesUtils.put(context, "mobile_phone", newNoStr);
                    finish();
                } else {
                    ToastUtils.showToast(context, model.getMsg());
                }
            }
        }, this)), AppUtil.getUserId(context), oldTel, oldCode, newNoStr, newCode);
    }

    /**
     * The textView parameter hides the title field of the same name, so the countdown below drives
     * the code button that was passed in, not the title.
     */
    public void getCodeModel(String telStr, TextView textView) {
        HttpReleaseManager.getInstance().getCodeDatas(new BaseSubscriber<>(new HttpOnNextListener<ExitUserInfoModel>() {
            @Override
            public void onNext(ExitUserInfoModel model) {
                loadingFinished();//关闭加载框
                String status = model.getStatus();
                if ("1".equals(status)) {
                    //倒计时显示，
                    CountDownTimerUtils timer = new CountDownTimerUtils(textView, 60000, 1000);
                    timer.start();
                } else {
                    ToastUtils.showToast(context, "获取验证码异常！");
                }
            }
        }, this), telStr);
    }

    /**
     * Picks bar and code-button backgrounds from the stored scene: blue for smartHome and
     * smartSchool, orange for the four listed farming scenes. If the scene value were null, the
     * switch would throw a NullPointerException.
     */
    private void updateTitleBg() {
        //更新标题栏背景
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case smartHome:
            case smartSchool: {
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                get_old_code.setBackgroundResource(R.drawable.boder_code_nomer_blue);
                get_new_code.setBackgroundResource(R.drawable.boder_code_nomer_blue);
                break;
            }
           case greenHouse:
            case watering:
            case husbandry:
            case aquaculture: {
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                get_old_code.setBackgroundResource(R.drawable.boder_code_nomer_org);
                get_new_code.setBackgroundResource(R.drawable.boder_code_nomer_org);
                break;
            }
            // Any other scene leaves the backgrounds the layout already defines.
            default: {
                break;
            }
        }
    }

    //判断是否为空
    public static boolean strIsNull(String str) {

        // Does no trimming itself, so the callers trim first; "   " becomes "" and counts as
        // empty.
        if (str == null || "".equals(str)) return true;

        return false;
    }
    //判断是否为手机号

    public static boolean isPhoneNumber(String number) {
        // Accepts 130–139 except 134, then 134 only when the next digit is not 9, then 145, 147,
        // 150–159 except 154, 173, 176–178 and 180–189, each followed by 8 more digits. For
        // example, 13412345678 passes and 13491234567 fails.
        String regex = "^((13[^4,\\D])|(134(?=[^9,\\D]))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$";
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            //是否11位
            if (number.length() == 11) {
                //是否全位为数字
                for (int i = 0; i < 11; i++) {
                    // isISODigit accepts only '0'–'9', so full-width digits or a leading '+' fail
                    // here before the regex runs.
                    boolean b = PhoneNumberUtils.isISODigit(number.charAt(i));
                    if (!b) return false;
                }
                return Pattern.compile(regex).matcher(number).matches();
            } else return false;

        }
    }

    @Override
    protected void onDestroy() {
        //Activity销毁时，释放SafeKeyboard
        if (safeKeyboard != null) {
            // Released before super.onDestroy; the null check covers the case where initView never
            // created the keyboard, and setting the field to null stops a second release.
            safeKeyboard.release();
            safeKeyboard = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (safeKeyboard.stillNeedOptManually(false)) {
            //键盘按取消且为手动定义键盘，则无需退出Activity，直接处理键盘隐藏
            safeKeyboard.hideKeyboard();

            return;
        }

        // Otherwise the default back handling finishes the activity.
        super.onBackPressed();
    }

}
