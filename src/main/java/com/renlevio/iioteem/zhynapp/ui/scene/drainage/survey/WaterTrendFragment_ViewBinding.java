/*
 * Binds WaterTrendFragment's annotated fields to views found under the given root and sends clicks
 * on the month label, the year label and the popup button to its onclick. Each clickable view is
 * also kept in a field of its own so that unbind can remove its listener. unbind nulls every bound
 * field and the target, and a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class WaterTrendFragment_ViewBinding<T extends WaterTrendFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener after the target's fields are
   * cleared.
   */
  private View view2131231380;

  private View view2131231381;

  private View view2131231371;

  @UiThread
  public WaterTrendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type, and names the field in the message.
    target.vp_energ_ranking = Utils.findRequiredViewAsType(source, R.id.vp_energ_ranking, "field 'vp_energ_ranking'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    // One lookup serves both the field and the click handler, so the message string names both.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'll_now_month' and method 'onclick'");
    target.ll_now_month = Utils.castView(view, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
    view2131231380 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onclick once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_now_year = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tv_now_year'", TextView.class);
    target.tv_now_year_status = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tv_now_year_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onclick'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after the target and the kept views have already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_energ_ranking = null;
    target.scrollIndicatorView = null;
    target.ll_now_month = null;
    target.tv_now_month = null;
    target.tv_now_month_status = null;
    target.ll_now_year = null;
    target.tv_now_year = null;
    target.tv_now_year_status = null;
    target.llBtn = null;
    target.ivType = null;
    target.tvStatus = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been released.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;

    this.target = null;
  }
}
