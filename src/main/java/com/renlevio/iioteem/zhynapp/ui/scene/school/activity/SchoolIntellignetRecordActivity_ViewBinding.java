/*
 * Links a SchoolIntellignetRecordActivity to views found under a source view: four fields are
 * assigned and back_photo clicks are forwarded to the activity's onClick. Utils.findRequiredView
 * fails at once if an id is absent from the layout. unbind reverses all of this and may be called
 * only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class SchoolIntellignetRecordActivity_ViewBinding<T extends SchoolIntellignetRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back_photo view so that unbind can remove its click listener later.
   */
  private View view7f080066;

  @UiThread
  public SchoolIntellignetRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_record_rv, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    view7f080066 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // rapid taps call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vFakeStatusbar = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.rlTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f080066.setOnClickListener(null);
    view7f080066 = null;

    this.target = null;
  }
}
