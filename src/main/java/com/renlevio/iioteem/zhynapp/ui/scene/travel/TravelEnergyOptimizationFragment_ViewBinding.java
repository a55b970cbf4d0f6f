/*
 * Wires the views of a fragment's layout into the fragment's fields, hooks three clickable views
 * to its onclick method, and undoes all of it on unbind. The constructor looks up every view by id
 * inside source. A view that is absent or of the wrong type fails fast, with an exception that
 * names the field. The three click targets are also kept in this object's own fields, so unbind
 * can strip their listeners. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TravelEnergyOptimizationFragment_ViewBinding<T extends TravelEnergyOptimizationFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * The clickable views are held here, apart from the fragment's fields, so unbind can still
     * reach them to remove their listeners after those fields are nulled.
     */
    private View ivBottomMoreOneView;
    private View llNowMonthView;
    private View llNowYearView;

    /**
     * Must run on the main thread, with source being the inflated root. Each lookup searches the
     * subtree under source, and the quoted string only names the field or method in the error
     * raised when a required view is missing.
     */
    @UiThread
    public TravelEnergyOptimizationFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTop1Title = Utils.findRequiredViewAsType(source, R.id.tv_top1_title, "field 'tvTop1Title'", TextView.class);
        target.tvTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top1_value, "field 'tvTop1Value'", TextView.class);
        target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
        target.tvTop2Title = Utils.findRequiredViewAsType(source, R.id.tv_top2_title, "field 'tvTop2Title'", TextView.class);
        target.tvTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top2_value, "field 'tvTop2Value'", TextView.class);
        target.ivTop2Arrow = Utils.findRequiredViewAsType(source, R.id.iv_top2_arrow, "field 'ivTop2Arrow'", ImageView.class);
        target.tvTop2Num = Utils.findRequiredViewAsType(source, R.id.tv_top2_num, "field 'tvTop2Num'", TextView.class);
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
        target.tvBottom1Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_title, "field 'tvBottom1Title'", TextView.class);
        View view;
        // A view bound to both a field and a click handler is fetched untyped first and then cast.
        // The same object can then be stored for unbind, assigned to the field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne' and method 'onclick'");
        target.ivBottomMoreOne = Utils.castView(view, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne'", ImageView.class);
        ivBottomMoreOneView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the view's
        // queue runs, so a quick double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.tvBottomOneName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_name, "field 'tvBottomOneName'", TextView.class);
        target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
        target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", ScrollView.class);
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
        target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
        target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
        target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
        target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
        llNowMonthView = view;
        // All three listeners forward to the same onclick, so the fragment must tell the more
        // icon, the month row and the year row apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.tvNowYear = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tvNowYear'", TextView.class);
        target.tvNowYearStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tvNowYearStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
        target.llNowYear = Utils.castView(view, R.id.ll_now_year, "field 'llNowYear'", LinearLayout.class);
        llNowYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        target.tvTitleDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_title_device_name, "field 'tvTitleDeviceName'", TextView.class);
        target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
        target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    }

    /**
     * CallSuper means a subclass that overrides unbind must still call this one, or the fields and
     * listeners below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.vFakeStatusbar = null;
        target.loadingView = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.tvTop1Title = null;
        target.tvTop1Value = null;
        target.llTop1 = null;
        target.tvTop2Title = null;
        target.tvTop2Value = null;
        target.ivTop2Arrow = null;
        target.tvTop2Num = null;
        target.llTop2 = null;
        target.tvBottom1Title = null;
        target.ivBottomMoreOne = null;
        target.tvBottomOneName = null;
        target.tagTitleOptimi = null;
        target.svOne = null;
        target.llBottom1 = null;
        target.moretabIndicator = null;
        target.tvNowMonth = null;
        target.tvNowMonthStatus = null;
        target.llNowMonth = null;
        target.tvNowYear = null;
        target.tvNowYearStatus = null;
        target.llNowYear = null;
        target.tvTitleDeviceName = null;
        target.ivMoreDevice = null;
        target.llMoreDevice = null;
        target.vpChart = null;

        // Removing the listeners ends each anonymous listener's reference to target, so these
        // views no longer lead back to the fragment once it drops its own references to them.
        ivBottomMoreOneView.setOnClickListener(null);
        ivBottomMoreOneView = null;
        llNowMonthView.setOnClickListener(null);
        llNowMonthView = null;
        llNowYearView.setOnClickListener(null);
        llNowYearView = null;

        // Cleared last, after every use of target above, so any later unbind hits the guard.
        this.target = null;
    }
}
