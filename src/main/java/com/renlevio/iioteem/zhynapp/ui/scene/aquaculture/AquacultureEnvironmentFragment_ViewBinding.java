/*
 * Connects the eight view fields of an AquacultureEnvironmentFragment to their views. The
 * constructor looks up each view by id in the given root and assigns it to the target's field;
 * findRequiredViewAsType raises an error naming the field if a view is missing or has the wrong
 * type. unbind sets the same fields back to null and drops the target, so it can succeed only once
 * per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class AquacultureEnvironmentFragment_ViewBinding<T extends AquacultureEnvironmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AquacultureEnvironmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.vpScene = Utils.findRequiredViewAsType(source, R.id.vp_scene, "field 'vpScene'", ViewPager.class);
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
    target.rvTotal = Utils.findRequiredViewAsType(source, R.id.rv_total, "field 'rvTotal'", RecyclerView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which prevents the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollIndicatorView = null;
    target.ivMore = null;
    target.rlMore = null;
    target.vpScene = null;
    target.llSimple = null;
    target.rvTotal = null;
    target.rlTotal = null;
    target.loadingView = null;

    // Dropping the target reference stops this binding from holding the fragment after unbind.
    this.target = null;
  }
}
