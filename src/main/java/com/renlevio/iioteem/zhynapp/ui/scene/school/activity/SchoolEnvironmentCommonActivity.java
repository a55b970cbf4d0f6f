/*
 * Screen with two tabs that swap fragments inside environment_frame: a real-time environment view
 * (BambooEnvironmentFragment) and a video monitoring view (ShowVideoFragment). initView reads the
 * ENVIRONMENT_TYPE extra to choose the first tab and the toggle state, then tab clicks in
 * onViewClicked restyle the header and hide one fragment while showing the other. The toggle's
 * checked state is forwarded to the static BambooEnvironmentFragment.instance. The environment
 * fragment reports a weather type back through a listener, which sets the background image of
 * llMain.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.BambooEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class SchoolEnvironmentCommonActivity extends HttpActivity {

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
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    Unbinder unbinder;

    /**
     * Set in initView; every fragment transaction here goes through it.
     */
    private FragmentManager fm;
    /**
     * Cached fragments, null until found by tag or first shown; the tags looked up in initView
     * must match the tags passed to add.
     */
    private BambooEnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;
    /**
     * 当前类型(1监控视频)
     */
    private String envirType;
    /**
     * Intent extra key read in initView; "1" starts on the video tab, "2" starts on the
     * environment tab with the toggle on.
     */
    public static final String ENVIRONMENT_TYPE = "environment_type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // SchoolEnvironmentCommonActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // Looking fragments up by tag picks up instances the fragment manager restored, so the
        // show/add logic reuses them instead of adding a second copy to environment_frame.
        environmentFragment = (BambooEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        // A missing extra yields null, which matches neither "1" nor "2" and falls to the last
        // branch: environment tab with the toggle off.
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        if ("1".equals(envirType)) {
            setVideoClick();
        } else if ("2".equals(envirType)) {
            setEnvironmentClick();
            ivAction.setChecked(true);
            // The change listener is attached only further down, so setChecked(true) alone does
            // not reach the fragment; the fragment is told directly here.
            BambooEnvironmentFragment.instance.setToggleClick(true);
        }else {
            setEnvironmentClick();
            ivAction.setChecked(false);
        }

        // Forwards every later change of the toggle to the environment fragment; the toggle is
        // visible only on the environment tab.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    BambooEnvironmentFragment.instance.setToggleClick(true);
                } else {
                    BambooEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Covers an environment fragment that already existed; a newly created one gets its
        // listener in setToEnvironmentFragment.
        initWeatherListener();
    }

    /**
     * Maps the weather type reported by the environment fragment to a background for llMain: "0"
     * and any unlisted value give environ_bg_img2, "1" img1, "2" img3, "3" img4, "4" img5. Nothing
     * is registered while environmentFragment is null.
     */
    public void initWeatherListener() {
        if (environmentFragment != null) {
            environmentFragment.setWeatherType(new BambooEnvironmentFragment.WeatherTypeListener() {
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
     * Reached through the debounced listeners set in the generated binding; the view id picks the
     * tab.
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
     * 实时环境界面状态设置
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
     * 视频监控界面状态设置
     */
    private void setVideoClick() {
        vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the toggle also gives up its layout space on the video
        // tab.
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding both fragments before showing one keeps a single fragment visible in
        // environment_frame.
        hideAll(transaction);
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new BambooEnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // Runs after a possible creation, so a fragment created just above also gets the weather
        // listener.
        initWeatherListener();
        // commitAllowingStateLoss does not throw when the activity state is already saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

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
     * Only fragments that exist are hidden; a null one has never been added to the transaction.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (environmentFragment != null) {
            transaction.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            transaction.hide(showVideoFragment);
        }
    }


}
