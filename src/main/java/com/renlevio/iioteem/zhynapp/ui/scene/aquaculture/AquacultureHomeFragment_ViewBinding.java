/*
 * Connects the views of an AquacultureHomeFragment layout to the fragment's fields, wires two
 * click handlers, and undoes all of it on unbind. The constructor looks up each view by id in
 * source and stores it in the target. It keeps the two clickable views in private fields, and
 * unbind clears those fields and their listeners. The constructor must run before the fragment
 * reads any bound field, and unbind may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

/**
 * Holds the fragment that was filled, so unbind can clear the same fields; a null target marks a
 * binding that has already been released.
 */
public class AquacultureHomeFragment_ViewBinding<T extends AquacultureHomeFragment> implements Unbinder {
  protected T target;

  /**
   * The backPhoto view, kept so unbind can remove the click listener set on it.
   */
  private View view2131230819;

  /**
   * The llhomeConsumelayout view, kept for the same reason.
   */
  private View view2131231394;

  /**
   * Every lookup is required: if an id is missing or the view has another type, Utils throws and
   * names the field from the description string. A layout that drops one of these ids therefore
   * fails here, not later with a null field.
   */
  @UiThread
  public AquacultureHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
    target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    // Kept as a plain View with no cast, so any view type is accepted under this id.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.llAllConsumeRight = Utils.findRequiredViewAsType(source, R.id.all_consume_right_ll, "field 'llAllConsumeRight'", LinearLayout.class);
    target.llHomeDeviceConsume = Utils.findRequiredViewAsType(source, R.id.home_device_consume_ll, "field 'llHomeDeviceConsume'", LinearLayout.class);
    target.llHomeRegionConsume = Utils.findRequiredViewAsType(source, R.id.home_region_consume_ll, "field 'llHomeRegionConsume'", LinearLayout.class);
    target.weatherLinear = Utils.findRequiredViewAsType(source, R.id.weatherBg, "field 'weatherLinear'", LinearLayout.class);
    target.temper_count = Utils.findRequiredViewAsType(source, R.id.temper_count, "field 'temper_count'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);
    target.powerCount = Utils.findRequiredViewAsType(source, R.id.powerCount, "field 'powerCount'", TextView.class);
    target.waterCount = Utils.findRequiredViewAsType(source, R.id.waterCount, "field 'waterCount'", TextView.class);
    target.powerCreat = Utils.findRequiredViewAsType(source, R.id.powerCreat, "field 'powerCreat'", TextView.class);
    target.powerNetwork = Utils.findRequiredViewAsType(source, R.id.powerNetwork, "field 'powerNetwork'", TextView.class);
    target.powerday_tv = Utils.findRequiredViewAsType(source, R.id.powerday_tv, "field 'powerday_tv'", TextView.class);
    target.waterday_tv = Utils.findRequiredViewAsType(source, R.id.wateday_tv, "field 'waterday_tv'", TextView.class);
    target.powercreat_tv = Utils.findRequiredViewAsType(source, R.id.powercreat_tv, "field 'powercreat_tv'", TextView.class);
    target.powernet_tv = Utils.findRequiredViewAsType(source, R.id.powernet_tv, "field 'powernet_tv'", TextView.class);
    target.waterday_layout = Utils.findRequiredViewAsType(source, R.id.waterday_layout, "field 'waterday_layout'", LinearLayout.class);
    target.idllhomeChargingPile = Utils.findRequiredViewAsType(source, R.id.llhomeChargingPile, "field 'idllhomeChargingPile'", LinearLayout.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.all_power_data_tv = Utils.findRequiredViewAsType(source, R.id.all_power_data, "field 'all_power_data_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The shared local view is reused for each clickable view, so it is copied into its own field
    // right after lookup, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131230819 = view;
    // The debouncing listener drops clicks that follow one another before the main thread
    // re-enables clicking, so a rapid double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Same pattern for the consumption layout, which forwards to the fragment's onclick.
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Call once, on the main thread, when the fragment's view is released; a subclass that overrides
   * this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so callers must keep to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor filled is nulled, leaving the fragment with no references into
    // the old view tree; a new binding is needed before they are read again.
    target.gridView = null;
    target.weatherSd = null;
    target.weatherPm = null;
    target.photo_titel_tv = null;
    target.chart = null;
    target.deviceChart = null;
    target.pieChart = null;
    target.scrollView = null;
    target.electricNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.llAllConsumeRight = null;
    target.llHomeDeviceConsume = null;
    target.llHomeRegionConsume = null;
    target.weatherLinear = null;
    target.temper_count = null;
    target.weather = null;
    target.powerCount = null;
    target.waterCount = null;
    target.powerCreat = null;
    target.powerNetwork = null;
    target.powerday_tv = null;
    target.waterday_tv = null;
    target.powercreat_tv = null;
    target.powernet_tv = null;
    target.waterday_layout = null;
    target.idllhomeChargingPile = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.all_power_data_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Listeners are removed before the view references are dropped, so the detached views no
    // longer point back at the fragment through the click callbacks.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;

    // Marks the binding as released, which is what the check at the top relies on.
    this.target = null;
  }
}
