/*
 * Connects EnergyRegionFatherFragment's annotated fields to views in its layout, and routes clicks
 * on the arrow and on the "all" area to its onClick. The constructor finds each view by id under
 * the given root, casts it and assigns it to the fragment's fields, which is why those fields are
 * package-visible. unbind reverses this by clearing those fields and both click listeners.
 * Bindings run on the UI thread and hold the fragment until unbind.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergyRegionFatherFragment_ViewBinding<T extends EnergyRegionFatherFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable views so unbind can remove their listeners after the fragment's fields
     * are nulled.
     */
    private View ivArrowView;
    private View llAllView;

    @UiThread
    public EnergyRegionFatherFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or the view has a different
        // type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.energy_region_father_vp, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.energy_region_father_indicator, "field 'mIndicatorView'", ScrollIndicatorView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.energy_region_father_loading_view, "field 'mLoadingLayout'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.energy_region_father_iv, "field 'ivArrow' and method 'onClick'");
        target.ivArrow = Utils.castView(view, R.id.energy_region_father_iv, "field 'ivArrow'", ImageView.class);
        ivArrowView = view;
        // The debouncing listener ignores further clicks until it re-enables itself shortly
        // afterwards, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.energy_region_father_all_tv, "field 'tvAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.energy_region_father_all_ll, "field 'llAll' and method 'onClick'");
        target.llAll = Utils.castView(view, R.id.energy_region_father_all_ll, "field 'llAll'", LinearLayout.class);
        llAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mIndicatorView = null;
        target.mLoadingLayout = null;
        target.ivArrow = null;
        target.tvAll = null;
        target.llAll = null;

        // Clearing the listeners stops the views from referencing the fragment after unbind.
        ivArrowView.setOnClickListener(null);
        ivArrowView = null;
        llAllView.setOnClickListener(null);
        llAllView = null;

        this.target = null;
    }
}
