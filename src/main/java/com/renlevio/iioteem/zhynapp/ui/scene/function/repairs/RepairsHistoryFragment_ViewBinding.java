/*
 * Binds RepairsHistoryFragment's recycler view and loading layout from its root view and clears
 * them on unbind. A missing or wrongly typed id throws while binding, and a second unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class RepairsHistoryFragment_ViewBinding<T extends RepairsHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RepairsHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRepairsHistory = Utils.findRequiredViewAsType(source, R.id.rv_repairs_history, "field 'rvRepairsHistory'", RecyclerView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.repairs_history_load, "field 'mLoadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRepairsHistory = null;
    target.mLoadLayout = null;

    // Clearing target last is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
