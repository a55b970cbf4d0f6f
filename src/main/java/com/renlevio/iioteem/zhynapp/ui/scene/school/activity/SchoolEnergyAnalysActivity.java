/*
 * Hosts three energy-analysis pages (overall, electric equipment and region) in the energy_frame
 * container, with three tab-like buttons above it. The first page comes from the "position" intent
 * extra. After that, clicks go through onclick to one of three setLl_*Click methods, each of which
 * restyles the buttons and then calls a switch method. The switch methods share one lazily fetched
 * FragmentManager and one hideAll step. They add each page once under a fixed tag and afterwards
 * only toggle its visibility.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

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

public class SchoolEnergyAnalysActivity extends HttpActivity {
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
	private FragmentManager fm;
	EnergyOverallFragment overallFragment;
	EnergyElectricFragment electricFragment;
	EnergyRegionFatherFragment regionFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_energy_analys_blue;
	}

	@Override
	protected void initView() {
		StatusBarUtil.fillHeight(this, vFakeStatusbar);
		// A missing extra gives 0, the overall page; any value outside 0 to 2 matches no case, so
		// the frame stays empty until a button is clicked.
		int position = getIntent().getIntExtra("position", 0);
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
	}

	/**
	 * back_photo has no field here; it is wired only so a tap reaches onBackPressed.
	 */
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
			case R.id.back_photo:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	/**
	 * The chosen button gets white text and its status marker; the other two revert to
	 * textColor_energy with markers INVISIBLE, so the row keeps its layout. The three methods
	 * differ only in which button is highlighted and which page is shown.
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

	private void setToEnergyOverallFragment() {
		// fm is fetched on first use because initView may reach here before anything else; hideAll
		// reads fm, so this check must come before it.
		if (fm == null) {
			fm = getSupportFragmentManager();
		}
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);// 将 fragment加入回退栈中
		// Hiding everything in the same transaction before show or add leaves only the chosen page
		// visible.
		this.hideAll(ft);
		if (overallFragment != null) {
			ft.show(overallFragment);// 只是切换fragment显示隐藏状态
		} else {
			overallFragment = new EnergyOverallFragment();
			// 将fragment加到事务中
			ft.add(R.id.energy_frame, overallFragment,
					"overallFragment");
		}
		// commitAllowingStateLoss lets the switch proceed even after state has been saved, though
		// the change is then not kept in that saved state.
		ft.commitAllowingStateLoss();
	}

	/**
	 * Null fields are first filled from the fragment manager by tag, so pages restored after
	 * recreation are hidden and reused instead of being added again; these tag strings must equal
	 * those used in ft.add.
	 */
	private void hideAll(FragmentTransaction ft) {
		if (overallFragment == null)
			overallFragment = (EnergyOverallFragment) fm.findFragmentByTag("overallFragment");
		if (electricFragment == null)
			electricFragment = (EnergyElectricFragment) fm.findFragmentByTag("electricFragment");
		if (regionFragment == null)
			regionFragment = (EnergyRegionFatherFragment) fm.findFragmentByTag("regionFragment");
		if (overallFragment != null)
			ft.hide(overallFragment);
		if (electricFragment != null)
			ft.hide(electricFragment);
		if (regionFragment != null)
			ft.hide(regionFragment);
	}

	private void setToEnergyEquipmentFragment() {
		if (fm == null) {
			fm = getSupportFragmentManager();
		}
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);// 将 fragment加入回退栈中
		this.hideAll(ft);
		if (electricFragment != null) {
			ft.show(electricFragment);// 只是切换fragment显示隐藏状态
		} else {
			electricFragment = new EnergyElectricFragment();
			// 将fragment加到事务中
			ft.add(R.id.energy_frame, electricFragment,
					"electricFragment");
		}
		ft.commitAllowingStateLoss();
	}

	private void setToEnergyRegionFragment() {
		if (fm == null) {
			fm = getSupportFragmentManager();
		}
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);// 将 fragment加入回退栈中
		this.hideAll(ft);
		if (regionFragment != null) {
			ft.show(regionFragment);// 只是切换fragment显示隐藏状态
		} else {
			// The region page is built through its factory with two empty strings rather than
			// through a constructor.
			regionFragment = EnergyRegionFatherFragment.newInstance("", "");
			// 将fragment加到事务中
			ft.add(R.id.energy_frame, regionFragment, "regionFragment");
		}
		ft.commitAllowingStateLoss();
	}
}
