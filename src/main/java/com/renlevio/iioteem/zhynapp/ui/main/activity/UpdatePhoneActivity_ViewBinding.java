/*
 * Attaches the views of an UpdatePhoneActivity's layout to the activity's fields and routes
 * back-button clicks to its OnClick method. The constructor fills every field that initView and
 * the click listeners later read, so it has to run before initView. A missing id or a view of the
 * wrong class makes the lookup helpers throw at bind time. unbind clears the same fields, removes
 * the back listener and may be called only once.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class UpdatePhoneActivity_ViewBinding<T extends UpdatePhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back_photo view only so unbind can remove its listener.
   */
  private View view2131230822;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.sure_layout = Utils.findRequiredViewAsType(source, R.id.sure_layout, "field 'sure_layout'", LinearLayout.class);
    // Looked up untyped because the field is a plain View.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.old_number = Utils.findRequiredViewAsType(source, R.id.old_number, "field 'old_number'", EditText.class);
    target.get_old_code = Utils.findRequiredViewAsType(source, R.id.get_old_code, "field 'get_old_code'", TextView.class);
    target.old_code = Utils.findRequiredViewAsType(source, R.id.old_code, "field 'old_code'", EditText.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", EditText.class);
    target.get_new_code = Utils.findRequiredViewAsType(source, R.id.get_new_code, "field 'get_new_code'", TextView.class);
    target.new_code = Utils.findRequiredViewAsType(source, R.id.new_code, "field 'new_code'", EditText.class);
    target.sure_number_tv = Utils.findRequiredViewAsType(source, R.id.sure_number_tv, "field 'sure_number_tv'", TextView.class);
    target.keyboardPlace = Utils.findRequiredViewAsType(source, R.id.keyboardPlace, "field 'keyboardPlace'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The description text only labels the binding in the error raised when back_photo is not
    // found.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    // Debouncing drops a second click that comes before the first one is handled, so finish cannot
    // be requested twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.sure_layout = null;
    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.old_number = null;
    target.get_old_code = null;
    target.old_code = null;
    target.new_number = null;
    target.get_new_code = null;
    target.new_code = null;
    target.sure_number_tv = null;
    target.keyboardPlace = null;
    target.rlMain = null;
    target.llMain = null;

    // Detaching the listener releases the anonymous class's hold on target, so the view does not
    // keep the activity reachable.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    // Nulling target makes any later unbind call throw.
    this.target = null;
  }
}
