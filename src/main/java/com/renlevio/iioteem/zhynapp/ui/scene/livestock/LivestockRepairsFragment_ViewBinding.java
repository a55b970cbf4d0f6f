/*
 * Connects LivestockRepairsFragment's four view fields to the views with matching ids under the
 * given root, and clears them again on unbind. Utils.findRequiredView throws when an id is
 * missing, and the AsType variant also checks the view's class.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class LivestockRepairsFragment_ViewBinding<T extends LivestockRepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LivestockRepairsFragment_ViewBinding(T target, View source) {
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
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;
  }
}
