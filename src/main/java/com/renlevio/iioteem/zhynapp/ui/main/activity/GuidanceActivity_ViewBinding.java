/*
 * Wires GuidanceActivity's bound fields and back button to views found under the given source
 * view, and undoes that wiring in unbind. The constructor assigns every bound field and attaches a
 * click listener that forwards to OnClick. unbind clears the same fields and listener and may run
 * only once.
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

public class GuidanceActivity_ViewBinding<T extends GuidanceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back_photo view.
   */
  private View view2131230822;

  @UiThread
  public GuidanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from source.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.guidanceView = Utils.findRequiredViewAsType(source, R.id.guidanceView, "field 'guidanceView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid taps on
    // back_photo reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.textView = null;
    target.guidanceView = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
