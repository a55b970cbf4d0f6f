/*
 * Connects the view fields and the onclick handler of AquacultureEnergyAnalysActivity to views
 * found under a given root view, and undoes that in unbind. The constructor looks up every
 * required id; a missing id or a view of the wrong class makes the lookup fail with the quoted
 * description. The three header rows and the back button get click listeners that forward to
 * target.onclick, and those four views are kept in private fields so unbind can detach their
 * listeners. After unbind clears target, a second unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AquacultureEnergyAnalysActivity_ViewBinding<T extends AquacultureEnergyAnalysActivity> implements Unbinder {
    /**
     * Null once unbind has run; unbind uses this to detect a repeated call.
     */
    protected T target;

    /**
     * Held only so unbind can remove the listeners; target.ll_energy cannot be used for that
     * because unbind nulls it first.
     */
    private View energyClickView;
    private View equipmentClickView;
    private View areaClickView;
    private View backClickView;

    @UiThread
    public AquacultureEnergyAnalysActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The description names both the field and the method so an error message shows every use
        // of the missing id.
        View view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
        // The view already found is cast instead of looked up again, so one lookup serves both the
        // field and the listener.
        target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
        energyClickView = view;
        // The debouncing listener drops a click that arrives right after another, so a fast double
        // tap triggers only one tab switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tv_energy'", TextView.class);
        target.tv_energy_status = Utils.findRequiredViewAsType(source, R.id.tv_energy_status, "field 'tv_energy_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onclick'");
        target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
        equipmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tv_equipment'", TextView.class);
        target.tv_equipment_status = Utils.findRequiredViewAsType(source, R.id.tv_equipment_status, "field 'tv_equipment_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onclick'");
        target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
        areaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tv_area_status = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field 'tv_area_status'", TextView.class);
        // Bound as a plain View with no cast, matching the field type.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");

        // Only a listener is attached here; the activity declares no field for this id.
        view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise fail on the already nulled click
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled before listeners are detached; both must happen so that neither the
        // activity nor the listeners keep views alive after unbind.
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

        energyClickView.setOnClickListener(null);
        energyClickView = null;
        equipmentClickView.setOnClickListener(null);
        equipmentClickView = null;
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;

        // Clearing target last makes any later unbind hit the guard above.
        this.target = null;
    }
}
