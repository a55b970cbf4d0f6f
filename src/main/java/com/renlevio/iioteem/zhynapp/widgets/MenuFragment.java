/*
 * Menu fragment that shows the app version, a greeting with the stored user name and the current
 * scene, opens the scene chooser and handles logout through a confirmation popup. ButterKnife
 * binds the views and the click handler in onCreateView, and they are released in onDestroyView.
 * initView fills the texts and builds the cancel and confirm listeners that onClick passes to each
 * new popup, so initView must run before the logout item is used. On confirm, a logout request is
 * sent. On success, the stored login state is cleared, the login screen starts and
 * AppManager.finishExceptOne is called.
 */
package com.renlevio.iioteem.zhynapp.widgets;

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
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextOutPopWindow;

public class MenuFragment extends HttpFragment {
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    @BindView(R.id.version_tv)
    TextView version_tv;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.liner_menu)
    LinearLayout liner_menu;
    /**
     * Holds the latest popup so either listener can dismiss it; each logout click replaces it with
     * a new one.
     */
    private TextOutPopWindow popChoose;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private Unbinder unbinder;

    @OnClick({R.id.ll_scene, R.id.out_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.out_tv:
                popChoose = new TextOutPopWindow(getActivity(), liner_menu, cancelListener, confirmListener);
                break;
            case R.id.ll_scene:
                startActivity(new Intent(getActivity(), SceneChooseNewActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_menu, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields and click
        // listeners.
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
        // Set to null after unbinding because a second unbind call throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void initView() {
        String versionName = AppUtil.getVersionName(getActivity());
        version_tv.setText("版本：V" + versionName);
        // A missing user name falls back to the empty string, which leaves just the greeting.
        String userName = (String) SharePreferencesUtils.get(getActivity(), "userName", "");
        user_name.setText("你好，" + userName);
        cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose!= null){
                    popChoose.dismiss();
                }
            }
        };
        confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose!= null){
                    popChoose.dismiss();
                }
                //pop框确定按钮，发出注销登录请求，请求成功后返回登录界面
                HttpReleaseManager.getInstance().getExitUserInfo(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
                    @Override
                    public void onNext(ExitUserInfoModel exitUserInfoModel) {
                        loadingFinished();
                        // User data is cleared and the login flag is set to false before
                        // LoginNewActivity starts, and only then is finishExceptOne called.
                        AppUtil.clearUserInfo(getActivity());
                        PreferenceUtil.getInstance().buildPreferenceUtil(getActivity());
                        PreferenceUtil.getInstance().setIsLogin(false);
                        Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                        startActivity(intent);
                        AppManager.finishExceptOne();
                    }
                }, MenuFragment.this), AppUtil.getUserAccount(getActivity()));
            }
        };

    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreateView inflates itself.
        return R.layout.activity_menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so a scene picked in SceneChooseNewActivity shows on return.
        // The checks skip the update while the views are unbound or the fragment is detached.
        if (tv_scene != null && getActivity() != null) {
            tv_scene.setText(AppUtil.getScene(getActivity()));
        }
    }
}
