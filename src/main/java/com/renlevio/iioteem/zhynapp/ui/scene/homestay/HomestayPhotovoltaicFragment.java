/*
 * Hosts four child screens under one tab bar and swaps which one is visible inside the
 * electric_frame container. initView gets the child fragment manager, picks up any children it
 * already holds by tag, then builds the tabs. Each tab selection clears the highlight on every
 * tab's custom view, highlights the chosen one, then runs a transaction that hides every known
 * child and either shows the target or creates and adds it. StreetLightFatherFragment switches the
 * header to a transparent style, and the other three restore the gradient style.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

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
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation.GenerationFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadforecast.LoadForecastFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadmonitor.LoadMonitorFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight.StreetLightFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayPhotovoltaicFragment extends HttpFragment {
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Set in initView; every switch method begins its transaction on it, so tabs must not be
     * selected before initView runs.
     */
    private FragmentManager fm;
    /**
     * Cached children, null until found by tag or first shown; hideAll skips the null ones.
     */
    GenerationFragment generationFragment;
    LoadMonitorFragment loadMonitorFragment;
    LoadForecastFragment loadForecastFragment;
    StreetLightFatherFragment streetLightFatherFragment;

    /**
     * Array order fixes tab positions, which switchFragment maps 0 to 3 onto the four children.
     */
    private String[] mTitles = {"发电量", "负荷监测", "负荷预测", "智慧路灯"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distributed_electricity;
    }


    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // Reuses children the child manager already holds, for example after this fragment is
        // recreated from saved state, so the switch methods show them instead of adding a second
        // copy under the same tag.
        generationFragment = (GenerationFragment) fm.findFragmentByTag("generationFragment");
        loadMonitorFragment = (LoadMonitorFragment) fm.findFragmentByTag("loadMonitorFragment");
        loadForecastFragment = (LoadForecastFragment) fm.findFragmentByTag("loadForecastFragment");
        streetLightFatherFragment = (StreetLightFatherFragment) fm.findFragmentByTag("streetLightFatherFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    /**
     * 初始化tab
     */
    private void initTabLayout() {
        // Scrollable mode lets the four labels keep their natural width instead of being squeezed
        // into the screen width.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Attached before any tab is added. Adding the first tab to the empty layout selects it
        // and runs onTabSelected, which shows the first child.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                allUnselected();
                tabSelected(tab.getCustomView());
                // The position is the index into mTitles; for example, the third tab gives 2 and
                // shows LoadForecastFragment.
                switchFragment(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        for (int i = 0; i < mTitles.length; i++) {
            // Each tab uses the item_tab_indicator layout, whose text view and underline view are
            // what tabSelected and tabUnselected restyle.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            View customView = tab.getCustomView();
            TextView title = customView.findViewById(R.id.item_tab_indicator_tv);
            title.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        //默认选中第一个
        mTabLayout.getTabAt(0).select();
    }


    /**
     * Gives the title white text and shows the underline. The view must come from
     * item_tab_indicator, or findViewById returns null.
     */
    private void tabSelected(View view) {
        TextView title = view.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(Color.WHITE);
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes tabSelected. INVISIBLE keeps the underline's space, so a tab's size does not change
     * when it is selected.
     */
    private void tabUnselected(View view) {
        TextView title = view.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets every tab, including the one just selected; the listener re-highlights that tab
     * straight afterwards, so only one tab ends up highlighted.
     */
    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }


    /**
     * 切换fragment
     *
     * @param position 根据标签切换
     */
    private void switchFragment(int position) {
        // Positions outside 0 to 3 do nothing and leave the current child visible.
        switch (position) {
            case 0://发电量
                setToGenerationFragment();
                break;
            case 1://负荷监测
                setToLoadMonitorFragment();
                break;
            case 2://负荷预测
                setToLoadForecastFragment();
                break;
            case 3://智慧路灯
                setToStreetLightFragment();
                break;
            default:
                break;
        }
    }

    /**
     * All four switch methods follow the same order: hide every known child, then show the cached
     * target or create it and add it under its tag, so only the target is left visible in
     * electric_frame. commitAllowingStateLoss lets the switch commit even after state has been
     * saved, and that change is lost if the fragment is restored.
     */
    private void setToGenerationFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (generationFragment != null) {
            ft.show(generationFragment);
        } else {
            // The field is assigned before the add so that later hideAll calls see this instance;
            // the tag matches the one initView looks up.
            generationFragment = new GenerationFragment();
            ft.add(R.id.electric_frame, generationFragment, "generationFragment");
        }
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
        // The only switch that applies the transparent header style.
        streetLightStyle();
    }

    /**
     * Children that are still null have never been added, so they are left out of the transaction.
     */
    private void hideAll(FragmentTransaction fc) {
        if (generationFragment != null) {
            fc.hide(generationFragment);
        }
        if (loadMonitorFragment != null) {
            fc.hide(loadMonitorFragment);
        }
        if (loadForecastFragment != null) {
            fc.hide(loadForecastFragment);
        }
        if (streetLightFatherFragment != null) {
            fc.hide(streetLightFatherFragment);
        }
    }

    /**
     * Hides the fake status bar view but keeps its space, and clears the title bar and container
     * backgrounds so they no longer paint over the area.
     */
    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Restores everything streetLightStyle changes: visible status bar view, gradient title
     * background and gray container.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }

}
