/*
 * Binds SchoolTimingActivity's annotated fields to views from its layout. It routes clicks on the
 * change button and the back icon into the activity's single onClick, which tells them apart by
 * view id. The two clickable views are kept in fields so unbind can detach their listeners. Unbind
 * then clears every bound field and the target, so bindings cannot be cleared twice.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.time;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolTimingActivity_ViewBinding<T extends SchoolTimingActivity> implements Unbinder {
    /**
     * Activity whose fields are filled. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    private View btnChangeView;
    private View backView;

    @UiThread
    public SchoolTimingActivity_ViewBinding(final T target, View view) {
        this.target = target;

        // Each lookup fails at bind time, naming the quoted field, if the id is absent from the
        // layout. A layout change therefore breaks here rather than later.
        target.vFakeStatusbar = Utils.findRequiredView(view, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.relativeLayoutTab = Utils.findRequiredViewAsType(view, R.id.school_timing_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.school_timing_title_tv, "field 'tvTitle'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(view, R.id.school_timing_temp_tv, "field 'tvTemp'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(view, R.id.school_timing_model_tv, "field 'tvModel'", TextView.class);
        target.tvSpeed = Utils.findRequiredViewAsType(view, R.id.school_timing_speed_tv, "field 'tvSpeed'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.school_timing_time_tv, "field 'tvTime'", TextView.class);
        btnChangeView = Utils.findRequiredView(view, R.id.school_timing_btn, "field 'btnChange' and method 'onClick'");
        // Checks that the found view is a Button, failing with the field name otherwise.
        target.btnChange = Utils.castView(btnChangeView, R.id.school_timing_btn, "field 'btnChange'", Button.class);
        // The debouncing listener drops a click that arrives before the previous click has been
        // allowed through again.
        btnChangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        backView = Utils.findRequiredView(view, R.id.school_timing_back_iv, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.relativeLayoutTab = null;
        target.tvTitle = null;
        target.tvTemp = null;
        target.tvModel = null;
        target.tvSpeed = null;
        target.tvTime = null;
        target.btnChange = null;

        // Detaching the listeners stops the anonymous classes from keeping the target reachable
        // after unbind.
        btnChangeView.setOnClickListener(null);
        btnChangeView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
