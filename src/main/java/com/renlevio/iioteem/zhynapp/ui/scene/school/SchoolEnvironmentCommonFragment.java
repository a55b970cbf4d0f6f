/*
 * Shows an environment screen that hosts an EnvironmentFragment in a child container and reacts to
 * two inputs. During view setup the status bar spacer is sized, the child fragment is added or
 * shown again, a toggle forwards its checked state to EnvironmentFragment, and a weather callback
 * from the child picks the page background. View fields are bound in onCreateView and released in
 * onDestroyView, so the bound views are valid only between those two calls.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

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

/**
 * 环境管理
 */
public class SchoolEnvironmentCommonFragment extends HttpFragment {
    /**
     * Child fragment manager, so the environment fragment lives inside this fragment and is
     * restored along with it.
     */
    private FragmentManager fm;
    Unbinder unbinder;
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
    private ShowVideoFragment showVideoFragment;
    private EnvironmentFragment environmentFragment;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in this class, or binding throws.
        return R.layout.fragment_environmen_common_video_only;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        fm = getChildFragmentManager();

        // Must run before setWeatherType below, because this call is what makes
        // environmentFragment non-null.
        setToEnvironmentFragment();

        ivAction.setVisibility(View.VISIBLE);
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reached through the static instance field rather than environmentFragment, so it
                // acts on whatever that field refers to at the moment the toggle changes.
                if (b) {
                    EnvironmentFragment.instance.setToggleClick(true);
                } else {
                    EnvironmentFragment.instance.setToggleClick(false);
                }
            }
        });
        tvVideo.setText("环境监测");
        // the weather type code picks the page background
        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weather) {
                // Example: "1" selects environ_bg_img1 and "2" selects environ_bg_img3; "0", null
                // and any unknown code all fall back to environ_bg_img2.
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
     * Looks for an existing child first in the field, then by tag. After this fragment is
     * recreated, the restored child is shown again rather than a second copy being added to
     * environment_frame.
     */
    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        if (null == environmentFragment) {
            environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        }
        if (null != environmentFragment) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        // Lets the transaction go through even after state has been saved, at the cost that the
        // change may not survive a later restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass has created the view, and initView reads these
        // bound fields. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A binding can be unbound only once, so this relies on onDestroyView running once per
        // bind.
        unbinder.unbind();
    }
}
