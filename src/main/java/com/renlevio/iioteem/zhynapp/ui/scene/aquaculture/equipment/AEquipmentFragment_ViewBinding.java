/*
 * Binds AEquipmentFragment's annotated fields to views inside the inflated layout. The constructor
 * looks up each id in source and assigns the view to the matching field on target. The two header
 * rows also get click listeners that forward to target.onclick. unbind clears those fields and
 * detaches the listeners, and the target is set to null at the end, so a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class AEquipmentFragment_ViewBinding<T extends AEquipmentFragment> implements Unbinder {
  /**
   * Held so that unbind can clear the fields; it is null once bindings are cleared.
   */
  protected T target;

  /**
   * The two clickable rows are kept here so their listeners can be removed after the target fields
   * are nulled.
   */
  private View llNowMonthView;

  private View llNowDayView;

  @UiThread
  public AEquipmentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws an IllegalStateException naming the field when the id
    // is missing from source.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rvDeviceType = Utils.findRequiredViewAsType(source, R.id.aq_equipment_type_rv, "field 'rvDeviceType'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.aq_equipment_device_rv, "field 'rvDevice'", RecyclerView.class);
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    llNowMonthView = view;
    // A DebouncingOnClickListener drops repeat clicks until the main thread enables it again, so a
    // double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvNowDay = Utils.findRequiredViewAsType(source, R.id.tv_now_day, "field 'tvNowDay'", TextView.class);
    target.tvNowDayStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_day_status, "field 'tvNowDayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_day, "field 'llNowDay' and method 'onclick'");
    target.llNowDay = Utils.castView(view, R.id.ll_now_day, "field 'llNowDay'", LinearLayout.class);
    llNowDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.aq_equipment_device_loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.rvDeviceType = null;
    target.rvDevice = null;
    target.vpChart = null;
    target.moretabIndicator = null;
    target.ivMoreDevice = null;
    target.llMoreDevice = null;
    target.tvNowMonth = null;
    target.tvNowMonthStatus = null;
    target.llNowMonth = null;
    target.tvNowDay = null;
    target.tvNowDayStatus = null;
    target.llNowDay = null;
    target.mLoadingLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    llNowMonthView.setOnClickListener(null);
    llNowMonthView = null;
    llNowDayView.setOnClickListener(null);
    llNowDayView = null;

    this.target = null;
  }
}
