/*
 * Binds HomestayIntellignetDIYSettingActivity's view fields to views found by id in source, and
 * sends clicks on the back and setting buttons to target.onClick through
 * DebouncingOnClickListener. unbind nulls every bound field, detaches both click listeners and
 * drops target; a second unbind throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetDIYSettingActivity_ViewBinding<T extends HomestayIntellignetDIYSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view2131230822;

  /**
   * Setting button view, kept for the same reason as the back button.
   */
  private View view2131230755;

  @UiThread
  public HomestayIntellignetDIYSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // id bound here.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.back_photo, "field 'back' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.back = Utils.castView(view, R.id.back_photo, "field 'back'", ImageView.class);
    view2131230822 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap cannot start the password screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_home_diy_setting_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_home_diy_setting_btn, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.activity_home_diy_setting_btn, "field 'setting'", Button.class);
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include = Utils.findRequiredViewAsType(source, R.id.activity_home_diy_setting_include, "field 'include'", LinearLayout.class);
    target.tem = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_temperature, "field 'tem'", TextView.class);
    target.hum = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_humidity, "field 'hum'", TextView.class);
    target.pow = Utils.findRequiredViewAsType(source, R.id.homestayInterlligentsetting_consumption, "field 'pow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a repeated call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vFakeStatusbar = null;
    target.back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.setting = null;
    target.include = null;
    target.tem = null;
    target.hum = null;
    target.pow = null;

    // Removing the listeners stops the views from keeping the activity reachable through target
    // after unbinding.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;

    this.target = null;
  }
}
