/*
 * Shows one of two repair screens, for a new request or the request history, under a fixed tab
 * strip. It switches between them by hiding and showing fragments in the child fragment manager.
 * initView recovers children already held by tag, sizes the fake status bar and builds the tabs.
 * The tab listener restyles every tab and passes the position to switchFragment. Each setTo method
 * hides the existing children, shows or lazily adds the chosen one, and then reapplies the default
 * title and frame styling.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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

public class SmartHomeRepairsFragment extends HttpFragment {
    /**
     * Child fragment manager set in initView; all transactions here go through it.
     */
    private FragmentManager fm;

    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    /**
     * This is the same container that the child fragments are added into, so its background shows
     * behind them.
     */
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;


    /**
     * Position 0 maps to the new-repair screen and position 1 to the history screen in
     * switchFragment.
     */
    private String[] mTitles = {"新增报修", "历史报修"};
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs_blue;
    }

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // The tags must match the ones passed to add, so that a recreated fragment reuses the
        // restored children instead of adding duplicates.
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }


    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Registered before the tabs are added, so the initial selection of tab 0 runs through
        // this listener and shows the first child.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting all tabs and then highlighting one keeps a single selected style, so
                // onTabUnselected stays empty.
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
            // The custom view is created before addTab, so the listener can style it on the first
            // selection.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv)).setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }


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

    private void switchFragment(int position) {
        // Any position other than 0 or 1 does nothing.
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
        // Every switch adds one entry to the child back stack.
        ft.addToBackStack(null);
        // Hiding first means only the chosen child is visible after commit; on the first call
        // nothing is hidden.
        hideAll(ft);
        if (repairsAddFragment != null) {
            ft.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            ft.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // Allowed even after state is saved, but the switch may then be lost on restore.
        ft.commitAllowingStateLoss();
        // Runs after each switch, so both tabs show the visible status bar, the gradient title and
        // the gray frame.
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

    private void hideAll(FragmentTransaction ft) {
        // Children that have not been created yet are skipped.
        if (repairsAddFragment != null) {
            ft.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment != null) {
            ft.hide(repairsHistoryFragment);
        }
    }

    //沉浸样式
    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    //普通样式
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        // Needs an attached context, which holds here because the method is only reached from tab
        // selection after initView.
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_blue1));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }

}
