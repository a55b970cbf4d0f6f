/*
 * ButterKnife binding for OperatingPasswordActivity. The constructor looks up each required view
 * in source, assigns it to the activity's package-visible field, and wires back_photo to the
 * activity's OnClick. unbind reverses this: it nulls every bound field, detaches the click
 * listener, and clears target. A second unbind throws.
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

public class OperatingPasswordActivity_ViewBinding<T extends OperatingPasswordActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it and uses null as its "already unbound"
   * marker.
   */
  protected T target;

  /**
   * Holds the back_photo view so that unbind can remove its click listener.
   */
  private View view2131230822;

  @UiThread
  public OperatingPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.keyboardPlace = Utils.findRequiredViewAsType(source, R.id.keyboardPlace, "field 'keyboardPlace'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.old_password_ed = Utils.findRequiredViewAsType(source, R.id.old_password_ed, "field 'old_password_ed'", EditText.class);
    target.put_password_ed = Utils.findRequiredViewAsType(source, R.id.put_password_ed, "field 'put_password_ed'", EditText.class);
    target.again_password_ed = Utils.findRequiredViewAsType(source, R.id.again_password_ed, "field 'again_password_ed'", EditText.class);
    target.sure_psd_tv = Utils.findRequiredViewAsType(source, R.id.sure_psd_tv, "field 'sure_psd_tv'", TextView.class);
    target.sure_layout = Utils.findRequiredViewAsType(source, R.id.sure_layout, "field 'sure_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    // The debouncing listener drops a rapid repeat click before forwarding it to OnClick.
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
    T target = this.target;
    // Calling unbind a second time fails here instead of nulling fields on an already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llMain = null;
    target.keyboardPlace = null;
    target.rlMain = null;
    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.old_password_ed = null;
    target.put_password_ed = null;
    target.again_password_ed = null;
    target.sure_psd_tv = null;
    target.sure_layout = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
