/*
 * Connects LoginActivity's five view fields to its layout. The constructor looks up each view id
 * in source and assigns it to the target, failing if a view is missing or of the wrong type.
 * unbind nulls those fields and drops the target, so the binding can be released only once.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failed lookup names the field it was filling.
    target.login = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'login'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'toggleButton'", ToggleButton.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
    target.photoNum = Utils.findRequiredViewAsType(source, R.id.photoNum, "field 'photoNum'", EditText.class);
    target.forget_tv = Utils.findRequiredViewAsType(source, R.id.forget_psd, "field 'forget_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login = null;
    target.toggleButton = null;
    target.passWord = null;
    target.photoNum = null;
    target.forget_tv = null;

    this.target = null;
  }
}
