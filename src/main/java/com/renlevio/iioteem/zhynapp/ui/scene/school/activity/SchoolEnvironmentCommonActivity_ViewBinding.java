/*
 * Generated ButterKnife binder for SchoolEnvironmentCommonActivity. The constructor assigns each
 * widget from the source view to the activity's field and hooks the two tab layouts to the
 * activity's onViewClicked through debounced listeners. unbind nulls the fields, detaches both
 * listeners and clears the target, so it may run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolEnvironmentCommonActivity_ViewBinding<T extends SchoolEnvironmentCommonActivity> implements Unbinder {
  protected T target;

  /**
   * Raw tab views kept so unbind can remove their click listeners after the target fields are
   * nulled.
   */
  private View llEnvironmentView;

  private View llVideoView;

  @UiThread
  public SchoolEnvironmentCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so only its presence in the layout is checked.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // ll_environment and ll_video both feed onViewClicked, which tells them apart by view id; a
    // missing id or wrong type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view;
    // Debounced, so a fast double tap on a tab triggers one fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.backPhoto = null;
    target.tvEnvironment = null;
    target.tvEnvironmentStatus = null;
    target.llEnvironment = null;
    target.tvVideo = null;
    target.tvVideoStatus = null;
    target.llVideo = null;
    target.ivAction = null;
    target.environmentFrame = null;
    target.llMain = null;
    target.rlTitle = null;

    // The listeners capture target, so they are removed to stop later taps from reaching the
    // activity.
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;

    // Cleared last so any further unbind call hits the guard above.
    this.target = null;
  }
}
