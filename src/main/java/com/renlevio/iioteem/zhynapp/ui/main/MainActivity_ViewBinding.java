/*
 * Binds MainActivity's hellos view. The constructor looks the view up and forwards debounced
 * clicks to the target's OnClick, and unbind detaches the listener and drops both references.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View hellosView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hellos, "method 'OnClick'");
    hellosView = view;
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
    // The target is nulled at the end of unbind, so a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    hellosView.setOnClickListener(null);
    hellosView = null;

    this.target = null;
  }
}
