/*
 * Looks up the four views SchoolRepairsFragment uses (tab strip, fake status bar, title bar and
 * content frame) and assigns them to its fields, then nulls them on unbind. Every lookup is
 * required, so a layout missing one of these ids fails at bind time instead of in initView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolRepairsFragment_ViewBinding<T extends SchoolRepairsFragment> implements
		Unbinder {
	protected T target;

	@UiThread
	public SchoolRepairsFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source,
				R.id.tl_laod, "field 'mTabLayout'",
				TabLayout.class);
		target.vFakeStatusbar = Utils.findRequiredView(source,
				R.id.fake_statusbar_view,
				"field 'vFakeStatusbar'");
		target.flTitleBar = Utils.findRequiredViewAsType(source,
				R.id.electric_title_fl, "field 'flTitleBar'",
				FrameLayout.class);
		target.flFrame = Utils.findRequiredViewAsType(source,
				R.id.electric_frame, "field 'flFrame'",
				FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target means unbind already ran; a second call throws rather than passing
		// silently.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mTabLayout = null;
		target.vFakeStatusbar = null;
		target.flTitleBar = null;
		target.flFrame = null;

		this.target = null;
	}
}
