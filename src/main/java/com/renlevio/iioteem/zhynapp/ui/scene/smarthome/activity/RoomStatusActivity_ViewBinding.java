/*
 * Wires RoomStatusActivity's nine view fields to views found by id in the source view, and clears
 * them on unbind. Field names do not always match ids: viewpager comes from vp_room_status and
 * tabLayout from home_setting_tablelayout. findRequiredView and findRequiredViewAsType throw when
 * a view is missing or, for the typed form, is not of the given class; the string argument names
 * the field in that error.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class RoomStatusActivity_ViewBinding<T extends RoomStatusActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RoomStatusActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.back_photo = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back_photo'", ImageView.class);
    target.home_setting_tem = Utils.findRequiredViewAsType(source, R.id.home_setting_tem, "field 'home_setting_tem'", TextView.class);
    target.home_setting_hum = Utils.findRequiredViewAsType(source, R.id.home_setting_hum, "field 'home_setting_hum'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_room_status, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_setting_tablelayout, "field 'tabLayout'", TabLayout.class);
    target.tv_delete_model = Utils.findRequiredViewAsType(source, R.id.tv_delete_model, "field 'tv_delete_model'", TextView.class);
    target.tv_edit_model = Utils.findRequiredViewAsType(source, R.id.tv_edit_model, "field 'tv_edit_model'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back_photo = null;
    target.home_setting_tem = null;
    target.home_setting_hum = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.tv_delete_model = null;
    target.tv_edit_model = null;
    target.tv_more = null;

    // Clearing target marks this binding as unbound for the check above.
    this.target = null;
  }
}
