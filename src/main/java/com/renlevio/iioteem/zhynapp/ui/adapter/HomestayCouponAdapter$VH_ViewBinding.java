/*
 * Binds a HomestayCouponAdapter.VH to its row. The constructor finds roomname and usernum in the
 * row view, and the lookup throws if either id is missing or has another view type. unbind clears
 * both fields.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayCouponAdapter$VH_ViewBinding<T extends HomestayCouponAdapter.VH> implements Unbinder {
    protected T target;

    @UiThread public HomestayCouponAdapter$VH_ViewBinding(T target, View source) {
        this.target = target;

        target.roomname = Utils.findRequiredViewAsType(source, R.id.roomname, "field 'roomname'", TextView.class);
        target.usernum = Utils.findRequiredViewAsType(source, R.id.usernum, "field 'usernum'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.roomname = null;
        target.usernum = null;

        this.target = null;
    }
}
