/*
 * Hosts a two-tab screen that swaps between an environment fragment and a video fragment inside
 * environment_frame, and restyles the title bar and tab labels to match the chosen tab. initView
 * picks the starting tab from the ENVIRONMENT_TYPE intent extra, reuses any fragments the manager
 * already holds under their tags, and wires the toggle to the environment fragment's static
 * instance. Tab clicks go through onViewClicked to setEnvironmentClick or setVideoClick. Each of
 * those ends in one transaction that hides both fragments and then shows or adds the chosen one.
 * Weather reports from the environment fragment change the main layout's background.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.DrainageEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class DrainageEnvironmentCommonActivity extends HttpActivity {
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

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private FragmentManager fm;
    private ShowVideoFragment showVideoFragment;
    private DrainageEnvironmentFragment environmentFragment;
    private String envirType;
    Unbinder unbinder;
    /**
     * 环境页面类型
     */
    public final static String ENVIRONMENT_TYPE = "environment_type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the tab and toggle code below uses
        // them without null checks.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // Looking up by the same tags used in the add calls lets a recreated activity reuse
        // fragments the manager restored, rather than adding a second copy into environment_frame.
        environmentFragment = (DrainageEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        if ("1".equals(envirType)) {
            setVideoClick();
        } else if ("2".equals(envirType)) {
            setEnvironmentClick();
            // The toggle's listener is attached only further down, so this setChecked does not
            // reach the fragment; the next line passes the on state directly.
            ivAction.setChecked(true);
            DrainageEnvironmentFragment.instance.setToggleClick(true);
        } else {
            setEnvironmentClick();
            ivAction.setChecked(false);
        }
        // From here on, each toggle change is forwarded to the fragment's static instance as a
        // true or false toggle flag.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    DrainageEnvironmentFragment.instance.setToggleClick(true);
                } else {
                    DrainageEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });


        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrainageEnvironmentCommonActivity.this.finish();
            }
        });
        // On the video-first path the environment fragment may exist only through the tag lookup,
        // and this call attaches the weather listener to it.
        initWeatherListener();

    }


    /**
     * 监听天气变化
     */
    public void initWeatherListener() {
        // Does nothing while no environment fragment exists; setToEnvironmentFragment calls this
        // again once it creates one.
        if (environmentFragment != null) {
            environmentFragment.setWeatherType(new DrainageEnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String weatherType) {
                    //天气变化 背景图片跟着去变化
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
    }

    private void setEnvironmentClick() {
        // Environment tab: transparent title bar, highlighted environment label, and the toggle
        // made visible, since it only applies to this tab.
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }

    private void setVideoClick() {
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE means the toggle takes no space in the title layout while the
        // video tab shows.
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    private void setToVideoFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        // hideAll runs before the field is assigned below, so a newly created fragment is not
        // hidden in the same transaction that adds it.
        hideAll(ft);
        if (showVideoFragment != null) {
            ft.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            ft.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state has
        // been saved, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (environmentFragment != null) {
            ft.show(environmentFragment);
        } else {
            environmentFragment = new DrainageEnvironmentFragment();
            ft.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // Registered here because environmentFragment may have just been created, and
        // initWeatherListener skips a null fragment.
        initWeatherListener();
        ft.commitAllowingStateLoss();
    }

    /**
     * Queues a hide for whichever of the two fragments exists; the caller's transaction then shows
     * one of them.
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
        // Ids other than the two tab rows fall through with no effect.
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
