/*
 * Binds a FeedbackListActivity's title text, status bar view, title layout and RecyclerView by id
 * from the source view, and sends debounced back_photo clicks to its OnClick. A missing or
 * mistyped view makes the constructor fail. unbind clears those four fields, detaches the listener
 * and clears the target; calling it again throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class FeedbackListActivity_ViewBinding<T extends FeedbackListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from back_photo, which is not one of the
   * activity's fields.
   */
  private View view7f090177;

  @UiThread
  public FeedbackListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.feedback_recyle = Utils.findRequiredViewAsType(source, R.id.feedback_recyle, "field 'feedback_recyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view7f090177 = view;
    // Rapid repeat taps are dropped, so OnClick and its finish run once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.feedback_recyle = null;

    view7f090177.setOnClickListener(null);
    view7f090177 = null;

    this.target = null;
  }
}
