/*
 * Fills the BindView fields of TravelEnvironmentCommonFragment from its inflated layout and routes
 * taps on the environment and video tab headers to onViewClicked, which tells them apart by id.
 * Every lookup is required, so a missing or mistyped view stops binding with an exception that
 * names the field. The two tab views are also stored here, so unbind can remove their listeners
 * after clearing the fragment's fields. unbind works once, then throws because target is null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TravelEnvironmentCommonFragment_ViewBinding<T extends TravelEnvironmentCommonFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View llEnvironmentView;
    private View llVideoView;

    @UiThread
    public TravelEnvironmentCommonFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
        target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
        View view;
        // Fetched untyped and then cast, so the same object serves as the fragment's field, the
        // listener's host and this binding's handle for unbind.
        view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
        target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
        llEnvironmentView = view;
        // Debounced: further clicks are dropped until a re-enable posted to the view runs, so a
        // double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        llVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
        target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, since the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.backPhoto = null;
        target.tvEnvironment = null;
        target.tvEnvironmentStatus = null;
        target.llEnvironment = null;
        target.tvVideo = null;
        target.tvVideoStatus = null;
        target.llVideo = null;
        target.llMain = null;
        target.ivAction = null;
        target.environmentFrame = null;
        target.vFakeStatusbar = null;

        // Detaching the listeners ends their reference to target, so the tab views no longer lead
        // back to the fragment.
        llEnvironmentView.setOnClickListener(null);
        llEnvironmentView = null;
        llVideoView.setOnClickListener(null);
        llVideoView = null;

        this.target = null;
    }
}
