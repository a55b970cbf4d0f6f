/*
 * Binds the contract activity's views for ButterKnife and forwards back-button clicks to the
 * activity. The constructor looks up each view in the given root and stores it in the target's
 * fields. It wires the back image to the activity's onClick through a debouncing listener.
 * unbind() reverses this work and may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeIntellignetContractActivity_ViewBinding<T extends SmartHomeIntellignetContractActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind() can remove its click listener after the target's field has
     * been set to null.
     */
    private View backView;

    @UiThread
    public SmartHomeIntellignetContractActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        // One lookup serves both the field and the click handler, so a layout without back_photo
        // fails here and not later in a click.
        view = Utils.findRequiredView(source, R.id.back_photo, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back_photo, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together and passes the
        // rest on to target.onClick through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind() already ran, so a second call fails at once and does not
        // touch views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.back = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
