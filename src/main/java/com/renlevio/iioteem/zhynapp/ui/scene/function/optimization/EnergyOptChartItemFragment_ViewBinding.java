/*
 * Sets the fragment's combinedChart field from the combined_chart view inside the given root view,
 * and nulls it again in unbind; ButterKnife.bind creates it in the fragment's onCreateView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.optimization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;

public class EnergyOptChartItemFragment_ViewBinding<T extends EnergyOptChartItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyOptChartItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a CombinedChart.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, any call after the first one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.combinedChart = null;

    this.target = null;
  }
}
