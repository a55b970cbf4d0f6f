/*
 * Fills the batch row holder's six view fields from an inflated item and clears them again. The
 * constructor finds each id with a required-type check. unbind nulls the fields and the target,
 * and throws IllegalStateException if it is called twice.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmarthomeBatchAdapter$VH_ViewBinding<T extends SmarthomeBatchAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public SmarthomeBatchAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from ids: name reads smarthome_batch_item_airname, and box reads the _box
    // check box. A renamed id must match here and in the holder's @BindView.
    target.name = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_airname, "field 'name'", TextView.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_tem, "field 'tem'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_speed, "field 'speed'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_mode, "field 'mode'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_box, "field 'box'", CheckBox.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.smarthome_batch_item_switch, "field 'aSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.tem = null;
    target.speed = null;
    target.mode = null;
    target.box = null;
    target.aSwitch = null;

    this.target = null;
  }
}
