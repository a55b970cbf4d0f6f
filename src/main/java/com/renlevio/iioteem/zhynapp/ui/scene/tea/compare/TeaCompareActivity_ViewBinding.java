/*
 * Binds a TeaCompareActivity to its inflated layout. The constructor looks up the pager, the tab
 * indicator and the status bar spacer by id into the activity's fields, and it routes clicks on
 * the back and export buttons to onClick. The two button views are kept so that unbind can remove
 * their listeners, clear every reference and refuse a second call.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.compare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TeaCompareActivity_ViewBinding<T extends TeaCompareActivity> implements Unbinder {
  protected T target;

  /**
   * view2131231860 holds the back button and view2131231862 holds the export button; they are kept
   * only so unbind can detach their listeners.
   */
  private View view2131231860;

  private View view2131231862;

  @UiThread
  public TeaCompareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the given field or method, when the id is missing
    // from the layout or, in the typed form, when the view has another class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tea_compare_vp, "field 'mViewPager'", ViewPager.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.tea_compare_siv, "field 'mScrollView'", ScrollIndicatorView.class);
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    view = Utils.findRequiredView(source, R.id.tea_compare_back_iv, "method 'onClick'");
    view2131231860 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed on the main thread, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tea_compare_export_iv, "method 'onClick'");
    view2131231862 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mScrollView = null;
    target.vFakeStatusbar = null;

    view2131231860.setOnClickListener(null);
    view2131231860 = null;
    view2131231862.setOnClickListener(null);
    view2131231862 = null;

    this.target = null;
  }
}
