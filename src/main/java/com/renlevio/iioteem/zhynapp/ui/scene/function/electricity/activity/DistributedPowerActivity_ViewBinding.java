/*
 * Connects the activity's view fields and its back icon click to the inflated layout, and undoes
 * both on unbind. The constructor looks up each required view by id, assigns it into the target,
 * and keeps the back icon so unbind can clear its listener. unbind works once: a second call finds
 * target null and throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class DistributedPowerActivity_ViewBinding<T extends DistributedPowerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view2131230987;

  @UiThread
  public DistributedPowerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when an id is missing from the layout, naming the field or
    // method in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
    target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.electric_title_back_iv, "method 'onClick'");
    view2131230987 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mTabLayout = null;
    target.vFakeStatusbar = null;
    target.flTitleBar = null;
    target.flFrame = null;

    view2131230987.setOnClickListener(null);
    view2131230987 = null;

    this.target = null;
  }
}
