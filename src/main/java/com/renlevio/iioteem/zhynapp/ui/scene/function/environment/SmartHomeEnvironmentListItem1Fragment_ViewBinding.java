/*
 * Looks up the eleven views of a SmartHomeEnvironmentListItem1Fragment by id and stores them in
 * its fields, then clears them on unbind. Each lookup checks the view's class against the field's
 * type, so a layout with a missing id or a mismatched widget fails during construction. After
 * unbind these fields are null, and the fragment's posted visibility tasks test for that before
 * touching them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class SmartHomeEnvironmentListItem1Fragment_ViewBinding<T extends SmartHomeEnvironmentListItem1Fragment> implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  protected T target;

  @UiThread
  public SmartHomeEnvironmentListItem1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the exception raised when the view is absent or has the
    // wrong class.
    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", NumberAnimTextView.class);
    target.tvDampness = Utils.findRequiredViewAsType(source, R.id.tv_dampness, "field 'tvDampness'", NumberAnimTextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", NumberAnimTextView.class);
    target.tvPmType = Utils.findRequiredViewAsType(source, R.id.tv_pm_type, "field 'tvPmType'", TextView.class);
    target.tvTemperRange = Utils.findRequiredViewAsType(source, R.id.tv_temper_range, "field 'tvTemperRange'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvIlluName = Utils.findRequiredViewAsType(source, R.id.tv_illu_name, "field 'tvIlluName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pvDampness = null;
    target.pvPm = null;
    target.tvTemper = null;
    target.tvDampness = null;
    target.tvPm = null;
    target.tvPmType = null;
    target.tvTemperRange = null;
    target.ivImg = null;
    target.tvWeatherType = null;
    target.tvCountryName = null;
    target.tvIlluName = null;

    // Clearing target is what lets a repeated unbind be detected by the check above.
    this.target = null;
  }
}
