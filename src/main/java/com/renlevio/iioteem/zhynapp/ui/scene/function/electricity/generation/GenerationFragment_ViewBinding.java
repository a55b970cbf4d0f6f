/*
 * Binds GenerationFragment's pager, indicator, header rows and text views from its layout, and
 * routes taps on both header rows to its onclick method. The two row views are also kept in fields
 * so unbind can detach their listeners after nulling the target's fields. unbind must run once per
 * binding: a second call finds the target cleared and throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class GenerationFragment_ViewBinding<T extends GenerationFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the month row's click listener.
   */
  private View view2131231380;

  /**
   * Kept only so unbind can remove the year row's click listener.
   */
  private View view2131231381;

  @UiThread
  public GenerationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener. findRequiredView and
    // castView are separate steps so that a failure message names both the field and the onclick
    // method.
    View view;
    target.vpGeneration = Utils.findRequiredViewAsType(source, R.id.vp_generation, "field 'vpGeneration'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'll_now_month' and method 'onclick'");
    target.ll_now_month = Utils.castView(view, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
    view2131231380 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
    target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'll_now_year' and method 'onclick'");
    target.ll_now_year = Utils.castView(view, R.id.ll_now_year, "field 'll_now_year'", LinearLayout.class);
    view2131231381 = view;
    // The year row gets the same debounced forwarding to onclick as the month row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_now_year = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tv_now_year'", TextView.class);
    target.tv_now_year_status = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tv_now_year_status'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null as its last step.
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

    // Listeners are cleared so the row views no longer reach the target through onclick.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;

    // Cleared last, because the null check at the start of unbind relies on it.
    this.target = null;
  }
}
