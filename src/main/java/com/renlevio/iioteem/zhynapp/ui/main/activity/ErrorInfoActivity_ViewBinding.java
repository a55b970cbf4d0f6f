/*
 * Looks up each view field of an ErrorInfoActivity by id in the source view, casting those that
 * need a specific type, and sends debounced clicks on back_photo to the activity's OnClick. All
 * lookups run in the constructor, so a missing or mistyped view fails there rather than at first
 * use. unbind nulls every field it set, removes the click listener and clears the target, and a
 * second call throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class ErrorInfoActivity_ViewBinding<T extends ErrorInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can take its listener off the back_photo view; that view is not one of the
   * activity's fields.
   */
  private View view7f090177;

  @UiThread
  public ErrorInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.error_recyle, "field 'recyclerView'", RecyclerView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_error_status = Utils.findRequiredViewAsType(source, R.id.tv_error_status, "field 'tv_error_status'", TextView.class);
    target.tv_push_status = Utils.findRequiredViewAsType(source, R.id.tv_push_status, "field 'tv_push_status'", TextView.class);
    target.tv_push = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tv_push'", TextView.class);
    target.push_title_layout = Utils.findRequiredViewAsType(source, R.id.push_title_layout, "field 'push_title_layout'", LinearLayout.class);
    target.error__title_layout = Utils.findRequiredViewAsType(source, R.id.error__title_layout, "field 'error__title_layout'", LinearLayout.class);
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view7f090177 = view;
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
    // A cleared target means unbind already ran, so a repeat call fails instead of touching views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.recyclerView = null;
    target.tv_error = null;
    target.tv_error_status = null;
    target.tv_push_status = null;
    target.tv_push = null;
    target.push_title_layout = null;
    target.error__title_layout = null;
    target.title_relalayout = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // through the final target parameter.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;

    this.target = null;
  }
}
