/*
 * The constructor looks up one required RecyclerView in the inflated view and stores it in the
 * fragment's field. unbind clears that field and then the stored target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Binds the card list shared by every ElectricityBaseFragment. Subclass bindings call this first
 * and then bind their own views.
 */
public class ElectricityBaseFragment_ViewBinding<T extends ElectricityBaseFragment> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ElectricityBaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.electricity_base_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
