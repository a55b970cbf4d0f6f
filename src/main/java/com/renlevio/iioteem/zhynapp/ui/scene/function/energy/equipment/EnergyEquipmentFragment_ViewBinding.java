/*
 * Connects EnergyEquipmentFragment to its layout. The constructor finds six views by id inside the
 * given root and assigns them to the fragment's fields. unbind sets those fields and the stored
 * target back to null, so the fragment holds no views once its view is destroyed. The fragment
 * calls ButterKnife.bind in onCreateView and unbind in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergyEquipmentFragment_ViewBinding<T extends EnergyEquipmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyEquipmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must hold all six views.
    target.vpEnergyEquipment = Utils.findRequiredViewAsType(source, R.id.vp_energy_equipment, "field 'vpEnergyEquipment'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpEnergyEquipment = null;
    target.scrollIndicatorView = null;
    target.ivMore = null;
    target.llSimple = null;
    target.rlMore = null;
    target.loadingView = null;

    this.target = null;
  }
}
