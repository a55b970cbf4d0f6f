/*
 * Connects the activity's annotated fields to views in its layout and wires the two tab headers to
 * onViewClicked. The constructor finds each view by id in source, checks its type and stores it on
 * target. The two header views are also kept here so unbind can detach their listeners. unbind
 * clears all those fields and listeners and then target, so a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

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

public class AquacultureEnvironmentCommonActivity_ViewBinding<T extends AquacultureEnvironmentCommonActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View llEnvironmentClickView;

  private View llVideoClickView;

  @UiThread
  public AquacultureEnvironmentCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws with a message naming the field when the id is absent from source,
    // rather than leaving the field null.
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    View view;
    // Fetched as a plain View first because it serves both the field cast and the click listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentClickView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    // No type is passed here, so the view stays a plain View, which matches the field's declared
    // type.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second unbind fails here instead of
    // touching fields that are already cleared.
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
    target.rlTitle = null;

    // Listeners are removed before the references are dropped, so the header views no longer hold
    // callbacks into the activity.
    llEnvironmentClickView.setOnClickListener(null);
    llEnvironmentClickView = null;
    llVideoClickView.setOnClickListener(null);
    llVideoClickView = null;

    this.target = null;
  }
}
