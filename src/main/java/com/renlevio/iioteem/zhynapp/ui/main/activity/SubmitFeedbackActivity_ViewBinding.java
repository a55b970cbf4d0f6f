/*
 * Connects a SubmitFeedbackActivity to the views of its layout and later disconnects it. The
 * constructor looks up each view in `source` by id and stores it in the matching target field.
 * Five views get click listeners: `back_photo` calls `target.OnClick`, and the other four call
 * `target.onClicks`. Those five views are also kept in this object's private fields so that
 * `unbind` can detach their listeners. `unbind` nulls every reference it set and may run only once
 * per binding.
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

public class SubmitFeedbackActivity_ViewBinding<T extends SubmitFeedbackActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until `unbind` finishes, and
   * `unbind` checks that null state to detect a second call.
   */
  protected T target;

  /**
   * This field and the four below hold the views that received click listeners: `sure_layout`,
   * `back_photo`, then the `jy`, `zx` and `qt` title layouts, in constructor order. They are kept
   * only so `unbind` can remove those listeners.
   */
  private View view2131231820;

  private View view2131230822;

  private View view2131231335;

  private View view2131232394;

  private View view2131231544;

  @UiThread
  public SubmitFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each of the five clickable lookups.
    View view;
    // The Required lookups fail with an exception naming the field when the id is not in `source`,
    // so every id below must exist in the layout.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.tv_jy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'tv_jy'", TextView.class);
    target.tv_zx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tv_zx'", TextView.class);
    target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", TextView.class);
    target.tv_jy_status = Utils.findRequiredViewAsType(source, R.id.tv_jy_status, "field 'tv_jy_status'", TextView.class);
    target.tv_zx_status = Utils.findRequiredViewAsType(source, R.id.tv_zx_status, "field 'tv_zx_status'", TextView.class);
    target.tv_qt_status = Utils.findRequiredViewAsType(source, R.id.tv_qt_status, "field 'tv_qt_status'", TextView.class);
    target.nowFunction_et = Utils.findRequiredViewAsType(source, R.id.nowFunction_et, "field 'nowFunction_et'", EditText.class);
    target.nowFunction_tv = Utils.findRequiredViewAsType(source, R.id.nowFunction_tv, "field 'nowFunction_tv'", TextView.class);
    target.newFunction_et = Utils.findRequiredViewAsType(source, R.id.newFunction_et, "field 'newFunction_et'", EditText.class);
    target.newFunction_tv = Utils.findRequiredViewAsType(source, R.id.newFunction_tv, "field 'newFunction_tv'", TextView.class);
    target.other_et = Utils.findRequiredViewAsType(source, R.id.other_et, "field 'other_et'", EditText.class);
    target.other_tv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
    target.systemAbout_et = Utils.findRequiredViewAsType(source, R.id.systemAbout_et, "field 'systemAbout_et'", EditText.class);
    target.systemAbout_tv = Utils.findRequiredViewAsType(source, R.id.systemAbout_tv, "field 'systemAbout_tv'", TextView.class);
    target.powerRequest_et = Utils.findRequiredViewAsType(source, R.id.powerRequest_et, "field 'powerRequest_et'", EditText.class);
    target.powerRequest_tv = Utils.findRequiredViewAsType(source, R.id.powerRequest_tv, "field 'powerRequest_tv'", TextView.class);
    target.ohterContent_et = Utils.findRequiredViewAsType(source, R.id.ohterContent_et, "field 'ohterContent_et'", EditText.class);
    target.ohterContent_tv = Utils.findRequiredViewAsType(source, R.id.ohterContent_tv, "field 'ohterContent_tv'", TextView.class);
    // `sure_layout` is both a field and a click source. It is fetched once as a plain View for the
    // listener and its field, then cast to LinearLayout for the target field.
    view = Utils.findRequiredView(source, R.id.sure_layout, "field 'sure_layout' and method 'onClicks'");
    target.sure_layout = Utils.castView(view, R.id.sure_layout, "field 'sure_layout'", LinearLayout.class);
    view2131231820 = view;
    // The debouncing listener drops a rapid repeat click, so `onClicks` does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    // `back_photo` has no target field; it only needs the listener. Its listener calls `OnClick`
    // with a capital O, a different method from `onClicks`.
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The three title layouts and `sure_layout` all share `onClicks`, so that method must tell
    // them apart by `v.getId()`.
    view = Utils.findRequiredView(source, R.id.jy_title_layout, "method 'onClicks'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx_title_layout, "method 'onClicks'");
    view2131232394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qt_title_layout, "method 'onClicks'");
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is checked, so calling `unbind` a second time throws instead of nulling
    // fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.tv_jy = null;
    target.tv_zx = null;
    target.tv_qt = null;
    target.tv_jy_status = null;
    target.tv_zx_status = null;
    target.tv_qt_status = null;
    target.nowFunction_et = null;
    target.nowFunction_tv = null;
    target.newFunction_et = null;
    target.newFunction_tv = null;
    target.other_et = null;
    target.other_tv = null;
    target.systemAbout_et = null;
    target.systemAbout_tv = null;
    target.powerRequest_et = null;
    target.powerRequest_tv = null;
    target.ohterContent_et = null;
    target.ohterContent_tv = null;
    target.sure_layout = null;

    // The anonymous listeners capture `target`. Clearing them stops the five views from keeping
    // the activity reachable after unbinding.
    view2131231820.setOnClickListener(null);
    view2131231820 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131232394.setOnClickListener(null);
    view2131232394 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;

    // Cleared last, which marks the binding as done for the check above.
    this.target = null;
  }
}
