/*
 * Connects SmartHomeEnergyAnalysActivity's fields to its layout views and sends clicks on the
 * three tabs and on the back image to its onclick method. Each clickable view is kept in its own
 * field so that unbind can detach its listener. The back image gets a listener but no activity
 * field. The listeners are DebouncingOnClickListener instances, which ButterKnife uses to filter
 * rapid repeated clicks before they reach onclick.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeEnergyAnalysActivity_ViewBinding<T extends SmartHomeEnergyAnalysActivity> implements Unbinder {
  protected T target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131231373;

  private View view2131231375;

  private View view2131231366;

  private View view2131230822;

  @UiThread
  public SmartHomeEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both.
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
    target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tv_energy'", TextView.class);
    target.tv_energy_status = Utils.findRequiredViewAsType(source, R.id.tv_energy_status, "field 'tv_energy_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onclick'");
    target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tv_equipment'", TextView.class);
    target.tv_equipment_status = Utils.findRequiredViewAsType(source, R.id.tv_equipment_status, "field 'tv_equipment_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onclick'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_area_status = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field 'tv_area_status'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // Looked up only for its click listener; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_energy = null;
    target.tv_energy = null;
    target.tv_energy_status = null;
    target.ll_equipment = null;
    target.tv_equipment = null;
    target.tv_equipment_status = null;
    target.ll_area = null;
    target.tv_area = null;
    target.tv_area_status = null;
    target.vFakeStatusbar = null;

    // Removing the listeners means the views stop referencing the activity through the anonymous
    // listeners, which capture target.
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
