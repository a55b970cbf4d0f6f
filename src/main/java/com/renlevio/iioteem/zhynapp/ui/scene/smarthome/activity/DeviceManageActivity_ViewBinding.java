/*
 * Looks up DeviceManageActivity's four annotated views by id in the given layout and assigns them
 * to its fields, checking each type except the plain status-bar View. unbind sets those fields and
 * the stored target to null, and calling it again throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class DeviceManageActivity_ViewBinding<T extends DeviceManageActivity> implements Unbinder {
    protected  T target;

    @UiThread
    public DeviceManageActivity_ViewBinding(T target, View source) {
        this.target=target;

        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.smarthome_device_manage_rl, "field 'recyclerView'", RecyclerView.class);
        target.back_photo = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back_photo'", ImageView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.smarthome_device_manage_commit, "field 'commit'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so unbinding twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.recyclerView = null;
        target.back_photo = null;
        target.commit = null;

        this.target = null;
    }
}
