/*
 * Connects a WisdomElectricityFragment to its inflated views. The constructor looks up four
 * required views by id, casts them to the field types and stores them in the target, and routes
 * the push switch's checked-change events to onCheckChanged. unbind reverses this by clearing the
 * fields and the switch listener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.push;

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

public class WisdomElectricityFragment_ViewBinding<T extends WisdomElectricityFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the checked-change listener from the switch.
   */
  private View view2131232372;

  @UiThread
  public WisdomElectricityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rvWisdom = Utils.findRequiredViewAsType(source, R.id.rv_wisdom_electricity, "field 'rvWisdom'", RecyclerView.class);
    // The switch is both stored in the field and given the listener, so it is also kept in
    // view2131232372.
    view = Utils.findRequiredView(source, R.id.wisdom_push_switch, "field 'wisdom_push_switch' and method 'onCheckChanged'");
    target.wisdom_push_switch = Utils.castView(view, R.id.wisdom_push_switch, "field 'wisdom_push_switch'", Switch.class);
    view2131232372 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.rvWisdom = null;
    target.wisdom_push_switch = null;
    target.loadingView = null;

    ((CompoundButton) view2131232372).setOnCheckedChangeListener(null);
    view2131232372 = null;

    this.target = null;
  }
}
