/*
 * Shows a fixed two-tab strip that swaps between a repair-add fragment and a repair-history
 * fragment inside the electric_frame container. initView first looks up any child fragments
 * already held under their tags, then builds the tabs. Picking a tab restyles every tab's custom
 * view and maps its position to a transaction. That transaction hides whichever fragments exist
 * and then shows or adds the chosen one. The two fragment fields are shared state: null means the
 * fragment has not been added yet, so the first pick of a tab adds it and later picks only show
 * it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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

public class TravelRepairsFragment extends HttpFragment {


    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    /**
     * Tab labels in display order. The tab loop makes one tab per entry, and each entry's index is
     * the position switchFragment maps to a fragment (0 for add, 1 for history).
     */
    private String[] mTitles = {"新增报修", "历史报修"};

    private FragmentManager fm;

    /**
     * Null until the fragment is found by tag in initView or created by setTorepairsAddFragment.
     * Once it is set, later switches show this instance instead of adding a new one.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs;
    }

    @Override
    protected void initView() {
        // Looking up by tag first lets fragments the child manager still holds under these tags be
        // reused rather than added a second time into electric_frame.
        fm = getChildFragmentManager();
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        // Runs last because selecting a tab inside initTabLayout already needs fm and the two
        // fragment fields to be set.
        initTabLayout();
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets every tab's text colour and underline before highlighting the chosen one,
                // so only one tab looks selected. This is why onTabUnselected can stay empty.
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
            // Each tab uses item_tab_indicator as its custom view; tabSelected and tabUnselected
            // later reach into it by id for the text and the underline.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tvIndicator = (TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tvIndicator.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }

        // Makes tab 0 the current tab so the add fragment is what the screen opens on.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * Highlights a tab's custom view with white text and a visible underline.
     */
    private void tabSelected(View view) {
        TextView tvIndicator = view.findViewById(R.id.item_tab_indicator_tv);
        tvIndicator.setTextColor(Color.WHITE);

        View lineView = view.findViewById(R.id.item_tab_indicator_line);
        lineView.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses tabSelected: the text takes the energy text colour and the underline becomes
     * INVISIBLE, which keeps the line's space so the tab's height does not change.
     */
    private void tabUnselected(View view) {
        TextView tvIndicator = view.findViewById(R.id.item_tab_indicator_tv);
        tvIndicator.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        View lineView = view.findViewById(R.id.item_tab_indicator_line);
        lineView.setVisibility(View.INVISIBLE);
    }

    /**
     * 将所有tab重置为未选中状态
     */
    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * 切换用户界面
     *
     * @param position 切换码
     */
    private void switchFragment(int position) {
        // Positions other than 0 and 1 change nothing; with two titles only these two occur.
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
        // Each switch is recorded on the child back stack with no name.
        ft.addToBackStack(null);

        // 刚点进来的时候才add
        hideAll(ft);

        // Example: the first tap on tab 0 finds the field null, creates the fragment and adds it
        // under the tag repairsAddFragment, which is the tag initView searches for. A later tap
        // finds the field set and only shows it.
        if (repairsAddFragment != null) {
            ft.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            ft.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // Commits even if the state has already been saved; in that case this change may be
        // missing when the state is restored.
        ft.commitAllowingStateLoss();
        // Re-applies the default header look after every switch: the status bar strip is visible,
        // the title bar gets the gradient and the content area turns grey.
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
     * Adds a hide for each fragment that exists to the caller's transaction. The caller then shows
     * or adds one fragment, so everything takes effect in a single commit.
     */
    private void hideAll(FragmentTransaction ftx) {
        if (repairsAddFragment != null) {
            ftx.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment != null) {
            ftx.hide(repairsHistoryFragment);
        }
    }


    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }
}
