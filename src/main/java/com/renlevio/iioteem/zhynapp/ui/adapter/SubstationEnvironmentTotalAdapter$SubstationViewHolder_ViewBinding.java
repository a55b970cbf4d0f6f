/*
 * Binds the eight TextViews of SubstationEnvironmentTotalAdapter.SubstationViewHolder to views
 * found by id under the row's root view. They cover the scene name, the temperature and
 * title/value pairs for smoke, dampness and water. unbind nulls them all. The constructor runs
 * once per holder, and a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SubstationEnvironmentTotalAdapter$SubstationViewHolder_ViewBinding<T extends SubstationEnvironmentTotalAdapter.SubstationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubstationEnvironmentTotalAdapter$SubstationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description strings name the holder's @BindView fields for error messages.
    // findRequiredViewAsType throws if an id is absent from the inflated row or the view found is
    // not a TextView.
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvSmokeTitle = Utils.findRequiredViewAsType(source, R.id.tv_smoke_title, "field 'tvSmokeTitle'", TextView.class);
    target.tvSmokeValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_value, "field 'tvSmokeValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(source, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_water_title, "field 'tvWaterTitle'", TextView.class);
    target.tvWaterType = Utils.findRequiredViewAsType(source, R.id.tv_water_type, "field 'tvWaterType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so repeated unbinding fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScene = null;
    target.tvTemper = null;
    target.tvSmokeTitle = null;
    target.tvSmokeValue = null;
    target.tvDampnessTitle = null;
    target.tvDampnessValue = null;
    target.tvWaterTitle = null;
    target.tvWaterType = null;

    this.target = null;
  }
}
