/*
 * Binds the sixteen views of a device row to the matching fields of a
 * SmartHomeDeviceListAdapter.VH, and releases them later. The constructor looks up each view by id
 * in the row's root view and casts it to the field's type, so the layout must contain every id
 * with a matching widget class. unbind clears every field and the target reference, and it may be
 * called only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * T is bounded by VH, so this binding can fill a VH or any subclass of it.
 */
public class SmartHomeDeviceListAdapter$VH_ViewBinding<T extends SmartHomeDeviceListAdapter.VH> implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public SmartHomeDeviceListAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that quotes the given field description when the
    // id is absent or the view has another type. A layout mismatch therefore shows up as soon as
    // the holder is created.
    target.smarthome_device_txt = Utils.findRequiredViewAsType(source, R.id.smarthome_device_txt, "field 'smarthome_device_txt'", TextView.class);
    // The switch field is filled from an id whose name differs from the field name.
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_home_setting_switch, "field 'aSwitch'", Switch.class);
    target.air_rl = Utils.findRequiredViewAsType(source, R.id.air_rl, "field 'air_rl'", LinearLayout.class);
    target.switchll = Utils.findRequiredViewAsType(source, R.id.switchll, "field 'switchll'", LinearLayout.class);
    target.seekbars = Utils.findRequiredViewAsType(source, R.id.seekbars, "field 'seekbars'", LinearLayout.class);
    target.homestatyintelligent_seekbar = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_seekbar, "field 'homestatyintelligent_seekbar'", SeekBar.class);
    target.seekbar_text = Utils.findRequiredViewAsType(source, R.id.seekbar_text, "field 'seekbar_text'", TextView.class);
    target.tem_min = Utils.findRequiredViewAsType(source, R.id.tem_min, "field 'tem_min'", ImageView.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.tem, "field 'tem'", TextView.class);
    target.tem_add = Utils.findRequiredViewAsType(source, R.id.tem_add, "field 'tem_add'", ImageView.class);
    target.mode_min = Utils.findRequiredViewAsType(source, R.id.mode_min, "field 'mode_min'", ImageView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.mode_add = Utils.findRequiredViewAsType(source, R.id.mode_add, "field 'mode_add'", ImageView.class);
    target.speed_min = Utils.findRequiredViewAsType(source, R.id.speed_min, "field 'speed_min'", ImageView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speed_add = Utils.findRequiredViewAsType(source, R.id.speed_add, "field 'speed_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smarthome_device_txt = null;
    target.aSwitch = null;
    target.air_rl = null;
    target.switchll = null;
    target.seekbars = null;
    target.homestatyintelligent_seekbar = null;
    target.seekbar_text = null;
    target.tem_min = null;
    target.tem = null;
    target.tem_add = null;
    target.mode_min = null;
    target.mode = null;
    target.mode_add = null;
    target.speed_min = null;
    target.speed = null;
    target.speed_add = null;

    this.target = null;
  }
}
