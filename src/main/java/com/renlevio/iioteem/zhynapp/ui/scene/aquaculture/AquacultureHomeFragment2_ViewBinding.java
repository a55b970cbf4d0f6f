/*
 * Connects AquacultureHomeFragment2 to its layout. The constructor looks up each bound view in
 * source, stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's Click, onclick and onclicks handlers. The four clickable views are kept here so that
 * unbind can detach their listeners after clearing every field it set in the fragment. The
 * constructor must run before the fragment touches its view fields, and unbind may run only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class AquacultureHomeFragment2_ViewBinding<T extends AquacultureHomeFragment2> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * These four views are kept only so unbind can remove the listeners set on them.
   */
  private View viewElectricNum;

  private View viewBackPhoto;

  private View viewConsumeLayout;

  private View viewPowerLayout;

  @UiThread
  public AquacultureHomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than later.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    // electricNum is both a bound field and a click source, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.electricNum, "field 'electricNum' and method 'onclicks'");
    target.electricNum = Utils.castView(view, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    viewElectricNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    // No type check is needed, since the field is a plain View.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // backPhoto has no field; it is looked up only to route its clicks to Click.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    viewBackPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    viewConsumeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Shares the onclicks handler with electricNum; onclicks tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.powert_tv_layout, "method 'onclicks'");
    viewPowerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.electricNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_11 = null;
    target.tv_22 = null;
    target.tv_33 = null;
    target.pullRefreshLayout = null;

    // Listeners are removed so these views no longer call into the fragment after unbinding.
    viewElectricNum.setOnClickListener(null);
    viewElectricNum = null;
    viewBackPhoto.setOnClickListener(null);
    viewBackPhoto = null;
    viewConsumeLayout.setOnClickListener(null);
    viewConsumeLayout = null;
    viewPowerLayout.setOnClickListener(null);
    viewPowerLayout = null;

    this.target = null;
  }
}
