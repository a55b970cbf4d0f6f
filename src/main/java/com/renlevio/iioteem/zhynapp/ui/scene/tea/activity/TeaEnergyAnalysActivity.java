/*
 * Hosts three energy fragments (overall, equipment share, per-region) in one container and
 * switches between them from a row of tabs. initView picks the starting tab from the "position"
 * intent extra. Each tab handler recolours the labels, shows only the chosen tab's status view,
 * then runs one fragment transaction. That transaction hides whichever fragments exist, then shows
 * the chosen one or adds it once under a fixed tag, so each fragment is reused rather than rebuilt
 * while it lives in the FragmentManager.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment.EnergyEquipment2Fragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall.EnergyOverallFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father.EnergyRegionFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class TeaEnergyAnalysActivity extends HttpActivity{

    @BindView(R.id.ll_energy)
    LinearLayout ll_energy;
    @BindView(R.id.tv_energy)
    TextView tv_energy;
    @BindView(R.id.tv_energy_status)
    TextView tv_energy_status;
    @BindView(R.id.ll_equipment)
    LinearLayout ll_equipment;
    @BindView(R.id.tv_equipment)
    TextView tv_equipment;
    @BindView(R.id.tv_equipment_status)
    TextView tv_equipment_status;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_area_status)
    TextView tv_area_status;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    /**
     * Cached fragment instances, null until first added or recovered by tag in hideAll.
     */
    EnergyEquipment2Fragment equipmentFragment;
    EnergyOverallFragment overallFragment;
    EnergyRegionFatherFragment regionFragment;

    /**
     * Fetched lazily by the three setTo methods; hideAll needs it set before it runs.
     */
    private FragmentManager fm;
    /**
     * One handler serves the tab rows and the back button. Clicking the current tab again still
     * runs a full hide-and-show transaction and adds another back stack entry.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area, R.id.back_photo})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_energy: // 总览页面
                setLl_energyClick();
                break;

            case R.id.ll_equipment://设备能耗占比页面
                setLl_equipmentClick();
                break;
            case R.id.ll_area://分区能耗页面
                setLl_areaClick();
                break;
            // Goes through onBackPressed below, which calls finish() before the default handling.
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys;
    }

    @Override
    protected void initView() {
        // The region tab is removed from the row, but the region view can still be opened with the
        // intent extra value 2.
        ll_area.setVisibility(View.GONE);
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // A missing extra defaults to 0, the overall tab. Values outside 0 to 2 match no case, so
        // no tab is highlighted and no fragment is added.
        int position = getIntent().getIntExtra("position", 0);
        switch (position) {
            case 0://总览
                setLl_energyClick();
                break;
            case 1://设备
                setLl_equipmentClick();
                break;
            case 2://分区
                setLl_areaClick();
                break;

        }
    }



    @Override
    public void onBackPressed() {
        // finish() is called first, so the activity closes whatever the default handling then does
        // with the fragment back stack.
        finish();
        super.onBackPressed();
    }

    /**
     * The selected label turns white and shows its status view. The other two use textColor_energy
     * and become INVISIBLE, which keeps their space so the row does not shift.
     */
    public void setLl_energyClick() {
        tv_energy.setTextColor(getResources().getColor(R.color.white));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_energy_status.setVisibility(View.VISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyOverallFragment();
    }

    /**
     * Same pattern as setLl_energyClick, with the equipment tab selected.
     */
    public void setLl_equipmentClick() {
        tv_equipment.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyEquipmentFragment();
    }

    /**
     * Same pattern, with the region tab selected.
     */
    public void setLl_areaClick() {
        tv_area.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        setToEnergyRegionFragment();
    }

    /**
     * Hides every known fragment, then shows the cached overall fragment or adds a new one into
     * energy_frame under the tag "overallFragment".
     */
    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Each switch pushes one entry onto the back stack.
        ft.addToBackStack(null);
        // hideAll must run before the null check below. After the activity is recreated the fields
        // are null, and hideAll refills them by tag, so the existing fragment is shown instead of
        // a second copy being added.
        hideAll(ft);
        if (overallFragment != null) {
            ft.show(overallFragment);
        } else {
            overallFragment = new EnergyOverallFragment();
            ft.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        // Lets the switch go through even after the activity state has been saved, at the cost
        // that this change may not be restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Fills any null field from the FragmentManager using the same tag strings the add calls use,
     * then queues a hide for each fragment found. Changing a tag in only one place breaks this
     * recovery.
     */
    private void hideAll(FragmentTransaction ft) {
        if (overallFragment == null) overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        if (equipmentFragment == null) equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        if (regionFragment == null) regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        if (overallFragment != null) ft.hide(overallFragment);
        if (equipmentFragment != null) ft.hide(equipmentFragment);
        if (regionFragment != null) ft.hide(regionFragment);
    }

    /**
     * Same sequence as setToEnergyOverallFragment, for the equipment fragment under the tag
     * "equipmentFragment".
     */
    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (equipmentFragment != null) {
            ft.show(equipmentFragment);
        } else {
            equipmentFragment = new EnergyEquipment2Fragment();
            ft.add(R.id.energy_frame, equipmentFragment, "equipmentFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void setToEnergyRegionFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (regionFragment != null) {
            ft.show(regionFragment);
        } else {
            // Unlike the other two, the region fragment is created through its newInstance
            // factory.
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");
            ft.add(R.id.energy_frame, regionFragment , "regionFragment");
        }
        ft.commitAllowingStateLoss();

    }
}
