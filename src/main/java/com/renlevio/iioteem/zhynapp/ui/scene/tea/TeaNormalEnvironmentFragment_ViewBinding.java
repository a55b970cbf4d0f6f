/*
 * Fills and clears the @BindView fields of TeaNormalEnvironmentFragment: the constructor looks up
 * each view by id in source and assigns it to the target, and unbind sets them all back to null
 * and drops the target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class TeaNormalEnvironmentFragment_ViewBinding<T extends TeaNormalEnvironmentFragment> implements Unbinder {
	protected T target;

	@UiThread
	public TeaNormalEnvironmentFragment_ViewBinding(T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type; the string names the field in that message.
		target.tvTemper = Utils.findRequiredViewAsType(source, R.id.tv_temper, "field 'tvTemper'", NumberAnimTextView.class);
		target.tvTemperRange = Utils.findRequiredViewAsType(source, R.id.tv_temper_range, "field 'tvTemperRange'", TextView.class);
		target.llTemper = Utils.findRequiredViewAsType(source, R.id.ll_temper, "field 'llTemper'", LinearLayout.class);
		target.tvSmoke = Utils.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
		target.tvDump = Utils.findRequiredViewAsType(source, R.id.tv_dump, "field 'tvDump'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvTemper = null;
		target.tvTemperRange = null;
		target.llTemper = null;
		target.tvSmoke = null;
		target.tvDump = null;

		this.target = null;
	}
}
