/*
 * Shows a greenhouse screen with two tabs, environment and video, whose pages are child fragments
 * in environment_frame. initView first looks up both children by tag in the child FragmentManager,
 * so instances kept across recreation are reused, then opens the environment tab. Switching tabs
 * hides both children, then shows the saved one or adds a new one under its tag. The toggle sends
 * its state to GreenhouseEnvironmentFragment.instance, and the weather callback chooses llMain's
 * background. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 大棚监控
 *
 */
public class GreenhouseEnvironmentCommonFragment extends HttpFragment {
	@BindView(R.id.back_photo)
	ImageView backPhoto;
	@BindView(R.id.tv_environment)
	TextView tvEnvironment;
	@BindView(R.id.tv_environment_status)
	TextView tvEnvironmentStatus;
	@BindView(R.id.ll_environment)
	LinearLayout llEnvironment;
	@BindView(R.id.tv_video)
	TextView tvVideo;
	@BindView(R.id.tv_video_status)
	TextView tvVideoStatus;
	@BindView(R.id.ll_video)
	LinearLayout llVideo;
	@BindView(R.id.ll_main)
	LinearLayout llMain;
	@BindView(R.id.iv_action)
	ToggleButton ivAction;
	@BindView(R.id.environment_frame)
	FrameLayout environmentFrame;
	@BindView(R.id.fake_statusbar_view)
	View vFakeStatusbar;
	/**
	 * Null until it is found by tag or created in setToEnvironmentFragment.
	 */
	private GreenhouseEnvironmentFragment environmentFragment;
	/**
	 * Set in onCreateView and used once in onDestroyView.
	 */
	Unbinder unbinder;

	@Override
	protected void initView() {
		StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
		// Must be set before setEnvironmentClick, because the transactions are built from fm.
		fm = getChildFragmentManager();
		// The tags match the ones passed to add, so after recreation an existing child is reused
		// rather than a second copy being added.
		environmentFragment = (GreenhouseEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
		showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
		// Runs before setWeatherType so that environmentFragment, if the lookup returned null, has
		// been created by the time it is used below.
		setEnvironmentClick();
		ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The state goes to the static GreenhouseEnvironmentFragment.instance, not to the
				// environmentFragment field.
				if (isChecked) {
					GreenhouseEnvironmentFragment.instance.setToggleClick(true);
				} else {
					GreenhouseEnvironmentFragment.instance.setToggleClick(false);
				}
			}
		});
		environmentFragment.setWeatherType(new GreenhouseEnvironmentFragment.WeatherTypeListener() {
			@Override
			public void showWeather(String type) {
				// Maps the type to a background: for example "3" gives environ_bg_img4, while "0",
				// null and any unknown value all give environ_bg_img2.
				if ("0".equals(type)) {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
				} else if ("1".equals(type)) {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
				} else if ("2".equals(type)) {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
				} else if ("3".equals(type)) {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
				} else if ("4".equals(type)) {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
				} else {
					llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
				}
			}
		});
	}

	/**
	 * Highlights the environment tab and shows the toggle, which only this tab uses.
	 */
	private void setEnvironmentClick() {
		tvEnvironment.setTextColor(getResources().getColor(R.color.white));
		tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
		tvEnvironmentStatus.setVisibility(View.VISIBLE);
		tvVideoStatus.setVisibility(View.INVISIBLE);
		ivAction.setVisibility(View.VISIBLE);
		setToEnvironmentFragment();
	}

	private void setVideoClick() {
		tvVideo.setTextColor(getResources().getColor(R.color.white));
		tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
		tvVideoStatus.setVisibility(View.VISIBLE);
		tvEnvironmentStatus.setVisibility(View.INVISIBLE);
		// GONE rather than INVISIBLE, so the toggle also takes up no space on the video tab.
		ivAction.setVisibility(View.GONE);
		setToVideoFragment();
	}
	private FragmentManager fm;
	private ShowVideoFragment showVideoFragment;
	private void setToVideoFragment() {
		FragmentTransaction transaction = fm.beginTransaction();
		// Hiding both children first leaves exactly one page visible once the chosen one is shown.
		hideAll(transaction);
		if (showVideoFragment != null) {
			transaction.show(showVideoFragment);
		} else {
			showVideoFragment = new ShowVideoFragment();
			transaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
		}
		// Lets the switch commit even after the state has been saved, at the cost that it may be
		// lost if the activity is restored.
		transaction.commitAllowingStateLoss();
	}
	private  void setToEnvironmentFragment(){
		FragmentTransaction transaction = fm.beginTransaction();
		hideAll(transaction);
		if (environmentFragment != null) {
			transaction.show(environmentFragment);
		} else {
			environmentFragment = new GreenhouseEnvironmentFragment();
			transaction.add(R.id.environment_frame, environmentFragment,"environmentFragment");
		}
		transaction.commitAllowingStateLoss();
	}
	/**
	 * Skips children that have not been created yet.
	 */
	private void hideAll(FragmentTransaction transaction){
		if(environmentFragment!=null){
			transaction.hide(environmentFragment);
		}
		if(showVideoFragment != null){
			transaction.hide(showVideoFragment);
		}
	}
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_environmen_common;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Keeps the unbinder so the views can be released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding twice throws, so this must stay the only call per created view.
		unbinder.unbind();
	}

	@OnClick({R.id.ll_environment, R.id.ll_video})
	public void onViewClicked(View view) {
		// Only the two tab containers are routed here, and any other id is ignored.
		switch (view.getId()) {
			case R.id.ll_environment:
				setEnvironmentClick();
				break;
			case R.id.ll_video:
				setVideoClick();
				break;
		}
	}
}
