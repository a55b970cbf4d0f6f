/*
 * Links four fields of the repair host fragment to views in its layout by id: the tab strip, the
 * fake status bar, the title bar and the child container. The constructor fills the fields, and
 * unbind clears them along with the stored target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SmartHomeRepairsFragment_ViewBinding<T extends SmartHomeRepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SmartHomeRepairsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here at bind time rather
    // than later in initView.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
    target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;
  }
}
