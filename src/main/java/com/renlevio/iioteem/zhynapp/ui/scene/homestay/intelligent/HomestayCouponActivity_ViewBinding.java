/*
 * Fills `HomestayCouponActivity`'s annotated view fields from a source view and clears them again
 * on `unbind`. The constructor finds each id with ButterKnife's required lookups, which throw if a
 * view is missing or has the wrong type. `unbind` nulls every field and then the stored target, so
 * a second `unbind` fails.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayCouponActivity_ViewBinding<T extends HomestayCouponActivity> implements Unbinder {
    /**
     * The activity being bound. It becomes null after `unbind`, which is how a repeated `unbind`
     * is detected.
     */
    protected T target;

    @UiThread
    public HomestayCouponActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The status bar placeholder is kept as a plain `View`, so it needs no type check, unlike
        // the typed lookups below.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.home_coupon_rl = Utils.findRequiredViewAsType(source, R.id.home_coupon_rl, "field 'home_coupon_rl'", RecyclerView.class);
        target.user_coupon_all = Utils.findRequiredViewAsType(source, R.id.user_coupon_all, "field 'user_coupon_all'", TextView.class);
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", LinearLayout.class);
        target.roomname = Utils.findRequiredViewAsType(source, R.id.roomname, "field 'roomname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling `unbind` twice is an error, because the first call already cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.home_coupon_rl = null;
        target.user_coupon_all = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.bottomText = null;
        target.roomname = null;

        // Clearing the target last makes any later `unbind` hit the check above.
        this.target = null;
    }
}
