/*
 * Binds MineFragment's layout to the fragment. It fills five view fields on the fragment and
 * forwards clicks from three views, found by ID in source, to the fragment's onClick. unbind
 * clears the fields, detaches the listeners and marks the binding as used, so the instance cannot
 * be unbound twice.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Only the clickable views are kept here, because none of them is assigned to a target field and
   * unbind needs them to remove their listeners.
   */
  private View tv_out, tv_sence, tv_updatePsd;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv2, "field 'version_tv'", TextView.class);
    // Unlike in MineFragment2, user_name here is only bound as a field and gets no click listener.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.liner_menu = Utils.findRequiredViewAsType(source, R.id.liner_menu, "field 'liner_menu'", LinearLayout.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");

    // "method 'onClick'" appears in the error if out_tv is missing from the layout.
    tv_out = Utils.findRequiredView(source, R.id.out_tv, "method 'onClick'");
    tv_out.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    tv_sence = Utils.findRequiredView(source, R.id.ll_scene, "method 'onClick'");
    tv_sence.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    tv_updatePsd = Utils.findRequiredView(source, R.id.update_psd, "method 'onClick'");
    tv_updatePsd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_scene = null;
    target.version_tv = null;
    target.user_name = null;
    target.liner_menu = null;
    target.vFakeStatusbar = null;

    tv_out.setOnClickListener(null);
    tv_out = null;
    tv_sence.setOnClickListener(null);
    tv_sence = null;
    tv_updatePsd.setOnClickListener(null);
    tv_updatePsd = null;

    this.target = null;
  }
}
