/*
 * Hosts one BambooEnvironmentFragment in the environment_frame container and reacts to it. The
 * weather code the fragment reports picks the background image of the main layout. A toggle passes
 * its checked state to the fragment through the static BambooEnvironmentFragment.instance.
 * initView sizes the fake status bar, attaches or re-shows the fragment, presets the toggle from
 * the intent extra and then wires the listeners; tapping the environment tab repeats the
 * attach-or-show step.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.BambooEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class BambooEnvironmentCommonActivity extends HttpActivity {
    /**
     * Intent extra key: the value "2" starts the toggle checked, while any other value or a
     * missing extra leaves it unchecked.
     */
    public static final String ENVIRONMENT_TYPE = "environment_type";
    @BindView(R.id.back_photo)
    ImageView backPhoto;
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
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    Unbinder unbinder;
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;

    private ShowVideoFragment showVideoFragment;
    private BambooEnvironmentFragment environmentFragment;
    /**
     * Support FragmentManager, set in initView; every fragment transaction here depends on it.
     */
    private FragmentManager fm;
    private String envirType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common_envir_only;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // May be null when the extra is absent; the "2".equals comparison below handles that
        // without a null check.
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        // setToEnvironmentFragment always leaves environmentFragment non-null, so
        // initWeatherListener at the end of initView does register its callback.
        setToEnvironmentFragment();
        // The checked state is set before the listener is attached below, so it fires no
        // onCheckedChanged. The fragment is therefore told directly, and only in the checked case.
        if ("2".equals(envirType)){
            ivAction.setChecked(true);
            BambooEnvironmentFragment.instance.setToggleClick(true);
        }else {
            ivAction.setChecked(false);
        }
        // From here on, each change of the toggle passes its new state straight to the fragment's
        // static instance.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        initWeatherListener();
    }


    /**
     * Registers a callback that maps the fragment's weather code to a background. It does nothing
     * while environmentFragment is null. Example: "3" gives environ_bg_img4, and an unknown or
     * null code falls back to environ_bg_img2, the same as "0".
     */
    public void initWeatherListener() {
        if (environmentFragment != null) {
            environmentFragment.setWeatherType(new BambooEnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String weatherType) {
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

    /**
     * Styles the environment tab as selected: its label turns white, the video label is dimmed,
     * only the environment status marker and the toggle are visible, and the fragment is shown.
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
     * Looks up the tag "environmentFragment" before creating anything. A fragment the
     * FragmentManager already holds, such as one restored after the activity is recreated, is
     * reused rather than a second copy being added. A found fragment is shown; otherwise a new one
     * is added into environment_frame under that tag.
     */
    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        if (environmentFragment == null) {
            environmentFragment = (BambooEnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        }
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new BambooEnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // The weather callback is set before the commit, so it is already on the fragment when the
        // transaction runs.
        initWeatherListener();
        // commitAllowingStateLoss also goes through after the activity has saved its state, at the
        // cost that this transaction may be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Routed here by the ButterKnife binding; only the ll_environment id is handled.
     */
    @OnClick(R.id.ll_environment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_environment:
                setToEnvironmentFragment();
                break;
        }
    }
}
