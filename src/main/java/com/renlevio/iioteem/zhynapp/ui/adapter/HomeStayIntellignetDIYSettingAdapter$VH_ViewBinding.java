/*
 * Finds a device row's icon, name text and switch inside a given view and stores them on the
 * holder, then clears them on unbind. Unbind drops the target, so a second call throws
 * IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomeStayIntellignetDIYSettingAdapter$VH_ViewBinding<T extends HomeStayIntellignetDIYSettingAdapter.VH> implements Unbinder {
  protected T target;

  @UiThread
  public HomeStayIntellignetDIYSettingAdapter$VH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and checked against its type, so a layout without these ids fails
    // while the holder is being built.
    target.img = Utils.findRequiredViewAsType(source, R.id.homestayIntelignet_item_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_home_name, "field 'name'", TextView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so the repeated call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.name = null;
    target.sw = null;

    this.target = null;
  }
}
