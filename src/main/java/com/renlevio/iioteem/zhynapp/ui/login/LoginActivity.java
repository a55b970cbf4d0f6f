/*
 * Runs the login screen. The login button first checks that the username and password fields are
 * not blank. It then encrypts the password with DesUtil and sends both values through
 * HttpReleaseManager. When the status is "0000", it marks the user as logged in, stores the token
 * and user names in preferences, and opens SceneChooseActivity. A second path works from a scene
 * tree given to initCityData: setParam picks one leaf by the index fields and saves it, then
 * either opens the chooser or goes through initJumpMain, initKeepData and setIntent. That last
 * path fetches the scene code, stores the leaf's fields, and starts the router activity for that
 * scene.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModel;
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
import com.renlevio.iioteem.zhynapp.utils.DesUtil;
import com.renlevio.iioteem.zhynapp.utils.LogUtils;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.List;

public class LoginActivity extends HttpActivity {
    @BindView(R.id.loginBtn)
    TextView login;
    @BindView(R.id.togglePwd)
    ToggleButton toggleButton;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.photoNum)
    EditText photoNum;
    @BindView(R.id.forget_psd)
    TextView forget_tv;
    /**
     * Set only inside setIntent's switch. If the scene type matches no case, it keeps its earlier
     * value, which is null if it was never assigned.
     */
    Intent intent;

    /**
     * 权限申请码
     */
    private static final int REQUEST_READ = 10001;

    /**
     * These five indexes choose, level by level, the node setParam reads from the scene tree. They
     * all start at 0 and nothing in this class changes them, so the first entry at each level is
     * taken.
     */
    private int choosePosition = 0;
    private int choosePositions = 0;
    private int choosePositionss = 0;
    private int choosePositionsss = 0;
    private int choosePositionssss = 0;
    /**
     * Filled from the selected leaf by setParam and written to preferences by initKeepData. They
     * stay empty strings until setParam reaches a leaf that has property values.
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
    private String domainId = "";
    private String countyId = "";
    /**
     * The scene tree passed to initCityData. setParam reads it and saves it whole to preferences.
     */
    private List<SceneTypeNameModel.ResultBean> typeNameModel;
    /**
     * The encrypted password sent with the login request. If encryption throws, it keeps its
     * earlier value, which is null on the first attempt.
     */
    private String mpassWord;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        // Puts the cursor after any text already in the fields.
        passWord.setSelection(passWord.getText().length());
        photoNum.setSelection(photoNum.getText().length());
        login.setOnClickListener(new  View.OnClickListener() {
            public void onClick(View v) {
                // A value made only of whitespace counts as empty, but the untrimmed text is what
                // gets sent.
                if (TextUtils.isEmpty(photoNum.getText().toString().trim())) {
                    ToastUtils.showToast(LoginActivity.this, "用户名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(passWord.getText().toString().trim())) {
                    ToastUtils.showToast(LoginActivity.this, "密码不能为空！");
                    return;
                }
                try {
                    // Encrypts the raw, untrimmed password, then replaces every '/' with "@@@" so
                    // the sent value holds no slash. For example, a ciphertext "ab/c" is sent as
                    // "ab@@@c".
                    mpassWord = DesUtil.encrypt(passWord.getText().toString(), "YOUR_DES_KEY");
                    mpassWord = mpassWord.replace("/", "@@@");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HttpReleaseManager.getInstance().getLoginUserInfoOld(new BaseSubscriber<UserInfoModel>(new HttpOnNextListener<UserInfoModel>() {
                    @Override
                    public void onNext(UserInfoModel model) {
                        // The loading state is ended on every response, before the status is
                        // checked.
                        loadingFinished();
                        // "0000" is the only status treated as success. Any other status shows the
                        // same error toast.
                        if ("0000".equals(model.getStatus())) {
                            // PreferenceUtil is given the application context before the login
                            // flag is set on it.
                            PreferenceUtil.getInstance().buildPreferenceUtil(getApplicationContext());
                            PreferenceUtil.getInstance().setIsLogin(true);
                            SharePreferencesUtils.put(getApplicationContext(), "token", model.getToken());
                            // The user id stored is the username as typed, not a value from the
                            // server.
                            SharePreferencesUtils.put(getApplicationContext(), "userId", photoNum.getText().toString());
                            SharePreferencesUtils.put(getApplicationContext(), "userName", model.getResult().getUserName());
                            // "account" and "userName" both take the server's user name.
                            SharePreferencesUtils.put(getApplicationContext(), "account",  model.getResult().getUserName());
                            chooseJump();
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "账号不存在或账号密码错误");
                        }
                    }
                }, LoginActivity.this), photoNum.getText().toString(), mpassWord);
            }
        });
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text, and unchecked masks it again.
                if (isChecked) {
                    passWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the display mode changes.
                passWord.setSelection(passWord.getText().length());
            }
        });
        showReadPermission();
        forget_tv.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, UpdatePasswordActivity.class);
                // Opens the password screen with the extra "flag" set to "2".
                i.putExtra("flag","2");
                startActivity(i);
            }
        });
    }

    /**
     * Opens the scene chooser with SceneChooseType 1. This activity is not finished, so it stays
     * on the back stack.
     */
    private void chooseJump() {
        Intent intent1 = new Intent(LoginActivity.this, SceneChooseActivity.class);
        intent1.putExtra("SceneChooseType", 1);
        startActivity(intent1);
    }

    /**
     * An empty list is ignored and leaves typeNameModel unchanged. The list itself must not be
     * null, since size() is called on it directly.
     */
    private void initCityData(final List<SceneTypeNameModel.ResultBean> options1Items) {
        if (options1Items.size() > 0) {
            typeNameModel = options1Items;
            setParam();
        }
    }

    /**
     * Walks down the tree: the county at choosePositions, the domain at choosePositionss, the
     * business scene at choosePositionsss, then the property value at choosePositionssss. If any
     * level is null or empty, it returns without saving or navigating.
     */
    public void setParam() {
        if (typeNameModel != null && typeNameModel.size() > 0) {
            SceneTypeNameModel.ResultBean resultBean = typeNameModel.get(choosePosition);
            if (resultBean.getChildren() != null && resultBean.getChildren().size() > 0) {
                SceneTypeNameModel.ResultBean.ChildrenBeanXX childrenBeanXX = resultBean.getChildren().get(choosePositions);// 选中的乡镇
                // The county id and name come from the county level, before any deeper checks.
                countyId = childrenBeanXX.getId();
                countryName = childrenBeanXX.getText();
                if (childrenBeanXX.getChildren() != null && childrenBeanXX.getChildren().size() > 0 && !"乡村供电".equals(childrenBeanXX.getChildren().get(choosePositionss))) {
                    SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(choosePositionss); // 选中的区域空间
                    // The domain id is recorded even if the steps below stop early.
                    domainId = childrenBeanX.getId();
                    if (childrenBeanX.getChildren() != null && childrenBeanX.getChildren().size() > 0) {
                        SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(choosePositionsss);// 选中的业务场景
                        if (childrenBean.getPropValues() != null && childrenBean.getPropValues().size() > 0) {
                            propValues = childrenBean.getPropValues().get(choosePositionssss).getText();
                            buro = childrenBean.getPropValues().get(choosePositionssss).getBuro();
                            className = childrenBean.getPropValues().get(choosePositionssss).getClassName();
                            entityId = childrenBean.getPropValues().get(choosePositionssss).getEntityId();
                            // sjClassName is taken from the domain node's parent, not from the
                            // chosen property value.
                            sjClassName = childrenBeanX.getParent().getClassName();
                            id = childrenBean.getPropValues().get(choosePositionssss).getId();
                            subBuro = childrenBean.getPropValues().get(choosePositionssss).getSubBuro();
                            treeviewNodeId = childrenBean.getPropValues().get(choosePositionssss).getTreeviewNodeId() + "";
                            type = childrenBean.getPropValues().get(choosePositionssss).getType();
                            // The whole tree is saved before branching, so it is stored on both
                            // paths.
                            SharePreferencesUtils.saveDevTreeListBean(LoginActivity.this, "scene_type_name_model", typeNameModel);
                            // The chooser is skipped only when the county has exactly one domain,
                            // that domain one scene, and that scene one property value; the number
                            // of counties is not checked. For example, 1 domain, 1 scene and 2
                            // values stores "no" and opens the chooser instead.
                            if (childrenBeanXX.getChildren().size() == 1 && childrenBeanX.getChildren().size() == 1 && childrenBean.getPropValues().size() == 1) {
                                SharePreferencesUtils.put(LoginActivity.this, "simple_scence", "yes");
                                initJumpMain();
                            } else {
                                SharePreferencesUtils.put(LoginActivity.this, "simple_scence", "no");
                                chooseJump();
                            }
                        }
                    }
                }
            }
        }
    }

    private void initJumpMain() {
        // Requests the scene detail for the selected id and className. In the response, the scene
        // code is stored, then the leaf fields, and only then setIntent runs, so every preference
        // is written before the next screen starts.
        HttpReleaseManager.getSceneDeviceList(new BaseSubscriber<SceneTypeDetailModel>(new HttpOnNextListener<SceneTypeDetailModel>() {
            @Override
            public void onNext(SceneTypeDetailModel model) {
                loadingFinished();
                SharePreferencesUtils.put(LoginActivity.this, "scene_type", model.getResult().getSCENE_CODE());
                initKeepData();
                setIntent();
            }
        }, LoginActivity.this), id, className);
    }

    /**
     * Writes the twelve selection fields under fixed keys. Any field setParam did not reach is
     * stored as an empty string.
     */
    private void initKeepData() {
        SharePreferencesUtils.put(LoginActivity.this, "scene", propValues);//业务场景名称
        SharePreferencesUtils.put(LoginActivity.this, "country_name", countryName); //乡镇名称
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_buro", buro);//buro
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_classname", className);//className
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_entityid", entityId);//entityId
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_id", id);//id
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_subburo", subBuro);//subBuro
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_treeviewnodeid", treeviewNodeId);//treeviewNodeId
        SharePreferencesUtils.put(LoginActivity.this, "scene_data_type", type);//type
        SharePreferencesUtils.put(LoginActivity.this, "sj_classname", sjClassName);//sjClassName
        SharePreferencesUtils.put(LoginActivity.this, "domain_id", domainId);//domainId
        SharePreferencesUtils.put(LoginActivity.this, "county_id", countyId);//countyId
    }

    /**
     * 跳转所选场景主页
     */
    public void setIntent() {
        // The scene type is turned into a string and matched against the codes in the cases below.
        String sceneType = SceneTypeModel.getSceneType(LoginActivity.this).toString();
        LogUtils.e("sceneType-------", sceneType);
        // Some codes map to differently named screens: "allElectric" to TravelMainRouterActivity,
        // "watering" to DrainageMainRouterActivity, and "husbandry" to
        // LivestockMainRouterActivity.
        switch (sceneType) {
            case "homestay":

                intent = new Intent(LoginActivity.this, HomestayMainRouterActivity.class);
                break;
            case "smartHome":

                intent = new Intent(LoginActivity.this, SmarthomeMainRouterActivity.class);
                break;
            case "allElectric":

                intent = new Intent(LoginActivity.this, TravelMainRouterActivity.class);
                break;
            case "bamboo":

                intent = new Intent(LoginActivity.this, BambooMainRouterActivity.class);
                break;
            case "tea":

                intent = new Intent(LoginActivity.this, TeaMainRouterActivity.class);
                break;
            case "watering":

                intent = new Intent(LoginActivity.this, DrainageMainRouterActivity.class);
                break;
            case "husbandry":

                intent = new Intent(LoginActivity.this, LivestockMainRouterActivity.class);
                break;
            case "greenHouse":

                intent = new Intent(LoginActivity.this, GreenhouseMainRouterActivity.class);
                break;
            case "aquaculture":

                intent = new Intent(LoginActivity.this, AquacultureMainRouterActivity.class);
                break;
            case "smartSchool":

                intent = new Intent(LoginActivity.this, SchoolMainRouterActivity.class);
                break;
            // An unknown code leaves intent as it was, so the activity started is the earlier one,
            // or null if none was set.
            default:
                break;
        }
        startActivity(intent);
        // Runs after the new activity has been started.
        AppManager.finishExceptOne();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
