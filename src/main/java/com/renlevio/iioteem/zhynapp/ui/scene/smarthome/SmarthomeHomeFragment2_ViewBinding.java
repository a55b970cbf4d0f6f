/*
 * Binds a SmarthomeHomeFragment2 to its inflated layout and later releases it. The constructor
 * looks up each required child of source by id, casts it, and stores it in a fragment field. It
 * also attaches debounced click listeners that forward to the fragment's Click, onclick and
 * onclicks handlers. unbind reverses all of this. The target reference is the shared state, and
 * its being null marks the binding as cleared, so unbind may run only once after construction. The
 * eight private View fields exist only so unbind can reach the views that were given listeners.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.MyScrollView;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * The type parameter lets a subclass of SmarthomeHomeFragment2 use this binding while still
 * receiving the fields and handler calls it inherits.
 */
public class SmarthomeHomeFragment2_ViewBinding<T extends SmarthomeHomeFragment2> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; the null check at the top of
   * unbind depends on it.
   */
  protected T target;

  /**
   * This field and the seven below hold the views that received click listeners, so unbind can
   * call setOnClickListener(null) on each.
   */
  private View view2131624256;

  private View view2131624649;

  private View view2131624253;

  private View view2131624251;

  private View view2131232306;

  private View view2131624258;

  private View view2131624260;

  private View view2131624252;

  /**
   * Must run on the UI thread, with source already holding the inflated layout. Any missing id, or
   * a view of the wrong class, makes the Utils lookup throw, and the quoted description appears in
   * the message. Fields are assigned in order, so a throw part-way leaves the fragment partly
   * bound.
   */
  @UiThread
  public SmarthomeHomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that gets a listener; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // Bound as a plain View with no cast, so any view class at this id passes.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    target.jfg_number = Utils.findRequiredViewAsType(source, R.id.jfg_number, "field 'jfg_number'", TextView.class);
    target.nhbd_number = Utils.findRequiredViewAsType(source, R.id.nhbd_number, "field 'nhbd_number'", TextView.class);
    target.llhomeScene_sel = Utils.findRequiredViewAsType(source, R.id.llhomeScene_sel, "field 'llhomeScene_sel'", LinearLayout.class);
    // now_scene is both a field and a click source: the view is found once, cast with castView for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.now_scene, "field 'now_scene' and method 'onclicks'");
    target.now_scene = Utils.castView(view, R.id.now_scene, "field 'now_scene'", TextView.class);
    view2131624256 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    target.sbbd_tv = Utils.findRequiredViewAsType(source, R.id.sbbd_tv, "field 'sbbd_tv'", TextView.class);
    // The ids don't follow the field names: text4 feeds textTime, text3 feeds unreadNo and text5
    // feeds unreadPop. When editing the layout, match views by id, not by position.
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text4, "field 'textTime'", TextView.class);
    target.unreadNo = Utils.findRequiredViewAsType(source, R.id.text3, "field 'unreadNo'", TextView.class);
    target.unreadPop = Utils.findRequiredViewAsType(source, R.id.text5, "field 'unreadPop'", TextView.class);
    target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", RelativeLayout.class);
    target.ladder_view1 = Utils.findRequiredView(source, R.id.ladder_view1, "field 'ladder_view1'");
    target.ladder_view2 = Utils.findRequiredView(source, R.id.ladder_view2, "field 'ladder_view2'");
    target.ladder_view3 = Utils.findRequiredView(source, R.id.ladder_view3, "field 'ladder_view3'");
    target.price_tv1 = Utils.findRequiredViewAsType(source, R.id.price_tv1, "field 'price_tv1'", TextView.class);
    target.price_tv2 = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'price_tv2'", TextView.class);
    target.price_tv3 = Utils.findRequiredViewAsType(source, R.id.price_tv3, "field 'price_tv3'", TextView.class);
    target.ladder_layout_1 = Utils.findRequiredViewAsType(source, R.id.ladder_layout_1, "field 'ladder_layout_1'", LinearLayout.class);
    target.ladder_layout_2 = Utils.findRequiredViewAsType(source, R.id.ladder_layout_2, "field 'ladder_layout_2'", LinearLayout.class);
    target.ladder_layout_3 = Utils.findRequiredViewAsType(source, R.id.ladder_layout_3, "field 'ladder_layout_3'", LinearLayout.class);
    target.mark_tv1 = Utils.findRequiredViewAsType(source, R.id.mark_tv1, "field 'mark_tv1'", TextView.class);
    target.mark_tv2 = Utils.findRequiredViewAsType(source, R.id.mark_tv2, "field 'mark_tv2'", TextView.class);
    target.mark_tv3 = Utils.findRequiredViewAsType(source, R.id.mark_tv3, "field 'mark_tv3'", TextView.class);
    target.waterframe = Utils.findRequiredViewAsType(source, R.id.watermonth_layout, "field 'waterframe'", FrameLayout.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.power_readme = Utils.findRequiredViewAsType(source, R.id.power_readme, "field 'power_readme'", TextView.class);
    // From here on, views are bound only for clicks and get no fragment field; the lookup still
    // throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131624649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nhzg_layout, "method 'onclick'");
    view2131624253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // onclicks receives clicks from now_scene and from the five layouts below, so it must tell the
    // six apart through v. Any view added here needs a matching branch there.
    view = Utils.findRequiredView(source, R.id.power_linearlayout, "method 'onclicks'");
    view2131624251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_linearlayout, "method 'onclicks'");
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbbd_layout, "method 'onclicks'");
    view2131624258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsdf_layout, "method 'onclicks'");
    view2131624260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unread_layout, "method 'onclicks'");
    view2131624252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment no longer holds any view from this layout; code that uses these
    // fields later will hit null.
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
    target.jfg_number = null;
    target.nhbd_number = null;
    target.llhomeScene_sel = null;
    target.now_scene = null;
    target.sbbd_tv = null;
    target.textTime = null;
    target.unreadNo = null;
    target.unreadPop = null;
    target.view_layout = null;
    target.ladder_view1 = null;
    target.ladder_view2 = null;
    target.ladder_view3 = null;
    target.price_tv1 = null;
    target.price_tv2 = null;
    target.price_tv3 = null;
    target.ladder_layout_1 = null;
    target.ladder_layout_2 = null;
    target.ladder_layout_3 = null;
    target.mark_tv1 = null;
    target.mark_tv2 = null;
    target.mark_tv3 = null;
    target.waterframe = null;
    target.pullRefreshLayout = null;
    target.power_readme = null;

    // Each listener is an anonymous class that captures target, so clearing it cuts the view's
    // path back to the fragment; nulling the field then releases the view itself.
    view2131624256.setOnClickListener(null);
    view2131624256 = null;
    view2131624649.setOnClickListener(null);
    view2131624649 = null;
    view2131624253.setOnClickListener(null);
    view2131624253 = null;
    view2131624251.setOnClickListener(null);
    view2131624251 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131624258.setOnClickListener(null);
    view2131624258 = null;
    view2131624260.setOnClickListener(null);
    view2131624260 = null;
    view2131624252.setOnClickListener(null);
    view2131624252 = null;

    // This null is the marker that the check at the top of unbind tests.
    this.target = null;
  }
}
