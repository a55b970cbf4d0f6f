/*
 * Sets mTabLayout and vFakeStatusbar on a TeaPhotovoltaicFragment by looking up their ids in the
 * given view, and clears both in unbind.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class TeaPhotovoltaicFragment_ViewBinding<T extends TeaPhotovoltaicFragment> implements Unbinder {
	protected T target;

	@UiThread
	public TeaPhotovoltaicFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_laod, "field 'mTabLayout'", TabLayout.class);
		// The status bar view is kept as a plain View, so only its presence by id is checked, not
		// its type.
		target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, because target is already null after the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTabLayout = null;
		target.vFakeStatusbar = null;

		this.target = null;
	}
}
