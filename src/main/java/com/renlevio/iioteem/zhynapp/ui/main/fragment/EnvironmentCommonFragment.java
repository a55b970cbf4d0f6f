/*
 * Shows two tabs that swap an environment child and a video child inside environment_frame, and
 * repaints the page background from a weather code. initView sizes the fake status bar, gets the
 * child fragment manager and recovers existing children by tag. It then selects the environment
 * tab, wires the toggle and registers a weather listener. A tab click recolors the labels, shows
 * one status marker and sets ivAction's visibility. It then runs a transaction that hides both
 * children before showing or adding the chosen one. Views are bound in onCreateView and released
 * in onDestroyView through the kept Unbinder.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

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

public class EnvironmentCommonFragment extends HttpFragment {
    Unbinder unbinder;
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
     * Set once in initView, and the setTo methods need it to be non-null, so no tab switch can run
     * before initView.
     */
    private FragmentManager fm;
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        fm = getChildFragmentManager();
        // Looking up by tag lets a child that the child fragment manager restored be reused rather
        // than added a second time.
        environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        // This creates environmentFragment if needed and assigns the field right away. The setWeatherType
        // call below depends on that and would hit a null field if moved above this line.
        setEnvironmentClick();

        // The toggle forwards its checked state to the static EnvironmentFragment.instance, not to
        // the environmentFragment field, so that static must be non-null whenever the toggle
        // changes.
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


        // the weather type code picks the page background
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weatherType) {

                // Codes "0" to "4" each pick a background, for example "3" gives environ_bg_img4.
                // "0", null and any unknown code all fall back to environ_bg_img2, since equals on
                // a literal never throws on null.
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

    /**
     * ivAction is shown only on the environment tab, because the toggle drives the environment
     * child.
     */
    private void setEnvironmentClick() {
        tvEnvironment.setTextColor(this.getResources().getColor(R.color.white));
        tvVideo.setTextColor(this.getResources().getColor(R.color.textColor_energy));

        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);

        setToEnvironmentFragment();

    }

    private void setVideoClick() {
        tvVideo.setTextColor(this.getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(this.getResources().getColor(R.color.textColor_energy));

        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        // GONE removes the toggle from the layout on the video tab; setEnvironmentClick makes it
        // visible again.
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    /**
     * No back stack entry is recorded for these switches, so tab changes are not kept as history
     * in the child manager.
     */
    private void setToVideoFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (showVideoFragment != null) {
            ft.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();

            // This tag matches the lookup in initView, so a restored copy is found instead of
            // duplicated.
            ft.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        ft.commitAllowingStateLoss();
    }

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
     * Hides whichever children exist. The caller's show or add in the same transaction follows,
     * which leaves only the chosen child visible.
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
        // Binds this fragment's fields to the inflated view and keeps the Unbinder for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        // The generated binding throws IllegalStateException if it is unbound twice, so this must
        // run once per bind.
        super.onDestroyView();
        // 解绑
        unbinder.unbind();

    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Routes the two bound rows to their tab methods by view id.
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
