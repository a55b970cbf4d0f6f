/*
 * Connects the view fields and the onclick handler of AquacultureEnergyOptimizationActivity to
 * views found under a root view, and reverses that in unbind. The constructor looks up every id in
 * layout order; a missing id or a view that is not of the requested class makes the lookup fail
 * with the quoted description. Five views (two "more" icons, the record detail text, and the month
 * and year rows) also get click listeners that forward to target.onclick. Those five are kept in
 * private fields because unbind nulls the activity's own fields before it detaches the listeners.
 * A second unbind throws since target is cleared last.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.CustomScrollView;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * The type parameter lets a subclass of the activity reuse this binding for the fields it
 * inherits.
 */
public class AquacultureEnergyOptimizationActivity_ViewBinding<T extends AquacultureEnergyOptimizationActivity> implements Unbinder {

    /**
     * Null after unbind; that null is what the guard in unbind checks.
     */
    protected T target;
    /**
     * These five fields are used only to remove listeners in unbind and are not otherwise read.
     */
    private View moreOneClickView;
    private View moreTwoClickView;
    private View recordDetailClickView;
    private View nowMonthClickView;
    private View nowYearClickView;

    /**
     * Must run on the UI thread, since it both reads views and sets their listeners.
     */
    @UiThread
    public AquacultureEnergyOptimizationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The only binding kept as a plain View with no cast.
        target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
        // The back image is bound as a field only; no click listener is attached to it here, so
        // any back handling for it must be set up by the activity itself.
        target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTop1Title = Utils.findRequiredViewAsType(source, R.id.tv_top1_title, "field 'tvTop1Title'", TextView.class);
        target.tvTop1Value = Utils.findRequiredViewAsType(source, R.id.tv_top1_value, "field 'tvTop1Value'", TextView.class);
        target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
        target.tvTop3Title = Utils.findRequiredViewAsType(source, R.id.tv_top3_title, "field 'tvTop3Title'", TextView.class);
        // Bound as a TextSwitcher, so the activity field must be declared with that type or a
        // supertype for the assignment to compile.
        target.suggestInfo = Utils.findRequiredViewAsType(source, R.id.suggest_info, "field 'suggestInfo'", TextSwitcher.class);
        target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
        target.tvTop2Title = Utils.findRequiredViewAsType(source, R.id.tv_top2_title, "field 'tvTop2Title'", TextView.class);
        target.tvTop2Value = Utils.findRequiredViewAsType(source, R.id.tv_top2_value, "field 'tvTop2Value'", TextView.class);
        target.ivTop2Arrow = Utils.findRequiredViewAsType(source, R.id.iv_top2_arrow, "field 'ivTop2Arrow'", ImageView.class);
        target.tvTop2Num = Utils.findRequiredViewAsType(source, R.id.tv_top2_num, "field 'tvTop2Num'", TextView.class);
        target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
        target.tvBottom1Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_title, "field 'tvBottom1Title'", TextView.class);
        // From here on, a view that is both a field and a click target is found once with
        // findRequiredView and then cast, so the same view instance gets the field and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne' and method 'onclick'");
        target.ivBottomMoreOne = Utils.castView(view, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne'", ImageView.class);
        moreOneClickView = view;
        // All five listeners forward to the same target.onclick, which must tell the views apart
        // by id; the debouncing wrapper drops a click arriving right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBottomOneName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_name, "field 'tvBottomOneName'", TextView.class);
        // TagView and CustomScrollView are widgets of this app, so their class must match the
        // layout exactly or the typed lookup fails.
        target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
        target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", CustomScrollView.class);
        target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
        target.tvBottom2Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_title, "field 'tvBottom2Title'", TextView.class);
        // Same find, cast and listen steps as the first "more" icon.
        view = Utils.findRequiredView(source, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo' and method 'onclick'");
        target.ivBottomMoreTwo = Utils.castView(view, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo'", ImageView.class);
        moreTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvBottomTwoName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_name, "field 'tvBottomTwoName'", TextView.class);
        // The second tag row, paired with svTwo just below, mirrors tagTitleOptimi and svOne
        // above.
        target.tagTitleRoom = Utils.findRequiredViewAsType(source, R.id.tag_title_room, "field 'tagTitleRoom'", TagView.class);
        target.svTwo = Utils.findRequiredViewAsType(source, R.id.sv_two, "field 'svTwo'", CustomScrollView.class);
        target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
        target.llBottomTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total, "field 'llBottomTotal'", LinearLayout.class);
        target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
        target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
        // The record detail text is clickable, while the left icon and description above it are
        // bound as plain fields.
        view = Utils.findRequiredView(source, R.id.tv_record_detail, "field 'tvRecordDetail' and method 'onclick'");
        target.tvRecordDetail = Utils.castView(view, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
        recordDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // ScrollIndicatorView comes from the shizhefei indicator library; the activity must
        // declare moretabIndicator with that type.
        target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
        target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
        target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
        // The month and year rows are clickable as whole rows, while their text and status views
        // are bound only as fields.
        view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
        target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
        nowMonthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvNowYear = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tvNowYear'", TextView.class);
        target.tvNowYearStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tvNowYearStatus'", TextView.class);
        // Last click target; after this the remaining views are fields only.
        view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
        target.llNowYear = Utils.castView(view, R.id.ll_now_year, "field 'llNowYear'", LinearLayout.class);
        nowYearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvTitleDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_title_device_name, "field 'tvTitleDeviceName'", TextView.class);
        target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
        target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
        // The chart pager, loading layout and main container are bound last but are ordinary typed
        // lookups like the others.
        target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
        target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
    }

    /**
     * Annotated CallSuper so a subclass binding that overrides unbind must still call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a repeated call rather than failing later on the already nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field is reset to null, so the activity must not touch these views after
        // unbind.
        target.vFakeStatusbar = null;
        target.backPhoto = null;
        target.tvTitle = null;
        target.tvTop1Title = null;
        target.tvTop1Value = null;
        target.llTop1 = null;
        target.tvTop3Title = null;
        target.suggestInfo = null;
        target.llTop3 = null;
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
        target.tvBottom2Title = null;
        target.ivBottomMoreTwo = null;
        target.tvBottomTwoName = null;
        target.tagTitleRoom = null;
        target.svTwo = null;
        target.llBottom2 = null;
        target.llBottomTotal = null;
        target.ivOptRecordLeft = null;
        target.tvRecordDesc = null;
        target.tvRecordDetail = null;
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
        target.loadingView = null;
        target.llMain = null;
        target.ivRightNotice = null;
        target.rlBottomTime = null;

        // Listeners are removed through the saved views, because the matching activity fields were
        // nulled above.
        this.moreOneClickView.setOnClickListener(null);
        this.moreOneClickView = null;
        this.moreTwoClickView.setOnClickListener(null);
        this.moreTwoClickView = null;
        this.recordDetailClickView.setOnClickListener(null);
        this.recordDetailClickView = null;
        this.nowMonthClickView.setOnClickListener(null);
        this.nowMonthClickView = null;
        this.nowYearClickView.setOnClickListener(null);
        this.nowYearClickView = null;

        // Cleared last so any later unbind call hits the guard.
        this.target = null;
    }
}
