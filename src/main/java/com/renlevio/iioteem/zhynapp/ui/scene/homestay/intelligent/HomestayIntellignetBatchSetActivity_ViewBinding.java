/*
 * Assigns the spacer and back arrow of HomestayIntellignetBatchSetActivity and forwards back-arrow
 * taps to its onClick through a debouncing listener. unbind nulls both fields and detaches the
 * listener; a second call throws IllegalStateException.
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

public class HomestayIntellignetBatchSetActivity_ViewBinding<T extends HomestayIntellignetBatchSetActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after target.back is cleared.
   */
  private View back;

  @UiThread
  public HomestayIntellignetBatchSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // Throws with a message naming the field back and the method onClick if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.activity_home_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.activity_home_back, "field 'back'", ImageView.class);
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;

    back.setOnClickListener(null);
    back = null;

    this.target = null;
  }
}
