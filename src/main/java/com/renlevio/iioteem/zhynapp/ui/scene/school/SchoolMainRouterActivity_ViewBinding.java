/*
 * Wires SchoolMainRouterActivity's annotated fields and tab clicks through Butter Knife. The
 * constructor looks up each required view in source, casts it and assigns it to the target's
 * field. The four tab containers also get a debouncing click listener forwarding to onclick.
 * unbind reverses all of this.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolMainRouterActivity_ViewBinding<T extends SchoolMainRouterActivity> implements Unbinder {
  /**
   * Kept until unbind so the fields can be nulled. It is set to null afterwards, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Click views are kept separately from the target fields so unbind can detach their listeners
   * even after the fields are cleared.
   */
  private View tabOneClickView;

  private View tabTwoClickView;

  private View tabThreeClickView;

  private View tabFourClickView;

  @UiThread
  public SchoolMainRouterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has the wrong
    // type, and the description names the field in that error.
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
    target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onclick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    tabOneClickView = view;
    // The debouncing listener ignores further clicks until its reset runs, so a rapid double tap
    // triggers onclick once.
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
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws rather than silently clearing again.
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
    target.tabs = null;
    target.rlMain = null;
    target.cardView = null;
    target.drawerLayout = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener classes.
    tabOneClickView.setOnClickListener(null);
    tabOneClickView = null;
    tabTwoClickView.setOnClickListener(null);
    tabTwoClickView = null;
    tabThreeClickView.setOnClickListener(null);
    tabThreeClickView = null;
    tabFourClickView.setOnClickListener(null);
    tabFourClickView = null;

    this.target = null;
  }
}
