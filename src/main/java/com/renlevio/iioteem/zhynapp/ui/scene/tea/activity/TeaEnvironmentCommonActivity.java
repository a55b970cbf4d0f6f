/*
 * Shows a screen with two tabs, an environment panel and a video panel. Both share one frame
 * container, and switching tabs shows one fragment and hides the other. initView reads the
 * intent's type extra to pick the starting tab and the toggle's first state. It then forwards
 * toggle changes to the environment fragment's static instance and makes the back icon finish the
 * screen. Fragments are first looked up by tag, so ones the fragment manager restored are reused.
 * The switch methods create and add a fragment under the same tag only when none exists. A weather
 * listener on the environment fragment picks the background image of the main layout.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.tea.TeaEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class TeaEnvironmentCommonActivity extends HttpActivity {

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
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    /**
     * Support fragment manager set in initView; every tab switch builds its transaction from it,
     * so initView must run before any switch.
     */
    private FragmentManager fm;

    /**
     * Cached tab fragments; each stays null until found by tag or created, and hideAll skips
     * whichever is still null.
     */
    private ShowVideoFragment showVideoFragment;
    private TeaEnvironmentFragment environmentFragment;
    private String envirType;
    /**
     * Intent extra key read in initView: "1" opens the video tab, "2" the environment tab with the
     * toggle on, and any other value, including a missing extra, the environment tab with the
     * toggle off.
     */
    public static final String ENVIRONMENT_TYPE = "environment_type";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        fm = getSupportFragmentManager();
        // Looking up by tag before any switch means a re-created activity shows the existing
        // fragments instead of adding second copies.
        environmentFragment = (TeaEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        if ("1".equals(envirType)) { //视频
            setVideoClick();
        } else if ("2".equals(envirType)) {
            setEnvironmentClick();
            // The checked state is set before the change listener is attached below, so the
            // listener does not fire here; the next line tells the fragment instance directly
            // instead.
            ivAction.setChecked(true);
            TeaEnvironmentFragment.instance.setToggleClick(true);
        } else {
            setEnvironmentClick();
            ivAction.setChecked(false);
        }
        // Each later toggle change is passed to the environment fragment's static instance; the
        // toggle is visible only while the environment tab is selected.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    TeaEnvironmentFragment.instance.setToggleClick(true);
                } else {
                    TeaEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When the screen starts on the video tab and no environment fragment was restored, this
        // call does nothing; the listener is attached later, when that tab is first opened.
        initWeatherListener();

    }

    /**
     * Maps the weather type string to a background for llMain: "1" to "4" each select their own
     * image, and "0" or any other value, including null, falls back to the same image as "0".
     */
    public void initWeatherListener() {
        if (environmentFragment != null) {
            environmentFragment.setWeatherType(new TeaEnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String type) {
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
    }

    /**
     * Marks the environment tab as selected (white text, visible status marker), shows the toggle,
     * and swaps in the environment fragment.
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
     * Marks the video tab as selected and hides the toggle with GONE so it takes no space, because
     * the toggle only controls the environment fragment.
     */
    private void setVideoClick() {
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }


    /**
     * Hides both tabs first so only the video fragment ends up visible. commitAllowingStateLoss
     * lets the switch run even after state has been saved, but such a switch may be lost on
     * restore.
     */
    private void setToVideoFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        hideAll(transaction);
        if (showVideoFragment != null) {
            transaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            transaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The weather listener is attached before the commit, so a newly created fragment already
     * holds it when the transaction runs.
     */
    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        hideAll(transaction);
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new TeaEnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        initWeatherListener();
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only adds hide operations to the caller's transaction; nothing is committed here.
     */
    private void hideAll(FragmentTransaction fragmentTransaction) {
        if (environmentFragment != null) {
            fragmentTransaction.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            fragmentTransaction.hide(showVideoFragment);
        }
    }

    /**
     * Bound to both tab rows; tapping the tab already shown just repeats the same hide-and-show
     * transaction.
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
