/*
 * Binds the strategy activity's status bar placeholder, loading layout, three list views and root
 * layout to views under the given source. It also sends clicks on the back and export icons to the
 * activity's onClick. The activity has no fields for the icons, so the binder keeps them itself
 * for unbind to clear their listeners. unbind nulls every bound field and the target, so it may
 * run only once; a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class TeaStrategyActivity_ViewBinding<T extends TeaStrategyActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View exportView;

  @UiThread
  public TeaStrategyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.tea_strategy_load, "field 'mLoading'", LoadingLayout.class);
    target.rvExpert = Utils.findRequiredViewAsType(source, R.id.tea_strategy_expert_rv, "field 'rvExpert'", RecyclerView.class);
    target.rvPeer = Utils.findRequiredViewAsType(source, R.id.tea_strategy_peer_rv, "field 'rvPeer'", RecyclerView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.tea_strategy_history_rv, "field 'rvHistory'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.tea_strategy_layout, "field 'rootLayout'", ConstraintLayout.class);
    // The back icon is bound only for its click, so it is fetched with findRequiredView without a
    // cast, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.tea_strategy_back_iv, "method 'onClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeated taps, so one quick double tap does not,
    // for example, call finish or the permission request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_strategy_export_iv, "method 'onClick'");
    exportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.mLoading = null;
    target.rvExpert = null;
    target.rvPeer = null;
    target.rvHistory = null;
    target.rootLayout = null;

    // Removing the listeners keeps the icons from calling onClick on an activity whose bound
    // fields are already null.
    backView.setOnClickListener(null);
    backView = null;
    exportView.setOnClickListener(null);
    exportView = null;

    this.target = null;
  }
}
