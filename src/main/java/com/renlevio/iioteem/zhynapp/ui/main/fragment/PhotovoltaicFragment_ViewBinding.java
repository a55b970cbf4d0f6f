/*
 * Assigns PhotovoltaicFragment's TabLayout (ID tl_laod) and status-bar placeholder view from
 * source. unbind clears these two fields and marks the binding as finished.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class PhotovoltaicFragment_ViewBinding<T extends PhotovoltaicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PhotovoltaicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the fields have been cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.vFakeStatusbar = null;

    this.target = null;
  }
}
