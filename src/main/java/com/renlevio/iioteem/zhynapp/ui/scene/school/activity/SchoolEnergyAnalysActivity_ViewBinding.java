/*
 * Binds SchoolEnergyAnalysActivity's ten view fields and routes taps on the three page buttons and
 * the back button to its onclick method. The constructor looks each view up once, so it must run
 * after the layout is set; each clickable view is also kept privately so its listener can be
 * detached later. unbind nulls every field on the target, removes the four listeners and drops the
 * target, after which a second call throws.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolEnergyAnalysActivity_ViewBinding<T extends SchoolEnergyAnalysActivity> implements
		Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove listeners; back_photo has no field on the target, so this is
	 * the only reference to it.
	 */
	private View energyClickView;
	private View equipmentClickView;
	private View areaClickView;
	private View backClickView;

	@UiThread
	public SchoolEnergyAnalysActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Looked up once and used twice, cast into the typed field and given the click listener;
		// the message names both uses so a missing id is reported clearly.
		view = Utils.findRequiredView(source, R.id.ll_energy, "field 'll_energy' and method 'onclick'");
		target.ll_energy =  Utils.castView(view, R.id.ll_energy, "field 'll_energy'", LinearLayout.class);
		this.energyClickView = view;
		// DebouncingOnClickListener filters rapid repeat taps before forwarding to onclick, which
		// then chooses the action by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
		target.tv_energy = Utils.findRequiredViewAsType(source,
				R.id.tv_energy, "field 'tv_energy'",
				TextView.class);
		target.tv_energy_status = Utils.findRequiredViewAsType(source,
				R.id.tv_energy_status, "field 'tv_energy_status'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onclick'");
		target.ll_equipment =  Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
		this.equipmentClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
		target.tv_equipment = Utils.findRequiredViewAsType(source,
				R.id.tv_equipment, "field 'tv_equipment'",
				TextView.class);
		target.tv_equipment_status = Utils.findRequiredViewAsType(source,
				R.id.tv_equipment_status, "field 'tv_equipment_status'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'onclick'");
		target.ll_area =  Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
		this.areaClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
		target.tv_area = Utils.findRequiredViewAsType(source,
				R.id.tv_area, "field 'tv_area'",
				TextView.class);
		target.tv_area_status = Utils.findRequiredViewAsType(source,
				R.id.tv_area_status, "field 'tv_area_status'",
				TextView.class);
		target.vFakeStatusbar = Utils.findRequiredView(source,
				R.id.fake_statusbar_view,
				"field 'vFakeStatusbar'");
		// Bound for its click alone; onclick sends it to onBackPressed.
		view = Utils.findRequiredView(source, R.id.back_photo, "method 'onclick'");
		this.backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.ll_energy = null;
		target.tv_energy = null;
		target.tv_energy_status = null;
		target.ll_equipment = null;
		target.tv_equipment = null;
		target.tv_equipment_status = null;
		target.ll_area = null;
		target.tv_area = null;
		target.tv_area_status = null;
		target.vFakeStatusbar = null;

		// Listeners are cleared before the references are dropped so a late tap cannot call
		// onclick on a target whose view fields are now null.
		this.energyClickView.setOnClickListener(null);
		this.energyClickView = null;
		this.equipmentClickView.setOnClickListener(null);
		this.equipmentClickView = null;
		this.areaClickView.setOnClickListener(null);
		this.areaClickView = null;
		this.backClickView.setOnClickListener(null);
		this.backClickView = null;
		this.target = null;
	}
}
