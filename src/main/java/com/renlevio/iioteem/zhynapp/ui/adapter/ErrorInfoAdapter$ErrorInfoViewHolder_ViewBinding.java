/*
 * Binds the five TextView fields of ErrorInfoAdapter's row holder to the views of an inflated row
 * and clears them again. The constructor looks up each id in the source view through ButterKnife's
 * Utils, which fails at once if a required view is absent or is not a TextView. unbind nulls the
 * holder fields and then the target, so it can run once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class ErrorInfoAdapter$ErrorInfoViewHolder_ViewBinding<T extends ErrorInfoAdapter.ErrorInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorInfoAdapter$ErrorInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.error_tv1, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.error_tv2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.error_tv3, "field 'textView3'", TextView.class);
    target.error_img = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'error_img'", TextView.class);
    target.error_title_tv = Utils.findRequiredViewAsType(source, R.id.error_title_tv, "field 'error_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding finds the target already cleared and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.textView2 = null;
    target.textView3 = null;
    target.error_img = null;
    target.error_title_tv = null;

    // Clearing the target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
