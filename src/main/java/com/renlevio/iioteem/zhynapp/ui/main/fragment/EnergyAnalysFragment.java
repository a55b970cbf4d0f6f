/*
 * A screen with three tab rows (energy, equipment, area) that swaps three child fragments inside
 * energy_frame. initView sizes the fake status bar and hides one tab depending on the scene type.
 * It then picks the starting tab from the "position" argument written by newInstance. Each tab
 * method recolors the labels, shows one status marker and calls a setTo method. That method opens
 * a child transaction, hides every known child through hideAll, then shows the cached child or
 * adds a new one under a fixed tag. The fm field and the three child fields are filled lazily and
 * shared by all of these methods.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpToolBarFragment;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment.EnergyEquipmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall.EnergyOverallFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father.EnergyRegionFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class EnergyAnalysFragment extends HttpToolBarFragment {

    @BindView(R.id.fake_statusbar_view)
    View                     vFakeStatusbar;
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
    /**
     * Child fragment manager, fetched lazily by each setTo method before hideAll reads it, so
     * hideAll must only be called from those methods.
     */
    private FragmentManager         fm;
    /**
     * Cached children stay null until they are created or found by tag in hideAll, and are then
     * reused so each tab keeps showing the same instance.
     */
    EnergyOverallFragment           overallFragment;
    EnergyEquipmentFragment         equipmentFragment;
    EnergyRegionFatherFragment regionFragment;

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        // Hides the equipment tab for greenHouse, bamboo and aquaculture, and the area tab for
        // tea; any other scene value leaves all three tabs visible.
        switch (sceneType) {
            case greenHouse:
                ll_equipment.setVisibility(View.GONE);
                break;
            case bamboo:
                ll_equipment.setVisibility(View.GONE);
                break;
            case aquaculture:
                ll_equipment.setVisibility(View.GONE);
                break;
            case tea:
                ll_area.setVisibility(View.GONE);
                break;
        }

        // Picks the starting tab: 0 is energy, 1 is equipment and 2 is area. Without arguments it
        // defaults to energy. Arguments that lack "position" read as 0, which is also energy. Any
        // other number selects no tab, so no child is added.
        if (getArguments() != null) {
            int position = getArguments().getInt("position");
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
            }
        } else {
            setLl_energyClick();
        }
    }


    /**
     * Stores the starting tab index under "position", which initView reads back; for example,
     * newInstance(2) opens on the area tab.
     */
    public static EnergyAnalysFragment newInstance(int someInt) {
        EnergyAnalysFragment myFragment = new EnergyAnalysFragment();
        Bundle args = new Bundle();
        args.putInt("position", someInt);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The generated binding attaches this to all three rows; it routes by view id to the same tab
     * methods that initView uses.
     */
    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area})
    public void onclick(View view) {
        int i = view.getId();
        if (i == R.id.ll_energy) {
            setLl_energyClick();

        } else if (i == R.id.ll_equipment) {
            setLl_equipmentClick();

        } else if (i == R.id.ll_area) {
            setLl_areaClick();

        }
    }

    /**
     * The selected tab gets white text and a visible marker. The other two get textColor_energy
     * and an INVISIBLE marker, which keeps their layout space. The child is switched last.
     */
    public void setLl_energyClick() {
        tv_energy.setTextColor(this.getResources().getColor(R.color.white));
        tv_equipment.setTextColor(this.getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(this.getResources().getColor(R.color.textColor_energy));

        tv_energy_status.setVisibility(View.VISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);

        setToEnergyOverallFragment();
    }

    public void setLl_equipmentClick() {
        tv_equipment.setTextColor(this.getResources().getColor(R.color.white));
        tv_energy.setTextColor(this.getResources().getColor(R.color.textColor_energy));
        tv_area.setTextColor(this.getResources().getColor(R.color.textColor_energy));

        tv_equipment_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_area_status.setVisibility(View.INVISIBLE);

        setToEnergyEquipmentFragment();

    }

    public void setLl_areaClick() {
        tv_area.setTextColor(this.getResources().getColor(R.color.white));
        tv_energy.setTextColor(this.getResources().getColor(R.color.textColor_energy));
        tv_equipment.setTextColor(this.getResources().getColor(R.color.textColor_energy));

        tv_area_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);

        setToEnergyRegionFragment();


    }

    /**
     * Each switch is one transaction that hides every known child and then shows or adds the
     * chosen one, so only that child ends up visible. addToBackStack(null) records each switch on
     * the child back stack. commitAllowingStateLoss lets the commit run even after state is saved,
     * in which case the change can be lost on restore.
     */
    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getChildFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (overallFragment != null) {
            ft.show(overallFragment);
        } else {
            overallFragment = new EnergyOverallFragment();

            // This tag must match the one hideAll looks up; otherwise a restored child would be
            // missed and a second copy added.
            ft.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction ft) {
        // Children restored by the child fragment manager are picked up by their tags.
        if (overallFragment == null) {
            overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        }
        if (equipmentFragment == null) {
            equipmentFragment = (EnergyEquipmentFragment) fm.findFragmentByTag("equipmentFragment");
        }
        if (regionFragment == null) {
            regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        }
        // Hiding the child that is about to be shown is harmless, because the caller's show runs
        // later in the same transaction.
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

    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getChildFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);

        hideAll(ft);
        if (equipmentFragment != null) {
            ft.show(equipmentFragment);
        } else {
            equipmentFragment = new EnergyEquipmentFragment();

            ft.add(R.id.energy_frame, equipmentFragment, "equipmentFragment");
        }
        ft.commitAllowingStateLoss();
    }

    private void setToEnergyRegionFragment() {
        if (fm == null) {
            fm = getChildFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack(null);
        hideAll(ft);
        if (regionFragment != null) {
            ft.show(regionFragment);
        } else {
            // The region child is built by its own factory and added under "regionFragment", the
            // tag hideAll searches for.
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");

            ft.add(R.id.energy_frame, regionFragment, "regionFragment");
        }
        ft.commitAllowingStateLoss();
    }

}
