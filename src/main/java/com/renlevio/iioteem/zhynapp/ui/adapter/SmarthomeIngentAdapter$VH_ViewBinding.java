/*
 * Binds the two TextViews of a SmarthomeIngentAdapter.VH to views found by resource id under the
 * row's root view, and clears them in unbind. The constructor must run before the fields are used,
 * and unbind can succeed only once.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmarthomeIngentAdapter$VH_ViewBinding<T extends SmarthomeIngentAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public SmarthomeIngentAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not a
    // TextView, so the inflated layout must hold both ids.
    target.inteligent_time_item = Utils.findRequiredViewAsType(source, R.id.inteligent_time_item, "field 'inteligent_time_item'", TextView.class);
    target.inteligent_msg_item = Utils.findRequiredViewAsType(source, R.id.inteligent_msg_item, "field 'inteligent_msg_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inteligent_time_item = null;
    target.inteligent_msg_item = null;

    this.target = null;
  }
}
