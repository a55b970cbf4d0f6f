/*
 * Binds the four view fields of AquacultureRepairsFragment by id from the inflated layout and
 * clears them again in unbind. Every lookup is required, so a layout that lacks one of these ids,
 * or holds the wrong view type for it, fails at bind time instead of leaving a null field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AquacultureRepairsFragment_ViewBinding<T extends AquacultureRepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AquacultureRepairsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
    target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;

    this.target = null;
  }
}
