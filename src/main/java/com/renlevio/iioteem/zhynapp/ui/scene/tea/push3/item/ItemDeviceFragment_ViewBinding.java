/*
 * Binds an ItemDeviceFragment's RecyclerView and LoadingLayout fields to views found by id under
 * the given root view, and sets those fields back to null on unbind.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class ItemDeviceFragment_ViewBinding<T extends ItemDeviceFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ItemDeviceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of the wrong type; the quoted
        // text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tea_push_item_device_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.tea_push_item_device_load, "field 'mLoadLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mLoadLayout = null;

        // Dropping the fragment reference marks this binding as used.
        this.target = null;
    }
}
