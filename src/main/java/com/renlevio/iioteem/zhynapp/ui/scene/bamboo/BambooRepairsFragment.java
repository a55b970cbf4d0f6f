/*
 * Shows the repairs page as a two-tab screen whose tabs switch a child fragment in electric_frame
 * between adding a repair request and viewing repair history. initTabLayout builds custom tab
 * views and registers one listener. Each selection resets all tabs, highlights the chosen one and
 * calls switchFragment, which hides both child fragments and shows or lazily adds the chosen one.
 * initView finds existing child fragments by tag so they are reused.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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

public class BambooRepairsFragment extends HttpFragment {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;

    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;

    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Child fragment manager, so the sub-pages live inside this fragment rather than in the
     * activity's main_frame.
     */
    private FragmentManager fm;
    /**
     * An index in this array is the tab position that switchFragment maps: 0 is the add page, 1 is
     * history.
     */
    private String[] mTitles = {"新增报修", "历史报修"};
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs;
    }

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // These tags must match the ones the set* methods use when adding.
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is attached before tabs are added, so any selection made while adding them
        // already goes through restyling and switching.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        // Each tab uses the item_tab_indicator layout; tabSelected and tabUnselected rely on its
        // text view and line ids.
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv)).setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }

        // Makes the add page the first one shown. If tab 0 is already selected, onTabReselected
        // runs instead, and it does nothing.
        mTabLayout.getTabAt(0).select();
    }

    private void tabSelected(View tabView) {
        ((TextView) tabView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(Color.WHITE);
        tabView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View tabView) {
        ((TextView) tabView.findViewById(R.id.item_tab_indicator_tv)).setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        tabView.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        // Unstyles every tab, so only the tab styled afterwards looks selected.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int position) {
        // Positions other than 0 and 1 change nothing.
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
        // Hides both sub-pages, then shows the add page or creates it with tag
        // "repairsAddFragment" on first use. commitAllowingStateLoss lets this run even after
        // state is saved.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (null != repairsAddFragment) {
            transaction.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            transaction.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        transaction.commitAllowingStateLoss();
        // Resets the header to the default look after every switch.
        defaultStyle();
    }

    private void setTorepairsHistoryFragment() {
        // Mirrors setTorepairsAddFragment for the history page.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (null != repairsHistoryFragment) {
            transaction.show(repairsHistoryFragment);
        } else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            transaction.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    private void hideAll(FragmentTransaction transaction) {
        if (null != repairsAddFragment) {
            transaction.hide(repairsAddFragment);
        }
        if (null != repairsHistoryFragment) {
            transaction.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Shows the fake status bar and sets the gradient title background and gray content
     * background.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }
}
