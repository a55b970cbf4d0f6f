/*
 * Connects a LiveStockEnergyOptimizationActivity to the views of an inflated layout and later
 * releases them. The constructor looks up each required view in source by id, casts it to the
 * field's type and stores it on the target. For three of those views it also installs a click
 * listener that forwards to the target's onclick method. Those three views are kept in private
 * fields so unbind can detach their listeners, and unbind then clears every target field and the
 * target itself, so it can succeed only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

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

/**
 * T lets a subclass of the activity be bound with the same assignments, and the activity fields
 * written here must not be private.
 */
public class LiveStockEnergyOptimizationActivity_ViewBinding<T extends LiveStockEnergyOptimizationActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The record detail view, kept only so unbind can remove the listener set on it.
   */
  private View view2131297221;

  /**
   * The current month row, kept so unbind can remove its listener.
   */
  private View view2131296933;

  /**
   * The current year row, kept for the same reason.
   */
  private View view2131296997;

  /**
   * Must run on the main thread because it touches views. A missing id makes a lookup throw, with
   * the quoted text naming the field in the error, and a typed lookup also fails if the view is
   * not of the requested class.
   */
  @UiThread
  public LiveStockEnergyOptimizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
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
    target.tvBottom1Title = Utils.findRequiredViewAsType(source, R.id.tv_bottom1_title, "field 'tvBottom1Title'", TextView.class);
    target.tagTitleOptimi = Utils.findRequiredViewAsType(source, R.id.tag_title_optimi, "field 'tagTitleOptimi'", TagView.class);
    target.svOne = Utils.findRequiredViewAsType(source, R.id.sv_one, "field 'svOne'", CustomScrollView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.ivOptRecordLeft = Utils.findRequiredViewAsType(source, R.id.iv_opt_record_left, "field 'ivOptRecordLeft'", ImageView.class);
    target.tvRecordDesc = Utils.findRequiredViewAsType(source, R.id.tv_record_desc, "field 'tvRecordDesc'", TextView.class);
    // Looked up untyped first because the same View feeds the cast field, the listener and the
    // cleanup field.
    view = Utils.findRequiredView(source, R.id.tv_record_detail, "field 'tvRecordDetail' and method 'onclick'");
    target.tvRecordDetail = Utils.castView(view, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
    view2131297221 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onclick once. It captures the final parameter target, not
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onclick, so the activity must tell them apart by the
        // view it receives, for example by its id.
        target.onclick(p0);
      }
    });
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // Same pattern as the record detail: one lookup serves the LinearLayout field, the listener
    // and the cleanup field.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNowYear = Utils.findRequiredViewAsType(source, R.id.tv_now_year, "field 'tvNowYear'", TextView.class);
    target.tvNowYearStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_year_status, "field 'tvNowYearStatus'", TextView.class);
    // The year row mirrors the month row, and with the record detail these are the only clickable
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_now_year, "field 'llNowYear' and method 'onclick'");
    target.llNowYear = Utils.castView(view, R.id.ll_now_year, "field 'llNowYear'", LinearLayout.class);
    view2131296997 = view;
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
    target.ivRightNotice = Utils.findRequiredViewAsType(source, R.id.iv_right_notice, "field 'ivRightNotice'", ImageView.class);
    target.rlBottomTime = Utils.findRequiredViewAsType(source, R.id.rl_bottom_time, "field 'rlBottomTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, before it would dereference the already
    // nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the activity from holding the view tree, and any use of these
    // fields after unbind sees null.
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
    target.tagTitleOptimi = null;
    target.svOne = null;
    target.llBottom1 = null;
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

    // The anonymous listeners reference the activity, so they are removed so that the views no
    // longer keep it reachable.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;

    this.target = null;
  }
}
