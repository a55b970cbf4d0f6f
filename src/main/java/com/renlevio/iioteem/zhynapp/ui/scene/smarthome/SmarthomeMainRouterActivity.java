/*
 * Runs a four-tab bottom bar that swaps fragments inside main_frame. Each swap is its own
 * committed transaction, which hides every cached tab fragment and then shows the chosen one, or
 * adds it on first use. Every entry point (tab clicks, initView, onResume, the back key and the
 * push dialog) pairs setBg for the highlight with one setTo...Fragment call for the content. A
 * static position set by back2MainRouter is used once in onResume and then reset. A
 * shared-preferences flag written on each swap tells the back key whether home is showing; the
 * exit path needs two presses within 2000 ms.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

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
import com.renlevio.iioteem.zhynapp.ui.model.PushAcceptModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.AEquipmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayRepairsFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.Intelligence.SmatrHomeIntelligenceFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.BatchSetActivity;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class SmarthomeMainRouterActivity extends HttpActivity {
    /**
     * Static, so it is shared by every instance and outlives a single activity. -1 means no tab
     * was requested; the switch in onResume has no case for -1 or for values outside 0..3, so
     * those do nothing.
     */
    private static int position = -1;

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

    /**
     * volatile because it is cleared from the Rx timer callback in onKeyDown, which may run off
     * the main thread.
     */
    private volatile boolean isExit = false;
    private FragmentManager fm;

    /**
     * Cached tab fragments. Each is null until first shown or until initView finds it by tag, and
     * hideAll only hides these four.
     */
    private SmarthomeHomeFragment2 mHomeFragment;

    private SmartHomeRepairsFragment mSmartHomeRepairsFragment;
    private SmatrHomeIntelligenceFragment mSmartHomeIntelligentFragment;

    private AquaticProductFragment mAquaticProductFragment;
    private HomestayRepairsFragment mHomestayRepairsFragment;
    private SmatrHomeIntelligenceFragment mIntelligenceFragment;

    private MineFragment2 mineFragment;

    private AEquipmentFragment aEquipmentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_smarthome_router;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the tab click listeners through the generated
        // SmarthomeMainRouterActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A transparent scrim keeps the content undimmed behind the drawer.
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer can
        // still open it from code.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // After the FragmentManager restores its fragments, reusing them by tag avoids adding a
        // second copy. These tags must match the ones passed to f.add below.
        mHomeFragment = (SmarthomeHomeFragment2) fm.findFragmentByTag("mHomeFragment");
        mSmartHomeIntelligentFragment = (SmatrHomeIntelligenceFragment) fm.findFragmentByTag("mSmartHomeIntelligentFragment");
        mSmartHomeRepairsFragment = (SmartHomeRepairsFragment) fm.findFragmentByTag("mSmartHomeRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        // Any non-null Type, even an empty one, leads to the dialog. The boolean from equals is
        // unused; the line only decides whether the code falls into the catch.
        try {
            // Throws when no push data with a "Type" was passed; then the home tab is shown instead
            getIntent().getBundleExtra("data").getString("Type").equals("");
            setIntelligentDialog();
        }catch (Exception e){
            setBg(0);
            setToHomeFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs after initView, so a tab requested through back2MainRouter
        // replaces the initial one. For example, position 2 highlights tab three and shows the
        // repairs fragment. The reset to -1 means later resumes, such as returning from
        // BatchSetActivity, keep the current tab.
        switch (position) {
            case 0:
                setBg(0);
                setToHomeFragment();
                break;
            case 1:
                setBg(1);
                setToIntelligentFragment();
                break;
            case 2:
                setBg(2);
                setToRepireFragment();
                break;
            case 3:
                setBg(3);
                setToMineFragment();
                break;
        }
        position = -1;
    }

    /**
     * Shows the intelligence tab first, then a two-button dialog whose answer is reported through
     * pushAcceptApi.
     */
    private void setIntelligentDialog() {
        setBg(1);
        setToIntelligentFragment();
        DialogUtil.OnClickCommonAlert onClick = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog dialog) {
                // "0_2" is reported before BatchSetActivity starts.
                pushAcceptApi("0_2");
                Intent intent = new Intent(SmarthomeMainRouterActivity.this, BatchSetActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onClickPos(Dialog dialog) {
                // Reports "0_1" and stays on the intelligence tab.
                pushAcceptApi("0_1");
                dialog.dismiss();
            }
        };
        DialogUtil.setNPWithoutTItleAlertDialog(this, DialogUtil.SM, "控制设备", "自动控制", "手动控制", true, onClick);
    }

    /**
     * 打开侧栏
     */
    public void openDrawer() {
        // Works even though the drawer is locked closed, because that lock only blocks user
        // gestures.
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Reached through the debounced listeners in the generated binding, one per tab layout.
     */
    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tab_one:
                setBg(0);
                //首页
                setToHomeFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                //智能场景
                setToIntelligentFragment();
                break;
            case R.id.tab_three:
                setBg(2);
                // 设备报修
                setToRepireFragment();
                break;
            case R.id.tab_four:
                setBg(3);
                //我的
                setToMineFragment();
                break;
        }
    }

    // 设备报修
    private void setToRepireFragment(){
        // Each swap is also pushed onto the fragment back stack.
        android.support.v4.app.FragmentTransaction f = fm.beginTransaction();
        f.addToBackStack(null);
        hideAll(f);
        if (null != mSmartHomeRepairsFragment) {
            f.show(mSmartHomeRepairsFragment);
        } else {
            mSmartHomeRepairsFragment = new SmartHomeRepairsFragment();
            f.add(R.id.main_frame, mSmartHomeRepairsFragment, "mSmartHomeRepairsFragment");
        }
        // Every non-home tab writes "1"; only setToHomeFragment writes "0". The back key compares
        // against "0", so all three other tabs count as not home.
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        // Allows the commit after state has been saved, for example from the onResume or dialog
        // paths, at the risk of the transaction being dropped if the activity is then restored.
        f.commitAllowingStateLoss();
    }
    /**
     * Same hide-then-show-or-add pattern as setToRepireFragment, using the
     * "mSmartHomeIntelligentFragment" tag.
     */
    private void setToIntelligentFragment() {
        android.support.v4.app.FragmentTransaction f = fm.beginTransaction();
        f.addToBackStack(null);
        hideAll(f);
        if (null != mSmartHomeIntelligentFragment) {
            f.show(mSmartHomeIntelligentFragment);
        } else {
            mSmartHomeIntelligentFragment = new SmatrHomeIntelligenceFragment();
            f.add(R.id.main_frame, mSmartHomeIntelligentFragment, "mSmartHomeIntelligentFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        f.commitAllowingStateLoss();
    }

    /**
     * Same pattern for the "mine" tab under the "mineFragment" tag.
     */
    private void setToMineFragment(){
        android.support.v4.app.FragmentTransaction f = fm.beginTransaction();
        f.addToBackStack(null);
        hideAll(f);
        if (null != mineFragment) {
            f.show(mineFragment);
        } else {
            mineFragment = new MineFragment2();
            f.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        f.commitAllowingStateLoss();
    }

    /**
     * The only swap that writes "0", which arms the double-press exit in onKeyDown.
     */
    private void setToHomeFragment() {
        FragmentTransaction f = fm.beginTransaction();
        f.addToBackStack(null);
        hideAll(f);
        if (null != mHomeFragment) {
            f.show(mHomeFragment);
        } else {
            mHomeFragment = new SmarthomeHomeFragment2();
            f.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "0");
        f.commitAllowingStateLoss();
    }

    /**
     * Must run before show or add in the same transaction so that only the chosen fragment stays
     * visible. Fragments not yet created are skipped.
     */
    private void hideAll(FragmentTransaction f) {
        if (null != mHomeFragment) {
            f.hide(mHomeFragment);
        }
        if (null != mineFragment) {
            f.hide(mineFragment);
        }
        if (null != mSmartHomeRepairsFragment) {
            f.hide(mSmartHomeRepairsFragment);
        }
        if (null != mSmartHomeIntelligentFragment) {
            f.hide(mSmartHomeIntelligentFragment);
        }
    }

    /**
     * The parameter shadows the static field. The greying of all tabs and the blue label for the
     * chosen tab both happen in the callback passed to AnimalUtil.QTanAnimal. Values outside 0..3
     * change nothing.
     */
    private void setBg(int position) {
        switch (position) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_blue, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTabBlue));
                    }
                });
                break;
            case 1:
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_smarthome_select_blue, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabTwoTxt.setTextColor(getResources().getColor(R.color.colorTabBlue));
                    }
                });
                break;
            case 2:
                AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3_blue, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTabBlue));
                    }
                });
                break;
            case 3:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine_blue, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.colorTabBlue));
                    }
                });
                break;
        }
    }

    /**
     * Resets all four icons and labels to their unselected resources and colour.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabTwoImg.setImageResource(R.mipmap.tab_new_smarthome);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);
        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }

    /**
     * The position is stored before startActivity so the next onResume of the activity that
     * resumes can apply it, then clear it.
     */
    public static void back2MainRouter(Activity activity, int position) {
        SmarthomeMainRouterActivity.position = position;
        activity.startActivity(new Intent(activity, SmarthomeMainRouterActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the tab is not home, back switches to home. On home, the first press shows a toast
        // and sets isExit; a second press before the timer clears it calls AppManager.AppExit. For
        // example, presses 1500 ms apart exit, but presses 2500 ms apart only show the toast
        // again. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!"0".equals(AppUtil.getFragmentPostion(this))) {
                setBg(0);
                setToHomeFragment();
            } else {
                if (isExit == false) {
                    isExit = true;
                    ToastUtils.showToast(this, "再按一次退出程序");
                    // The subscription is not kept, so the flag clears 2000 ms after the first
                    // press whatever happens in between.
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            isExit = false;
                        }
                    });
                } else {
                    AppManager.AppExit(this);
                }
            }
        }
        return false;
    }

    /**
     * Sends the behaviour code together with the "tactic" and "controlId" values from the launch
     * intent's "data" bundle. It is only called from the push dialog, which initView shows only
     * when that bundle and its "Type" exist. The response flag is compared but not acted on, and
     * errors go to the listener's inherited onError.
     */
    private void pushAcceptApi(String behavior) {

        HttpReleaseManager.getInstance().sceneControlAccept(behavior,getIntent().getBundleExtra("data").getString("tactic"),getIntent().getBundleExtra("data").getString("controlId")).subscribe(new BaseSubscriber<>(new HttpOnNextListener<PushAcceptModel>() {
            @Override
            public void onNext(PushAcceptModel pushAcceptModel) {
                TextUtils.equals(pushAcceptModel.getFlag(), "0");
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }, this, false));
    }
}
