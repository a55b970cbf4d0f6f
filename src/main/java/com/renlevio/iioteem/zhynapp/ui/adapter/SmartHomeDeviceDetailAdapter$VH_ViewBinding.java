/*
 * Looks up each view of one device row by its resource id and stores it in the matching field of a
 * SmartHomeDeviceDetailAdapter.VH, then clears those fields again in unbind. The constructor fills
 * the holder; unbind undoes it and can run only once per binding, because a second call finds
 * target null and throws IllegalStateException. Utils.findRequiredViewAsType fails when an id is
 * absent from the row layout or the view has another type, and the quoted field name appears in
 * that failure message.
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

public class SmartHomeDeviceDetailAdapter$VH_ViewBinding<T extends SmartHomeDeviceDetailAdapter.VH> implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Performs all sixteen lookups against source, so the row layout must contain every listed id
   * with the listed view type or binding fails before any field is usable.
   */
  @UiThread
  public SmartHomeDeviceDetailAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    target.smarthome_device_txt = Utils.findRequiredViewAsType(source, R.id.smarthome_device_txt, "field 'smarthome_device_txt'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_home_setting_switch, "field 'aSwitch'", Switch.class);
    target.air_rl = Utils.findRequiredViewAsType(source, R.id.air_rl, "field 'air_rl'", LinearLayout.class);
    target.tem_min = Utils.findRequiredViewAsType(source, R.id.tem_min, "field 'tem_min'", ImageView.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.tem, "field 'tem'", TextView.class);
    target.tem_add = Utils.findRequiredViewAsType(source, R.id.tem_add, "field 'tem_add'", ImageView.class);
    target.mode_min = Utils.findRequiredViewAsType(source, R.id.mode_min, "field 'mode_min'", ImageView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.mode_add = Utils.findRequiredViewAsType(source, R.id.mode_add, "field 'mode_add'", ImageView.class);
    target.speed_min = Utils.findRequiredViewAsType(source, R.id.speed_min, "field 'speed_min'", ImageView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speed_add = Utils.findRequiredViewAsType(source, R.id.speed_add, "field 'speed_add'", ImageView.class);
    target.seekbars = Utils.findRequiredViewAsType(source, R.id.seekbars, "field 'seekbars'", LinearLayout.class);
    target.homestatyintelligent_seekbar = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_seekbar, "field 'homestatyintelligent_seekbar'", SeekBar.class);
    target.seekbar_text = Utils.findRequiredViewAsType(source, R.id.seekbar_text, "field 'seekbar_text'", TextView.class);
    target.switchll = Utils.findRequiredViewAsType(source, R.id.switchll, "field 'switchll'", LinearLayout.class);
  }

  /**
   * Nulls every view field so the holder stops referencing the row's views, then drops target;
   * target is read into a local first so the null check and the clearing use the same reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smarthome_device_txt = null;
    target.aSwitch = null;
    target.air_rl = null;
    target.tem_min = null;
    target.tem = null;
    target.tem_add = null;
    target.mode_min = null;
    target.mode = null;
    target.mode_add = null;
    target.speed_min = null;
    target.speed = null;
    target.speed_add = null;
    target.seekbars = null;
    target.homestatyintelligent_seekbar = null;
    target.seekbar_text = null;
    target.switchll = null;

    this.target = null;
  }
}
