/*
 * Connects SubstationEnvironmentActivity's view fields to the views under a given root, and clears
 * them again. The constructor looks up each id under source and stores the view in the matching
 * field of target. unbind sets all those fields and the stored target to null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SubstationEnvironmentActivity_ViewBinding<T extends SubstationEnvironmentActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null after unbind, which marks the binding
     * as cleared.
     */
    protected T target;

    @UiThread
    public SubstationEnvironmentActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws, naming the quoted field, when the id is absent;
        // findRequiredViewAsType also checks the view's class. A layout change that drops or
        // retypes one of these views therefore fails here rather than at first use.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
        target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
        target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
        target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
        target.vpScene = Utils.findRequiredViewAsType(source, R.id.vp_scene, "field 'vpScene'", ViewPager.class);
        target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
        target.rvTotal = Utils.findRequiredViewAsType(source, R.id.rv_total, "field 'rvTotal'", RecyclerView.class);
        target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.vFakeStatusbar = null;
        target.backPhoto = null;
        target.tvEnvironment = null;
        target.tvEnvironmentStatus = null;
        target.llEnvironment = null;
        target.ivAction = null;
        target.scrollIndicatorView = null;
        target.vpScene = null;
        target.llSimple = null;
        target.rvTotal = null;
        target.rlTotal = null;
        target.loadingView = null;
        target.llMain = null;

        // Clearing the target releases the activity and makes any later unbind call fail.
        this.target = null;
    }
}
