/*
 * Shows a fixed two-tab bar for RepairsAddFragment and RepairsHistoryFragment and swaps the
 * visible child inside electric_frame. initView gets the child fragment manager, picks up any
 * children it already holds by tag, then builds the tabs. Each selection clears the highlight on
 * every tab's custom view, highlights the chosen one, then runs a transaction that hides both
 * children and shows the target or creates and adds it. Both switches apply the default header
 * style.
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
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsAddFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.RepairsHistoryFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayRepairsFragment extends HttpFragment {
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Set in initView; both switch methods use it, so no tab may be selected before initView runs.
     */
    private FragmentManager fm;
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    /**
     * Index 0 maps to RepairsAddFragment and index 1 to RepairsHistoryFragment in switchFragment.
     */
    private String[] mTitles = {"新增报修", "历史报修"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs;
    }


    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // Reuses children the child manager kept across recreation, so the switch methods show
        // them rather than add duplicates under the same tag.
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    /**
     * 初始化tab
     */
    private void initTabLayout() {
        // Fixed mode spreads the two tabs evenly across the bar's width.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Attached before any tab is added, so the automatic selection of the first added tab
        // reaches onTabSelected and shows RepairsAddFragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                allUnselected();
                // Runs after every tab has been cleared, so only this tab's title turns white and
                // only its underline shows.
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
            // Each tab uses the item_tab_indicator layout, whose text and underline views are
            // restyled on selection.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            View customView = tab.getCustomView();
            TextView title = customView.findViewById(R.id.item_tab_indicator_tv);
            title.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        //默认选中第一个
        mTabLayout.getTabAt(0).select();
    }


    private void tabSelected(View view) {
        TextView title = view.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(Color.WHITE);
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the underline's space, so tab height stays the same across selections.
     */
    private void tabUnselected(View view) {
        TextView title = view.findViewById(R.id.item_tab_indicator_tv);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tabUnselected(tab.getCustomView());
        }
    }


    /**
     * 切换fragment
     *
     * @param position 根据标签切换
     */
    private void switchFragment(int position) {
        // Any position other than 0 or 1 leaves the current child as it is.
        switch (position) {
            case 0://新增报修
                setTorepairsAddFragment();
                break;
            case 1://历史报修
                setTorepairsHistoryFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Hides both known children, then shows the cached target or creates and adds it under its
     * tag; commitAllowingStateLoss lets this commit even after state has been saved.
     */
    private void setTorepairsAddFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (repairsAddFragment != null) {
            ft.show(repairsAddFragment);
        } else {
            // Assigned before the add so hideAll sees it on the next switch; the tag matches the
            // lookup in initView.
            repairsAddFragment = new RepairsAddFragment();
            ft.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        ft.commitAllowingStateLoss();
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
     * Skips null children, which have never been added to the manager.
     */
    private void hideAll(FragmentTransaction fc) {
        if (repairsAddFragment != null) {
            fc.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment != null) {
            fc.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Applied after each switch: visible status bar view, gradient title background and gray
     * container.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }
}
