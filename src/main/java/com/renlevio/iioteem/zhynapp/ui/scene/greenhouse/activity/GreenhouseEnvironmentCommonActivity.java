/*
 * Activity with two tabs, environment and video, that share one frame, plus a toggle whose state
 * is passed on to the environment fragment. initView reads the ENVIRONMENT_TYPE extra to choose
 * the first tab and the starting toggle state. The tab switches reuse fragments that the
 * FragmentManager already holds under fixed tags, and they hide and show fragments instead of
 * replacing them. A weather callback from the environment fragment changes the main background.
 * The @BindView fields are filled by ButterKnife in onCreate.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.GreenhouseEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class GreenhouseEnvironmentCommonActivity extends HttpActivity{
    /**
     * Intent extra key: "1" opens the video tab, "2" opens the environment tab with the toggle on,
     * and any other value, including a missing extra, opens the environment tab with the toggle
     * off.
     */
    public static final String ENVIRONMENT_TYPE="environment_type";
    private String envirType;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    /**
     * Layout resource this activity supplies through the HttpActivity hook.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }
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
    Unbinder unbinder;
    private FragmentManager fm;
    /**
     * Both fragment fields start from a lookup by tag in initView; if the lookup finds nothing,
     * they stay null until the first switch to that tab creates the fragment.
     */
    private ShowVideoFragment showVideoFragment;
    private GreenhouseEnvironmentFragment environmentFragment;
    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // A lookup by tag picks up fragments the FragmentManager already holds, so the tab
        // switches below show those fragments instead of adding a second copy under the same tag.
        environmentFragment = (GreenhouseEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        //1：视频页；2：环境页并打开开关；其他：环境页
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        // Calling equals on the literal avoids a NullPointerException when the extra is absent; a
        // null value falls through to the last branch.
        if("1".equals(envirType)){
            setVideoClick();
        }else if("2".equals(envirType)){
            setEnvironmentClick();
            // The toggle is checked before its listener is attached, so this call does not reach
            // the fragment; the next line passes the state on directly.
            ivAction.setChecked(true);
            GreenhouseEnvironmentFragment.instance.setToggleClick(true);
        }else{
            setEnvironmentClick();
            ivAction.setChecked(false);
        }
        // Attached only after the starting state is set. From here on, each user change to the
        // toggle is passed to the environment fragment as the same boolean.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    GreenhouseEnvironmentFragment.instance.setToggleClick(true);
                }else{
                    GreenhouseEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Has an effect only if the lookup above found an environment fragment;
        // setToEnvironmentFragment registers the callback again for a fragment it creates itself.
        initWeatherListener();
    }

    /**
     * Maps the weather type string from the environment fragment to a background for llMain: for
     * example "3" gives environ_bg_img4, while "0", null or any unknown value gives
     * environ_bg_img2.
     */
    private void initWeatherListener() {
        if(environmentFragment != null) {
            environmentFragment.setWeatherType(new GreenhouseEnvironmentFragment.WeatherTypeListener() {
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
     * Both tab containers are routed here by the binder; any other view id does nothing.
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

    /**
     * Highlights the environment tab with white text and a visible status marker, makes the bars
     * transparent, shows the toggle, then swaps the fragment.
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
     * Video tab styling: orange bars, and a toggle set to GONE, so it takes no space in the layout
     * and cannot be used while video is shown.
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

    /**
     * Hides every fragment that exists, then shows or adds the video fragment in the same
     * transaction, so only the video fragment is left visible.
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
        // commitAllowingStateLoss lets the switch go through even after the activity's state was
        // saved, at the cost that the change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        hideAll(transaction);
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new GreenhouseEnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // Runs before the commit and after any new fragment is created, so a fragment added just
        // now also gets the weather callback.
        initWeatherListener();
        transaction.commitAllowingStateLoss();
    }
    /**
     * 隐藏所有fragment
     *
     * @param transaction 事务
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate; until this returns, those fields are
        // null.
        ButterKnife.bind(this);
    }
}
