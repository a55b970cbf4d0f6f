/*
 * Fills MainRouterActivity's view fields from a source view and wires its six tab containers to
 * target.onclick. The constructor looks up each required view by id, and a missing id or wrong
 * view type throws during binding. For each clickable tab it keeps the view in its own field, so
 * unbind can later remove that listener. unbind nulls every target field, detaches the six
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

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

public class MainRouterActivity_ViewBinding<T extends MainRouterActivity> implements Unbinder {
  protected T target;

  /**
   * The six click views are held separately because unbind nulls the target's tab fields before it
   * detaches their listeners.
   */
  private View tabOneClickView;

  private View tabTwoClickView;

  private View tabThreeClickView;

  private View tabFourClickView;

  private View tabFiveClickView;

  private View tabSixClickView;

  /**
   * The local view is reused for each clickable tab: it is found once, cast into the target field,
   * stored for unbind and given its listener.
   */
  @UiThread
  public MainRouterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
    target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onclick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    tabOneClickView = view;
    // The DebouncingOnClickListener ignores a tap that arrives while an earlier debounced tap is
    // still being handled, so a quick double tap triggers only one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onclick switches on its id to pick the tab.
        target.onclick(p0);
      }
    });
    target.tabTwoImg = Utils.findRequiredViewAsType(source, R.id.tab_two_img, "field 'tabTwoImg'", ImageView.class);
    target.tabTwoTxt = Utils.findRequiredViewAsType(source, R.id.tab_two_txt, "field 'tabTwoTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onclick'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
    tabTwoClickView = view;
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
    tabThreeClickView = view;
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
    tabFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabFiveImg = Utils.findRequiredViewAsType(source, R.id.tab_five_img, "field 'tabFiveImg'", ImageView.class);
    target.tabFiveTxt = Utils.findRequiredViewAsType(source, R.id.tab_five_txt, "field 'tabFiveTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_five, "field 'tabFive' and method 'onclick'");
    target.tabFive = Utils.castView(view, R.id.tab_five, "field 'tabFive'", LinearLayout.class);
    tabFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tabs and rlMain are only assigned to fields and get no listener, so they have no click view
    // to release in unbind.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tabSixImg = Utils.findRequiredViewAsType(source, R.id.tab_six_img, "field 'tabSixImg'", ImageView.class);
    target.tabSixTxt = Utils.findRequiredViewAsType(source, R.id.tab_six_txt, "field 'tabSixTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_six, "field 'tabSix' and method 'onclick'");
    target.tabSix = Utils.castView(view, R.id.tab_six, "field 'tabSix'", LinearLayout.class);
    tabSixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  /**
   * Must be called at most once after the constructor; subclasses overriding it are required to
   * call it too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first call, so a second call fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.tabFiveImg = null;
    target.tabFiveTxt = null;
    target.tabFive = null;
    target.tabs = null;
    target.rlMain = null;
    target.tabSixImg = null;
    target.tabSixTxt = null;
    target.tabSix = null;
    target.drawerLayout = null;
    target.cardView = null;

    // The listeners are removed through the stored click views, since the target's own tab fields
    // are already null at this point.
    tabOneClickView.setOnClickListener(null);
    tabOneClickView = null;
    tabTwoClickView.setOnClickListener(null);
    tabTwoClickView = null;
    tabThreeClickView.setOnClickListener(null);
    tabThreeClickView = null;
    tabFourClickView.setOnClickListener(null);
    tabFourClickView = null;
    tabFiveClickView.setOnClickListener(null);
    tabFiveClickView = null;
    tabSixClickView.setOnClickListener(null);
    tabSixClickView = null;

    // Clearing target last is what makes the check at the top of unbind reject any later call.
    this.target = null;
  }
}
