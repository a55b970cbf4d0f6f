/*
 * Fills RepairsFragment's four @BindView fields from its root view and clears them on unbind; no
 * listeners are set. A missing or wrongly typed id throws while binding, and a second unbind
 * throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class RepairsFragment_ViewBinding<T extends RepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RepairsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    // Uses plain findRequiredView with no cast because the field is declared as View.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
    target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;

    // Nulling target here makes any repeated unbind hit the check above.
    this.target = null;
  }
}
