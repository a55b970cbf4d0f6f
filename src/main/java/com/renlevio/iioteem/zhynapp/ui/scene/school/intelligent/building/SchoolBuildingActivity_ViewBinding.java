/*
 * Connects SchoolBuildingActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the add and back views to its onClick. The constructor fills every field and
 * fails if a required id is missing or has the wrong type. unbind clears the fields and listeners
 * and may run only once, since a second call finds target null and throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SchoolBuildingActivity_ViewBinding<T extends SchoolBuildingActivity> implements Unbinder {
  /**
   * Kept until unbind so the click listeners can reach the activity and unbind can clear its
   * fields.
   */
  protected T target;

  private View tvAddView;

  private View ivBackView;

  @UiThread
  public SchoolBuildingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.school_building_father_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayoutTab = Utils.findRequiredViewAsType(source, R.id.school_building_father_tab_ll, "field 'linearLayoutTab'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.school_building_father_vp, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.school_building_siv, "field 'mIndicatorView'", ScrollIndicatorView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.school_building_title_tv, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvAdd field and its click listener; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.school_building_add_tv, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.school_building_add_tv, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.school_building_father_loading, "field 'mLoading'", LoadingLayout.class);
    // The back view has no field, so it is kept only as ivBackView for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.school_building_back_iv, "method 'onClick'");
    ivBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.relativeLayout = null;
    target.linearLayoutTab = null;
    target.mViewPager = null;
    target.mIndicatorView = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.mLoading = null;

    // Listeners are removed so the views stop referring to this binding and its target after
    // unbind.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
