/*
 * Connects TraveEnergyAnalysActivity's annotated fields and its onclick handler to views under a
 * root view. The constructor looks up each id through ButterKnife's Utils, which fail if a
 * required view is missing or has the wrong type. It then gives the three rows and the back image
 * a DebouncingOnClickListener that forwards to target.onclick. Those four views are also kept in
 * private fields, so unbind can remove their listeners after clearing the target's fields. A
 * second call to unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TraveEnergyAnalysActivity_ViewBinding<T extends TraveEnergyAnalysActivity> implements Unbinder {
    protected T target;

    private View ll_energyView;
    private View ll_equipmentView;
    private View ll_areaView;
    private View back_photoView;

    @UiThread
    public TraveEnergyAnalysActivity_ViewBinding(T target, View source) {
        this.target = target;

        // One local is reused for each clickable view: the view is found once, cast into the
        // activity field where there is one, kept for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
        target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
        ll_energyView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap on a row runs one switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tv_energy'", TextView.class);

        target.tv_energy_status = Utils.findRequiredViewAsType(source, R.id.tv_energy_status, "field 'tv_energy_status'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onclick'");
        target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
        ll_equipmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tv_equipment'", TextView.class);

        target.tv_equipment_status = Utils.findRequiredViewAsType(source, R.id.tv_equipment_status, "field 'tv_equipment_status'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onclick'");
        target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
        ll_areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);

        target.tv_area_status = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field 'tv_area_status'", TextView.class);

        // The status bar strip is bound as a plain View with no cast.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");


        // back_photo has no field in the activity. It is found only to attach the click handler,
        // and this reference is the one unbind uses to remove it.
        view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
        back_photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ll_energy = null;

        target.tv_energy = null;

        target.tv_energy_status = null;

        target.ll_equipment = null;

        target.tv_equipment = null;

        target.tv_equipment_status = null;

        target.ll_area = null;

        target.tv_area = null;

        target.tv_area_status = null;

        target.vFakeStatusbar = null;

        // Removing the listeners stops the views from holding handlers that refer to the activity.
        ll_energyView.setOnClickListener(null);
        ll_energyView = null;

        ll_equipmentView.setOnClickListener(null);
        ll_equipmentView = null;

        ll_areaView.setOnClickListener(null);
        ll_areaView = null;

        back_photoView.setOnClickListener(null);
        back_photoView = null;

        // Clearing target last marks the binding as released; the null check at the top of unbind
        // relies on it.
        this.target = null;
    }
}
