/*
 * Binds the four view fields of DrainageRepairsFragment from its inflated root by id, and clears
 * them again on unbind. Each lookup is required, so a missing view or one of the wrong type fails
 * at bind time with an exception that names the field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class DrainageRepairsFragment_ViewBinding<T extends DrainageRepairsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DrainageRepairsFragment_ViewBinding(T target, View source) {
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;

    // Dropping the target also marks the binding as cleared for the check above.
    this.target = null;
  }
}
