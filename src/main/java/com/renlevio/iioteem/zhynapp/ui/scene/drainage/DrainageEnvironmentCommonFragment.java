/*
 * Shows a two-tab screen that swaps an EnvironmentFragment and a ShowVideoFragment inside
 * environment_frame, using the child fragment manager. initView selects the environment tab first,
 * which finds or creates the environment child. It then wires the toggle to that fragment class's
 * static instance and registers a weather listener that picks llMain's background. Tab clicks
 * restyle the two labels, show or hide the toggle, hide both children and then show or add the
 * chosen one. Views are bound in onCreateView and released in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class DrainageEnvironmentCommonFragment extends HttpFragment {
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
    /**
     * Child fragment manager, assigned in initView; every transaction below depends on it being
     * set first.
     */
    private FragmentManager fm;
    /**
     * Cached child fragments, also recovered by tag when null, so a child already registered under
     * that tag is shown again rather than added a second time.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        // This has to come before setEnvironmentClick, which begins a transaction on fm.
        fm = getChildFragmentManager();
        // Runs before the weather listener is registered below, because it leaves
        // environmentFragment non-null, either found by tag or newly created.
        setEnvironmentClick();
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Forwards the checked state to the static EnvironmentFragment.instance rather
                    // than to the environmentFragment field; both branches pass the same value as
                    // isChecked.
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weather) {
                // Codes "0" to "4" map to five backgrounds; for example "3" selects
                // environ_bg_img4. "0" and any other value share environ_bg_img2, and a null
                // weather also lands there, because equals is called on the constant.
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

    /**
     * Highlights the environment label and shows its status marker while dimming the video one.
     * The toggle is visible only on this tab.
     */
    private void setEnvironmentClick() {
        tvEnvironment.setTextColor(getResources().getColor(R.color.white));
        tvVideo.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvEnvironmentStatus.setVisibility(View.VISIBLE);
        tvVideoStatus.setVisibility(View.INVISIBLE);
        ivAction.setVisibility(View.VISIBLE);
        setToEnvironmentFragment();
    }

    private void setVideoClick() {
        tvVideo.setTextColor(getResources().getColor(R.color.white));
        tvEnvironment.setTextColor(getResources().getColor(R.color.textColor_energy));
        tvVideoStatus.setVisibility(View.VISIBLE);
        tvEnvironmentStatus.setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the toggle also gives up its layout space on the video
        // tab.
        ivAction.setVisibility(View.GONE);
        setToVideoFragment();
    }

    /**
     * Unlike setToEnvironmentFragment, this does no tag lookup; it relies on the fields, which
     * initView's first setEnvironmentClick has already tried to fill.
     */
    private void setToVideoFragment() {
        FragmentTransaction trasaction = fm.beginTransaction();
        // Both children are hidden before one is shown, so at most one is visible in the frame.
        hideAll(trasaction);
        if (showVideoFragment != null) {
            trasaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            trasaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the fragment's state has
        // been saved, at the cost that the change may be missing if that state is restored.
        trasaction.commitAllowingStateLoss();
    }

    private void setToEnvironmentFragment() {
        FragmentTransaction trasaction = fm.beginTransaction();
        if (environmentFragment == null) {
            environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        }
        if (showVideoFragment == null) {
            showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        }
        hideAll(trasaction);
        if (environmentFragment != null) {
            trasaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            trasaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        trasaction.commitAllowingStateLoss();
    }

    /**
     * Hides only the children that exist; when neither has been created yet, the transaction gets
     * no hide operations.
     */
    private void hideAll(FragmentTransaction fc) {
        if (environmentFragment != null) {
            fc.hide(environmentFragment);
        }
        if (showVideoFragment != null) {
            fc.hide(showVideoFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Binds the annotated fields to the view returned by super; initView reads these fields,
        // so they must be bound before it runs.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed; the unbinder throws if it is asked
        // to unbind a second time.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_environment, R.id.ll_video})
    public void onViewClicked(View view) {
        // Only the two tab containers are routed here; any other id matches no case and nothing
        // happens.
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
