/*
 * Connects the views of TravelHomeNewFragment's layout to the fragment's fields, and sends clicks
 * on six views to the fragment's Click, onclick and onclicks methods, following Butter Knife's
 * Unbinder contract. The constructor finds every view in one pass over source, so each listed id
 * must exist in that view tree with the expected class, or construction fails. unbind reverses
 * that work: it clears each field it set, removes the six click listeners and drops the target, so
 * a second unbind call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * T lets a subclass of TravelHomeNewFragment be bound with the same field assignments and click
 * routing.
 */
public class TravelHomeNewFragment_ViewBinding<T extends TravelHomeNewFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the fields it must clear; null means unbind has already run.
   */
  protected T target;

  /**
   * The six click-bound views have no field on the fragment and are held here only so unbind can
   * remove their listeners.
   */
  private View backPhotoView;

  private View llhomeConsumelayoutView;

  private View powerLinearlayoutView;

  private View waterLinearlayoutView;

  private View powertTvLayoutView;

  private View cdzLayoutView;

  /**
   * Each findRequired call throws IllegalStateException, quoting the field or method text, when
   * the id is missing or the view has another class, so a layout change that drops or retypes a
   * view fails here instead of later as a null field.
   */
  @UiThread
  public TravelHomeNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    // Field and id names differ here: scrollView is found under scrollviewHome, so renaming one
    // leaves the other unchanged.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // vFakeStatusbar is kept as a plain View, so no class check is made for it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    // Field cdz_nmuber is bound to id cdz_number; the quoted text in any error follows the field
    // name, not the id.
    target.cdz_nmuber = Utils.findRequiredViewAsType(source, R.id.cdz_number, "field 'cdz_nmuber'", TextView.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.waterFrame = Utils.findRequiredViewAsType(source, R.id.watermonth_layout, "field 'waterFrame'", FrameLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // view is reused for each click target, so its value is saved to a dedicated field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier bound click is still
    // pending, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    llhomeConsumelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Four views share onclicks, so the fragment has to tell them apart by the id of the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.power_linearlayout, "method 'onclicks'");
    powerLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_linearlayout, "method 'onclicks'");
    waterLinearlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.powert_tv_layout, "method 'onclicks'");
    powertTvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdz_layout, "method 'onclicks'");
    cdzLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  /**
   * target is set to null last, and that is what makes a repeat call fail the check below; the
   * listener fields are used without null checks, so unbind assumes the constructor finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.pv_electricity = null;
    target.pv_water = null;
    target.electricNum = null;
    target.waterNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.tv_11 = null;
    target.tv_22 = null;
    target.tv_33 = null;
    target.cdz_nmuber = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.waterFrame = null;
    target.pullRefreshLayout = null;

    // Removing the listeners stops the anonymous classes, which hold target, from keeping the
    // fragment reachable through the views.
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
    llhomeConsumelayoutView.setOnClickListener(null);
    llhomeConsumelayoutView = null;
    powerLinearlayoutView.setOnClickListener(null);
    powerLinearlayoutView = null;
    waterLinearlayoutView.setOnClickListener(null);
    waterLinearlayoutView = null;
    powertTvLayoutView.setOnClickListener(null);
    powertTvLayoutView = null;
    cdzLayoutView.setOnClickListener(null);
    cdzLayoutView = null;

    this.target = null;
  }
}
