/*
 * Hosts an energy analysis screen with three selectable rows (overall, equipment, area), each of
 * which shows one fragment in the energy_frame container. The starting row comes from the intent's
 * "position" extra, and later taps on the rows go through onclick. Each row method highlights its
 * own label and status marker, dims the other two, and calls a switch method. That method opens a
 * back-stack transaction, hides every known page through hideAll and then shows or adds its own
 * page. The fragment manager and the three page fields are shared state, filled in lazily by these
 * methods.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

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

public class LiveStockEnergyAnalysActivity extends HttpActivity {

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

    @Override
    protected void initView() {
        // The equipment row is hidden, but position 1 in the intent still opens the equipment page
        // through the switch below.
        ll_equipment.setVisibility(View.GONE);
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // A missing extra defaults to 0, the overall page; values other than 0, 1 and 2 match no
        // case and leave the container empty.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys_org;
    }

    /**
     * back_photo is routed to the same handler, so tapping it behaves like the system Back key.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area,R.id.back_photo})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_energy:
                setLl_energyClick();
                break;
            case R.id.ll_equipment:
                setLl_equipmentClick();
                break;
            case R.id.ll_area:
                setLl_areaClick();
                break;
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() runs unconditionally, so Back ends the activity even when page switches sit on
        // the fragment back stack.
        finish();
        super.onBackPressed();
    }
    /**
     * The chosen row's label turns white and the others use textColor_energy, and only the chosen
     * row's status view stays visible; the other two row methods follow the same pattern.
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

    /**
     * Created on the first switch, so it is set before hideAll uses it.
     */
    private FragmentManager fm;

    EnergyOverallFragment overallFragment;
    EnergyEquipment2Fragment equipmentFragment;
    EnergyRegionFatherFragment regionFragment;

    private void setToEnergyOverallFragment() {
        // fm must be set before hideAll runs, because hideAll queries it by tag.
        if (fm==null)
            fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (overallFragment != null) {
            transaction.show(overallFragment);
        } else {
            overallFragment =new EnergyOverallFragment();
            transaction.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        // Committing with state loss allowed avoids an exception if the state is already saved,
        // but this change may then be lost on restore.
        transaction.commitAllowingStateLoss();

    }
    private void hideAll(FragmentTransaction transaction) {
        // Empty fields are refilled from the manager by tag on each call, so after recreation the
        // restored pages are reused and hidden instead of duplicated; these tags must match the
        // ones used in add.
        if (overallFragment == null)
            overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        if (equipmentFragment == null)
            equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        if (regionFragment == null)
            regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");

        // Hiding all three pages before the caller shows one keeps a single page visible in
        // energy_frame.
        if (overallFragment != null) {
            transaction.hide(overallFragment);
        }
        if (equipmentFragment != null) {
            transaction.hide(equipmentFragment);
        }
        if (regionFragment != null) {
            transaction.hide(regionFragment);
        }
    }

    private void setToEnergyEquipmentFragment() {
        if (fm==null)
            fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (equipmentFragment != null) {
            transaction.show(equipmentFragment);
        } else {
            equipmentFragment =new EnergyEquipment2Fragment();
            transaction.add(R.id.energy_frame, equipmentFragment, "equipmentFragment");
        }
        transaction.commitAllowingStateLoss();

    }

    private void setToEnergyRegionFragment() {
        if (fm==null)
            fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);

        if (regionFragment != null) {
            transaction.show(regionFragment);
        } else {
            // The region page is created through its newInstance factory rather than the
            // constructor used for the other two pages.
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");
            transaction.add(R.id.energy_frame, regionFragment, "regionFragment");
        }
        transaction.commitAllowingStateLoss();

    }

}
