/*
 * Connects RegionFragment's annotated fields to the views of a layout and sends taps on the two
 * tab labels to its onClick. The constructor looks up each view by id in source; a missing id or a
 * wrong type fails right there, with the field name in the message. unbind reverses this work and
 * may run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class RegionFragment_ViewBinding<T extends RegionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the electricity tab.
   */
  private View electricClickView;

  private View loadClickView;

  @UiThread
  public RegionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart, "field 'chartLine'", LineChart.class);
    target.chartLine1 = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart1, "field 'chartLine1'", LineChart.class);
    // The tab is found once as a plain View and then cast, so one reference serves as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_electric, "field 'tvElectric' and method 'onClick'");
    target.tvElectric = Utils.castView(view, R.id.include_seven_day_data_electric, "field 'tvElectric'", TextView.class);
    electricClickView = view;
    // The electricity and load tabs get debounced listeners that pass the tapped view to
    // target.onClick, which tells the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vLineElectric = Utils.findRequiredView(source, R.id.include_seven_day_data_electric_line, "field 'vLineElectric'");
    view = Utils.findRequiredView(source, R.id.include_seven_day_data_load, "field 'tvLoad' and method 'onClick'");
    target.tvLoad = Utils.castView(view, R.id.include_seven_day_data_load, "field 'tvLoad'", TextView.class);
    loadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vLineLoad = Utils.findRequiredView(source, R.id.include_seven_day_data_load_line, "field 'vLineLoad'");
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_unit, "field 'tvUnit'", TextView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.energy_gray_load_layout, "field 'mLoadLayout'", LoadingLayout.class);
    target.include_circle_pct_title = Utils.findRequiredViewAsType(source, R.id.include_circle_pct_title, "field 'include_circle_pct_title'", TextView.class);
    target.rvRefion = Utils.findRequiredViewAsType(source, R.id.refion_rv, "field 'rvRefion'", RecyclerView.class);
    target.chartPie = Utils.findRequiredViewAsType(source, R.id.include_circle_pct_chart, "field 'chartPie'", PieChart.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chartLine = null;
    target.chartLine1 = null;
    target.tvElectric = null;
    target.vLineElectric = null;
    target.tvLoad = null;
    target.vLineLoad = null;
    target.tvUnit = null;
    target.mLoadLayout = null;
    target.include_circle_pct_title = null;
    target.rvRefion = null;
    target.chartPie = null;

    // The listeners are removed so that the tab views no longer hold the fragment through the
    // anonymous listener classes.
    electricClickView.setOnClickListener(null);
    electricClickView = null;
    loadClickView.setOnClickListener(null);
    loadClickView = null;

    this.target = null;
  }
}
