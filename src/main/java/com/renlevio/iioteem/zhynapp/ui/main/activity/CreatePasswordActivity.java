/*
 * Collects a six-digit operation password twice from an on-screen keypad and, when both entries
 * match, sends it encrypted to the server. Every key goes through OnClick to flush, which adds a
 * digit to or removes one from firstnums or secondnums depending on type, then redraws the six
 * cells. The sixth digit either moves type from FIRST to SECOND or, in SECOND, compares the two
 * lists. A match calls createPassword, whose "ok" reply shows a dialog that then closes the
 * screen. passwordTF, cleared only by that reply, decides in onDestroy whether the screen named by
 * the "page" extra is also closed.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.renlevio.iioteem.zhynapp.ui.model.CreatePasswordModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetSettingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.RoomStatusActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CreatePasswordActivity extends HttpActivity {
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
    @BindView(R.id.verify_activity_keyboard)
    LinearLayout keybord;

    /**
     * One dot per cell: flush shows dot N once N digits are held and hides it again when that
     * digit is deleted.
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

    @BindView(R.id.activity_verify_password_1_line)
    View line1;
    @BindView(R.id.activity_verify_password_2_line)
    View line2;
    @BindView(R.id.activity_verify_password_3_line)
    View line3;
    @BindView(R.id.activity_verify_password_4_line)
    View line4;
    @BindView(R.id.activity_verify_password_5_line)
    View line5;
    @BindView(R.id.activity_verify_password_6_line)
    View line6;

    /**
     * Cell backgrounds: the cell awaiting input uses create_password_bg and the others use
     * create_password_gray.
     */
    @BindView(R.id.activity_verify_rl1)
    RelativeLayout rl1;
    @BindView(R.id.activity_verify_rl2)
    RelativeLayout rl2;
    @BindView(R.id.activity_verify_rl3)
    RelativeLayout rl3;
    @BindView(R.id.activity_verify_rl4)
    RelativeLayout rl4;
    @BindView(R.id.activity_verify_rl5)
    RelativeLayout rl5;
    @BindView(R.id.activity_verify_rl6)
    RelativeLayout rl6;

    @BindView(R.id.password_title)
    TextView password_title;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    /**
     * Shown after the confirming entry differs from the first, and hidden again by the next digit
     * typed in the FIRST phase.
     */
    @BindView(R.id.password_mismatch)
    TextView password_mismatch;

    /**
     * Digits of the first entry and of the confirming entry, in typing order; flush keeps each
     * list at six digits or fewer.
     */
    private List<Integer> firstnums = new ArrayList<>();
    private List<Integer> secondnums = new ArrayList<>();
    /**
     * Stays true until the server answers "ok" to createPassword; onDestroy reads it to decide
     * whether to also close the settings screen that led here.
     */
    private boolean passwordTF = true;
    /**
     * Selects which list receives key presses: FIRST for the initial entry, SECOND for the
     * confirmation.
     */
    private Type type = Type.FIRST;

    private enum Type {
        FIRST, SECOND;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_password;
    }

    @Override
    protected void initView() {
    }

    /**
     * A single handler serves all ten digit keys, the delete key and the back icon.
     */
    @OnClick({R.id.verify_0_btn, R.id.verify_1_btn, R.id.verify_2_btn, R.id.verify_3_btn, R.id.verify_4_btn,
            R.id.verify_5_btn, R.id.verify_6_btn, R.id.verify_7_btn, R.id.verify_8_btn,
            R.id.verify_9_btn, R.id.verify_del_btn, R.id.back_photo})
    void OnClick(View view) {
        // Each digit key passes its value and the list for the current phase to flush with true;
        // the delete key passes false, and its digit argument is ignored.
        switch (view.getId()) {
            case R.id.verify_0_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 0);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 0);
                }
                break;
            case R.id.verify_1_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 1);
                    if (password_mismatch.getVisibility() == View.VISIBLE) {
                        password_mismatch.setVisibility(View.INVISIBLE);
                    }
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 1);
                }
                break;
            case R.id.verify_2_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 2);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 2);
                }
                break;
            case R.id.verify_3_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 3);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 3);
                }
                break;
            case R.id.verify_4_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 4);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 4);
                }
                break;
            case R.id.verify_5_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 5);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 5);
                }
                break;
            case R.id.verify_6_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 6);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 6);
                }
                break;
            case R.id.verify_7_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 7);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 7);
                }
                break;
            case R.id.verify_8_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 8);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 8);
                }
                break;
            case R.id.verify_9_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, true, 9);
                } else if (type == Type.SECOND) {
                    flush(secondnums, true, 9);
                }
                break;
            case R.id.verify_del_btn:
                if (type == Type.FIRST) {
                    flush(firstnums, false, 0);
                } else if (type == Type.SECOND) {
                    flush(secondnums, false, 0);
                }
                break;
            // The back icon leaves the same way as system back, through autoScenesFinish.
            case R.id.back_photo:
                autoScenesFinish();
                break;
        }
    }

    private void test() {
        HttpReleaseManager.getInstance().smartroomListMsg()
                .compose(this.<SmartroomListMsgModel>bindRecycler())
                .subscribe(new BaseSubscriber<SmartroomListMsgModel>(new HttpOnNextListener<SmartroomListMsgModel>() {

                    @Override
                    public void onNext(SmartroomListMsgModel rdZcModel) {
                        loadingFinished();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }

                }, this));
    }

    private void initData() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int h = dm.heightPixels;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) keybord.getLayoutParams();
        linearParams.height = (int) (h * 0.44);
        keybord.setLayoutParams(linearParams);
    }


    /**
     * Adds (TF true) or removes (TF false) one digit in nums and updates the cells to match.
     * Adding picks its visuals by the size after the add, and deleting picks them by the size
     * before the remove, so both refer to the same cell: typing a third digit fills cell 3, and a
     * delete right after clears cell 3.
     */
    private void flush(List<Integer> nums, boolean TF, int num) {
        if (TF) {
            // Once six digits are held, further digits are ignored; this matters after a matching
            // confirmation, when secondnums stays full while the request runs.
            if (nums.size() >= 6)
                return;
            // Typing again after a mismatch hides the mismatch message.
            if (type == Type.FIRST)
                password_mismatch.setVisibility(View.INVISIBLE);
            nums.add(num);
            // The size is between 1 and 6 here, because the guard above keeps it below six before
            // the add.
            switch (nums.size()) {
                case 1:
                    password1.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);

                    rl1.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    rl2.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    break;
                case 2:
                    password2.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    rl2.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    rl3.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    break;
                case 3:
                    password3.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    rl3.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    rl4.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));

                    break;
                case 4:
                    password4.setVisibility(View.VISIBLE);

                    line4.setVisibility(View.INVISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    rl4.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    rl5.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));

                    break;
                case 5:
                    password5.setVisibility(View.VISIBLE);

                    line5.setVisibility(View.INVISIBLE);
                    line6.setVisibility(View.VISIBLE);
                    rl5.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    rl6.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    break;
                // The sixth digit fills the last cell and leaves no cell marked as next.
                case 6:
                    password6.setVisibility(View.VISIBLE);
                    rl6.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    line6.setVisibility(View.INVISIBLE);
                    // The first entry is complete: firstnums is kept, secondnums is still empty,
                    // and reSet clears the cells so the confirmation starts again at cell 1.
                    if (type == Type.FIRST) {
                        type = Type.SECOND;
                        password_title.setText("再次输入密码");
                        reSet();
                    } else if (type == Type.SECOND) {
                        // List.equals compares the digits one by one in order, so 1,2,3,4,5,6
                        // against 1,2,3,4,6,5 counts as a mismatch and the flow starts over.
                        if (firstnums.equals(secondnums)) {
                            // The digits are joined as text, so 0,0,1,2,3,4 becomes "001234" and
                            // keeps its leading zeros.
                            String pwd = "";
                            for (int n : nums) {
                                pwd += n;
                            }
                            createPassword(pwd);
                        } else {
                            // On a mismatch, both entries are discarded and the flow returns to
                            // the first entry with the mismatch message shown.
                            type = Type.FIRST;
                            password_title.setText("设置密码");
                            password_mismatch.setVisibility(View.VISIBLE);
                            firstnums.clear();
                            secondnums.clear();
                            reSet();
                        }
                    }
                    break;
            }
        } else {
            switch (nums.size()) {
                case 1:
                    password1.setVisibility(View.INVISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    rl1.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    rl2.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    break;
                case 2:
                    password2.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    rl2.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    rl3.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    break;
                case 3:
                    password3.setVisibility(View.INVISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.INVISIBLE);
                    rl3.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    rl4.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    break;
                case 4:
                    password4.setVisibility(View.INVISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.INVISIBLE);
                    rl4.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    rl5.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));

                    break;
                case 5:
                    password5.setVisibility(View.INVISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    line6.setVisibility(View.INVISIBLE);
                    rl5.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    rl6.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
                    break;
                case 6:
                    password6.setVisibility(View.INVISIBLE);
                    line6.setVisibility(View.VISIBLE);
                    rl6.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
                    break;
            }
            // This guard makes a delete on an empty entry do nothing.
            if (nums.size() > 0)
                nums.remove(nums.size() - 1);
        }
    }

    private void createPassword(String pwd) {
        String encodePwd = "";
        try {
            encodePwd = DesUtil.encrypt(pwd, "YOUR_DES_KEY").replace("/", "@@@");
        } catch (Exception e) {
        }
        // The reply arrives in the listener below, and both onNext and onError call
        // loadingFinished.
        HttpReleaseManager.getInstance().settingOperationPwd(encodePwd)
                .compose(this.<CreatePasswordModel>bindRecycler())
                .subscribe(new BaseSubscriber<CreatePasswordModel>(new HttpOnNextListener<CreatePasswordModel>() {

                    @Override
                    public void onNext(CreatePasswordModel rdZcModel) {
                        loadingFinished();
                        // Only a reply message of "ok" counts as success; any other reply leaves
                        // passwordTF true and the screen open, holding a full second entry that
                        // accepts only deletes.
                        if (rdZcModel.getMsg().equals("ok")) {
                            showDialog();
                            // Clearing passwordTF stops onDestroy from closing the calling
                            // settings screen once the dialog finishes this one.
                            passwordTF = false;
                            AppUtil.putHasOperationPwd("0");
                            // the screens that lead here only check that "operation_pwd" is set
                            SharePreferencesUtils.put(CreatePasswordActivity.this, "operation_pwd", "1");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                    }

                }, this));
    }

    /**
     * Returns the six cells to their empty look, with cell 1 highlighted and its marker shown. The
     * digit lists are not touched, so callers clear them where needed.
     */
    private void reSet() {
        rl1.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_bg));
        rl2.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
        rl3.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
        rl4.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
        rl5.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
        rl6.setBackground(ContextCompat.getDrawable(this, R.drawable.create_password_gray));
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);
        line5.setVisibility(View.INVISIBLE);
        line6.setVisibility(View.INVISIBLE);
        password1.setVisibility(View.INVISIBLE);
        password2.setVisibility(View.INVISIBLE);
        password3.setVisibility(View.INVISIBLE);
        password4.setVisibility(View.INVISIBLE);
        password5.setVisibility(View.INVISIBLE);
        password6.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the success dialog as a square box half the screen width on each side; 1500 ms after
     * showing it, the dialog is dismissed and the screen is left through autoScenesFinish.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_password_bg);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);//取得窗口属性
        // Both sides use widthPixels, so a 1080-pixel-wide display gives a 540 by 540 box.
        relativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.5),
                (int) (displayMetrics.widthPixels * 0.5)));

        dialog.show();
        // The dialog is cancelable, but dismissing it early does not cancel this task, so the
        // screen still closes at the 1500 ms mark.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    autoScenesFinish();
                }
            }
        };

        Timer timer = new Timer();
        timer.schedule(task, 1500);
    }

    //关闭页面
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This block runs only when no password was accepted. The "page" extra picks which earlier
        // screen closes along with this one: "home" closes HomestayIntellignetSettingActivity and
        // "smart" closes RoomStatusActivity, while any other value, or none, closes nothing more.
        if (passwordTF) {
            String pageTag = getIntent().getStringExtra("page");
            // MineFragment2 opens this screen without a "page" extra
            switch (pageTag == null ? "" : pageTag) {
                case "home":
                    AppManager.finishActivity(HomestayIntellignetSettingActivity.class);
                    break;
                case "smart":
                    AppManager.finishActivity(RoomStatusActivity.class);
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through autoScenesFinish, so a "school" caller still receives its
        // result.
        autoScenesFinish();
    }

    private void autoScenesFinish() {
        // TextUtils.equals returns false for a missing extra, so only a caller that passed
        // "school" receives RESULT_OK. It gets that result on every exit path: success, the back
        // icon and system back.
        if (TextUtils.equals(getIntent().getStringExtra("page"), "school")) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
