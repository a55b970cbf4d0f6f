/*
 * Binds LiveStockEnergyAnalysActivity's views and clicks. Each row view and the back_photo view
 * get a DebouncingOnClickListener that forwards to target.onclick, and the label views, status
 * views and status-bar spacer are assigned to the activity's fields. A missing id makes
 * Utils.findRequiredView throw, and castView or findRequiredViewAsType also check the view's
 * class. The clickable views are kept in private fields, so that unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class LiveStockEnergyAnalysActivity_ViewBinding<T extends LiveStockEnergyAnalysActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View llEnergyView;

  private View llEquipmentView;

  private View llAreaView;

  private View backPhotoView;

  @UiThread
  public LiveStockEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view; each view is stored in its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
    target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
    llEnergyView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until a posted re-enable has
    // run on the main thread, so a quick double tap calls onclick only once.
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
    llEquipmentView = view;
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
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_area_status = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field 'tv_area_status'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // back_photo is only wired to onclick and has no field on the activity, so only its listener
    // and backPhotoView are set.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
    backPhotoView = view;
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
    // Calling unbind twice throws, because target is cleared on the first call.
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

    // The listeners are removed after the fields are cleared, so these views no longer hold a
    // reference back to the activity.
    llEnergyView.setOnClickListener(null);
    llEnergyView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
  }
}
