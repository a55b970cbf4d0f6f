/*
 * Switches among three energy fragments (overall, equipment and region) inside energy_frame,
 * driven by clickable header rows and a "position" intent extra read at start. Each row action
 * recolours the three labels and shows only that row's status marker. It then runs a transaction
 * that hides any existing fragment and shows or adds the chosen one. fm and the fragment fields
 * are filled lazily: fm on the first switch, and any null fragment field by hideAll's tag lookup
 * before hiding. Fragments the manager still holds are therefore reused.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel.activity;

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
 * 能耗分析界面
 */
public class TraveEnergyAnalysActivity extends HttpActivity {

    @BindView(R.id.ll_energy)
    LinearLayout ll_energy;
    @BindView(R.id.tv_energy)
    TextView     tv_energy;
    @BindView(R.id.tv_energy_status)
    TextView     tv_energy_status;

    @BindView(R.id.ll_equipment)
    LinearLayout ll_equipment;
    @BindView(R.id.tv_equipment)
    TextView     tv_equipment;
    @BindView(R.id.tv_equipment_status)
    TextView     tv_equipment_status;

    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.tv_area)
    TextView     tv_area;
    @BindView(R.id.tv_area_status)
    TextView     tv_area_status;

    @BindView(R.id.fake_statusbar_view)
    View         vFakeStatusbar;

    /**
     * Fetched by whichever setTo method runs first; hideAll relies on it already being set when it
     * looks up tags.
     */
    private FragmentManager fm;

    /**
     * Null until found by tag in hideAll or created in a setTo method. Once set, a switch shows
     * this instance instead of adding a new one.
     */
    EnergyOverallFragment  overallFragment;
    EnergyEquipment2Fragment equipmentFragment;
    EnergyRegionFatherFragment    regionFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys;
    }

    @Override
    protected void initView() {
        // The equipment row is hidden so it cannot be clicked, yet a position of 1 still opens the
        // equipment fragment.
        ll_equipment.setVisibility(View.GONE);
        tv_area.setText("区域能耗");
        StatusBarUtil.fillHeight(this, vFakeStatusbar);


        // 依据前一个界面传递的参数决定显示那个界面
        int indext=getIntent().getIntExtra("position",0);
        // Example: position 2 highlights the area row and opens the region fragment, and a missing
        // extra gives 0 and the overall view. Any other value leaves no fragment shown and no row
        // highlighted.
        switch (indext){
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
     * One handler serves the three rows and the back image; the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area,R.id.back_photo})
    public void onclick(View v) {
        switch (v.getId()) {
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
        // Finishes the activity first, so Back closes this screen whatever the fragment back stack
        // holds.
        finish();
        super.onBackPressed();
    }


    // 能耗点击事件
    public void setLl_energyClick() {
        // Each row method sets its own label to white and the other two to the energy text colour,
        // and shows only its own status marker, so exactly one row looks selected.
        tv_energy.setTextColor(getResources().getColor(R.color.white));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));


        tv_energy_status.setVisibility(View.VISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);

        setToEnergyOverallFragment();
    }

    // 设备点击事件
    public void setLl_equipmentClick() {
        tv_equipment.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(getResources().getColor(R.color.textColor_energy));


        tv_equipment_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);

        setToEnergyEquipmentFragment();
    }



    // 区域点击事件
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
     * 去往能耗界面
     */
    private void setToEnergyOverallFragment() {
        // Whichever switch runs first, from initView or a click, sets fm here before hideAll uses
        // it.
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        // Every switch is pushed onto the back stack with no name.
        ft.addToBackStack(null);

        hideAll(ft);

        // Example: opening the overall view for the first time finds the field null (hideAll's tag
        // lookup also found nothing), so the fragment is created and added as overallFragment. A
        // later click shows that same instance.
        if (overallFragment != null) {
            ft.show(overallFragment);
        } else {
            overallFragment = new EnergyOverallFragment();
            ft.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        // Commits even if the state was already saved; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction ftx) {
        // Recovering the fields from their tags before hiding keeps fragments the manager already
        // holds from staying visible or being added twice.
        if (overallFragment == null) overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        if (equipmentFragment == null) equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        if (regionFragment == null) regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        if (overallFragment != null) {
            ftx.hide(overallFragment);
        }
        if (equipmentFragment != null) {
            ftx.hide(equipmentFragment);
        }
        if (regionFragment != null) {
            ftx.hide(regionFragment);
        }
    }


    /**
     * 去往设备界面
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

    /**
     * 去往区域界面
     */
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
            // The region fragment is built through its newInstance factory with two empty
            // arguments rather than a constructor.
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");
            ft.add(R.id.energy_frame, regionFragment, "regionFragment");
        }
        ft.commitAllowingStateLoss();
    }



}
