/*
 * Screen fragment that fills a status-bar spacer and places a ShowVideoFragment into its
 * environment_frame container through the child fragment manager. onCreateView binds the annotated
 * fields to the root view returned by the base class and keeps the Unbinder, and onDestroyView
 * releases those bindings. initView sets the spacer height and shows the video child, reusing an
 * existing instance found by tag rather than adding a second one.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class LiveStockEnvironmentCommonFragment extends HttpFragment {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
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
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView, so it is only valid
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.environment_frame)
    FrameLayout environmentFrame;

    private FragmentManager fm;

    private ShowVideoFragment showVideoFragment;
    private EnvironmentFragment environmentFragment;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.tv_environment_status)
    TextView tvEnvironmentStatus;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_common_video_only;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(),vFakeStatusbar);
        // The child manager ties the video fragment to this fragment's lifecycle and lets it sit
        // inside this fragment's own view.
        fm = getChildFragmentManager();
        setToVideoFragment();

    }

    /**
     * Looks the child up by its tag first, because the manager can already hold it, for example
     * after the host is recreated; without the lookup a second copy would be added on top of it in
     * environment_frame.
     */
    private void setToVideoFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        if(showVideoFragment == null){
            showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
        }
        if(showVideoFragment != null){
            transaction.show(showVideoFragment);
        } else {
            showVideoFragment = new ShowVideoFragment();
            transaction.add(R.id.environment_frame,showVideoFragment,"showVideoFragment");
        }
        // Commits without throwing even when the host state has already been saved; in that case
        // the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding uses whatever root the base class returns, so every @BindView id must exist in
        // the layout from getLayoutId.
        View rootview = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootview);

        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the base class tears the view down; this call throws if
        // onCreateView never ran, since unbinder would be null.
        unbinder.unbind();
    }
}
