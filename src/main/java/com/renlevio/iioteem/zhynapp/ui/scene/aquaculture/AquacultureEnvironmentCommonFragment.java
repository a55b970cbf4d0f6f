/*
 * Hosts the aquaculture environment screen that shows only a video panel. onCreateView binds the
 * layout's views with ButterKnife. initView then hands the fake status bar view to
 * StatusBarUtil.fillHeight and places a ShowVideoFragment into environment_frame through the child
 * fragment manager. An existing child is reused by its tag, and the view binding is released in
 * onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.os.Bundle;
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

/**
 * 水产养殖-环境监控-试音视频
 */

public class AquacultureEnvironmentCommonFragment extends HttpFragment {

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
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  @BindView(R.id.iv_action)
  ToggleButton ivAction;
  @BindView(R.id.environment_frame)
  FrameLayout environmentFrame;

  /**
   * Set in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  private FragmentManager fm;
  private EnvironmentFragment environmentFragment;
  private ShowVideoFragment showVideoFragment;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_environmen_common_video_only;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void initView() {
    StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
    // Uses the child fragment manager, so the video fragment lives inside this fragment's view and
    // follows its lifecycle.
    fm = getChildFragmentManager();
    setToVideoFragment();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Looks up an existing instance by tag before creating one. When the fragment manager has
   * already restored its children, this keeps a second ShowVideoFragment from being added to
   * environment_frame.
   */
  private void setToVideoFragment() {
    FragmentTransaction transaction = fm.beginTransaction();
    // The transaction is put on the child back stack, so a back press can pop it.
    transaction.addToBackStack(null);
    if (showVideoFragment == null) {
      showVideoFragment = (ShowVideoFragment) fm.findFragmentByTag("showVideoFragment");
    }
    if (showVideoFragment != null) {
      transaction.show(showVideoFragment);
    } else {
      showVideoFragment = new ShowVideoFragment();
      transaction.add(R.id.environment_frame, showVideoFragment, "showVideoFragment");
    }
    // Commits even if state was already saved; the transaction may then be lost on restore, but no
    // exception is thrown.
    transaction.commitAllowingStateLoss();
  }

}
