/*
 * Butter Knife binding for MyViewActivity. The constructor fills the activity's status bar view,
 * title bar, title text, both grids and add_app from source by id. It sends back_photo clicks to
 * OnClick through a DebouncingOnClickListener that drops rapid repeats. unbind nulls those fields
 * and removes the listener, and after that it cannot be called again.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class MyViewActivity_ViewBinding<T extends MyViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back_photo listener.
   */
  private View view2131230822;

  @UiThread
  public MyViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.title_relalayout = Utils.findRequiredViewAsType(source, R.id.title_relalayout, "field 'title_relalayout'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    // A missing id, or a view of another type, makes these lookups throw with the quoted field
    // name in the message, so layout ids and field names must stay in step.
    target.my_gridView = Utils.findRequiredViewAsType(source, R.id.my_gridView, "field 'my_gridView'", GridView.class);
    target.all_gridView = Utils.findRequiredViewAsType(source, R.id.all_gridView, "field 'all_gridView'", GridView.class);
    target.add_app = Utils.findRequiredViewAsType(source, R.id.add_app, "field 'add_app'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_photo, "method 'OnClick'");
    view2131230822 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.title_relalayout = null;
    target.textView = null;
    target.my_gridView = null;
    target.all_gridView = null;
    target.add_app = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;

    this.target = null;
  }
}
