/*
 * Wires a TravelHomeFragment's view fields and two click handlers to views found under a root
 * view, and releases them again. The constructor looks up every required view by resource id,
 * stores it into the matching field on the target, and attaches debounced click listeners that
 * forward to the target's Click and onclick methods. unbind reverses this by nulling the same
 * fields, detaching both listeners and dropping the target. The binding may be unbound only once;
 * a second unbind call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * Holds the fragment as a typed target, so subclasses of TravelHomeFragment can reuse the same
 * field assignments.
 */
public class TravelHomeFragment_ViewBinding<T extends TravelHomeFragment> implements Unbinder {
  /**
   * Cleared by unbind, which also serves as the already-unbound marker that unbind checks on
   * entry.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View backPhotoView;

  /**
   * Kept for the same reason as backPhotoView, for the onclick listener.
   */
  private View llhomeConsumelayoutView;

  /**
   * Must run before the fragment reads any of these fields, since they stay null or stale until
   * assigned here.
   */
  @UiThread
  public TravelHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view is of another type, so a layout change surfaces here rather than as a later null
    // pointer.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
    target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    // The resource id and field name differ here (lineChart into chart), as they also do for
    // deviceChart, scrollView, waterday_tv (wateday_tv) and gridView_cdz (grid), so renaming one
    // side needs the matching change on the other.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // Bound as a plain View because the fragment's field needs no narrower type.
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
    target.gridView_cdz = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView_cdz'", GridView.class);
    target.idllhomeChargingPile = Utils.findRequiredViewAsType(source, R.id.llhomeChargingPile, "field 'idllhomeChargingPile'", LinearLayout.class);
    target.llhomeintegral = Utils.findRequiredViewAsType(source, R.id.ll_home_integral, "field 'llhomeintegral'", LinearLayout.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.all_power_data_tv = Utils.findRequiredViewAsType(source, R.id.all_power_data, "field 'all_power_data_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The description names the handler method, so a missing backPhoto view is reported against
    // Click rather than a field.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession, so a fast
    // double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view through, letting one handler tell its sources apart by id.
        target.Click(clickedView);
      }
    });
    // Same pattern as backPhoto, but routes to the lower-case onclick method on the target.
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    llhomeConsumelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and every assignment below act on one
    // consistent reference.
    T target = this.target;
    // Guards against double unbinding; after the first call this.target is null, so a second call
    // throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field assigned in the constructor, in the same order, so the fragment holds no
    // view references after its views go away.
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
    target.gridView_cdz = null;
    target.idllhomeChargingPile = null;
    target.llhomeintegral = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.all_power_data_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Removes the listeners before dropping the views, so the anonymous listeners, which capture
    // target, no longer link the views back to the fragment.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;

    // Cleared last, so the guard above will throw on any later unbind call.
    this.target = null;
  }
}
