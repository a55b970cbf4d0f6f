/*
 * Hosts the repair screen's two tabs, new repair and repair history, by swapping a
 * RepairsAddFragment and a RepairsHistoryFragment in one frame. initView first looks up child
 * fragments by tag, so instances the child FragmentManager restored are reused, and then builds
 * the tabs. Each tab selection restyles the indicators, hides both children and shows or adds the
 * chosen one. The tags passed to findFragmentByTag must match the tags used when adding, or
 * restored fragments would sit under fresh copies.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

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

public class GreenHouseRepairsFragment extends HttpFragment {

    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;
    /**
     * Child manager, so both tab fragments live with this fragment and are restored with it rather
     * than with the activity.
     */
    private FragmentManager fm;
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;
    /**
     * Tab titles. Their order sets the positions that switchFragment maps to fragments: 0 for
     * adding and 1 for history.
     */
    private String[] mTitles = {
            "新增报修",
            "历史报修"};

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before any tab is added, so the first selection of tab 0
        // already reaches switchFragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All indicators are reset before the chosen one is highlighted, because
                // onTabUnselected does nothing.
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
            // Each tab uses item_tab_indicator, which must contain the text view and the line view
            // that tabSelected and tabUnselected look up.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            View customView = tab.getCustomView();
            TextView tv = (TextView) customView.findViewById(R.id.item_tab_indicator_tv);
            tv.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        mTabLayout.getTabAt(0).select();
    }


    private void tabSelected(View view) {
        TextView textView = (TextView) view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(Color.WHITE);
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView textView = (TextView) view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int page) {
        // Positions other than 0 and 1 change nothing.
        switch (page) {
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
        }

    }

    private void setTorepairsAddFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch is pushed onto the child back stack. hideAll then leaves only the shown or
        // newly added child visible; for example, going from history to add hides history and
        // shows the existing add fragment.
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (repairsAddFragment != null) {
            transaction.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            // This is the tag initView searches for after recreation.
            transaction.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // Commits without throwing even after state has been saved, but then this switch may be
        // missing from the saved state.
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    private void setTorepairsHistoryFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (repairsHistoryFragment != null) {
            transaction.show(repairsHistoryFragment);
        } else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            transaction.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    private void hideAll(FragmentTransaction transaction) {
        if (repairsAddFragment != null) {
            transaction.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment != null) {
            transaction.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Restores the visible fake status bar, the orange gradient title and the gray frame
     * background after each switch.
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
