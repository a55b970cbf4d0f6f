/*
 * Connects the manual-check screen's views to the activity and sends clicks on back, the
 * select-state label and save to the activity's onClick through debouncing listeners. The views
 * that take clicks are kept so that unbind can detach their listeners before it clears the target
 * fields. A binding can be cleared once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * 手动检测
 */

public class HomestayIntellignetManualActivity_ViewBinding<T extends HomestayIntellignetManualActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the back, state and save views so their listeners can be removed in
   * unbind.
   */
  private View view2131230822;

  private View view2131231079;

  private View view2131231081;

  @UiThread
  public HomestayIntellignetManualActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    View view;
    view = Utils.findRequiredView(source, R.id.back_photo, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back_photo, "field 'back'", ImageView.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_record_rv, "field 'recyclerView'", RecyclerView.class);
    // The state label is bound both as a field, because onClick reads its text, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.home_manual_state, "field 'state' and method 'onClick'");
    target.state = Utils.castView(view, R.id.home_manual_state, "field 'state'", TextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save is only a click source, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.home_record_save, "method 'onClick'");
    view2131231081 = view;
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
    // A second unbind call throws here instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;
    target.recyclerView = null;
    target.state = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;

    this.target = null;
  }
}
