/*
 * Shows one of three child screens under a fixed tab strip and switches between them by hiding and
 * showing fragments in the child fragment manager. initView recovers any children the manager
 * already holds by tag, sizes the fake status bar, then builds the tabs. The tab listener restyles
 * every tab and passes the selected position to switchFragment. Each setTo method hides whichever
 * children exist, then shows the chosen one or creates and adds it on first use, so a child is
 * built once and keeps its state while hidden.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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

public class SmartHomePhotovoltaicFragment extends HttpFragment {
    /**
     * Child fragment manager set in initView; every transaction in this class goes through it.
     */
    private FragmentManager fm;

    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    /**
     * Tab labels in display order; index i becomes tab position i, which switchFragment maps to
     * the generation, load monitor and load forecast screens in turn.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测"};
    /**
     * Each child field stays null until its tab is first selected, unless initView recovered it by
     * tag; hideAll and the setTo methods treat null as not yet added.
     */
    GenerationFragment generationFragment;
    LoadForecastFragment loadForecastFragment;
    LoadMonitorFragment loadMonitorFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // These tags must match the ones used in the add calls; otherwise a recreated fragment
        // would leave the fields null and add a second copy of a restored child.
        generationFragment = (GenerationFragment) fm.findFragmentByTag("generationFragment");
        loadMonitorFragment = (LoadMonitorFragment) fm.findFragmentByTag("loadMonitorFragment");
        loadForecastFragment = (LoadForecastFragment) fm.findFragmentByTag("loadForecastFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        // Runs last because building the tabs already selects tab 0, which starts a transaction
        // through fm.
        initTabLayout();
    }


    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before any tab is added, so the initial selection of tab 0
        // goes through onTabSelected and shows the first child.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing every tab and then highlighting the chosen one leaves exactly one tab
                // styled as selected, so onTabUnselected can stay empty.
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
            // The custom view is set before addTab, so it already exists when the listener styles
            // the tab.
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

    private void allUnselected(){
        for (int i = 0; i <mTabLayout.getTabCount() ; i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int position){
        // Positions outside 0 to 2 match no case and leave the shown child unchanged.
        switch (position){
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

    private void setToGenerationFragment(){
        FragmentTransaction ft = fm.beginTransaction();
        // Each switch is recorded as its own entry on the child back stack.
        ft.addToBackStack(null);
        // Hiding comes before show or add so only the chosen child ends up visible; on the first
        // switch nothing is hidden because every field is still null.
        hideAll(ft);
        if(generationFragment != null){
            ft.show(generationFragment);
        }else{
            generationFragment = new GenerationFragment();
            ft.add(R.id.electric_frame, generationFragment, "generationFragment");
        }
        // Does not throw if state has already been saved, but this switch may then be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    private void setToLoadMonitorFragment(){
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if(loadMonitorFragment != null){
            ft.show(loadMonitorFragment);
        }else{
            loadMonitorFragment = new LoadMonitorFragment();
            ft.add(R.id.electric_frame, loadMonitorFragment, "loadMonitorFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void setToLoadForecastFragment(){
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if(loadForecastFragment != null){
            ft.show(loadForecastFragment);
        }else{
            loadForecastFragment = new LoadForecastFragment();
            ft.add(R.id.electric_frame, loadForecastFragment, "loadForecastFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction ft){
        if(generationFragment != null){
            ft.hide(generationFragment);
        }
        if(loadMonitorFragment != null){
            ft.hide(loadMonitorFragment);
        }
        if(loadForecastFragment != null){
            ft.hide(loadForecastFragment);
        }
    }

}
