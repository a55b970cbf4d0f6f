/*
 * Binds the two text views of PushInfoAdapter.ErrorInfoViewHolder, found by the push_tv1 and
 * push_tv2 ids, and nulls them on unbind. Required lookups make a missing or mistyped view fail
 * while the holder is being built.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class PushInfoAdapter$ErrorInfoViewHolder_ViewBinding<T extends PushInfoAdapter.ErrorInfoViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PushInfoAdapter$ErrorInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.push_tv1, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.push_tv2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.textView2 = null;

    this.target = null;
  }
}
