/*
 * Connects a StreetLightFatherFragment's pager, scroll indicator and loading layout fields to
 * views found by id under a source view. The lookup fails if a view is missing or has the wrong
 * type, and unbind clears the fields.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class StreetLightFatherFragment_ViewBinding<T extends StreetLightFatherFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StreetLightFatherFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.street_light_father_vp, "field 'mViewPager'", ViewPager.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.street_light_father_siv, "field 'mScrollView'", ScrollIndicatorView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.street_light_father_loading_view, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first call, and unbind
        // must not run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mScrollView = null;
        target.mLoadingLayout = null;

        this.target = null;
    }
}
