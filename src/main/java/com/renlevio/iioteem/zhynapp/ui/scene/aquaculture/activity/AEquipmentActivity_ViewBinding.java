/*
 * Connects AEquipmentActivity to its layout by assigning each annotated field the view found by id
 * in the source view. It also routes clicks on ll_now_month, ll_now_day and back_photo to the
 * activity's onclick. The constructor does all the lookups and listener setup. unbind reverses it
 * by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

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

public class AEquipmentActivity_ViewBinding<T extends AEquipmentActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231379;

  private View view2131231380;

  private View view2131230822;

  @UiThread
  public AEquipmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rvDeviceType = Utils.findRequiredViewAsType(source, R.id.aq_equipment_type_rv, "field 'rvDeviceType'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.aq_equipment_device_rv, "field 'rvDevice'", RecyclerView.class);
    target.vpChart = Utils.findRequiredViewAsType(source, R.id.vp_chart, "field 'vpChart'", ViewPager.class);
    target.moretabIndicator = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'moretabIndicator'", ScrollIndicatorView.class);
    target.ivMoreDevice = Utils.findRequiredViewAsType(source, R.id.iv_more_device, "field 'ivMoreDevice'", ImageView.class);
    target.llMoreDevice = Utils.findRequiredViewAsType(source, R.id.ll_more_device, "field 'llMoreDevice'", LinearLayout.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.tv_now_month, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_month_status, "field 'tvNowMonthStatus'", TextView.class);
    // ll_now_month is both a field and a click target, so one lookup serves both and the
    // description names both.
    view = Utils.findRequiredView(source, R.id.ll_now_month, "field 'llNowMonth' and method 'onclick'");
    target.llNowMonth = Utils.castView(view, R.id.ll_now_month, "field 'llNowMonth'", LinearLayout.class);
    view2131231380 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and then forwards to onclick,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNowDay = Utils.findRequiredViewAsType(source, R.id.tv_now_day, "field 'tvNowDay'", TextView.class);
    target.tvNowDayStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_day_status, "field 'tvNowDayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_now_day, "field 'llNowDay' and method 'onclick'");
    target.llNowDay = Utils.castView(view, R.id.ll_now_day, "field 'llNowDay'", LinearLayout.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.aq_equipment_device_loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    // back_photo has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the activity's references to the views.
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

    // Clearing the listeners releases the anonymous listeners, each of which holds target.
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
