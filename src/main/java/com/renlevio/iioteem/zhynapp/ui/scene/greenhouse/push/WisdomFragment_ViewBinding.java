/*
 * Binds a WisdomFragment to views found in a layout and detaches them again. The constructor looks
 * up each required view by id, stores it in the fragment's fields and sends changes on both
 * switches to the fragment's onCheckChanged. unbind() reverses this: it nulls the fields, removes
 * the switch listeners and clears the target, and may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class WisdomFragment_ViewBinding<T extends WisdomFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here, apart from the target's fields, so unbind can still reach the switch after those
   * fields are nulled.
   */
  private View wisdomPushSwitchView;

  private View wisdomNightPushSwitchView;

  @UiThread
  public WisdomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent from
    // source.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rvWisdom = Utils.findRequiredViewAsType(source, R.id.rv_wisdom, "field 'rvWisdom'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wisdom_push_switch, "field 'wisdom_push_switch' and method 'onCheckChanged'");
    target.wisdom_push_switch = Utils.castView(view, R.id.wisdom_push_switch, "field 'wisdom_push_switch'", Switch.class);
    wisdomPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches call this same handler, so onCheckChanged must tell them apart by
        // buttonView.
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdom_night_push_switch, "field 'wisdom_night_push_switch' and method 'onCheckChanged'");
    target.wisdom_night_push_switch = Utils.castView(view, R.id.wisdom_night_push_switch, "field 'wisdom_night_push_switch'", Switch.class);
    wisdomNightPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.rvWisdom = null;
    target.wisdom_push_switch = null;
    target.wisdom_night_push_switch = null;
    target.loadingView = null;

    ((CompoundButton) wisdomPushSwitchView).setOnCheckedChangeListener(null);
    wisdomPushSwitchView = null;
    ((CompoundButton) wisdomNightPushSwitchView).setOnCheckedChangeListener(null);
    wisdomNightPushSwitchView = null;

    this.target = null;
  }
}
