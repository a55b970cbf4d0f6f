/*
 * Binds the views of an EnergRankingFragment layout to that fragment's fields and sends clicks on
 * the month and year rows to its onclick handler. The constructor looks up each view in the source
 * view and throws if a required view is missing or has the wrong type. unbind undoes this: it
 * nulls the fields and detaches the two click listeners. The two private View fields exist so
 * unbind can still reach the clickable views, and unbind may run only once per instance.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class EnergRankingFragment_ViewBinding<T extends EnergRankingFragment> implements Unbinder {
    protected T target;
    /**
     * Kept apart from target.ll_now_month so unbind can still remove the listener; set in the
     * constructor and nulled by unbind.
     */
    private View nowMonthView;
    private View nowYearView;

    @UiThread
    public EnergRankingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.vp_energ_ranking = Utils.findRequiredViewAsType(source, R.id.vp_energ_ranking, "field 'vp_energ_ranking'", ViewPager.class);
        target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
        // Looked up as a plain View first because it serves both as a field and as a click source,
        // and the description string names both roles in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'll_now_month' and method 'onclick'");
        target.ll_now_month = Utils.castView(view, R.id.ll_now_month, "field 'll_now_month'", LinearLayout.class);
        nowMonthView = view;
        // Passes the clicked view on, so the shared onclick can tell the month row from the year
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_now_month = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tv_now_month'", TextView.class);
        target.tv_now_month_status = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tv_now_month_status'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'll_now_year' and method 'onclick'");
        target.ll_now_year = Utils.castView(view, R.id.ll_now_year, "field 'll_now_year'", LinearLayout.class);
        nowYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_now_year = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tv_now_year'", TextView.class);
        target.tv_now_year_status = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tv_now_year_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first call nulled target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vp_energ_ranking = null;
        target.scrollIndicatorView = null;
        target.ll_now_month = null;
        target.tv_now_month = null;
        target.tv_now_month_status = null;
        target.ll_now_year = null;
        target.tv_now_year = null;
        target.tv_now_year_status = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which capture target.
        nowMonthView.setOnClickListener(null);
        nowMonthView = null;
        nowYearView.setOnClickListener(null);
        nowYearView = null;

        this.target = null;
    }
}
