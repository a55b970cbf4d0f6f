/*
 * Connects DrainageMainRouterActivity's bottom-bar views to its fields and sends taps on the four
 * tab containers to its onclick method, then reverses both in unbind. Each tab container is looked
 * up once, cast into its LinearLayout field and given a debounced listener. The same view is also
 * kept in a private field here so unbind can detach the listener after the activity's field is
 * nulled. unbind works only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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

public class DrainageMainRouterActivity_ViewBinding<T extends DrainageMainRouterActivity> implements Unbinder {
  protected T target;

  /**
   * The tab_one container; the four view fields pair with tab_one, tab_two, tab_three and tab_four
   * in declaration order, each held only for unbind.
   */
  private View view2131231840;

  private View view2131231849;

  private View view2131231846;

  private View view2131231834;

  @UiThread
  public DrainageMainRouterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
    target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
    // One lookup serves both the field and the click binding, and the description names both uses
    // for the error message; castView then throws if the view at tab_one is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onclick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
    view2131231840 = view;
    // Taps that arrive before the debouncing listener re-enables itself on the main thread are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onclick, which tells the tabs apart by the id of p0.
        target.onclick(p0);
      }
    });
    target.tabTwoImg = Utils.findRequiredViewAsType(source, R.id.tab_two_img, "field 'tabTwoImg'", ImageView.class);
    target.tabTwoTxt = Utils.findRequiredViewAsType(source, R.id.tab_two_txt, "field 'tabTwoTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onclick'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
    view2131231849 = view;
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
    view2131231846 = view;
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
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is cleared at the end.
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
    target.drawerLayout = null;
    target.cardView = null;

    // The listeners hold target; detaching them stops the tab views from keeping the activity
    // reachable.
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231849.setOnClickListener(null);
    view2131231849 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;

    // Cleared last, so the guard above fails on any later call.
    this.target = null;
  }
}
