/*
 * Butter Knife binding for MineInfoActivity. The constructor looks up each annotated view in
 * source by id and assigns it to the activity's fields. It also wires back_photo to OnClick
 * through a DebouncingOnClickListener, which ignores rapid repeat taps. unbind undoes this and can
 * succeed only once.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back_photo view so unbind can remove the click listener set on it.
   */
  private View view2131230822;

  @UiThread
  public MineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the AsType variants also check the
    // view's class, and the quoted field name appears in the error.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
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
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.textView = null;
    target.name_tv = null;
    target.phone_tv = null;
    target.address_tv = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
