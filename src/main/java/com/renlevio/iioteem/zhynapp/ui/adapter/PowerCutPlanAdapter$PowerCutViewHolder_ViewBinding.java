/*
 * Binds the address, cut-time and receive-time TextViews of PowerCutPlanAdapter.PowerCutViewHolder
 * to their ids in an item view, and clears them on unbind. The lookups are required, so a missing
 * id, or a view that is not a TextView, fails in the constructor rather than later while binding.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class PowerCutPlanAdapter$PowerCutViewHolder_ViewBinding<T extends PowerCutPlanAdapter.PowerCutViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PowerCutPlanAdapter$PowerCutViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCutTime = Utils.findRequiredViewAsType(source, R.id.tv_cut_time, "field 'tvCutTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.tvCutTime = null;
    target.tvReceiveTime = null;

    this.target = null;
  }
}
