package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Binds the views of EnvironmentCommonFragment's layout to its fields and wires the two tab rows
 * to onViewClicked. The constructor keeps the target so that unbind can later null each field,
 * detach both row listeners and clear the target. Because the target is cleared, a second unbind
 * finds it null and throws IllegalStateException.
 */
public class EnvironmentCommonFragment_ViewBinding<T extends EnvironmentCommonFragment> implements Unbinder {
	protected T target;

	/**
	 * These row views are kept only so unbind can remove the listeners set in the constructor.
	 */
	private View view2131231374;

	private View view2131231391;

	@UiThread
	public EnvironmentCommonFragment_ViewBinding(final T target, View source) {
		this.target          = target;
		// Each required lookup fails if the id is absent or the view has a different type, and
		// names the field in its message.
		target.backPhoto     = Utils.findRequiredViewAsType(source, R.id.back_photo, "field 'backPhoto'",
		                                                    ImageView.class);
		target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'",
		                                                    TextView.class);
		target.tvEnvironmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_environment_status,
		                                                          "field 'tvEnvironmentStatus'", TextView.class);

		View view;
		view              = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method "
				+ "'onViewClicked'");
		target.llEnvironment = Utils.castView(view, R.id.ll_environment, "field " + "'llEnvironment'",
		                                      LinearLayout.class);
		view2131231374 = view;
		// The debounced listener collapses rapid repeat taps into a single onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		target.tvVideo       = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
		target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'",
		                                                    TextView.class);
		view         = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
		target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);

		view2131231391 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		target.llMain           = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'",
		                                                       LinearLayout.class);
		target.ivAction         = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'",
		                                                       ToggleButton.class);
		target.environmentFrame = Utils.findRequiredViewAsType(source, R.id.environment_frame, "field " +
				"'environmentFrame'", FrameLayout.class
		);
		// vFakeStatusbar is a plain View, so it needs no type check.
		target.vFakeStatusbar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'vFakeStatusbar'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, since the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.backPhoto           = null;
		target.tvEnvironment       = null;
		target.tvEnvironmentStatus = null;
		target.llEnvironment       = null;
		target.tvVideo             = null;
		target.tvVideoStatus       = null;
		target.llVideo             = null;
		target.llMain              = null;
		target.ivAction            = null;
		target.environmentFrame    = null;
		target.vFakeStatusbar      = null;

		// Detaching the listeners stops the rows from calling back into a fragment whose view has
		// been destroyed.
		view2131231374.setOnClickListener(null);
		view2131231374 = null;

		view2131231391.setOnClickListener(null);
		view2131231391 = null;

		// Clearing the target makes any later unbind call hit the guard above.
		this.target = null;
	}
}
