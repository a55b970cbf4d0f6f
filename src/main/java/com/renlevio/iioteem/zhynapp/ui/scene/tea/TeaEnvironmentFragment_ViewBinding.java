/*
 * Binds TeaEnvironmentFragment's views for ButterKnife: the constructor looks up each of the eight
 * annotated views by id in the inflated layout and assigns it to the fragment's field, and unbind
 * sets them back to null.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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

public class TeaEnvironmentFragment_ViewBinding<T extends TeaEnvironmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeaEnvironmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A view whose id is absent or of another type causes an exception that names the quoted
    // field.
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
    // Because the target is cleared at the end of unbind, a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpScene = null;
    target.llSimple = null;
    target.rvTotal = null;
    target.rlTotal = null;
    target.scrollIndicatorView = null;
    target.ivMore = null;
    target.rlMore = null;
    target.loadingView = null;

    // Releases the fragment so the binding no longer holds a reference to it.
    this.target = null;
  }
}
