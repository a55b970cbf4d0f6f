/*
 * Shows a two-tab repairs screen inside a fragment: a new-repair page and a repair-history page,
 * each a child fragment placed in the electric_frame container. initView first recovers any pages
 * the child fragment manager already holds, then builds the tabs. Selecting a tab restyles every
 * tab indicator and hands its position to switchFragment, which runs one transaction that hides
 * every known page and then shows or adds the chosen one. The two page fields are shared by
 * initView, both switch methods and hideAll, and each switch ends by reapplying the default header
 * styling.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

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

public class LivestockRepairsFragment extends HttpFragment {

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
     * Tab labels; their order fixes the positions switchFragment expects, 0 for the new-repair
     * page and 1 for history.
     */
    private String[] mTitles = {"新增报修", "历史报修"};

    @Override
    protected void initView() {
        fm=getChildFragmentManager();
        // Looking up by tag lets a recreated fragment reuse pages the child manager restored, so a
        // later switch shows them instead of adding a second copy; these tags must match the ones
        // passed to add below.
        repairsAddFragment = (RepairsAddFragment) fm.findFragmentByTag("repairsAddFragment");
        repairsHistoryFragment = (RepairsHistoryFragment) fm.findFragmentByTag("repairsHistoryFragment");

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        initTabLayout();

    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is attached before any tab is created, so selection events for the tabs
        // added below already reach switchFragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is reset first, so exactly one indicator stays highlighted whichever
                // tab was selected before.
                allUnselected();
                tabSelected(tab.getCustomView());
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        for (int i = 0; i < mTitles.length; i++) {
            // Each tab uses a custom layout holding a text view and an indicator line, which
            // tabSelected and tabUnselected restyle by id.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            textView.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // Leaves the first tab selected when the screen opens.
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

    /**
     * 将所有tab未选中
     */
    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    private void switchFragment(int pos) {
        // Positions other than 0 and 1 match no case and change nothing; mTitles only creates
        // those two tabs.
        switch (pos) {
            case 0:
                setTorepairsAddFragment();
                break;
            case 1:
                setTorepairsHistoryFragment();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repairs_org;
    }
    /**
     * One instance each; null until that tab is first selected or its fragment is restored.
     */
    RepairsAddFragment repairsAddFragment;
    RepairsHistoryFragment repairsHistoryFragment;
    private void setTorepairsAddFragment() {

        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch is pushed on the back stack, so popping it reverses the most recent hide and
        // show.
        transaction.addToBackStack(null);

        // Hiding every existing page before showing one keeps a single page visible in the shared
        // container.
        hideAll(transaction);

        if (repairsAddFragment !=null ) {
            transaction.show(repairsAddFragment );
        } else {
            repairsAddFragment =new RepairsAddFragment();
            // The page is added only on first use; after that the same instance is shown and
            // hidden, so its state survives tab switches.
            transaction.add(R.id.electric_frame, repairsAddFragment, "repairsAddFragment");
        }
        // commitAllowingStateLoss does not throw if the host state is already saved, but in that
        // case this change may be lost on restore.
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }

    private void setTorepairsHistoryFragment() {

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (repairsHistoryFragment !=null ) {
            transaction.show(repairsHistoryFragment );
        } else {
            repairsHistoryFragment =new RepairsHistoryFragment();
            transaction.add(R.id.electric_frame, repairsHistoryFragment, "repairsHistoryFragment");
        }
        transaction.commitAllowingStateLoss();
        defaultStyle();
    }
    /**
     * Null fields are skipped, so on the very first switch nothing is hidden.
     */
    private void hideAll(FragmentTransaction transaction) {

        if (repairsAddFragment !=null ) {
            transaction.hide(repairsAddFragment);
        }
        if (repairsHistoryFragment !=null ) {
            transaction.hide(repairsHistoryFragment);
        }
    }

    private void streetLightStyle() {
        vFakeStatusbar.setVisibility(View.INVISIBLE);
        flTitleBar.setBackground(null);
        flFrame.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Runs after every switch, so the status-bar spacer stays visible and the title bar and frame
     * keep their default backgrounds whichever page is shown.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flTitleBar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_orange1));
        flFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.energy_gray_bg));
    }
}
