/*
 * Connects SchoolBuildingFragment's annotated view fields and its onClick handler to the views
 * under a layout root. The constructor looks up each required view by id and casts it into the
 * matching target field. For the six clickable views, it also keeps the view in a field and
 * installs a DebouncingOnClickListener that forwards to target.onClick. unbind undoes this: it
 * nulls the target's view fields, removes those six listeners and drops the target, so a second
 * call fails.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolBuildingFragment_ViewBinding<T extends SchoolBuildingFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners without looking
     * them up again.
     */
    private View view2131231628;
    private View view2131231635;
    private View view2131231629;
    private View view2131231632;
    private View view2131231631;
    private View view2131231626;

    @UiThread
    public SchoolBuildingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.school_building_child_arrange_tv, "field 'tvArrange' and method 'onClick'");
        target.tvArrange = Utils.castView(view, R.id.school_building_child_arrange_tv, "field 'tvArrange'", TextView.class);
        view2131231629 = view;
        // The debouncing listener drops taps that arrive in quick succession before calling the
        // fragment's shared onClick with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_building_child_status_tv, "field 'tvStatus' and method 'onClick'");
        target.tvStatus = Utils.castView(view, R.id.school_building_child_status_tv, "field 'tvStatus'", TextView.class);
        view2131231635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid and the two row layouts are only assigned and get no click listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_building_child_rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.school_building_child_off_btn, "field 'tvOff' and method 'onClick'");
        target.tvOff = Utils.castView(view, R.id.school_building_child_off_btn, "field 'tvOff'", TextView.class);
        view2131231631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_building_child_on_btn, "field 'tvOn' and method 'onClick'");
        target.tvOn = Utils.castView(view, R.id.school_building_child_on_btn, "field 'tvOn'", TextView.class);
        view2131231632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.school_building_child_all_tv, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, R.id.school_building_child_all_tv, "field 'tvAll'", TextView.class);
        view2131231628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llSys = Utils.findRequiredViewAsType(source, R.id.school_building_child_sys_ll, "field 'llSys'", LinearLayout.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.school_building_child_add_ll, "field 'llAdd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.school_building_child_add_btn, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.school_building_child_add_btn, "field 'btnAdd'", Button.class);
        view2131231626 = view;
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
        // A binding can be cleared only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvStatus = null;
        target.tvArrange = null;
        target.mRecyclerView = null;
        target.tvOff = null;
        target.tvOn = null;
        target.tvAll = null;
        target.llSys = null;
        target.llAdd = null;
        target.btnAdd = null;

        // Removing the listeners lets the views stop referring to the anonymous listeners that
        // hold the target fragment.
        view2131231629.setOnClickListener(null);
        view2131231629 = null;
        view2131231635.setOnClickListener(null);
        view2131231635 = null;
        view2131231631.setOnClickListener(null);
        view2131231631 = null;
        view2131231632.setOnClickListener(null);
        view2131231632 = null;
        view2131231628.setOnClickListener(null);
        view2131231628 = null;

        view2131231626.setOnClickListener(null);
        view2131231626 = null;
        // Dropping the target last marks the binding as cleared for the check above.
        this.target = null;
    }
}
