/*
 * Fills the eight TextView fields of an EnvirViewHolder1 from its item view, and clears them again
 * on request. The constructor looks up each view by id inside source and writes it straight into
 * the holder. A layout that lacks one of these ids, or has another widget type there, therefore
 * fails as soon as the holder is built. unbind nulls the same eight fields and drops the holder
 * reference, and it may run only once per instance.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AquacultureEnvironmentTotalAdapter$EnvirViewHolder1_ViewBinding<T extends AquacultureEnvironmentTotalAdapter.EnvirViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public AquacultureEnvironmentTotalAdapter$EnvirViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the lookup fails.
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
    target.tvPmTitle = Utils.findRequiredViewAsType(source, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
    target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
    target.tvDampnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
    target.tvDampnessValue = Utils.findRequiredViewAsType(source, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
    target.tvAirType = Utils.findRequiredViewAsType(source, R.id.tv_air_type, "field 'tvAirType'", TextView.class);
    target.tvAirTitle = Utils.findRequiredViewAsType(source, R.id.tv_air_title, "field 'tvAirTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call stops here.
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
