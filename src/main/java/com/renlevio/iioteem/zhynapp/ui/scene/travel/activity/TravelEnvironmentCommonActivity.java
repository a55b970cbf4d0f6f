/*
 * Hosts two fragments in one frame, a video view and an environment view, and switches between
 * them from two tabs. initView first asks the FragmentManager for fragments already held under
 * fixed tags, so instances kept across recreation are reused; it then opens on the video tab. Each
 * switch hides whichever fragments exist and shows or adds the chosen one in a single transaction.
 * Showing the environment fragment attaches a weather listener that changes the page background by
 * weather type.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.TravelEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class TravelEnvironmentCommonActivity extends HttpActivity{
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
    Unbinder unbinder;
    private ShowVideoFragment showVideoFragment;
    private TravelEnvironmentFragment environmentFragment;
    private FragmentManager fm;
    private String envirType;
    public static final String ENVIRONMENT_TYPE = "environment_type";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        fm = getSupportFragmentManager();
        // The tags match those used in the add calls below. A fragment is non-null here only if
        // the FragmentManager already holds it; otherwise it is created on its first tab switch.
        environmentFragment = (TravelEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        // Opens on the video tab. This also creates or shows the video fragment.
        setVideoClick();
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ivAction is made visible only by setEnvironmentClick. The toggle is therefore
                // shown only after the environment tab has been selected.
                environmentFragment.setToggleClick(isChecked);
            }
        });
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called from setToEnvironmentFragment after that method has made sure the fragment exists.
     * The null check only matters for other callers of this public method.
     */
    public void initWeatherListener() {
        if (environmentFragment != null) {
            environmentFragment.setWeatherType(new TravelEnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String type) {
                    // Maps the type code to a background: "1" gives img1, "2" gives img3, "3"
                    // gives img4 and "4" gives img5. "0", null or any other value gives img2. For
                    // example, "3" selects environ_bg_img4.
                    if ("0".equals(type)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                    } else {
                        if ("1".equals(type)) {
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
                }
            });
        }
    }


    /**
     * 环境点击回调
     */
    private void setEnvironmentClick() {
        // Highlights the environment label and shows its status marker and the toggle.
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }

    /**
     * 视频点击回调
     */
    private void setVideoClick() {
        // On the video tab both status markers, the environment label and the toggle are all GONE.
        // setEnvironmentClick does not make the environment label visible again.
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.GONE);
        tvVideoStatus.setVisibility(View.GONE);
        tvEnvironment.setVisibility(View.GONE);
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    private void setToVideoFragment() {
        // Hiding everything before showing one fragment in the same transaction ensures that only
        // the chosen fragment is visible after commit.
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (showVideoFragment != null) {
            ft.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            // The tag is what initView uses to find this instance again.
            ft.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved. The cost is that the change may be missing when that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (environmentFragment != null) {
            ft.show(environmentFragment);
        } else {
            environmentFragment = new TravelEnvironmentFragment();
            ft.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // The field already points at the new or existing fragment here, so the listener attaches
        // before the commit runs.
        initWeatherListener();
        ft.commitAllowingStateLoss();
    }

    /**
     * Only fragments created so far are hidden. A fragment that is still null is skipped.
     */
    private void hideAll(FragmentTransaction ft) {
        if (environmentFragment != null) {
            ft.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            ft.hide(showVideoFragment);
        }
    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick arrive here. Any other id falls through without
        // effect.
        switch (view.getId()) {
            case R.id.ll_environment:// 环境
                setEnvironmentClick();
                break;
            case R.id.ll_video:// 视频

                setVideoClick();
                break;
        }
    }

}
