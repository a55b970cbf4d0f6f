/*
 * Connects the views of the homestay integration screen to the fields of an activity, and wires
 * their click handlers. The constructor looks up each view by id in `source` and stores it in the
 * target's fields. Nine of those views get a debouncing click listener, and every one of them
 * forwards to the same `target.onClick`, so that method has to branch on the view id. `unbind`
 * undoes this work: it clears the fields, removes the listeners and drops the target. It may run
 * only once after construction, because a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayNewIntelligentIntegrationActivity_ViewBinding<T extends HomestayNewIntelligentIntegrationActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled, from construction until `unbind`. A null here
   * means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each `*ClickView` field keeps a view that received a listener, so that `unbind` can detach it
   * later.
   */
  private View backClickView;

  private View scanClickView;

  private View bottomTextClickView;

  private View topTextClickView;

  private View newHomenameView;

  private View newRoomnameView;

  private View newCheckinView;

  private View newCheckoutView;

  private View createQrcodeView;

  @UiThread
  public HomestayNewIntelligentIntegrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    // A single lookup serves both the `back` field and its click listener. `castView` then checks
    // that the view really is an `ImageView`.
    view = Utils.findRequiredView(source, R.id.activity_home_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.activity_home_back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // finished. This stops a double tap from calling `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.homename = Utils.findRequiredViewAsType(source, R.id.homename, "field 'homename'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.integration_rv, "field 'recyclerView'", RecyclerView.class);
    target.roomname = Utils.findRequiredViewAsType(source, R.id.roomname, "field 'roomname'", TextView.class);
    target.checkin = Utils.findRequiredViewAsType(source, R.id.checkin, "field 'checkin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_home_scan, "field 'activity_home_scan' and method 'onClick'");
    target.activity_home_scan = Utils.castView(view, R.id.activity_home_scan, "field 'activity_home_scan'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkout = Utils.findRequiredViewAsType(source, R.id.checkout, "field 'checkout'", TextView.class);
    target.create_qrcode_empty = Utils.findRequiredViewAsType(source, R.id.create_qrcode_empty, "field 'create_qrcode_empty'", TextView.class);
    target.activity_home_integration_title = Utils.findRequiredViewAsType(source, R.id.activity_home_integration_title, "field 'activity_home_integration_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_text, "field 'bottom_text' and method 'onClick'");
    target.bottom_text = Utils.castView(view, R.id.bottom_text, "field 'bottom_text'", LinearLayout.class);
    bottomTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_coupon = Utils.findRequiredViewAsType(source, R.id.user_coupon, "field 'user_coupon'", TextView.class);
    target.create_coupon1 = Utils.findRequiredViewAsType(source, R.id.create_coupon1, "field 'create_coupon1'", TextView.class);
    target.create_coupon2 = Utils.findRequiredViewAsType(source, R.id.create_coupon2, "field 'create_coupon2'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_text, "field 'top_text' and method 'onClick'");
    target.top_text = Utils.castView(view, R.id.top_text, "field 'top_text'", LinearLayout.class);
    topTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // From here on, views are bound only for clicks and get no field on the target. The private
    // field is therefore the only reference `unbind` has to them.
    view = Utils.findRequiredView(source, R.id.activity_home_integration_new_homename, "method 'onClick'");
    newHomenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_integration_new_roomname, "method 'onClick'");
    newRoomnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_integration_new_checkin, "method 'onClick'");
    newCheckinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_integration_new_checkout, "method 'onClick'");
    newCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_qrcode, "method 'onClick'");
    createQrcodeView = view;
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
    // A null target fails fast, so a second `unbind` is reported instead of calling
    // `setOnClickListener` on the views that were already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.back = null;
    target.tv_title = null;
    target.homename = null;
    target.recyclerView = null;
    target.roomname = null;
    target.checkin = null;
    target.activity_home_scan = null;
    target.checkout = null;
    target.create_qrcode_empty = null;
    target.activity_home_integration_title = null;
    target.bottom_text = null;
    target.user_coupon = null;
    target.create_coupon1 = null;
    target.create_coupon2 = null;
    target.bottom_layout = null;
    target.top_text = null;
    target.llMain = null;

    // Detaching the listeners stops each view from keeping an anonymous listener, which holds the
    // activity through `target`. Each view field is nulled right after its listener is removed.
    backClickView.setOnClickListener(null);
    backClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    bottomTextClickView.setOnClickListener(null);
    bottomTextClickView = null;
    topTextClickView.setOnClickListener(null);
    topTextClickView = null;
    newHomenameView.setOnClickListener(null);
    newHomenameView = null;
    newRoomnameView.setOnClickListener(null);
    newRoomnameView = null;
    newCheckinView.setOnClickListener(null);
    newCheckinView = null;
    newCheckoutView.setOnClickListener(null);
    newCheckoutView = null;
    createQrcodeView.setOnClickListener(null);
    createQrcodeView = null;

    // The target is cleared last, so the null check above trips on any later call.
    this.target = null;
  }
}
