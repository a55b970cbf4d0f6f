/*
 * Hosts four energy pages in one frame and switches between them from a tab bar. initView sets up
 * the fragment manager and builds the tabs. Selecting a tab restyles every tab's custom view, then
 * switchFragment picks a page by position. Each page fragment is created on its first selection
 * and afterwards only shown, while hideAll hides whichever others exist, so at most one page is
 * visible. The street light page clears the title bar background and hides the fake status bar;
 * the other pages restore the default gradient and gray background.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.activity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation.GenerationFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadforecast.LoadForecastFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadmonitor.LoadMonitorFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight.StreetLightFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class DistributedPowerActivity extends HttpActivity {
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    private FragmentManager fm;
    /**
     * Tab titles by position: the index order must match the cases in switchFragment, and the last
     * entry only becomes a tab for homestay scenes.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测", "智慧路灯"};

    /**
     * Page fragments start null until their tab is first selected; hideAll and the setTo methods
     * treat null as never added.
     */
    GenerationFragment generationFragment;
    LoadMonitorFragment loadMonitorFragment;
    LoadForecastFragment loadForecastFragment;
    StreetLightFatherFragment streetLightFatherFragment;

    @Override
    protected void initView() {
        // Must be set before initTabLayout, because the first tab selection there commits a
        // transaction through fm.
        fm = getSupportFragmentManager();

        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initTabLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }

    private void initTabLayout() {
        // Homestay scenes get four tabs, so the bar scrolls; other scenes get three fixed-width
        // tabs.
        mTabLayout.setTabMode(SceneTypeModel.getSceneType(this)==SceneType.homestay?TabLayout.MODE_SCROLLABLE:TabLayout.MODE_FIXED);
        // Registered before any tab is added: the first addTab selects its tab and fires
        // onTabSelected, which is what shows the first page.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is reset before the chosen one is highlighted, because onTabUnselected
                // is empty and never restyles the old tab.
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
        // the street light tab is only shown for homestay scenes
        int tabCount = SceneTypeModel.getSceneType(this)==SceneType.homestay?mTitles.length:mTitles.length-1;
        for (int i = 0; i < tabCount; i++) {
            // Each tab uses a custom layout whose text color and underline are set by tabSelected
            // and tabUnselected.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView title = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            title.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // The first tab is already selected by the first addTab, so this call reaches
        // onTabReselected, which does nothing.
        mTabLayout.getTabAt(0).select();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    private void tabSelected(View tab) {
        TextView title = tab.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(Color.WHITE);
        View line = tab.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View tab) {
        TextView title = tab.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(ContextCompat.getColor(this, R.color.textColor_energy));
        View line = tab.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * Positions 0 to 3 follow mTitles; any other position is ignored and leaves the current page
     * in place.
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
            case 3:
                setToStreetLightFragment();
                break;
        }
    }

    private void setToGenerationFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        // Hiding every existing page, this one included, and then showing or adding it leaves only
        // the target page visible.
        hideAll(ft);
        if (generationFragment != null) {
            ft.show(generationFragment);
        } else {
            generationFragment = new GenerationFragment();
            ft.add(R.id.electric_frame, generationFragment, "generationFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, though the change may then be lost on restore.
        ft.commitAllowingStateLoss();
        defaultStyle();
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
        defaultStyle();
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
        defaultStyle();
    }

    private void setToStreetLightFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (streetLightFatherFragment != null) {
            ft.show(streetLightFatherFragment);
        } else {
            streetLightFatherFragment = StreetLightFatherFragment.newInstance("", "");
            ft.add(R.id.electric_frame, streetLightFatherFragment, "streetLightFatherFragment");
        }
        ft.commitAllowingStateLoss();
        // Only this page applies the transparent styling; the other three setTo methods call
        // defaultStyle.
        streetLightStyle();
    }

    /**
     * Null fragments are skipped because they were never added to the manager.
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
        if (streetLightFatherFragment != null) {
            ft.hide(streetLightFatherFragment);
        }
    }

    /**
     * INVISIBLE keeps the fake status bar's space while hiding it, and clearing both backgrounds
     * lets the street light page show through.
     */
    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Undoes streetLightStyle, so moving away from the street light tab restores the normal look.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(this, R.color.energy_gray_bg));
    }

    /**
     * DistributedPowerActivity_ViewBinding routes the back icon's clicks here; the id check
     * ignores any other view passed in.
     */
    @OnClick(R.id.electric_title_back_iv)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.electric_title_back_iv) {
            finish();
        }
    }

}
