/*
 * Binds AddPushWisdomElectricityActivity's title, its two buttons and its three edit fields by id.
 * It routes clicks on the commit, update and back views to the activity's single onClick, which
 * tells them apart by view id. Each listener is a DebouncingOnClickListener, which drops repeated
 * clicks that arrive in quick succession. The three clicked views are also kept here so unbind can
 * detach their listeners.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class AddPushWisdomElectricityActivity_ViewBinding<T extends AddPushWisdomElectricityActivity> implements Unbinder {
  protected T target;

  /**
   * These three references exist only so unbind can clear the listeners. back_photo is not bound
   * to any activity field.
   */
  private View wisdomCommitView;

  private View wisdomUpdateView;

  private View backPhotoView;

  @UiThread
  public AddPushWisdomElectricityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The error text names both the field and the onClick method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.wisdom_commit, "field 'wisdom_commit' and method 'onClick'");
    // castView checks that the found view really is a Button before it is assigned.
    target.wisdom_commit = Utils.castView(view, R.id.wisdom_commit, "field 'wisdom_commit'", Button.class);
    wisdomCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wisdom_update, "field 'wisdom_update' and method 'onClick'");
    target.wisdom_update = Utils.castView(view, R.id.wisdom_update, "field 'wisdom_update'", Button.class);
    wisdomUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.wisdom_name = Utils.findRequiredViewAsType(source, R.id.wisdom_name, "field 'wisdom_name'", EditText.class);
    target.wisdom_drainage = Utils.findRequiredViewAsType(source, R.id.wisdom_drainage, "field 'wisdom_drainage'", EditText.class);
    target.wisdom_pump = Utils.findRequiredViewAsType(source, R.id.wisdom_pump, "field 'wisdom_pump'", EditText.class);
    // back_photo is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'onClick'");
    backPhotoView = view;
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
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.wisdom_commit = null;
    target.wisdom_update = null;
    target.wisdom_name = null;
    target.wisdom_drainage = null;
    target.wisdom_pump = null;

    // Removing the listeners stops these views from calling into the activity once the bindings
    // are cleared.
    wisdomCommitView.setOnClickListener(null);
    wisdomCommitView = null;
    wisdomUpdateView.setOnClickListener(null);
    wisdomUpdateView = null;
    backPhotoView.setOnClickListener(null);
    backPhotoView = null;

    this.target = null;
  }
}
