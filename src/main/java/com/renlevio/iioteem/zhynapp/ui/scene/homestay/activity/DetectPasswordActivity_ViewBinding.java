/*
 * Wires the PIN pad screen's views into the activity's fields and routes clicks from the ten digit
 * keys and the delete key to its onClick. The constructor looks up each view and stores it in the
 * target. For each clickable view it also keeps the view in a field of its own, so unbind can
 * later detach that view's listener. unbind then clears every field and reference.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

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

/**
 * Holds the target from construction until unbind; a null target marks the bindings as cleared.
 */
public class DetectPasswordActivity_ViewBinding<T extends DetectPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * These eleven fields hold the clickable views (the delete key and digit keys 1 to 9 and 0) only
   * so that unbind can remove their listeners.
   */
  private View view2131232278;

  private View view2131232266;

  private View view2131232267;

  private View view2131232268;

  private View view2131232269;

  private View view2131232270;

  private View view2131232271;

  private View view2131232272;

  private View view2131232273;

  private View view2131232274;

  private View view2131232265;

  @UiThread
  public DetectPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Shared scratch variable: each clickable view is looked up into it, cast for its field,
    // saved, and given its listener before the next lookup reuses it.
    View view;
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.verify_activity_keyboard, "field 'keyboard'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.verify_activity_title, "field 'title'", LinearLayout.class);
    // The lookup fails, with a message naming both the field and the method, if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.verify_del_btn, "field 'del' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with the field name otherwise.
    target.del = Utils.castView(view, R.id.verify_del_btn, "field 'del'", ImageView.class);
    view2131232278 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. It
    // then calls the activity's onClick with the pressed view, which onClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each digit key follows the same four steps: look up, cast to Button, store, and attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.verify_1_btn, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.verify_1_btn, "field 'btn1'", Button.class);
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_2_btn, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.verify_2_btn, "field 'btn2'", Button.class);
    view2131232267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_3_btn, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.verify_3_btn, "field 'btn3'", Button.class);
    view2131232268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_4_btn, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.verify_4_btn, "field 'btn4'", Button.class);
    view2131232269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_5_btn, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.verify_5_btn, "field 'btn5'", Button.class);
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_6_btn, "field 'btn6' and method 'onClick'");
    target.btn6 = Utils.castView(view, R.id.verify_6_btn, "field 'btn6'", Button.class);
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_7_btn, "field 'btn7' and method 'onClick'");
    target.btn7 = Utils.castView(view, R.id.verify_7_btn, "field 'btn7'", Button.class);
    view2131232272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_8_btn, "field 'btn8' and method 'onClick'");
    target.btn8 = Utils.castView(view, R.id.verify_8_btn, "field 'btn8'", Button.class);
    view2131232273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_9_btn, "field 'btn9' and method 'onClick'");
    target.btn9 = Utils.castView(view, R.id.verify_9_btn, "field 'btn9'", Button.class);
    view2131232274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The zero key is bound last, but onClick tells keys apart by id, so binding order does not
    // affect the digit sent.
    view = Utils.findRequiredView(source, R.id.verify_0_btn, "field 'btn0' and method 'onClick'");
    target.btn0 = Utils.castView(view, R.id.verify_0_btn, "field 'btn0'", Button.class);
    view2131232265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six mask dots are plain required lookups with no listener, so they need no saved view.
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
    // A second call throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views.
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

    // Each saved view has its listener removed before the reference is dropped, so the listener no
    // longer points at the activity.
    view2131232278.setOnClickListener(null);
    view2131232278 = null;
    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131232267.setOnClickListener(null);
    view2131232267 = null;
    view2131232268.setOnClickListener(null);
    view2131232268 = null;
    view2131232269.setOnClickListener(null);
    view2131232269 = null;
    view2131232270.setOnClickListener(null);
    view2131232270 = null;
    view2131232271.setOnClickListener(null);
    view2131232271 = null;
    view2131232272.setOnClickListener(null);
    view2131232272 = null;
    view2131232273.setOnClickListener(null);
    view2131232273 = null;
    view2131232274.setOnClickListener(null);
    view2131232274 = null;
    view2131232265.setOnClickListener(null);
    view2131232265 = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
