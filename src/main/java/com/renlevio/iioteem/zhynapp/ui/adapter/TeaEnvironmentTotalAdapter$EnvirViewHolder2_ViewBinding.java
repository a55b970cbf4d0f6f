/*
 * Applies the same binding scheme to EnvirViewHolder2, which has seven TextViews. The ids match
 * EnvirViewHolder1's, except that no air-title view is looked up. The constructor fills the
 * holder's fields from the row view, and unbind nulls them and then its own target, after which
 * another unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TeaEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding<T extends TeaEnvironmentTotalAdapter.EnvirViewHolder2> implements Unbinder {
  protected T target;

  @UiThread
  public TeaEnvironmentTotalAdapter$EnvirViewHolder2_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when the id is absent from the
    // row or is not a TextView.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvScene = null;
    target.tvTemper = null;
    target.tvPmTitle = null;
    target.tvPmValue = null;
    target.tvDampnessTitle = null;
    target.tvDampnessValue = null;
    target.tvAirType = null;

    // Clearing target last is what makes the null check above reject a repeated call.
    this.target = null;
  }
}
