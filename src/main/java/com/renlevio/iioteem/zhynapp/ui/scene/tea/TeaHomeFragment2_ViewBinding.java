/*
 * Connects TeaHomeFragment2 to its inflated layout. The constructor finds each view by id in
 * source, stores it in the fragment's field and attaches debounced click listeners that forward to
 * the fragment's handlers. Views that carry a listener are also kept in this object's own fields
 * so that unbind can detach them. unbind clears every fragment field and every listener, and then
 * clears target, which must stay set until then.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class TeaHomeFragment2_ViewBinding<T extends TeaHomeFragment2> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views that carry a click listener, kept only so unbind can remove the listeners.
   */
  private View view2131230984;

  private View view2131230819;

  private View view2131231441;

  private View view2131231622;

  private View view2131231334;

  private View view2131232256;

  @UiThread
  public TeaHomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    // electricNum is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.electricNum, "field 'electricNum' and method 'onclicks'");
    target.electricNum = Utils.castView(view, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    view2131230984 = view;
    // The debouncing listener ignores further clicks that arrive before the previous click's reset
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.gridView_cdz = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView_cdz'", GridView.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.tree_number = Utils.findRequiredViewAsType(source, R.id.tree_number, "field 'tree_number'", TextView.class);
    target.tree_number2 = Utils.findRequiredViewAsType(source, R.id.tree_number2, "field 'tree_number2'", TextView.class);
    target.kitchen_co2 = Utils.findRequiredViewAsType(source, R.id.kitchen_co2, "field 'kitchen_co2'", TextView.class);
    target.kitchen_carbon = Utils.findRequiredViewAsType(source, R.id.kitchen_carbon, "field 'kitchen_carbon'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text4, "field 'textTime'", TextView.class);
    target.unreadNo = Utils.findRequiredViewAsType(source, R.id.text3, "field 'unreadNo'", TextView.class);
    target.unreadPop = Utils.findRequiredViewAsType(source, R.id.text5, "field 'unreadPop'", TextView.class);
    target.jfg_number = Utils.findRequiredViewAsType(source, R.id.jfg_number, "field 'jfg_number'", TextView.class);
    target.nhbd_number = Utils.findRequiredViewAsType(source, R.id.nhbd_number, "field 'nhbd_number'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // backPhoto, nhzg_layout and the three layouts below have no fields; they only get listeners.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nhzg_layout, "method 'onclick'");
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // sbbd_layout, jsdf_layout and unread_layout share onclicks with electricNum, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.sbbd_layout, "method 'onclicks'");
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsdf_layout, "method 'onclicks'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unread_layout, "method 'onclicks'");
    view2131232256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is cleared last.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.electricNum = null;
    target.vFakeStatusbar = null;
    target.gridView_cdz = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.tree_number = null;
    target.tree_number2 = null;
    target.kitchen_co2 = null;
    target.kitchen_carbon = null;
    target.textTime = null;
    target.unreadNo = null;
    target.unreadPop = null;
    target.jfg_number = null;
    target.nhbd_number = null;
    target.pullRefreshLayout = null;

    // Removing each listener drops its reference to the fragment before the stored view is
    // cleared.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131232256.setOnClickListener(null);
    view2131232256 = null;

    this.target = null;
  }
}
