/*
 * Connects a StreetLight2Fragment's annotated fields to views found under a source view, and sends
 * clicks on the solar-energy and battery labels to the fragment's onClick. The constructor looks
 * up every view by id and fails if one is missing or has the wrong type. unbind nulls those fields
 * and removes both click listeners. A binding can be unbound only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class StreetLight2Fragment_ViewBinding<T extends StreetLight2Fragment> implements Unbinder {
    protected T target;

    /**
     * These two clickable views are kept so unbind can remove their listeners after the target's
     * fields have been nulled.
     */
    private View view2131231807;
    private View view2131231793;

    @UiThread
    public StreetLight2Fragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mProccess = Utils.findRequiredViewAsType(source, R.id.street_light_proccess_pv, "field 'mProccess'", ProcessView.class);
        target.mNumberAnimTextView = Utils.findRequiredViewAsType(source, R.id.street_light_num_tv, "field 'mNumberAnimTextView'", NumberAnimTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.street_light_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.street_light_load_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        View view;
        // The view is fetched as a plain View first, so the same reference can be cast into
        // tvEnergy and also given the click listener.
        view = Utils.findRequiredView(source, R.id.street_light_solar_energy_tv, "field 'tvEnergy' and method 'onClick'");
        target.tvEnergy = Utils.castView(view, R.id.street_light_solar_energy_tv, "field 'tvEnergy'", TextView.class);
        view2131231807 = view;
        // The debouncing listener ignores clicks that come too close together, then passes the
        // view to target.onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vLineEnergy = Utils.findRequiredView(source, R.id.street_light_solar_energy_line, "field 'vLineEnergy'");
        // Same steps as for the solar-energy label: look up, cast into tvBattery, keep the
        // reference, attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.street_light_battery_tv, "field 'tvBattery' and method 'onClick'");
        target.tvBattery = Utils.castView(view, R.id.street_light_battery_tv, "field 'tvBattery'", TextView.class);
        view2131231793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vLineBattery = Utils.findRequiredView(source, R.id.street_light_battery_line, "field 'vLineBattery'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_electric_num_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.street_light_status_tv, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProccess = null;
        target.mNumberAnimTextView = null;
        target.mRecyclerView = null;
        target.mLoadingLayout = null;
        target.tvEnergy = null;
        target.vLineEnergy = null;
        target.tvBattery = null;
        target.vLineBattery = null;
        target.tvTime = null;
        target.tvStatus = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the fragment reachable.
        view2131231807.setOnClickListener(null);
        view2131231807 = null;
        view2131231793.setOnClickListener(null);
        view2131231793 = null;

        this.target = null;
    }
}
