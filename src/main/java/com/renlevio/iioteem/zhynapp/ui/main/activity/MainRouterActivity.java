/*
 * Hosts six bottom tabs and a side drawer, and puts one fragment at a time in main_frame. A tab
 * tap reaches onclick, which calls setBg to move the highlight and one setTo method to swap the
 * fragment. Each setTo method hides every fragment the activity holds, then shows its own or
 * creates it and adds it under a tag equal to its field name. initView looks fragments up by those
 * same tags, so after recreation the restored ones are reused instead of added twice.
 * back2MainRouter leaves a tab index in a static field for the next onResume, and the back key
 * must be pressed twice within two seconds to exit.
 */
package com.renlevio.iioteem.zhynapp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.AquaticProductFragment;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.EnergyAnalysFragment;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.EnvironmentCommonFragment;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.HomeFragment;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.PhotovoltaicFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.AEquipmentFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.optimization.EnergyOptimizationFragment;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 主页跳转页面
 */

public class MainRouterActivity extends HttpActivity {

    /**
     * The views below are assigned by MainRouterActivity_ViewBinding; every id must exist in the
     * inflated layout or binding throws.
     */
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
    @BindView(R.id.tab_five_img)
    ImageView tabFiveImg;
    @BindView(R.id.tab_five_txt)
    TextView tabFiveTxt;
    @BindView(R.id.tab_five)
    LinearLayout tabFive;
    @BindView(R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tab_six_img)
    ImageView tabSixImg;
    @BindView(R.id.tab_six_txt)
    TextView tabSixTxt;
    @BindView(R.id.tab_six)
    LinearLayout tabSix;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.card_view)
    CardView cardView;
    /**
     * Set in initView and used by every setTo method, so no fragment switch can run before
     * initView.
     */
    private FragmentManager fm;
    /**
     * Each fragment field stays null until it is found by tag in initView or created by its setTo
     * method; hideAll skips the null ones.
     */
    private HomeFragment mHomeFragment;
    private EnvironmentCommonFragment mEnvironmentCommonFragment;
    private PhotovoltaicFragment mPhotovoltaicFragment;
    private EnergyAnalysFragment mEnergyAnalysFragment;
    private EnergyOptimizationFragment mEnergyOptimizationFragment;
    private AquaticProductFragment mAquaticProductFragment;
    private AEquipmentFragment aEquipmentFragment;
    /**
     * Holds -1 when no tab is pending; 0 to 5 map to tabOne through tabSix.
     */
    private static int position = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Switches once to the tab that back2MainRouter asked for, as a tap on it would. -1, or
        // an index past the six tabs, leaves the current tab.
        LinearLayout[] tabViews = {tabOne, tabTwo, tabThree, tabFour, tabFive, tabSix};
        if (position >= 0 && position < tabViews.length) {
            onclick(tabViews[position]);
        }
        // Reset even when the index was out of range, so a bad value is dropped instead of kept
        // for later resumes.
        position = -1;
    }

    @Override
    protected void initView() {

        // With no scrim the content behind the open drawer is not dimmed; the scaling in
        // onDrawerSlide is the only visual change.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        fm = getSupportFragmentManager();
        // The FragmentManager restores fragments that were already added; looking them up by the
        // tags used in the add calls lets the setTo methods show those instances instead of adding
        // a second copy to main_frame.
        mHomeFragment = (HomeFragment) fm.findFragmentByTag("mHomeFragment");
        mEnvironmentCommonFragment = (EnvironmentCommonFragment) fm.findFragmentByTag("mEnvironmentCommonFragment");
        mPhotovoltaicFragment = (PhotovoltaicFragment) fm.findFragmentByTag("mPhotovoltaicFragment");
        mEnergyAnalysFragment = (EnergyAnalysFragment) fm.findFragmentByTag("mEnergyAnalysFragment");
        mEnergyOptimizationFragment = (EnergyOptimizationFragment) fm.findFragmentByTag("mEnergyOptimizationFragment");
        mAquaticProductFragment = (AquaticProductFragment) fm.findFragmentByTag("mAquaticProductFragment");
        aEquipmentFragment = (AEquipmentFragment) fm.findFragmentByTag("aEquipmentFragment");
        // The activity opens on the first tab, with its highlight and the home fragment. onResume
        // then moves to the tab back2MainRouter asked for, if any.
        setBg(0);
        setToHomeFragment();

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Child 0 of the DrawerLayout is taken as the main content. slideOffset runs from
                // 0 (closed) to 1 (open). At 0.5, scale is 0.5, endScale is 0.8 + 0.1 = 0.9 and
                // startScale is 0.75, so the content shrinks from 1.0 toward 0.8 while the drawer
                // grows and fades in from 0.5 to 1.0.
                View mContent = drawerLayout.getChildAt(0);
                float scale = 1 - slideOffset;
                float endScale = 0.8f + scale * 0.2f;
                float startScale = 0.5f + slideOffset * 0.5f;
                drawerView.setAlpha(startScale);
                drawerView.setScaleX(startScale);
                drawerView.setScaleY(startScale);
                // The pivot is the left edge at half height, so the content shrinks toward its
                // left middle. It is pushed right in step with the drawer: a 300 px drawer at
                // offset 0.5 moves it 150 px.
                mContent.setPivotX(0);
                mContent.setPivotY(mContent.getHeight() * 1 / 2);
                mContent.setScaleX(endScale);
                mContent.setScaleY(endScale);
                mContent.setTranslationX(drawerView.getWidth() * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The corners are rounded only once the drawer is fully open; during a slide the
                // radius keeps its last value until onDrawerClosed sets it back to 0.
                cardView.setRadius(20);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                cardView.setRadius(0);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Public so code holding this activity can open the start-side drawer.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Called by the debounced listeners the binding class attaches, and directly by onResume with
     * a tab view. Only the view id matters; an id outside these six falls through the switch and
     * changes nothing.
     */
    @OnClick({R.id.tab_one, R.id.tab_three, R.id.tab_two, R.id.tab_four, R.id.tab_five, R.id.tab_six})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                setToEnvironmentFragment();
                break;
            case R.id.tab_three:
                setBg(2);
                setToPhotovoltaicFragment();
                break;
            case R.id.tab_four:
                setBg(3);
                // The 0 reaches EnergyAnalysFragment.newInstance only when the fragment is first
                // created; later taps just show the existing instance.
                setToEnergyAnalysFragment(0);
                break;
            case R.id.tab_five:
                setBg(4);
                setToEnergyOptimizationFragment();
                break;
            case R.id.tab_six:
                setBg(5);
                setToAEquipmentFragment();
                break;
        }

    }


    /*进入能源优化*/
    private void setToEnergyOptimizationFragment() {
        // Each setTo method follows the same pattern: one transaction hides every held fragment,
        // then shows or creates the target, and is committed allowing state loss, so a switch
        // after state is saved does not throw, though that change may not survive a restore.
        FragmentTransaction transaction = fm.beginTransaction();
        // Every tab switch, including a switch to the tab already shown, adds a back stack entry.
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mEnergyOptimizationFragment != null) {
            transaction.show(mEnergyOptimizationFragment);
        } else {
            mEnergyOptimizationFragment = new EnergyOptimizationFragment();
            transaction.add(R.id.main_frame, mEnergyOptimizationFragment, "mEnergyOptimizationFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入水产品*/
    private void setToAquaticFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mAquaticProductFragment != null) {
            transaction.show(mAquaticProductFragment);
        } else {
            mAquaticProductFragment = new AquaticProductFragment();
            transaction.add(R.id.main_frame, mAquaticProductFragment, "mAquaticProductFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入水产设备*/
    private void setToAEquipmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (aEquipmentFragment != null) {
            transaction.show(aEquipmentFragment);
        } else {
            aEquipmentFragment = new AEquipmentFragment();
            transaction.add(R.id.main_frame, aEquipmentFragment, "aEquipmentFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入能源分析*/
    private void setToEnergyAnalysFragment(int showPopWindow) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mEnergyAnalysFragment != null) {
            transaction.show(mEnergyAnalysFragment);
        } else {
            mEnergyAnalysFragment = EnergyAnalysFragment.newInstance(showPopWindow);
            transaction.add(R.id.main_frame, mEnergyAnalysFragment, "mEnergyAnalysFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入光伏系统*/
    private void setToPhotovoltaicFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mPhotovoltaicFragment != null) {
            transaction.show(mPhotovoltaicFragment);
        } else {
            mPhotovoltaicFragment = new PhotovoltaicFragment();
            transaction.add(R.id.main_frame, mPhotovoltaicFragment, "mPhotovoltaicFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入环境监测*/
    private void setToEnvironmentFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mEnvironmentCommonFragment != null) {
            transaction.show(mEnvironmentCommonFragment);
        } else {
            mEnvironmentCommonFragment = new EnvironmentCommonFragment();
            transaction.add(R.id.main_frame, mEnvironmentCommonFragment, "mEnvironmentCommonFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /*进入首页*/
    private void setToHomeFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mHomeFragment != null) {
            transaction.show(mHomeFragment);
        } else {
            mHomeFragment = new HomeFragment();
            transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The target fragment is hidden here as well; its show comes later in the same transaction,
     * and because operations apply in order it ends up visible. Calling show before hideAll would
     * leave it hidden.
     */
    private void hideAll(FragmentTransaction transaction) {

        if (mHomeFragment != null)
            transaction.hide(mHomeFragment);
        if (mEnvironmentCommonFragment != null)
            transaction.hide(mEnvironmentCommonFragment);
        if (mPhotovoltaicFragment != null)
            transaction.hide(mPhotovoltaicFragment);
        if (mEnergyAnalysFragment != null)
            transaction.hide(mEnergyAnalysFragment);
        if (mEnergyOptimizationFragment != null)
            transaction.hide(mEnergyOptimizationFragment);
        if (mAquaticProductFragment != null)
            transaction.hide(mAquaticProductFragment);
        if(aEquipmentFragment!= null){
            transaction.hide(aEquipmentFragment);
        }
    }

    /**
     * Ids 0 to 5 select tabOne to tabSix, and any other id does nothing. The label colors change
     * only inside the callback given to AnimalUtil.QTanAnimal: every tab is set to grey first,
     * then the chosen label turns blue, so the order inside each callback matters.
     */
    private void setBg(int id) {
        switch (id) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_bottom_select_1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 1:
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_bottom_select_2, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabTwoTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 2:
                AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_bottom_select_3, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 3:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_4, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 4:
                AnimalUtil.QTanAnimal(tabFiveImg, R.mipmap.tab_bottom_select_5, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFiveTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 5:
                AnimalUtil.QTanAnimal(tabSixImg, R.mipmap.tab_bottom_select_6, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabSixTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
        }
    }

    /**
     * Resets every icon and label to the unselected look; each setBg callback calls it before
     * coloring the chosen label.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_bottom_1);
        tabTwoImg.setImageResource(R.mipmap.tab_bottom_2);
        tabThreeImg.setImageResource(R.mipmap.tab_bottom_3);
        tabFourImg.setImageResource(R.mipmap.tab_bottom_4);
        tabFiveImg.setImageResource(R.mipmap.tab_bottom_5);
        tabSixImg.setImageResource(R.mipmap.tab_bottom_6);
        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFiveTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabSixTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }

    @Override
    protected int getLayoutId() {
        // Layout for this screen; it must contain every id bound in
        // MainRouterActivity_ViewBinding.
        return R.layout.activity_main_router_dashboard;
    }

    /**
     * position is stored in a static field before the activity starts, so it is shared by every
     * instance. The next onResume switches to that tab and sets it back to -1.
     */
    public static void back2MainRouter(Activity activity, int position) {
        // The static field is written before startActivity, so the tab index is already in place
        // when the next onResume reads it.
        MainRouterActivity.position = position;
        activity.startActivity(new Intent(activity, MainRouterActivity.class));
    }

    /**
     * Written on the UI thread and cleared by the RxJava timer callback, which runs on a scheduler
     * thread; volatile makes that reset visible to the next key event.
     */
    private volatile boolean isExit = false;

    /**
     * 点击两次 退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //弹出提示，可以有多种方式
            if (!isExit) {
                // The first back press arms the flag; a second press within the 2000 ms window
                // reaches AppManager.AppExit.
                isExit = true;
                ToastUtils.showToast(this,"再按一次退出程序");
                //两秒后将isExit 设置为false
                Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        isExit = false;
                    }
                });
                // Returns without calling super.onKeyDown, so the default back handling does not
                // run on the first press.
                return false;
            } else {
                // After AppExit the code falls through to super.onKeyDown with the same event.
                AppManager.AppExit(MainRouterActivity.this);
            }
        }
        // Non-back keys, and the second back press after AppExit, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
