/*
 * Binds ChargingPileItemFragment's chart and unit label to its layout and clears them on unbind.
 * Either lookup throws if its id is missing or the view has the wrong type.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;

public class ChargingPileItemFragment_ViewBinding<T extends ChargingPileItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChargingPileItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLineChar = Utils.findRequiredViewAsType(source, R.id.item_charging_pile_item_chart, "field 'mLineChar'", LineChart.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.item_charging_pile_item_unit_tv, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared to null at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLineChar = null;
    target.tvUnit = null;

    this.target = null;
  }
}
