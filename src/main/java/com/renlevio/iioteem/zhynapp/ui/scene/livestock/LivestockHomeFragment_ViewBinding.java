/*
 * Binds LivestockHomeFragment's view fields to views found in an inflated layout and routes two
 * clickable views to its Click and onclick handlers. The constructor fills the fields first and
 * attaches the two listeners afterwards. unbind then clears the fields, removes the listeners and
 * nulls target. Callers must construct on the UI thread and unbind exactly once, since target
 * being null is what marks the binding as released.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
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
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * Each field is written directly on target, so the fields and the Click and onclick methods of
 * LivestockHomeFragment must be reachable from this package.
 */
public class LivestockHomeFragment_ViewBinding<T extends LivestockHomeFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null check in unbind relies on it.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the backPhoto view.
   */
  private View backPhotoView;

  /**
   * Kept so unbind can detach the listener from the llhomeConsumelayout view.
   */
  private View llhomeConsumelayoutView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws, and the exception message
   * carries the quoted field description. The listeners are attached only after all fields are
   * found, so a failure partway through leaves the fragment partly bound with no click handling.
   */
  @UiThread
  public LivestockHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
    target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // Bound without a type check, so the fake_statusbar_view id may belong to any view.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.llAllConsumeRight = Utils.findRequiredViewAsType(source, R.id.all_consume_right_ll, "field 'llAllConsumeRight'", LinearLayout.class);
    // llHomeDeviceConsume is looked up right after llAllConsumeRight. This binding has no
    // all_consume_left_ll lookup, so the layout need not provide that id.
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
    target.powermonth_layout = Utils.findRequiredViewAsType(source, R.id.powermonth_layout, "field 'powermonth_layout'", FrameLayout.class);
    target.watermonth_layout = Utils.findRequiredViewAsType(source, R.id.watermonth_layout, "field 'watermonth_layout'", FrameLayout.class);
    target.waterday_layout = Utils.findRequiredViewAsType(source, R.id.waterday_layout, "field 'waterday_layout'", LinearLayout.class);
    target.idllhomeChargingPile = Utils.findRequiredViewAsType(source, R.id.llhomeChargingPile, "field 'idllhomeChargingPile'", LinearLayout.class);
    target.llhomeintegral = Utils.findRequiredViewAsType(source, R.id.ll_home_integral, "field 'llhomeintegral'", LinearLayout.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    // The id all_power_data fills the field all_power_data_tv, and the lookup depends only on the
    // id.
    target.all_power_data_tv = Utils.findRequiredViewAsType(source, R.id.all_power_data, "field 'all_power_data_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    View view;
    // A missing backPhoto id is reported against the method Click rather than a field.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // Repeated taps are collapsed while one is pending. The listener keeps a reference to target
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    llhomeConsumelayoutView = view;
    // Taps on llhomeConsumelayout reach onclick through the same debounced path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  /**
   * Releases the views once the fragment no longer needs them. An overriding subclass must call
   * this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice lands here, because target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.weatherSd = null;
    target.weatherPm = null;
    target.photo_titel_tv = null;
    target.chart = null;
    target.deviceChart = null;
    target.pieChart = null;
    target.scrollView = null;
    target.pv_electricity = null;
    target.pv_water = null;
    target.electricNum = null;
    target.waterNum = null;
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
    target.powermonth_layout = null;
    target.watermonth_layout = null;
    target.waterday_layout = null;
    target.idllhomeChargingPile = null;
    target.llhomeintegral = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.all_power_data_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Removing the listeners breaks the reference from each old view back to the fragment.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;

    // Cleared last, so the binding counts as released only after every field and listener is gone.
    this.target = null;
  }
}
