/*
 * Binds the six view fields of an EnvirViewHolder to the views with matching ids in the item
 * layout, and clears them again on unbind. The constructor must run before unbind. Unbind nulls
 * every field the constructor set and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * View binding for {@link com.renlevio.iioteem.zhynapp.ui.adapter.EnergyOverallAdapter.EnvirViewHolder}.
 */
@SuppressWarnings("UnusedDeclaration")
public class EnergyOverallAdapter$EnvirViewHolder_ViewBinding<T extends EnergyOverallAdapter.EnvirViewHolder>
        implements Unbinder {
    /**
     * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public EnergyOverallAdapter$EnvirViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted field name goes into that error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ll_water = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'll_water'", LinearLayout.class);
        target.tvlectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvlectric'", TextView.class);
        target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
        target.item_lay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'item_lay'", LinearLayout.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.ll_water = null;
        target.tvlectric = null;
        target.tvWater = null;
        target.item_lay = null;
        target.line = null;

        this.target = null;
    }
}
