/*
 * Binds the tab layout, status bar filler and content frame of a SurveyActivity layout to its
 * fields, and wires the back button to the activity's onClick. A missing or mistyped required view
 * throws during construction. unbind clears the fields, detaches the back button listener and
 * refuses a second call.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SurveyActivity_ViewBinding<T extends SurveyActivity> implements Unbinder {
    protected T target;
    /**
     * The only reference to the back button, which has no field on the activity; unbind needs it
     * to remove the listener.
     */
    private View backPhotoView;

    @UiThread
    public SurveyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
        // Looked up as a plain View with no cast, matching the field's View type.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);

        View view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
        backPhotoView = view;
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
        // A second unbind throws here because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.vFakeStatusbar = null;
        target.flFrame = null;

        backPhotoView.setOnClickListener(null);
        backPhotoView = null;

        this.target = null;
    }
}
