/*
 * Connects the edit-mode screen's views to the activity's fields and sends clicks on its delete,
 * back and save views to the activity's onClick. The constructor looks up each view in the given
 * root view, stores it in the matching target field, and attaches a debouncing listener that
 * ignores rapid repeat taps. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind then clears all target fields, and it may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * 移除和编辑模式
 */

public class HomestayIntellignetEditModeActivity_ViewBinding<T extends HomestayIntellignetEditModeActivity> implements Unbinder {
  /**
   * Holds the activity that receives the views. unbind sets it to null, and a second unbind call
   * detects this and throws.
   */
  protected T target;

  /**
   * This field and the two that follow keep the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131230754;

  private View view2131231708;

  private View view2131230769;

  @UiThread
  public HomestayIntellignetEditModeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    View view;
    // findRequiredView throws if the layout has no such view. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.activity_home_del, "field 'del' and method 'onClick'");
    target.del = Utils.castView(view, R.id.activity_home_del, "field 'del'", TextView.class);
    view2131230754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingmode_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.settingmode_back, "field 'back'", ImageView.class);
    view2131231708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.activity_home_settingmode_include, "field 'include'", LinearLayout.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.activity_home_editmode_mode, "field 'mode'", TextView.class);
    // The save view has no target field, so it is only looked up and given the click listener.
    view = Utils.findRequiredView(source, R.id.activity_home_settingmode_save, "method 'onClick'");
    view2131230769 = view;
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
    // A binding can be cleared once; a second call fails here and does not touch the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.del = null;
    target.back = null;
    target.recyclerView = null;
    target.include = null;
    target.mode = null;

    // Removing each listener before dropping the reference stops the views from keeping the
    // activity reachable through the anonymous listeners.
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
    view2131231708.setOnClickListener(null);
    view2131231708 = null;
    view2131230769.setOnClickListener(null);
    view2131230769 = null;

    this.target = null;
  }
}
