/*
 * Wires HomestayEnergyAnalysActivity to its layout. The constructor fills the status-bar view and
 * tab strip fields and routes back_photo clicks to onclick. unbind clears them again and can run
 * only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayEnergyAnalysActivity_ViewBinding<T extends HomestayEnergyAnalysActivity> implements Unbinder {
  protected T target;

  private View backPhotoView;

  @UiThread
  public HomestayEnergyAnalysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source; the string names the field in that
    // error.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.tl_title = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tl_title'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
    backPhotoView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFakeStatusbar = null;
    target.tl_title = null;

    backPhotoView.setOnClickListener(null);
    backPhotoView = null;
  }
}
