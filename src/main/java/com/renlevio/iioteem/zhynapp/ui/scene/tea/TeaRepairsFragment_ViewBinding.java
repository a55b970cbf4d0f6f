/*
 * Looks up the tab layout, fake status bar view, title bar and content frame of a
 * TeaRepairsFragment by id in the source view and assigns them to its fields; unbind nulls all
 * four and drops the target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TeaRepairsFragment_ViewBinding<T extends TeaRepairsFragment> implements Unbinder {
	protected T target;

	@UiThread
	public TeaRepairsFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
		target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
		// electric_frame is bound here as flFrame, the same id the child fragments are added into.
		target.flTitleBar = Utils.findRequiredViewAsType(source, R.id.electric_title_fl, "field 'flTitleBar'", FrameLayout.class);
		target.flFrame = Utils.findRequiredViewAsType(source, R.id.electric_frame, "field 'flFrame'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, since the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTabLayout = null;
		target.vFakeStatusbar = null;
		target.flTitleBar = null;
		target.flFrame = null;

		this.target = null;
	}
}
