/*
 * Connects the contract activity to its inflated views through Butterknife's Unbinder. The
 * constructor looks up each required view by id and stores it on the target. The back image gets a
 * debouncing click listener that forwards to the activity's onClick. unbind later undoes all of
 * it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetContractActivity_ViewBinding<T extends HomestayIntellignetContractActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can detach its listener after the target fields are cleared.
   */
  private View view2131230822;

  @UiThread
  public HomestayIntellignetContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.back_photo, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back_photo, "field 'back'", ImageView.class);
    view2131230822 = view;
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
    // A second unbind call fails here, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
