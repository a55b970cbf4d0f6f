/*
 * Attaches the chart and list views from a page's layout to a DroughtFloodItemFragment and
 * detaches them again. The constructor requires both IDs to be present with the right view types
 * and fails otherwise.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.renlevio.iioteem.zhynapp.R;

public class DroughtFloodItemFragment_ViewBinding<T extends DroughtFloodItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DroughtFloodItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.bc_energy_ranking = Utils.findRequiredViewAsType(source, R.id.bc_energy_ranking, "field 'bc_energy_ranking'", BarChart.class);
    target.rv_value = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rv_value'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bc_energy_ranking = null;
    target.rv_value = null;

    this.target = null;
  }
}
