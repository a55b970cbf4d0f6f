/*
 * Connects SetModelActivity's view fields to the views in its layout by id and clears them again.
 * The constructor looks up each view as required, and the quoted field description appears in the
 * error if a view is absent or of the wrong type. unbind nulls the same fields and may run only
 * once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SetModelActivity_ViewBinding<T extends SetModelActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetModelActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commit = Utils.findRequiredViewAsType(source, R.id.smarthome_set_mode_commit, "field 'commit'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.smarthome_set_mode_type, "field 'type'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.back_photo = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'back_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.recyclerView = null;
    target.type = null;
    target.vFakeStatusbar = null;
    target.back_photo = null;
  }
}
