/*
 * Shows a six-digit numeric keypad over a translucent backdrop and checks the entered digits with
 * the server. Each digit key or the delete key goes through onClick into flush, which keeps the
 * digits in nums and shows or hides one of six dot images. The sixth digit joins the list into a
 * string and hands it to checkPassword. checkPassword encrypts the string, sends it through
 * HttpReleaseManager, and reports a pass, a fail or a message to the listener set with
 * setOnCheckPasswordListenter. It clears the input on every outcome except a pass.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.password;

import android.graphics.Color;
import android.os.Bundle;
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
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.VerifyModel;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码验证Fragment
 */
public class VerifyFragment extends HttpFragment {

  @BindView(R.id.verify_activity_keyboard)
  LinearLayout keyboard;
  @BindView(R.id.verify_activity_title)
  LinearLayout title;
  @BindView(R.id.verify_activity_root_layout)
  LinearLayout mRootLayout;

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
  @BindView(R.id.verify_del_btn)
  ImageView del;

  /**
   * Receives the verification outcome. It may stay null, in which case results and messages are
   * skipped.
   */
  private OnCheckPasswordListenter mListenter;

  /**
   * Stores page in the arguments bundle so it survives the fragment being recreated; onCreate
   * reads it back.
   */
  public static VerifyFragment newInstance(String page) {
    VerifyFragment fragment = new VerifyFragment();
    Bundle bundle = new Bundle();
    bundle.putString("page", page);
    fragment.setArguments(bundle);
    return fragment;
  }

  private String page;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are absent when the fragment is built with the constructor instead of newInstance,
    // which leaves page null.
    if (getArguments() != null) {
      page = getArguments().getString("page");
    }
  }

  private boolean passwordTF = true;

  /**
   * Holds the entered digits in order, at most six. Its size decides which dot image flush shows
   * or hides.
   */
  private List<Integer> nums = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_verify;
  }

  /**
   * Makes the host activity's window fill the screen with no decor padding. It then sizes the
   * keypad to 0.44 of the screen height, and the title area to three quarters of the width and a
   * fifth of the height. For example, on a 1080x1920 screen the keypad is 844 px tall and the
   * title area is 810x384 px.
   */
  @Override protected void initView() {
    mRootLayout.setBackgroundColor(Color.parseColor("#66000000"));

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    final Window window = getActivity().getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    wlp.gravity = Gravity.BOTTOM;
    window.setAttributes(wlp);
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    int screenHeight = metrics.heightPixels;
    int screenWidth = metrics.widthPixels;
    // These casts assume keyboard and title sit directly in a LinearLayout. A different parent
    // type would make them throw ClassCastException.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) keyboard.getLayoutParams();
    params.height = (int) (screenHeight * 0.44);
    keyboard.setLayoutParams(params);
    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) title.getLayoutParams();
    params2.width = screenWidth * 3 / 4;
    params2.height = screenHeight / 5;
    title.setLayoutParams(params2);
  }

  /**
   * Maps each button id to a digit for flush. The delete id passes add=false, and the 0 it passes
   * with it is ignored.
   */
  @OnClick({ R.id.verify_0_btn, R.id.verify_1_btn, R.id.verify_2_btn, R.id.verify_3_btn,
      R.id.verify_4_btn, R.id.verify_5_btn, R.id.verify_6_btn, R.id.verify_7_btn, R.id.verify_8_btn,
      R.id.verify_9_btn, R.id.verify_del_btn })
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
    }
  }

  /**
   * On add, the new size picks the dot to show, so keys 4, 0, 7 give nums [4,0,7] and show dots 1
   * to 3. On delete, the current size picks the dot to hide before the last digit is removed, so
   * [4,0,7] hides dot 3 and leaves [4,0]. When the list is empty, no case matches and nothing is
   * removed.
   */
  private void flush(boolean add, int num) {
    if (add) {
      // Once six digits are in, nums stays full until clear runs. Further digits do nothing while
      // a check is pending, and also after a pass.
      if (nums.size() >= 6) {
        return;
      }
      nums.add(num);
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
          // Concatenates the digits in entry order, so [1,2,3,4,5,6] gives "123456". Each digit is
          // one character, so the string is six characters long.
          for (int i : nums) {
            password += i;
          }
          //验证身份
          checkPassword(password);
          break;
      }
    } else {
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

  /**
   * Empties nums and hides all six dots, so the next entry starts again from dot 1.
   */
  private void clear() {
    if (nums != null && !nums.isEmpty()) {
      nums.clear();
    }
    password1.setVisibility(View.INVISIBLE);
    password2.setVisibility(View.INVISIBLE);
    password3.setVisibility(View.INVISIBLE);
    password4.setVisibility(View.INVISIBLE);
    password5.setVisibility(View.INVISIBLE);
    password6.setVisibility(View.INVISIBLE);
  }

  private void checkPassword(String key) {
    try {
      // Encrypts with DesUtil under a fixed key, then replaces each '/' in the result with "@@@"
      // before sending, so the value passed to the request contains no '/'.
      String data = DesUtil.encrypt(key, "DES_KEY_PLACEHOLDER").replace("/", "@@@");
      HttpReleaseManager.getInstance()
          .verifyOperationPwd(data)
          .compose(bindRecycler())
          .subscribe(new BaseSubscriber<VerifyModel>(new HttpOnNextListener<VerifyModel>() {
            // Only status "1" counts as a pass. Any other status reports false and resets the
            // input, while a pass leaves the six digits in place.
            @Override public void onNext(VerifyModel model) {
              loadingFinished();
              if (model.getStatus().equals("1")) {
                //成功
                if (mListenter != null) {
                  mListenter.onCheckPassword(true);
                }
              } else {
                if (mListenter != null) {
                  mListenter.onCheckPassword(false);
                }
                clear();
              }
            }

            // On a request failure, the listener gets a fixed message instead of a false result,
            // and the input is reset.
            @Override public void onError(String errors) {
              super.onError(errors);
              if (mListenter != null) {
                mListenter.onMsg("网络访问失败");
              }
              clear();
              loadingFinished();
            }
          }, this));
    } catch (Exception e) {
      // Reached when encryption or building the request throws straight away. Failures that happen
      // later arrive through onError instead.
      e.printStackTrace();
      if (mListenter != null) {
        mListenter.onMsg("密码验证失败");
      }
      clear();
    }
  }

  /**
   * The host implements this. onCheckPassword carries the server's pass or fail, and onMsg carries
   * a fixed text for encryption or request failures.
   */
  public interface OnCheckPasswordListenter {
    void onCheckPassword(boolean isPass);

    void onMsg(String msg);
  }

  public void setOnCheckPasswordListenter(OnCheckPasswordListenter listenter) {
    mListenter = listenter;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
