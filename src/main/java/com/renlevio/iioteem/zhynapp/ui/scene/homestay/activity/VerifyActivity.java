/*
 * Shows a six-digit PIN pad in a window that fills the screen with bottom gravity, collects the
 * digits tapped on it and sends the finished code to the server for checking. Digit and delete
 * taps go through onClick to flush, which keeps the entered digits in nums and shows or hides one
 * dot per digit. The sixth digit triggers checkPassword. checkPassword encrypts the code, calls
 * verifyOperationPwd and finishes the activity whatever the reply, recording the outcome in
 * passwordTF. onDestroy then reads passwordTF and the page extra to decide whether to close the
 * screen that opened this one as well.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.VerifyModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetSettingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.RoomStatusActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VerifyActivity extends HttpActivity implements View.OnClickListener {

    /**
     * Six dot indicators; flush makes the first n visible once n digits have been entered.
     */
    @BindView(R.id.activity_verify_password_1)
    ImageView password1;
    @BindView(R.id.activity_verify_password_2)
    ImageView password2;
    @BindView(R.id.activity_verify_password_3)
    ImageView password3;
    @BindView(R.id.activity_verify_password_4)
    ImageView password4;
    @BindView(R.id.activity_verify_password_5)
    ImageView password5;
    @BindView(R.id.activity_verify_password_6)
    ImageView password6;
    /**
     * Keypad container whose height initView sets from the screen height.
     */
    @BindView(R.id.verify_activity_keyboard)
    LinearLayout keyboard;
    /**
     * Header block that initView sizes to three quarters of the screen width and a fifth of its
     * height.
     */
    @BindView(R.id.verify_activity_title)
    LinearLayout title;

    @BindView(R.id.verify_del_btn)
    ImageView del;
    @BindView(R.id.verify_0_btn)
    Button btn0;
    @BindView(R.id.verify_1_btn)
    Button btn1;
    @BindView(R.id.verify_2_btn)
    Button btn2;
    @BindView(R.id.verify_3_btn)
    Button btn3;
    @BindView(R.id.verify_4_btn)
    Button btn4;
    @BindView(R.id.verify_5_btn)
    Button btn5;
    @BindView(R.id.verify_6_btn)
    Button btn6;
    @BindView(R.id.verify_7_btn)
    Button btn7;
    @BindView(R.id.verify_8_btn)
    Button btn8;
    @BindView(R.id.verify_9_btn)
    Button btn9;

    /**
     * Intent extra "page"; onDestroy matches it against "home", "school" and "smart" to pick which
     * screen to close.
     */
    private String page;
    /**
     * Digits entered so far, oldest first; flush keeps its size between 0 and 6.
     */
    private List<Integer> nums = new ArrayList<>();
    /**
     * Starts true and becomes false only when the server answers status "1", so leaving any other
     * way, including before a code is sent, makes onDestroy close the calling screen.
     */
    private boolean passwordTF = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {
        page = this.getIntent().getStringExtra("page");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = this.getWindow();
        // Removes the decor padding and stretches the window to match the parent in both
        // directions with bottom gravity, so the layout can use the whole screen.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int heightPixels = mDisplayMetrics .heightPixels;
        int widthPixels = mDisplayMetrics.widthPixels;

        // Keypad height is 44% of the screen height, truncated: a 1920-pixel-high screen gives
        // (int)(1920*0.44) = 844.
        LinearLayout.LayoutParams keyboardParams = (LinearLayout.LayoutParams) keyboard.getLayoutParams();
        keyboardParams.height = (int)((heightPixels)*0.44);
        keyboard.setLayoutParams(keyboardParams);

        // Width is widthPixels*3 in int arithmetic, then divided by 4.0; height is
        // heightPixels/5.0. On a 1080x1920 screen that gives 810 by 384.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        titleParams.width = (int)((widthPixels)*3/4.0);
        titleParams.height = (int)((heightPixels)/5.0);
        title.setLayoutParams(titleParams);
    }

    /**
     * All ten digit buttons and the delete icon land here. The view id picks the digit passed to
     * flush. Delete calls flush with add false, which ignores the digit.
     */
    @OnClick({R.id.verify_del_btn, R.id.verify_0_btn, R.id.verify_1_btn, R.id.verify_2_btn, R.id.verify_3_btn,
            R.id.verify_4_btn, R.id.verify_5_btn,R.id.verify_6_btn,R.id.verify_7_btn,R.id.verify_8_btn,R.id.verify_9_btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_0_btn:
                flush(true, 0);
                break;
            case R.id.verify_1_btn:
                flush(true, 1);
                break;
            case R.id.verify_2_btn:
                flush(true, 2);
                break;
            case R.id.verify_3_btn:
                flush(true, 3);
                break;
            case R.id.verify_4_btn:
                flush(true, 4);
                break;
            case R.id.verify_5_btn:
                flush(true, 5);
                break;
            case R.id.verify_6_btn:
                flush(true, 6);
                break;
            case R.id.verify_7_btn:
                flush(true, 7);
                break;
            case R.id.verify_8_btn:
                flush(true, 8);
                break;
            case R.id.verify_9_btn:
                flush(true, 9);
                break;
            case R.id.verify_del_btn:
                flush(false, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Adds a digit (add true) or removes the last one (add false), keeping the row of dots in step
     * with nums.
     */
    private void flush(boolean add, int integer) {
        if (add) {
            // Once six digits are held, further digits are dropped until delete removes one.
            if (nums.size() >= 6) {
                return;
            }
            nums.add(integer);
            // The new size says which dot to reveal: after the third digit, password3 becomes
            // visible.
            switch (nums.size()) {
                case 1:
                    password1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    password2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    password3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    password4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    password5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    password6.setVisibility(View.VISIBLE);
                    // Joins the digits in entry order, so taps 1,2,0,4,5,6 give "120456"; each
                    // Integer is appended as text, so a leading 0 is kept.
                    String str = "";
                    for(Integer i : nums) {
                        str += i;
                    }
                    checkPassword(str);
                    break;
                default:
                    break;
            }
        } else {
            // The dot to hide is chosen from the size before removal: with four digits, password4
            // is hidden and then the fourth digit is removed.
            switch (nums.size()) {
                case 1:
                    password1.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    password2.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    password3.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    password4.setVisibility(View.INVISIBLE);
                    break;
                case 5:
                    password5.setVisibility(View.INVISIBLE);
                    break;
                case 6:
                    password6.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            // Delete on an empty list changes nothing.
            if (nums.size()>0) {
                nums.remove(nums.size() - 1);
            }
        }
    }

    /**
     * Encrypts the six-digit code with DesUtil and sends it through verifyOperationPwd. On any
     * reply or error it stops the loading state and finishes this activity.
     */
    private void checkPassword(String mPassword) {
        String desPassword = "";
        try {
            desPassword = DesUtil.encrypt(mPassword, "YOUR_DES_KEY");
            // Every "/" in the encrypted text becomes "@@@" before it is sent.
            desPassword = desPassword.replace("/","@@@");
        } catch (Exception e) {
        }
        // BaseSubscriber wraps the listener together with this activity; onNext receives the
        // parsed VerifyModel.
        HttpReleaseManager.getInstance().verifyOperationPwd(desPassword).compose(bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<VerifyModel>() {
            @Override
            public void onNext(VerifyModel verifyModel) {
                loadingFinished();
                // Only status "1" counts as verified; passwordTF false then lets onDestroy leave
                // the calling screen open.
                if (verifyModel.getStatus().equals("1")) {
                    passwordTF = false;
                    finish();
                } else {
                    ToastUtils.showToast(VerifyActivity.this, "密码错误");
                    passwordTF = true;
                    finish();
                }
            }

            // A failed request is handled like a wrong code: the base error handling runs, then
            // the activity finishes with passwordTF true.
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                loadingFinished();
                passwordTF = true;
                finish();
            }
        }, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When verification did not succeed, closes the screen named by page through AppManager. A
        // page value other than the three cases closes nothing extra.
        if(passwordTF) {
            switch (page) {
                case "home":
                    AppManager.finishActivity(HomestayIntellignetSettingActivity.class);
                    break;
                case "school":
                    AppManager.finishActivity(SchoolBuildingActivity.class);
                    break;
                case "smart":
                    AppManager.finishActivity(RoomStatusActivity.class);
                    break;
            }
        }
    }
}
