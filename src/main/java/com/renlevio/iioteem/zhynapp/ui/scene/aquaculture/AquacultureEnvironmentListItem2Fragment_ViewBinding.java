/*
 * Wires six views from an inflated layout into fields of an
 * AquacultureEnvironmentListItem2Fragment and clears them again. The constructor looks up each id
 * in source and assigns the typed view to the target. unbind nulls the same six fields and then
 * drops the target, so it may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessLineView;

public class AquacultureEnvironmentListItem2Fragment_ViewBinding<T extends AquacultureEnvironmentListItem2Fragment> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public AquacultureEnvironmentListItem2Fragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception carrying the quoted field description if the
        // id is absent from source or the view is not of the given class, so the layout must
        // contain all six ids.
        target.tvTemperTop = Utils.findRequiredViewAsType(source, R.id.tv_temper_top, "field 'tvTemperTop'", NumberAnimTextView.class);
        target.tvCenterValue1 = Utils.findRequiredViewAsType(source, R.id.tv_center_value_1, "field 'tvCenterValue1'", TextView.class);
        target.pvCenter1 = Utils.findRequiredViewAsType(source, R.id.pv_center_1, "field 'pvCenter1'", ProcessLineView.class);
        target.tvTemperBottom = Utils.findRequiredViewAsType(source, R.id.tv_temper_bottom, "field 'tvTemperBottom'", NumberAnimTextView.class);
        target.tvBottomValue1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_1, "field 'tvBottomValue1'", TextView.class);
        target.pvBottom1 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_1, "field 'pvBottom1'", ProcessLineView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTemperTop = null;
        target.tvCenterValue1 = null;
        target.pvCenter1 = null;
        target.tvTemperBottom = null;
        target.tvBottomValue1 = null;
        target.pvBottom1 = null;

        this.target = null;
    }
}
