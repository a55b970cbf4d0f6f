/*
 * Puts three views of an EnergyElectricFragment into the fragment's fields and clears them again.
 * The constructor finds each view by id inside the source view. unbind sets the same fields to
 * null and then drops the target, so the binding can be used only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergyElectricFragment_ViewBinding<T extends EnergyElectricFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EnergyElectricFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type. The
        // quoted string names the field in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.energy_region_father_vp, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.energy_region_father_indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.energy_region_father_loading_view, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here and does not run
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mIndicatorView = null;
        target.mLoadingLayout = null;

        this.target = null;
    }
}
