/*
 * Hosts the bottom-tab screen for the bamboo scene. Tab taps, a one-time static request set
 * through back2MainRouter, and the back key all end in a setBg call that restyles the tab bar and
 * a set*Fragment call that changes which child fragment is visible in main_frame. The three
 * fragments are created lazily, kept in fields and found again by tag. Each switch hides all of
 * them before showing or adding the chosen one. Each switch also writes a position flag to shared
 * preferences, and the back key uses that flag to choose between going home and exiting.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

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
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class BambooMainRouterActivity extends HttpActivity {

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


    private FragmentManager fm;
    private BambooHomeNewFragment mHomeFragment;
    private MineFragment2 mineFragment;
    private BambooRepairsFragment mBambooRepairsFragment;
    //跳转的页面标识
    private static int position = -1;
    SceneType sceneType;
    /**
     * Volatile because the Rx timer callback in onKeyDown resets it, and RxJava's default timer
     * scheduler runs that callback off the main thread. True means a first back press happened
     * less than 2 s ago.
     */
    private volatile boolean isExit = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_bamboo_router;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies a tab requested through back2MainRouter. Only 0, 2 and 3 map to tabs; any other
        // value is ignored but still cleared. Example: after back2MainRouter(a, 2), onResume runs
        // setBg(2) and setToRepireFragment, then resets position to -1 so later resumes do not
        // switch again.
        if (position != -1) {
            switch (position) {
                case 0:
                    setBg(0);
                    setToHomeFragment();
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
                    //do nothing
                    break;
            }
            position = -1;
        }
    }

    @Override
    protected void initView() {
        drawerLayout.setScrimColor(Color.TRANSPARENT);// 设置灰色的背景色为透明
        // Locked closed so a swipe cannot open the drawer; openDrawer below is the way to show it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        fm = getSupportFragmentManager();
        // Picks up fragments the FragmentManager may already hold, for example after the activity
        // is recreated, so the set* methods show them instead of adding duplicates under the same
        // tag.
        mHomeFragment = (BambooHomeNewFragment) fm.findFragmentByTag("mHomeFragment");
        mBambooRepairsFragment = (BambooRepairsFragment) fm.findFragmentByTag("mBambooRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        setBg(0);
        setToHomeFragment();
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    @OnClick({R.id.tab_one, R.id.tab_three, R.id.tab_two, R.id.tab_four})
    public void onclick(View view) {
        // The first, third and fourth tabs map to setBg positions 0, 2 and 3: home, repairs and
        // the mine page.
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two:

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

    private void setToRepireFragment() {
        // Same pattern as setToHomeFragment for the repairs page, but it stores "1" as the
        // position flag, which the back key treats as not home.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (null != mBambooRepairsFragment) {
            transaction.show(mBambooRepairsFragment);
        } else {
            mBambooRepairsFragment = new BambooRepairsFragment();
            transaction.add(R.id.main_frame, mBambooRepairsFragment, "mBambooRepairsFragment");
        }
        SharePreferencesUtils.put(BambooMainRouterActivity.this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same pattern for the mine page; it also writes "1", so repairs and mine share one flag
     * value.
     */
    private void setToMineFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (null != mineFragment) {
            transaction.show(mineFragment);
        } else {
            mineFragment = new MineFragment2();
            transaction.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        SharePreferencesUtils.put(BambooMainRouterActivity.this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    private void setToHomeFragment() {
        // Hides every existing tab fragment, then shows the home fragment, or creates and adds it
        // with tag "mHomeFragment" on first use. The tag must match the lookup in initView.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (null != mHomeFragment) {
            transaction.show(mHomeFragment);
        } else {
            mHomeFragment = new BambooHomeNewFragment();
            transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        // "0" marks home as current; onKeyDown compares AppUtil.getFragmentPostion against "0".
        SharePreferencesUtils.put(BambooMainRouterActivity.this, "fragment_position_flag", "0");
        // commitAllowingStateLoss lets the switch run even after the activity state is saved, but
        // then the change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置fragment全部隐藏
     *
     * @param transaction
     */
    private void hideAll(FragmentTransaction transaction) {
        if (null != mHomeFragment) {
            transaction.hide(mHomeFragment);
        }
        if (null != mBambooRepairsFragment) {
            transaction.hide(mBambooRepairsFragment);
        }
        if (null != mineFragment) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Maps 0, 2 and 3 to the first, third and fourth tab; any other value changes nothing. Each
     * case passes the tab icon, its selected drawable and 200 to AnimalUtil.QTanAnimal, with a
     * callback that greys every tab and then colors the chosen label blue.
     */
    private void setBg(int tabPosition) {
        switch (tabPosition) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_1, 200, new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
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
     * Restores the unselected icon and dark gray text on the first, third and fourth tabs; the
     * second tab is not touched.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);
        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }


    /**
     * Stores the requested tab in the static position before starting the activity, so the
     * onResume of whichever instance resumes applies it.
     */
    public static void back2MainRouter(Activity activity, int position) {
        Intent intent;

        BambooMainRouterActivity.position = position;
        intent = new Intent(activity, BambooMainRouterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回按钮
            if (!"0".equals(AppUtil.getFragmentPostion(this))) {//当前不是HomeFragment时，返回HomeFragment
                setBg(0);
                setToHomeFragment();
            } else {//当前是HomeFragment时，再按一次退出
                // Double press to exit. The first press sets isExit, shows a toast and starts a
                // 2000 ms timer that clears the flag. A second press inside that window calls
                // AppManager.AppExit. Example: presses at 0 s and 1.5 s exit; presses at 0 s and
                // 2.5 s only show the toast twice.
                if (!isExit) {
                    isExit = true;
                    ToastUtils.showToast(this, "再按一次退出程序");
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Long>() {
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
}
