/*
 * Links the six view fields of SubstationNoSmokeFragment to views found by id inside a source
 * view, and clears them again on unbind. The constructor looks up each id and checks its type.
 * unbind nulls every field and drops its own target, so the instance can be unbound once only.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

/**
 * The type parameter allows any subclass of the fragment to reuse this binding.
 */
public class SubstationNoSmokeFragment_ViewBinding<T extends SubstationNoSmokeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SubstationNoSmokeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted field name appears in the error message.
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", NumberAnimTextView.class);
    target.tvTemperRange = Utils.findRequiredViewAsType(source, R.id.tv_temper_range, "field 'tvTemperRange'", TextView.class);
    target.llTemper = Utils.findRequiredViewAsType(source, R.id.ll_temper, "field 'llTemper'", LinearLayout.class);
    target.tvWaterValue = Utils.findRequiredViewAsType(source, R.id.tv_water_value, "field 'tvWaterValue'", TextView.class);
    target.tvHummy = Utils.findRequiredViewAsType(source, R.id.tv_hummy, "field 'tvHummy'", TextView.class);
    target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the previous call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTemper = null;
    target.tvTemperRange = null;
    target.llTemper = null;
    target.tvWaterValue = null;
    target.tvHummy = null;
    target.tvSmoke = null;

    // Dropping the target marks this binding as spent and releases the fragment reference.
    this.target = null;
  }
}
