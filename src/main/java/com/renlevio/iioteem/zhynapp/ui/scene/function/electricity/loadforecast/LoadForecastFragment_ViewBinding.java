/*
 * Fills the nine view fields of a LoadForecastFragment from a root view and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws if the view
 * is missing or is not of the expected class, so the layout must contain all nine ids. No click
 * listeners are attached here. unbind nulls every field and then the target, so the fragment must
 * not touch these views after unbinding, and a second unbind call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadforecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class LoadForecastFragment_ViewBinding<T extends LoadForecastFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LoadForecastFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message thrown when the lookup fails.
    target.vpGeneration = Utils.findRequiredViewAsType(source, R.id.vp_generation, "field 'vpGeneration'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.ll_now_month = Utils.findRequiredViewAsType(source, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
    target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
    target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
    target.ll_now_year = Utils.findRequiredViewAsType(source, R.id.ll_now_year, "field 'll_now_year'", LinearLayout.class);
    target.tv_now_year = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tv_now_year'", TextView.class);
    target.tv_now_year_status = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tv_now_year_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; this throws instead of silently clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGeneration = null;
    target.scrollIndicatorView = null;
    target.ll_now_month = null;
    target.tv_now_month = null;
    target.tv_now_month_status = null;
    target.ll_now_year = null;
    target.tv_now_year = null;
    target.tv_now_year_status = null;
    target.tv_status = null;

    // Dropping the target releases the fragment from this binding and arms the guard above for any
    // repeat call.
    this.target = null;
  }
}
