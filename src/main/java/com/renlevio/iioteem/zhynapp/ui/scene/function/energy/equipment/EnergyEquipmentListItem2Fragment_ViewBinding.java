/*
 * Looks up each view the fragment needs in the inflated layout, casts it to its field type and
 * stores it in the target fragment. It also hooks three clickable views (the electric tab, the
 * load tab and the more row) to the target's onClick. The constructor does all lookups and
 * listener wiring at once, so it must run on a view whose layout is already inflated. unbind()
 * undoes both: it nulls every field the constructor set, detaches the three listeners and clears
 * target. The target reference is the state the two share, and its null value marks the binding as
 * spent.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class EnergyEquipmentListItem2Fragment_ViewBinding<T extends EnergyEquipmentListItem2Fragment> implements Unbinder {
  @UiThread
  public EnergyEquipmentListItem2Fragment_ViewBinding(final T target, View source) {
    // The target is stored before any lookup so that unbind() can reach the same fragment later;
    // unbind() sets it back to null.
    this.target = target;

    // This temporary holds each view that needs both a field and a click listener, so that one
    // lookup serves both.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, and the quoted field name appears in that error, so the layout must contain every id
    // bound here.
    target.pvDampness = Utils.findRequiredViewAsType(source, R.id.pv_dampness, "field 'pvDampness'", ProcessView.class);
    target.pvPm = Utils.findRequiredViewAsType(source, R.id.pv_pm, "field 'pvPm'", ProcessView.class);
    target.tvElectricNum = Utils.findRequiredViewAsType(source, R.id.tv_electric_num, "field 'tvElectricNum'", NumberAnimTextView.class);
    target.tvElectricNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_status, "field 'tvElectricNumStatus'", TextView.class);
    target.tvWateNum = Utils.findRequiredViewAsType(source, R.id.tv_water_num, "field 'tvWateNum'", NumberAnimTextView.class);
    target.tvWateNumStatus = Utils.findRequiredViewAsType(source, R.id.tv_water_num_status, "field 'tvWateNumStatus'", TextView.class);
    target.tv_open_status = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tv_open_status'", TextView.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart, "field 'chartLine'", LineChart.class);
    target.chartLine1 = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart1, "field 'chartLine1'", LineChart.class);
    target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'rvEquipment'", RecyclerView.class);
    // Each clickable view is kept in its own *ClickView field so unbind() can detach its listener;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_electric, "field 'tvElectric' and method 'onClick'");
    // castView reuses the view that was already found, so the field and the listener refer to the
    // same instance.
    target.tvElectric = Utils.castView(view, R.id.include_seven_day_data_electric, "field 'tvElectric'", TextView.class);
    electricClickView = view;
    // All three listeners forward the clicked view to the same target.onClick, so one handler
    // receives clicks from every bound clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The underline is bound as a plain View with no cast, since only its View methods are needed.
    target.vLineElectric = Utils.findRequiredView(source, R.id.include_seven_day_data_electric_line, "field 'vLineElectric'");
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.include_seven_day_data_load, "field 'tvLoad'", TextView.class);
    loadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.vLineLoad = Utils.findRequiredView(source, R.id.include_seven_day_data_load_line, "field 'vLineLoad'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_unit, "field 'tvUnit'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.tl_title = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tl_title'", TabLayout.class);
    // iv_more is bound without a listener; clicks are taken by the enclosing rl_more row bound
    // below.
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.includeSevenDayDataTitle = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_title, "field 'includeSevenDayDataTitle'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.llConstraint = Utils.findRequiredViewAsType(source, R.id.ll_constraint, "field 'llConstraint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the last step of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Dropping these references lets the destroyed view tree be collected while the fragment
    // object itself lives on.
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
    target.tl_title = null;
    target.iv_more = null;
    target.rlMore = null;
    target.lay = null;
    target.includeSevenDayDataTitle = null;
    target.frame = null;
    target.llConstraint = null;

    // The *ClickView fields are always assigned in the constructor, so they are non-null on the
    // first unbind().
    electricClickView.setOnClickListener(null);
    electricClickView = null;
    loadClickView.setOnClickListener(null);
    loadClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }

  protected T target;

  /**
   * These fields hold views only so that unbind() can remove their listeners.
   */
  private View electricClickView;

  private View loadClickView;

  private View moreClickView;
}
