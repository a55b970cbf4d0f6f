/*
 * Binds the seven TextViews of a SmartHome2EnvirViewHolder row and releases them in unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * plus _ViewBinding. The ids match the EnvirViewHolder binding, but they are looked up in the
 * type-1 row layout.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class EnvironmentTotalAdapter$SmartHome2EnvirViewHolder_ViewBinding<T extends EnvironmentTotalAdapter.SmartHome2EnvirViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentTotalAdapter$SmartHome2EnvirViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    // Throws if that layout lacks the id or the view is not a TextView. The quoted string names
    // the field in the error.
    target.tvScene = Utils.findRequiredViewAsType(view, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(view, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvPmTitle = Utils.findRequiredViewAsType(view, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(view, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(view, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(view, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(view, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so repeat calls fail here.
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
