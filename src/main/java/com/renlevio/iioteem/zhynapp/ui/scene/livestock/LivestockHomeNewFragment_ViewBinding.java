/*
 * Connects a LivestockHomeNewFragment to its inflated layout: the constructor looks up each
 * required view under source, stores it in the matching fragment field, and attaches debounced
 * click listeners that forward clicks on four views to the fragment's Click, onclick and onclicks
 * methods. Those four views are also kept in this object's own fields so that unbind can remove
 * their listeners later. unbind reverses the constructor by nulling every fragment field,
 * detaching each listener and dropping target. It may run only once per binding, because a second
 * call finds target null and throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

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

import com.baoyz.widget.PullRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class LivestockHomeNewFragment_ViewBinding<T extends LivestockHomeNewFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The view fields here hold the views that received click listeners. The fragment has no field
   * for them, and unbind needs them to detach the listeners.
   */
  private View view2131230819;

  private View view2131231394;

  private View view2131232009;

  private View view2131231507;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field or method when the id is
   * missing from source, or, for typed lookups, when the view has another class. The layout must
   * therefore contain every id used here.
   */
  @UiThread
  public LivestockHomeNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    // The field chart is filled from the lineChart id and deviceChart from lineChartDevice; names
    // and ids differ here, so renaming either side must keep this pairing.
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.deviceChart = Utils.findRequiredViewAsType(source, R.id.lineChartDevice, "field 'deviceChart'", LineChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // Bound as a plain View, so no type check applies to this one.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.llHomeDeviceConsume = Utils.findRequiredViewAsType(source, R.id.home_device_consume_ll, "field 'llHomeDeviceConsume'", LinearLayout.class);
    target.llHomeRegionConsume = Utils.findRequiredViewAsType(source, R.id.home_region_consume_ll, "field 'llHomeRegionConsume'", LinearLayout.class);
    target.idllhomeChargingPile = Utils.findRequiredViewAsType(source, R.id.llhomeChargingPile, "field 'idllhomeChargingPile'", LinearLayout.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // The description string only appears in the error message when backPhoto is absent; the
    // fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131230819 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // titlelayout and powert_tv_layout both call onclicks, and the clicked view passed as the
    // argument is the only thing that tells the two sources apart.
    view = Utils.findRequiredView(source, R.id.titlelayout, "method 'onclicks'");
    view2131232009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powert_tv_layout, "method 'onclicks'");
    view2131231507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  /**
   * Must be called at most once after the constructor; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields keeps the views from staying reachable through the fragment after they
    // are released.
    target.gridView = null;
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
    target.llHomeDeviceConsume = null;
    target.llHomeRegionConsume = null;
    target.idllhomeChargingPile = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_11 = null;
    target.tv_22 = null;
    target.tv_33 = null;
    target.pullRefreshLayout = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners
    // capture target and would otherwise keep the fragment reachable from the views.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
    view2131231507.setOnClickListener(null);
    view2131231507 = null;

    this.target = null;
  }
}
