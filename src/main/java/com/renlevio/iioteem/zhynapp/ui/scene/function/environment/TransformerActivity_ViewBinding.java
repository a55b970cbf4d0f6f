/*
 * Links the eight view fields of TransformerActivity to views found by id in a source view, and
 * nulls them all on unbind. Each lookup throws when its id is absent. After the first unbind the
 * target is cleared, so a second call throws IllegalStateException.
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

/**
 * The type parameter allows subclasses of TransformerActivity to reuse this binding.
 */
public class TransformerActivity_ViewBinding<T extends TransformerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TransformerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field is a plain View, so findRequiredView is used without a type check; the other
    // fields go through findRequiredViewAsType, which checks and casts.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.backPhoto = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.rlTransformerTop = Utils.findRequiredViewAsType(source, R.id.rl_transformer_top, "field 'rlTransformerTop'", RelativeLayout.class);
    target.rvTransformer = Utils.findRequiredViewAsType(source, R.id.rv_transformer, "field 'rvTransformer'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    // rlTitle is bound like the others because initView changes its background to match the scene
    // type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.backPhoto = null;
    target.tvTitle = null;
    target.rlMain = null;
    target.rlTransformerTop = null;
    target.rvTransformer = null;
    target.loadingView = null;
    target.rlTitle = null;

    // Releases the activity reference once all fields are cleared.
    this.target = null;
  }
}
