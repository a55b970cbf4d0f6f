/*
 * Hosts a two-tab screen that switches a child container between an environment page and a video
 * page. On each switch it recolours the tab labels and shows the matching status marker. Views are
 * bound in onCreateView and released in onDestroyView. initView opens the environment tab first,
 * which creates or finds environmentFragment, and only after that attaches the weather listener to
 * it. Both tab switches share hideAll and the child fragment manager fm, so each page is created
 * once with a tag and is afterwards only shown or hidden. The toggle button is visible only on the
 * environment tab and forwards its state to the environment page.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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

public class BambooEnvironmentCommonFragment extends HttpFragment {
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

    /**
     * Returned by ButterKnife.bind and needed in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    /**
     * Child fragment manager assigned in initView; the tab-switching methods use it, so they must
     * not run before initView.
     */
    private FragmentManager fm;
    /**
     * Set lazily, either taken from fm by tag or created on the first switch to the environment
     * tab.
     */
    private EnvironmentFragment environmentFragment;
    private ShowVideoFragment showVideoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the view returned by the superclass, so the annotated fields point into
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding Views
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; calling unbind a second time on the same binder would throw.
        unbinder.unbind();
    }

    @Override
    protected void initView() {

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        fm = getChildFragmentManager();

        // Must run before setWeatherType below, because it is the call that assigns
        // environmentFragment, which stays null until setToEnvironmentFragment finds or creates
        // it.
        setEnvironmentClick();

        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reaches the environment page through the static EnvironmentFragment.instance
                // rather than through the environmentFragment field.
                if(isChecked){
                    EnvironmentFragment.instance.setToggleClick(true);

                }else{

                    EnvironmentFragment.instance.setToggleClick(false);

                }

            }
        });

        environmentFragment.setWeatherType(new EnvironmentFragment.WeatherTypeListener() {
            @Override
            public void showWeather(String weatherType) {

                // Maps the weather code to a background image; for example, "3" selects
                // environ_bg_img4. A null or unlisted code falls back to environ_bg_img2, the same
                // image used for "0".
                if("0".equals(weatherType)){
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                }else if ("1".equals(weatherType)){
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                }else if ("2".equals(weatherType)){
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                }else if ("3".equals(weatherType)){
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                }else if ("4".equals(weatherType)){
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                }else{
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                }

            }
        });
    }

    /**
     * Both tab layouts share this handler and are told apart by view id; any other id is ignored.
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
     * 点击环境，显示环境的fragment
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
     * 点击视频，显示视频的fragment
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
     * 切换到视频fragment
     */
    private void setToVideoFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Each switch is recorded on fm's back stack, so popping that stack reverses the most
        // recent tab change.
        transaction.addToBackStack(null);

        hideAll(transaction);
        // This method does not look the page up by tag itself, so it depends on
        // setToEnvironmentFragment having already done that lookup, which initView triggers.
        if (showVideoFragment != null) {
            transaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            transaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost that the change can be lost when the fragment is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换到环境fragment
     */
    private void setToEnvironmentFragment() {
        // Looking both pages up by tag recovers any the manager already holds, for example after
        // recreation, so they are reused instead of being added a second time.
        if (environmentFragment == null) {
            environmentFragment = (EnvironmentFragment) fm.findFragmentByTag("environmentFragment");
        }
        if (showVideoFragment == null) {
            showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);

        hideAll(transaction);
        if (environmentFragment != null) {
            transaction.show(environmentFragment);
        } else {
            environmentFragment = new EnvironmentFragment();
            transaction.add(R.id.environment_frame, environmentFragment, "environmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * Hides whichever pages exist so that only the page shown afterwards stays visible; a page
     * that has not been created yet is skipped.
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
