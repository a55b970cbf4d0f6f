/*
 * Connects StreetLightFragment to its layout. The constructor finds each view by id, casts it and
 * stores it in the matching field. It also routes clicks on the solar, battery and time tabs to
 * the fragment's onClick through debouncing listeners. It keeps those three tab views so that
 * unbind can remove their listeners, and unbind nulls every field it set so the fragment stops
 * holding the views.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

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

public class StreetLightFragment_ViewBinding<T extends StreetLightFragment> implements Unbinder {
  protected T target;

  /**
   * The solar, battery and time tab views, in that order, are kept only so unbind can detach their
   * click listeners.
   */
  private View view2131231807;

  private View view2131231793;

  private View view2131231810;

  /**
   * findRequiredView, findRequiredViewAsType and castView throw if an id is missing from the
   * layout or its view has another type, and the message names the field; so the layout must
   * contain every id used below.
   */
  @UiThread
  public StreetLightFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mProccess = Utils.findRequiredViewAsType(source, R.id.street_light_proccess_pv, "field 'mProccess'", ProcessView.class);
    target.mNumberAnimTextView = Utils.findRequiredViewAsType(source, R.id.street_light_num_tv, "field 'mNumberAnimTextView'", NumberAnimTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.street_light_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.street_light_load_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.street_light_chart, "field 'mLineChart'", LineChart.class);
    // Each tab view is looked up once and then used three times: it is cast into its field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.street_light_solar_energy_tv, "field 'tvEnergy' and method 'onClick'");
    target.tvEnergy = Utils.castView(view, R.id.street_light_solar_energy_tv, "field 'tvEnergy'", TextView.class);
    view2131231807 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a posted
    // callback, so a quick double tap sends one presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineEnergy = Utils.findRequiredView(source, R.id.street_light_solar_energy_line, "field 'vLineEnergy'");
    view = Utils.findRequiredView(source, R.id.street_light_battery_tv, "field 'tvBattery' and method 'onClick'");
    target.tvBattery = Utils.castView(view, R.id.street_light_battery_tv, "field 'tvBattery'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineBattery = Utils.findRequiredView(source, R.id.street_light_battery_line, "field 'vLineBattery'");
    view = Utils.findRequiredView(source, R.id.street_light_time_tv, "field 'tvTimeLight' and method 'onClick'");
    target.tvTimeLight = Utils.castView(view, R.id.street_light_time_tv, "field 'tvTimeLight'", TextView.class);
    view2131231810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vLineTime = Utils.findRequiredView(source, R.id.street_light_time_line, "field 'vLineTime'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.street_light_status_tv, "field 'tvStatus'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.street_light_unit_tv, "field 'tvUnit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProccess = null;
    target.mNumberAnimTextView = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mLineChart = null;
    target.tvEnergy = null;
    target.vLineEnergy = null;
    target.tvBattery = null;
    target.vLineBattery = null;
    target.tvTimeLight = null;
    target.vLineTime = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvUnit = null;

    // Listeners are removed before the views are dropped, so the views no longer reach the
    // fragment through them.
    view2131231807.setOnClickListener(null);
    view2131231807 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231810.setOnClickListener(null);
    view2131231810 = null;

    this.target = null;
  }
}
