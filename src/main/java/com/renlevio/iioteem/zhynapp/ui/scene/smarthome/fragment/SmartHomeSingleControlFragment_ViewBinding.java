/*
 * Wires the fragment's recyclerView field to the RecyclerView in the given root view and releases
 * it in unbind. It has to be built after inflation, because the required lookup throws when the
 * view is absent.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeSingleControlFragment_ViewBinding<T extends SmartHomeSingleControlFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SmartHomeSingleControlFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Dropping target makes unbind single-use.
    this.target = null;
  }
}
