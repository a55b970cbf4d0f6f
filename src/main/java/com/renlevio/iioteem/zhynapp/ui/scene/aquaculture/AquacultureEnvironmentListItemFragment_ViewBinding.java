/*
 * Connects the thirty view fields of AquacultureEnvironmentListItemFragment to the views of its
 * inflated layout and disconnects them. The constructor is reached through ButterKnife.bind in the
 * fragment's onCreateView and assigns each field from source by id. unbind, reached through the
 * fragment's onDestroyView, nulls every one of those fields and then the target reference. Both
 * methods handle the fields in the same order, top panel first, then bottom, so adding a view
 * means adding a line to each.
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

public class AquacultureEnvironmentListItemFragment_ViewBinding<T extends AquacultureEnvironmentListItemFragment> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    protected T target;

    /**
     * Must be called on the UI thread; source is the root view whose descendants carry the ids.
     */
    @UiThread
    public AquacultureEnvironmentListItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from source
        // or the view is not of the requested class, so binding stops part-way and the later
        // fields stay null. The id passed must match the field's @BindView id in the fragment,
        // e.g. R.id.tv_top_value_1 for tvTopValue1.
        target.tvTemperTop = Utils.findRequiredViewAsType(source, R.id.tv_temper_top, "field 'tvTemperTop'", NumberAnimTextView.class);
        target.tvTopValue1 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_1, "field 'tvTopValue1'", TextView.class);
        target.pvTop1 = Utils.findRequiredViewAsType(source, R.id.pv_top_1, "field 'pvTop1'", ProcessLineView.class);
        target.tvTopValue2 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_2, "field 'tvTopValue2'", TextView.class);
        target.pvTop2 = Utils.findRequiredViewAsType(source, R.id.pv_top_2, "field 'pvTop2'", ProcessLineView.class);
        target.tvTopValue3 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_3, "field 'tvTopValue3'", TextView.class);
        target.pvTop3 = Utils.findRequiredViewAsType(source, R.id.pv_top_3, "field 'pvTop3'", ProcessLineView.class);
        target.tvTopValue4 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_4, "field 'tvTopValue4'", TextView.class);
        target.pvTop4 = Utils.findRequiredViewAsType(source, R.id.pv_top_4, "field 'pvTop4'", ProcessLineView.class);
        target.tvTopValue5 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_5, "field 'tvTopValue5'", TextView.class);
        target.pvTop5 = Utils.findRequiredViewAsType(source, R.id.pv_top_5, "field 'pvTop5'", ProcessLineView.class);
        target.tvTopValue6 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_6, "field 'tvTopValue6'", TextView.class);
        target.pvTop6 = Utils.findRequiredViewAsType(source, R.id.pv_top_6, "field 'pvTop6'", ProcessLineView.class);
        target.tvTopValue7 = Utils.findRequiredViewAsType(source, R.id.tv_top_value_7, "field 'tvTopValue7'", TextView.class);
        target.pvTop7 = Utils.findRequiredViewAsType(source, R.id.pv_top_7, "field 'pvTop7'", ProcessLineView.class);
        // The bottom panel starts here; its ids repeat the top ones with bottom in place of top,
        // in the same order 1 to 7.
        target.tvTemperBottom = Utils.findRequiredViewAsType(source, R.id.tv_temper_bottom, "field 'tvTemperBottom'", NumberAnimTextView.class);
        target.tvBottomValue1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_1, "field 'tvBottomValue1'", TextView.class);
        target.pvBottom1 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_1, "field 'pvBottom1'", ProcessLineView.class);
        target.tvBottomValue2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_2, "field 'tvBottomValue2'", TextView.class);
        target.pvBottom2 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_2, "field 'pvBottom2'", ProcessLineView.class);
        target.tvBottomValue3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_3, "field 'tvBottomValue3'", TextView.class);
        target.pvBottom3 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_3, "field 'pvBottom3'", ProcessLineView.class);
        target.tvBottomValue4 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_4, "field 'tvBottomValue4'", TextView.class);
        target.pvBottom4 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_4, "field 'pvBottom4'", ProcessLineView.class);
        target.tvBottomValue5 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_5, "field 'tvBottomValue5'", TextView.class);
        target.pvBottom5 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_5, "field 'pvBottom5'", ProcessLineView.class);
        target.tvBottomValue6 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_6, "field 'tvBottomValue6'", TextView.class);
        target.pvBottom6 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_6, "field 'pvBottom6'", ProcessLineView.class);
        target.tvBottomValue7 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_value_7, "field 'tvBottomValue7'", TextView.class);
        target.pvBottom7 = Utils.findRequiredViewAsType(source, R.id.pv_bottom_7, "field 'pvBottom7'", ProcessLineView.class);
    }

    /**
     * Subclasses overriding unbind must call super so these fields are still cleared, as CallSuper
     * requires.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, for example from a repeated onDestroyView, lands here and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding destroyed views. The fragment's
        // posted visibility tasks rely on tvTemperTop and tvTemperBottom becoming null here.
        target.tvTemperTop = null;
        target.tvTopValue1 = null;
        target.pvTop1 = null;
        target.tvTopValue2 = null;
        target.pvTop2 = null;
        target.tvTopValue3 = null;
        target.pvTop3 = null;
        target.tvTopValue4 = null;
        target.pvTop4 = null;
        target.tvTopValue5 = null;
        target.pvTop5 = null;
        target.tvTopValue6 = null;
        target.pvTop6 = null;
        target.tvTopValue7 = null;
        target.pvTop7 = null;
        target.tvTemperBottom = null;
        target.tvBottomValue1 = null;
        target.pvBottom1 = null;
        target.tvBottomValue2 = null;
        target.pvBottom2 = null;
        target.tvBottomValue3 = null;
        target.pvBottom3 = null;
        target.tvBottomValue4 = null;
        target.pvBottom4 = null;
        target.tvBottomValue5 = null;
        target.pvBottom5 = null;
        target.tvBottomValue6 = null;
        target.pvBottom6 = null;
        target.tvBottomValue7 = null;
        target.pvBottom7 = null;

        // Cleared last, after the fields, marking this binding as used up.
        this.target = null;
    }
}
