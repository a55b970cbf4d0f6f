/*
 * Binds TravelRepairsFragment's four view fields from a root view by id through ButterKnife's
 * Utils, which fail when a required view is missing or has the wrong type. unbind nulls the same
 * fields again. The target is kept between the two calls.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TravelRepairsFragment_ViewBinding<T extends TravelRepairsFragment> implements Unbinder {

    protected T target;

    @UiThread
    public TravelRepairsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);

        target.vFakeStatusbar =  Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
        target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;

        // A second unbind finds target already cleared and throws, so the release can only happen
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTabLayout = null;

        target.vFakeStatusbar = null;
        target.flTitleBar = null;
        target.flFrame = null;

        this.target = null;
    }

}
