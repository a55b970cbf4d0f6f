/*
 * Hosts two child fragments under a two-tab TabLayout: one for adding a repair request and one for
 * the repair history. The selected tab decides which child is shown in the electric_frame
 * container. initView first recovers any children the child FragmentManager already holds by tag,
 * and then builds the tabs. Selecting a tab restyles every tab indicator and calls switchFragment.
 * Each switch hides both cached children in one transaction, then shows the cached target or adds
 * a new one under its tag, so a child is reused rather than added again while its field is set.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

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

/**
 * 智慧渔业  功能菜单 报修的内容的主Fragment
 */
public class AquacultureRepairsFragment extends HttpFragment {

    @BindView(R.id.tl_laod) TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view) View vFakeStatusbar;
    @BindView(R.id.electric_title_fl) FrameLayout flTitleBar;
    @BindView(R.id.electric_frame) FrameLayout flFrame;
    /**
     * Tab labels; their order fixes the positions 0 and 1 that switchFragment maps to the add
     * child and the history child.
     */
    private String[] mTitles = {"新增报修","历史报修"};
    private FragmentManager fm;
    /**
     * Cached children. Each is null until it is found by tag in initView or first added by a
     * switch, and hideAll skips whichever is still null.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;

    @Override
    protected void initView() {
        // Looking up the tags first lets children restored by the framework after recreation be
        // reused instead of adding a second copy under the same tag.
        fm = getChildFragmentManager();
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is registered before any tab is added, so the initial selection of tab 0
        // already runs the styling and the fragment switch.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is reset to the unselected style first, so only the newly selected tab
                // ends up white with its underline visible.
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
            // Each tab uses a custom view that holds a text label and an underline view;
            // tabSelected and tabUnselected toggle both and rely on getCustomView() returning this
            // layout.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tvItem = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tvItem.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // Ensures tab 0 starts selected, which puts the add child on screen.
        mTabLayout.getTabAt(0).select();
    }

    private void tabSelected(View view) {
        TextView tv = view.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(Color.WHITE);
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView tv = view.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_energy));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View view = mTabLayout.getTabAt(i).getCustomView();
            tabUnselected(view);
        }
    }

    /**
     * Any position other than 0 or 1 changes nothing, since only two tabs exist.
     */
    private void switchFragment(int position) {
        switch (position) {
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
        }
    }

    /**
     * Hiding both children and then showing or adding the target in one transaction keeps only the
     * target child visible in electric_frame. The transaction is pushed to the back stack, so Back
     * reverts to the previous child's visibility. commitAllowingStateLoss lets it run even after
     * state has been saved, but the change is then lost if that state is restored.
     */
    private void setTorepairsAddFragment(){
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (null != repairsAddFragment) {
            transaction.show(repairsAddFragment);
        }else {
            repairsAddFragment = new RepairsAddFragment();
            transaction.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        transaction.commitAllowingStateLoss();
        // The default style is reapplied on every switch: the status bar filler becomes visible,
        // the title bar gets the orange gradient and the content area the gray background.
        defaultStyle();
    }

    private void setTorepairsHistoryFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (null != repairsHistoryFragment) {
            transaction.show(repairsHistoryFragment);
        }else {
            repairsHistoryFragment = new RepairsHistoryFragment();
            transaction.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    /**
     * Hides only the fields already set; a child created later in the same transaction is added
     * visible.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (null != repairsAddFragment) {
            transaction.hide(repairsAddFragment);
        }
        if (null != repairsHistoryFragment) {
            transaction.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Needs an attached context, because getContext() feeds the color and drawable lookups.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_orange1));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tl_laod, fake_statusbar_view, electric_title_fl and
        // electric_frame, because the binding class looks them up as required views.
        return R.layout.fragment_repairs_org;
    }
}
