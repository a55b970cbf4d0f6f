/*
 * Connects WaterMonitorActivity to its layout. The constructor looks up each view by id, stores it
 * in the matching activity field, and gives four of them debounced click listeners that all call
 * the activity's onClick. Each clickable view is also kept in its own field so that unbind can
 * remove its listener later. unbind then nulls every activity field and this binding's own
 * references, so it must run only once after construction.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class WaterMonitorActivity_ViewBinding<T extends WaterMonitorActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds a clickable view: tv_status, back_photo, ll_now_day and
   * ll_now_month, in that order.
   */
  private View view2131232186;

  private View view2131230822;

  private View view2131231379;

  private View view2131231380;

  @UiThread
  public WaterMonitorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The "field ..." strings are used only to name the missing view in ButterKnife's error if an
    // id is not in the layout.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_num, "field 'tvElectricNum'", NumberAnimTextView.class);
    target.tvElectricNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_status, "field 'tvElectricNumStatus'", TextView.class);
    target.tvWateNum = Utils.findRequiredViewAsType(source, R.id.tv_water_num, "field 'tvWateNum'", NumberAnimTextView.class);
    target.tvWateNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_water_num_status, "field 'tvWateNumStatus'", TextView.class);
    target.tv_now_day = Utils.findRequiredViewAsType(source, R.id.tv_now_day, "field 'tv_now_day'", TextView.class);
    target.tv_now_day_status = Utils.findRequiredViewAsType(source, R.id.tv_now_day_status, "field 'tv_now_day_status'", TextView.class);
    target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
    target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.cc_water, "field 'combinedChart'", CombinedChart.class);
    // tv_status is both a bound field and a click source. It is found once as a plain View, then
    // cast to TextView for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onClick'");
    target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    view2131232186 = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so quick
    // repeated taps do not start overlapping loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_water = Utils.findRequiredViewAsType(source, R.id.rl_water, "field 'rl_water'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_now_day, "method 'onClick'");
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_now_month, "method 'onClick'");
    view2131231380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call would find target already null, so it fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these fields to null is what the activity's null checks rely on to skip presenter
    // callbacks that arrive after unbinding.
    target.vFakeStatusbar = null;
    target.pvDampness = null;
    target.pvPm = null;
    target.tvElectricNum = null;
    target.tvElectricNumStatus = null;
    target.tvWateNum = null;
    target.tvWateNumStatus = null;
    target.tv_now_day = null;
    target.tv_now_day_status = null;
    target.tv_now_month = null;
    target.tv_now_month_status = null;
    target.combinedChart = null;
    target.tv_status = null;
    target.rl_water = null;
    target.loadingView = null;

    // Listeners are removed from the stored views before the references are dropped, so the views
    // no longer point back to the activity.
    view2131232186.setOnClickListener(null);
    view2131232186 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;

    this.target = null;
  }
}
