/*
 * Binds each view the fragment needs: it looks up every view by id, stores it in the matching
 * fragment field, and attaches DebouncingOnClickListeners that forward taps to Click, onclick or
 * Oncliks. References to each clickable view are kept in the view… fields so that unbind can
 * detach their listeners. unbind then clears every bound field and listener and refuses to run a
 * second time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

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
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class GreenhouseHomeFragment3_ViewBinding<T extends GreenhouseHomeFragment3> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; its null state marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view found in the constructor, kept only so unbind
   * can remove its listener.
   */
  private View view2131230819;

  private View view2131231441;

  private View view2131231622;

  private View view2131231334;

  private View view2131232256;

  private View view2131232306;

  private View view2131231500;

  private View view2131231482;

  private View view2131231436;

  @UiThread
  public GreenhouseHomeFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument names the field being bound and is passed with each lookup.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // vFakeStatusbar is bound as a plain View, so no type check is applied to it.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text4, "field 'textTime'", TextView.class);
    target.unreadNo = Utils.findRequiredViewAsType(source, R.id.text3, "field 'unreadNo'", TextView.class);
    target.unreadPop = Utils.findRequiredViewAsType(source, R.id.text5, "field 'unreadPop'", TextView.class);
    target.wd_low = Utils.findRequiredViewAsType(source, R.id.wd_low, "field 'wd_low'", TextView.class);
    target.wd_high = Utils.findRequiredViewAsType(source, R.id.wd_high, "field 'wd_high'", TextView.class);
    target.eyht_low = Utils.findRequiredViewAsType(source, R.id.eyht_low, "field 'eyht_low'", TextView.class);
    target.eyht_high = Utils.findRequiredViewAsType(source, R.id.eyht_high, "field 'eyht_high'", TextView.class);
    target.sd_low = Utils.findRequiredViewAsType(source, R.id.sd_low, "field 'sd_low'", TextView.class);
    target.sd_high = Utils.findRequiredViewAsType(source, R.id.sd_high, "field 'sd_high'", TextView.class);
    target.gzqd_low = Utils.findRequiredViewAsType(source, R.id.gzqd_low, "field 'gzqd_low'", TextView.class);
    target.gzqd_high = Utils.findRequiredViewAsType(source, R.id.gzqd_high, "field 'gzqd_high'", TextView.class);
    target.jfg_number = Utils.findRequiredViewAsType(source, R.id.jfg_number, "field 'jfg_number'", TextView.class);
    target.nhbd_number = Utils.findRequiredViewAsType(source, R.id.nhbd_number, "field 'nhbd_number'", TextView.class);
    // news_view is both a bound field and a click source, so the same view is stored in
    // target.news_view and in view2131231436.
    view = Utils.findRequiredView(source, R.id.news_view, "field 'news_view' and method 'Oncliks'");
    target.news_view = view;
    view2131231436 = view;
    // Taps are forwarded to target.Oncliks, which switches on the view id to choose the screen to
    // open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // backPhoto is bound only for clicks and has no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // nhzg_layout is the only view routed to onclick, which adds the position extra.
    view = Utils.findRequiredView(source, R.id.nhzg_layout, "method 'onclick'");
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The six remaining layouts below share Oncliks and differ only in the id that method switches
    // on.
    view = Utils.findRequiredView(source, R.id.sbbd_layout, "method 'Oncliks'");
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsdf_layout, "method 'Oncliks'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unread_layout, "method 'Oncliks'");
    view2131232256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_linearlayout, "method 'Oncliks'");
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.power_linearlayout, "method 'Oncliks'");
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planthelper_layout, "method 'Oncliks'");
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after unbinding; calls that reach
    // them afterwards see null.
    target.gridView = null;
    target.photo_titel_tv = null;
    target.scrollView = null;
    target.pv_electricity = null;
    target.pv_water = null;
    target.electricNum = null;
    target.waterNum = null;
    target.vFakeStatusbar = null;
    target.nhpm_tv = null;
    target.nhzg_tv = null;
    target.textTime = null;
    target.unreadNo = null;
    target.unreadPop = null;
    target.wd_low = null;
    target.wd_high = null;
    target.eyht_low = null;
    target.eyht_high = null;
    target.sd_low = null;
    target.sd_high = null;
    target.gzqd_low = null;
    target.gzqd_high = null;
    target.jfg_number = null;
    target.nhbd_number = null;
    target.news_view = null;
    target.pullRefreshLayout = null;

    // Each stored view has its listener removed before the reference is dropped, so later taps no
    // longer reach the fragment.
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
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
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;

    // Cleared last, after the guard above has passed, so a repeated unbind is detected.
    this.target = null;
  }
}
