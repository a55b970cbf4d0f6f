/*
 * Shows three child fragments (generation, load monitoring, load forecast) under a fixed TabLayout
 * with custom tab views. initView re-fetches any restored children by tag, sizes the fake status
 * bar view, then builds the tabs. Selecting a tab restyles every tab view, highlights the chosen
 * one, and passes its index to switchFragment. switchFragment hides all known children and shows
 * or lazily adds the target in electric_frame.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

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

public class SchoolPhotovoltaicFragment extends HttpFragment{

    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    private FragmentManager fm;

    /**
     * Order matters: index 0-2 here maps to generation, load monitoring and load forecast in
     * switchFragment.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测"};

    GenerationFragment generationFragment;
    LoadMonitorFragment loadMonitorFragment;
    LoadForecastFragment loadForecastFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }

    @Override
    protected void initView() {
        // The child manager keeps these fragments scoped to this fragment rather than the hosting
        // activity.
        fm = getChildFragmentManager();
        // Tags must match those used in the add calls, so a recreated fragment reuses restored
        // children instead of stacking new ones.
        generationFragment = (GenerationFragment) fm.findFragmentByTag("generationFragment");
        loadMonitorFragment = (LoadMonitorFragment) fm.findFragmentByTag("loadMonitorFragment");
        loadForecastFragment = (LoadForecastFragment) fm.findFragmentByTag("loadForecastFragment");

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is attached before the tabs are added. Adding the first tab to the empty
        // layout selects it, so the generation fragment is shown during the loop, and the later
        // select on tab 0 is a reselection.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // onTabUnselected is empty, so every tab is reset here before the selected one is
                // highlighted.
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
            // Each tab inflates item_tab_indicator. tabSelected and tabUnselected rely on its
            // title text view and line view being present.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tvTitle.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }

        mTabLayout.getTabAt(0).select();
    }

    /**
     * Selected style is a white title and a visible underline. tabUnselected uses the energy text
     * colour and INVISIBLE, so the tab keeps its size.
     */
    private void tabSelected(View customView) {
        TextView tvTitle = (TextView) customView.findViewById(R.id.item_tab_indicator_tv);
        tvTitle.setTextColor(Color.WHITE);

        View vLine = customView.findViewById(R.id.item_tab_indicator_line);
        vLine.setVisibility(View.VISIBLE);

    }

    private void tabUnselected(View customView) {
        TextView tvTitle = (TextView) customView.findViewById(R.id.item_tab_indicator_tv);
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));

        View vLine = customView.findViewById(R.id.item_tab_indicator_line);
        vLine.setVisibility(View.INVISIBLE);

    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * Indices outside 0-2 change nothing.
     */
    private void switchFragment(int index) {
        switch (index) {
            case 0:
                setToGenerationFragment();
                break;
            case 1:
                setToLoadMonitorFragment();
                break;
            case 2:
                setToLoadForecastFragment();
                break;
            default:
                break;
        }
    }

    /**
     * All three switch methods build one transaction on the child manager. Each hides every known
     * child, then shows the cached target or adds it with its tag. Each switch is recorded on the
     * back stack and may commit after state is saved.
     */
    private void setToGenerationFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (generationFragment != null){
            fragmentTransaction.show(generationFragment);
        }else {
            generationFragment = new GenerationFragment();
            fragmentTransaction.add(R.id.electric_frame,generationFragment,"generationFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setToLoadMonitorFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (loadMonitorFragment != null){
            fragmentTransaction.show(loadMonitorFragment);
        }else {
            loadMonitorFragment = new LoadMonitorFragment();
            fragmentTransaction.add(R.id.electric_frame,loadMonitorFragment,"loadMonitorFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setToLoadForecastFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (loadForecastFragment != null){
            fragmentTransaction.show(loadForecastFragment);
        }else {
            loadForecastFragment = new LoadForecastFragment();
            fragmentTransaction.add(R.id.electric_frame,loadForecastFragment,"loadForecastFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Null checks are needed because each child is created only on its first selection.
     */
    private void hideAll(FragmentTransaction fragmentTransaction){
        if (generationFragment != null) fragmentTransaction.hide(generationFragment);
        if (loadMonitorFragment != null) fragmentTransaction.hide(loadMonitorFragment);
        if (loadForecastFragment != null) fragmentTransaction.hide(loadForecastFragment);
    }
}
