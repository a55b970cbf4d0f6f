/*
 * Hosts the greenhouse scene's four bottom tabs and shows one fragment at a time inside
 * main_frame. A tab click, or a resume with a pending tab index, calls setBg, which animates the
 * tab icon and recolors the bar, and then a setTo* method. That method hides every cached
 * fragment, shows the chosen one or adds it on first use, and writes "0" or "1" under the
 * preference key fragment_position_flag. Other screens return here through back2MainRouter, which
 * stores the wanted index in a static field that onResume reads once and then resets to -1. On the
 * home tab the back key needs a second press within two seconds to exit; on any other tab it
 * returns to home.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.Gravity;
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
import com.renlevio.iioteem.zhynapp.ui.main.fragment.MineFragment2;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.push.WisdomFragment;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class GreenhouseMainRouterActivity extends HttpActivity {
    /**
     * Pending tab index: 0 home, 1 wisdom, 2 repairs, 3 mine, and -1 means nothing is pending. It
     * is static so the value set by back2MainRouter's caller reaches whichever instance resumes.
     */
    private static int position = -1;

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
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
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Cached tab fragments, null until first shown; initView refills them from the FragmentManager
     * by tag so that after recreation the restored fragments are reused rather than added a second
     * time.
     */
    private GreenhouseHomeFragment3 mHomeFragment;
    private GreenHouseRepairsFragment mGreenHouseRepairsFragment;
    private WisdomFragment wisdomFragment;
    private MineFragment2 mineFragment;
    private FragmentManager fm;
    /**
     * Set by the first back press on the home tab and cleared by a 2000 ms timer; volatile because
     * the RxJava timer callback runs off the main thread.
     */
    private volatile boolean isExit = false;


    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the index left by back2MainRouter. For example, back2MainRouter(a, 2) sets
        // position to 2, so this resume highlights tab three and shows the repairs fragment; any
        // other value, including the default -1, leaves the current tab in place.
        switch (position) {
            case 0:
                setBg(0);
                setToHomeFragment();
                break;
            case 1:
                setBg(1);
                setToWisdomFragment();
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
        // Reset so a later ordinary resume, such as returning from an unrelated screen, does not
        // switch tabs again.
        position = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_greenhouse_router;
    }

    @Override
    protected void initView() {
        //去除侧滑
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        // Locked closed so the user cannot swipe the drawer open; openDrawer can still open it
        // from code, which this lock mode allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // These tag strings must match the ones passed to transaction.add in the setTo* methods,
        // or the lookups return null and duplicates get added.
        mHomeFragment = (GreenhouseHomeFragment3) fm.findFragmentByTag("mHomeFragment");
        wisdomFragment = (WisdomFragment) fm.findFragmentByTag("wisdomFragment");
        mGreenHouseRepairsFragment = (GreenHouseRepairsFragment) fm.findFragmentByTag("mGreenHouseRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        // Always starts on the home tab, even when restored fragments exist.
        setBg(0);
        setToHomeFragment();
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Each tab passes the same index to setBg and pairs it with the matching setTo* method; the
     * indices must stay in step with the onResume switch.
     */
    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tab_one://第一页
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two://第二页
                setBg(1);
                setToWisdomFragment();
                break;
            case R.id.tab_three://第三页
                setBg(2);
                setToRepireFragment();
                break;
            case R.id.tab_four://第四页
                setBg(3);
                setToMineFragment();
                break;
        }
    }

    /**
     * Hides all cached fragments, then shows the home fragment or creates it and adds it with tag
     * mHomeFragment, so switching tabs keeps each fragment's state. It is the only method that
     * writes "0" to fragment_position_flag, and onKeyDown compares AppUtil.getFragmentPostion with
     * "0".
     */
    private void setToHomeFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mHomeFragment != null) {
            transaction.show(mHomeFragment);
        } else {
            mHomeFragment = new GreenhouseHomeFragment3();
            transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        //修改字段
        SharePreferencesUtils.put(this, "fragment_position_flag", "0");
        // Unlike commit, commitAllowingStateLoss does not throw when called after the activity has
        // saved its state; in that case the switch may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Wisdom tab, index 1, using the same hide-then-show-or-add pattern. It writes "1", as do the
     * repairs and mine tabs, so the preference only tells home apart from the other tabs.
     */
    private void setToWisdomFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (wisdomFragment != null) {
            transaction.show(wisdomFragment);
        } else {
            wisdomFragment = new WisdomFragment();
            transaction.add(R.id.main_frame, wisdomFragment, "wisdomFragment");
        }
        //修改字段
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Repairs tab, index 2, with the same pattern under tag mGreenHouseRepairsFragment.
     */
    private void setToRepireFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mGreenHouseRepairsFragment != null) {
            transaction.show(mGreenHouseRepairsFragment);
        } else {
            mGreenHouseRepairsFragment = new GreenHouseRepairsFragment();
            transaction.add(R.id.main_frame, mGreenHouseRepairsFragment, "mGreenHouseRepairsFragment");
        }
        //修改字段
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Mine tab, index 3, with the same pattern under tag mineFragment.
     */
    private void setToMineFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mineFragment != null) {
            transaction.show(mineFragment);
        } else {
            mineFragment = new MineFragment2();
            transaction.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        //修改字段
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     *
     * @param transaction
     */
    private void hideAll(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (wisdomFragment != null) {
            transaction.hide(wisdomFragment);
        }

        if (mGreenHouseRepairsFragment != null) {
            transaction.hide(mGreenHouseRepairsFragment);
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

    }

    /**
     * 设置底部图标
     *
     * @param position
     */
    private void setBg(int position) {

        switch (position) {
            case 0:

                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_orange, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
                    }
                });

                break;
            case 1:

                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_greenhouse_select_orange, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabTwoTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
                    }
                });

                break;
            case 2:
                AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3_orange, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
                    }
                });

                break;
            case 3:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine_orange, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * 设置底部为都是灰色
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabTwoImg.setImageResource(R.mipmap.tab_new_greenhouse);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);

        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));

    }

    //记录是哪个位置的fragment
    public static void back2MainRouter(Activity activity, int positionPackage) {
        // Stored before startActivity so the value is in place when the resumed instance's
        // onResume runs.
        position = positionPackage;
        Intent intent = new Intent(activity, GreenhouseMainRouterActivity.class);
        // Brings back the router already open (its onResume switches the tab) instead of stacking
        // a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On any tab but home, back switches to home. On home, the first press shows a toast, sets
        // isExit and starts a 2000 ms timer that clears it; a second press inside that window
        // calls AppManager.AppExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不在首页时先回到首页
            if (!"0".equals(AppUtil.getFragmentPostion(this))) {
                setBg(0);
                setToHomeFragment();
            } else {
                if (!isExit) {
                    isExit = true;
                    ToastUtils.showToast(GreenhouseMainRouterActivity.this, "再按一次退出程序");
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            isExit = false;
                        }
                    });
                    return false;
                } else {
                    AppManager.AppExit(GreenhouseMainRouterActivity.this);
                }
            }
        }
        // Keys other than back also return false without calling super, so this override reports
        // no key as handled.
        return false;
    }
}
