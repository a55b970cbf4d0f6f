/*
 * Connects each text field of the environment row holder to its view inside an inflated row, and
 * later clears those links. The constructor looks up every view by resource id under the given
 * source view and stores it on the target holder. unbind nulls the same fields and then drops the
 * target, so each binding can be released only once.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayEnvironmentTotalAdapter$EnvirViewHolder_ViewBinding<T extends HomestayEnvironmentTotalAdapter.EnvirViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public HomestayEnvironmentTotalAdapter$EnvirViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id cannot be found under source, and puts the
        // quoted field name in the message. A layout that loses one of these ids therefore fails
        // here, when the row is bound, rather than later when the field is used.
        target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", TextView.class);
        target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", TextView.class);
        target.tvPmTitle = Utils.findRequiredViewAsType(source, R.id.tv_pm_title, "field 'tvPmTitle'", TextView.class);
        target.tvPmValue = Utils.findRequiredViewAsType(source, R.id.tv_pm_value, "field 'tvPmValue'", TextView.class);
        target.tvDampnessTitle = Utils.findRequiredViewAsType(source, R.id.tv_dampness_title, "field 'tvDampnessTitle'", TextView.class);
        target.tvDampnessValue = Utils.findRequiredViewAsType(source, R.id.tv_dampness_value, "field 'tvDampnessValue'", TextView.class);
        target.tvSmokeType = Utils.findRequiredViewAsType(source, R.id.tv_smoke_type, "field 'tvSmokeType'", TextView.class);
        target.tvSmokeTitle = Utils.findRequiredViewAsType(source, R.id.tv_smoke_title, "field 'tvSmokeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and throws, so each binding must be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvScene = null;
        target.tvTemper = null;
        target.tvPmTitle = null;
        target.tvPmValue = null;
        target.tvDampnessTitle = null;
        target.tvDampnessValue = null;
        target.tvSmokeType = null;
        target.tvSmokeTitle = null;

        // The target is dropped last, after its fields are nulled, which is what makes the guard
        // above fire on any repeat call.
        this.target = null;
    }
}
