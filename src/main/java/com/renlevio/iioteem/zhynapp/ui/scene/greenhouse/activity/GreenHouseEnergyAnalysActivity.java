/*
 * Shows one of three energy analysis fragments (overall, equipment, region) inside
 * R.id.energy_frame and switches between them from a row of three tabs. initView picks the first
 * tab from the "position" intent extra, and onclick switches on a tab press. Each tab method
 * recolours the tab labels, shows that tab's status marker and then calls its fragment method.
 * Each fragment method hides all three fragments and either shows the cached instance or adds a
 * new one under a fixed tag. hideAll also recovers fragments by tag into the shared fields, so
 * instances restored by the fragment manager are reused and not added again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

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
 * 能源分析页面
 */
public class GreenHouseEnergyAnalysActivity extends HttpActivity {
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
     * Fetched on first use by each fragment method and needed by hideAll, which reads it with no
     * null check. hideAll is only called after fm has been set.
     */
    private FragmentManager fm;
    /**
     * These three stay null until their tab is first opened or until hideAll finds a restored
     * instance by tag.
     */
    EnergyOverallFragment overallFragment;                     //能源总览分析
    EnergyEquipment2Fragment equipmentFragment;                //能源设备分析
    EnergyRegionFatherFragment regionFragment;                 //能源区域分析

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_energy_analys_org;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // A missing extra counts as 0 and opens the overall tab. Any value other than 0, 1 or 2
        // matches no case, so no tab is highlighted and no fragment is added.
        switch (getIntent().getIntExtra("position", 0)) {
            case 0:
                setLl_energyClick();
                break;
            case 1:
                setLl_equipmentClick();
                break;
            case 2:
                setLl_areaClick();
                break;
        }

    }

    /**
     * back_photo exits the screen, and the other three ids each choose one tab.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area, R.id.back_photo})
    public void onclick(View v) {
        switch (v.getId()) {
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
        // finish() runs before the super call, so the activity closes even when tab switches have
        // pushed back-stack entries.
        finish();
        super.onBackPressed();
    }

    /**
     * The chosen tab's label turns white with its status marker VISIBLE, and the other two turn
     * textColor_energy and INVISIBLE. INVISIBLE keeps their space so the row does not shift. The
     * other two tab methods follow the same pattern.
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

    public void setLl_equipmentClick() {
        tv_equipment.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);
        setToEnergyEquipmentFragment();
    }

    public void setLl_areaClick() {
        tv_area.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        setToEnergyRegionFragment();
    }


    /**能源总览分析*/
    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch records a back-stack entry, including a switch back to the tab already
        // shown.
        transaction.addToBackStack(null);
        // Hiding all three first, then showing or adding one, leaves exactly one visible fragment
        // in energy_frame when the transaction commits.
        hideAll(transaction);
        // A cached or recovered instance is shown again with its state kept. Only the first visit
        // creates one, tagged so hideAll can find it later.
        if(overallFragment!=null){
            transaction.show(overallFragment);
        }else {
            overallFragment = new EnergyOverallFragment();
            transaction.add(R.id.energy_frame,overallFragment,"overallFragment");
        }
        // Commits even after the activity's state is saved; in that case this switch may be lost
        // if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     * */
    private void hideAll(FragmentTransaction transaction) {

        // Fragments restored by the fragment manager after recreation are picked up by their tags.
        if(overallFragment==null) overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        if(equipmentFragment==null) equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        if(regionFragment==null) regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        // Each fragment is hidden only if it exists. For example, on the first visit to the
        // equipment tab, region may still be null and is skipped.
        if(overallFragment!=null){
            transaction.hide(overallFragment);
        }
        if(equipmentFragment!=null){
            transaction.hide(equipmentFragment);
        }
        if(regionFragment!=null){
            transaction.hide(regionFragment);
        }

    }

    /**能源设备分析*/
    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if(equipmentFragment!=null){
            transaction.show(equipmentFragment);
        }else {
            equipmentFragment = new EnergyEquipment2Fragment();
            transaction.add(R.id.energy_frame,equipmentFragment,"equipmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }
    /**能源区域分析*/
    private void setToEnergyRegionFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if(regionFragment!=null){
            transaction.show(regionFragment);
        }else {
            // Unlike the other two, the region fragment is created by its factory method with two
            // empty strings as arguments.
            regionFragment = EnergyRegionFatherFragment.newInstance("","");
            transaction.add(R.id.energy_frame,regionFragment,"regionFragment");
        }
        transaction.commitAllowingStateLoss();
    }



}
