/*
 * Lets the user pick a five-level cascade (region, county, scene type, scene name, user) from a
 * tree of SceneTypeNameModel.ResultBean, then saves the chosen entry and opens the router activity
 * for its scene. initView seeds the tree from AppUtil.getSceneTypeList. Each picker callback
 * stores its index in one of the choosePosition fields and calls setParam, which walks the tree
 * along those indices, refreshes the five rows and copies the chosen user's fields into the String
 * fields. Confirming goes through initJumpMain, which writes those fields to SharedPreferences,
 * binds the push account and calls setIntent. Each picker resets the deeper indices to 0 when its
 * own choice changes, which keeps them pointing into the current branch.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;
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
import com.renlevio.iioteem.zhynapp.utils.LogUtils;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextPopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SceneChooseNewActivity extends HttpActivity {


    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.rl_county)
    RelativeLayout rlCounty;
    @BindView(R.id.rl_scene_type)
    RelativeLayout rlSceneType;
    @BindView(R.id.rl_scene_name)
    RelativeLayout rlSceneName;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.tv_scene_type)
    TextView tvSceneType;
    @BindView(R.id.tv_scene_name)
    TextView tvSceneName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_btn_confirms)
    TextView tvBtnConfirms;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_btn_cancel)
    TextView tvBtnCancel;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_choose;
    }

    /**
     * Assigned only in setIntent's switch, and only for the listed scene strings; any other value
     * leaves whatever it held before.
     */
    private Intent intent;

    /**
     * Holds the picker most recently built by any of the four initCustomOptionPicker methods. The
     * finish and cancel handlers read this field rather than a local, so they act on the picker
     * being shown at that moment.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Tree behind all five rows: ResultBean (region), then ChildrenBeanXX (county), ChildrenBeanX
     * (scene type), ChildrenBean (scene name) and PropValuesBean (user). Stays null until
     * initCityData receives a non-empty list, which is why onViewClicked checks it for null before
     * opening any picker.
     */
    private List<SceneTypeNameModel.ResultBean> typeNameModel;
    /**
     * Index into typeNameModel for the region row; the next four fields are the indices one level
     * deeper each. Each index is read relative to the entry chosen above it, so a change at one
     * level makes the deeper ones point into a different list. Example: moving the region from 0
     * to 2 resets the other four to 0, giving the first county, first scene type, first scene name
     * and first user of region 2.
     */
    private int choosePosition = 0;
    private int choosePositions = 0;
    private int choosePositionss = 0;
    private int choosePositionsss = 0;
    private int choosePositionssss = 0;
    /**
     * Set by setParam from the chosen PropValuesBean; it is the account passed to bindAccount in
     * initKeepData and is also stored as "scene_data_id".
     */
    private String id = "";
    private String className = "";
    /**
     * Text of the chosen user entry; it is shown in tvUserName and saved under the key "scene".
     */
    private String propValues = "";
    /**
     * Text of the chosen county, saved under "country_name".
     */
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
     * Id of the chosen user entry's parent; initJumpMain stores it as "scene_type" only when it is
     * non-empty.
     */
    private String sceneCode = "";
    private String custNature = "";
    /**
     * Texts of every county under the chosen region, not just the selected one; saved as a string
     * list under "country_name_list" at the end of initJumpMain.
     */
    private List<String> countryList = new ArrayList<String>();
    /**
     * Text of the chosen region row, saved under "power_supply_unit".
     */
    private String powerSupplyUnit = "";
    //用户地址
    private String address = "";


    /**
     * Created only in mode 0 when the confirm button is pressed; both listeners below dismiss it.
     */
    private TextPopWindow popChoose;
    /**
     * Built once in initView and handed to every TextPopWindow that the confirm button creates.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    /**
     * 页面区分
     */
    int sceneChooseType;

    @Override
    protected void initView() {
        // Initializes the push SDK with the application context; initKeepData later calls
        // getCloudPushService().bindAccount on it.
        PushServiceFactory.init(getApplicationContext());
        // Defaults to 0 when the extra is absent. Mode 0 shows the "场景切换" title with a cancel
        // button, mode 1 shows "场景选择" and hides cancel so the page cannot be left through it; any
        // other value leaves title and button as the layout defines them.
        sceneChooseType = getIntent().getIntExtra("SceneChooseType", 0);
        switch (sceneChooseType) {
            case 0:
                tvTitle.setText("场景切换");
                tvBtnCancel.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTitle.setText("场景选择");
                tvBtnCancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Seeds the tree from AppUtil.getSceneTypeList. An empty list is ignored by initCityData,
        // which leaves typeNameModel null and every row blank.
        initCityData(AppUtil.getSceneTypeList(this));
        cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose != null) {
                    popChoose.dismiss();
                }
            }
        };
        // Used by the popup in mode 0: it dismisses the popup first, then runs the same
        // initJumpMain path that mode 1 runs directly.
        confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose != null) {
                    popChoose.dismiss();
                }
                initJumpMain();
            }
        };
    }

    /**
     * Binds the push account to id and writes every selection field to preferences. bindAccount
     * reports back through callbacks that only log, so the preference writes neither wait for nor
     * depend on the binding result.
     */
    private void initKeepData() {
        PushServiceFactory.getCloudPushService().bindAccount(id, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("初始化云推送通道 绑定账户接口", "onSuccess" + id);
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("初始化云推送通道 绑定账户接口", "onFailed" + s1);
            }
        });
        //初始化SP信息
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene", propValues);
        // Every value is written as it stands, so a field still at its initial empty value is
        // stored as an empty string.
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "country_name", countryName);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_buro", buro);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_classname", className);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_entityid", entityId);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_id", id);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_subburo", subBuro);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_treeviewnodeid", treeviewNodeId);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_data_type", type);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "sj_classname", sjClassName);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "domain_id", domainId);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "county_id", countyId);
        SharePreferencesUtils.put(SceneChooseNewActivity.this, "power_supply_unit", powerSupplyUnit);
        // The address is written only when non-empty, so a previously stored "user_address"
        // remains for a user entry that has no customer address.
        if (!TextUtils.isEmpty(address)) {
            SharePreferencesUtils.put(SceneChooseNewActivity.this, "user_address", address);
        }
    }

    /**
     * Walks typeNameModel along the five indices. Each level first blanks every row below it, then
     * descends only when its children list is non-null and non-empty, so the rows show the deepest
     * level reachable and stop there. Preconditions: typeNameModel is non-null and each index lies
     * within its list; the pickers keep the latter by resetting deeper indices when a higher
     * choice changes.
     */
    public void setParam() {
        //初始化地区，区县名称
        if (typeNameModel.size() > 0) {
            // Region level: besides filling tvCity, its text becomes powerSupplyUnit.
            SceneTypeNameModel.ResultBean cityBeanModel = typeNameModel.get(choosePosition);
            tvCity.setText(cityBeanModel.getText() + "");
            tvCounty.setText("");
            tvSceneType.setText("");
            tvSceneName.setText("");
            tvUserName.setText("");
            powerSupplyUnit = cityBeanModel.getText();
            //初始化区县名称
            if (cityBeanModel.getChildren() != null && cityBeanModel.getChildren().size() > 0) {
                // County level; its id becomes countyId and its text countryName.
                SceneTypeNameModel.ResultBean.ChildrenBeanXX childrenBeanXX = cityBeanModel.getChildren().get(choosePositions);
                tvCounty.setText(childrenBeanXX.getText() + "");
                countyId = childrenBeanXX.getId();
                tvSceneType.setText("");
                tvSceneName.setText("");
                tvUserName.setText("");
                countryName = childrenBeanXX.getText();
                // Cleared first so that repeated calls rebuild the list instead of adding the same
                // counties again.
                countryList.clear();
                for (int i = 0; i < cityBeanModel.getChildren().size(); i++) {
                    countryList.add(cityBeanModel.getChildren().get(i).getText());
                }
                // The scene-type level is entered only when the entry at choosePositionss is not
                // "乡村供电"; when it is, the scene-type, scene-name and user rows stay blank.
                // initSceneType removes such entries once the scene-type picker is opened.
                if (childrenBeanXX.getChildren() != null && childrenBeanXX.getChildren().size() > 0
                        && !"乡村供电".equals(childrenBeanXX.getChildren().get(choosePositionss).getText())) {
                    // Scene-type level; its id becomes domainId.
                    SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(choosePositionss);
                    tvSceneType.setText(childrenBeanX.getText() + "");
                    domainId = childrenBeanX.getId();
                    tvSceneName.setText("");
                    tvUserName.setText("");
                    //初始化场景名称
                    if (childrenBeanX.getChildren() != null && childrenBeanX.getChildren().size() > 0) {
                        // Scene-name level; tvUserName is blanked again so it only shows text if a
                        // user entry follows.
                        SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean sceneName = childrenBeanX.getChildren().get(choosePositionsss);
                        tvSceneName.setText(sceneName.getText() + "");
                        tvUserName.setText("");
                        //初始化用户名
                        if (sceneName.getPropValues() != null && sceneName.getPropValues().size() > 0) {
                            // The user fields below are assigned only here. If a level above is
                            // missing they keep values from an earlier selection, but tvUserName
                            // stays blank and initJumpMain then refuses to continue.
                            propValues = sceneName.getPropValues().get(choosePositionssss).getText();
                            tvUserName.setText(propValues + "");
                            buro = sceneName.getPropValues().get(choosePositionssss).getBuro();
                            className = sceneName.getPropValues().get(choosePositionssss).getClassName();
                            entityId = sceneName.getPropValues().get(choosePositionssss).getEntityId();
                            // sjClassName comes from the parent of the scene-type entry, not from
                            // the user entry like the fields around it.
                            sjClassName = childrenBeanX.getParent().getClassName();
                            id = sceneName.getPropValues().get(choosePositionssss).getId();
                            subBuro = sceneName.getPropValues().get(choosePositionssss).getSubBuro();
                            // Appending "" turns whatever getTreeviewNodeId returns into a String.
                            treeviewNodeId = sceneName.getPropValues().get(choosePositionssss).getTreeviewNodeId() + "";
                            type = sceneName.getPropValues().get(choosePositionssss).getType();
                            // The parent of the user entry supplies sceneCode, which initJumpMain
                            // saves as "scene_type".
                            sceneCode = sceneName.getPropValues().get(choosePositionssss).getParent().getId();
                            custNature = sceneName.getPropValues().get(choosePositionssss).getCustNature();
                            address = sceneName.getPropValues().get(choosePositionssss).getCustomerAddress();
                        }
                    }

                }


            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after
        // super.onCreate.
        ButterKnife.bind(this);

    }

    /**
     * A row click opens the picker for its level only when the whole path of indices down to that
     * level exists in typeNameModel; if any level is missing or empty the click does nothing.
     */
    @OnClick({R.id.rl_city, R.id.rl_county, R.id.rl_scene_name, R.id.rl_scene_type, R.id.rl_user_name, R.id.tv_btn_confirms, R.id.tv_btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only reachable in mode 0, since mode 1 hides this button.
            case R.id.tv_btn_cancel:
                finish();
                break;
            case R.id.rl_city:
                if (typeNameModel != null && typeNameModel.size() > 0) {
                    initCustomOptionPicker(tvCity, typeNameModel);
                }
                break;
            case R.id.rl_county:
                // The county picker lists the children of the region at choosePosition.
                if (typeNameModel != null && typeNameModel.size() > 0 && typeNameModel.get(choosePosition).getChildren() != null && typeNameModel.get(choosePosition).getChildren().size() > 0) {
                    initCustomOptionPickers(tvCounty, typeNameModel.get(choosePosition).getChildren());
                }
                break;
            case R.id.rl_scene_type:
                if (typeNameModel != null && typeNameModel.size() > 0
                        && typeNameModel.get(choosePosition).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().size() > 0 &&
                        typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren() != null &&
                        typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0) {
                    // Passes the list from initSceneType, which removes "乡村供电" entries from the
                    // model itself; choosePositionss then indexes that shortened list.
                    initCustomOptionPickerss(tvSceneType, initSceneType());
                }
                break;
            case R.id.rl_scene_name:
                if (typeNameModel != null && typeNameModel.size() > 0
                        && typeNameModel.get(choosePosition).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().size() > 0
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss) != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().size() > 0) {
                    // The scene-name picker lists the children of the scene type at
                    // choosePositionss.
                    initCustomOptionPickersss(tvSceneName, typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren());
                }
                break;
            case R.id.rl_user_name:
                if (typeNameModel != null && typeNameModel.size() > 0
                        && typeNameModel.get(choosePosition).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().size() > 0
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss) != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().size() > 0
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss) != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss).getPropValues() != null
                        && typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss).getPropValues().size() > 0) {
                    // The picked user text goes into tvSceneName first, but the callback then
                    // calls setParam, which rewrites every row from the indices, so the user text
                    // ends up in tvUserName.
                    initCustomOptionPickerssss(tvSceneName, typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss).getPropValues());
                }
                break;
            case R.id.tv_btn_confirms:
                // Presses that AppUtil.isFastDoubleClick(3000) reports are dropped, so repeated
                // taps do not start navigation twice.
                if (AppUtil.isFastDoubleClick(3000)) {
                    return;
                }
                switch (sceneChooseType) {
                    // Mode 0 asks for confirmation in a popup; navigation happens later through
                    // confirmListener.
                    case 0:
                        popChoose = new TextPopWindow(SceneChooseNewActivity.this, llMain, cancelListener, confirmListener);
                        break;
                    case 1:
                        initJumpMain();
                        break;
                    default:
                        break;
                }
                break;
        }
    }


    /**
     * Runs the confirmation path: checks that a user is shown, saves the selection, resets school
     * state, starts the scene activity and finally saves the county list.
     */
    private void initJumpMain() {

        // tvUserName is filled only when setParam reached a user entry on the current path, so
        // this check ensures the user fields come from that path.
        if (TextUtils.isEmpty(tvUserName.getText().toString())) {
            ToastUtils.showToast(SceneChooseNewActivity.this, "请选择用户");
            return;
        }
        // sceneCode and custNature are written only when non-empty; otherwise their previously
        // stored values remain.
        if (!TextUtils.isEmpty(sceneCode)) {
            SharePreferencesUtils.put(SceneChooseNewActivity.this, "scene_type", sceneCode);
        }
        if (!TextUtils.isEmpty(custNature)) {
            SharePreferencesUtils.put(SceneChooseNewActivity.this, "cust_nature", custNature);
        }
        initKeepData();
        // Clears school list state and the "all_control_school_state" key before leaving, so a
        // newly chosen scene does not start with the previous scene's state.
        AppUtil.clearSchoolListState(SceneChooseNewActivity.this);
        SharePreferencesUtils.put(getApplicationContext(), "all_control_school_state", "");
        // setIntent starts the next activity and calls AppManager.finishExceptOne; the county list
        // is saved after that, still within this call.
        setIntent();
        SharePreferencesUtils.saveStringList(this, "country_name_list", countryList);

    }

    /**
     * Returns the scene-type list under the chosen county with every "乡村供电" entry removed. The
     * removal happens in the model's own list, so setParam and the click guards see the shortened
     * list from then on. Iterator.remove is used because removing through the list during
     * iteration would throw ConcurrentModificationException.
     */
    private List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> initSceneType() {
        List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanListX = typeNameModel.get(choosePosition).getChildren().get(choosePositions).getChildren();
        //使用迭代器的remove()方法删除元素
        Iterator<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> iterator = childrenBeanListX.iterator();
        while (iterator.hasNext()) {
            //获取在集合中的元素，当删除此集合中元素，其他集合中的该元素也删除
            SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX next = iterator.next();
            if ("乡村供电".equals(next.getText())) {
                iterator.remove();
            }
        }
        return childrenBeanListX;
    }


    /**
     * Loads the tree from HttpReleaseManager.getSceneTypeName while the loading view is shown.
     * Status "0000" shows the content and feeds the result to initCityData; any other status shows
     * the state view, whose click calls initData again and repeats the whole request.
     */
    private void initData() {
        loadingView.showLoading();
        HttpReleaseManager.getSceneTypeName(new BaseSubscriber<>(new HttpOnNextListener<SceneTypeNameModel>() {

            @Override
            public void onNext(SceneTypeNameModel sceneTypeNameModel) {
                if ("0000".equals(sceneTypeNameModel.getStatus())) {
                    loadingView.showContent();
                    initCityData(sceneTypeNameModel.getResult());
                } else {
                    loadingView.showState();
                    loadingView.setStateClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            initData();
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // On failure the error message is shown, with the same retry-by-click behavior as
                // a non-"0000" status.
                loadingView.showState(message);
                loadingView.setStateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData();
                    }
                });
            }
        }, this, false));

    }

    /**
     * An empty list is ignored, so the existing tree and rows stay. A non-empty list replaces the
     * tree and refreshes the rows via setParam; the indices are not reset here.
     */
    private void initCityData(List<SceneTypeNameModel.ResultBean> sceneTypeNameModel) {
        if (sceneTypeNameModel.size() > 0) {
            typeNameModel = sceneTypeNameModel;  //设置数据集合
            setParam();
        }
    }


    /**
     * Maps the string from SceneTypeModel.getSceneType(this) to a router activity. Several keys
     * map to activities of other names: "allElectric" to TravelMainRouterActivity, "watering" to
     * DrainageMainRouterActivity and "husbandry" to LivestockMainRouterActivity.
     */
    public void setIntent() {
        String sceneType = SceneTypeModel.getSceneType(this).toString();
        LogUtils.e("sceneType-------", sceneType);
        switch (sceneType) {
            case "homestay":
                intent = new Intent(SceneChooseNewActivity.this, HomestayMainRouterActivity.class);
                break;
            case "smartHome":
                intent = new Intent(SceneChooseNewActivity.this, SmarthomeMainRouterActivity.class);
                break;
            case "allElectric":
                intent = new Intent(SceneChooseNewActivity.this, TravelMainRouterActivity.class);
                break;
            case "bamboo":
                intent = new Intent(SceneChooseNewActivity.this, BambooMainRouterActivity.class);
                break;
            case "tea":
                intent = new Intent(SceneChooseNewActivity.this, TeaMainRouterActivity.class);
                break;
            case "watering":
                intent = new Intent(SceneChooseNewActivity.this, DrainageMainRouterActivity.class);
                break;
            case "husbandry":
                intent = new Intent(SceneChooseNewActivity.this, LivestockMainRouterActivity.class);
                break;
            case "greenHouse":
                intent = new Intent(SceneChooseNewActivity.this, GreenhouseMainRouterActivity.class);
                break;
            case "aquaculture":
                intent = new Intent(SceneChooseNewActivity.this, AquacultureMainRouterActivity.class);
                break;
            case "smartSchool":
                intent = new Intent(SceneChooseNewActivity.this, SchoolMainRouterActivity.class);
                break;
        }
        // The new activity is started first, then AppManager.finishExceptOne runs.
        startActivity(intent);
        AppManager.finishExceptOne();
    }


    /**
     * 条件选择器
     */
    private void initCustomOptionPicker(final TextView view, final List<SceneTypeNameModel.ResultBean> resultBeanList) {//条件选择器
        // Builds a fresh region picker on every click. setPicker receives a single-level list, so
        // only options1 carries a value in the callback.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = resultBeanList.get(options1).getPickerViewText();
                view.setText(provinceName);

                // Choosing a different region resets all four deeper indices; choosing the same
                // one keeps them, so setParam restores the earlier deeper choices. Example:
                // choosePosition is 1 and the user picks 1 again, so the county and deeper indices
                // are kept; picking 3 sets them all to 0.
                if (choosePosition != options1) {
                    choosePositions = 0;
                    choosePositionss = 0;
                    choosePositionsss = 0;
                    choosePositionssss = 0;
                }

                choosePosition = options1;

                // Refreshes every row and selection field from the new indices.
                setParam();


            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // tv_finish calls returnData, which in the pickerview library passes the
                        // current wheel position to onOptionsSelect, and then dismisses; tv_cancel
                        // dismisses without invoking the callback. Outside taps do not cancel
                        // because setOutSideCancelable is false.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();

        // The list entries supply their own wheel labels through getPickerViewText.
        pvCustomOptions.setPicker(resultBeanList);
        pvCustomOptions.show();
    }

    /**
     * County picker, built and wired the same way as the region picker but over the children of
     * the chosen region.
     */
    private void initCustomOptionPickers(final TextView view, final List<SceneTypeNameModel.ResultBean.ChildrenBeanXX> childrenBeanXList) {//条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = childrenBeanXList.get(options1).getPickerViewText();
                view.setText(provinceName);

                // A different county resets the three deeper indices; choosePosition is unchanged
                // because the county list belongs to the current region.
                if (choosePositions != options1) {
                    choosePositionss = 0;
                    choosePositionsss = 0;
                    choosePositionssss = 0;
                }

                choosePositions = options1;
                setParam();


            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(childrenBeanXList);
        pvCustomOptions.show();
    }


    /**
     * Scene-type picker over the list already filtered by initSceneType.
     */
    private void initCustomOptionPickerss(final TextView view, final List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanList) {//条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = childrenBeanList.get(options1).getPickerViewText();
                view.setText(provinceName);

                // A different scene type resets the scene-name and user indices only.
                if (choosePositionss != options1) {
                    choosePositionsss = 0;
                    choosePositionssss = 0;
                }

                choosePositionss = options1;

                setParam();
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(childrenBeanList);
        pvCustomOptions.show();
    }


    /**
     * Scene-name picker over the children of the chosen scene type.
     */
    private void initCustomOptionPickersss(final TextView view, final List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> propValuesBeanList) {//条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = propValuesBeanList.get(options1).getPickerViewText();
                view.setText(provinceName);

                // A different scene name resets only the user index.
                if (choosePositionsss != options1) {
                    choosePositionssss = 0;
                }
                choosePositionsss = options1;
                setParam();
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(propValuesBeanList);
        pvCustomOptions.show();
    }

    /**
     * User picker, the deepest level, so there are no deeper indices to reset.
     */
    private void initCustomOptionPickerssss(final TextView view, final List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.PropValuesBean> propValuesBeanList) {//条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = propValuesBeanList.get(options1).getPickerViewText();
                view.setText(provinceName);
                // Storing the index and calling setParam is what copies this entry's id, class
                // name, address and other fields into the String fields.
                choosePositionssss = options1;
                setParam();
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setTextColorCenter(Color.parseColor("#53d3dc"))
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(propValuesBeanList);
        pvCustomOptions.show();
    }

}
