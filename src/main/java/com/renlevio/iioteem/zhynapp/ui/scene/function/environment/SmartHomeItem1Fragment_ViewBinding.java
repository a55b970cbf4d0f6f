/*
 * Binds the six views of a SmartHomeItem1Fragment by id into its fields and nulls them again on
 * unbind. Each lookup checks the view's class, so a missing id or a widget of another type fails
 * at construction rather than later. unbind may run only once per binding.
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

public class SmartHomeItem1Fragment_ViewBinding<T extends SmartHomeItem1Fragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  protected T target;

  @UiThread
  public SmartHomeItem1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when the id is missing or the view
    // has another class.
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
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTemper = null;
    target.tvTemperRange = null;
    target.llTemper = null;
    target.tvWaterValue = null;
    target.tvHummy = null;
    target.tvSmoke = null;

    // Clearing target here is what makes a repeated unbind detectable.
    this.target = null;
  }
}
