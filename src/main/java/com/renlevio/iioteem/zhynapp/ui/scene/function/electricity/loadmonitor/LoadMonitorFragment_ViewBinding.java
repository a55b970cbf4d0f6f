/*
 * Fills the nine view fields of a LoadMonitorFragment and wires the month and year rows to its
 * onclick method. Each row is looked up once with findRequiredView, cast into its field with
 * castView, and given a DebouncingOnClickListener that forwards the clicked view to
 * target.onclick. Both row views are also kept in private fields so that unbind can detach their
 * listeners after nulling the fragment's fields. Any missing id or wrong view class throws during
 * construction, and a second unbind call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadmonitor;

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

public class LoadMonitorFragment_ViewBinding<T extends LoadMonitorFragment> implements Unbinder {
  protected T target;

  /**
   * This holds the month row so that unbind can clear its listener; view2131231381 does the same
   * for the year row.
   */
  private View view2131231380;

  private View view2131231381;

  @UiThread
  public LoadMonitorFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpGeneration = Utils.findRequiredViewAsType(source, R.id.vp_generation, "field 'vpGeneration'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    // A single lookup serves both the field and the click binding, so the error message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'll_now_month' and method 'onclick'");
    target.ll_now_month = Utils.castView(view, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
    view2131231380 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the listener
        // keeps the fragment reachable until unbind removes it.
        target.onclick(v);
      }
    });
    target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
    target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'll_now_year' and method 'onclick'");
    target.ll_now_year = Utils.castView(view, R.id.ll_now_year, "field 'll_now_year'", LinearLayout.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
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

    // Removing the listeners drops the views' references to the listeners that capture the
    // fragment.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;

    this.target = null;
  }
}
