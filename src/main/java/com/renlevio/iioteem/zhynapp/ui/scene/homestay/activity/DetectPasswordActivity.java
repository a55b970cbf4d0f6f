/*
 * Shows a full-width, bottom-anchored six-digit PIN pad, collects the digits pressed on its
 * keypad, and verifies the complete code with the server. Each key press runs onClick, which maps
 * the button to a digit and calls flush. flush keeps the digit list and the six masked dots in
 * step; on the sixth digit it joins the digits and hands them to checkPassword. A right or wrong
 * code, a request error and a back press each end the activity with result code 11 and a "result"
 * extra of "1" or "0".
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.content.Intent;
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
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetectPasswordActivity extends HttpActivity implements View.OnClickListener {


    @BindView(R.id.verify_activity_keyboard)
    LinearLayout keyboard;
    @BindView(R.id.verify_activity_title)
    LinearLayout title;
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

    @BindView(R.id.verify_del_btn)
    ImageView del;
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
    @BindView(R.id.verify_0_btn)
    Button btn0;

    /**
     * Digits entered so far, oldest first. flush keeps the size between zero and six, and the size
     * equals the number of visible dots.
     */
    private List<Integer> nums = new ArrayList<>();

    private boolean passwordTF = false;
    private String page;

    @Override
    protected void initView() {
        page=getIntent().getStringExtra("page");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window window = this.getWindow();
        // Clearing the decor padding and forcing match-parent size with bottom gravity lets the
        // pad span the whole screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为充满全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        //将设置好的属性set回去
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        int heightPiexels = dm2.heightPixels;
        int widthPiexels = dm2.widthPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) keyboard.getLayoutParams(); //取键盘当前的布局参数
        // Example: on a 1920-pixel-high screen the keypad becomes (int) 844.8 = 844 pixels high.
        linearParams.height = (int) (heightPiexels * 0.44);// 控件的高强制设成44%屏高
        keyboard.setLayoutParams(linearParams);

        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) title.getLayoutParams(); //取标题当前的布局参数
        // The title takes three quarters of the screen width and one fifth of its height, e.g. 810
        // by 384 on a 1080 by 1920 screen.
        linearParams1.width = widthPiexels * 3 / 4;
        linearParams1.height = heightPiexels / 5;
        title.setLayoutParams(linearParams1);

    }


    @Override
    @OnClick({R.id.verify_1_btn, R.id.verify_2_btn, R.id.verify_3_btn, R.id.verify_4_btn, R.id.verify_5_btn
        , R.id.verify_6_btn, R.id.verify_7_btn, R.id.verify_8_btn, R.id.verify_9_btn, R.id.verify_0_btn
        , R.id.verify_del_btn})
    public void onClick(View view) {
        // Each digit key passes its own digit. The delete key passes false, and its number
        // argument is ignored.
        switch (view.getId()) {
            case R.id.verify_del_btn:
                flush(false, 0);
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
            case R.id.verify_0_btn:
                flush(true, 0);
                break;
        }
    }


    /**
     * 刷新界面显示
     *
     * @param type true 密码位数加一  false 密码位数减一
     */
    private void flush(boolean type, int num) {
        if (type) {
            // Once six digits are held, further digit presses are ignored until the activity
            // finishes.
            if (nums.size() >= 6) {
                return;
            }
            nums.add(num);
            // The new size picks the dot to reveal, so dot n appears after the n-th digit.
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
                    String password = "";
                    // Digits are concatenated in order, so presses 0,1,2,3,4,5 give the string
                    // "012345", leading zero kept.
                    for (Integer num1 : nums) {
                        password = password + num1;
                    }
                    checkPassword(password);
                    break;
            }
        } else {
            // The dot is chosen from the size before removal, so this switch must run before the
            // remove below; on an empty list neither step changes anything.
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
            }
            if (nums.size() > 0) {
                nums.remove(nums.size() - 1);
            }

        }
    }


    private void checkPassword(String password) {
        String text = "";
        try {
            // The six-digit string is encrypted with DesUtil under a fixed key, and every "/" in
            // the output is replaced by "@@@" before it is sent.
            text = DesUtil.encrypt(password, "CHANGEME");
            text = text.replace("/", "@@@");
        } catch (Exception e) {

        }
        // The answer arrives through the subscriber, and loadingFinished runs in both the success
        // path and the error path before the activity closes.
        HttpReleaseManager.getInstance().verifyOperationPwd(text).compose(bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<VerifyModel>() {
            @Override
            public void onNext(VerifyModel model) {
                loadingFinished();
                // Only a status of exactly "1" counts as correct; any other status shows a toast
                // and returns result "0".
                if (model.getStatus().equals("1")) {//密码正确解锁
                    Intent intent = new Intent();
                    intent.putExtra("result", "1");
                    setResult(11, intent);
                    finish();
                } else {
                    ToastUtils.showToast(DetectPasswordActivity.this, "密码错误");
                    Intent intent = new Intent();
                    intent.putExtra("result", "0");
                    setResult(11, intent);
                    finish();
                }
            }

            @Override
            public void onError(String error) {
                // A failed request is handled like a wrong code and returns result "0".
                super.onError(error);
                loadingFinished();
                Intent intent = new Intent();
                intent.putExtra("result", "0");
                setResult(11, intent);
                finish();
            }
        }, this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }


    /**
     * Backing out returns result "0" with code 11 instead of cancelling, so the caller sees the
     * same result shape as for a wrong code.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("result", "0");
        setResult(11, intent);
        finish();
    }
}
