/*
 * Hosts two child screens, an environment view and a video view, in one frame and switches between
 * them with a two-tab header. initView first recovers either child by tag from the child fragment
 * manager after recreation, then shows the environment tab, wires the toggle and hooks a weather
 * callback that changes the page background. Tab clicks go through onViewClicked, which restyles
 * the header, hides whichever children exist and then shows or adds the chosen one. fm and the two
 * child references are shared state, and each switch reuses an existing child instead of adding a
 * duplicate under the same tag.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class SmartHomeEnvironmentCommonFragment extends HttpFragment {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    /**
     * Set by hand from ButterKnife.bind in onCreateView and released in onDestroyView, so it
     * carries no annotation.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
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

    /**
     * Child fragment manager, assigned in initView; the switch methods use it, so they need
     * initView to have run first.
     */
    private FragmentManager fm;
    /**
     * Cached child, null until it is found by tag or added for the first time.
     */
    private EnvironmentFragment environmentFragment;

    private ShowVideoFragment showVideoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        // Searching by the same tags used in the add calls recovers children the system recreated,
        // so no second copy is stacked on top.
        fm = getChildFragmentManager();
        environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
         // This must run before setWeatherType below, because unless it was restored above it
         // creates environmentFragment, which stays null until the first switch to that tab.
         setEnvironmentClick();

        // Sends the checked state to the static EnvironmentFragment.instance, not to the local
        // environmentFragment. It therefore relies on that static field being set whenever the
        // toggle changes.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        // Background by weather code: "1" gives img1, "0" gives img2, "2" gives img3, "3" gives
        // img4 and "4" gives img5. Null or any other code, for example "7", falls through to img2,
        // the same as "0".
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {

            @Override
            public void showWeather(String weatherCode) {
                if ("0".equals(weatherCode)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                } else if ("1".equals(weatherCode)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                } else if ("2".equals(weatherCode)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                } else if ("3".equals(weatherCode)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                } else if ("4".equals(weatherCode)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                } else {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                }
            }
        });
    }

    /**
     * Puts the header in environment state. The environment label turns white with its marker
     * visible, the video label takes textColor_energy with its marker invisible but still taking
     * space, the toggle shows, and then the child is swapped.
     */
    private void setEnvironmentClick() {
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }

    /**
     * 点击事件
     */
    private void setVideoClick() {
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the toggle also frees its space while the video tab is
        // shown.
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }


    //展示视频 界面
    private void setToVideoFragment() {
        // One transaction both hides the current child and shows or adds the video child, so the
        // two changes apply together.
        FragmentTransaction transaction = fm.beginTransaction();
        hideAll(transaction);
        if (showVideoFragment != null) {
            transaction.show(showVideoFragment);
        } else {
            // Added under the tag initView searches for, so it is found again after recreation.
            showVideoFragment = new ShowVideoFragment();
            transaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss does not throw when called after the host's state was saved, but
        // such a change can be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }


    // 展示环境 界面
    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        hideAll(transaction);
        // An existing child is only shown again, so it keeps its state instead of being recreated.
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * Hides each child that exists; on the very first switch neither exists and nothing is hidden.
     * A hidden child stays added, so its views remain alive while the other child is showing.
     */
    private void hideAll(FragmentTransaction transaction) {

        if (environmentFragment != null) {
            transaction.hide(environmentFragment);
        }

        if (showVideoFragment != null) {
            transaction.hide(showVideoFragment);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views that super returned; initView reads these fields, so they must be set
        // before it runs. The returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the click listeners; a second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Both ids listed in @OnClick arrive here; any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_environment:
                // 点击环境
                setEnvironmentClick();
                break;
            case R.id.ll_video:
                // 点击视频
                setVideoClick();
                break;
        }
    }


}
