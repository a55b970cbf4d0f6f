/*
 * Connects the home screen fragment to its inflated layout. The constructor looks up each widget
 * by resource id inside the given root view, casts it to the field's type and stores it on the
 * fragment, then attaches debounced click listeners that forward taps on two views to the
 * fragment's handler methods. unbind reverses this by nulling every injected field, detaching both
 * listeners and dropping the fragment reference, so it can succeed only once per binding. The
 * constructor must run before the fragment touches any bound field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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
 * The type parameter lets a subclass of the fragment reuse this binding with its own type.
 */
public class BambooHomeFragment_ViewBinding<T extends BambooHomeFragment> implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; a null value here is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; this view is not injected into the
   * fragment.
   */
  private View backPhotoView;

  private View llhomeConsumelayoutView;

  /**
   * Must run on the main thread because it reads and changes views.
   */
  @UiThread
  public BambooHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for the two clickable views, which are found without a type cast.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.weatherSd = Utils.findRequiredViewAsType(source, R.id.weatherSd, "field 'weatherSd'", TextView.class);
    target.weatherPm = Utils.findRequiredViewAsType(source, R.id.weatherPm, "field 'weatherPm'", TextView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    // Some field names differ from their ids, for example chart comes from lineChart and
    // deviceChart from lineChartDevice, so search by id when tracing a widget.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.llAllConsumeRight = Utils.findRequiredViewAsType(source, R.id.all_consume_right_ll, "field 'llAllConsumeRight'", LinearLayout.class);
    target.llHomeDeviceConsume = Utils.findRequiredViewAsType(source, R.id.home_device_consume_ll, "field 'llHomeDeviceConsume'", LinearLayout.class);
    target.llHomeRegionConsume = Utils.findRequiredViewAsType(source, R.id.home_region_consume_ll, "field 'llHomeRegionConsume'", LinearLayout.class);
    target.weatherLinear = Utils.findRequiredViewAsType(source, R.id.weatherBg, "field 'weatherLinear'", LinearLayout.class);
    target.idllhomeChargingPile = Utils.findRequiredViewAsType(source, R.id.llhomeChargingPile, "field 'idllhomeChargingPile'", LinearLayout.class);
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
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.all_power_data_tv = Utils.findRequiredViewAsType(source, R.id.all_power_data, "field 'all_power_data_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The description names the handler method rather than a field, so a missing view is reported
    // against the click handler.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // The anonymous listener captures the constructor's final target parameter, not the field, so
    // it calls the fragment directly on each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, letting the handler tell which view fired.
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    llhomeConsumelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it clears these fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of hitting a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.idllhomeChargingPile = null;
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
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.all_power_data_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Removing the listener drops the view's reference to the captured fragment; the view field is
    // then nulled so this binding holds no view either.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;

    // Cleared last, so a call that stops early leaves target set and does not later report the
    // bindings as already cleared.
    this.target = null;
  }
}
