/*
 * Binds the analysis screen's layout to DrainageEnergyAnalysActivity. The constructor looks up
 * each id under source, stores the views in the activity's fields and attaches click listeners
 * that forward to its onclick. unbind reverses this by clearing the fields and listeners and
 * dropping the target, so a second unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class DrainageEnergyAnalysActivity_ViewBinding<T extends DrainageEnergyAnalysActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners; back_photo has no activity field, so
   * backPhotoView is the sole reference to it.
   */
  private View llEnergyView;

  private View llEquipmentView;

  private View llAreaView;

  private View backPhotoView;

  @UiThread
  public DrainageEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
    // castView checks that the view is a LinearLayout before assignment and fails with the same
    // description otherwise.
    target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
    llEnergyView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a fast
    // double tap runs onclick once. The clicked view is passed along so onclick can switch on its
    // id.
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
    // Bound as a plain View, so no type check is applied.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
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
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops them from keeping the activity reachable through the views
    // after unbind.
    llEnergyView.setOnClickListener(null);
    llEnergyView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;

    this.target = null;
  }
}
