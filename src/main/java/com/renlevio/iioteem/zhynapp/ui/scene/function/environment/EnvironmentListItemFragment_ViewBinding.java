/*
 * Connects the eleven view fields of an EnvironmentListItemFragment to views found by id under its
 * root view, and clears them again later. The constructor looks up each id and casts it to the
 * expected widget type, failing as soon as one is missing. unbind nulls every field and then drops
 * the target, so it can succeed only once per binding.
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

public class EnvironmentListItemFragment_ViewBinding<T extends EnvironmentListItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentListItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is a different widget type; the quoted
    // field name only appears in that error message.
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
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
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

    // Clearing the reference last releases the fragment and arms the null check above for any
    // later call.
    this.target = null;
  }
}
