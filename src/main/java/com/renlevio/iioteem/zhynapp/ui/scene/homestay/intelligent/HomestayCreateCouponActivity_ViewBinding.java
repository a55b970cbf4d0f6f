/*
 * Binds `HomestayCreateCouponActivity`'s annotated view fields and routes taps on the start and
 * end date views to its `onViewClicked`. The constructor finds each id with required lookups that
 * throw when a view is missing or of the wrong type. It keeps the two clickable views so `unbind`
 * can detach their listeners. `unbind` nulls every field, removes both listeners and clears the
 * target, so it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayCreateCouponActivity_ViewBinding<T extends HomestayCreateCouponActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so `unbind` can remove this view's click listener; the field itself is nulled before
     * that.
     */
    private View tvStartTimeView;
    private View tvEndTimeView;

    /**
     * `target` is final because the anonymous click listeners below capture it.
     */
    @UiThread
    public HomestayCreateCouponActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.home_coupon_rl = Utils.findRequiredViewAsType(source, R.id.home_coupon_rl, "field 'home_coupon_rl'", RecyclerView.class);
        target.user_coupon_all = Utils.findRequiredViewAsType(source, R.id.user_coupon_all, "field 'user_coupon_all'", TextView.class);
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener. The description names both, so
        // a missing view reports the field and the method together.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        // `castView` checks that the view found is a `TextView` before storing it in the field.
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        // ButterKnife's debouncing listener drops repeated taps that arrive too quickly, so a fast
        // double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both date views call the same handler, which tells them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", LinearLayout.class);
        target.userCouponUse = Utils.findRequiredViewAsType(source, R.id.user_coupon_use, "field 'userCouponUse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second `unbind` throws, because the first one cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vFakeStatusbar = null;
        target.home_coupon_rl = null;
        target.user_coupon_all = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.bottomText = null;
        target.userCouponUse = null;

        // Removing the listeners drops their captured reference to the activity, so taps on these
        // views can no longer reach it.
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;

        // Clearing the target last is what makes the check at the top of `unbind` fail on a repeat
        // call.
        this.target = null;
    }
}
