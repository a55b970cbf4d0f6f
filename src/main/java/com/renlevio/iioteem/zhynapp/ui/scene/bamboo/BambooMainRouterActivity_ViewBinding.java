/*
 * Connects a BambooMainRouterActivity to its layout. The constructor looks up each annotated view
 * by id and assigns it to the matching field. The four tab containers also get click listeners
 * that forward to the activity's onclick. unbind reverses this by clearing those fields, detaching
 * the listeners and dropping the target, so one binding can be unbound only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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

public class BambooMainRouterActivity_ViewBinding<T extends BambooMainRouterActivity> implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The tab containers are kept only so unbind can remove the click listeners set on them.
     */
    private View tabOneView;
    private View tabTwoView;
    private View tabThreeView;
    private View tabFourView;

    @UiThread
    public BambooMainRouterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type. A layout mismatch therefore shows
        // up at bind time rather than as a null field later.
        target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
        target.tabOneImg = Utils.findRequiredViewAsType(source, R.id.tab_one_img, "field 'tabOneImg'", ImageView.class);
        target.tabOneTxt = Utils.findRequiredViewAsType(source, R.id.tab_one_txt, "field 'tabOneTxt'", TextView.class);
        View view;
        // Each clickable tab is found once, cast into its field, remembered, and given a
        // DebouncingOnClickListener. That listener drops clicks that follow an accepted one too
        // closely, so a fast double tap reaches onclick once.
        view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onclick'");
        target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", LinearLayout.class);
        tabOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Tab two is bound the same way, and its clicks reach onclick like the others.
        target.tabTwoImg = Utils.findRequiredViewAsType(source, R.id.tab_two_img, "field 'tabTwoImg'", ImageView.class);
        target.tabTwoTxt = Utils.findRequiredViewAsType(source, R.id.tab_two_txt, "field 'tabTwoTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onclick'");
        target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", LinearLayout.class);
        tabTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tabThreeImg = Utils.findRequiredViewAsType(source, R.id.tab_three_img, "field 'tabThreeImg'", ImageView.class);
        target.tabThreeTxt = Utils.findRequiredViewAsType(source, R.id.tab_three_txt, "field 'tabThreeTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onclick'");
        target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", LinearLayout.class);
        tabThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tabFourImg = Utils.findRequiredViewAsType(source, R.id.tab_four_img, "field 'tabFourImg'", ImageView.class);
        target.tabFourTxt = Utils.findRequiredViewAsType(source, R.id.tab_four_txt, "field 'tabFourTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onclick'");
        target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", LinearLayout.class);
        tabFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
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
        // A second call finds target null and throws rather than touching fields that are already
        // cleared.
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

        // The listeners capture target, so removing them before dropping the view references keeps
        // the views from holding on to the activity.
        tabOneView.setOnClickListener(null);
        tabOneView = null;
        tabTwoView.setOnClickListener(null);
        tabTwoView = null;
        tabThreeView.setOnClickListener(null);
        tabThreeView = null;
        tabFourView.setOnClickListener(null);
        tabFourView = null;

        // Clearing target last marks this binding as spent.
        this.target = null;
    }
}
