/*
 * Shows four energy-analysis fragments under a scrollable tab strip, with only one visible at a
 * time inside energy_frame. initView first picks up any fragments the FragmentManager already
 * holds under fixed tags, then builds the tabs and chooses a starting page from the "position"
 * intent extra. A tab selection restyles every tab's custom view and passes the tab index to
 * switchFragment, which routes to one of four setTo methods. Each of these hides every known
 * fragment, then shows its own or creates and adds it. The tags used when adding must match the
 * lookups in initView, or restored fragments would be added a second time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric.EnergyElectricFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment.EnergyEquipment2Fragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall.EnergyOverallFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father.EnergyRegionFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 能耗分析
 */

public class HomestayEnergyAnalysActivity extends HttpActivity{
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tl_title)
    TabLayout tl_title;
    /**
     * The array order fixes the tab indices 0 to 3, which must match the cases in switchFragment.
     */
    private String[] mTitles = {"总体能耗", "设备能耗", "区域能耗", "剩余电流"};
    private FragmentManager fm;
    /**
     * The four fragment fields are null until restored by tag or first shown; hideAll and the
     * setTo methods test each for null.
     */
    EnergyOverallFragment overallFragment;//总能耗
    EnergyEquipment2Fragment equipmentFragment;//设备能耗
    EnergyRegionFatherFragment regionFragment;//区域能耗
    EnergyElectricFragment electricFragment;//剩余电流

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys_homestay;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // On a fresh start these lookups return null; after a restore they return the fragments
        // the manager recreated, so these are reused rather than duplicated.
        overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        electricFragment = (EnergyElectricFragment) fm.findFragmentByTag("electricFragment");
        initTabLayout();

        // Only 0 to 2 are handled, so any other value leaves the state that initTabLayout set up.
        // For 1 or 2, selecting the tab also fires the listener, which calls switchFragment for
        // the same index again; by then the fragment exists, so that second transaction only hides
        // and shows.
        switch (getIntent().getIntExtra("position",0)){
            case 0:
                switchFragment(0);
                // Tab 0 is already selected by initTabLayout, so this select is a reselect, which
                // the listener ignores.
                tl_title.getTabAt(0).select();
                break;
            case 1:
                switchFragment(1);
                tl_title.getTabAt(1).select();
                break;
            case 2:
                switchFragment(2);
                tl_title.getTabAt(2).select();
                break;
        }
    }
    /**
     * The listener is registered before any tab is added, so selections made while the strip is
     * being filled already reach switchFragment.
     */
    private void initTabLayout() {
        // tab可横向滚动
        tl_title.setTabMode(TabLayout.MODE_SCROLLABLE);
        // 添加tab的点击监听
        tl_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets all tabs to the unselected style first, then highlights the chosen one,
                // so exactly one tab looks active.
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
        int length = mTitles.length;
        for (int i = 0; i < length; i++) {
            // Each tab inflates item_tab_indicator; tabSelected and tabUnselected rely on its text
            // and line children existing.
            TabLayout.Tab tab = tl_title.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            tv.setText(mTitles[i]);
            //添加tab
            tl_title.addTab(tab);

        }

        tl_title.getTabAt(0).select();

    }
    /**
     * Marks a tab active with white text and a visible underline.
     */
    private void tabSelected(View customView) {
        TextView tv = (TextView) customView.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(Color.WHITE);
        View line = customView.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.VISIBLE);
    }
    /**
     * INVISIBLE, not GONE, keeps the underline's space, so the tab's size does not change between
     * states.
     */
    private void tabUnselected(View customView) {
        TextView tv = (TextView) customView.findViewById(R.id.item_tab_indicator_tv);
        tv.setTextColor(ContextCompat.getColor(this,R.color.textColor_energy));
        View line = customView.findViewById(R.id.item_tab_indicator_line);
        line.setVisibility(View.INVISIBLE);
    }
    /**
     * Walks every tab, including the one about to be highlighted.
     */
    private void allUnselected() {
        for (int i = 0; i < tl_title.getTabCount(); i++) {
            View customView = tl_title.getTabAt(i).getCustomView();
            tabUnselected(customView);
        }
    }
    /**
     * Indices outside 0 to 3 do nothing.
     */
    private void switchFragment(int position) {
        switch (position) {
            case 0:
                setToEnergyOverallFragment();
                break;
            case 1:
                setToEnergyEquipmentFragment();
                break;
            case 2:
                setToEnergyRegionFragment();
                break;
            case 3:
                setToEnergyElectricFragment();
                break;
        }
    }

    @OnClick({R.id.back_photo})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    /**
     * finish() is called before super, so the activity closes even while the back stack holds
     * entries from tab switches.
     */
    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    /**
     * 总体能耗
     */
    private void setToEnergyOverallFragment() {
        // Falls back to the support manager if fm has not been set yet.
        if (fm == null){
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch is pushed onto the fragment back stack without a name.
        transaction.addToBackStack(null);
        // Hiding everything first means that after the commit only the target fragment is visible.
        hideAll(transaction);
        if (overallFragment != null) {
            transaction.show(overallFragment);
        } else {
            // The first visit creates the fragment under the same tag initView looks up.
            overallFragment = new EnergyOverallFragment();
            transaction.add(R.id.energy_frame, overallFragment, "overallFragment");
        }

        // Commits even after the activity has saved its state; such a transaction may then be lost
        // on restore instead of throwing.
        transaction.commitAllowingStateLoss();

    }
    /**
     * Fragments not yet created are skipped; hiding works on the given transaction and does not
     * commit it.
     */
    private void hideAll(FragmentTransaction transaction){
        if (overallFragment != null) {
            transaction.hide(overallFragment);
        }
        if (equipmentFragment != null) {
            transaction.hide(equipmentFragment);
        }
        if (regionFragment != null) {
            transaction.hide(regionFragment);
        }
        if (electricFragment != null) {
            transaction.hide(electricFragment);
        }

    }
    /**
     * 设备能耗
     */
    private void setToEnergyEquipmentFragment() {
        if (fm == null){
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (equipmentFragment != null) {
            transaction.show(equipmentFragment);
        } else {
            equipmentFragment = new EnergyEquipment2Fragment();
            transaction.add(R.id.energy_frame, equipmentFragment, "equipmentFragment");
        }

        transaction.commitAllowingStateLoss();

    }
    /**
     * 剩余电流
     */
    private void setToEnergyElectricFragment() {
        if (fm == null){
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (electricFragment != null) {
            transaction.show(electricFragment);
        } else {
            // Created through its factory with two empty strings rather than a constructor; the
            // add and tag follow the same pattern as the other pages.
            electricFragment = EnergyElectricFragment.newInstance("","");
            transaction.add(R.id.energy_frame, electricFragment, "electricFragment");
        }

        transaction.commitAllowingStateLoss();

    }
    /**
     * 区域能耗
     */
    private void setToEnergyRegionFragment() {
        if (fm == null){
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (regionFragment != null) {
            transaction.show(regionFragment);
        } else {
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");
            transaction.add(R.id.energy_frame, regionFragment, "regionFragment");
        }

        transaction.commitAllowingStateLoss();

    }
}
