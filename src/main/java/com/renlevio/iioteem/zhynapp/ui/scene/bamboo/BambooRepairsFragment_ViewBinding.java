/*
 * Connects a BambooRepairsFragment to its view. The constructor assigns the tab layout, fake
 * status bar, title bar and content frame by id, and unbind clears them and the target, throwing
 * if called twice.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class BambooRepairsFragment_ViewBinding<T extends BambooRepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BambooRepairsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    // The status bar placeholder is bound as a plain View, matching its field type, so no type
    // check is made.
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

    this.target = null;
  }
}
