/*
 * Binds the activity's views at runtime for ButterKnife. The constructor finds each view by id in
 * source, casts it to the field's type, stores it in target and attaches debouncing click
 * listeners to the four tab layouts that forward to target.onclick. unbind undoes this: it nulls
 * every bound field, removes those listeners and clears target, so calling it a second time
 * throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

@SuppressWarnings("unchecked")
public class SmarthomeMainRouterActivity_ViewBinding<T extends SmarthomeMainRouterActivity>
    implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The tab views are kept here so unbind can detach their listeners after the target's fields
   * have been nulled.
   */
  private View tabOneClick;

  private View tabTwoClick;

  private View tabThreeClick;

  private View tabFourClick;

  @UiThread
  public SmarthomeMainRouterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
    target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
    // Finds the view and casts it in separate steps because one view serves both the field and the
    // click method, as the description string says.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onclick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    tabOneClick = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabTwoImg = Utils.findRequiredViewAsType(source, R.id.tab_two_img, "field 'tabTwoImg'", ImageView.class);
    target.tabTwoTxt = Utils.findRequiredViewAsType(source, R.id.tab_two_txt, "field 'tabTwoTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onclick'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
    tabTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabThreeImg = Utils.findRequiredViewAsType(source, R.id.tab_three_img, "field 'tabThreeImg'", ImageView.class);
    target.tabThreeTxt = Utils.findRequiredViewAsType(source, R.id.tab_three_txt, "field 'tabThreeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onclick'");
    target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
    tabThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabFourImg = Utils.findRequiredViewAsType(source, R.id.tab_four_img, "field 'tabFourImg'", ImageView.class);
    target.tabFourTxt = Utils.findRequiredViewAsType(source, R.id.tab_four_txt, "field 'tabFourTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onclick'");
    target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
    tabFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the view references so the activity no longer holds them after unbinding.
    target.mainFrame = null;
    target.tabOneImg = null;
    target.tabOneTxt = null;
    target.tabOne = null;
    target.tabTwoImg = null;
    target.tabTwoTxt = null;
    target.tabTwo = null;
    target.tabThreeImg = null;
    target.tabThreeTxt = null;
    target.tabThree = null;
    target.tabFourImg = null;
    target.tabFourTxt = null;
    target.tabFour = null;
    target.tabs = null;
    target.rlMain = null;
    target.cardView = null;
    target.drawerLayout = null;

    // Removing the listeners releases the anonymous classes, which hold target.
    tabOneClick.setOnClickListener(null);
    tabOneClick = null;
    tabTwoClick.setOnClickListener(null);
    tabTwoClick = null;
    tabThreeClick.setOnClickListener(null);
    tabThreeClick = null;
    tabFourClick.setOnClickListener(null);
    tabFourClick = null;

    this.target = null;
  }
}
