/*
 * Wires a VerifyFragment to its layout: the constructor looks up each view by resource ID under a
 * source view, stores it in the fragment's fields, and attaches click listeners to the delete and
 * ten digit buttons, all of which forward to the fragment's single onClick. The binding keeps the
 * fragment and the clickable views so that unbind can later null the fragment's view fields and
 * detach every listener. Construction must come first, and unbind may run only once afterwards.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class VerifyFragment_ViewBinding<T extends VerifyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each of the eleven ClickView fields holds the view that got a listener, so unbind can remove
   * the listener without repeating the lookups.
   */
  private View delClickView;

  private View btn1ClickView;

  private View btn2ClickView;

  private View btn3ClickView;

  private View btn4ClickView;

  private View btn5ClickView;

  private View btn6ClickView;

  private View btn7ClickView;

  private View btn8ClickView;

  private View btn9ClickView;

  private View btn0ClickView;

  /**
   * Lookups are scoped to source, so the IDs must exist under that view. Butter Knife's Utils
   * throws IllegalStateException if a required view is missing or has the wrong type, and puts the
   * quoted description in the message, so a layout mismatch fails here and not on first use.
   */
  @UiThread
  public VerifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. That is enough for views
    // that need no listener.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.verify_activity_root_layout, "field 'mRootLayout'", LinearLayout.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.verify_activity_keyboard, "field 'keyboard'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.verify_activity_title, "field 'title'", LinearLayout.class);
    // Lookup and cast are split here because the same uncast View is also kept as delClickView and
    // given the listener. The local view variable is reused for each clickable button.
    view = Utils.findRequiredView(source, R.id.verify_del_btn, "field 'del' and method 'onClick'");
    target.del = Utils.castView(view, R.id.verify_del_btn, "field 'del'", ImageView.class);
    delClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives before it re-enables itself on
    // the next main-thread post. Its flag is shared by all such listeners, so near-simultaneous
    // taps on two buttons yield one call. The clicked view is passed through so onClick can tell
    // the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The digit buttons 1 to 9 and then 0 repeat the delete button's pattern, so eleven views in
    // all call the same target.onClick.
    view = Utils.findRequiredView(source, R.id.verify_1_btn, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.verify_1_btn, "field 'btn1'", Button.class);
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_2_btn, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.verify_2_btn, "field 'btn2'", Button.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_3_btn, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.verify_3_btn, "field 'btn3'", Button.class);
    btn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_4_btn, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.verify_4_btn, "field 'btn4'", Button.class);
    btn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_5_btn, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.verify_5_btn, "field 'btn5'", Button.class);
    btn5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_6_btn, "field 'btn6' and method 'onClick'");
    target.btn6 = Utils.castView(view, R.id.verify_6_btn, "field 'btn6'", Button.class);
    btn6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_7_btn, "field 'btn7' and method 'onClick'");
    target.btn7 = Utils.castView(view, R.id.verify_7_btn, "field 'btn7'", Button.class);
    btn7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_8_btn, "field 'btn8' and method 'onClick'");
    target.btn8 = Utils.castView(view, R.id.verify_8_btn, "field 'btn8'", Button.class);
    btn8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_9_btn, "field 'btn9' and method 'onClick'");
    target.btn9 = Utils.castView(view, R.id.verify_9_btn, "field 'btn9'", Button.class);
    btn9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_0_btn, "field 'btn0' and method 'onClick'");
    target.btn0 = Utils.castView(view, R.id.verify_0_btn, "field 'btn0'", Button.class);
    btn0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six password indicators are only displayed, so they get no listener and no ClickView
    // field.
    target.password1 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_1, "field 'password1'", ImageView.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_2, "field 'password2'", ImageView.class);
    target.password3 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_3, "field 'password3'", ImageView.class);
    target.password4 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_4, "field 'password4'", ImageView.class);
    target.password5 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_5, "field 'password5'", ImageView.class);
    target.password6 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_6, "field 'password6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local first lets the check and the clearing work on one value. A
    // second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view references drops its hold on the view hierarchy once it is torn
    // down.
    target.mRootLayout = null;
    target.keyboard = null;
    target.title = null;
    target.del = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btn0 = null;
    target.password1 = null;
    target.password2 = null;
    target.password3 = null;
    target.password4 = null;
    target.password5 = null;
    target.password6 = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds target. Without this, a view that outlives the binding would keep the fragment
    // reachable.
    delClickView.setOnClickListener(null);
    delClickView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    btn4ClickView.setOnClickListener(null);
    btn4ClickView = null;
    btn5ClickView.setOnClickListener(null);
    btn5ClickView = null;
    btn6ClickView.setOnClickListener(null);
    btn6ClickView = null;
    btn7ClickView.setOnClickListener(null);
    btn7ClickView = null;
    btn8ClickView.setOnClickListener(null);
    btn8ClickView = null;
    btn9ClickView.setOnClickListener(null);
    btn9ClickView = null;
    btn0ClickView.setOnClickListener(null);
    btn0ClickView = null;

    // Cleared last, after every other step has succeeded, so a later call hits the
    // IllegalStateException check above.
    this.target = null;
  }
}
