/*
 * Binds the TravelEnvironmentCommonActivity views to its fields and routes clicks on the two tab
 * containers to onViewClicked. unbind reverses this. Each lookup throws IllegalStateException
 * naming the field when the id is missing or the view has another type, so the layout must contain
 * all eleven ids.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel.activity;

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

public class TravelEnvironmentCommonActivity_ViewBinding<T extends TravelEnvironmentCommonActivity>
    implements Unbinder {
  protected T target;

  /**
   * The two tab containers are kept as plain View so unbind can detach their listeners.
   */
  private View llEnvironmentView;

  private View llVideoView;

  @UiThread
  public TravelEnvironmentCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // The view is looked up first and cast second, so the same instance can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call onViewClicked, which picks the tab by the clicked view's id.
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
    // Bound as a plain View, so no type check is made.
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

    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;

    this.target = null;
  }
}
