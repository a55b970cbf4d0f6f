/*
 * Connects TeaPushFragment's fields and handlers to its layout. It finds four views and attaches a
 * checked-change listener to the switch, plus debounced click listeners on the switch and the back
 * button, which call the fragment's onCheckChanged and onClick. unbind reverses all of it. The
 * views that carry listeners are kept in fields so unbind can detach them after clearing the
 * target's fields.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class TeaPushFragment_ViewBinding<T extends TeaPushFragment> implements Unbinder {
  protected T target;

  private View view2131231959;

  private View view2131231950;

  @UiThread
  public TeaPushFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    View view;
    // One lookup serves the field and both listeners; its description names all three, so a
    // missing id reports every member that depends on it.
    view = Utils.findRequiredView(source, R.id.tea_push_switch, "field 'mSwitch', method 'onCheckChanged', and method 'onClick'");
    target.mSwitch = Utils.castView(view, R.id.tea_push_switch, "field 'mSwitch'", Switch.class);
    view2131231959 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tea_push_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.tea_push_loading, "field 'mLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tea_push_back_iv, "method 'onClick'");
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.mSwitch = null;
    target.mRecyclerView = null;
    target.mLoading = null;

    ((CompoundButton) view2131231959).setOnCheckedChangeListener(null);
    // The listeners are detached before the view fields are nulled, so these views no longer call
    // into a fragment whose bound fields are gone.
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;

    this.target = null;
  }
}
