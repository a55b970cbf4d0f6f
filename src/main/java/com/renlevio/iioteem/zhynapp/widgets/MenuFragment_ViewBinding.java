/*
 * Binds MenuFragment's annotated fields and click handler to views found under a root view, and
 * undoes that in unbind. The constructor looks up each id and fails if a required view is absent
 * or has the wrong type. It routes clicks on out_tv and ll_scene to target.onClick through
 * debouncing listeners. The two clicked views are kept only so that unbind can detach their
 * listeners.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
  protected T target;

  private View view2131231465;

  private View view2131231382;

  @UiThread
  public MenuFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.liner_menu = Utils.findRequiredViewAsType(source, R.id.liner_menu, "field 'liner_menu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.out_tv, "method 'onClick'");
    view2131231465 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, which
    // filters out double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scene, "method 'onClick'");
    view2131231382 = view;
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
    // A second unbind finds target null and throws, which is why MenuFragment drops its Unbinder
    // after using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_scene = null;
    target.version_tv = null;
    target.user_name = null;
    target.liner_menu = null;

    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;

    this.target = null;
  }
}
