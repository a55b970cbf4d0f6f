/*
 * Connects eleven view fields of the environment screen fragment to its layout and sends clicks on
 * the two tab containers to onViewClicked. The raw tab views are kept in private fields so that
 * unbind can remove their listeners before it clears every field and the target. unbind may be
 * called only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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

public class HomestayEnvironmentCommonFragment_ViewBinding<T extends HomestayEnvironmentCommonFragment> implements Unbinder {
  protected T target;

  /**
   * Raw environment tab view, kept only so unbind can remove its listener; llVideoView does the
   * same for the video tab.
   */
  private View llEnvironmentView;

  private View llVideoView;

  @UiThread
  public HomestayEnvironmentCommonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // Fetched untyped first, so the same view can be cast for the field, stored for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked choose the tab from its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    // Bound as a plain View, with no cast.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call fails here, because the last statement of this method nulls target.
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

    // Without removing the listeners, the views would keep referencing the fragment through the
    // anonymous listeners after unbind.
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;

    this.target = null;
  }
}
