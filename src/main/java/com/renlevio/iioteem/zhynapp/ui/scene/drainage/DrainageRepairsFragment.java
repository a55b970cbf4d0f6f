/*
 * Hosts two child screens, an add-repair form and a repair history list, behind a two-tab bar, and
 * shows one of them at a time in the electric_frame container. initView first recovers any
 * children the child fragment manager already holds by tag, then builds the tabs. The tab listener
 * handles selection in three steps: it restyles every tab as unselected, highlights the chosen
 * one, and swaps the child. Children are created on first need, added under fixed tags, and
 * afterwards only hidden and shown. Each swap also reapplies the default title bar and background
 * look.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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
 * 维修管理-机构
 */

public class DrainageRepairsFragment extends HttpFragment {

    /**
     * Tab positions follow mTitles indices, and switchFragment maps position 0 to the add form and
     * position 1 to the history list.
     */
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    /**
     * A title's index becomes its tab position. switchFragment handles only 0 and 1, so an added
     * third title would give a tab that restyles but shows no child.
     */
    private String[] mTitles = {"新增报修", "历史报修"};

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Child manager of this fragment, set in initView. Every switch transaction and tag lookup
     * goes through it, so it must be set before any tab is built.
     */
    private FragmentManager fm;
    /**
     * Both are created on first selection and then reused through hide and show, so each keeps its
     * state across tab switches. Each stays null until its tab is first chosen or a restored copy
     * is found by its tag.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    @Override
    protected void initView() {

        // When the host is recreated, the child manager can still hold the earlier children.
        // Looking them up by the same tags that the add calls use lets hideAll hide them and stops
        // a second copy from being added. On a first start both lookups give null.
        fm = getChildFragmentManager();
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        initTabLayout();
    }

    /**
     * tab相关
     */
    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The listener is registered before the tabs are added, so the first tab's initial
        // selection also runs through it and puts the add form on screen.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All tabs are reset before the chosen one is styled, so exactly one tab ends up
                // with white text and a visible underline.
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

        for (int i = 0; i < mTitles.length; i++) {
            // Every tab uses item_tab_indicator. The styling methods look up its text and line
            // children by id, so that layout must contain both.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            View customView = tab.getCustomView();
            ((TextView) customView.findViewById(R.id.item_tab_indicator_tv)).setText(mTitles[i]);

            mTabLayout.addTab(tab);
        }

        // Makes sure the first tab, the add form, is the selected one once setup ends.
        mTabLayout.getTabAt(0).select();
    }


    private void tabSelected(View view) {
        ((TextView) view.findViewById(R.id.item_tab_indicator_tv)).setTextColor(Color.WHITE);
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        ((TextView) view.findViewById(R.id.item_tab_indicator_tv)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        // Loops over getTabCount rather than mTitles, so it covers whatever tabs the layout holds.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * 切换fragment
     *
     * @param index 位置
     */
    private void switchFragment(int index) {
        switch (index) {
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
            default:
        }
    }


    /**
     * 新增报修
     */
    private void setTorepairsAddFragment() {
        // Hiding both children before the show or add leaves only the target visible. Example:
        // going from history to add hides history, then shows the existing add form, or creates it
        // on first use.
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (null != repairsAddFragment) {
            ft.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            ft.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // commitAllowingStateLoss lets a tab switch go through even after the host's state has
        // been saved, at the cost that such a change may be missing when the state is restored.
        ft.commitAllowingStateLoss();
        defaultStyle();
    }

    /**
     * 历史报修
     */
    private void setTorepairsHistoryFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (null != repairsHistoryFragment) {
            ft.show(repairsHistoryFragment);
        } else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            ft.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        ft.commitAllowingStateLoss();
        defaultStyle();
    }


    /**
     * Only children that already exist are hidden. A tab that was never opened has a null
     * reference and is skipped.
     */
    private void hideAll(FragmentTransaction ft) {

        if (null != repairsAddFragment) {
            ft.hide(repairsAddFragment);
        }

        if (null != repairsHistoryFragment) {
            ft.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Shows the fake status bar and applies the orange gradient title bar and gray frame
     * background. Both switch methods call it after committing.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_orange1));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs_org;
    }
}
