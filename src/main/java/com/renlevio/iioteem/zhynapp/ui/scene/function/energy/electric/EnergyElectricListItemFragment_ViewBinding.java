/*
 * Puts eight view fields of EnergyElectricListItemFragment into place from the layout. Clicks on
 * tv_status and rl_more go to the fragment's onClick through debouncing listeners. Both clicked
 * views are kept in fields so that unbind can detach their listeners. unbind then nulls the
 * fragment's fields and the target, and a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class EnergyElectricListItemFragment_ViewBinding<T extends EnergyElectricListItemFragment> implements Unbinder {
    protected T target;

    /**
     * The tv_status view, kept so unbind can remove its click listener.
     */
    private View view2131232186;
    /**
     * The rl_more view, kept for the same reason. The fragment has no field for it.
     */
    private View view2131231587;

    @UiThread
    public EnergyElectricListItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.chartLine = Utils.findRequiredViewAsType(source, R.id.include_seven_day_data_chart, "field 'chartLine'", LineChart.class);
        target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'rvEquipment'", RecyclerView.class);
        target.tl_title = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tl_title'", TabLayout.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
        View view;
        // tv_status serves both as a field and as a click source, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onClick'");
        target.tv_status = Utils.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        view2131232186 = view;
        // Filters out rapid repeated clicks before passing the click to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_status_is = Utils.findRequiredViewAsType(source, R.id.tv_status_is, "field 'tv_status_is'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
        // Only the click of rl_more is bound; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
        view2131231587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chartLine = null;
        target.rvEquipment = null;
        target.tl_title = null;
        target.iv_more = null;
        target.lay = null;
        target.tv_status = null;
        target.tv_status_is = null;
        target.loadingView = null;

        // The listeners are removed before the stored views are dropped. Afterwards neither view
        // keeps a reference back to the fragment.
        view2131232186.setOnClickListener(null);
        view2131232186 = null;
        view2131231587.setOnClickListener(null);
        view2131231587 = null;

        this.target = null;
    }
}
