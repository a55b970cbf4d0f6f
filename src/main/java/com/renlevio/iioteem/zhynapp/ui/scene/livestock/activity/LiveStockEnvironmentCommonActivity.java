/*
 * Shows a single video fragment inside the activity's frame, with a back button that closes the
 * screen. initView pads the fake status bar, stores the fragment manager and then calls
 * setToVideoFragment, which needs fm to be set first.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

/**
 * 畜牧业_公共页面，只有视频-------公共摄像头
 */
public class LiveStockEnvironmentCommonActivity extends HttpActivity {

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
    Unbinder unbinder;

    private ShowVideoFragment showVideoFragment;
    private EnvironmentFragment environmentFragment;
    private FragmentManager fm;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common_video_only;
    }

    @Override
    protected void initView() {
        // Uses the bound placeholder view, so binding must be complete before initView runs.
        StatusBarUtil.fillHeight(LiveStockEnvironmentCommonActivity.this, vFakeStatusbar);

        fm = getSupportFragmentManager();

        //优先视频模式
        setToVideoFragment();

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Uses the cached fragment if there is one, or else one the manager already holds under the
     * tag, as after the activity is recreated, so that a second copy is not stacked on the first.
     * A new fragment is created and added to environment_frame with that tag only when neither
     * exists.
     */
    private void setToVideoFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        if (showVideoFragment == null) {
            showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        }
        if (showVideoFragment != null) {
            beginTransaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            beginTransaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change may then be lost on restore.
        beginTransaction.commitAllowingStateLoss();
    }
}
