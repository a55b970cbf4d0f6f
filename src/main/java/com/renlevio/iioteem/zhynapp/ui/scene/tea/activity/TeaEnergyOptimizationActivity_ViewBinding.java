/*
 * Wires TeaEnergyOptimizationActivity's fields to the views of its layout. The constructor
 * resolves each id in the source view, checks the view's type and writes it into the matching
 * field. Four views also get a click listener that forwards to the activity's onclick: the first
 * bottom panel's more icon, the current-month row, the current-year row and the record detail
 * text. unbind nulls every bound field, detaches those four listeners and clears the target, so it
 * must be called once and only after construction.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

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

public class TeaEnergyOptimizationActivity_ViewBinding<T extends TeaEnergyOptimizationActivity> implements Unbinder {
  protected T target;

  /**
   * Click views are kept here so unbind can remove their listeners. The matching activity fields
   * are nulled first in unbind, so these private copies are the ones it uses.
   */
  private View view2131231311;

  private View view2131231380;

  private View view2131231381;

  private View view2131232164;

  @UiThread
  public TeaEnergyOptimizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check. Every other field goes through
    // findRequiredViewAsType, which throws if the view is missing or not of the declared class.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // Bound as a field only. No listener is set on it here, unlike in the analysis screen's
    // binding.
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
    // For clickable views the lookup message names both the field and onclick. The view is cast
    // separately so that the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne' and method 'onclick'");
    target.ivBottomMoreOne = Utils.castView(view, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne'", ImageView.class);
    view2131231311 = view;
    // Debounced so a rapid double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomOneName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_name, "field 'tvBottomOneName'", TextView.class);
    // Library and app widgets such as TagView and CustomScrollView are type-checked like platform
    // widgets. Binding fails at once if the layout uses another class for these ids.
    target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
    target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", CustomScrollView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
    target.llBottomTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total, "field 'llBottomTotal'", LinearLayout.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // The month and year rows share the single onclick entry point, so the activity must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    view2131231380 = view;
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
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitleDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_title_device_name, "field 'tvTitleDeviceName'", TextView.class);
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    // The chart pager is only bound here; its adapter is not set in this class.
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
    target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
    // The record detail text is the only TextView given a click listener here.
    view = Utils.findRequiredView(source, R.id.tv_record_detail, "field 'tvRecordDetail' and method 'onclick'");
    target.tvRecordDetail = Utils.castView(view, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvSuggestTitle = Utils.findRequiredViewAsType(source, R.id.tv_suggest_title, "field 'tvSuggestTitle'", TextView.class);
    // The layout must use a TextSwitcher for this id; a plain TextView would fail the type check.
    target.suggestInfo = Utils.findRequiredViewAsType(source, R.id.suggest_info, "field 'suggestInfo'", TextSwitcher.class);
    target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
    target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind or one after clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, including the four clickable ones, so the
    // activity keeps no view references afterwards.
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
    target.ivBottomMoreOne = null;
    target.tvBottomOneName = null;
    target.tagTitleOptimi = null;
    target.svOne = null;
    target.llBottom1 = null;
    target.llTop3 = null;
    target.llBottomTotal = null;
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
    target.ivOptRecordLeft = null;
    target.tvRecordDesc = null;
    target.tvRecordDetail = null;
    target.llMain = null;
    target.tvSuggestTitle = null;
    target.suggestInfo = null;
    target.ivRightNotice = null;
    target.rlBottomTime = null;

    // Listeners are detached through the private copies because the matching activity fields were
    // cleared above.
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;

    // Dropping target last arms the check at the top for any repeated call.
    this.target = null;
  }
}
