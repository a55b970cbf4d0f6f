/*
 * Finds the integration row's time and message TextViews inside a given view and stores them on
 * the holder, then clears them on unbind. The constructor fills the fields, and unbind nulls them
 * and the target, so calling unbind a second time throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomeStayIntelligentIntegrationMainAdapter$VH_ViewBinding<T extends HomeStayIntelligentIntegrationMainAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public HomeStayIntelligentIntegrationMainAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout without these ids or with another view type fails
    // here and not later during binding.
    target.inteligent_time_item = Utils.findRequiredViewAsType(source, R.id.inteligent_time_item, "field 'inteligent_time_item'", TextView.class);
    target.inteligent_msg_item = Utils.findRequiredViewAsType(source, R.id.inteligent_msg_item, "field 'inteligent_msg_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the cleared state is guarded instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inteligent_time_item = null;
    target.inteligent_msg_item = null;

    this.target = null;
  }
}
