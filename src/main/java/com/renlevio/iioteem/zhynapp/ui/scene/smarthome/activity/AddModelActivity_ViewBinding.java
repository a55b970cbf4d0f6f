/*
 * Connects AddModelActivity's annotated view fields to views found by id in the inflated layout,
 * and clears them again. The constructor fills all five fields; unbind nulls them and drops the
 * target, so a second unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AddModelActivity_ViewBinding<T extends AddModelActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AddModelActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The status-bar placeholder is kept as a plain View, so no type check applies; the other
        // lookups also check the view against their field's class.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.back_photo = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back_photo'", ImageView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.wisdom_commit, "field 'commit'", Button.class);
        target.addmodel_edittext = Utils.findRequiredViewAsType(source, R.id.addmodel_edittext, "field 'addmodel_edittext'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.back_photo = null;
        target.commit = null;
        target.addmodel_edittext = null;
        target.recyclerView = null;

        this.target = null;
    }
}
