/*
 * Assigns the spacer, back arrow and recycler view of HomestayIntelligentIntegrationActivity and
 * sends back-arrow taps to its onClick. Each lookup throws when its id is missing or the view has
 * the wrong type. unbind clears the three fields and the listener, and throws if called a second
 * time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntelligentIntegrationActivity_ViewBinding<T extends HomestayIntelligentIntegrationActivity> implements Unbinder {
  protected T target;

  /**
   * Held here so unbind can detach the listener after target.back has been nulled.
   */
  private View back;

  @UiThread
  public HomestayIntelligentIntegrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.activity_home_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.activity_home_back, "field 'back'", ImageView.class);
    back = view;
    // Debounced, so a tap that comes right after one just handled does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homestay_intelligent_integration_activity_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;
    target.recyclerView = null;

    back.setOnClickListener(null);
    back = null;

    this.target = null;
  }
}
