/*
 * Binds the energy analysis screen's tab rows, tab labels, status markers and fake status-bar view
 * into fields of a GreenHouseEnergyAnalysActivity. The three tab rows and back_photo forward
 * clicks to its onclick(View). The constructor fills every field before initView can read them.
 * unbind() clears the fields and listeners and may run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Created with the activity and its root view; the caller keeps it to call unbind().
 */
public class GreenHouseEnergyAnalysActivity_ViewBinding<T extends GreenHouseEnergyAnalysActivity> implements Unbinder {
  protected T target;

  private View energyClickView;

  private View equipmentClickView;

  private View areaClickView;

  private View backPhotoClickView;

  @UiThread
  public GreenHouseEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ll_energy is both a field and a click source. Its reference goes into energyClickView so
    // unbind() can remove the listener without reading the target's field.
    view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
    target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
    energyClickView = view;
    // Debounced forwarding to onclick. All four sources share that method, which switches on
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Label and status views are fields only. The activity recolours them and changes their
    // visibility on each tab switch.
    view = Utils.findRequiredView(source, R.id.tv_energy, "field 'tv_energy'");
    target.tv_energy = Utils.castView(view, R.id.tv_energy, "field 'tv_energy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_energy_status, "field 'tv_energy_status'");
    target.tv_energy_status = Utils.castView(view, R.id.tv_energy_status, "field 'tv_energy_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onclick'");
    target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
    equipmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment, "field 'tv_equipment'");
    target.tv_equipment = Utils.castView(view, R.id.tv_equipment, "field 'tv_equipment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_equipment_status, "field 'tv_equipment_status'");
    target.tv_equipment_status = Utils.castView(view, R.id.tv_equipment_status, "field 'tv_equipment_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onclick'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area_status, "field 'tv_area_status'");
    target.tv_area_status = Utils.castView(view, R.id.tv_area_status, "field 'tv_area_status'", TextView.class);
    // No cast is needed because vFakeStatusbar is declared as a plain View;
    // StatusBarUtil.fillHeight later sizes it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // back_photo is bound only as a click source, and onclick's back_photo case calls
    // onBackPressed.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
    backPhotoClickView = view;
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
    // Guards against a second unbind(), which would otherwise call setOnClickListener on the click
    // views this method has already nulled.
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

    // Detaching each listener releases the anonymous class that captured target, and nulling the
    // stored view frees the reference.
    energyClickView.setOnClickListener(null);
    energyClickView = null;
    equipmentClickView.setOnClickListener(null);
    equipmentClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    backPhotoClickView.setOnClickListener(null);
    backPhotoClickView = null;

    this.target = null;
  }
}
