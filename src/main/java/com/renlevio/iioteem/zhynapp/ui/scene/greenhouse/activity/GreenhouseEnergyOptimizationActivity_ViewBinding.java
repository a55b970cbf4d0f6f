/*
 * Copies views from a layout into the energy optimization activity's fields and sends clicks on
 * five of them to the activity's single onclick method. The constructor looks up each id inside
 * source and checks its type. If a view is missing or has the wrong type, it throws an exception
 * whose text names the field (and the method, for clickable views). Each clickable view is also
 * kept in a private field of this binder, so unbind can still detach its listener after the
 * activity's fields are cleared. unbind undoes the constructor and may be called only once; a
 * second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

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

public class GreenhouseEnergyOptimizationActivity_ViewBinding<T extends GreenhouseEnergyOptimizationActivity> implements Unbinder {
  /**
   * Activity whose fields this binder fills; it stays set until unbind, and null afterwards means
   * the bindings are already cleared.
   */
  protected T target;

  /**
   * This and the four View fields below keep the views that got a click listener, so unbind can
   * remove each listener without going through the activity's nulled fields.
   */
  private View ivBottomMoreOneView;

  private View ivBottomMoreTwoView;

  private View tvRecordDetailView;

  private View llNowMonthView;

  private View llNowYearView;

  /**
   * Must run on the main thread because it touches views; source is the root searched for every
   * id, and the lookups run in order, so the first missing view stops binding with an exception.
   */
  @UiThread
  public GreenhouseEnergyOptimizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Uses the untyped lookup because vFakeStatusbar is declared as a plain View, so no type check
    // is needed.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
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
    target.tvTop3Title = Utils.findRequiredViewAsType(source, R.id.tv_top3_title, "field 'tvTop3Title'", TextView.class);
    // The description names both the field and the method so that a failed lookup reports both
    // uses of this view; the untyped result is kept in view for the listener below.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne' and method 'onclick'");
    // The type check is a separate step from the lookup because the same object is needed both as
    // an ImageView for the field and as a View for the listener and the saved reference.
    target.ivBottomMoreOne = Utils.castView(view, R.id.iv_bottom_more_one, "field 'ivBottomMoreOne'", ImageView.class);
    ivBottomMoreOneView = view;
    // The debouncing listener ignores further clicks that arrive before the current click has been
    // handled, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler, and the clicked view p0 is the only
        // argument, so the handler can tell them apart only by that view.
        target.onclick(p0);
      }
    });
    target.tvBottomOneName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one_name, "field 'tvBottomOneName'", TextView.class);
    target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
    target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", CustomScrollView.class);
    target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
    target.tvBottom1Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_title, "field 'tvBottom1Title'", TextView.class);
    target.tvBottomFirstName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_first_name, "field 'tvBottomFirstName'", TextView.class);
    target.tvBottomFirstValue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_first_value, "field 'tvBottomFirstValue'", TextView.class);
    target.tvBottomSecondName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_second_name, "field 'tvBottomSecondName'", TextView.class);
    target.tvBottomSecondValue = Utils.findRequiredViewAsType(source, R.id.tv_bottom_second_value, "field 'tvBottomSecondValue'", TextView.class);
    target.llBotto1 = Utils.findRequiredViewAsType(source, R.id.ll_botto1, "field 'llBotto1'", LinearLayout.class);
    target.tvBottom2Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom2_title, "field 'tvBottom2Title'", TextView.class);
    // Same pattern as the first more button: look up, type-check, save the view for unbind, then
    // attach a debounced click listener.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo' and method 'onclick'");
    target.ivBottomMoreTwo = Utils.castView(view, R.id.iv_bottom_more_two, "field 'ivBottomMoreTwo'", ImageView.class);
    ivBottomMoreTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBottomTwoName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_name, "field 'tvBottomTwoName'", TextView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.llBottomTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total, "field 'llBottomTotal'", LinearLayout.class);
    target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
    target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
    // The record detail text is the third clickable view and is wired the same way as the two more
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_record_detail, "field 'tvRecordDetail' and method 'onclick'");
    target.tvRecordDetail = Utils.castView(view, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
    tvRecordDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // Month container, fourth clickable view; the whole LinearLayout takes the click, not only its
    // text.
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
    // Year container, fifth and last clickable view; unbind detaches the listeners in the same
    // order they are attached here.
    view =     Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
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
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvThirdValue1 = Utils.findRequiredViewAsType(source, R.id.tv_third_value1, "field 'tvThirdValue1'", TextView.class);
    target.tvThirdValue2 = Utils.findRequiredViewAsType(source, R.id.tv_third_value2, "field 'tvThirdValue2'", TextView.class);
    // Bound as a TextSwitcher, so the layout element with this id must be a TextSwitcher or a
    // subclass of it, or binding fails.
    target.suggestInfo = Utils.findRequiredViewAsType(source, R.id.suggest_info, "field 'suggestInfo'", TextSwitcher.class);
    target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
    target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
  }

  /**
   * Reads target into a local and checks it first, then nulls every bound field, then detaches the
   * five listeners, and finally clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind, so this is the guard that makes a repeated
    // unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's references to the view tree, so after unbind it
    // holds no views from this layout.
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
    target.tvTop3Title = null;
    target.ivBottomMoreOne = null;
    target.tvBottomOneName = null;
    target.tagTitleOptimi = null;
    target.svOne = null;
    target.llTop3 = null;
    target.tvBottom1Title = null;
    target.tvBottomFirstName = null;
    target.tvBottomFirstValue = null;
    target.tvBottomSecondName = null;
    target.tvBottomSecondValue = null;
    target.llBotto1 = null;
    target.tvBottom2Title = null;
    target.ivBottomMoreTwo = null;
    target.tvBottomTwoName = null;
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
    target.tvThirdValue1 = null;
    target.tvThirdValue2 = null;
    target.suggestInfo = null;
    target.ivRightNotice = null;
    target.rlBottomTime = null;

    // Listeners are removed through the saved views because the activity's fields were just set to
    // null; each saved view is nulled right after its listener is removed.
    ivBottomMoreOneView.setOnClickListener(null);
    ivBottomMoreOneView = null;
    ivBottomMoreTwoView.setOnClickListener(null);
    ivBottomMoreTwoView = null;
    tvRecordDetailView.setOnClickListener(null);
    tvRecordDetailView = null;
    llNowMonthView.setOnClickListener(null);
    llNowMonthView = null;
    llNowYearView.setOnClickListener(null);
    llNowYearView = null;

    // Last step; clearing target arms the guard above, so any later unbind throws.
    this.target = null;
  }
}
