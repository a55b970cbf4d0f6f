/*
 * Binds views from an inflated layout onto fields of a HomestayHomeFragment3 and routes clicks
 * from ten views to its Click, onclick2 and Oncliks methods. The constructor looks up each view by
 * resource id under the given root. It throws at once if any id is missing, and it keeps every
 * clickable view in a private field. unbind reverses all of this: it nulls the fragment's view
 * fields, detaches each stored click listener and clears the target. Because it clears the target,
 * unbind can run only once for each constructor call.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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

/**
 * The type parameter lets a subclass of HomestayHomeFragment3 reuse these bindings. target stays
 * set from construction until unbind.
 */
public class HomestayHomeFragment3_ViewBinding<T extends HomestayHomeFragment3> implements Unbinder {
  protected T target;

  /**
   * Each View field below holds one clickable view found in the constructor, kept only so that
   * unbind can remove the listener set on it. All of them are non-null between a completed
   * constructor and unbind.
   */
  private View view2131230819;

  private View view2131231441;

  private View view2131231622;

  private View view2131231334;

  private View view2131232256;

  private View view2131231331;

  private View view2131230853;

  private View view2131232306;

  private View view2131231500;

  private View view2131231439;

  /**
   * Must run on the UI thread after source has been inflated. target is final because every
   * anonymous listener captures it and calls back into it.
   */
  @UiThread
  public HomestayHomeFragment3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks the id up under source and casts the view to the
    // given class. If the view is missing, it throws IllegalStateException with the quoted field
    // name, so a layout lacking any of these ids fails here rather than later through a null
    // field.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.photo_titel_tv = Utils.findRequiredViewAsType(source, R.id.photo_titel_tv, "field 'photo_titel_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollviewHome, "field 'scrollView'", MyScrollView.class);
    target.pv_electricity = Utils.findRequiredViewAsType(source, R.id.pv_electricity, "field 'pv_electricity'", ProcessView.class);
    target.pv_water = Utils.findRequiredViewAsType(source, R.id.pv_water, "field 'pv_water'", ProcessView.class);
    target.electricNum = Utils.findRequiredViewAsType(source, R.id.electricNum, "field 'electricNum'", NumberAnimTextView.class);
    target.waterNum = Utils.findRequiredViewAsType(source, R.id.waterNum, "field 'waterNum'", NumberAnimTextView.class);
    // vFakeStatusbar is found without a class argument, so any View type under that id is accepted
    // and no cast is done.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
    target.nhpm_tv = Utils.findRequiredViewAsType(source, R.id.nhpm_tv, "field 'nhpm_tv'", TextView.class);
    target.nhzg_tv = Utils.findRequiredViewAsType(source, R.id.nhzg_tv, "field 'nhzg_tv'", TextView.class);
    // Field names and ids differ here: unreadNo, unreadPop and textTime are read from text3, text5
    // and text4. Renaming those ids in the layout must be matched in these three lines.
    target.unreadNo = Utils.findRequiredViewAsType(source, R.id.text3, "field 'unreadNo'", TextView.class);
    target.unreadPop = Utils.findRequiredViewAsType(source, R.id.text5, "field 'unreadPop'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text4, "field 'textTime'", TextView.class);
    target.jfg_number = Utils.findRequiredViewAsType(source, R.id.jfg_number, "field 'jfg_number'", TextView.class);
    target.nhbd_number = Utils.findRequiredViewAsType(source, R.id.nhbd_number, "field 'nhbd_number'", TextView.class);
    target.integral_number = Utils.findRequiredViewAsType(source, R.id.integral_number, "field 'integral_number'", TextView.class);
    target.charging_number = Utils.findRequiredViewAsType(source, R.id.charging_number, "field 'charging_number'", TextView.class);
    target.kitchen_co2 = Utils.findRequiredViewAsType(source, R.id.kitchen_co2, "field 'kitchen_co2'", TextView.class);
    target.kitchen_carbon = Utils.findRequiredViewAsType(source, R.id.kitchen_carbon, "field 'kitchen_carbon'", TextView.class);
    target.tree_number = Utils.findRequiredViewAsType(source, R.id.tree_number, "field 'tree_number'", TextView.class);
    target.tree_number2 = Utils.findRequiredViewAsType(source, R.id.tree_number2, "field 'tree_number2'", TextView.class);
    target.power_readme = Utils.findRequiredViewAsType(source, R.id.power_readme, "field 'power_readme'", TextView.class);
    target.water_reame = Utils.findRequiredViewAsType(source, R.id.water_reame, "field 'water_reame'", TextView.class);
    // The field pullRefreshLayout is bound to id prl_view, just as scrollView above is bound to
    // scrollviewHome.
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.prl_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // For click-only views the description names just the method, because the view is not assigned
    // to any fragment field.
    view = Utils.findRequiredView(source, R.id.backPhoto, "method 'Click'");
    view2131230819 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nhzg_layout, "method 'onclick2'");
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick2(p0);
      }
    });
    // This listener and the next seven all forward to Oncliks with the clicked view as argument.
    // One handler therefore serves eight layouts and must tell them apart from p0.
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
    view = Utils.findRequiredView(source, R.id.jf_layout, "method 'Oncliks'");
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Oncliks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdz_layout, "method 'Oncliks'");
    view2131230853 = view;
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
    view = Utils.findRequiredView(source, R.id.nhpm_layout, "method 'Oncliks'");
    view2131231439 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the view tree, so the fragment does
    // not keep views alive after its layout is discarded.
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
    target.unreadNo = null;
    target.unreadPop = null;
    target.textTime = null;
    target.jfg_number = null;
    target.nhbd_number = null;
    target.integral_number = null;
    target.charging_number = null;
    target.kitchen_co2 = null;
    target.kitchen_carbon = null;
    target.tree_number = null;
    target.tree_number2 = null;
    target.power_readme = null;
    target.water_reame = null;
    target.pullRefreshLayout = null;

    // Removing each listener breaks the reference from view to fragment that the anonymous
    // listener holds through the captured target. Each stored view is dereferenced here, so this
    // step relies on the constructor having completed.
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
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;

    // target is cleared last, and it is the value that the guard at the top checks.
    this.target = null;
  }
}
