/*
 * Switches one frame between a video monitoring fragment and an environment monitoring fragment.
 * The starting panel comes from the environment_type intent extra, and later switches come from
 * taps on two tabs. initView first reuses any fragments the fragment manager already holds under
 * their tags, then picks the start panel: "1" shows video; "2" shows environment with the toggle
 * on; anything else, including a missing extra, shows environment with the toggle off. Every
 * switch hides both fragments, then shows or adds the chosen one and commits. The toggle's state
 * goes to the fragment's static instance, and the environment fragment's weather callback sets the
 * page background.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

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
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayEnvironmentFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 酒店详情-  视频和环境监测
 * 环境监测有个开关
 * */
public class HomestayEnvironmentCommonActivity extends HttpActivity {

    Unbinder unbinder;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.tv_environment_status)
    TextView tvEnvironmentStatus;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;//默认状态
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
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    /**
     * Assigned in initView and used by every transaction, so initView must run before any switch
     * or tab tap.
     */
    private FragmentManager fm;
    /**
     * Stays null until it is found by tag or created by the first switch to the environment panel.
     * While it is null, initWeatherListener does nothing.
     */
    private HomestayEnvironmentFragment mHomestayEnvironmentFragment;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;
    private ShowVideoFragment showVideoFragment;
    private String envirType;
    /**
     * The intent extra key whose value selects the starting panel and toggle state in initView.
     */
    private final static String ENVIRONMENT_TYPE = "environment_type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        fm = getSupportFragmentManager();
        // These tags must match the ones passed to add in setToVideoFragment and
        // setToEnvironmentFragment; otherwise a recreated activity would add a second copy instead
        // of reusing the fragment it already has.
        mHomestayEnvironmentFragment = (HomestayEnvironmentFragment) fm.findFragmentByTag("mHomestayEnvironmentFragment");
        showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        // getStringExtra returns null when the extra is absent; the equals calls below are written
        // on the literal side, so null simply falls through to the last branch.
        envirType = getIntent().getStringExtra(ENVIRONMENT_TYPE);
        if ("1".equals(envirType)) {//视频监控
            setVideoClick();
        } else if ("2".equals(envirType)) {
            setEnvironmentClick();
            // setChecked runs before the listener is registered below, so it does not fire
            // onCheckedChanged. That is why the next line passes the state on by hand.
            ivAction.setChecked(true);
            HomestayEnvironmentFragment.instance.setToggleClick(true);
        } else {
            setEnvironmentClick();
            ivAction.setChecked(false);
        }
        // From here on, every toggle change forwards isChecked to
        // HomestayEnvironmentFragment.instance, the static reference, not the
        // mHomestayEnvironmentFragment field.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    HomestayEnvironmentFragment.instance.setToggleClick(true);
                } else {
                    HomestayEnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both setToEnvironmentFragment and this line call initWeatherListener. Each call does
        // nothing while the environment fragment field is still null, for example when the page
        // opens on video and no fragment was restored.
        initWeatherListener();
    }

    /**
     * Attaches the weather callback only when the environment fragment already exists. The
     * callback maps the code to a background image; for example, "3" selects environ_bg_img4,
     * while "0", null and any unknown code all fall back to environ_bg_img2.
     */
    public void initWeatherListener() {
        if (mHomestayEnvironmentFragment != null) {
            mHomestayEnvironmentFragment.setWeatherType(new HomestayEnvironmentFragment.WeatherTypeListener() {
                @Override
                public void showWeather(String weather) {
                    // background image chosen by the weather code
                    if ("0".equals(weather)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                    } else if ("1".equals(weather)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                    } else if ("2".equals(weather)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                    } else if ("3".equals(weather)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                    } else if ("4".equals(weather)) {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                    } else {
                        llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                    }
                }
            });
        }

    }

    /**
     * Marks the environment tab active (white text, status indicator shown) and makes the toggle
     * visible, since the toggle only applies to environment monitoring, then switches the frame.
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
     * Marks the video tab active and sets the toggle to GONE, so it neither shows nor takes space
     * while video is displayed.
     */
    private void setVideoClick() {
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    private void setToVideoFragment() {
        // hideAll runs before a fragment might be created, so a newly added fragment is never
        // hidden in the same transaction that adds it.
        FragmentTransaction fmTransaction = fm.beginTransaction();
        hideAll(fmTransaction);
        if (showVideoFragment != null) {
            fmTransaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            fmTransaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // then the switch may be lost on restore. The transaction is applied asynchronously, not
        // right away.
        fmTransaction.commitAllowingStateLoss();

    }

    private void setToEnvironmentFragment() {
        FragmentTransaction fmTransactionEnvironment = fm.beginTransaction();
        hideAll(fmTransactionEnvironment);
        if (mHomestayEnvironmentFragment != null) {
            fmTransactionEnvironment.show(mHomestayEnvironmentFragment);
        } else {
            mHomestayEnvironmentFragment = new HomestayEnvironmentFragment();
            fmTransactionEnvironment.add(R.id.environment_frame, mHomestayEnvironmentFragment, "mHomestayEnvironmentFragment");
        }
        // The weather listener is attached before the commit, because the field is already
        // non-null even when the fragment was only just created.
        initWeatherListener();
        fmTransactionEnvironment.commitAllowingStateLoss();
    }


    /**
     * Hides each fragment that exists, skipping those never created, so the chosen one can then be
     * shown alone.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (mHomestayEnvironmentFragment != null) {
            transaction.hide(mHomestayEnvironmentFragment);
        }
        if (showVideoFragment != null) {
            transaction.hide(showVideoFragment);
        }
    }


    /**
     * Tapping the tab that is already active runs the same switch again, hiding and re-showing the
     * current fragment.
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
