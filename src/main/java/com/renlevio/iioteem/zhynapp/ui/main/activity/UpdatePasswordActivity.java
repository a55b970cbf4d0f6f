/*
 * Lets the user change or reset a password after confirming the phone number with an SMS code.
 * `initView` secures the window, registers the five input fields with a custom keyboard, sets the
 * title from the `flag` extra, styles the header and calls `initData`. The get-code button checks
 * the phone number's format and that it equals the stored number, then requests a code and starts
 * a 60-second countdown. The confirm button validates the code and both new-password fields,
 * encrypts the old and new passwords with DesUtil, and sends them with the user id, phone and
 * code; on status `"1"` it opens LoginNewActivity. A watcher on the repeat field switches the
 * confirm button between an active and a grey look.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.UpdatePsdrInfoModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CountDownTimerUtils;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.PwdCheckUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.safekeyboard.SafeKeyboard;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePasswordActivity extends HttpActivity{
    private static final String TAG="UpdatePasswordActivity";
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_relalayout)
    RelativeLayout title_relalayout;
    @BindView(R.id.old_password_ed)
    EditText old_password_ed;
    @BindView(R.id.get_number_ed)
    EditText get_number_ed;
    @BindView(R.id.put_code_ed)
    EditText put_code_ed;
    @BindView(R.id.put_password_ed)
    EditText put_password_ed;
    @BindView(R.id.again_password_ed)
    EditText again_password_ed;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.sure_psd_tv)
    TextView sure_psd_tv;
    @BindView(R.id.sure_layout)
    LinearLayout sure_layout;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.keyboardPlace)
    LinearLayout keyboardPlace;
    /**
     * Set to this activity in `initView`. Toasts and the AppUtil lookups use it, so they rely on
     * `initView` having run.
     */
    private Context context;
    /**
     * Created in `initView`, used by the back and confirm handlers, and released and nulled in
     * `onDestroy`.
     */
    private SafeKeyboard safeKeyboard;

    @OnClick({ R.id.back_photo})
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields and the `@OnClick` handler from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initView() {
        context=this;
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // FLAG_SECURE stops screenshots and hides the window's content in the recent-apps view.
        // Passing the same value as the mask changes only that flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Each `putEditText` call registers one of the five input fields with the custom keyboard.
        safeKeyboard = new SafeKeyboard(this, keyboardPlace, R.layout.layout_keyboard_containor,
                R.id.safeKeyboardLetter, rlMain, llMain);
        safeKeyboard.putEditText(again_password_ed);
        safeKeyboard.putEditText(put_code_ed);
        safeKeyboard.putEditText(get_number_ed);
        safeKeyboard.putEditText(put_password_ed);
        safeKeyboard.putEditText(old_password_ed);
        String flag = getIntent().getStringExtra("flag");

        // `"1"` and `"2"` select the two title texts. A missing or any other value keeps the title
        // from the layout.
        if ("1".equals(flag)){
            textView.setText("修改密码");
        }else if ("2".equals(flag)){
            textView.setText("忘记密码");
        }
        updateTitleBg();
        initData();

    }
    @Override
    public void onBackPressed() {
        // While `stillNeedOptManually(false)` is true, Back only hides the custom keyboard and the
        // screen stays open.
        if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        // The null check covers a destroy before `initView` created the keyboard. Nulling the
        // field afterwards keeps a released keyboard from being reused.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }
    private void initData(){
        get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = get_number_ed.getText().toString().trim();
                // The number must first pass the 11-digit format check and then equal the number
                // from AppUtil. Only then is a code requested.
                if (isPhoneNumber(phoneNumber)){
                    String mobilePhone = AppUtil.getMobilePhone(context);
                    if (phoneNumber.equals(mobilePhone)){
                        getCodeModel(phoneNumber);
                    }else {
                        ToastUtils.showToast(context,"请输入用户绑定的手机号");
                    }

                }else {
                    ToastUtils.showToast(context,"请输入正确的手机号！");
                }

            }
        });
        sure_psd_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation, so any toast below is not covered by
                // it.
                if (safeKeyboard.stillNeedOptManually(false)) {
                    safeKeyboard.hideKeyboard();
                }
                String userId = AppUtil.getUserId(context);           /**用户ID**/
                String code = put_code_ed.getText().toString().trim();            /**手机验证码**/
                String phoneNumber = get_number_ed.getText().toString().trim();    /**手机号**/
                String content = old_password_ed.getText().toString().trim();    /**原密码**/
                String newPwd = put_password_ed.getText().toString().trim();    /**新密码**/
                String newPwdAgin = again_password_ed.getText().toString().trim();    /**再次输入的新密码**/
                // A missing code stops the handler here, before the password checks run.
                if (strIsNull(code)){
                    ToastUtils.showToast(context,"请输入验证码");
                    return;
                }
                // Checks run in order: empty field, mismatch, then the letter/digit rule. For
                // example, `"Ab12"` and `"Ab13"` show the mismatch message and are never sent.
                if (strIsNull(newPwd)||strIsNull(newPwdAgin)){
                    ToastUtils.showToast(context,"请输入新密码");
                }else if (!newPwd.equals(newPwdAgin)){
                    ToastUtils.showToast(context,"两次输入密码不一致，请重试！");
                }else {
                    // `newPwdAgin` equals `newPwd` at this point, so checking either one gives the
                    // same result.
                    boolean letterDigit = PwdCheckUtil.isLetterDigit(newPwdAgin);
                    if (letterDigit){
                        SurePsdData(userId, content, newPwd, phoneNumber, code);
                    }else {
                        ToastUtils.showToast(context,"新密码至少包含大小写字母及数字中的两种！");
                    }

                }
            }
        });
        againPassWordListener();
    }

    private void SurePsdData(String userId,String content, String newPwd, String phoneNumber, String code){
        try {
            // Both passwords use the same DesUtil key. Every `/` in the encrypted text is sent as
            // `@@@`, so `"x/y"` becomes `"x@@@y"`.
            String originPassword = DesUtil.encrypt(content, "YOUR_KEY").replace("/", "@@@");          /**原密码**/
            String newPassword = DesUtil.encrypt(newPwd, "YOUR_KEY").replace("/", "@@@");       /**新密码**/
            HttpReleaseManager.getInstance().getChangePassword(new BaseSubscriber<UpdatePsdrInfoModel>(new HttpOnNextListener<UpdatePsdrInfoModel>() {
                @Override
                public void onNext(UpdatePsdrInfoModel updatePasswordModel) {
                    // Loading is ended before the status is checked, so it ends on failure too. On
                    // status `"1"` the login screen is started while this activity stays in the
                    // back stack.
                    loadingFinished();
                    if ("1".equals(updatePasswordModel.getStatus())){
                        ToastUtils.showToast(context,"修改密码成功！");
                        Intent intent = new Intent(context, LoginNewActivity.class);
                        startActivity(intent);
                    }else {
                        // The server's message is shown when present; otherwise a default failure
                        // text is shown.
                        if (TextUtils.isEmpty(updatePasswordModel.getMsg())){
                            ToastUtils.showToast(context,"密码修改失败！");
                        }else {
                            ToastUtils.showToast(context,updatePasswordModel.getMsg());
                        }

                    }

                }
            }, this),userId,originPassword,newPassword,phoneNumber,code);
        }catch (Exception ex){
            // If encryption or building the request throws, nothing is sent and the user sees no
            // message; only the stack trace is printed.
            ex.printStackTrace();
        }
    }

    public void getCodeModel(String phone){
        HttpReleaseManager.getInstance().getCodeDatas(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
            @Override
            public void onNext(ExitUserInfoModel exitUserInfoModel) {
                loadingFinished();
                if ("1".equals(exitUserInfoModel.getStatus())){
                    // The countdown runs on the get-code view for 60000 ms in 1000 ms ticks, 60
                    // ticks over one minute. Each successful request starts a new timer.
                    CountDownTimerUtils mCountDownTimerUtils= new CountDownTimerUtils(get_code, 60000L, 1000L);
                    mCountDownTimerUtils.start();
                }else {
                    ToastUtils.showToast(context,"获取验证码异常！");
                }
            }
        }, this),phone);
    }

    /**
     * Sends `flag` to the login-flag endpoint. Status `"1"` takes the same success path as a
     * password change: a toast, then the login screen.
     */
    private void setLoginFlag(String flag){
        HttpReleaseManager.getInstance().getLoginFlagDatas(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
            @Override
            public void onNext(ExitUserInfoModel exitUserInfoModel) {
                loadingFinished();
                if ("1".equals(exitUserInfoModel.getStatus())){
                    ToastUtils.showToast(context,"修改密码成功！");
                    Intent intent = new Intent(context, LoginNewActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(context,"修改失败！");
                }
            }
        }, this),flag);
    }

    /**
     * 重输密码监听
     */
    private void againPassWordListener(){
        again_password_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pwdNew = put_password_ed.getText().toString().trim();
                String code = put_code_ed.getText().toString().trim();
                if(!strIsNull(code) && str_pwdNew.equals(s.toString())){
                    updateButtonBg();
                    sure_psd_tv.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    sure_layout.setBackgroundResource(R.drawable.sure_boder);
                    sure_psd_tv.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * 根据不同的类型 设置状态栏背景
     */
    private void updateTitleBg() {
        // The four farming scenes get orange backgrounds and the two school/home scenes get blue
        // ones. Tea, bamboo, homestay and allElectric change nothing here and keep the layout's
        // backgrounds.
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:        /**水产养殖**/
            case husbandry:         /**畜牧养殖**/
            case watering:          /**智慧灌溉**/
            case greenHouse:        /**设施农业**/
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                get_code.setBackgroundResource(R.drawable.boder_code_nomer_org);
                break;
            case smartSchool:       /*智慧校园*/
            case smartHome:
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_relalayout.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                get_code.setBackgroundResource(R.drawable.boder_code_nomer_blue);
                break;
            case tea:               /**智慧茶园**/
            case bamboo:            /*智慧竹局*/
            case homestay:          /**农家乐**/
            case allElectric:       /*全电智能*/
                break;
        }
    }

    /**
     * 根据不同的类型 设置确认按钮背景
     */
    private void updateButtonBg() {
        // Unlike the title, every listed scene gets an active style here: orange, the default
        // `sure_boder_sel`, or blue. This is the counterpart of the grey `sure_boder` set in the
        // watcher.
        SceneType sceneType = SceneTypeModel.getSceneType(context);
        switch (sceneType) {
            case aquaculture:        /**水产养殖**/
            case husbandry:         /**畜牧养殖**/
            case watering:          /**智慧灌溉**/
            case greenHouse:        /**设施农业**/
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel_org);
                break;
            case tea:               /**智慧茶园**/
            case bamboo:            /*智慧竹局*/
            case homestay:          /**农家乐**/
            case allElectric:       /*全电智能*/
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel);
                break;
            case smartSchool:       /*智慧校园*/
            case smartHome:
                sure_layout.setBackgroundResource(R.drawable.sure_boder_sel_blue);
                break;
        }

    }

    /**
     * 字符串为空判断
     */
    public static boolean strIsNull(String str){
        // Only null or `""` count as empty, so `"  "` does not. The callers trim before calling.
        if (str == null || "".equals(str))
            return true;
        else
            return false;
    }
    /**
     * 判断手机格式是否正确
     *
     * @param phoneCode 手机号码
     * @return 如果正确返回true,错误返回false
     */
    public static boolean isPhoneNumber(String phoneCode) {
        // Rejects an empty value, any length other than 11, or any non-digit. This digit loop also
        // means the commas inside the regex character classes can never match.
        boolean isValid = false;
        if (TextUtils.isEmpty(phoneCode)) {
            return isValid;
        }
        if (phoneCode.length() == 11) {
            for (int i = 0; i < 11; i++) {
                if (!PhoneNumberUtils.isISODigit(phoneCode.charAt(i))) {
                    isValid = false;
                    return isValid;
                }
            }
        } else {
            return isValid;
        }
        // Checks the prefix; the `134` branch looks ahead to forbid a following 9. For example,
        // `"13412345678"` matches, `"13490000000"` fails, and `"14612345678"` fails because `14`
        // must be followed by 5 or 7.
        String expression = "^((13[^4,\\D])|(134(?=[^9,\\D]))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$";
        CharSequence inputStr = phoneCode;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

}
