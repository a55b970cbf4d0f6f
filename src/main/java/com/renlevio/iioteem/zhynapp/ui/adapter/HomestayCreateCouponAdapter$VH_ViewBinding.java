/*
 * Binds the four text views of a coupon row holder: the constructor finds the room name, time,
 * state and user-name views by id in the row view and assigns them to the holder. unbind sets them
 * back to null and drops the target, so a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayCreateCouponAdapter$VH_ViewBinding<T extends HomestayCreateCouponAdapter.VH>
        implements Unbinder {
    protected T target;

    @UiThread public HomestayCreateCouponAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        target.roomname = Utils.findRequiredViewAsType(source, R.id.roomname, "field 'roomname'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.tvNameUse = Utils.findRequiredViewAsType(source, R.id.tv_name_use, "field 'tvNameUse'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A null target is the marker that unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.roomname = null;
        target.time = null;
        target.state = null;
        target.tvNameUse = null;

        this.target = null;
    }
}
