/*
 * Assigns the fragment's bound fields from the given view and routes taps on the control and menu
 * views to the fragment's onClick. Each lookup throws with a message naming the field when its id
 * is missing or the view has the wrong type. unbind nulls every field, detaches the two listeners
 * and may succeed only once per binding.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class HomestayIntelligentFragment_ViewBinding<T extends HomestayIntelligentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.control so that unbind can still detach the listener after the target's
   * field is cleared.
   */
  private View control;

  private View menu;

  @UiThread
  public HomestayIntelligentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homestayintelligent_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homestayintelligent_control, "field 'control' and method 'onClick'");
    target.control = Utils.castView(view, R.id.homestayintelligent_control, "field 'control'", TextView.class);
    control = view;
    // The debouncing listener drops taps that come right after one it has just handled. The
    // fragment's initData later sets its own listener on this view, which replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.buttonrl = Utils.findRequiredViewAsType(source, R.id.fragment_home_btn, "field 'buttonrl'", Button.class);
    target.checkout = Utils.findRequiredViewAsType(source, R.id.fragment_home_checkout, "field 'checkout'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.fragment_home_menu, "field 'menu'", ImageView.class);
    menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.fragment_home_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vFakeStatusbar = null;
    target.recyclerView = null;
    target.control = null;
    target.buttonrl = null;
    target.checkout = null;
    target.tv_title = null;
    target.menu = null;
    target.state = null;

    // Listeners are detached through the views kept in this object, since the target's fields were
    // already nulled above.
    control.setOnClickListener(null);
    control = null;
    menu.setOnClickListener(null);
    menu = null;

    this.target = null;
  }
}
