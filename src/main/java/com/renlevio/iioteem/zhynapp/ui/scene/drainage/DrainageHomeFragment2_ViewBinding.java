/*
 * Connects the fragment's annotated fields and click methods to views in an inflated layout. The
 * constructor looks up each id, assigns the field on the target, and installs debouncing listeners
 * that call Click, onclick or onclicks; unbind reverses all of this. The four clickable views are
 * kept only so that unbind can remove their listeners. The type parameter T lets the same binding
 * serve DrainageHomeFragment2 and its subclasses.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class DrainageHomeFragment2_ViewBinding<T extends DrainageHomeFragment2> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  private View electricNumClickView;
  private View backPhotoClickView;
  private View consumeClickView;
  private View powerTvClickView;

  @UiThread
  public DrainageHomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.waterLineDetail = Utils.findRequiredViewAsType(source, R.id.water_line_detail, "field 'waterLineDetail'", LinearLayout.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    // electricNum is looked up once and used both as a field and as a click source; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.electricNum, "field 'electricNum' and method 'onclicks'");
    target.electricNum = Utils.castView(view, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    electricNumClickView = view;
    // DebouncingOnClickListener suppresses clicks that repeat in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.error_info = Utils.findRequiredViewAsType(source, R.id.error_info, "field 'error_info'", TextSwitcher.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.psq_tv = Utils.findRequiredViewAsType(source, R.id.psq_tv, "field 'psq_tv'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    backPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhomeConsumelayout, "method 'onclick'");
    consumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // This layout and electricNum share onclicks, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.powert_tv_layout, "method 'onclicks'");
    powerTvClickView = view;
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
    // Must run at most once: a second call finds target null and throws. @CallSuper requires any
    // overriding subclass to call this.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;
    target.waterLineDetail = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.electricNum = null;
    target.vFakeStatusbar = null;
    target.error_info = null;
    target.tv_11 = null;
    target.tv_22 = null;
    target.tv_33 = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.psq_tv = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.pullRefreshLayout = null;

    // Listeners are removed and references dropped so this object holds neither the views nor the
    // fragment afterwards.
    electricNumClickView.setOnClickListener(null);
    electricNumClickView = null;
    backPhotoClickView.setOnClickListener(null);
    backPhotoClickView = null;
    consumeClickView.setOnClickListener(null);
    consumeClickView = null;
    powerTvClickView.setOnClickListener(null);
    powerTvClickView = null;
    this.target = null;
  }
}
