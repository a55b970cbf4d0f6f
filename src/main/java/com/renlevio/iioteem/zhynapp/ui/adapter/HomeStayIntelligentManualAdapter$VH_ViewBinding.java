/*
 * Finds the six views of a manual-control room row (check box, switch, the two temperature
 * buttons, the temperature text and the room number) and stores them on the holder, then clears
 * them on unbind. After unbind the target is null, and a repeated unbind throws
 * IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomeStayIntelligentManualAdapter$VH_ViewBinding<T extends HomeStayIntelligentManualAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public HomeStayIntelligentManualAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and checked against its type, so a missing id or a wrong widget
    // class fails while the holder is being built.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.homestayintelligent_checkbox, "field 'checkBox'", CheckBox.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.homestayintelligent_setting_switch, "field 'aSwitch'", Switch.class);
    target.tem_min = Utils.findRequiredViewAsType(source, R.id.room_tem_min, "field 'tem_min'", ImageView.class);
    target.tem_add = Utils.findRequiredViewAsType(source, R.id.room_tem_add, "field 'tem_add'", ImageView.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.homestayinetlligent_rooms_tem, "field 'tem'", TextView.class);
    target.homestayInterlligentfragment_roomnum = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentfragment_roomnum, "field 'homestayInterlligentfragment_roomnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.aSwitch = null;
    target.tem_min = null;
    target.tem_add = null;
    target.tem = null;
    target.homestayInterlligentfragment_roomnum = null;

    // The target reference is dropped last, so the guard above can detect an unbind that was
    // already done.
    this.target = null;
  }
}
