/*
 * Binds the five views of SmarthomefragmentAdapter.VH (two texts, a switch, an image and a divider
 * layout) by resource id under the row's root view, and nulls them again in unbind. Each lookup
 * uses findRequiredViewAsType, which fails when an id is missing or the view has another type, so
 * the item layout must contain all five with the listed types.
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

public class SmarthomefragmentAdapter$VH_ViewBinding<T extends SmarthomefragmentAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public SmarthomefragmentAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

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
    // target doubles as the bound flag, and null means unbind already ran, so a repeat call throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_intelligence_name = null;
    target.smarthomefragment_time = null;
    target.wisdom_push_switch = null;
    target.smarthomefragment_img = null;
    target.smarthome_adapter_line = null;

    // target is cleared last, after every field, so the null check above reports any later call.
    this.target = null;
  }
}
