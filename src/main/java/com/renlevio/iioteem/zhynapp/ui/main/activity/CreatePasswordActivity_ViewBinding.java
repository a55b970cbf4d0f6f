/*
 * Binds the views of a six-digit password-entry layout into fields of a CreatePasswordActivity and
 * sends clicks on the ten digit buttons, a back view and a delete view to the activity's single
 * OnClick method. The constructor looks up each view under the source root, casts it where the
 * target field is typed, and gives each clickable view a debouncing listener while keeping a
 * private reference to it. unbind undoes this: it nulls every target field, removes each listener,
 * and finally clears target. A binding can therefore be unbound only once, and a second call
 * throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class CreatePasswordActivity_ViewBinding<T extends CreatePasswordActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is set in the constructor and nulled at the end
   * of unbind, and that null is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * The twelve private View fields hold each view that gets a click listener, so unbind can detach
   * them. The back and delete views have no field on the target, so these references are the only
   * handles to them.
   */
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

  private View view2131230822;

  private View view2131232278;

  /**
   * Every lookup uses ButterKnife's findRequiredView, which throws when the id is absent from
   * source, and the quoted text names the field in that error. A layout missing any of these ids
   * fails here instead of leaving a null field on the activity.
   */
  @UiThread
  public CreatePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup so that one found view is cast into the target field,
    // stored for unbind and given its listener.
    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // findRequiredViewAsType also throws if the view found is not of the stated class, such as a
    // keyboard id that is not a LinearLayout.
    target.keybord = Utils.findRequiredViewAsType(source, R.id.verify_activity_keyboard, "field 'keybord'", LinearLayout.class);
    target.password_title = Utils.findRequiredViewAsType(source, R.id.password_title, "field 'password_title'", TextView.class);
    target.password_mismatch = Utils.findRequiredViewAsType(source, R.id.password_mismatch, "field 'password_mismatch'", TextView.class);
    // Three parallel sets of six, numbered 1 to 6: image, container and line views, each bound
    // from its own id.
    target.password1 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_1, "field 'password1'", ImageView.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_2, "field 'password2'", ImageView.class);
    target.password3 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_3, "field 'password3'", ImageView.class);
    target.password4 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_4, "field 'password4'", ImageView.class);
    target.password5 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_5, "field 'password5'", ImageView.class);
    target.password6 = Utils.findRequiredViewAsType(source, R.id.activity_verify_password_6, "field 'password6'", ImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl5, "field 'rl5'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.activity_verify_rl6, "field 'rl6'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.activity_verify_password_1_line, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.activity_verify_password_2_line, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.activity_verify_password_3_line, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.activity_verify_password_4_line, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.activity_verify_password_5_line, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.activity_verify_password_6_line, "field 'line6'");
    // Traced for the 1 key: the view is found, cast to Button (throwing if it is another type),
    // kept in view2131232266 for unbind, then given a listener; each digit key from 2 to 0 repeats
    // these steps with its own ids.
    view = Utils.findRequiredView(source, R.id.verify_1_btn, "field 'btn1' and method 'OnClick'");
    target.btn1 = Utils.castView(view, R.id.verify_1_btn, "field 'btn1'", Button.class);
    view2131232266 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances and
    // re-enables it by a post after each click. Two taps landing before that post runs, even on
    // different keys, produce one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so that view is the only
        // thing OnClick has to tell the twelve sources apart.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_2_btn, "field 'btn2' and method 'OnClick'");
    target.btn2 = Utils.castView(view, R.id.verify_2_btn, "field 'btn2'", Button.class);
    view2131232267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_3_btn, "field 'btn3' and method 'OnClick'");
    target.btn3 = Utils.castView(view, R.id.verify_3_btn, "field 'btn3'", Button.class);
    view2131232268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_4_btn, "field 'btn4' and method 'OnClick'");
    target.btn4 = Utils.castView(view, R.id.verify_4_btn, "field 'btn4'", Button.class);
    view2131232269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_5_btn, "field 'btn5' and method 'OnClick'");
    target.btn5 = Utils.castView(view, R.id.verify_5_btn, "field 'btn5'", Button.class);
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_6_btn, "field 'btn6' and method 'OnClick'");
    target.btn6 = Utils.castView(view, R.id.verify_6_btn, "field 'btn6'", Button.class);
    view2131232271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_7_btn, "field 'btn7' and method 'OnClick'");
    target.btn7 = Utils.castView(view, R.id.verify_7_btn, "field 'btn7'", Button.class);
    view2131232272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_8_btn, "field 'btn8' and method 'OnClick'");
    target.btn8 = Utils.castView(view, R.id.verify_8_btn, "field 'btn8'", Button.class);
    view2131232273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_9_btn, "field 'btn9' and method 'OnClick'");
    target.btn9 = Utils.castView(view, R.id.verify_9_btn, "field 'btn9'", Button.class);
    view2131232274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The 0 key is bound after 9 but otherwise follows the same find, cast, store and listen steps
    // as the other digits.
    view = Utils.findRequiredView(source, R.id.verify_0_btn, "field 'btn0' and method 'OnClick'");
    target.btn0 = Utils.castView(view, R.id.verify_0_btn, "field 'btn0'", Button.class);
    view2131232265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Back and delete get only a listener, with no cast and no target field, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_del_btn, "method 'OnClick'");
    view2131232278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field once into a local and rejects the call when it is already null, which is the
    // state a finished unbind leaves.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's view references; code that reads them after
    // unbind gets null.
    target.vFakeStatusbar = null;
    target.keybord = null;
    target.password_title = null;
    target.password_mismatch = null;
    target.password1 = null;
    target.password2 = null;
    target.password3 = null;
    target.password4 = null;
    target.password5 = null;
    target.password6 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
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

    // Each anonymous listener captured target, so detaching it from its view releases that hold on
    // the activity. The private references are used because back and delete cannot be reached
    // through target.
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
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131232278.setOnClickListener(null);
    view2131232278 = null;

    // Cleared last, after all views are released; from here any further unbind call hits the null
    // check above.
    this.target = null;
  }
}
