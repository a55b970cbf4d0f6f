/*
 * Lets the user pick a scene by walking a five-level tree loaded from the server (city, county,
 * scene type, scene name, user) and then opens a main screen that matches the scene. initView
 * starts the tree request. When the tree arrives, setParam follows five index fields down it,
 * fills the five text rows and copies the deepest entry's values into the String fields. Tapping a
 * row opens a one-column picker for that level, and picking a different entry resets every deeper
 * index to 0 before setParam runs again. Confirming requests the scene detail with the leaf id and
 * class name, saves the reply and the leaf fields, binds the push account and routes to the next
 * screen.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeDetailModel;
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
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.TextPopWindow;

import java.util.Iterator;
import java.util.List;

/**
 * Started with an int extra "SceneChooseType". With 0 it shows the switch title and a cancel
 * button and asks for confirmation in a popup before the jump. With 1 it shows the choose title,
 * hides cancel and jumps at once. Any other value sets neither the title nor the visibility, and
 * the confirm button then does nothing after the click guard.
 */
public class SceneChooseActivity extends HttpActivity {

    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_btn_cancel)
    TextView tvBtnCancel;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.tv_btn_confirms)
    TextView tvBtnConfirms;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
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
    /**
     * Handlers for the confirmation popup's two buttons. initView creates them, and they are
     * handed to TextPopWindow when the mode is 0.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    /**
     * A new popup is built on each confirm click in mode 0. The handlers dismiss whichever popup
     * was built last.
     */
    private TextPopWindow popChoose;
    /**
     * All five picker builders share this field and each one replaces it. The finish and cancel
     * handlers read the field when clicked, so they act on the picker that is currently shown.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Selected index at each tree level, from city (choosePosition) down to user
     * (choosePositionssss). All start at 0, so the first load shows the first entry of every
     * level. A picker resets only the levels below its own, so after a parent changes, each deeper
     * level starts again at its first entry.
     */
    private int choosePosition = 0;
    private int choosePositions = 0;
    private int choosePositionss = 0;
    private int choosePositionsss = 0;
    private int choosePositionssss = 0;
    /**
     * Whole tree from the last successful load. It is null until then, and while it is null
     * setParam returns at once and every row tap does nothing.
     */
    private SceneTypeNameModel typeNameModel;
    /**
     * Fields of the selected leaf, written by setParam and persisted by initKeepData. If the
     * current path ends before the leaf level, the fields below its end are empty.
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
     * Target screen picked by setIntent.
     */
    private Intent intent;



    /**
     * Mode read from the launching intent in initView; the class comment lists its values.
     */
    int sceneChooseType;

    /**
     * Initialises the push service, applies the mode to the title and cancel button, starts
     * loading the tree and creates the popup handlers. The handlers only need to exist before the
     * confirm button is tapped in mode 0.
     */
    @Override
    protected void initView() {
        PushServiceFactory.init(getApplicationContext());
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
        }
        initData();
        cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popChoose != null) {
                    popChoose.dismiss();
                }
            }


        };

        // Confirming in the popup dismisses it and then runs the same jump that mode 1 runs
        // directly.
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
     * Binds the push account to the leaf id and writes the twelve leaf fields to shared
     * preferences under fixed keys. It is called only from the success handler of the detail
     * request, after scene_type and cons_no have been stored.
     */
    private void initKeepData() {
        // The bind result is only logged. Saving goes ahead at once, without waiting for the
        // result and whatever it is.
        PushServiceFactory.getCloudPushService().bindAccount(id, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("初始化云推送通道 绑定账户接口", "onSuccess" + id);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("初始化云推送通道 绑定账户接口", "onFailed" + errorMessage);
            }
        });
        // When the path ends before the user level, empty strings are stored for the missing
        // fields, and they overwrite any values saved earlier.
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
    }


    /**
     * Follows the five indices down the tree and rebuilds the rows and leaf fields from scratch.
     * At each level it shows the entry's text and clears the rows below it, so a level with a null
     * or empty list stops the walk and leaves blank rows underneath. Example: indices 1,0,2,0,0
     * show the second city, its first county, that county's third scene type, the first scene name
     * under it and that name's first user, and the user's values fill the fields.
     */
    public void setParam() {
        if (typeNameModel == null) {
            return;
        }
        // Clearing all twelve fields first means no value from an earlier path survives when the
        // new path is shorter.
        id = className = propValues = countryName = buro = entityId = subBuro = treeviewNodeId = type = sjClassName = domainId = countyId = "";
        if (typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0) {
            // Only the emptiness of each list is checked, so each index must already be within the
            // list at its level.
            SceneTypeNameModel.ResultBean resultBean = typeNameModel.getResult().get(choosePosition);
            // Concatenating with an empty string gives a String even when the text is null; in
            // that case it shows "null".
            tvCity.setText(resultBean.getText() + "");
            tvCounty.setText("");
            tvSceneType.setText("");
            tvSceneName.setText("");
            tvUserName.setText("");
            if (resultBean.getChildren() != null && resultBean.getChildren().size() > 0) {
                SceneTypeNameModel.ResultBean.ChildrenBeanXX childrenBeanXX = resultBean.getChildren().get(choosePositions);
                tvCounty.setText(childrenBeanXX.getText() + "");
                // County id and name are taken at this level, so they are set even when the county
                // has no scene types.
                countyId = childrenBeanXX.getId();
                tvSceneType.setText("");
                tvSceneName.setText("");
                tvUserName.setText("");
                countryName = childrenBeanXX.getText();
                if (childrenBeanXX.getChildren() != null && childrenBeanXX.getChildren().size() > 0) {
                    SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBeanXX.getChildren().get(choosePositionss);
                    tvSceneType.setText(childrenBeanX.getText() + "");
                    // domainId is the id of the scene type.
                    domainId = childrenBeanX.getId();
                    tvSceneName.setText("");
                    tvUserName.setText("");
                    if (childrenBeanX.getChildren() != null && childrenBeanX.getChildren().size() > 0) {
                        SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(choosePositionsss);
                        tvSceneName.setText(childrenBean.getText() + "");
                        tvUserName.setText("");
                        // Only this deepest level sets the leaf fields. The scene name level
                        // stores nothing except its row text.
                        if (childrenBean.getPropValues() != null && childrenBean.getPropValues().size() > 0) {
                            propValues = childrenBean.getPropValues().get(choosePositionssss).getText();
                            tvUserName.setText(propValues + "");
                            buro = childrenBean.getPropValues().get(choosePositionssss).getBuro();
                            className = childrenBean.getPropValues().get(choosePositionssss).getClassName();
                            entityId = childrenBean.getPropValues().get(choosePositionssss).getEntityId();
                            // sjClassName comes from the scene type's parent rather than from the
                            // user entry, yet it is set only when a user entry exists.
                            sjClassName = childrenBeanX.getParent().getClassName();
                            id = childrenBean.getPropValues().get(choosePositionssss).getId();
                            subBuro = childrenBean.getPropValues().get(choosePositionssss).getSubBuro();
                            // Converted with string concatenation, so the stored value is the text
                            // form of whatever the getter returns.
                            treeviewNodeId = childrenBean.getPropValues().get(choosePositionssss).getTreeviewNodeId() + "";
                            type = childrenBean.getPropValues().get(choosePositionssss).getType();

                        }
                    }
                }
            }
        }
    }


    /**
     * Layout that the base activity inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_choose;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click method. It runs after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the bound clicks. Each row case checks the path from the root down to its own
     * level and opens a picker only when that level has a non-empty list; otherwise the tap does
     * nothing.
     */
    @OnClick({R.id.rl_city, R.id.rl_county, R.id.rl_scene_type, R.id.rl_scene_name, R.id.rl_user_name, R.id.tv_btn_cancel, R.id.tv_btn_confirms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes this screen without saving anything.
            case R.id.tv_btn_cancel:
                finish();
                break;
            case R.id.rl_city:
                if (typeNameModel != null && typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0) {
                    List<SceneTypeNameModel.ResultBean> resultBeanList = typeNameModel.getResult();
                    initCustomOptionPicker(tvCity, resultBeanList);
                }
                break;
            case R.id.rl_county:
                if (typeNameModel != null && typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0) {
                    SceneTypeNameModel.ResultBean resultBean = typeNameModel.getResult().get(choosePosition);
                    if (resultBean.getChildren() != null && resultBean.getChildren().size() > 0) {
                        List<SceneTypeNameModel.ResultBean.ChildrenBeanXX> childrenBeanXList = resultBean.getChildren();
                        initCustomOptionPickers(tvCounty, childrenBeanXList);
                    }
                }
                break;
            case R.id.rl_scene_type:
                // Scene types are passed through initSceneType, which drops one label from the
                // list before the picker shows it.
                if (typeNameModel != null && typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0) {
                    List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanXList = initSceneType();
                    initCustomOptionPickerss(tvSceneType, childrenBeanXList);
                }
                break;
            case R.id.rl_scene_name:
                if (typeNameModel != null && typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss) != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().size() > 0) {
                    List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> childrenBeanList = typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren();
                    initCustomOptionPickersss(tvSceneName, childrenBeanList);

                }
                break;
            case R.id.rl_user_name:
                // The user picker opens on the property values of the selected scene name.
                if (typeNameModel != null && typeNameModel.getResult() != null && typeNameModel.getResult().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss) != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().size() > 0 && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss) != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss).getPropValues() != null && typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss).getPropValues().size() > 0) {
                    SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean childrenBeanX = typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren().get(choosePositionss).getChildren().get(choosePositionsss);
                    initCustomOptionPickerssss(tvSceneName, childrenBeanX.getPropValues());

                }
                break;
            case R.id.tv_btn_confirms:
                // 防止在3秒内 点击场景选择按钮两次
                if (AppUtil.isFastDoubleClick(3000)) {
                    return;
                }
                // Mode 0 asks for confirmation in a popup first; mode 1 jumps at once.
                switch (sceneChooseType) {
                    case 0:
                        // Here the popup is only constructed, with the root layout and both
                        // handlers; the jump waits for its confirm handler.
                        popChoose = new TextPopWindow(SceneChooseActivity.this, llMain, cancelListener, confirmListener);
                        break;
                    case 1:
                        initJumpMain();
                        break;
                }
                break;
        }
    }

    /**
     * Requests the scene detail for the current leaf id and class name. On success it ends the
     * loading state and stores SCENE_CODE as scene_type and CONS_NO as cons_no. It then persists
     * the leaf fields and finally routes. Only onNext is overridden, so failures are left to the
     * subscriber's own handling.
     */
    private void initJumpMain() {
        HttpReleaseManager.getSceneDeviceList(new BaseSubscriber<>(new HttpOnNextListener<SceneTypeDetailModel>() {
            @Override
            public void onNext(SceneTypeDetailModel sceneTypeDetailModel) {
                loadingFinished();
                SharePreferencesUtils.put(SceneChooseActivity.this, "scene_type", sceneTypeDetailModel.getResult().getSCENE_CODE());
                SharePreferencesUtils.put(SceneChooseActivity.this, "cons_no", sceneTypeDetailModel.getResult().getCONS_NO());
                initKeepData();
                setIntent();
            }

        }, this), id, className);
    }

    /**
     * Returns the scene types under the selected county after removing every entry whose text
     * equals the label below. The removal edits the list obtained from the tree, and it goes
     * through the iterator, which is what lets entries be deleted during the loop without a
     * ConcurrentModificationException.
     */
    private List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> initSceneType() {
        List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanXList = typeNameModel.getResult().get(choosePosition).getChildren().get(choosePositions).getChildren();
        Iterator<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> iterator = childrenBeanXList.iterator();
        while (iterator.hasNext()) {
            SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX = iterator.next();
            String name = childrenBeanX.getText();
            if ("乡村供电".equals(name)) {
                iterator.remove();
            }
        }
        return childrenBeanXList;
    }


    /**
     * Shows the loading view and requests the tree. Status "0000" shows the content and keeps the
     * tree. Any other status, or a request error, shows the state view with a tap handler that
     * calls this method again, so the user can retry any number of times.
     */
    private void initData() {
        loadingView.showLoading();
        HttpReleaseManager.getSceneTypeName((new BaseSubscriber<>(new HttpOnNextListener<SceneTypeNameModel>() {
            @Override
            public void onNext(SceneTypeNameModel sceneTypeNameModel) {
                if ("0000".equals(sceneTypeNameModel.getStatus())) {
                    loadingView.showContent();
                    initCityData(sceneTypeNameModel);
                } else {
                    loadingView.showState();
                    loadingView.setStateClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    });
                }
            }

            @Override
            public void onError(String s) {
                // The base error handling runs first, and then the state view shows the error
                // text.
                super.onError(s);
                loadingView.showState(s);
                loadingView.setStateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                });
            }
        }, this, false)));
    }

    /**
     * Keeps the model only when it and its result list are non-null. It then fills the rows from
     * the current indices, which are all still 0 on the first load.
     */
    private void initCityData(SceneTypeNameModel sceneTypeNameModel) {
        if (null != sceneTypeNameModel && sceneTypeNameModel.getResult() != null) {
            typeNameModel = sceneTypeNameModel;
            setParam();
        }
    }


    /**
     * Reads the scene type and maps each of ten known codes to a main router activity. It then
     * starts that activity and calls AppManager.finishExceptOne.
     */
    public void setIntent() {

        // toString is called on this result twice, so the getter must return a non-null value.
        Object sceneType = SceneTypeModel.getSceneType(this);
        LogUtils.e("sceneType-------", sceneType.toString());
        switch (sceneType.toString()) {
            case "homestay":
                intent = new Intent(this, HomestayMainRouterActivity.class);
                break;
            case "smartHome":
                intent = new Intent(this, SmarthomeMainRouterActivity.class);
                break;
            case "allElectric":
                intent = new Intent(this, TravelMainRouterActivity.class);
                break;
            case "bamboo":
                intent = new Intent(this, BambooMainRouterActivity.class);
                break;
            case "tea":
                intent = new Intent(this, TeaMainRouterActivity.class);
                break;
            case "watering":
                intent = new Intent(this, DrainageMainRouterActivity.class);
                break;
            case "husbandry":
                intent = new Intent(this, LivestockMainRouterActivity.class);
                break;
            case "greenHouse":
                intent = new Intent(this, GreenhouseMainRouterActivity.class);
                break;
            case "aquaculture":
                intent = new Intent(this, AquacultureMainRouterActivity.class);
                break;
            case "smartSchool":
                intent = new Intent(this, SchoolMainRouterActivity.class);
                break;
            default:
                break;
        }

        startActivity(intent);
        AppManager.finishExceptOne();
    }

    /**
     * Builds and shows a one-column city picker with the custom footer layout. Choosing a city
     * other than the current one resets the four deeper indices to 0. Choosing the same city keeps
     * them, so the deeper rows stay as they were. Example: with choosePosition 0 and
     * choosePositions 2, choosing city 1 sets choosePositions to 0, and setParam then shows city
     * 1's first county.
     */
    private void initCustomOptionPicker(TextView textView, List<SceneTypeNameModel.ResultBean> resultBeanList) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(SceneChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = resultBeanList.get(options1).getPickerViewText();
                // setParam below rewrites every row from the tree, so this text is replaced
                // straight away by the same city name.
                textView.setText(tx);
                if (choosePosition != options1) {
                    choosePositions = 0;
                    choosePositionss = 0;
                    choosePositionsss = 0;
                    choosePositionssss = 0;
                }
                choosePosition = options1;
                setParam();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The finish button calls returnData, which hands the current wheel
                        // position to the select listener above, and then dismisses. The cancel
                        // button only dismisses, so no selection is made.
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

        // Passing a single list gives one column, so only options1 carries a value in the
        // listener.
        pvCustomOptions.setPicker(resultBeanList);
        pvCustomOptions.show();
    }

    /**
     * Same picker, for the counties of the selected city. A changed county resets the scene type,
     * scene name and user indices.
     */
    private void initCustomOptionPickers(TextView textView, List<SceneTypeNameModel.ResultBean.ChildrenBeanXX> childrenBeanXList) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(SceneChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = childrenBeanXList.get(options1).getPickerViewText();
                textView.setText(tx);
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
     * Same picker, for the scene types that initSceneType returns. A changed type resets the scene
     * name and user indices.
     */
    private void initCustomOptionPickerss(TextView textView, List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanList) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(SceneChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = childrenBeanList.get(options1).getPickerViewText();
                textView.setText(tx);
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
     * Same picker, for the scene names under the selected type. A changed name resets only the
     * user index.
     */
    private void initCustomOptionPickersss(TextView textView, List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> propValuesBeanList) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(SceneChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = propValuesBeanList.get(options1).getPickerViewText();
                textView.setText(tx);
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
     * Same picker, for the deepest level: the property values of the selected scene name. Nothing
     * lies below this level, so its index is set without resetting anything.
     */
    private void initCustomOptionPickerssss(TextView textView, List<SceneTypeNameModel.ResultBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean.PropValuesBean> propValuesBeanList) {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(SceneChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = propValuesBeanList.get(options1).getPickerViewText();
                // As in the other pickers, setParam below rewrites every row, including the view
                // passed in here.
                textView.setText(tx);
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
