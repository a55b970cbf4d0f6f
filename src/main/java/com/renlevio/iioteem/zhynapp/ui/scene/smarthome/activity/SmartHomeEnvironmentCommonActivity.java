/*
 * Runs a screen with two tabs, environment and video, that swaps an environment fragment and a
 * video fragment inside environment_frame. initView reads the environment_type extra to pick the
 * starting tab and the toggle's first state. Each tab switch restyles the header and tab labels
 * and then shows one fragment and hides the other in a single transaction. Fragments are first
 * looked up by tag, so instances the FragmentManager has re-created are reused instead of added
 * again. The toggle reports its state to EnvironmentFragment.instance, and the environment
 * fragment reports a weather code that picks the page background.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 美好环境页面
 * */
public class SmartHomeEnvironmentCommonActivity extends HttpActivity {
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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;
    Unbinder unbinder;
    /**
     * Intent extra key. "1" opens the video tab, "2" opens the environment tab with the toggle on,
     * and any other value, or no extra, opens the environment tab with the toggle off.
     */
    public static final String ENVIRONMENT_TYPE = "environment_type";
    /**
     * Assigned in initView and used by every fragment switch afterwards.
     */
    private FragmentManager fm;
    /**
     * Null until it is found by tag or created by setToEnvironmentFragment.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;
    private String envirType;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler against this activity's view
        // tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
         fm = getSupportFragmentManager();
        // Uses the same tags as the add calls below, so a fragment restored after the activity is
        // re-created is found here.
        environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        // Written with the literal first, so a missing extra (null) falls through to the default
        // branch instead of throwing.
        if("1".equals(envirType)){
            setVideoClick();
        }else if("2".equals(envirType)){
            setEnvironmentClick();
            // The checked-change listener is attached only further down, so this setChecked does
            // not notify the fragment. That is why the next line passes the state on directly.
            ivAction.setChecked(true);
            EnvironmentFragment.instance.setToggleClick(true);
        }else{
            setEnvironmentClick();
            // In this branch the fragment is not told about the toggle state.
            ivAction.setChecked(false);
        }
        // Attached after the initial state has been set, so it reacts only to later changes and
        // passes isChecked to the fragment unchanged.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //开启开关之后的操作
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Covers a fragment that was found by tag. For a newly created fragment,
        // setToEnvironmentFragment makes this call itself.
        initWeatherListener();
    }

    /**
     * Does nothing while no environment fragment exists. The weather codes "0" to "4" each select
     * a background, and any other code, including null, uses the same image as "0". For example,
     * "3" sets environ_bg_img4.
     */
    public void initWeatherListener() {
        if(environmentFragment!=null) {
            environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String strWeather) {
                    if("0".equals(strWeather)){
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                    }else if("1".equals(strWeather)){
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                    }else if("2".equals(strWeather)){
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                    }else if("3".equals(strWeather)){
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                    }else if("4".equals(strWeather)){
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                    }else{
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                    }
                }
            });
        }
    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Dispatches by id because both tab layouts share this one handler.
        switch (view.getId()) {
            case R.id.ll_environment:
                setEnvironmentClick();
                break;
            case R.id.ll_video:
                setVideoClick();
                break;
        }
    }
    private void setEnvironmentClick(){
        // The environment tab gets a transparent header, a highlighted label, its status marker
        // and a visible toggle before its fragment is shown.
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_transparent);
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }
    private void setVideoClick(){
        // The video tab gets a blue header, and the toggle is set to GONE so it takes no space in
        // the title bar.
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));

        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    /**
     * 切换视频监控界面
     */
    private void setToVideoFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Hiding both fragments first means only the fragment shown or added next is visible once
        // the transaction commits.
        hideAll(fragmentTransaction);
        if (showVideoFragment != null) {
            fragmentTransaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            fragmentTransaction.add(R.id.environment_frame, showVideoFragment,
                    "showVideoFragment");
        }
        // Allows the commit even after the activity's state has been saved, at the cost that this
        // switch can be lost if that state is restored.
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
        // Called before the commit, because the new instance is already assigned, so the listener
        // is in place from the fragment's first use.
        initWeatherListener();
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAll(FragmentTransaction transaction) {
        if (environmentFragment != null) {
            transaction.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            transaction.hide(showVideoFragment);
        }
    }
}
