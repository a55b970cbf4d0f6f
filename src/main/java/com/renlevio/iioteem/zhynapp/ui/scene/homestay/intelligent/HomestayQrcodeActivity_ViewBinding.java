/*
 * Binds six fields of the QR code activity to views found by id in `source`, without attaching any
 * listeners. `unbind` nulls those fields and drops the target, and a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayQrcodeActivity_ViewBinding<T extends HomestayQrcodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomestayQrcodeActivity_ViewBinding(T target, View source) {
    // Each lookup is required and type-checked. A missing id or a view of the wrong class makes
    // Butter Knife throw, with the quoted field name in the message.
    this.target = target;

    target.qrcode_imageview = Utils.findRequiredViewAsType(source, R.id.qrcode_imageview, "field 'qrcode_imageview'", ImageView.class);
    target.qrcodeContentShow = Utils.findRequiredViewAsType(source, R.id.qrcode_content_show, "field 'qrcodeContentShow'", TextView.class);
    target.activityQrcodeLl = Utils.findRequiredViewAsType(source, R.id.activity_qrcode_ll, "field 'activityQrcodeLl'", LinearLayout.class);
    target.qrcode_title = Utils.findRequiredViewAsType(source, R.id.qrcode_title, "field 'qrcode_title'", TextView.class);
    target.activity_qrcode_left = Utils.findRequiredViewAsType(source, R.id.activity_qrcode_left, "field 'activity_qrcode_left'", ImageView.class);
    target.activity_qrcode_right = Utils.findRequiredViewAsType(source, R.id.activity_qrcode_right, "field 'activity_qrcode_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // There are no listeners to remove here, so clearing the fields and the target is all the
    // cleanup needed. The null target makes any repeated `unbind` throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrcode_imageview = null;
    target.qrcodeContentShow = null;
    target.activityQrcodeLl = null;
    target.qrcode_title = null;
    target.activity_qrcode_left = null;
    target.activity_qrcode_right = null;

    this.target = null;
  }
}
