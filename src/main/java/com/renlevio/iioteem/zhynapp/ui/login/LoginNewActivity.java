/*
 * Runs the login screen: the account and password fields take input from a custom on-screen
 * keyboard, the password is encrypted and sent with the trimmed account name, and the server reply
 * decides what comes next. A disabled account, an account with no device tree, or a failed login
 * only shows a toast. Accounts that must change their password go to the password screen.
 * Otherwise the device tree is walked by setParam, which fills the scene fields from the first
 * node at each level. When every level has exactly one entry, initJumpMain saves those fields and
 * opens the matching scene router; otherwise the scene chooser opens. The scene fields are shared
 * state, so initJumpMain, initKeepData and setIntent only hold meaningful values after setParam
 * has filled them.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.service.UpdataService;
import com.renlevio.iioteem.zhynapp.ui.model.AndroidVersionModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModelNew;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.AquacultureMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.BambooMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.DrainageMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.GreenhouseMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.LivestockMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.SchoolMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.SmarthomeMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.TeaMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.TravelMainRouterActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CheckRoot;
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.LogUtils;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextOutPopWindow;
import com.renlevio.iioteem.zhynapp.widgets.safekeyboard.SafeKeyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录新页面
 */

public class LoginNewActivity extends HttpActivity {
    @BindView(R.id.loginBtn)
    TextView login;
    @BindView(R.id.photoNum)
    EditText photoNum;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.forget_psd)
    TextView forget_tv;
    @BindView(R.id.version_tv)
    TextView version_tv;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.keyboardPlace)
    LinearLayout keyboardPlace;
    @BindView(R.id.togglePwd)
    ToggleButton toggleButton;
    /**
     * Created in initView with both input fields registered, and released and nulled in onDestroy.
     */
    private SafeKeyboard safeKeyboard;
    /**
     * Only initCheckVersion creates this popup, and only when the server reports a newer version
     * code; the cancel and confirm listeners dismiss it.
     */
    private TextOutPopWindow versionPop;
    /**
     * Download address from the version reply, passed to UpdataService as the "url" extra when it
     * is not empty.
     */
    private String downloadUrl;
    /**
     * Encrypted password with every slash replaced, sent as the login request's password argument.
     */
    private String mpassWord;

    private static final int REQUEST_READ = 10001;//读权限
    /**
     * Indexes into the four tree levels and the leaf list; this class never reassigns them, so
     * setParam always takes the first entry at each level.
     */
    private int choosePosition = 0;
    private int choosePositions = 0;
    private int choosePositionss = 0;
    private int choosePositionsss = 0;
    private int choosePositionssss = 0;
    /**
     * Values copied from the chosen leaf and its ancestors in setParam, then written to shared
     * preferences by initKeepData and initJumpMain.
     */
    private String id = "";
    private String className = "";
    private String propValues = "";
    private String countryName = "";
    private String buro = "";
    private String entityId = "";
    private String subBuro = "";
    private String treeviewNodeId = "";
    private String type = "";
    private String sjClassName = "";
    private String domainId = "";//行公司id
    private String countyId = "";//部门id
    private String sceneCode = "";
    private String custNature = "";
    /**
     * Device tree from the login reply, stored by initCityData only when it has at least one
     * entry.
     */
    private List<SceneTypeNameModel.ResultBean> typeNameModel;
    /**
     * Texts of the first top-level node's children, rebuilt on each setParam call and saved as
     * "country_name_list" by initJumpMain.
     */
    private List<String> countryList = new ArrayList<>();
    private String powerSupplyUnit = "";
    private String address = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        //清空智能学校选择状态
        AppUtil.clearSchoolListState(LoginNewActivity.this);
        //清空全控学校选择状态
        SharePreferencesUtils.put(getApplicationContext(), "all_control_school_state", "");
        //阿里云推送SDK初始化
        PushServiceFactory.init(getApplicationContext());

        version_tv.setText("Version " + AppUtil.getVersionName(this));
        // Prefills the account field with the stored user id, which the login success path writes
        // as "userId".
        photoNum.setText(AppUtil.getUserId(this));

        // FLAG_SECURE keeps the window out of screenshots and screen recordings while passwords
        // are on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Puts the caret after any prefilled text in both fields.
        passWord.setSelection(passWord.getText().length());
        photoNum.setSelection(photoNum.getText().length());
        // The custom keyboard is shown in keyboardPlace and serves only the two fields registered
        // with putEditText.
        safeKeyboard = new SafeKeyboard(this, keyboardPlace, R.layout.layout_keyboard_containor, R.id.safeKeyboardLetter, rlMain, llMain);
        safeKeyboard.putEditText(photoNum);
        safeKeyboard.putEditText(passWord);

        showReadPermission();//读权限
        // On a rooted device only the toast appears: no listeners are attached, so the login,
        // password toggle and forgot-password controls do nothing, and cancel and confirm stay
        // null.
        if (CheckRoot.isDeviceRooted()) {
            ToastUtils.showToast(this, "本设备已经获得root权限暂无法使用该应用！");
        } else {
            login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the custom keyboard before validating, so a toast or the next screen
                    // is not covered by it.
                    if (safeKeyboard.stillNeedOptManually(false))
                        safeKeyboard.hideKeyboard();
                    // Input is trimmed, so a field holding only spaces counts as empty and stops
                    // the login.
                    if (TextUtils.isEmpty(photoNum.getText().toString().trim())) {
                        ToastUtils.showToast(LoginNewActivity.this, "用户名不能为空！");
                        return;
                    }
                    if (TextUtils.isEmpty(passWord.getText().toString().trim())) {
                        ToastUtils.showToast(LoginNewActivity.this, "密码不能为空！");
                        return;
                    }
                    //密码加密
                    try {
                        // The trimmed password is DES-encrypted with a fixed key, and each slash
                        // in the result becomes "@@@", so the server never receives a slash in
                        // this value; for example "ab/c" is sent as "ab@@@c".
                        mpassWord = DesUtil.encrypt(passWord.getText().toString().trim(), "xxxxxxxx");
                        mpassWord = mpassWord.replace("/", "@@@");//替换斜杠
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //登录
                    HttpReleaseManager.getInstance().getLoginUserInfo(new BaseSubscriber<UserInfoModelNew>(new HttpOnNextListener<UserInfoModelNew>() {
                        @Override
                        public void onNext(UserInfoModelNew userInfoModel) {
                            // A login counts only when the top-level status is "1" and a result is
                            // present; anything else shows the wrong-account-or-password toast.
                            if ("1".equals(userInfoModel.getStatus()) && userInfoModel.getResult() != null) {
                                // A result status of "0" marks a disabled account; loadingFinished
                                // runs before the early return, because the shared call at the end
                                // is skipped.
                                if ("0".equals(userInfoModel.getResult().getStatus())) {
                                    ToastUtils.showToast(LoginNewActivity.this, "此账号已被禁用！");
                                    loadingFinished();
                                    return;
                                } else {
                                    // Accounts with no device tree are refused, since the scene
                                    // selection below needs that tree.
                                    if (userInfoModel.getResult().getDevtree() == null) {
                                        ToastUtils.showToast(LoginNewActivity.this, "此账号不适用于本app，请下载商户版");
                                    } else {
                                        // The preference helper is built with the application
                                        // context before the login flag is set on it.
                                        PreferenceUtil.getInstance().buildPreferenceUtil(getApplicationContext());
                                        PreferenceUtil.getInstance().setIsLogin(true);
                                        // Token and user id are saved before the password-change
                                        // check, so both branches keep them.
                                        SharePreferencesUtils.put(getApplicationContext(), "token", userInfoModel.getResult().getToken());
                                        SharePreferencesUtils.put(getApplicationContext(), "userId", photoNum.getText().toString().trim());
                                        // A ModifyLoginPwd value of "1" continues into the app,
                                        // while an empty value or "0" sends the user to
                                        // UpdatePasswordActivity with flag "1".
                                        if (!TextUtils.isEmpty(userInfoModel.getResult().getModifyLoginPwd()) && !"0".equals(userInfoModel.getResult().getModifyLoginPwd())) {
                                            // The username is stored under both "userName" and
                                            // "account"; the operation password, mobile number and
                                            // push setting are written only when present, so
                                            // earlier stored values are not overwritten with empty
                                            // ones.
                                            SharePreferencesUtils.put(getApplicationContext(), "userName", userInfoModel.getResult().getUsername());
                                            //判断运维密码是否为空
                                            if (!TextUtils.isEmpty(userInfoModel.getResult().getOperationPwd()))
                                                SharePreferencesUtils.put(getApplicationContext(), "operation_pwd", userInfoModel.getResult().getOperationPwd());
                                            SharePreferencesUtils.put(getApplicationContext(), "account", userInfoModel.getResult().getUsername());
                                            //判断是否有绑定手机号
                                            if (!TextUtils.isEmpty(userInfoModel.getResult().getMobile()))
                                                SharePreferencesUtils.put(getApplicationContext(), "mobile_phone", userInfoModel.getResult().getMobile());
                                            //判断是否设置推送信息
                                            if (!TextUtils.isEmpty(userInfoModel.getResult().getYnPushMsg()))
                                                SharePreferencesUtils.put(getApplicationContext(), "yn_push_msg", userInfoModel.getResult().getYnPushMsg());
                                            SharePreferencesUtils.put(getApplicationContext(), "identity", userInfoModel.getResult().getIdentity());
                                            SharePreferencesUtils.put(getApplicationContext(), "hasoperation_password", userInfoModel.getResult().getHasOperationPwd());
                                            //获取默认登录的场景
                                            initCityData(userInfoModel.getResult().getDevtree());
                                        } else {
                                            if (!TextUtils.isEmpty(userInfoModel.getResult().getMobile()))
                                                SharePreferencesUtils.put(getApplicationContext(), "mobile_phone", userInfoModel.getResult().getMobile());
                                            // Flag "1" marks a required password change, while the
                                            // forgot-password link uses flag "2".
                                            Intent intent = new Intent(LoginNewActivity.this, UpdatePasswordActivity.class);
                                            intent.putExtra("flag", "1");
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showToast(LoginNewActivity.this, "账号不存在或账号密码错误");
                            }

                            // Clears the loading state for every branch except the
                            // disabled-account one, which has already done so.
                            loadingFinished();
                        }

                        @Override
                        public void onError(String msg) {
                            // A network or server failure also clears the loading state before the
                            // base handler runs.
                            loadingFinished();
                            super.onError(msg);
                        }
                    }, LoginNewActivity.this), photoNum.getText().toString().trim(), mpassWord);
                }
            });
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isUnsecured) {
                    // When checked, the password shows as plain text; when unchecked, it is masked
                    // again.
                    if (isUnsecured) {
                        passWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        //显示密码
                    } else {
                        passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        //隐藏密码
                    }
                    // Changing the transformation moves the caret, so it is put back at the end of
                    // the password.
                    passWord.setSelection(passWord.getText().length());
                }
            });
            forget_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LoginNewActivity.this, UpdatePasswordActivity.class);
                    intent.putExtra("flag", "2");
                    startActivity(intent);
                }
            });
            // Both listeners are built here but are only used by the popup that initCheckVersion
            // creates.
            cancel = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (versionPop != null) {
                        versionPop.dismiss();
                    }
                }
            };
            confirm = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap while UpdataService is already running does nothing, and the
                    // popup then stays open.
                    if (!AppUtil.isServiceRunning(LoginNewActivity.this, UpdataService.class.getName())) {
                        Intent intents = new Intent(LoginNewActivity.this, UpdataService.class);
                        if (!TextUtils.isEmpty(downloadUrl))
                            intents.putExtra("url", downloadUrl);
                        startService(intents);
                        if (versionPop != null) {
                            versionPop.dismiss();
                        }
                    }
                }
            };
        }
    }

    /***********************************************弹出框实现**********************************************/
    private View.OnClickListener cancel;
    private View.OnClickListener confirm;

    /**
     * Skips the version request while an update download is already running, so a second popup or
     * download never starts.
     */
    private void initCheckVersion() {
        if (AppUtil.isServiceRunning(this, UpdataService.class.getName())) {
            return;
        }
        HttpReleaseManager.getInstance().getAndroidVersion().compose(this.<AndroidVersionModel>bindRecycler()).subscribe(new BaseSubscriber<>(
                new HttpOnNextListener<AndroidVersionModel>() {
                    @Override
                    public void onNext(AndroidVersionModel androidVersionModel) {
                        // Clears the loading state before parsing, so the indicator stops even
                        // when no popup follows.
                        loadingFinished();
                        if (!TextUtils.isEmpty(androidVersionModel.getVersionCode())) {
                            downloadUrl = androidVersionModel.getDownloadUrl();
                            // theNewCode stays 0 when the server's code is not a number. For
                            // example, a server code "12" against a local code "11" opens the
                            // popup, while "11" against "11" does not.
                            int theNewCode = 0;
                            try {
                                theNewCode = Integer.valueOf(androidVersionModel.getVersionCode());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (theNewCode > Integer.valueOf(AppUtil.getVersionCode(LoginNewActivity.this))) {
                                //判断是否有新版本，升级提示更新版本
                                String funText = androidVersionModel.getFunAdd() + "\n" + androidVersionModel.getFunMajor() + "\n" + androidVersionModel.getFunOpt() + "\n" + androidVersionModel.getFunUpdate();
                                versionPop = new TextOutPopWindow(LoginNewActivity.this, rlMain, funText, cancel, confirm);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors go to the base handler first, then the loading state is cleared.
                        super.onError(msg);
                        loadingFinished();
                    }
                }, LoginNewActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the annotated view fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the custom keyboard, and a later press leaves the
        // screen.
        if (safeKeyboard.stillNeedOptManually(false)) {
            safeKeyboard.hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the keyboard before the base teardown; the null check covers the case where
        // initView never created it.
        if (safeKeyboard != null) {
            safeKeyboard.release();
            safeKeyboard = null;
        }
        super.onDestroy();
    }

    private void chooseJump() {
        // SceneChooseType 1 opens the chooser in its after-login mode; the tree it needs has
        // already been saved as "scene_type_name_model".
        Intent intent = new Intent(this, SceneChooseNewActivity.class);
        intent.putExtra("SceneChooseType", 1);
        startActivity(intent);
    }


    private void initCityData(List<SceneTypeNameModel.ResultBean> typeNameModel) {
        // An empty list leaves typeNameModel unchanged and shows no toast or screen change.
        if (typeNameModel.size() > 0) {
            this.typeNameModel = typeNameModel;
            setParam();
        }
    }

    //拼接查询数据
    public void setParam() {
        // Walks four tree levels and then the leaf list, taking the current index at each. If any
        // level is null or empty, the walk falls through to the no-scene toast at the end.
        if (typeNameModel != null && typeNameModel.size() > 0) {
            SceneTypeNameModel.ResultBean model = typeNameModel.get(choosePosition);
            powerSupplyUnit = model.getText();
            if (model.getChildren() != null && model.getChildren().size() > 0) {
                SceneTypeNameModel.ResultBean.ChildrenBeanXX modelXX = model.getChildren().get(choosePositions);
                // The second-level node supplies the department id and the area name, and the
                // third level supplies the company id.
                countyId = modelXX.getId();
                countryName = modelXX.getText();

                // The area list holds every child of the chosen top node, not just the chosen one.
                countryList.clear();
                for (int i = 0; i < model.getChildren().size(); i++) {
                    countryList.add(model.getChildren().get(i).getText());
                }

                if (modelXX.getChildren() != null && modelXX.getChildren().size() > 0) {
                    SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX modelX = modelXX.getChildren().get(choosePositionss);
                    domainId = modelX.getId();
                    if (modelX.getChildren() != null && modelX.getChildren().size() > 0) {
                        SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean modelChildX = modelX.getChildren().get(choosePositionsss);
                        if (modelChildX.getPropValues() != null && modelChildX.getPropValues().size() > 0) {
                            propValues = modelChildX.getPropValues().get(choosePositionssss).getText();
                            buro = modelChildX.getPropValues().get(choosePositionssss).getBuro();
                            className = modelChildX.getPropValues().get(choosePositionssss).getClassName();
                            entityId = modelChildX.getPropValues().get(choosePositionssss).getEntityId();
                            // The parent class name comes from the third-level node's parent,
                            // while sceneCode below comes from the leaf's own parent id.
                            sjClassName = modelX.getParent().getClassName();
                            id = modelChildX.getPropValues().get(choosePositionssss).getId();
                            subBuro = modelChildX.getPropValues().get(choosePositionssss).getSubBuro();
                            // The string prefix turns the tree node id into text, whatever its
                            // type, before it is stored.
                            treeviewNodeId = "" + modelChildX.getPropValues().get(choosePositionssss).getTreeviewNodeId();
                            type = modelChildX.getPropValues().get(choosePositionssss).getType();
                            sceneCode = modelChildX.getPropValues().get(choosePositionssss).getParent().getId();
                            custNature = modelChildX.getPropValues().get(choosePositionssss).getCustNature();
                            address = modelChildX.getPropValues().get(choosePositionssss).getCustomerAddress();

                            //保存场景列表
                            SharePreferencesUtils.saveDevTreeListBean(this, "scene_type_name_model", typeNameModel);
                            // A direct jump needs exactly one entry at every level. For example,
                            // counts 1,1,1,1 open the main screen, while 1,2,1,1 opens the chooser
                            // and stores "simple_scence" as "no".
                            if (model.getChildren().size() == 1 && modelXX.getChildren().size() == 1 && modelX.getChildren().size() == 1 && modelChildX.getPropValues().size() == 1) {
                                //进入登陆后首页
                                SharePreferencesUtils.put(this, "simple_scence", "yes");
                                initJumpMain();
                            } else {
                                //跳转场景选择页面
                                SharePreferencesUtils.put(this, "simple_scence", "no");
                                chooseJump();
                            }
                            // Returning here skips the no-scene toast, which is reached only when
                            // some level was empty.
                            return;
                        }
                    }
                }
            }
        }
        ToastUtils.showToast(this, "此账号暂无可用场景");
    }

    private void initJumpMain() {
        // scene_type and cust_nature are written before setIntent, which chooses the screen from
        // SceneTypeModel.getSceneType; empty values leave earlier stored ones in place.
        if (!TextUtils.isEmpty(sceneCode))
            SharePreferencesUtils.put(this, "scene_type", sceneCode);
        if (!TextUtils.isEmpty(custNature))
            SharePreferencesUtils.put(this, "cust_nature", custNature);

        //保存住所数据
        initKeepData();
        //跳转页面
        setIntent();
        //保存区域数据
        SharePreferencesUtils.saveStringList(this, "country_name_list", countryList);
    }

    //保存住所数据
    private void initKeepData() {
        //阿里云绑定云推送账户
        PushServiceFactory.getCloudPushService().bindAccount(id, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                // The binding result is only logged; the preference writes below do not wait for
                // it.
                Log.e("初始化云推送通道 绑定账户接口", "onSuccess" + id);
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("初始化云推送通道 绑定账户接口", "onFailed" + s1);
            }
        });
        // Stores the selected leaf's fields together with the company, department and power supply
        // unit, so later screens can read the chosen scene.
        SharePreferencesUtils.put(this, "scene", propValues);
        SharePreferencesUtils.put(this, "country_name", countryName);
        SharePreferencesUtils.put(this, "scene_data_buro", buro);
        SharePreferencesUtils.put(this, "scene_data_classname", className);
        SharePreferencesUtils.put(this, "scene_data_entityid", entityId);
        SharePreferencesUtils.put(this, "scene_data_id", id);
        SharePreferencesUtils.put(this, "scene_data_subburo", subBuro);
        SharePreferencesUtils.put(this, "scene_data_treeviewnodeid", treeviewNodeId);
        SharePreferencesUtils.put(this, "scene_data_type", type);
        SharePreferencesUtils.put(this, "sj_classname", sjClassName);

        SharePreferencesUtils.put(this, "domain_id", domainId);
        SharePreferencesUtils.put(this, "county_id", countyId);
        SharePreferencesUtils.put(this, "power_supply_unit", powerSupplyUnit);
        // The address is written only when present, so an empty value never replaces a stored one.
        if (!TextUtils.isEmpty(address))
            SharePreferencesUtils.put(getApplicationContext(), "user_address", address);

    }

    /**
     * Filled by setIntent's switch and then passed to startActivity.
     */
    Intent intent;

    public void setIntent() {
        // Maps the scene type text to its router screen; for example "tea" opens
        // TeaMainRouterActivity and "allElectric" opens TravelMainRouterActivity.
        String value = SceneTypeModel.getSceneType(LoginNewActivity.this).toString();
        LogUtils.e("sceneType-------", value);
        switch (value) {
            case "bamboo":
                intent = new Intent(this, BambooMainRouterActivity.class);
                break;
            case "greenHouse":
                intent = new Intent(this, GreenhouseMainRouterActivity.class);
                break;
            case "husbandry":
                intent = new Intent(this, LivestockMainRouterActivity.class);
                break;
            case "homestay":
                intent = new Intent(this, HomestayMainRouterActivity.class);
                break;
            case "tea":
                intent = new Intent(this, TeaMainRouterActivity.class);
                break;
            //旅游
            case "allElectric":
                intent = new Intent(this, TravelMainRouterActivity.class);
                break;
            case "aquaculture":
                intent = new Intent(this, AquacultureMainRouterActivity.class);
                break;
            case "watering":
                intent = new Intent(this, DrainageMainRouterActivity.class);
                break;
            case "smartSchool":
                intent = new Intent(this, SchoolMainRouterActivity.class);
                break;
            case "smartHome":
                intent = new Intent(this, SmarthomeMainRouterActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
        // Runs after the router screen has been started, leaving the activity stack to AppManager.
        AppManager.finishExceptOne();
    }

}
