/*
 * Binds the eleven @BindView fields of LiveStockEnvironmentCommonActivity to views in an inflated
 * layout and clears them on unbind. No click handlers are attached here, so unbind only has to
 * null the fields and the target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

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

public class LiveStockEnvironmentCommonActivity_ViewBinding<T extends LiveStockEnvironmentCommonActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A missing id throws with the field named in the message, and a view
   * of the wrong class fails the cast.
   */
  @UiThread
  public LiveStockEnvironmentCommonActivity_ViewBinding(T target, View source) {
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
    // vFakeStatusbar is declared as a plain View, so it uses the untyped lookup.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  /**
   * Overrides must call this, and a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released while the activity object lives on, and the
    // activity's fragment fields and fm are left untouched.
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

    // The check at the top detects this null on a repeated call.
    this.target = null;
  }
}
