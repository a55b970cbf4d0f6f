/*
 * Binds the fields of an EnergyEquipmentListItemFragment to views found under a root view, and
 * connects two tabs to the fragment's onClick. The constructor looks up each view by id and checks
 * its type, then stores it in the matching target field. The two clickable views are also kept in
 * this object so that unbind can remove their listeners. unbind clears every field it set and then
 * drops the target, so it works once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class EnergyEquipmentListItemFragment_ViewBinding<T extends EnergyEquipmentListItemFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable electric tab view so that unbind can detach its listener; the target field
   * alone is not used for that.
   */
  private View view2131231187;

  /**
   * Holds the clickable load tab view for the same reason: unbind clears its listener through this
   * reference.
   */
  private View view2131231189;

  @UiThread
  public EnergyEquipmentListItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two views that are both stored in a field and given a click listener.
    View view;
    // Each required lookup throws if the id is missing or has another type, and the message names
    // the field. Fields assigned before the failing line stay set.
    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_num, "field 'tvElectricNum'", NumberAnimTextView.class);
    target.tvElectricNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_status, "field 'tvElectricNumStatus'", TextView.class);
    target.tvWateNum = Utils.findRequiredViewAsType(source, R.id.tv_water_num, "field 'tvWateNum'", NumberAnimTextView.class);
    target.tvWateNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_water_num_status, "field 'tvWateNumStatus'", TextView.class);
    target.tv_open_status = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tv_open_status'",TextView.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart, "field 'chartLine'", LineChart.class);
    target.chartLine1 = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart1, "field 'chartLine1'", LineChart.class);
    target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'rvEquipment'", RecyclerView.class);
    // The view is fetched untyped first because it serves two bindings. The description names both
    // the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_electric, "field 'tvElectric' and method 'onClick'");
    target.tvElectric = Utils.castView(view, R.id.include_seven_day_data_electric, "field 'tvElectric'", TextView.class);
    view2131231187 = view;
    // ButterKnife's debouncing listener drops a click that follows another one too closely, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vLineElectric = Utils.findRequiredView(source, R.id.include_seven_day_data_electric_line, "field 'vLineElectric'");
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.include_seven_day_data_load, "field 'tvLoad'", TextView.class);
    view2131231189 = view;
    // Both tabs call the same target.onClick, so the fragment has to tell them apart by the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vLineLoad = Utils.findRequiredView(source, R.id.include_seven_day_data_load_line, "field 'vLineLoad'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_unit, "field 'tvUnit'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null after a first unbind, so a second call throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released while the fragment object itself lives on.
    target.pvDampness = null;
    target.pvPm = null;
    target.tvElectricNum = null;
    target.tvElectricNumStatus = null;
    target.tvWateNum = null;
    target.tvWateNumStatus = null;
    target.tv_open_status = null;
    target.chartLine = null;
    target.chartLine1 = null;
    target.rvEquipment = null;
    target.tvElectric = null;
    target.vLineElectric = null;
    target.tvLoad = null;
    target.vLineLoad = null;
    target.tvUnit = null;
    target.loadingView = null;

    // The anonymous listeners capture the target, so they are removed here to stop the view tree
    // from referencing the fragment.
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231189.setOnClickListener(null);
    view2131231189 = null;

    this.target = null;
  }
}
