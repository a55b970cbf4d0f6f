/*
 * Hosts two child pages in one frame, an environment-data page and a video page, and switches
 * between them when the user taps the two tab headers. Views are bound in onCreateView and
 * released in onDestroyView. initView first reuses any pages the child manager already holds under
 * their tags, then shows the environment page, creating it if needed. Only after that does it hook
 * the weather callback that sets llMain's background, since that call needs environmentFragment to
 * exist. Each switch hides whichever pages exist and then shows or adds the requested one, all in
 * a single transaction.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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

/**
 * 景区场景下的环境监测页面：可在环境数据与视频之间切换
 */

public class TravelEnvironmentCommonFragment extends HttpFragment {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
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

    /**
     * Set in onCreateView and used once in onDestroyView; a second unbind on the same binding
     * throws.
     */
    Unbinder unbinder;
    /**
     * Null until it is found by tag in initView or created by the first switch to its page. After
     * that it is reused and never replaced.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;
    /**
     * The child fragment manager, so both pages live inside this fragment and are restored along
     * with it.
     */
    private FragmentManager fm;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        fm = getChildFragmentManager();
        // After recreation the child manager brings earlier pages back, so they are looked up by
        // the same tags used in add. Creating fresh ones would stack duplicates in the frame.
        environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        //默认显示环境数据
        setEnvironmentClick();
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The toggle's checked state is passed straight to the environment page through
                // its static instance field.
                if (isChecked) {
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });

        // Must follow setEnvironmentClick: on a first start environmentFragment is only created
        // there, so it would be null here otherwise.
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weatherType) {
                // Calling equals on the literal keeps a null weatherType from throwing. For
                // example, "3" picks environ_bg_img4, while null, "0" or "7" all end at
                // environ_bg_img2.
                if (("0").equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);

                } else if (("1").equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img1);

                } else if (("2").equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img3);

                } else if (("3").equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img4);

                } else if (("4").equals(weatherType)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                } else {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);

                }
            }
        });
    }

    //显示环境数据
    private void setEnvironmentClick() {
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        // The toggle shows only on the environment tab. The video tab uses GONE so the toggle also
        // gives up its space, while the status markers use INVISIBLE and keep the header layout
        // steady.
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }

    //显示视频
    private void setVideoClick() {
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    //跳往视频页面
    private void setToVideoFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every existing page first keeps just one page visible in the shared frame.
        hideAll(ft);
        if (showVideoFragment != null) {
            ft.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            ft.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // Commits even if state has already been saved, instead of throwing. The cost is that the
        // switch can be lost when the fragment is later restored.
        ft.commitAllowingStateLoss();
    }

    //跳往环境数据页面
    private void setToEnvironmentFragment() {

        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (environmentFragment != null) {
            ft.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            ft.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        ft.commitAllowingStateLoss();
    }


    /**
     * A page that was never created is skipped, so the first switch hides at most the other page.
     */
    private void hideAll(FragmentTransaction ft) {
        if (environmentFragment != null) {
            ft.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            ft.hide(showVideoFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super has inflated rootView fills the BindView fields used in initView and
        // the tab handlers.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Ids other than the two tabs are ignored. Tapping the tab already shown reruns the
        // switch, which just hides and reshows the same page.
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
