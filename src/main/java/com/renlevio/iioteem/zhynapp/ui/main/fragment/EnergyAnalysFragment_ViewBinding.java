package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ToolBarFragment_ViewBinding;

/**
 * Binds the views of EnergyAnalysFragment's layout to its fields and wires the three tab rows to
 * onclick. The constructor runs the superclass binding first. It then finds each required view,
 * which fails with the given field description if the id is missing or the type differs. The three
 * clickable rows are kept in private fields so that unbind can detach their listeners. unbind runs
 * the superclass unbind, nulls every field this class set and drops the listener references.
 */
public class EnergyAnalysFragment_ViewBinding<T extends EnergyAnalysFragment>
        extends ToolBarFragment_ViewBinding<T> {

    /**
     * These row views are kept only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View view2131231373;

    private View view2131231375;

    private View view2131231366;

    @UiThread
    public EnergyAnalysFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method "
                + "'onclick'");

        // findRequiredView first makes sure the id exists; castView then checks that the row is a
        // LinearLayout before assigning it to the field.
        target.ll_energy = Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout
                .class);
        view2131231373 = view;
        // The debouncing listener ignores taps that arrive before the previous click has been
        // handled, so a rapid double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_energy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field " +
                "'tv_energy'", TextView.class);

        target.tv_energy_status = Utils.findRequiredViewAsType(source, R.id
                .tv_energy_status, "field 'tv_energy_status'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and " +
                "method 'onclick'");

        target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout
                .class);

        view2131231375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        target.tv_equipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field " +
                "'tv_equipment'", TextView.class);

        target.tv_equipment_status = Utils.findRequiredViewAsType(source, R.id
                .tv_equipment_status, "field 'tv_equipment_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and " +
                "method 'onclick'");
        target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout
                .class);
        view2131231366     = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field " +
                "'tv_area'", TextView.class);

        target.tv_area_status = Utils.findRequiredViewAsType(source, R.id.tv_area_status, "field " +
                "'tv_area_status'", TextView.class);
        // vFakeStatusbar is a plain View, so it needs no type cast.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view,
                "field 'vFakeStatusbar'");

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, and the field clearing below runs
        // on that instance.
        T target = this.target;
        super.unbind();

        target.ll_energy        = null;
        target.tv_energy        = null;
        target.tv_energy_status = null;
        target.ll_equipment     = null;
        target.tv_equipment     = null;
        target.tv_equipment_status = null;
        target.ll_area  = null;
        target.tv_area  = null;
        target.tv_area_status = null;
        target.vFakeStatusbar = null;

        // Removing the listeners breaks the link from the row views back to the fragment after
        // unbinding.
        view2131231373.setOnClickListener(null);
        view2131231373 = null;

        view2131231375.setOnClickListener(null);
        view2131231375 = null;

        view2131231366.setOnClickListener(null);
        view2131231366 = null;
    }
}
