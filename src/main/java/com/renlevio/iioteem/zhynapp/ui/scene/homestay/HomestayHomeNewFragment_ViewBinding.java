/*
 * Connects HomestayHomeNewFragment's annotated fields to views found by id in the given root view,
 * and wires the two click targets to the fragment's onclick and Click methods. The constructor
 * does all lookups at once and fails if a required view is absent or of the wrong type. unbind
 * reverses this: it clears the target, nulls every field and removes both click listeners. It may
 * run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class HomestayHomeNewFragment_ViewBinding<T extends HomestayHomeNewFragment> implements Unbinder {
    protected T target;

    /**
     * These two views are kept only so that unbind can detach their click listeners.
     */
    private View llhomeConsumelayoutView;
    private View backPhotoView;

    @UiThread
    public HomestayHomeNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is not in the layout or
        // the view has a different type.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
        target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
        target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
        target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
        target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
        target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
        target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
        // One lookup serves both the field and the click wiring, so the error text names both.
        view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "field 'llhomeConsumelayout' and method 'onclick'");
        target.llhomeConsumelayout = Utils.castView(view, R.id.llhomeConsumelayout, "field 'llhomeConsumelayout'", LinearLayout.class);
        llhomeConsumelayoutView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the first one has
        // been handled, so a double tap starts AEquipmentActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // backPhoto has a click method but no field, so it is only stored for unbinding.
        view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
        backPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields null, setPvNum's checks on pv_water and pv_electricity return early
        // instead of touching released views.
        target.gridView = null;
        target.photo_titel_tv = null;
        target.scrollView = null;
        target.pv_electricity = null;
        target.pv_water = null;
        target.electricNum = null;
        target.waterNum = null;
        target.vFakeStatusbar = null;
        target.error_info = null;
        target.nhpm_tv = null;
        target.nhzg_tv = null;
        target.llhomeConsumelayout = null;

        // Removing the listeners stops the views from holding the fragment after unbind.
        llhomeConsumelayoutView.setOnClickListener(null);
        llhomeConsumelayoutView = null;
        backPhotoView.setOnClickListener(null);
        backPhotoView = null;
    }
}
