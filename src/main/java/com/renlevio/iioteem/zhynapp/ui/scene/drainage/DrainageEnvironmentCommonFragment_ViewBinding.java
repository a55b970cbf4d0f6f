/*
 * Binds DrainageEnvironmentCommonFragment's annotated fields to the views in its layout and routes
 * clicks on ll_environment and ll_video to its onViewClicked; unbind undoes both. Each lookup is
 * required, so a layout missing any of these ids throws IllegalStateException at bind time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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

public class DrainageEnvironmentCommonFragment_ViewBinding<T extends DrainageEnvironmentCommonFragment> implements Unbinder {
  protected T target;

  /**
   * The two tab containers are kept here so unbind can remove their listeners after the target's
   * matching fields are cleared.
   */
  private View environmentClickView;

  private View videoClickView;

  @UiThread
  public DrainageEnvironmentCommonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    // Fetched as a plain View so the same reference can be cast into the field, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    environmentClickView = view;
    // Debounced, so a rapid second tap while an earlier click is pending re-enable is dropped;
    // onViewClicked picks the tab by view id.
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
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ToggleButton.class);
    target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field 'environmentFrame'", FrameLayout.class);
    // Bound without a cast, so any view class under this id is accepted.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null here and throws instead of clearing again.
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

    // Listeners are removed through this object's own references, because the target fields were
    // just nulled.
    environmentClickView.setOnClickListener(null);
    environmentClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;

    // Dropping the target last marks the bindings as cleared.
    this.target = null;
  }
}
