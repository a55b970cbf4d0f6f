/*
 * Hosts an EnvironmentFragment in a child container, passes a toggle's state on to that fragment,
 * and changes the page background to match the weather type the child reports. Views are bound
 * with ButterKnife in onCreateView and unbound in onDestroyView. initView sets up the child
 * fragment before it installs the weather listener, because that listener is registered on
 * environmentFragment, which must already exist.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class TeaEnvironmentCommonFragment extends HttpFragment {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;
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

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    /**
     * Child fragment manager; initView sets it before setToEnvironmentFragment uses it.
     */
    private FragmentManager fm;
    /**
     * Filled by setToEnvironmentFragment, either from the manager by tag or with a new instance.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the superclass, so fields marked with BindView can be
        // used only after this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder first; unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common_video_only;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        fm = getChildFragmentManager();
        // Must come before setWeatherType below, which is called on environmentFragment and would
        // hit null if the child were not yet set up.
        setToEnvironmentFragment();
        ivAction.setVisibility(View.VISIBLE);
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The checked state goes to the static EnvironmentFragment.instance rather
                    // than to the environmentFragment field.
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        tvVideo.setText("环境监测");
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weatherType) {
                // Types "0" to "4" each choose a background, and any other value, null included,
                // falls back to the same image as "0".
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

    private void setToEnvironmentFragment() {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Looking the fragment up by tag first reuses a child the manager already holds, for
        // example after the host is recreated, instead of adding a second one to
        // environment_frame.
        if (environmentFragment == null) {
            environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        }
        if (environmentFragment != null) {
            fragmentTransaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            fragmentTransaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // Does not throw if the host's state has already been saved, but the change may then be
        // lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
