/*
 * Hosts two tabs, an environment view and a video view, that share one frame and are switched by
 * showing one fragment and hiding the other. The launching intent's environment_type extra picks
 * the starting tab and the toggle's initial state. Tapping the tab headers later switches tabs,
 * and the toggle passes its state on to the environment fragment. Fragments are looked up by tag
 * first so a recreated activity reuses them, and the environment fragment reports a weather code
 * that picks the main background.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.AquacultureEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/* 养殖环境*/
public class AquacultureEnvironmentCommonActivity extends HttpActivity {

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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    Unbinder unbinder;
    private FragmentManager fm;
    private String envirType;
    /**
     * Null until found by tag or created on the first switch to its tab; hideAll and the setTo
     * methods treat null as not yet added.
     */
    private ShowVideoFragment showVideoFragment;
    private AquacultureEnvironmentFragment mAquacultureEnvironmentFragment;
    private HomestayEnvironmentFragment mHomestayEnvironmentFragment;
    /**
     * Intent extra key read in initView; a missing value is handled the same as any value other
     * than "1" or "2".
     */
    public static final String ENVIRONMENT_TYPE="environment_type";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // Looked up by the same tags used when adding, so after recreation the fragment manager's
        // restored fragments are reused instead of a second copy being added to the frame.
        mAquacultureEnvironmentFragment = (AquacultureEnvironmentFragment) fm.findFragmentByTag("mAquacultureEnvironmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        // A missing extra gives null, which falls through to the last branch: environment tab with
        // the toggle off.
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);

        // "1": video tab, "2": environment tab with toggle on, otherwise environment tab with toggle off
        if ("1".equals(envirType)){
            setVideoClick();
        }else if ("2".equals(envirType)){
            setEnvironmentClick();
            ivAction.setChecked(true);
            // Goes through the fragment class's static instance rather than the field, so that
            // static must be non-null when this branch runs or the call throws.
            AquacultureEnvironmentFragment.instance.setToggleClick(true);
        }else{
            setEnvironmentClick();
            ivAction.setChecked(false);
        }

        // Registered after the initial setChecked calls above, so those calls do not fire it and
        // only later changes to the toggle reach the fragment.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AquacultureEnvironmentFragment.instance.setToggleClick(true);
                } else {
                    AquacultureEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registers the weather callback once more; it is already set if the environment tab was
        // opened above, and on the video path it takes effect only when the fragment was restored
        // by tag.
        initWeatherListener();
    }

    /**
     * Maps the fragment's weather code to a background for llMain, for example "3" gives img4 and
     * "4" gives img5; "0", null and any unknown code all give img2. Does nothing while the
     * environment fragment does not exist yet.
     */
    public void initWeatherListener() {
        if (mAquacultureEnvironmentFragment != null){
            mAquacultureEnvironmentFragment.setWeatherType(new AquacultureEnvironmentFragment.WeatherTypeListener() {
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

    }

    /**
     * Styles the header for the environment tab, with a transparent gradient, a white environment
     * label, its status marker and the toggle shown, then swaps the frame to the environment
     * fragment.
     */
    private void setEnvironmentClick() {
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);

        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);

        setToEnvironmentFragment();
    }

    /**
     * Mirrors setEnvironmentClick with an orange gradient; the toggle is GONE here because it only
     * drives the environment fragment.
     */
    private void setVideoClick() {
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);

        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.GONE);

        setToVideoFragment();
    }

    /*设置视频Fragment*/
    private void setToVideoFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        // Hides everything first so that only the fragment shown or added below stays visible in
        // the shared frame.
        hideAll(ft);
        if (showVideoFragment != null) {
            ft.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            // This tag must match the one looked up in initView, or a recreated activity would add
            // a duplicate.
            ft.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // Allowing state loss means a switch made after the state was saved does not throw, but it
        // may be missing once the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /*设置环境Fragment*/
    private void setToEnvironmentFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (mAquacultureEnvironmentFragment != null) {
            ft.show(mAquacultureEnvironmentFragment);
        } else {
            mAquacultureEnvironmentFragment = new AquacultureEnvironmentFragment();
            ft.add(R.id.environment_frame, mAquacultureEnvironmentFragment, "mAquacultureEnvironmentFragment");
        }
        // Runs after a new fragment may have been created just above, so a freshly made fragment
        // also gets the weather callback.
        initWeatherListener();
        ft.commitAllowingStateLoss();
    }

    /**
     * Skips fragments not yet created, so it works on the first switch when one or both fields are
     * still null.
     */
    private void hideAll(FragmentTransaction ft) {
        if (mAquacultureEnvironmentFragment != null) {
            ft.hide(mAquacultureEnvironmentFragment);
        }
        if (showVideoFragment != null) {
            ft.hide(showVideoFragment);
        }
    }

    /**
     * Bound to both tab headers; the clicked view's id picks the tab, and any other id does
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then bind fills the @BindView fields from the activity's
        // content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
