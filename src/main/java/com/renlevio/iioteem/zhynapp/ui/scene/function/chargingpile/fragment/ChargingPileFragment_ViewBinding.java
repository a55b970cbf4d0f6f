/*
 * Connects ChargingPileFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id and casts it to the field's type. For the four clickable
 * views, it keeps a reference and installs a debouncing listener that forwards to the fragment's
 * onClick. unbind reverses all of this and may only run once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment;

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

public class ChargingPileFragment_ViewBinding<T extends ChargingPileFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already cleared.
   */
  protected T target;

  /**
   * This field and the three after it hold the clickable views, so unbind can remove their
   * listeners later. The back button is kept only here, since the fragment has no field for it.
   */
  private View view2131230880;

  private View view2131230867;

  private View view2131230888;

  private View view2131230862;

  @UiThread
  public ChargingPileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.charging_pile_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.charging_pile_item_name_tv, "field 'tvItemName'", TextView.class);
    target.tvNowMonth = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_tv, "field 'tvNowMonth'", TextView.class);
    target.tvNowMonthStatus = Utils.findRequiredViewAsType(source, R.id.charging_pile_month_status_tv, "field 'tvNowMonthStatus'", TextView.class);
    // One lookup serves both the llMonth field and its click listener. The same pattern is used
    // for the day and type rows.
    view = Utils.findRequiredView(source, R.id.charging_pile_month_ll, "field 'llMonth' and method 'onClick'");
    target.llMonth = Utils.castView(view, R.id.charging_pile_month_ll, "field 'llMonth'", LinearLayout.class);
    view2131230880 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding the clicked
    // view to onClick.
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
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.charging_pile_type_tv, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charging_pile_type_ll, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.charging_pile_type_ll, "field 'llType'", LinearLayout.class);
    view2131230888 = view;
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
    // The back image is bound only for its click, so it is looked up without assigning a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.charging_pile_back_iv, "method 'onClick'");
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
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

    // Removing the listeners means the views no longer refer back to the fragment through this
    // binding.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;

    this.target = null;
  }
}
