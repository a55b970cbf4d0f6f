/*
 * Looks up each view of BamBooEnergyAnalysActivity by ID and stores it in the matching field, as
 * the @BindView and @OnClick annotations declare. Taps on the three tab containers and on
 * back_photo all go to the activity's onclick. unbind clears the fields and listeners and can run
 * only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class BamBooEnergyAnalysActivity_ViewBinding<T extends BamBooEnergyAnalysActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners. back_photo
   * exists only here and has no field on the activity.
   */
  private View view2131231373;

  private View view2131231375;

  private View view2131231366;

  private View view2131230822;

  @UiThread
  public BamBooEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID, and the text names the field and method
    // for that message; castView then enforces the LinearLayout type.
    view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
    target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
    view2131231373 = view;
    // The debouncing listener drops a second tap that arrives before the main thread has
    // re-enabled clicks, so a quick double tap triggers only one tab switch.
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
    // Only a click is bound here, so the view is held solely in the local field for later
    // unbinding.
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
    // A second call to unbind fails here, because the first one sets target to null at the end.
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

    // Listeners are cleared so the views no longer hold the anonymous listeners, which capture
    // target.
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
