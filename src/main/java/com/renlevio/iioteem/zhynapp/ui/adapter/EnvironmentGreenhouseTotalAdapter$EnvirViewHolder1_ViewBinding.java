/*
 * Finds seven TextViews in a row view by resource id and stores them in the fields of an
 * EnvirViewHolder2, then sets those fields back to null on unbind. The constructor does all
 * lookups at once, and unbind may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class EnvironmentGreenhouseTotalAdapter$EnvirViewHolder1_ViewBinding<T extends EnvironmentGreenhouseTotalAdapter.EnvirViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentGreenhouseTotalAdapter$EnvirViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not a TextView;
    // the quoted field name goes into that message.
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvPmTitle = Utils.findRequiredViewAsType(source, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(source, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    target.tvAirTitle = Utils.findRequiredViewAsType(source, R.id.tv_air_title, "field 'tvAirTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target can only mean unbind already ran, so a repeat call is reported instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScene = null;
    target.tvTemper = null;
    target.tvPmTitle = null;
    target.tvPmValue = null;
    target.tvDampnessTitle = null;
    target.tvDampnessValue = null;
    target.tvAirType = null;
    target.tvAirTitle = null;

    // Clearing the reference marks this binding as finished and releases the holder.
    this.target = null;
  }
}
