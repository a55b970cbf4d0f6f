/*
 * Binds the optimization screen's layout to DrainageEnergyOptimizationActivity. The constructor
 * finds each view by id under source and writes it straight into the activity's field. For
 * ivBottomMoreTwo, tvRecordDetail, llNowMonth and llNowYear it also attaches a debounced listener
 * that forwards the click to target.onclick. unbind nulls every field, detaches those four
 * listeners and clears target, so it can run only once and a second call throws
 * IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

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
 * T lets a subclass of the activity reuse this binding; the fields it writes must be visible from
 * this package.
 */
public class DrainageEnergyOptimizationActivity_ViewBinding<T extends DrainageEnergyOptimizationActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how the guard detects a repeated call.
   */
  protected T target;

  /**
   * Held only for the four clickable views so unbind can remove their listeners; views bound
   * purely as fields need no second reference.
   */
  private View ivBottomMoreTwoView;

  private View tvRecordDetailView;

  private View llNowMonthView;

  private View llNowYearView;

  /**
   * Each lookup throws at the first missing or mistyped id, leaving every field after it unset.
   */
  @UiThread
  public DrainageEnergyOptimizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so a view of any type with this id is accepted.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // findRequiredViewAsType both finds and casts, failing if the view is not an ImageView;
    // backPhoto gets no listener from this class.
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
    // The field type is TextSwitcher, so the layout element with this id must be one.
    target.suggestInfo = Utils.findRequiredViewAsType(source, R.id.suggest_info, "field 'suggestInfo'", TextSwitcher.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.tvBottom2Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_title, "field 'tvBottom2Title'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo' and method 'onclick'");
    target.ivBottomMoreTwo = Utils.castView(view, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo'", ImageView.class);
    ivBottomMoreTwoView = view;
    // Forwards the clicked view so onclick can branch on its id; a tap that lands before the
    // previous tap is processed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomTwoName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_name, "field 'tvBottomTwoName'", TextView.class);
    // Custom widgets from the app's widgets package must appear in the layout as these exact
    // classes, or the cast check fails.
    target.tagTitleRoom = Utils.findRequiredViewAsType(source, R.id.tag_title_room, "field 'tagTitleRoom'", TagView.class);
    target.svTwo = Utils.findRequiredViewAsType(source, R.id.sv_two, "field 'svTwo'", CustomScrollView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.llBottomTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total, "field 'llBottomTotal'", LinearLayout.class);
    target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
    target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_detail, "field 'tvRecordDetail' and method 'onclick'");
    target.tvRecordDetail = Utils.castView(view, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
    tvRecordDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ScrollIndicatorView comes from the shizhefei indicator library imported above.
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // The month and year rows are clickable containers, while the labels and status views beside
    // them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    llNowMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNowYear = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tvNowYear'", TextView.class);
    target.tvNowYearStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tvNowYearStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
    target.llNowYear = Utils.castView(view, R.id.ll_now_year, "field 'llNowYear'", LinearLayout.class);
    llNowYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitleDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_title_device_name, "field 'tvTitleDeviceName'", TextView.class);
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    // ViewPager here is the support-library class from the imports; a pager of another class under
    // this id would fail the cast.
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
    // Last lookup, and no listener follows it, so only the four earlier views need cleanup in
    // unbind.
    target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the view tree.
    target.vFakeStatusbar = null;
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
    target.suggestInfo = null;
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

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    ivBottomMoreTwoView.setOnClickListener(null);
    ivBottomMoreTwoView = null;
    tvRecordDetailView.setOnClickListener(null);
    tvRecordDetailView = null;
    llNowMonthView.setOnClickListener(null);
    llNowMonthView = null;
    llNowYearView.setOnClickListener(null);
    llNowYearView = null;

    // Cleared last so that any later call to unbind fails the guard above.
    this.target = null;
  }
}
