/*
 * Connects each view field of a device-row holder to the matching view in an inflated item layout,
 * and later clears those fields again. The constructor looks up eighteen ids in the source view
 * and casts each to its declared widget type. A missing view or a wrong type fails straight away
 * with a message that names the field. After unbind the holder's view fields are all null and this
 * object can no longer be used.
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
 * Bound to HomestayDeviceListEditModeAdapter.VH or a subtype, whose package-visible fields it
 * writes directly.
 */
public class HomestayDeviceListEditModeAdapter$VH_ViewBinding<T extends HomestayDeviceListEditModeAdapter.VH> implements Unbinder {
  /**
   * Kept so that unbind can clear the same holder it filled; null once unbinding has happened.
   */
  protected T target;

  @UiThread
  public HomestayDeviceListEditModeAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description only appears in the exception thrown when the id is absent from
    // source or points at a view of another class.
    target.devicelist_name = Utils.findRequiredViewAsType(source, R.id.devicelist_name, "field 'devicelist_name'", TextView.class);
    target.devicelist_img = Utils.findRequiredViewAsType(source, R.id.devicelist_img, "field 'devicelist_img'", ImageView.class);
    // Some field names differ from their ids, for example time_power is found under
    // homestayintelligent_air_power and aSwitch under fragment_home_setting_switch.
    target.time_power = Utils.findRequiredViewAsType(source, R.id.homestayintelligent_air_power, "field 'time_power'", TextView.class);
    target.change_name = Utils.findRequiredViewAsType(source, R.id.change_name, "field 'change_name'", LinearLayout.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_home_setting_switch, "field 'aSwitch'", Switch.class);
    target.devicelist_air = Utils.findRequiredViewAsType(source, R.id.devicelist_air, "field 'devicelist_air'", LinearLayout.class);
    target.seekbar_ll = Utils.findRequiredViewAsType(source, R.id.seekbar_ll, "field 'seekbar_ll'", LinearLayout.class);
    target.seekbar_text = Utils.findRequiredViewAsType(source, R.id.seekbar_text, "field 'seekbar_text'", TextView.class);
    target.tem_min = Utils.findRequiredViewAsType(source, R.id.tem_min, "field 'tem_min'", ImageView.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.tem, "field 'tem'", TextView.class);
    target.tem_add = Utils.findRequiredViewAsType(source, R.id.tem_add, "field 'tem_add'", ImageView.class);
    target.mode_min = Utils.findRequiredViewAsType(source, R.id.mode_min, "field 'mode_min'", ImageView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.mode_add = Utils.findRequiredViewAsType(source, R.id.mode_add, "field 'mode_add'", ImageView.class);
    target.homestatyintelligent_seekbar = Utils.findRequiredViewAsType(source, R.id.homestatyintelligent_seekbar, "field 'homestatyintelligent_seekbar'", SeekBar.class);
    target.speed_min = Utils.findRequiredViewAsType(source, R.id.speed_min, "field 'speed_min'", ImageView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speed_add = Utils.findRequiredViewAsType(source, R.id.speed_add, "field 'speed_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one made after the target was cleared, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.devicelist_name = null;
    target.devicelist_img = null;
    target.time_power = null;
    target.change_name = null;
    target.aSwitch = null;
    target.devicelist_air = null;
    target.seekbar_ll = null;
    target.seekbar_text = null;
    target.tem_min = null;
    target.tem = null;
    target.tem_add = null;
    target.mode_min = null;
    target.mode = null;
    target.mode_add = null;
    target.homestatyintelligent_seekbar = null;
    target.speed_min = null;
    target.speed = null;
    target.speed_add = null;

    // Clearing the reference marks this binding as spent, so the check above catches any repeated
    // call.
    this.target = null;
  }
}
