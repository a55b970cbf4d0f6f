/*
 * Binds the nine view fields of an EnvironmentListItemLargeFragment to views looked up by id under
 * the given root, and clears them on unbind. Each lookup fails with an error naming the field if
 * the id is missing or is a different type. unbind throws once the binding has been cleared, and
 * nulls the fields before dropping the target.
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

public class EnvironmentListItemLargeFragment_ViewBinding<T extends EnvironmentListItemLargeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentListItemLargeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", NumberAnimTextView.class);
    target.tvTemperRange = Utils.findRequiredViewAsType(source, R.id.tv_temper_range, "field 'tvTemperRange'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.tvDampness = Utils.findRequiredViewAsType(source, R.id.tv_dampness, "field 'tvDampness'", NumberAnimTextView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    // The large layout must provide tv_illu_num; the smaller fragment's binding looks up
    // tv_illu_name instead.
    target.tvIlluNum = Utils.findRequiredViewAsType(source, R.id.tv_illu_num, "field 'tvIlluNum'", NumberAnimTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountryName = null;
    target.tvTemper = null;
    target.tvTemperRange = null;
    target.ivImg = null;
    target.tvWeatherType = null;
    target.pvDampness = null;
    target.tvDampness = null;
    target.pvPm = null;
    target.tvIlluNum = null;

    // Clearing target last means any later unbind hits the null check and throws.
    this.target = null;
  }
}
