/*
 * Binds four fields of the integration list activity to views found by id in `source`. It also
 * attaches one debouncing click listener, on the back button, that forwards to `target.onClick`.
 * `unbind` clears the fields, removes that listener and drops the target, and it throws if called
 * a second time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayNewIntelligentIntegrationMainActivity_ViewBinding<T extends HomestayNewIntelligentIntegrationMainActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button so that `unbind` can remove its listener.
   */
  private View backClickView;

  @UiThread
  public HomestayNewIntelligentIntegrationMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.activity_home_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.activity_home_back, "field 'back'", ImageView.class);
    backClickView = view;
    // Clicks go to `onClick`, which finishes the activity for this id. Rapid repeat taps are
    // dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.integration_rv, "field 'recyclerView'", RecyclerView.class);
    target.activity_home_integration_title = Utils.findRequiredViewAsType(source, R.id.activity_home_integration_title, "field 'activity_home_integration_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes this check throw on any repeated `unbind`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;
    target.recyclerView = null;
    target.activity_home_integration_title = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
