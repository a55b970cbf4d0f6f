/*
 * Fills the view fields of BambooEnergyOptimizationActivity by ID: 35 fields in the constructor,
 * each one nulled again in unbind. Four of those views, the "more" icon, the month and year
 * containers and the record-detail text, also send taps to the activity's onclick. A missing ID or
 * wrong view type makes the constructor throw, so the layout must contain every ID below. unbind
 * removes the four listeners, clears target, and fails if called a second time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.CustomScrollView;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.tagview.TagView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class BambooEnergyOptimizationActivity_ViewBinding<T extends BambooEnergyOptimizationActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listeners of the four clickable views; no other view
   * here gets a listener.
   */
  private View view2131231312;

  private View view2131231380;

  private View view2131231381;

  private View view2131232164;

  @UiThread
  public BambooEnergyOptimizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no type check is done for it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // findRequiredViewAsType throws if the ID is absent or the view is not the given class, here
    // the app's LoadingLayout.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    // back_photo is bound only as a field here; no click listener is attached in this class,
    // unlike the energy analysis binding.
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
    target.tvBottom2Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_title, "field 'tvBottom2Title'", TextView.class);
    // Both a field and a click target, so the view is fetched once, cast, stored in the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo' and method 'onclick'");
    target.ivBottomMoreTwo = Utils.castView(view, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo'", ImageView.class);
    view2131231312 = view;
    // Each listener forwards the view to onclick, which has to tell the four sources apart by ID;
    // debouncing drops a repeat tap until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomTwoName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_name, "field 'tvBottomTwoName'", TextView.class);
    target.tagTitleRoom = Utils.findRequiredViewAsType(source, R.id.tag_title_room, "field 'tagTitleRoom'", TagView.class);
    target.svTwo = Utils.findRequiredViewAsType(source, R.id.sv_two, "field 'svTwo'", CustomScrollView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    // The tab indicator type comes from the shizhefei indicator library, so that class must be
    // present for the cast check.
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // Month and year containers are separate click targets, each with its own title and status
    // text bound just before it.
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
    // The more-device icon and its container are bound as fields only, with no listener, so any
    // tap handling for them must be set up elsewhere.
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
    target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
    // The record-detail text is the fourth and last click target.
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
    target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
    target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned, so none of the activity's view references
    // survive unbinding.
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
    target.tvBottom2Title = null;
    target.ivBottomMoreTwo = null;
    target.tvBottomTwoName = null;
    target.tagTitleRoom = null;
    target.svTwo = null;
    target.llBottom2 = null;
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
    target.ivOptRecordLeft = null;
    target.tvRecordDesc = null;
    target.tvRecordDetail = null;
    target.llMain = null;
    target.ivRightNotice = null;
    target.rlBottomTime = null;

    // Each saved view's listener is removed and the view reference dropped, so the listeners,
    // which capture target, no longer stay reachable.
    view2131231312.setOnClickListener(null);
    view2131231312 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;

    // Nulling target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
