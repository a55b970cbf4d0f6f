/*
 * Attaches the title views of a UseFeedbackActivity's layout to its fields and installs debounced
 * click listeners: back_photo calls OnClick, while submit_feedback and feedback_list both call
 * onClicks. The constructor keeps each clicked view in its own field so unbind can detach all
 * three listeners. unbind clears the fields and listeners, and it throws if it is called a second
 * time.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class UseFeedbackActivity_ViewBinding<T extends UseFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one clicked view so that unbind can reach it again.
   */
  private View view2131230822;

  private View view2131231816;

  private View view2131231027;

  @UiThread
  public UseFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    // The view variable is reused for each clickable view; its value is copied into a field before
    // the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both feedback buttons call the same onClicks, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submit_feedback, "method 'onClicks'");
    view2131231816 = view;
    // Debouncing ignores a repeat click until the current one is handled, so one double tap cannot
    // open two copies of a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_list, "method 'onClicks'");
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.vFakeStatusbar = null;
    target.title_relalayout = null;

    // Each listener holds target, so all three are removed to stop the views keeping the activity
    // reachable.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231816.setOnClickListener(null);
    view2131231816 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;

    this.target = null;
  }
}
