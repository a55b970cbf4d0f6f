/*
 * Looks up the five views of one RoomStatusfragmentAdapter row by id and stores them in the fields
 * of that row's holder. unbind later sets those fields back to null. The constructor must run
 * before unbind, and unbind works only once: it clears target, so a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class RoomStatusfragmentAdapter$VH_ViewBinding<T extends RoomStatusfragmentAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public RoomStatusfragmentAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the row
    // layout or the view has another class. Each field type here must therefore match the layout's
    // view.
    target.tv_intelligence_name = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_name, "field 'tv_intelligence_name'", TextView.class);
    target.smarthomefragment_time = Utils.findRequiredViewAsType(source, R.id.smarthomefragment_time, "field 'smarthomefragment_time'", TextView.class);
    target.wisdom_push_switch = Utils.findRequiredViewAsType(source, R.id.wisdom_push_switch, "field 'wisdom_push_switch'", Switch.class);
    target.smarthomefragment_img = Utils.findRequiredViewAsType(source, R.id.smarthomefragment_img, "field 'smarthomefragment_img'", ImageView.class);
    target.smarthome_adapter_line = Utils.findRequiredViewAsType(source, R.id.smarthome_adapter_line, "field 'smarthome_adapter_line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard makes a repeated unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_intelligence_name = null;
    target.smarthomefragment_time = null;
    target.wisdom_push_switch = null;
    target.smarthomefragment_img = null;
    target.smarthome_adapter_line = null;

    // Dropping the reference means this binding no longer holds the view holder.
    this.target = null;
  }
}
