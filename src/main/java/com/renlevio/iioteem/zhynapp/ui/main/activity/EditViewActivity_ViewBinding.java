/*
 * Connects an EditViewActivity's fields to views found by id in a source view, and routes clicks
 * on the back_edit view to the activity's click method. The constructor does every lookup at once,
 * so a required view that is missing or of the wrong type makes it fail before the activity uses
 * any field. unbind reverses this: it nulls each field, detaches the click listener and drops the
 * target, so it may run only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class EditViewActivity_ViewBinding<T extends EditViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set on the back_edit view.
   */
  private View view7f0900b8;

  @UiThread
  public EditViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.recyclerViewExist = Utils.findRequiredViewAsType(source, R.id.recyclerViewExist, "field 'recyclerViewExist'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerViewAll, "field 'recyclerViewAll'", RecyclerView.class);
    target.horizonLScrollView = Utils.findRequiredViewAsType(source, R.id.horizonLScrollView, "field 'horizonLScrollView'", HorizontalScrollView.class);
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back_edit, "method 'click'");
    view7f0900b8 = view;
    // The debouncing listener ignores a click that comes in right after another, so a fast double
    // tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.textView = null;
    target.recyclerViewExist = null;
    target.recyclerViewAll = null;
    target.horizonLScrollView = null;
    target.rg_tab = null;

    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;

    this.target = null;
  }
}
