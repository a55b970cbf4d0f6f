/*
 * Binds ChargingPileActivity's view fields to the views of an inflated layout and connects its
 * four clickable views to the activity's onClick; unbind undoes both. Each lookup throws if the id
 * is missing or the view has the wrong type, so the constructor needs the complete layout. The
 * clickable views are also kept in private fields so that unbind can clear their listeners, and
 * unbind works only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class ChargingPileActivity_ViewBinding<T extends ChargingPileActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View monthLlView;

  private View dayLlView;

  private View typeLlView;

  private View backIvView;

  @UiThread
  public ChargingPileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.charging_pile_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvDayElectricity = Utils.findRequiredViewAsType(source, R.id.charging_pile_electricity_day_tv, "field 'tvDayElectricity'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.charging_pile_day_count_tv, "field 'tvDayCount'", TextView.class);
    target.tvMonthElectricity = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_electricity_tv, "field 'tvMonthElectricity'", TextView.class);
    target.tvMonthCount = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_count_tv, "field 'tvMonthCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.charging_pile_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.charging_pile_item_name_tv, "field 'tvItemName'", TextView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_tv, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_status_tv, "field 'tvNowMonthStatus'", TextView.class);
    // One lookup serves both the llMonth field and the click binding, and castView checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.charging_pile_month_ll, "field 'llMonth' and method 'onClick'");
    target.llMonth = Utils.castView(view, R.id.charging_pile_month_ll, "field 'llMonth'", LinearLayout.class);
    monthLlView = view;
    // DebouncingOnClickListener drops rapid repeated clicks and forwards the rest to
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNowDay = Utils.findRequiredViewAsType(source, R.id.charging_pile_day_tv, "field 'tvNowDay'", TextView.class);
    target.tvNowDayStatus = Utils.findRequiredViewAsType(source, R.id.charging_pile_day_status_tv, "field 'tvNowDayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charging_pile_day_ll, "field 'llDay' and method 'onClick'");
    target.llDay = Utils.castView(view, R.id.charging_pile_day_ll, "field 'llDay'", LinearLayout.class);
    dayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.charging_pile_type_tv, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charging_pile_type_ll, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.charging_pile_type_ll, "field 'llType'", LinearLayout.class);
    typeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.charging_pile_vp, "field 'mVp'", ViewPager.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.charging_pile_item_rv, "field 'mItemRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.charging_pile_loading, "field 'mLoading'", LoadingLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.charging_pile_type_iv, "field 'ivType'", ImageView.class);
    // The back button is bound only to the click method and has no field, so this private
    // reference is its only handle.
    view = Utils.findRequiredView(source, R.id.charging_pile_back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.relativeLayoutTab = null;
    target.tvDayElectricity = null;
    target.tvDayCount = null;
    target.tvMonthElectricity = null;
    target.tvMonthCount = null;
    target.mRecyclerView = null;
    target.tvItemName = null;
    target.tvNowMonth = null;
    target.tvNowMonthStatus = null;
    target.llMonth = null;
    target.tvNowDay = null;
    target.tvNowDayStatus = null;
    target.llDay = null;
    target.tvType = null;
    target.llType = null;
    target.mVp = null;
    target.mItemRecyclerView = null;
    target.mLoading = null;
    target.ivType = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity.
    monthLlView.setOnClickListener(null);
    monthLlView = null;
    dayLlView.setOnClickListener(null);
    dayLlView = null;
    typeLlView.setOnClickListener(null);
    typeLlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    this.target = null;
  }
}
