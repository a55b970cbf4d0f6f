/*
 * Binds fifteen fields of an EnergyOverallListItemFragment to views under its root view: gauges, a
 * bar chart, a list, number and label texts, two frames and a loading layout. No click listeners
 * are attached, so unbind only has to null those same fifteen fields and drop the target. Each
 * lookup checks the view's type, so the layout must declare every id with a compatible class.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class EnergyOverallListItemFragment_ViewBinding<T extends EnergyOverallListItemFragment> implements Unbinder {
  protected T target;

  /**
   * Lookups run in order, and a missing or mistyped view throws at once, leaving the fields bound
   * before it set and the rest null.
   */
  @UiThread
  public EnergyOverallListItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    target.bcEnergyOverall = Utils.findRequiredViewAsType(source, R.id.bc_energy_overall, "field 'bcEnergyOverall'", BarChart.class);
    target.rlEnergyOverall = Utils.findRequiredViewAsType(source, R.id.rl_energy_overall, "field 'rlEnergyOverall'", RecyclerView.class);
    target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_num, "field 'tvElectricNum'", NumberAnimTextView.class);
    target.tvElectricNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_status, "field 'tvElectricNumStatus'", TextView.class);
    target.include_circle_pct_title = Utils.findRequiredViewAsType(source, R.id.include_circle_pct_title, "field 'include_circle_pct_title'",TextView.class);
    target.tvWateNum = Utils.findRequiredViewAsType(source, R.id.tv_water_num, "field 'tvWateNum'", NumberAnimTextView.class);
    target.tvWateNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_water_num_status, "field 'tvWateNumStatus'", TextView.class);
    target.waterLabel = Utils.findRequiredViewAsType(source, R.id.waterLabel, "field 'waterLabel'", TextView.class);
    target.waterLabelTxt = Utils.findRequiredViewAsType(source, R.id.waterLabelTxt, "field 'waterLabelTxt'", TextView.class);
    target.waterLabelm = Utils.findRequiredViewAsType(source, R.id.waterLabelm, "field 'waterLabelm'", TextView.class);

    // Both frames are checked against FrameLayout, so changing their type in the layout breaks the
    // binding at runtime.
    target.flWater = Utils.findRequiredViewAsType(source, R.id.fl_water, "field 'flWater'", FrameLayout.class);
    target.fl_power = Utils.findRequiredViewAsType(source, R.id.fl_power, "field 'fl_power'", FrameLayout.class);

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so the fragment must unbind
    // exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these lets the old view tree be collected while the fragment object itself stays
    // alive.
    target.pvDampness = null;
    target.pvPm = null;
    target.bcEnergyOverall = null;
    target.rlEnergyOverall = null;
    target.tvElectricNum = null;
    target.tvElectricNumStatus = null;
    target.include_circle_pct_title = null;
    target.tvWateNum = null;
    target.tvWateNumStatus = null;
    target.waterLabel = null;
    target.waterLabelTxt = null;
    target.waterLabelm = null;
    target.flWater = null;
    target.fl_power = null;
    target.loadingView = null;

    // Clearing the target is what turns any later unbind call into an IllegalStateException.
    this.target = null;
  }
}
