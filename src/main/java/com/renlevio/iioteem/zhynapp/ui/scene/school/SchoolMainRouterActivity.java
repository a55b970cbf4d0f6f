/*
 * Runs the school scene's main screen: a drawer layout with four bottom tabs that swap fragments
 * inside one frame. A tab tap, a pending position stored by back2MainRouter and read in onResume,
 * or the back key calls setBg to restyle the tab bar and then a setTo method. That method hides
 * every cached fragment, shows or lazily adds the chosen one, and records a position flag in
 * shared preferences. The second tab also lays a password verification fragment over its content.
 * That overlay stays until onCheckPassword reports success, and the user is first sent to create a
 * password if none is stored.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.MineFragment2;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.scene.function.password.VerifyFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.SchoolIntelligentFragment;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class SchoolMainRouterActivity extends HttpActivity implements VerifyFragment.OnCheckPasswordListenter{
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
    SceneType sceneType;
    @BindView(R.id.rl_main)
    FrameLayout rlMain;
    @BindView(R.id.card_view)
    CardView cardView;

    /**
     * One-shot tab request shared across instances: back2MainRouter writes it before starting this
     * activity, and onResume consumes it and resets it to -1, so later resumes keep the current
     * tab.
     */
    private static int position = -1;

    private MineFragment2 mineFragment;


    /**
     * Cached fragments, created lazily by the setTo methods and re-fetched by tag in initView.
     * This lets a recreated activity reuse the fragments the FragmentManager restored instead of
     * adding duplicates to main_frame.
     */
    private SchoolHomeNewFragment mHomeFragment;
    private SchoolRepairsFragment mSchoolRepairsFragment;
    private SchoolIntelligentFragment mSchoolIntelligentFragment;
    private VerifyFragment mVerifyFragment;

    private FragmentManager fm;
    /**
     * Gate for the password overlay, read through isShowPassword. It starts true in initView and
     * becomes false only after onCheckPassword succeeds, so later visits to the second tab skip
     * verification for this instance.
     */
    private boolean isNext;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_router;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Values 0-3 mirror the tab clicks in onclick. Case 1 also layers the verify fragment, and
        // the default -1 leaves whatever tab is showing.
        switch (position) {
            case 0:
                setBg(0);
                setToHomeFragment();
                break;
            case 1:
                setBg(1);
                setToIntelligentFragment();
                setToVerifyFragment();
                break;
            case 2:
                setBg(2);
                setToRepireFragment();
                break;
            case 3:
                setBg(3);
                setToMineFragment();
                break;

            default:
                break;
        }
        position = -1;
    }

    @Override
    protected void initView() {
        isNext = true;
        drawerLayout.setScrimColor(Color.TRANSPARENT);  //去除内部灰色
        // Drawer gestures are locked closed, so openDrawer is the shown way to open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // Tags here must match those passed to add in the setTo methods, or restored fragments
        // would be missed and new ones stacked on top.
        mHomeFragment = (SchoolHomeNewFragment) fm.findFragmentByTag("mHomeFragment");
        mSchoolIntelligentFragment = (SchoolIntelligentFragment) fm.findFragmentByTag("mSchoolIntelligentFragment");
        mSchoolRepairsFragment = (SchoolRepairsFragment) fm.findFragmentByTag("mSchoolRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        mVerifyFragment = (VerifyFragment) fm.findFragmentByTag("mVerifyFragment");
        // A restored verify fragment does not carry the callback reference, so it is re-registered
        // before any password check can report.
        if (mVerifyFragment != null) {
            mVerifyFragment.setOnCheckPasswordListenter(this);
        }
        // Every fresh view setup starts on the home tab; onResume may then override it if position
        // was set.
        setBg(0);
        setToHomeFragment();
    }

    public void openDrawer(){
        drawerLayout.openDrawer(Gravity.START);
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four})
    public void onclick(View view) {
        // The second tab runs setToIntelligentFragment before setToVerifyFragment, so the verify
        // fragment is added or shown last and sits above the intelligent content in the same
        // frame.
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                setToIntelligentFragment();
                setToVerifyFragment();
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
     * All four tab switches share one pattern: a single transaction hides every known fragment,
     * then shows the cached target or adds a new one under its tag. addToBackStack records each
     * switch, and commitAllowingStateLoss lets the commit proceed even when it runs after state
     * has been saved.
     */
    private void setToIntelligentFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.addToBackStack(null);
        hideAll(beginTransaction);
        if (mSchoolIntelligentFragment != null) {
            beginTransaction.show(mSchoolIntelligentFragment);
        } else {
            mSchoolIntelligentFragment = new SchoolIntelligentFragment();
            beginTransaction.add(R.id.main_frame, mSchoolIntelligentFragment, "mSchoolIntelligentFragment");
        }
        // Every non-home tab writes "1" and home writes "0". onKeyDown reads that distinction to
        // decide between returning home and exiting.
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        beginTransaction.commitAllowingStateLoss();
    }

    private void setToRepireFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.addToBackStack(null);
        hideAll(beginTransaction);
        if (mSchoolRepairsFragment != null) {
            beginTransaction.show(mSchoolRepairsFragment);
        } else {
            mSchoolRepairsFragment = new SchoolRepairsFragment();
            beginTransaction.add(R.id.main_frame, mSchoolRepairsFragment, "mSchoolRepairsFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        beginTransaction.commitAllowingStateLoss();
    }

    private void setToMineFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.addToBackStack(null);
        hideAll(beginTransaction);
        if (mineFragment != null) {
            beginTransaction.show(mineFragment);
        } else {
            mineFragment = new MineFragment2();
            beginTransaction.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        beginTransaction.commitAllowingStateLoss();
    }

    private void setToHomeFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.addToBackStack(null);
        hideAll(beginTransaction);
        if (mHomeFragment != null) {
            beginTransaction.show(mHomeFragment);
        } else {
            mHomeFragment = new SchoolHomeNewFragment();
            beginTransaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        // "0" marks the home tab, which is what lets a back press here start the exit sequence.
        SharePreferencesUtils.put(this, "fragment_position_flag", "0");
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Null checks are needed because fragments only exist once their tab has been visited. Hiding
     * the verify fragment here stops it covering other tabs.
     */
    private void hideAll(FragmentTransaction beginTransaction) {
        if (mHomeFragment != null) {
            beginTransaction.hide(mHomeFragment);
        }
        if (mineFragment != null) {
            beginTransaction.hide(mineFragment);
        }
        if (mSchoolRepairsFragment != null) {
            beginTransaction.hide(mSchoolRepairsFragment);
        }
        if (mSchoolIntelligentFragment != null) {
            beginTransaction.hide(mSchoolIntelligentFragment);
        }
        if (mVerifyFragment != null) {
            beginTransaction.hide(mVerifyFragment);
        }
    }

    /**
     * Only 0-3 do anything. Each case runs the tab animation with that tab's blue icon and 200.
     * The grey reset and the blue label are applied in the finish callback, so label colours
     * change only after the animation reports done.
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
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_select_2_blue, 200, new AnimalUtil.OnAnimalFinished() {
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
     * Resets every icon and label, including the selected tab's, so the caller must apply its
     * highlight after this runs.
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
     * Only stores p and starts the activity; the tab switch happens in onResume of the instance
     * that resumes. For example, p = 2 leads to the repairs tab, then position returns to -1.
     */
    public static void back2MainRouter(Activity context, int p) {
        position = p;
        Intent intent = new Intent(context, SchoolMainRouterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set on the first back press on the home tab and cleared by the timer callback, which runs
     * off the main thread, hence volatile.
     */
    private volatile boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any tab other than home returns to home on back instead of exiting.
            if (!"0".equals(AppUtil.getFragmentPostion(this))){
                setBg(0);
                setToHomeFragment();
            }else{
                // First press shows a "press again to exit" toast and arms isExit for 2000 ms. A
                // second press within that window calls AppManager.AppExit. A press after the
                // timer has fired starts the cycle again.
                if (!isExit) {
                    isExit = true;
                    ToastUtils.showToast(this, "再按一次退出程序");
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            isExit = false;
                        }
                    });
                    return false;
                }else {
                    AppManager.AppExit(this);
                }
            }
        }

        return false;
    }

    /**
     * Unlike the other setTo methods this does not call hideAll, so the fragment beneath stays
     * visible behind the overlay. When no password is stored it launches creation, but still
     * continues to show the overlay if isNext is true.
     */
    private void setToVerifyFragment() {
        if (isNeedFirstPassword()){
            gotoCreatePassword();
        }
        if (!isShowPassword()) return;
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.addToBackStack(null);
        if (mVerifyFragment != null) {
            beginTransaction.show(mVerifyFragment);
        } else {
            mVerifyFragment = VerifyFragment.newInstance("school");
            mVerifyFragment.setOnCheckPasswordListenter(this);
            beginTransaction.add(R.id.main_frame, mVerifyFragment, "mVerifyFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only the overlay, leaving the intelligent fragment visible. No back stack entry is
     * recorded for this transaction.
     */
    private void hideVerifyFragment() {
        FragmentTransaction beginTransaction = fm.beginTransaction();
        if (mVerifyFragment != null) {
            beginTransaction.hide(mVerifyFragment);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    private boolean isShowPassword(){
        return isNext;
    }

    /**
     * Request code 200 is what onActivityResult checks for; "page" marks the request as coming
     * from the school scene.
     */
    private void gotoCreatePassword(){
        Intent intent = new Intent(this,CreatePasswordActivity.class);
        intent.putExtra("page","school");
        startActivityForResult(intent,200);
    }

    private boolean isNeedFirstPassword(){
        // Null or empty both count as no password yet.
        return TextUtils.isEmpty(AppUtil.getOperationPwd(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches gotoCreatePassword. If the stored password is still empty after
        // any result, the screen falls back to the home tab.
        if (requestCode == 200){
            if (isNeedFirstPassword()){
                setBg(0);
                setToHomeFragment();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckPassword(boolean isTure) {
        if (isTure){
            hideVerifyFragment();
            isNext = false;
        }else {
            ToastUtils.showToast(this,"密码错误");
        }
    }

    @Override
    public void onMsg(String msg) {
        ToastUtils.showToast(this,msg);
    }


}
