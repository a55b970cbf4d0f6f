/*
 * Binds the three TextView fields of FeedbackListAdapter's row holder to the views of an inflated
 * row and clears them again. Each lookup in the constructor fails at once if a required view is
 * missing or has the wrong type. unbind nulls the fields and then the target, so a second call
 * throws.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class FeedbackListAdapter$ErrorInfoViewHolder_ViewBinding<T extends FeedbackListAdapter.ErrorInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FeedbackListAdapter$ErrorInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.feedback_tv_title = Utils.findRequiredViewAsType(source, R.id.feedback_tv_title, "field 'feedback_tv_title'", TextView.class);
    target.feedback_tv = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'feedback_tv'", TextView.class);
    target.request_tv = Utils.findRequiredViewAsType(source, R.id.request_tv, "field 'request_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.feedback_tv_title = null;
    target.feedback_tv = null;
    target.request_tv = null;

    this.target = null;
  }
}
