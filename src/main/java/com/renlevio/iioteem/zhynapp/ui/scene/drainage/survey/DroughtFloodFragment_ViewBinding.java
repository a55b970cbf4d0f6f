/*
 * Connects a DroughtFloodFragment to its inflated views. The constructor looks up each bound ID in
 * source and stores it on the target's fields. It also attaches click listeners to the two header
 * layouts that forward to target.onclick. unbind nulls those fields and detaches the listeners. It
 * can run only once, because it clears target at the end and a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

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

public class DroughtFloodFragment_ViewBinding<T extends DroughtFloodFragment> implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach its click listener.
   */
  private View llNowMonthView;

  private View llNowYearView;

  /**
   * Every lookup is required: a missing ID or a view of the wrong type fails here, naming the
   * quoted field in the error.
   */
  @UiThread
  public DroughtFloodFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.vp_energ_ranking = Utils.findRequiredViewAsType(source, R.id.vp_energ_ranking, "field 'vp_energ_ranking'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'll_now_month' and method 'onclick'");
    target.ll_now_month = Utils.castView(view, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
    llNowMonthView = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled after a click, so a
    // rapid double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onclick's switch on its ID picks the month branch.
        target.onclick(p0);
      }
    });
    target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
    target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'll_now_year' and method 'onclick'");
    target.ll_now_year = Utils.castView(view, R.id.ll_now_year, "field 'll_now_year'", LinearLayout.class);
    llNowYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_now_year = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tv_now_year'", TextView.class);
    target.tv_now_year_status = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tv_now_year_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_energ_ranking = null;
    target.scrollIndicatorView = null;
    target.ll_now_month = null;
    target.tv_now_month = null;
    target.tv_now_month_status = null;
    target.ll_now_year = null;
    target.tv_now_year = null;
    target.tv_now_year_status = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to target.
    llNowMonthView.setOnClickListener(null);
    llNowMonthView = null;
    llNowYearView.setOnClickListener(null);
    llNowYearView = null;

    this.target = null;
  }
}
