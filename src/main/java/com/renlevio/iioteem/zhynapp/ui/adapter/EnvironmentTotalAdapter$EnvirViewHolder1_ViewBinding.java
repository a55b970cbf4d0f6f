/*
 * Binds the eight TextViews of an EnvirViewHolder1 row. The constructor looks up each id in the
 * row view and stores the view in the holder's matching field. unbind clears those fields and
 * drops the holder. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary class name plus _ViewBinding, so the two names must stay matched.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class EnvironmentTotalAdapter$EnvirViewHolder1_ViewBinding<T extends EnvironmentTotalAdapter.EnvirViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentTotalAdapter$EnvirViewHolder1_ViewBinding(T target, View view) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView. The
    // quoted string names the field in that error.
    target.tvScene = Utils.findRequiredViewAsType(view, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(view, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvPmTitle = Utils.findRequiredViewAsType(view, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(view, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(view, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(view, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(view, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    // tv_air_title is bound only for this holder type, so only the type-0 row layout must contain
    // it.
    target.tvAirTitle = Utils.findRequiredViewAsType(view, R.id.tv_air_title, "field 'tvAirTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScene = null;
    target.tvTemper = null;
    target.tvPmTitle = null;
    target.tvPmValue = null;
    target.tvDampnessTitle = null;
    target.tvDampnessValue = null;
    target.tvAirType = null;
    target.tvAirTitle = null;

    this.target = null;
  }
}
