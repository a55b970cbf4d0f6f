/*
 * Finds the fragment's two buttons and its grid in the given root view and stores them on the
 * target. unbind clears the three fields and fails if they were already cleared.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * 模式设置
 */

public class HomestayIntellignetModeFragment_ViewBinding<T extends HomestayIntellignetModeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomestayIntellignetModeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.diysetting = Utils.findRequiredViewAsType(source, R.id.homestayintellignet_diysetting, "field 'diysetting'", Button.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.homestayintellignet_setting, "field 'setting'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the "still bound" flag, so a repeated unbind is detected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.diysetting = null;
    target.recycleview = null;
    target.setting = null;

    this.target = null;
  }
}
