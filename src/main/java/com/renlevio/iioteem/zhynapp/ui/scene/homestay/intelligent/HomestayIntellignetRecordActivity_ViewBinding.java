/*
 * Binds a HomestayIntellignetRecordActivity to its view tree with ButterKnife. The constructor
 * finds the fake status bar view and the home_record_rv RecyclerView in source and stores them in
 * the target's fields. It also puts a debounced click listener on back_photo that forwards to
 * target.onClick. unbind removes that listener and nulls every reference; target is cleared last,
 * so a second unbind throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetRecordActivity_ViewBinding<T extends HomestayIntellignetRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the back view.
   */
  private View view2131230822;

  @UiThread
  public HomestayIntellignetRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_record_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vFakeStatusbar = null;
    target.recyclerView = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
