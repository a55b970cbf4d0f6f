/*
 * Looks up the activity's views in a source view, stores them in its fields, and routes clicks on
 * the control button and back icon to target.onClick through debouncing listeners. unbind reverses
 * this by nulling the fields, removing both listeners and clearing target. Because target is
 * cleared last, a second unbind throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolControlActivity_ViewBinding<T extends SchoolControlActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View viewControlBtn;

  private View viewBack;

  @UiThread
  public SchoolControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.school_control_secondary_rl, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.school_control_title_tv, "field 'tvTitle'", TextView.class);
    target.tvSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.school_control_secondary_title_tv, "field 'tvSecondaryTitle'", TextView.class);
    // Found once as a plain View so the same instance is cast into btnControl and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.school_control_btn, "field 'btnControl' and method 'onClick'");
    target.btnControl = Utils.castView(view, R.id.school_control_btn, "field 'btnControl'", Button.class);
    viewControlBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_control_back_iv, "method 'onClick'");
    viewBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.relativeLayoutTab = null;
    target.tvTitle = null;
    target.tvSecondaryTitle = null;
    target.btnControl = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewControlBtn.setOnClickListener(null);
    viewControlBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
