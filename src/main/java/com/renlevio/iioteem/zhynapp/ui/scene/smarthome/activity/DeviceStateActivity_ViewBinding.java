/*
 * Wires DeviceStateActivity's four view fields to views found by id in the source view, and clears
 * them on unbind. Utils.findRequiredView and findRequiredViewAsType throw when a view is missing
 * or, for the typed form, is of the wrong class. unbind nulls the fields and target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class DeviceStateActivity_ViewBinding<T extends DeviceStateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceStateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.back_photo = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.viewpager = null;
    target.tablayout = null;
    target.back_photo = null;

    this.target = null;
  }
}
