/*
 * Binds the fragment's two annotated view fields to views in the inflated layout and clears them
 * again. The constructor fills recyclerView and loadingLayout from source, and unbind nulls them
 * and its target.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

public class ItemStrategyFragment_ViewBinding<T extends ItemStrategyFragment> implements Unbinder {
	protected T target;

	@UiThread
	public ItemStrategyFragment_ViewBinding(T target, View source) {
		this.target = target;

		// The quoted field name is used in the error raised when the id is missing or the view has
		// a different type.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tea_push_item_strategy_rv, "field 'recyclerView'", RecyclerView.class);
		target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tea_push_item_strategy_loading, "field 'loadingLayout'", LoadingLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// After a first unbind target is null, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recyclerView = null;
		target.loadingLayout = null;

		this.target = null;
	}
}
