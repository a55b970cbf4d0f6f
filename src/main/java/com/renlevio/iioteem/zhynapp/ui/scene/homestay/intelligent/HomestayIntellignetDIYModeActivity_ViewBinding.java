/*
 * Wires the DIY mode activity to its layout through Butterknife's Unbinder. Required views are
 * looked up by id, type-checked and stored on the activity. The save button and the back view get
 * debouncing click listeners that both call the same onClick, which tells them apart by view id.
 * unbind detaches both listeners and clears every field.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntellignetDIYModeActivity_ViewBinding<T extends HomestayIntellignetDIYModeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the save button's listener; the save button is also stored on
   * the target.
   */
  private View view2131230760;

  private View view2131230753;

  @UiThread
  public HomestayIntellignetDIYModeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.include = Utils.findRequiredViewAsType(source, R.id.activity_home_diymode_include, "field 'include'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_home_diymode_save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.activity_home_diymode_save, "field 'save'", Button.class);
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_home_diymode_edittext, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homestay_devicelist, "field 'recyclerView'", RecyclerView.class);
    // The back view has a click handler but no field on the activity, so it is only reachable
    // through this local reference.
    view = Utils.findRequiredView(source, R.id.activity_home_back, "method 'onClick'");
    view2131230753 = view;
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
    // Guards against a second unbind, when the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.include = null;
    target.save = null;
    target.editText = null;
    target.recyclerView = null;

    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;

    this.target = null;
  }
}
