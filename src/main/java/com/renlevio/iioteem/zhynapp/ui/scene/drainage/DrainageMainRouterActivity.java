/*
 * Hosts a four-tab bottom bar and switches four fragments inside one frame. initView first
 * recovers any fragments the FragmentManager still holds under their tags, then highlights the
 * first tab and shows the home fragment. Each tab click pairs setBg, which restyles the bar, with
 * a setTo method that hides every cached fragment, shows or creates the chosen one, writes a
 * position flag to shared preferences and commits. The back key reads a position through AppUtil
 * and either returns to the home tab or runs a two-press exit guarded by a timed flag.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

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
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.push.WisdomElectricityFragment;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class DrainageMainRouterActivity extends HttpActivity {

    /**
     * Static, so one value is shared by every instance of this activity.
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
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.card_view)
    CardView cardView;

    /**
     * Set in initView; every tab switch starts its transaction from it, so initView must run
     * before any tab click.
     */
    private FragmentManager fm;

    /**
     * One cached instance per tab; each stays null until it is found by tag in initView or created
     * on the first visit to its tab, and hideAll skips the null ones.
     */
    private DrainageHomeFragment2 mHomeFragment;
    private WisdomElectricityFragment mWisdomElectricityFragment;
    private DrainageRepairsFragment mDrainageRepairsFragment;
    private MineFragment2 mineFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_drainage_router;
    }

    @Override
    protected void onResume() {
        super.onResume();
        position = -1;
    }

    @Override
    protected void initView() {
        // A transparent scrim leaves the content undimmed while the drawer is open, and
        // LOCKED_CLOSED stops the user from swiping it open; openDrawer can still open it from
        // code.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // After recreation the FragmentManager may still hold fragments added earlier; looking
        // them up by the same tags used in add() reuses them instead of stacking a duplicate on
        // top, so the tag strings here and in the setTo methods must stay identical.
        mHomeFragment = (DrainageHomeFragment2) fm.findFragmentByTag("mHomeFragment");
        mWisdomElectricityFragment = (WisdomElectricityFragment) fm.findFragmentByTag("mWisdomElectricityFragment");
        mDrainageRepairsFragment = (DrainageRepairsFragment) fm.findFragmentByTag("mDrainageRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        // Tab 0 is highlighted and home shown on every initView, whatever the stored flag or
        // position holds.
        setBg(0);
        //初始化并设置标签页面
        setToHomeFragment();
    }

    /**
     * Opens the drawer from the start edge; the lock set in initView blocks only gestures, not
     * this call.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four})
    public void onclick(View view) {
        // Styling and fragment switch use the same index, tab_one to 0 up to tab_four to 3; a new
        // tab needs a case here, one in setBg and a check in hideAll.
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                setToWisdomElectricityFragment();
                break;
            case R.id.tab_three:
                setBg(2);
                setToHomestayRepairsFragment();
                break;
            case R.id.tab_four:
                setBg(3);
                setToMineFragment();
                break;
        }

    }


    /**
     * hideAll runs before show or add inside the same transaction, and the operations apply in
     * order, so the chosen fragment ends up visible although hideAll hid it too. This is the only
     * setTo method that writes "0"; the other three write "1".
     */
    private void setToHomeFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        // Every switch, including a repeat tap on the current tab, is pushed onto the back stack.
        transaction.addToBackStack(null);
        hideAll(transaction);

        if (null != mHomeFragment) {
            transaction.show(mHomeFragment);
        } else {
            mHomeFragment = new DrainageHomeFragment2();
            transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        SharePreferencesUtils.put(DrainageMainRouterActivity.this, "fragment_position_flag", "0");
        // commitAllowingStateLoss lets the switch go through even after the activity's state is
        // saved, at the cost of the change being lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    private void setToWisdomElectricityFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);

        if (null != mWisdomElectricityFragment) {
            transaction.show(mWisdomElectricityFragment);
        } else {
            // Created on first visit and tagged so initView can find it again after recreation.
            mWisdomElectricityFragment = new WisdomElectricityFragment();
            transaction.add(R.id.main_frame, mWisdomElectricityFragment, "mWisdomElectricityFragment");
        }
        SharePreferencesUtils.put(DrainageMainRouterActivity.this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows DrainageRepairsFragment for the third tab, using the same hide-then-show sequence as
     * the home switch.
     */
    private void setToHomestayRepairsFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);

        if (null != mDrainageRepairsFragment) {
            transaction.show(mDrainageRepairsFragment);
        } else {
            mDrainageRepairsFragment = new DrainageRepairsFragment();
            transaction.add(R.id.main_frame, mDrainageRepairsFragment, "mDrainageRepairsFragment");
        }
        // Writes "1", the same value as the second and fourth tabs, so the flag only separates
        // home from not-home.
        SharePreferencesUtils.put(DrainageMainRouterActivity.this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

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
        SharePreferencesUtils.put(DrainageMainRouterActivity.this, "fragment_position_flag", "1");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every cached fragment, including the one about to be shown; callers rely on their
     * later show in the same transaction to make their fragment visible again.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mWisdomElectricityFragment != null) {
            transaction.hide(mWisdomElectricityFragment);
        }
        if (mDrainageRepairsFragment != null) {
            transaction.hide(mDrainageRepairsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }


    /**
     * type is 0 to 3 in tab order; any other value matches no case and leaves the bar untouched.
     * The icon work goes to AnimalUtil.QTanAnimal with the selected mipmap and 200, and label
     * colours change only inside the callback passed to it.
     */
    private void setBg(int type) {
        switch (type) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_orange, 200, new AnimalUtil.OnAnimalFinished() {

                    @Override
                    public void doSomething() {
                        // Resets all four tabs first so that only this label ends up orange; the
                        // previous selection is cleared here, inside the callback.
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
                    }
                });
                break;
            case 1:
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_drainage_select_orange, 200, new AnimalUtil.OnAnimalFinished() {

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
        }

    }

    /**
     * Returns every icon to its unselected mipmap and every label to dark gray; setBg's callbacks
     * then recolour just the chosen label.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabTwoImg.setImageResource(R.mipmap.tab_new_drainage);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);

        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }


    /**
     * Stores position in the static field before starting the activity. onResume later resets it
     * to -1.
     */
    public static void back2MainRouter(Activity context, int position) {
        DrainageMainRouterActivity.position = position;
        context.startActivity(new Intent(context, DrainageMainRouterActivity.class));
    }

    /**
     * Volatile because the RxJava timer below clears it on its own scheduler thread while
     * onKeyDown reads it on the main thread.
     */
    private volatile boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any value other than "0" from AppUtil.getFragmentPostion sends the back key to the
            // home tab instead of toward exit.
            if (!"0".equals(AppUtil.getFragmentPostion(DrainageMainRouterActivity.this))) {
                setBg(0);
                setToHomeFragment();
            } else {
                // Two-press exit: the first press sets isExit and shows the prompt, and a second
                // press within the 2000 ms window calls AppManager.AppExit; once the timer has
                // cleared the flag, the next press starts over.
                if (!isExit) {
                    //初始化为 false，进入此分支
                    isExit = true;//设置为true
                    ToastUtils.showToast(DrainageMainRouterActivity.this, "再按一次退出程序");
                    //发送一个延迟消息，两秒后，设置为false。
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            isExit = false;
                        }
                    });
                    return false;
                } else {
                    //真正退出
                    AppManager.AppExit(DrainageMainRouterActivity.this);
                }
            }
        }
        // Every path returns false, and super.onKeyDown is never called.
        return false;
    }
}
