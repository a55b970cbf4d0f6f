/*
 * Runs a four-tab screen where each tab's fragment is created the first time it is chosen and
 * afterwards only shown or hidden inside main_frame. Tab clicks, the back key, onResume and setTwo
 * all pair setBg, which animates the tab bar, with a setTo method that swaps fragments and stores
 * a position flag in shared preferences. A static position field lets back2MainRouter choose the
 * tab for the next onResume. When started with a "data" bundle carrying "Type", it opens the
 * second tab and shows a dialog whose buttons call the automatic-control and push-reply endpoints.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.AquaticProductFragment;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.MineFragment2;
import com.renlevio.iioteem.zhynapp.ui.model.AutoControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.PushAcceptModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.AEquipmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntelligentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetManualActivity;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class HomestayMainRouterActivity extends HttpActivity {
    /**
     * Tab-one fragment; null until it is found by tag in initView or created in setToHomeFragment,
     * and hideAll and setToHomeFragment both test it for null.
     */
    private HomestayHomeFragment3 mHomeFragment;
    private MineFragment2 mineFragment;
    private HomestayEnergyOptimizationFragment mEnergyOptimizationFragment;
    private HomestayEnvironmentCommonFragment mEnvironmentCommonFragment;
    private HomestayPhotovoltaicFragment mPhotovoltaicFragment;
    private AquaticProductFragment mAquaticProductFragment;
    private HomestayIntelligentFragment mHomestayIntelligentFragment;
    private HomestayRepairsFragment mHomestayRepairsFragment;
    private AEquipmentFragment aEquipmentFragment;
    /**
     * Fetched in initView; every tab transaction goes through it, so the setTo methods need
     * initView to have run first.
     */
    private FragmentManager fm;
    SceneType sceneType;
    /**
     * Tab that back2MainRouter asks for at the next onResume; -1 means keep the current tab.
     * Because it is static, it carries across instances: back2MainRouter(a, 2) sets 2, the
     * following onResume shows the repairs tab and sets it back to -1.
     */
    private static int position=-1;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.tab_one_img)
    ImageView tabOneImg;
    @BindView(R.id.tab_one_txt)
    TextView tabOneTxt;
    @BindView(R.id.tab_one)
    LinearLayout tabOne;
    @BindView(R.id.tab_two_img)
    ImageView tabTwoImg;
    @BindView(R.id.tab_two_txt)
    TextView tabTwoTxt;
    @BindView(R.id.tab_two)
    LinearLayout tabTwo;
    @BindView(R.id.tab_three_img)
    ImageView tabThreeImg;
    @BindView(R.id.tab_three_txt)
    TextView tabThreeTxt;
    @BindView(R.id.tab_three)
    LinearLayout tabThree;
    @BindView(R.id.tab_four_img)
    ImageView tabFourImg;
    @BindView(R.id.tab_four_txt)
    TextView tabFourTxt;
    @BindView(R.id.tab_four)
    LinearLayout tabFour;
    @BindView(R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_homestay_router;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Values outside 0..3, including the default -1, match no case and leave the shown tab
        // alone.
        switch (position){
            case 0:
                setBg(0);
                setToHomeFragment();
                break;
            case 1:
                setBg(1);
                setToIntelligentFragment();;
                break;
            case 2:
                setBg(2);
                setToRepireFragment();
                break;
            case 3:
                setBg(3);
                setToMineFragment();;
                break;
        }
        // Cleared so that later resumes, such as coming back from the manual-control activity, do
        // not switch tabs again.
        position=-1;
    }
    @Override
    protected void initView() {
        // A transparent scrim leaves the content behind an open drawer undimmed. Locking closed
        // stops the user from swiping the drawer open, while DrawerLayout still opens it
        // programmatically through openDrawer.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager already holds the tagged
        // fragments. Looking them up with the same tags the setTo methods use keeps a second copy
        // from being added.
        mHomeFragment = (HomestayHomeFragment3) fm.findFragmentByTag("mHomeFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        mHomestayIntelligentFragment = (HomestayIntelligentFragment) fm.findFragmentByTag("mHomestayIntelligentFragment");
        mHomestayRepairsFragment = (HomestayRepairsFragment) fm.findFragmentByTag("mHomestayRepairsFragment");
        try {
            // pushAcceptApi later reads "tactic" and "controlId" from this same bundle.
            String argument = getIntent().getBundleExtra("data").getString("Type");
            // throws when the activity was not opened with push data
            argument.equals("");
            //PUSH弹窗
            setIntelligentDialog();
        } catch (Exception e) {
            // Any exception from the push branch, including one thrown while the dialog is being
            // set up, lands here and selects the home tab.
            setBg(0);
            setToHomeFragment();
        }
    }

    /**
     * Selects tab two first, so the dialog sits over the intelligent fragment. The positive button
     * requests automatic control and replies "0_1". The negative button replies "0_2" and opens
     * the manual-control activity. Both buttons dismiss the dialog.
     */
    private void setIntelligentDialog() {
        setBg(1);
        setToIntelligentFragment();
        DialogUtil.OnClickCommonAlert listener = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog dialog) {
                pushAcceptApi("0_2");
                Intent intent = new Intent(HomestayMainRouterActivity.this, HomestayIntellignetManualActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
            @Override
            public void onClickPos(Dialog dialog) {

                autoControl();
                pushAcceptApi("0_1");
                dialog.dismiss();
            }
        };
        DialogUtil.setNPWithoutTItleAlertDialog(HomestayMainRouterActivity.this, DialogUtil.SM, "控制设备", "自动控制", "手动控制", true, listener);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * The view binding attaches this handler to the four tab containers. The index passed to setBg
     * matches the onResume switch and the pos argument of back2MainRouter.
     */
    @OnClick({R.id.tab_one, R.id.tab_three, R.id.tab_two, R.id.tab_four})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                setToIntelligentFragment();
                break;
            case R.id.tab_three:
                setBg(2);
                setToRepireFragment();
                break;
            case R.id.tab_four:
                setBg(3);
                setToMineFragment();
                break;
        }

    }

    /**
     * Hides every existing tab, then shows the cached fragment, or creates it and adds it under
     * the tag that initView looks up. It stores "1" as the position flag, as the repairs and mine
     * tabs do; only the home tab stores "0".
     */
    private void setToIntelligentFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (mHomestayIntelligentFragment != null) {
            ft.show(mHomestayIntelligentFragment);
        } else {
            mHomestayIntelligentFragment = new HomestayIntelligentFragment() ;
            ft.add(R.id.main_frame, mHomestayIntelligentFragment, "mHomestayIntelligentFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, for example from a dialog callback, without an IllegalStateException. The cost is
        // that such a change may not survive state restoration.
        ft.commitAllowingStateLoss();
    }

    /**
     * Same pattern as setToIntelligentFragment, for the repairs fragment and its tag.
     */
    private void setToRepireFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (mHomestayRepairsFragment != null) {
            ft.show(mHomestayRepairsFragment);
        } else {
            mHomestayRepairsFragment = new HomestayRepairsFragment() ;
            ft.add(R.id.main_frame, mHomestayRepairsFragment, "mHomestayRepairsFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        ft.commitAllowingStateLoss();
    }

    /**
     * Same pattern again, for the mine fragment.
     */
    private void setToMineFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (mineFragment != null) {
            ft.show(mineFragment);
        } else {
            mineFragment = new MineFragment2() ;
            ft.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        ft.commitAllowingStateLoss();
    }


    /**
     * onKeyDown compares AppUtil.getFragmentPostion with "0", the value written here, to choose
     * between going home and the exit sequence.
     */
    private void setToHomeFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        hideAll(ft);
        if (mHomeFragment != null) {
            ft.show(mHomeFragment);
        } else {
            mHomeFragment = new HomestayHomeFragment3();
            ft.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "0");
        ft.commitAllowingStateLoss();
    }

    /**
     * The null checks skip tabs that have not been created yet, so the very first transaction
     * hides nothing and only adds.
     */
    private void hideAll(FragmentTransaction ft) {
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        if (mHomestayIntelligentFragment != null) {
            ft.hide(mHomestayIntelligentFragment);
        }
        if (mHomestayRepairsFragment != null) {
            ft.hide(mHomestayRepairsFragment);
        }

    }

   /**
    * Public entry that selects tab two from outside this class, with the same animation and
    * fragment switch as a tab click.
    */
   public void setTwo(){
       setBg(1);
       setToIntelligentFragment();
   }
    /**
     * Starts QTanAnimal on the chosen tab icon with its selected image and 200. When the animation
     * reports completion, every tab is greyed and only the chosen label is coloured blue. Indexes
     * outside 0..3 do nothing.
     */
    private void setBg(int i) {
        switch (i) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 1:
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_select_2, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabTwoTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 2:
                AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 3:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
        }
    }

    /**
     * Resets all four icons and labels to the unselected look. setBg calls it from the animation
     * callback before it highlights one label.
     */
    private void setAllToGrey() {

        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabTwoImg.setImageResource(R.mipmap.tab_new_2);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);
        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }
    /**
     * Sets the static position before starting this activity, so the onResume that runs next opens
     * tab pos. A pos outside 0..3 only brings the activity up.
     */
    public static void back2MainRouter(Activity activity , int pos){
        position=pos;
        activity.startActivity(new Intent(activity,HomestayMainRouterActivity.class));
    }
    //返回键退出
    private volatile boolean isExit = false;
    /**
     * Away from the home tab, back returns home. On home, the first press sets isExit, shows a
     * toast and starts a 2000 ms Rx timer that clears it; a second press inside that window calls
     * AppManager.AppExit. isExit is volatile because the timer callback runs on RxJava's
     * computation scheduler, not the main thread.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!"0".equals(AppUtil.getFragmentPostion(this))){
                setBg(0);
                setToHomeFragment();
                return false;
            }
            if (isExit == false) {
                isExit = true;
                ToastUtils.showToast(this, "再按一次退出程序");
                Observable
                        .timer(2000, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                isExit = false;
                            }
                        });
                return false;
            } else {
                AppManager.AppExit(this);
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the tab click handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Reports the user's choice ("0_1" automatic, "0_2" manual) along with the push's "tactic" and
     * "controlId". It is reached only from the push dialog, which is shown only after the "data"
     * extra has been read.
     */
    private void pushAcceptApi(String reply) {
        HttpReleaseManager.getInstance().sceneControlAccept(reply, getIntent().getBundleExtra("data").getString("tactic"),getIntent().getBundleExtra("data").getString("controlId") )
                .subscribe(new BaseSubscriber<PushAcceptModel>(new HttpOnNextListener<PushAcceptModel>() {
                    @Override
                    public void onNext(PushAcceptModel model) {
                        TextUtils.equals(model.getFlag(), "0");
                    }
                    @Override
                    public void onError(String e) {
                        super.onError(e);
                    }
                }, HomestayMainRouterActivity.this,false));
    }

    private void autoControl() {
        // The request body is "1" plus the current scene data id from AppUtil.
        AutoControlModel autoControlModel=new AutoControlModel("1",AppUtil.getSceneDataId(this));
        HttpReleaseManager.getInstance().autoControl(autoControlModel)
                .compose(this.bindRecycler())
                .subscribe(new BaseSubscriber<HomeStayEditModeDellModel>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel model) {
                        // Loading ends on both success and error; the success toast appears only
                        // when the nested result equals "1".
                        loadingFinished();

                        if (model.getResult().getResult().equals("1")) {
                            ToastUtils.showToast(HomestayMainRouterActivity.this,"成功");
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, HomestayMainRouterActivity.this));
    }
}
