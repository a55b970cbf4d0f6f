/*
 * Puts the layout views of a PowerCutPlanActivity into its fields and clears them again. The
 * constructor looks each view up by id under source and assigns it to the target. unbind nulls
 * those same fields and then drops the target, so each binding can be released only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class PowerCutPlanActivity_ViewBinding<T extends PowerCutPlanActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means this binding has already been
   * released.
   */
  protected T target;

  @UiThread
  public PowerCutPlanActivity_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is absent from source, the lookup throws, and the quoted string names the field in
    // the message. The AsType variants also check that the view has the expected class.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.rvPower = Utils.findRequiredViewAsType(source, R.id.rv_power, "field 'rvPower'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.backPhoto = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rvPower = null;
    target.loadingView = null;
    target.rlMain = null;
    target.rlTitle = null;

    this.target = null;
  }
}
