/*
 * Hosts three energy-analysis tabs on one screen by swapping a fragment into R.id.energy_frame for
 * each tab. initView reads the "position" extra and calls the matching tab method, and taps on the
 * three tab rows reach the same methods through onclick. Each tab method recolours the labels and
 * shows only its own status marker. It then runs a transaction that hides every known fragment and
 * either shows the cached one or adds a new one under a fixed tag. The three fragment fields and
 * the FragmentManager are shared state, filled lazily across these calls.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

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
 * 排水能效分析页面
 */
public class DrainageEnergyAnalysActivity extends HttpActivity {
    /**
     * Spacer that initView sizes with StatusBarUtil to fill the status bar height.
     */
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
     * Fetched lazily by each setTo method before use; hideAll relies on it already being set.
     */
    private FragmentManager fm;

    /**
     * Cached tab fragments; each stays null until first shown or until hideAll recovers it by tag.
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
        StatusBarUtil.fillHeight(this,  vFakeStatusbar);
        // Defaults to 0, the overall tab, when the extra is absent; values outside 0 to 2 match no
        // case, which leaves the frame empty and no tab highlighted.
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
        }
    }

   
    @OnClick({R.id.back_photo,R.id.ll_energy,R.id.ll_equipment,R.id.ll_area})
    public void onclick(View view){
        switch (view.getId()){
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
    /**
     * Finishes the screen outright rather than popping the per-tab entries pushed by
     * addToBackStack, so one back press leaves all three tabs at once.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    /**
     * Same pattern in all three tab methods: the selected label turns white, the others get
     * textColor_energy, and only the selected status view is VISIBLE before its fragment
     * transaction runs. INVISIBLE keeps the hidden markers' space, so the rows do not shift.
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
        //加载区域能耗页面
        tv_area.setTextColor(getResources().getColor(R.color.white));
        tv_energy.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_equipment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tv_area_status.setVisibility(View.VISIBLE);
        tv_energy_status.setVisibility(View.INVISIBLE);
        tv_equipment_status.setVisibility(View.INVISIBLE);
        setToEnergyRegionFragment();
    }

    // 能耗总览页
    private void setToEnergyOverallFragment() {
        if (fm == null) {
            //初始化FragmentManger
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        //添加到栈中
        transaction.addToBackStack(null);
        // Must run before the null check below because it recovers fragments the manager restored
        // under their tags. After recreation the existing instance is then shown instead of a
        // duplicate being added.
        hideAll(transaction);
        if (overallFragment != null) {
            transaction.show(overallFragment);
        } else {
            overallFragment =new EnergyOverallFragment();
            // The tag must match the lookup string in hideAll, or this fragment cannot be
            // recovered after recreation.
            transaction.add(R.id.energy_frame, overallFragment,"overallFragment");
        }
        // Unlike commit(), this does not throw when called after state was saved; the change can
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Hides whichever of the three fragments exist, first filling any null field from fm by tag.
     * Requires fm to be set, which each caller does before calling. On the very first call all
     * three are null and nothing is hidden.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (overallFragment == null) overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
        if (equipmentFragment == null) equipmentFragment = (EnergyEquipment2Fragment) fm.findFragmentByTag("equipmentFragment");
        if (regionFragment == null) regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
        if (overallFragment != null) transaction.hide(overallFragment);
        if (equipmentFragment != null) transaction.hide(equipmentFragment);
        if (regionFragment != null) transaction.hide(regionFragment);
    }

    //设备页面

    private void setToEnergyEquipmentFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (equipmentFragment != null) {
            transaction.show(equipmentFragment);
        } else {
            equipmentFragment = new EnergyEquipment2Fragment();
            transaction.add(R.id.energy_frame, equipmentFragment,"equipmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }
    //区域页面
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
            // Built through its factory with two empty strings rather than the constructor.
            regionFragment = EnergyRegionFatherFragment.newInstance("", "");
            transaction.add(R.id.energy_frame, regionFragment,"regionFragment");
        }
        transaction.commitAllowingStateLoss();
    }
}
