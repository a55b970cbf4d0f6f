/*
 * Attaches the views of an UpdatePasswordActivity's layout to the activity's fields and routes
 * back-button clicks to its OnClick method, then undoes both in unbind. The constructor looks up
 * each view under source by id and assigns it straight into the target's package-visible fields.
 * The required-view helpers throw if an id is missing from the layout, so a layout change that
 * drops one of these ids fails when the screen opens, not later on first use. unbind must run at
 * most once per binding, after construction, on the main thread.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back_photo view so unbind can detach the click listener that was installed on it.
   */
  private View view2131230822;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // fake_statusbar_view is looked up as a plain View, so any widget type with that id is
    // accepted here.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.keyboardPlace = Utils.findRequiredViewAsType(source, R.id.keyboardPlace, "field 'keyboardPlace'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.put_code_ed = Utils.findRequiredViewAsType(source, R.id.put_code_ed, "field 'put_code_ed'", EditText.class);
    target.get_number_ed = Utils.findRequiredViewAsType(source, R.id.get_number_ed, "field 'get_number_ed'", EditText.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
    target.old_password_ed = Utils.findRequiredViewAsType(source, R.id.old_password_ed, "field 'old_password_ed'", EditText.class);
    target.put_password_ed = Utils.findRequiredViewAsType(source, R.id.put_password_ed, "field 'put_password_ed'", EditText.class);
    target.again_password_ed = Utils.findRequiredViewAsType(source, R.id.again_password_ed, "field 'again_password_ed'", EditText.class);
    target.sure_psd_tv = Utils.findRequiredViewAsType(source, R.id.sure_psd_tv, "field 'sure_psd_tv'", TextView.class);
    target.sure_layout = Utils.findRequiredViewAsType(source, R.id.sure_layout, "field 'sure_layout'", LinearLayout.class);
    // The "method 'OnClick'" text is used only to describe the binding in the error raised when
    // back_photo is absent.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap cannot call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than clearing the
    // fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.textView = null;
    target.llMain = null;
    target.tv6 = null;
    target.tv8 = null;
    target.keyboardPlace = null;
    target.rlMain = null;
    target.put_code_ed = null;
    target.get_number_ed = null;
    target.get_code = null;
    target.old_password_ed = null;
    target.put_password_ed = null;
    target.again_password_ed = null;
    target.sure_psd_tv = null;
    target.sure_layout = null;

    // Removing the listener drops the anonymous class's reference to target, so the back_photo
    // view no longer keeps the activity reachable.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    // Clearing target marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
