/*
 * Binds the chart, tag layout and two recycler views of an EnergRankingItemFragment layout to the
 * fragment's fields, and throws at once when a required id is missing or has the wrong type.
 * unbind nulls those fields and may only be called once. No click listeners are set, so there are
 * none to detach.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.TagLayout;

public class EnergRankingItemFragment_ViewBinding<T extends EnergRankingItemFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EnergRankingItemFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.bc_energy_ranking = Utils.findRequiredViewAsType(source, R.id.bc_energy_ranking, "field 'bc_energy_ranking'", BarChart.class);
        target.tl_ranking = Utils.findRequiredViewAsType(source, R.id.tl_ranking, "field 'tl_ranking'", TagLayout.class);
        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
        target.rv_value = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rv_value'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bc_energy_ranking = null;
        target.tl_ranking = null;
        target.rv_label = null;
        target.rv_value = null;

        this.target = null;
    }
}
