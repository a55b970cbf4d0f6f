/*
 * ButterKnife binding for LoginNewActivity. The constructor looks up nine views in source by id
 * and casts each into a field of the activity. unbind sets them back to null. Each lookup is
 * required, so a missing id or a wrong view type throws at bind time, with the field's name in the
 * message. The binding keeps target until unbind, which can run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class LoginNewActivity_ViewBinding<T extends LoginNewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field and id names differ in places: login is bound to loginBtn and forget_tv to forget_psd.
    target.login = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'login'", TextView.class);
    target.photoNum = Utils.findRequiredViewAsType(source, R.id.photoNum, "field 'photoNum'", EditText.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
    target.forget_tv = Utils.findRequiredViewAsType(source, R.id.forget_psd, "field 'forget_tv'", TextView.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.keyboardPlace = Utils.findRequiredViewAsType(source, R.id.keyboardPlace, "field 'keyboardPlace'", LinearLayout.class);
    // togglePwd must be a ToggleButton in the layout, or this cast throws.
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togglePwd, "field 'toggleButton'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login = null;
    target.photoNum = null;
    target.passWord = null;
    target.forget_tv = null;
    target.version_tv = null;
    target.rlMain = null;
    target.llMain = null;
    target.keyboardPlace = null;
    target.toggleButton = null;

    // Dropping the reference releases the activity and makes any later unbind throw above.
    this.target = null;
  }
}
