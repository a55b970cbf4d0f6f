/*
 * Shows a two-tab environment screen whose content area, environment_frame, switches between an
 * environment child fragment and a video child fragment. Each switch also restyles the tab labels
 * and status markers. initView reuses any child fragments already registered under their tags and
 * opens the environment tab. It then forwards the toggle button's state to EnvironmentFragment and
 * changes the main background when that fragment reports a weather type. Views are bound in
 * onCreateView, and the bindings are released in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/*
环境监测共用界面
 */
public class HomestayEnvironmentCommonFragment extends HttpFragment {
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
     * Kept from ButterKnife.bind in onCreateView so that onDestroyView can release the same
     * bindings.
     */
    Unbinder unbinder;

    private FragmentManager fm;
    /**
     * Either one recovered by tag in initView or one created on first use by the setTo methods;
     * null until then.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;


    public HomestayEnvironmentCommonFragment() {
    }


    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        fm = getChildFragmentManager();
        // After the fragment is recreated, the child manager may still hold the earlier children
        // under these tags, so they are reused rather than added a second time. On a first start
        // both lookups return null.
        environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");

        // This call has to come before setWeatherType below. When no environment fragment was
        // recovered, setToEnvironmentFragment creates it here, and without that step the field
        // would still be null at setWeatherType.
        setEnvironmentClick();


        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state goes to the static EnvironmentFragment.instance, not through
                // the environmentFragment field.
                if (isChecked) {
                    EnvironmentFragment.instance.setToggleClick(true);

                } else {
                    EnvironmentFragment.instance.setToggleClick(false);

                }
            }
        });
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weatherType) {
                // Codes "0" to "4" each pick a background. Any other string, including null
                // (because equals is called on the literal), falls back to the same image as "0",
                // so "7", for example, gets environ_bg_img2.
                if ("0".equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                } else if ("1".equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                } else if ("2".equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                } else if ("3".equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                } else if ("4".equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                } else {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    /**
     * Highlights the environment label and its status marker, dims the video ones, and shows the
     * toggle, which belongs only to this tab.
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

        // GONE rather than INVISIBLE, so the toggle takes no layout space while the video tab is
        // showing.
        ivAction.setVisibility(View.GONE);

        setToVideoFragment();
    }

    private void setToVideoFragment() {
        // Hides whichever children exist, then either shows the cached video fragment or adds a
        // new one under the same tag that initView looks up.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideAll(fragmentTransaction);
        if (showVideoFragment != null) {
            fragmentTransaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            fragmentTransaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");

        }
        // commitAllowingStateLoss does not throw if the state was already saved, but a change
        // committed at that point can be lost when the fragment is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideAll(fragmentTransaction);
        if (environmentFragment != null) {
            fragmentTransaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            fragmentTransaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Both checks are needed because either child may not have been created yet. Hiding both first
     * means only the fragment shown next is left visible.
     */
    private void hideAll(FragmentTransaction fragmentTransaction) {
        if (environmentFragment != null) {
            fragmentTransaction.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            fragmentTransaction.hide(showVideoFragment);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they are null after this point. The Unbinder throws if
        // it is unbound a second time.
        unbinder.unbind();
    }

    /**
     * A single handler serves both tab containers, and an id not listed in the switch does
     * nothing.
     */
    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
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
