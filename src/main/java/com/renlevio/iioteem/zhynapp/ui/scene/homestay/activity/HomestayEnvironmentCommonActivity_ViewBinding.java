/*
 * Finds the environment/video activity's views by id and assigns them to its fields, and wires the
 * environment and video tab containers to onViewClicked. unbind clears the fields and detaches
 * both listeners; the null check on target allows it to succeed only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayEnvironmentCommonActivity_ViewBinding<T extends HomestayEnvironmentCommonActivity> implements Unbinder {
  protected T target;

  /**
   * The two tab containers that were given listeners, kept only so unbind can remove those
   * listeners.
   */
  private View view2131231374;

  private View view2131231391;

  @UiThread
  public HomestayEnvironmentCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // The view is found untyped first, so the same instance can be type-checked into
    // llEnvironment, stored for unbind and given its click listener.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    view2131231374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call onViewClicked with the tapped view, which the activity switches on by id.
        target.onViewClicked(p0);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    // vFakeStatusbar is a plain View, so no cast is needed; the activity uses it to fill in the
    // status bar height.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backPhoto = null;
    target.tvEnvironment = null;
    target.tvEnvironmentStatus = null;
    target.llEnvironment = null;
    target.tvVideo = null;
    target.tvVideoStatus = null;
    target.llVideo = null;
    target.llMain = null;
    target.ivAction = null;
    target.environmentFrame = null;
    target.vFakeStatusbar = null;

    // Both stored tab views lose their listeners before the references are dropped; neither can be
    // null, because the constructor assigned both or threw.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;

    this.target = null;
  }
}
