/*
 * Binds a TeaCompareFragment to its inflated view. The constructor looks up the loading layout and
 * the expert, peer and history lists by id into the fragment's fields, and unbind clears them
 * again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.compare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class TeaCompareFragment_ViewBinding<T extends TeaCompareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeaCompareFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an exception that names the field.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.tea_compare_load, "field 'mLoading'", LoadingLayout.class);
    target.rvExpert = Utils.findRequiredViewAsType(source, R.id.tea_compare_expert_rv, "field 'rvExpert'", RecyclerView.class);
    target.rvPeer = Utils.findRequiredViewAsType(source, R.id.tea_compare_peer_rv, "field 'rvPeer'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.tea_compare_history_rv, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoading = null;
    target.rvExpert = null;
    target.rvPeer = null;
    target.rvHistory = null;

    this.target = null;
  }
}
