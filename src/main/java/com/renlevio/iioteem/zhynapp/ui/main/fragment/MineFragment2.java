/*
 * Shows the user's profile screen, extending the plain version with phone number, personal info,
 * guidance, feedback and operation-password entries. It also styles the title area by scene type.
 * initView fills the texts, builds the logout popup listeners, strips the scene row's drawables in
 * a simple scene, and then calls updateTitleBg. onResume refreshes only the scene text. Logout
 * follows the same path: dismiss the popup, send an exit request with the account, then on success
 * clear user data, mark logged out, open login and call AppManager.finishExceptOne. The scene row
 * opens the chooser only when the simple-scene flag is not "yes".
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.login.SceneChooseNewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.GuidanceActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MineInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.OperatingPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UseFeedbackActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextOutPopWindow;

/**
 * 我的
 */
public class MineFragment2 extends HttpFragment {
    private Unbinder unbinder;
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.liner_menu)
    LinearLayout liner_menu;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.title_layout_bg)
    LinearLayout title_layout_bg;
    @BindView(R.id.version_tv2)
    TextView version_tv;
    @BindView(R.id.operating_psd)
    TextView operating_psd;
    @BindView(R.id.my_phone_tv)
    TextView my_phone_tv;
    @BindView(R.id.operatingLayout)
    LinearLayout operatingLayout;

    /**
     * One handler covers seven ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.update_psd, R.id.ll_scene, R.id.out_tv, R.id.user_name, R.id.operating_psd, R.id.guidance_tv2, R.id.use_feedback})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.guidance_tv2:
                //使用指南
                Intent mIntent = new Intent(getActivity(), GuidanceActivity.class);
                startActivity(mIntent);
                break;
            case R.id.update_psd:
                Intent updateIntent = new Intent(getActivity(), UpdatePasswordActivity.class);
                updateIntent.putExtra("flag", "1");
                startActivity(updateIntent);
                break;
            case R.id.ll_scene:
                // In a simple scene the chooser is not opened. Instead, all four compound
                // drawables of the scene text are cleared, matching what initView does on start.
                if (!AppUtil.getIsSimpleScene(getActivity()).equals("yes")) {
                    Intent intent = new Intent(getActivity(), SceneChooseNewActivity.class);
                    startActivity(intent);
                } else {
                    Drawable icon = getResources().getDrawable(R.drawable.ic_close);//获取资源图片
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    tv_scene.setCompoundDrawables(null, null, null, null);//图片位置，左上右下
                }

                break;
            case R.id.out_tv:
                // A fresh popup is built per tap and stored so either listener can dismiss it. The
                // listeners come from initView.
                popChoose = new TextOutPopWindow(getActivity(), liner_menu, cancelListener, confirmListener);
                break;
            case R.id.user_name:
                //个人信息设置
                startActivity(new Intent(getActivity(), MineInfoActivity.class));
                break;
            case R.id.operating_psd:
                //操作密码
                if (AppUtil.getOperationPwd(getActivity()).equals("")) {
                    //未设置--新设置操作密码
                    startActivity(new Intent(getActivity(), CreatePasswordActivity.class));
                } else {
                    //已设置
                    startActivity(new Intent(getActivity(), OperatingPasswordActivity.class));
                }
                break;
            case R.id.use_feedback:
                //使用反馈
                startActivity(new Intent(getActivity(), UseFeedbackActivity.class));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Chooses status-bar and title backgrounds from the stored scene type. The four farming types
     * all get the orange pair. Homestay only reveals operatingLayout and keeps the layout's
     * default backgrounds. Smart school and smart home reveal operatingLayout and get the blue
     * pair. Any other type changes nothing, so operatingLayout keeps its layout visibility. For
     * example, smartHome gives a visible operatingLayout plus status_bar_color_gradient_blue1 and
     * school_title_blue.
     */
    private void updateTitleBg() {
        SceneType type = SceneTypeModel.getSceneType(getActivity());
        switch (type) {
            case aquaculture://水产养殖
            {
                this.vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_layout_bg.setBackgroundResource(R.mipmap.xmyz_bg_org);
                break;
            }
            case husbandry://畜牧养殖
            {
                this.vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_layout_bg.setBackgroundResource(R.mipmap.xmyz_bg_org);
                break;
            }
            case watering://农业浇灌
            {
                this.vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_layout_bg.setBackgroundResource(R.mipmap.xmyz_bg_org);
                break;
            }
            case greenHouse://园林绿化
            {
                this.vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                title_layout_bg.setBackgroundResource(R.mipmap.xmyz_bg_org);
                break;
            }
            case homestay://智慧民宿(呈现操作密码)
                this.operatingLayout.setVisibility(View.VISIBLE);
                break;
            // Falls through into the smartHome case, so both scenes share identical styling.
            case smartSchool://智慧校园
            case smartHome: {//智慧家居
                this.operatingLayout.setVisibility(View.VISIBLE);
                this.vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                title_layout_bg.setBackgroundResource(R.mipmap.school_title_blue);
                break;

            }
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        //填充状态栏高度
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        String appversion = AppUtil.getVersionName(getActivity());
        version_tv.setText(appversion);
        // An absent user name gives an empty string, so the greeting still renders.
        String userName = (String) SharePreferencesUtils.get(getActivity(), "userName", "");
        user_name.setText("你好，" + userName);
        // The phone number comes from AppUtil each time initView runs.
        my_phone_tv.setText(AppUtil.getMobilePhone(getActivity()));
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
                // Sends the stored account with the exit request. The success steps below run only
                // when the subscriber delivers onNext.
                HttpReleaseManager
                        .getInstance()
                        .getExitUserInfo(new BaseSubscriber<ExitUserInfoModel>(new HttpOnNextListener<ExitUserInfoModel>() {
                                             @Override
                                             public void onNext(ExitUserInfoModel o) {
                                                 loadingFinished();
                                                 AppUtil.clearUserInfo(getActivity());
                                                 // The preference helper is initialised with the
                                                 // activity before the logged-in flag is written.
                                                 PreferenceUtil.getInstance().buildPreferenceUtil(getActivity());
                                                 PreferenceUtil.getInstance().setIsLogin(false);
                                                 Intent intent = new Intent(getActivity(), LoginNewActivity.class);
                                                 startActivity(intent);
                                                 // Called after the login screen is started, so that
                                                 // screen is launched first.
                                                 AppManager.finishExceptOne();
                                             }
                                         }, MineFragment2.this),
                                AppUtil.getUserAccount(getActivity()));
            }
        };
        //简易场景下去掉场景栏的图标
        if (AppUtil.getIsSimpleScene(getActivity()).equals("yes")) {
            Drawable icon = getResources().getDrawable(R.drawable.ic_close);//获取资源图片
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            tv_scene.setCompoundDrawables(null, null, null, null);//图片位置，左上右下
        }
        // Runs once, at the end of initView. A scene changed later is not restyled here, because
        // onResume updates only the scene text.
        updateTitleBg();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against an unbound view or a detached fragment. The re-read picks up a scene
        // chosen in SceneChooseNewActivity.
        if (tv_scene != null && getActivity() != null) {
            tv_scene.setText(AppUtil.getScene(getActivity()));
        }
    }

    /**
     * Both listeners stay null until initView assigns them.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private TextOutPopWindow popChoose;

    @Override
    protected int getLayoutId() {
        // Shares fragment_mine with MineFragment. That layout must also contain every extra id
        // bound here, such as title_layout_bg, operating_psd, my_phone_tv and operatingLayout, or
        // required binding fails.
        return R.layout.fragment_mine;
    }
}
