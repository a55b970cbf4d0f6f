/*
 * Finds the four views of a water-monitor row by resource ID and stores them in the
 * EnvirViewHolder fields, failing with an error naming the field if one is missing or of the wrong
 * type. unbind sets those fields and its own target to null, and a second unbind throws
 * IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class WaterMonitorAdapter$EnvirViewHolder_ViewBinding<T extends WaterMonitorAdapter.EnvirViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaterMonitorAdapter$EnvirViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ll_water = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'll_water'", LinearLayout.class);
    target.tvlectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvlectric'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.ll_water = null;
    target.tvlectric = null;
    target.tvWater = null;

    this.target = null;
  }
}
