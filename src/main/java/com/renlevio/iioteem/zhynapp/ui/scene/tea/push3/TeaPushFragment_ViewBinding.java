/*
 * Binds the fragment's views and listeners from a root view and clears them in unbind. The
 * constructor looks up each required view, stores it in the fragment's field, and attaches
 * listeners that forward to onCheckChanged and onClick. Views given listeners are also kept in
 * fields here so unbind can remove those listeners. The switch gets both a checked-change and a
 * click listener. unbind works once; a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class TeaPushFragment_ViewBinding<T extends TeaPushFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that bindings are still
   * in place.
   */
  protected T target;

  /**
   * Each of these four fields holds a view that received a listener, kept only so unbind can
   * detach it.
   */
  private View view2131231959;

  private View view2131231958;

  private View view2131231951;

  private View view2131231950;

  @UiThread
  public TeaPushFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.tea_push_switch, "field 'mSwitch', method 'onCheckChanged', and method 'onClick'");
    target.mSwitch = Utils.castView(view, R.id.tea_push_switch, "field 'mSwitch'", Switch.class);
    view2131231959 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.tea_push_loading, "field 'mLoading'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tea_push_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tea_push_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tea_push_strategy_tv, "field 'tvStrategy' and method 'onClick'");
    target.tvStrategy = Utils.castView(view, R.id.tea_push_strategy_tv, "field 'tvStrategy'", TextView.class);
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_push_device_tv, "field 'tvDevice' and method 'onClick'");
    target.tvDevice = Utils.castView(view, R.id.tea_push_device_tv, "field 'tvDevice'", TextView.class);
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back icon has no field in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tea_push_back_iv, "method 'onClick'");
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field references are cleared so the fragment does not hold the destroyed view tree.
    target.vFakeStatusbar = null;
    target.mSwitch = null;
    target.mLoading = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvStrategy = null;
    target.tvDevice = null;

    ((CompoundButton) view2131231959).setOnCheckedChangeListener(null);
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;

    // Clearing target last marks this binding as used up for the guard above.
    this.target = null;
  }
}
