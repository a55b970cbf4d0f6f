/*
 * Looks up the tab strip and the fake status-bar view that SchoolPhotovoltaicFragment uses and
 * assigns them to its fields, then clears them on unbind. Both lookups are required, so a layout
 * without either id fails when the binding is built rather than later.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class SchoolPhotovoltaicFragment_ViewBinding<T extends SchoolPhotovoltaicFragment> implements
		Unbinder {
	/**
	 * Held until unbind; null afterwards marks the binding as cleared, which is why a second
	 * unbind throws.
	 */
	protected T target;

	@UiThread
	public SchoolPhotovoltaicFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source,
				R.id.tl_laod, "field 'mTabLayout'",
				TabLayout.class);
		target.vFakeStatusbar = Utils.findRequiredView(source,
				R.id.fake_statusbar_view,
				"field 'vFakeStatusbar'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.mTabLayout = null;
		target.vFakeStatusbar = null;

		this.target = null;
	}
}
