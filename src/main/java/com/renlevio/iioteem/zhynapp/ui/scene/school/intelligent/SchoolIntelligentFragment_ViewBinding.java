/*
 * Fills SchoolIntelligentFragment's annotated fields from a source view and routes clicks on the
 * menu icon, the control tab and the area tab to the fragment's onClick. Each lookup goes through
 * ButterKnife's Utils, which throws with the quoted field description if a required id is missing
 * or has the wrong type. The clickable views are also kept in fields, so that unbind can remove
 * their listeners before it clears the fragment's fields. unbind may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class SchoolIntelligentFragment_ViewBinding<T extends SchoolIntelligentFragment> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can find and clear the listeners it attached.
     */
    private View vMenu;
    private View vControl;
    private View vArea;

    @UiThread
    public SchoolIntelligentFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        // Looked up once, then used both for the typed field and as the click source.
        View view = Utils.findRequiredView(source, R.id.school_intelligent_menu_iv, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = Utils.castView(view, R.id.school_intelligent_menu_iv, "field 'ivMenu'", ImageView.class);
        vMenu = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so onClick runs once for a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.school_intelligent_tab_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mViewSub = Utils.findRequiredViewAsType(source, R.id.school_intelligent_viewStub, "field 'mViewSub'", ViewStub.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.school_intelligent_loading, "field 'mLoading'", LoadingLayout.class);
        target.rvBuilding = Utils.findRequiredViewAsType(source, R.id.school_intelligent_building_rv, "field 'rvBuilding'", RecyclerView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.school_intelligent_area_rv, "field 'rvArea'", RecyclerView.class);

        View view2 = Utils.findRequiredView(source, R.id.school_intelligent_control_tv, "field 'tvControl' and method 'onClick'");
        target.tvControl = Utils.castView(view2, R.id.school_intelligent_control_tv, "field 'tvControl'", TextView.class);
        vControl = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The area tab has no field in the fragment, so its click listener is the only binding and
        // vArea the only reference to it.
        View view3 = Utils.findRequiredView(source, R.id.school_intelligent_area_tv, "method 'onClick'");
        vArea = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.vFakeStatusbar = null;
        target.ivMenu = null;
        target.relativeLayoutTab = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.mViewSub = null;
        target.mLoading = null;
        target.rvBuilding = null;
        target.rvArea = null;
        target.tvControl = null;
        // Removing the listeners means these views no longer reach the fragment through an
        // anonymous listener.
        vMenu.setOnClickListener(null);
        vMenu = null;
        vControl.setOnClickListener(null);
        vControl = null;
        vArea.setOnClickListener(null);
        vArea = null;
        // Nulled last, which is what makes a repeated call fail the check above.
        this.target = null;
    }
}
