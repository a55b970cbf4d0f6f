/*
 * The constructor assigns the LineChart found in the inflated view to the fragment. unbind nulls
 * that field, then drops the target, so a second unbind throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;

/**
 * Binds the street-light day chart. The id is required, so a layout without it fails when binding.
 */
public class StreetLightItemFragment_ViewBinding<T extends StreetLightItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StreetLightItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.street_light_item_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Afterwards the fragment no longer points at a chart from the destroyed layout.
    target.mLineChart = null;

    this.target = null;
  }
}
