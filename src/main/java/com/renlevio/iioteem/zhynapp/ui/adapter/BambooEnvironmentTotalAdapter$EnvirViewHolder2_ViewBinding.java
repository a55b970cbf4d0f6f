/*
 * Links the seven text views of an EnvirViewHolder2 row to their ids in the row layout and later
 * clears them. It matches the EnvirViewHolder1 binding except that it has no air-title view, so
 * the layout it serves needs no tv_air_title id.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class BambooEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding<T extends BambooEnvironmentTotalAdapter.EnvirViewHolder2> implements Unbinder {
  protected T target;

  @UiThread
  public BambooEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view found is not a TextView.
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvPmTitle = Utils.findRequiredViewAsType(source, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(source, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvScene = null;
    target.tvTemper = null;
    target.tvPmTitle = null;
    target.tvPmValue = null;
    target.tvDampnessTitle = null;
    target.tvDampnessValue = null;
    target.tvAirType = null;

    this.target = null;
  }
}
