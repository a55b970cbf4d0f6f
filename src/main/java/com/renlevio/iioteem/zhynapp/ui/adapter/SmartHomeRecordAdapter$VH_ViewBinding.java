/*
 * Binds the five text views of a record row to a SmartHomeRecordAdapter.VH and clears them again.
 * Each view is found by id and checked against TextView, so the row layout must supply all five
 * ids. unbind nulls the fields and the target, and a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeRecordAdapter$VH_ViewBinding<T extends SmartHomeRecordAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public SmartHomeRecordAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", TextView.class);
    target.dura = Utils.findRequiredViewAsType(source, R.id.dura, "field 'dura'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.form = null;
    target.dura = null;
    target.power = null;
    target.time = null;
    target.accept = null;

    this.target = null;
  }
}
