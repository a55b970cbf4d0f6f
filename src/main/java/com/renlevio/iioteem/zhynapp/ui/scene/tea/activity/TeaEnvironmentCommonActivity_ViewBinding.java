/*
 * Binds the environment activity's view fields to views found under the given source, and routes
 * clicks on the environment and video tab rows to onViewClicked; unbind reverses this. The
 * constructor looks up each field by id and throws if a required view is missing or has the wrong
 * type. The quoted description names the field in that exception. Both tab rows are also kept in
 * private fields so unbind can remove their listeners. After unbind, target is null, so a second
 * unbind throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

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

public class TeaEnvironmentCommonActivity_ViewBinding<T extends TeaEnvironmentCommonActivity> implements Unbinder {
  protected T target;

  private View llEnvironmentView;

  private View llVideoView;

  @UiThread
  public TeaEnvironmentCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument is used only to label the failing field in the exception when the view
    // is absent.
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // The row is fetched as a plain view first because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // the tab switch twice.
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
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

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

    // Listeners are cleared before the references are dropped, so the rows can no longer call into
    // an activity whose fields are now null.
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;

    this.target = null;
  }
}
