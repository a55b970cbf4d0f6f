/*
 * Binds the views of AquacultureEnvironmentCommonFragment's layout to the fragment's @BindView
 * fields through ButterKnife. The constructor looks up each view in source by id and assigns it to
 * the matching field, and unbind clears those fields again. No click listeners are attached, so
 * the binding holds no references besides the target. An instance is created by ButterKnife.bind
 * in the fragment's onCreateView, and unbind may succeed only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * 水产养殖-环境监控-试音视频
 */

public class AquacultureEnvironmentCommonFragment_ViewBinding<T extends AquacultureEnvironmentCommonFragment> implements Unbinder {
  protected T target;

  /**
   * Every id must exist in source with the given type, or findRequiredViewAsType throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public AquacultureEnvironmentCommonFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    // vFakeStatusbar is a plain View, so no type check is needed.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  /**
   * There are no listeners to detach, so unbind only nulls the fields. It throws
   * IllegalStateException if called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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

    // Nulling target last makes any later unbind fail the check at the top.
    this.target = null;
  }
}
