/*
 * Binds SmartAquaticFragment's four view fields by id and attaches a checked-change listener to
 * the push switch that forwards to onCheckChanged. The switch view is kept in its own field so
 * that unbind can detach that listener as well as null the target's fields. Every lookup is
 * required, so a missing id or wrong view type fails at bind time, and calling unbind twice
 * throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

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

public class SmartAquaticFragment_ViewBinding<T extends SmartAquaticFragment> implements Unbinder {
  protected T target;

  private View wisdomPushSwitchView;

  @UiThread
  public SmartAquaticFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rvWisdom = Utils.findRequiredViewAsType(source, R.id.rv_wisdom, "field 'rvWisdom'", RecyclerView.class);
    // The switch is looked up once and used for both the field and the listener, so the error
    // message names both.
    View view = Utils.findRequiredView(source, R.id.wisdom_push_switch, "field 'wisdom_push_switch' and method 'onCheckChanged'");
    target.wisdom_push_switch = Utils.castView(view, R.id.wisdom_push_switch, "field 'wisdom_push_switch'", Switch.class);
    wisdomPushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.rvWisdom = null;
    target.wisdom_push_switch = null;
    target.loadingView = null;

    ((CompoundButton) wisdomPushSwitchView).setOnCheckedChangeListener(null);
    wisdomPushSwitchView = null;

    this.target = null;
  }
}
