/*
 * Hosts three tabbed pages in one frame and switches between them by hiding and showing fragments,
 * not replacing them. initView sets up the status bar filler and builds the tabs. Each tab
 * selection restyles every tab's custom view; switchFragment then adds the chosen fragment on
 * first use and shows it on later visits. The three fragment fields are a lazily filled cache
 * shared by the switch methods and hideAll, and fm must be set before the first tab is selected.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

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
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class SurveyActivity extends HttpActivity {
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;

    EnergRankingFragment energRankingFragment;
    WaterTrendFragment waterTrendFragment;
    DroughtFloodFragment droughtFloodFragment;
    /**
     * Tab order fixes the indices that switchFragment maps: 0 is the ranking page, 1 the water
     * trend page and 2 the drought and flood page.
     */
    private String[] mTitles = {"站点能耗排名", "水位趋势", "灌溉区旱涝统计"};

    private FragmentManager fm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_survey;
    }

    @Override
    protected void initView() {
        // Assigned before initTabLayout because selecting the first tab there runs a fragment
        // transaction through fm.
        fm = getSupportFragmentManager();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Registered before any tab is added, so selecting the first tab during setup reaches
        // onTabSelected.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears every tab's highlight first and then highlights the chosen one, so
                // exactly one tab looks selected.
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
            // Each tab uses a custom view with a text view and an indicator line, which
            // tabSelected and tabUnselected toggle.
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tv_content = (TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tv_content.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // Opens on the first page; getTabAt would return null here if mTitles were empty.
        mTabLayout.getTabAt(0).select();
    }

    @OnClick(R.id.back_photo)
    public void onClick(View view) {
        if (view.getId() == R.id.back_photo) {
            onBackPressed();
        }
    }

    /**
     * Finishes the activity directly, so back leaves the screen whatever tabs were visited.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void tabSelected(View view) {
        TextView tv_content = (TextView) view.findViewById(R.id.item_tab_indicator_tv);
        tv_content.setTextColor(Color.WHITE);
        // The selected tab shows white text and its line. Unselected tabs make the line INVISIBLE,
        // which keeps its space so the tab height does not shift.
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView tv_content = (TextView) view.findViewById(R.id.item_tab_indicator_tv);
        tv_content.setTextColor(ContextCompat.getColor(this,R.color.textColor_energy));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * Indices outside 0..2 match no case and change nothing.
     */
    private void switchFragment(int index) {
        switch (index) {
            case 0:
                setToEnergRankingFragment();
                break;
            case 1:
                setToWaterTrendFragment();
                break;
            case 2:
                setToDroughtFloodFragment();
                break;
        }
    }

    /**
     * All three setTo methods share one pattern: hide every cached fragment, then show the target
     * if it exists, or on first use create it and add it with a tag into the frame. Each
     * transaction is also put on the back stack.
     */
    private void setToDroughtFloodFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (droughtFloodFragment != null)
            ft.show(droughtFloodFragment);
        else {
            droughtFloodFragment = new DroughtFloodFragment();
            ft.add(R.id.electric_frame, droughtFloodFragment, "droughtFloodFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, and the transaction may then be lost on restore.
        ft.commitAllowingStateLoss();
        defaultStyle();
    }

    private void setToWaterTrendFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (waterTrendFragment != null)
            ft.show(waterTrendFragment);
        else {
            waterTrendFragment = new WaterTrendFragment();
            ft.add(R.id.electric_frame, waterTrendFragment, "waterTrendFragment");
        }
        ft.commitAllowingStateLoss();
        defaultStyle();
    }

    private void setToEnergRankingFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (energRankingFragment != null)
            ft.show(energRankingFragment);
        else {
            energRankingFragment = new EnergRankingFragment();
            ft.add(R.id.electric_frame, energRankingFragment, "energRankingFragment");
        }
        ft.commitAllowingStateLoss();
        defaultStyle();
    }

    /**
     * Null checks skip fragments not yet created; the hides are recorded in the caller's
     * transaction and take effect when it commits.
     */
    private void hideAll(FragmentTransaction ft) {
        if (droughtFloodFragment != null) {
            ft.hide(droughtFloodFragment);
        }
        if (energRankingFragment != null) {
            ft.hide(energRankingFragment);
        }
        if (waterTrendFragment != null) {
            ft.hide(waterTrendFragment);
        }
    }

    /**
     * Every page switch shows the status bar filler again and resets the frame to the gray
     * background.
     */
    private void defaultStyle() {
        vFakeStatusbar.setVisibility(View.VISIBLE);
        flFrame.setBackgroundColor(ContextCompat.getColor(this,R.color.energy_gray_bg));
    }

}
