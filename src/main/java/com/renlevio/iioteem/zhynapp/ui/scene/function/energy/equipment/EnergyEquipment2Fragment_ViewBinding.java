/*
 * Connects EnergyEquipment2Fragment to its layout. The constructor looks up the pager, tab
 * indicator and loading layout by id in the given root view and stores them in the fragment's
 * fields, and unbind clears those fields and the stored target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergyEquipment2Fragment_ViewBinding<T extends EnergyEquipment2Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyEquipment2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain all three views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.energy_region_father_vp, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.energy_region_father_indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.energy_region_father_loading_view, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIndicatorView = null;
    target.mLoadingLayout = null;

    this.target = null;
  }
}
