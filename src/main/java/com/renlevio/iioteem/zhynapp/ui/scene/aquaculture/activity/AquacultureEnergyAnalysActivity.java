/*
 * Hosts three energy-analysis tabs (overall, equipment, region) that share one frame, with one
 * fragment visible at a time. initView first recovers any fragments the manager restored under
 * their tags, then opens the tab given by the "position" intent extra. Header clicks go through
 * onclick to a setLl_*Click method, which restyles the three headers and calls the matching
 * setTo*Fragment. Each of those opens a transaction, hides every known fragment, then shows the
 * chosen one or creates it and adds it under its tag, so each fragment is built at most once per
 * fragment field lifetime and then reused. The tag strings used in add must stay equal to those in
 * initView, or restored fragments are not found and duplicates get added on top.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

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

public class AquacultureEnergyAnalysActivity extends HttpActivity {


    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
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
     * Set lazily by the first setTo* call.
     */
    private FragmentManager fm;
    /**
     * These three are null until restored by tag in initView or created on first display; hideAll
     * and the setTo* methods treat null as "not added yet".
     */
    EnergyOverallFragment overallFragment;
    EnergyEquipment2Fragment equipmentFragment;
    EnergyRegionFatherFragment regionFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys_org;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Picks up fragments the manager restored when the activity was recreated.
        overallFragment = (EnergyOverallFragment) getSupportFragmentManager().findFragmentByTag("overallFragment");
        equipmentFragment = (EnergyEquipment2Fragment) getSupportFragmentManager().findFragmentByTag("equipmentFragment");
        regionFragment = (EnergyRegionFatherFragment) getSupportFragmentManager().findFragmentByTag("regionFragment");
        // A missing extra gives 0 and opens the overall tab; any value other than 0, 1 or 2 falls
        // to default, so no header is highlighted and no fragment is added until the user taps a
        // header.
        int position = getIntent().getIntExtra("position",0);
        switch (position){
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
     * back_photo has no bound field; it is only wired for clicks.
     */
    @OnClick({R.id.back_photo, R.id.ll_energy, R.id.ll_equipment, R.id.ll_area})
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
        }
    }

    @Override
    public void onBackPressed() {
        // finish() is called first, so the activity is closed even though each tab switch has
        // pushed a back stack entry.
        finish();
        super.onBackPressed();
    }

    /**
     * The chosen header gets white text and a VISIBLE status marker, the other two get
     * textColor_energy and INVISIBLE, which hides the marker but keeps its layout space so headers
     * do not shift. The three setLl_*Click methods differ only in which header plays the chosen
     * role.
     */
    public void setLl_energyClick(){
        tv_energy.setTextColor(getResources().getColor(R.color.white));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_energy_status.setVisibility(View.VISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyOverallFragment();
    }

    public void setLl_equipmentClick(){
        tv_equipment.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyEquipmentFragment();
    }

    public void setLl_areaClick(){
        tv_area.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        setToEnergyRegionFragment();
    }

    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        // 开启事务
        FragmentTransaction ft = fm.beginTransaction();
        // Every tab switch, including the first one from initView, records a back stack entry.
        ft.addToBackStack(null);
        // Hiding runs before show or add inside the same transaction; it also hides the target
        // fragment when it already exists, and the later show in the same transaction makes it
        // visible again.
        hideAll(ft);
        if (overallFragment != null) {
            ft.show(overallFragment);
        } else {
            // The tag given here is the one initView looks up after recreation.
            overallFragment = new EnergyOverallFragment();
            ft.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        // Allows the commit even after state has been saved, at the cost that such a transaction
        // may be missing when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Null fields are skipped, so calling this before any fragment exists adds nothing to the
     * transaction.
     */
    private void hideAll(FragmentTransaction ft) {
        if (overallFragment != null) {
            ft.hide(overallFragment);
        }
        if (equipmentFragment != null) {
            ft.hide(equipmentFragment);
        }
        if(regionFragment != null){
            ft.hide(regionFragment);
        }
    }

    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        // 开启事务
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
        // 开启事务
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (regionFragment != null) {
            ft.show(regionFragment);
        } else {
            // Built through newInstance with two empty strings, unlike the other two tabs, which
            // use the plain constructor.
            regionFragment = EnergyRegionFatherFragment.newInstance("","");
            ft.add(R.id.energy_frame, regionFragment, "regionFragment");
        }
        ft.commitAllowingStateLoss();
    }
}
