/*
 * Fills the environment common fragment's annotated fields from a view hierarchy. It attaches
 * debounced click listeners to the two tab containers, and both listeners call onViewClicked. The
 * two clickable views are kept here so unbind can remove their listeners after clearing the
 * fragment's fields. unbind may run once; a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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

public class SmartHomeEnvironmentCommonFragment_ViewBinding<T extends SmartHomeEnvironmentCommonFragment> implements Unbinder {
  protected T target;

  /**
   * The ll_environment view, held so unbind can remove its listener.
   */
  private View view758;

  /**
   * The ll_video view, held so unbind can remove its listener.
   */
  private View view74d;

  /**
   * Any id missing from source, or a view of the wrong class, makes construction throw with the
   * quoted field name. The layout must therefore define all eleven ids.
   */
  @UiThread
  public SmartHomeEnvironmentCommonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status, "field 'tvEnvironmentStatus'", TextView.class);
    view758 = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view758, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    // Debounced, so a rapid second tap that arrives before the posted re-enable is dropped.
    view758.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view74d = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
    target.llVideo = Utils.castView(view74d, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view74d.setOnClickListener(new DebouncingOnClickListener() {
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
    // this.target is nulled at the end, so a repeated call stops here.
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

    // Detaching the listeners drops their captured reference to the fragment.
    view758.setOnClickListener(null);
    view758 = null;
    view74d.setOnClickListener(null);
    view74d = null;

    this.target = null;
  }
}
