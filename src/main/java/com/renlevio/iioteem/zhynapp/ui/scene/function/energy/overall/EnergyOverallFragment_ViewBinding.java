/*
 * Looks up the pager and the tab strip under the fragment's root view and stores them in its
 * fields; unbind sets both back to null. Each lookup throws an exception naming the field if the
 * id is missing or the view is not of the expected type.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergyOverallFragment_ViewBinding<T extends EnergyOverallFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnergyOverallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.vpEnergyOverall = Utils.findRequiredViewAsType(source, R.id.vp_energy_overall, "field 'vpEnergyOverall'", ViewPager.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null after the first call, so unbinding twice throws; each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpEnergyOverall = null;
    target.scrollIndicatorView = null;

    this.target = null;
  }
}
