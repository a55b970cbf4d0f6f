/*
 * ButterKnife view binding used when EnvironmentFragment calls ButterKnife.bind. The constructor
 * looks up each annotated view id in the inflated view and assigns it to the matching field of the
 * fragment. unbind nulls those fields and drops the target, so a second call fails.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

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

public class EnvironmentFragment_ViewBinding<T extends EnvironmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EnvironmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected class, naming the field in the message.
    target.vpScene = Utils.findRequiredViewAsType(source, R.id.vp_scene, "field 'vpScene'", ViewPager.class);
    target.llSimple = Utils.findRequiredViewAsType(source, R.id.ll_simple, "field 'llSimple'", LinearLayout.class);
    target.rvTotal = Utils.findRequiredViewAsType(source, R.id.rv_total, "field 'rvTotal'", RecyclerView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.scrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpScene = null;
    target.llSimple = null;
    target.rvTotal = null;
    target.rlTotal = null;
    target.scrollIndicatorView = null;
    target.ivMore = null;
    target.rlMore = null;
    target.loadingView = null;

    // Dropping the target marks the binding as used up; the fragment's fields were nulled just
    // above.
    this.target = null;
  }
}
