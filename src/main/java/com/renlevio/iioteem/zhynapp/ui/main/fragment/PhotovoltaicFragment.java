/*
 * Shows one of three child fragments inside electric_frame and switches between them with a
 * three-tab TabLayout. initView first recovers any child fragments already registered under their
 * tags, then builds the tabs. Selecting a tab restyles every tab's custom view and then calls
 * switchFragment. switchFragment hides whichever children exist and either shows the chosen one or
 * creates and adds it under its tag. The three fragment fields are shared by initView, hideAll and
 * the setTo methods, and they are null until their tab is first opened.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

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

public class PhotovoltaicFragment extends HttpFragment {
    /**
     * The array index is the tab position, which switchFragment maps to a child fragment as 0, 1,
     * 2. Reordering these titles requires changing that switch.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测"};
    private FragmentManager fm;
    /**
     * Remains null until its tab is first selected or until initView finds an instance already
     * held by the child FragmentManager.
     */
    GenerationFragment generationFragment;
    LoadMonitorFragment loadMonitorFragment;
    LoadForecastFragment loadForecastFragment;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;

    @Override
    protected void initView() {
        // The tag lookups return fragments the child manager still holds, for example after
        // recreation. Reusing them avoids adding a second copy to electric_frame.
        fm = getChildFragmentManager();
        generationFragment = (GenerationFragment) fm.findFragmentByTag("generationFragment");
        loadMonitorFragment = (LoadMonitorFragment) fm.findFragmentByTag("loadMonitorFragment");
        loadForecastFragment = (LoadForecastFragment) fm.findFragmentByTag("loadForecastFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before any tab is added. TabLayout selects the first tab
        // added automatically, so position 0 is already handled during the loop below.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                allUnselected();
                // allUnselected runs first so that exactly one custom view ends up styled as
                // selected.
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
            // Each tab uses the item_tab_indicator layout. tabSelected and tabUnselected rely on
            // this, because they look up its text and line views.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tv = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tv.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        mTabLayout.getTabAt(0).select();

    }

    private void tabSelected(View v) {
        TextView tv = v.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(Color.WHITE);
        View line = v.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View v) {
        TextView tv = v.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        View line = v.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int position) {
        // Positions other than 0 to 2 leave the current fragment unchanged.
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
        FragmentTransaction transaction = fm.beginTransaction();
        // Every switch is recorded as an entry on the child fragment manager's back stack.
        transaction.addToBackStack(null);
        // Hiding all existing children before showing or adding one keeps a single child visible.
        // For example, moving from tab 0 to tab 1 hides generationFragment and adds
        // loadMonitorFragment.
        hideAll(transaction);
        if (generationFragment != null) {
            transaction.show(generationFragment);
        } else {
            generationFragment = new GenerationFragment();
            // The tag must match the one initView searches for, or a restored instance would not
            // be found and a duplicate would be added.
            transaction.add(R.id.electric_frame, generationFragment, "generationFragment");
        }
        // This commit does not throw if the fragment's state has already been saved. In that case
        // the switch may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void setToLoadMonitorFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (loadMonitorFragment != null) {
            transaction.show(loadMonitorFragment);
        } else {
            loadMonitorFragment = new LoadMonitorFragment();
            transaction.add(R.id.electric_frame, loadMonitorFragment, "loadMonitorFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    private void setToLoadForecastFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (loadForecastFragment != null) {
            transaction.show(loadForecastFragment);
        } else {
            loadForecastFragment = new LoadForecastFragment();
            transaction.add(R.id.electric_frame, loadForecastFragment, "loadForecastFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction transaction) {
        // Each check skips fragments that have not been created yet. This also means a fragment
        // created later in the same transaction is not hidden.
        if (generationFragment != null) transaction.hide(generationFragment);
        if (loadMonitorFragment != null) transaction.hide(loadMonitorFragment);
        if (loadForecastFragment != null) transaction.hide(loadForecastFragment);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }

}
