/*
 * Shows the user's profile screen: app version, a greeting built from the stored user name, and
 * the current scene, refreshed on every resume. Taps either open the password-update screen or
 * scene chooser, or open a logout confirmation popup. The popup gets the two listeners created in
 * initView. Confirming dismisses it and sends an exit request with the user's account. On success
 * it clears stored user info, marks the user logged out, opens the login screen and calls
 * AppManager.finishExceptOne. Binding happens in onCreateView and is released in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.login.SceneChooseNewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextOutPopWindow;

public class MineFragment extends HttpFragment {
    private Unbinder unbinder;
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are only usable between that
     * call and onDestroyView.
     */
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.liner_menu)
    LinearLayout liner_menu;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.version_tv2)
    TextView version_tv;

    /**
     * One handler serves three ids and dispatches on the clicked view's id. Any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.update_psd, R.id.ll_scene, R.id.out_tv})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_psd:
                Intent updateIntent = new Intent(getActivity(), UpdatePasswordActivity.class);
                updateIntent.putExtra("flag", "1");
                startActivity(updateIntent);
                break;
            case R.id.ll_scene:
                Intent intent = new Intent(getActivity(), SceneChooseNewActivity.class);
                startActivity(intent);
                break;
            case R.id.out_tv:
                // A new popup is built on each tap and replaces the stored reference, so the
                // listeners dismiss the latest one. If initView has not yet run, both listeners
                // passed here are still null.
                popChoose = new TextOutPopWindow(getActivity(), liner_menu, cancelListener, confirmListener);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus reset means a repeated onDestroyView never calls unbind twice, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void initView() {
        //填充状态栏高度
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        String appversion = AppUtil.getVersionName(getActivity());
        version_tv.setText(appversion);

        // Falls back to an empty string, so a missing name yields the greeting with nothing after
        // the comma.
        String userName = (String) SharePreferencesUtils.get(getActivity(), "userName", "");
        user_name.setText("你好，" + userName);
        // Cancel only closes the popup, and tolerates there being none.
        cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose != null) {
                    popChoose.dismiss();
                }

            }
        };

        confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose != null) {
                    popChoose.dismiss();
                }
                // The logout request carries the stored user account. The fragment is passed to
                // the subscriber alongside the success listener.
                HttpReleaseManager
                        .getInstance()
                        .getExitUserInfo(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
                                             @Override
                                             public void onNext(ExitUserInfoModel o) {
                                                 // Ends the loading state before leaving the screen.
                                                 loadingFinished();
                                                 AppUtil.clearUserInfo(getActivity());
                                                 // The preference helper is initialised with the
                                                 // activity before setIsLogin writes the flag.
                                                 PreferenceUtil.getInstance().buildPreferenceUtil(getActivity());
                                                 PreferenceUtil.getInstance().setIsLogin(false);
                                                 Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                                                 startActivity(intent);
                                                 // Runs after the login screen has been started, so
                                                 // that screen is launched before the other
                                                 // activities are finished.
                                                 AppManager.finishExceptOne();
                                             }
                                         }, MineFragment.this),
                                AppUtil.getUserAccount(getActivity()));
            }
        };

    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the update when the view is not bound or the fragment is detached. Re-reading the
        // scene here shows a choice made in SceneChooseNewActivity on return.
        if (tv_scene != null && getActivity() != null) {
            tv_scene.setText(AppUtil.getScene(getActivity()));
        }
    }

    /**
     * Assigned in initView and null until then. The out_tv branch of onClick depends on them.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private TextOutPopWindow popChoose;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
