/*
 * Shows a new-repair child fragment and a repair-history child fragment under a two-tab TabLayout.
 * Selecting a tab restyles all tabs, highlights the chosen one, and runs a child transaction that
 * hides each existing child and either shows the chosen one or adds it to electric_frame under a
 * tag. After each switch, defaultStyle shows the fake status bar view, gives the title bar its
 * gradient and paints the frame grey. fm and the two child fields, set in initView, are shared by
 * all transactions.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsAddFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsHistoryFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * @desc : 新增报修和历史报修
 */
public class TeaRepairsFragment extends HttpFragment {
    /**
     * The index in this array is the tab position that switchFragment maps to a child.
     */
    private String[] mTitles = {"新增报修", "历史报修"};
    private FragmentManager fm;
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Null until recovered by tag in initView or first added; hideAll skips each one while it is
     * null.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs;
    }

    @Override
    protected void initView() {
        // Children restored under these tags are reused, so a restored fragment is shown instead
        // of a second copy being added.
        fm = getChildFragmentManager();
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        //设置高度
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        // MODE_FIXED spreads the two tabs across the width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting every tab first leaves only the chosen tab with white text and a
                // visible line.
                allUnselected();
                tabSelected(tab.getCustomView());

                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tabs are built after the listener is attached, so each selection, including the first,
        // goes through switchFragment.
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv)).setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }

        // Selecting tab 0 makes RepairsAddFragment the first child shown.
        mTabLayout.getTabAt(0).select();
    }

    private void tabSelected(View customView) {
        ((TextView) customView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(Color.WHITE);
        customView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View customView) {
        ((TextView) customView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        customView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * Only positions 0 and 1 exist; any other value leaves the children unchanged.
     */
    private void switchFragment(int position) {
        switch (position) {
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
        }
    }

    private void setTorepairsAddFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        // Recorded on the child back stack, so popping it reverses this hide and show or add.
        ft.addToBackStack(null);
        hideAll(ft);
        if (repairsAddFragment != null) {
            ft.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            // The tag must match the lookup in initView so that a restored child is picked up
            // again.
            ft.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // The commit is allowed after the state has been saved; a switch made then may not be
        // restored.
        ft.commitAllowingStateLoss();
        // defaultStyle runs after both switches, so the header looks the same whichever child is
        // shown.
        defaultStyle();
    }

    private void setTorepairsHistoryFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (repairsHistoryFragment != null) {
            ft.show(repairsHistoryFragment);
        } else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            ft.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        ft.commitAllowingStateLoss();
        defaultStyle();
    }
    /**
     * Hides only the children that exist, leaving the one about to be shown or added as the only
     * visible child.
     */
    private void hideAll(FragmentTransaction ft) {
        if (repairsAddFragment != null) {
            ft.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment != null) {
            ft.hide(repairsHistoryFragment);
        }
    }

    /**
     * Makes the header see-through: the fake status bar view is hidden but keeps its space
     * (INVISIBLE), the title bar loses its background and the frame turns transparent.
     */
    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Needs getContext() to be non-null, so it works only while the fragment is attached.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }
}
