/*
 * Hosts three energy views (overall, equipment, region) as fragments that take turns inside
 * R.id.energy_frame, with a row of tab labels to choose between them. initView reads the
 * "position" extra to pick the starting tab, and onclick sends taps to the same three setLl_*Click
 * methods. Each of those restyles the labels and then calls a setTo*Fragment method. That method
 * opens a transaction, hides every known fragment through hideAll, then shows the cached fragment
 * or adds a new one under a fixed tag. The shared fm field is filled lazily, and hideAll relies on
 * it already being set.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity;

import android.content.Intent;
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

/**
 * 能效分析
 */

public class BamBooEnergyAnalysActivity extends HttpActivity{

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
    /**
     * Set by the first setTo*Fragment call; hideAll dereferences it without a check, so it must
     * only be called after one of those null checks.
     */
    private FragmentManager fm;
    /**
     * Each fragment field stays null until its tab is first selected or a restored instance is
     * found by tag, and it is then reused for the life of this activity.
     */
    EnergyOverallFragment overallFragment;
    EnergyEquipment2Fragment equipmentFragment;
    EnergyRegionFatherFragment regionFragment;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys;
    }

    @Override
    protected void initView() {
        // Only the tab is hidden: a "position" extra of 1 still opens the equipment fragment,
        // because initView calls setLl_equipmentClick directly.
        ll_equipment.setVisibility(View.GONE);//隐藏设备按钮
        // 设置沉浸式
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        Intent intent = getIntent();
        // A missing extra gives 0 and opens the overall tab; any value other than 0, 1 or 2 falls
        // to default, adds no fragment and leaves the labels as the layout defines them.
        int position = intent.getIntExtra("position", 0);
        switch (position) {
            case 0:
                setLl_energyClick();
                break;
            case 1:
                setLl_equipmentClick();
                break;
            case 2:
                setLl_areaClick();
                break;
            default:
                break;
        }
    }



    /**
     * One handler serves all four views; back_photo is bound only for its click and has no field.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area, R.id.back_photo})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            case R.id.ll_energy:
                setLl_energyClick();
                break;
            case R.id.ll_equipment:
                setLl_equipmentClick();
                break;
            case R.id.ll_area:
                setLl_areaClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs first, so a back press closes the screen rather than just undoing the last
        // tab switch recorded by addToBackStack.
        finish();
        super.onBackPressed();
    }

    /**
     * 能源概览 点击
     */
    public void setLl_energyClick() {
        // Same pattern in all three click methods: the chosen label turns white and the others
        // textColor_energy. Only the chosen status view is VISIBLE; INVISIBLE keeps the others'
        // space, so the row does not shift.
        tv_energy.setTextColor(getResources().getColor(R.color.white));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_energy_status.setVisibility(View.VISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyOverallFragment();
    }

    /**
     * 能源设备 点击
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
     * 能源楼层 点击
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
     * 能源概览  fragment
     */
    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        // Every tab switch is added to the back stack, including the first one made from initView.
        FragmentTransaction ft=fm.beginTransaction();
        ft.addToBackStack(null);
        // Hiding must come before show/add so that only the chosen fragment stays visible; hideAll
        // also recovers fragments by tag before the null check below.
        hideAll(ft);
        if (overallFragment != null) {
            ft.show(overallFragment);
        } else {
            overallFragment=new EnergyOverallFragment();
            // The tag must match the string hideAll searches for, otherwise a recreated activity
            // would add a second overall fragment.
            ft.add(R.id.energy_frame,overallFragment,"overallFragment");
        }
        // Allowing state loss lets a switch commit even after the activity state is saved; such a
        // switch may simply be missing after a restore.
        ft.commitAllowingStateLoss();
    }


    private void hideAll(FragmentTransaction ft) {
        // Example: after recreation the field is null but the manager holds the fragment tagged
        // "overallFragment". This line stores it, so the null check that follows shows it instead
        // of adding a copy. The same applies to the other two tags.
        overallFragment = overallFragment != null ? overallFragment : (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        equipmentFragment = equipmentFragment != null ? equipmentFragment : (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        regionFragment = regionFragment != null ? regionFragment : (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        if (overallFragment != null) {
            ft.hide(overallFragment);
        }
        if (equipmentFragment != null) {
            ft.hide(equipmentFragment);
        }
        if (regionFragment != null) {
            ft.hide(regionFragment);
        }
    }

    /**
     * 能源设备  fragment
     */
    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft=fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (equipmentFragment != null) {
            ft.show(equipmentFragment);
        } else {
            equipmentFragment=new EnergyEquipment2Fragment();
            ft.add(R.id.energy_frame,equipmentFragment,"equipmentFragment");
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 能源楼层  fragment
     */
    private void setToEnergyRegionFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft=fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (regionFragment != null) {
            ft.show(regionFragment);
        } else {
            // Created through its factory with two empty strings, unlike the other two fragments,
            // which use plain constructors.
            regionFragment= EnergyRegionFatherFragment.newInstance("","");
            ft.add(R.id.energy_frame,regionFragment,"regionFragment");
        }
        ft.commitAllowingStateLoss();
    }

}
