/*
 * Binds WaterTrendItemFragment's chart and list fields to views under the given root, and throws
 * if either id is missing or has the wrong type. unbind nulls both fields and the target, and
 * throws if it is called again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;

public class WaterTrendItemFragment_ViewBinding<T extends WaterTrendItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WaterTrendItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.cc_water_trend, "field 'combinedChart'", CombinedChart.class);
    target.rv_value = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rv_value'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.combinedChart = null;
    target.rv_value = null;

    // Setting target to null makes a second unbind fail the check above.
    this.target = null;
  }
}
