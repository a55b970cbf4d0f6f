/*
 * Hosts three energy-analysis fragments in one container and switches between them from a row of
 * three tabs. initView picks the starting tab from the "position" intent extra, and tab clicks go
 * through onclick to the same three tab methods. Each tab method recolours the labels and shows
 * only its own status marker. It then runs a fragment transaction that hides all three fragments
 * and shows or adds the chosen one. Fragments are created on first use and found again by tag, so
 * an instance the fragment manager already holds is reused rather than added a second time.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric.EnergyElectricFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall.EnergyOverallFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father.EnergyRegionFatherFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class SmartHomeEnergyAnalysActivity extends HttpActivity {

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
     * Cached fragment instances; each is null until first shown or until hideAll recovers it by
     * tag.
     */
    EnergyOverallFragment overallFragment;
    EnergyElectricFragment intelligentFragment;
    EnergyRegionFatherFragment regionFragment;
    /**
     * Fetched when first needed by the setTo methods; hideAll uses it, so it must be set before
     * hideAll runs.
     */
    private FragmentManager fm;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_analys_blue;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Defaults to 0, the overall tab. A value outside 0 to 2 selects no tab and leaves the
        // container empty.
        int position=getIntent().getIntExtra("position",0);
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

    @OnClick({R.id.ll_energy, R.id.ll_equipment, R.id.ll_area, R.id.back_photo})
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
            case R.id.back_photo://返回
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() is called first, so the activity closes on the first back press even though
        // each tab switch added a back-stack entry.
        finish();
        super.onBackPressed();
    }

    /**
     * All three tab methods follow one pattern: the chosen label turns white, the other two use
     * textColor_energy, and the unchosen status markers become INVISIBLE rather than GONE, so the
     * row keeps its layout.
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
        setToEnergyIntelligentFragment();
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

    private void setToEnergyOverallFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        // Hiding all three first leaves only the chosen fragment visible in energy_frame after the
        // commit.
        hideAll(transaction);
        if (overallFragment != null) {
            transaction.show(overallFragment);
        } else {
            // The tag "overallFragment" must match the one hideAll searches for, or a later lookup
            // would miss this instance and a second one would be added.
            overallFragment = new EnergyOverallFragment();
            transaction.add(R.id.energy_frame, overallFragment, "overallFragment");
        }
        // commitAllowingStateLoss lets the switch go ahead even after the activity's state has
        // been saved, at the cost of this transaction being lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction transaction) {
        // After recreation these fields are null while the fragment manager may still hold the
        // fragments. Looking them up by tag lets the caller show the existing instance instead of
        // adding a duplicate.
        if (overallFragment == null) overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        // The electric fragment is stored under the tag "equipmentFragment", the same tag
        // setToEnergyIntelligentFragment uses when it adds the fragment.
        if (intelligentFragment == null) intelligentFragment = (EnergyElectricFragment) fm.findFragmentByTag("equipmentFragment");
        if (regionFragment == null) regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        if (overallFragment != null) {
            transaction.hide(overallFragment);
        }
        if (intelligentFragment != null) {
            transaction.hide(intelligentFragment);
        }
        if (regionFragment != null) {
            transaction.hide(regionFragment);
        }
    }

    private void setToEnergyIntelligentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (intelligentFragment != null) {
            transaction.show(intelligentFragment);
        } else {
            intelligentFragment = EnergyElectricFragment.newInstance("", "");
            transaction.add(R.id.energy_frame, intelligentFragment, "equipmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    private void setToEnergyRegionFragment() {
        if (fm == null) {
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
