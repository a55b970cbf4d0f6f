/*
 * Hosts a two-tab repairs screen that switches between the add-repair and history child fragments.
 * Tabs are built from mTitles with a custom indicator view. Selecting a tab resets every
 * indicator, highlights the chosen one, hides both children and then shows or creates the child
 * for that position. Children are added under fixed tags, and initView looks them up by those
 * tags, so instances already held by the child manager are reused instead of being added twice.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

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
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class RepairsFragment extends HttpFragment {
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
     * Each child stays null until the first switch to its tab creates it, unless the tag lookup in
     * initView found it. hideAll and the switch methods branch on this null.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    /**
     * The array index is the tab position, and switchFragment maps positions 0 and 1 to the add
     * and history children.
     */
    private String[] mTitles = {"新增报修","历史报修"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs;
    }

    @Override
    protected void initView() {
        fm = getChildFragmentManager();
        // These tags must match the ones passed to transaction.add below, or existing children are
        // missed and a second copy gets added.
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(),vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before any tab exists, so the selection of tab 0 during setup
        // also styles the tabs and shows the first child.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All indicators are reset before the chosen one is highlighted; otherwise the
                // previously selected tab would keep its white text and visible line.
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
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            textView.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // Tab 0 is selected explicitly so the add screen is the starting tab.
        mTabLayout.getTabAt(0).select();
    }
    private void tabSelected(View view) {
        TextView tv = view.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(Color.WHITE);
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView tv = view.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        View line = view.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int position) {
        // Positions other than 0 and 1 fall through without changing the shown child.
        switch (position){
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
        }
    }

    /**
     * 切换到新增报修页面
     */
    private void setTorepairsAddFragment() {

        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch pushes an entry on the child back stack, so popping it reverses that
        // hide/show.
        transaction.addToBackStack(null);
        // hideAll also hides the child about to be shown; the show call later in the same
        // transaction reverses that. A new child is added into electric_frame under its tag.
        hideAll(transaction);
        if (repairsAddFragment != null) {
            transaction.show(repairsAddFragment);
        } else {
            repairsAddFragment = new RepairsAddFragment();
            transaction.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // commitAllowingStateLoss does not throw if state has already been saved, but a switch
        // made then can be lost when the fragment is recreated.
        transaction.commitAllowingStateLoss();
        // Every switch resets the status-bar placeholder, title bar and frame to the default look.
        defaultStyle();
    }

    /**
     * 切换到维修历史页面
     */
    private void setTorepairsHistoryFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (repairsHistoryFragment!=null){
            transaction.show(repairsHistoryFragment);
        }else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            transaction.add(R.id.electric_frame,repairsHistoryFragment,"repairsHistoryFragment");
        }
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    private void hideAll(FragmentTransaction transaction) {
        // Null checks skip children that have not been created yet, as on the very first switch.
        if (repairsAddFragment != null) {
            transaction.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment!=null){
            transaction.hide(repairsHistoryFragment);
        }
    }
    /**
     * 设置状态栏样式
     */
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
