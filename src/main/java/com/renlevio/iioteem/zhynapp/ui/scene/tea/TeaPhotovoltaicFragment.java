/*
 * Hosts three child fragments (generation, load monitoring and load forecast) under a fixed
 * TabLayout whose tabs use a custom indicator view. Selecting a tab restyles every tab as
 * unselected, highlights the chosen one, then runs one child FragmentManager transaction. That
 * transaction hides each existing child and either shows the chosen one or adds it to
 * electric_frame under a tag. A child is created only on its first selection and is kept
 * afterward, so it holds its state while hidden. fm and the tag lookups in initView must be done
 * before the tabs are built, because every transaction reads them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation.GenerationFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadforecast.LoadForecastFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadmonitor.LoadMonitorFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * @desc : 分布式电力
 */
public class TeaPhotovoltaicFragment extends HttpFragment {
    /**
     * Tab titles in tab order; positions 0 to 2 here must match the cases in switchFragment.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测"};
    /**
     * Child fragment manager set in initView and used by every transaction below.
     */
    private FragmentManager fm;
    /**
     * Each child is null until it is found by tag or first added; hideAll skips null children.
     */
    GenerationFragment generationFragment;
    LoadMonitorFragment loadMonitorFragment;
    LoadForecastFragment loadForecastFragment;
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // Children restored by the child manager are picked up again by their tags.
        generationFragment = (GenerationFragment) fm.findFragmentByTag("generationFragment");
        loadMonitorFragment = (LoadMonitorFragment) fm.findFragmentByTag("loadMonitorFragment");
        loadForecastFragment = (LoadForecastFragment) fm.findFragmentByTag("loadForecastFragment");
        //设置高度
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        // MODE_FIXED spreads the three tabs across the width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All tabs are reset before the chosen one is highlighted, so only that tab keeps
                // the white text and the visible line.
                allUnselected();
                tabSelected(tab.getCustomView());

                switchFragment(tab.getPosition());
            }

            // Unselected styling is handled by allUnselected inside onTabSelected instead of here.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so no extra transaction is made.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < mTitles.length; i++) {
            // Each tab gets its own item_tab_indicator view; tabSelected and tabUnselected find
            // the text and the line inside it by id.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv)).setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }

        // The listener is attached before the tabs are added, so selecting tab 0 runs through
        // onTabSelected and switchFragment, which adds GenerationFragment on first use.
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
     * Positions outside 0 to 2 match no case and leave the children unchanged.
     */
    private void switchFragment(int position) {
        switch (position) {
            case 0:
                setToGenerationFragment();
                break;
            case 1:
                setToLoadMonitorFragment();
                break;
            case 2:
                setToLoadForecastFragment();
                break;
        }
    }

    private void setToGenerationFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        // Each switch is recorded on the child manager's back stack, so popping it reverses that
        // hide and show or add.
        ft.addToBackStack(null);
        // Hiding every existing child first leaves only the target visible once the transaction
        // runs.
        hideAll(ft);
        if (generationFragment != null) {
            ft.show(generationFragment);
        } else {
            generationFragment = new GenerationFragment();
            // This tag must match the one looked up in initView, so that a restored child is found
            // again instead of being added twice.
            ft.add(R.id.electric_frame, generationFragment, "generationFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved;
        // such a switch may not be restored.
        ft.commitAllowingStateLoss();
    }

    private void setToLoadMonitorFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (loadMonitorFragment != null) {
            ft.show(loadMonitorFragment);
        } else {
            loadMonitorFragment = new LoadMonitorFragment();
            ft.add(R.id.electric_frame, loadMonitorFragment, "loadMonitorFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void setToLoadForecastFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (loadForecastFragment != null) {
            ft.show(loadForecastFragment);
        } else {
            loadForecastFragment = new LoadForecastFragment();
            ft.add(R.id.electric_frame, loadForecastFragment, "loadForecastFragment");
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Only children that already exist are hidden; a null child has never been added, so there is
     * nothing to hide.
     */
    private void hideAll(FragmentTransaction ft) {
        if (generationFragment != null) {
            ft.hide(generationFragment);
        }
        if (loadMonitorFragment != null) {
            ft.hide(loadMonitorFragment);
        }
        if (loadForecastFragment != null) {
            ft.hide(loadForecastFragment);
        }
    }
}
