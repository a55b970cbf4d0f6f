/*
 * Hosts four bottom tabs (home, smart aquatic, repairs and mine) as fragments inside main_frame,
 * and owns a side drawer that opens only from code. Tab clicks, onResume and the back key all
 * follow the same two steps. First setBg animates and recolours the tab bar, then a setTo method
 * hides every cached fragment and shows or adds the chosen one. Each switch also writes
 * fragment_position_flag to shared preferences, "0" for home and "1" otherwise. onKeyDown compares
 * AppUtil.getFragmentPostion with "0" to choose between going home and starting the exit sequence.
 * Other screens come back through back2MainRouter, whose static position is applied once on the
 * next resume.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.MineFragment2;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class AquacultureMainRouterActivity extends HttpActivity {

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
     * Cached tab fragments. Each stays null until its tab is first shown or initView finds it by
     * tag, and hideAll skips the null ones.
     */
    private MineFragment2 mineFragment;
    private AquacultureHomeFragment2 mHomeFragment;
    private AquacultureRepairsFragment mAquacultureRepairsFragment;
    private SmartAquaticFragment aSmartAquaticFragment;
    private FragmentManager fm;
    /**
     * Tab index handed over by back2MainRouter, where -1 means no pending switch. Being static, it
     * is shared by every instance of this activity.
     */
    private static int position = -1;
    /**
     * True during the two seconds after the first back press on home. It is volatile because the
     * timer callback that clears it may run on another thread.
     */
    private volatile boolean isExit = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Applies a tab requested through back2MainRouter; any value other than 0 to 3, including
        // the default -1, leaves the current tab alone. For example, back2MainRouter(activity, 2)
        // brings the repairs tab forward here.
        switch (position) {
            case 0:
                setBg(0);
                setToHomeFragment();
                break;
            case 1:
                setBg(1);
                setToSmartAquaticFragment();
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
        // Reset so the request is applied only once and a later resume does not switch tabs again.
        position = -1;
    }

    @Override
    protected void initView() {
        // With a transparent scrim and a locked-closed drawer, the user cannot swipe the drawer
        // open and the content behind it is not dimmed. openDrawer is the way in, because the lock
        // mode does not block calls from code.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // Fragments the manager already holds, for example after the activity is recreated, are
        // found by the same tags used when adding them. The setTo methods then show these instead
        // of adding duplicates.
        mHomeFragment = (AquacultureHomeFragment2) fm.findFragmentByTag("mHomeFragment");
        aSmartAquaticFragment = (SmartAquaticFragment) fm.findFragmentByTag("aSmartAquaticFragment");
        mAquacultureRepairsFragment = (AquacultureRepairsFragment) fm.findFragmentByTag("mAquacultureRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        // Starts on the home tab every time the view is set up.
        setBg(0);
        setToHomeFragment();
    }

    /**
     * Opens the drawer from the start edge despite the lock set in initView.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }


    /**
     * Dispatches on view id, so case order does not matter: tab_two maps to index 1 and tab_three
     * to index 2, even though they are listed the other way round.
     */
    @OnClick({R.id.tab_one, R.id.tab_three, R.id.tab_two, R.id.tab_four})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
                break;
            case R.id.tab_three:
                setBg(2);
                setToRepireFragment();
                break;
            case R.id.tab_two:
                setBg(1);
                setToSmartAquaticFragment();
                break;
            case R.id.tab_four:
                setBg(3);
                setToMineFragment();
                break;
        }
    }

    /**
     * 视图切换到智慧水产Fragment
     */
    private void setToSmartAquaticFragment() {
        // Hides every cached tab, then shows the smart aquatic fragment or adds a new one under
        // the tag that initView looks up; each switch is also added to the back stack.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (aSmartAquaticFragment != null) {
            fragmentTransaction.show(aSmartAquaticFragment);
        } else {
            aSmartAquaticFragment = new SmartAquaticFragment();
            fragmentTransaction.add(R.id.main_frame, aSmartAquaticFragment, "aSmartAquaticFragment");
        }
        // Written before the commit; every tab except home writes "1".
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        // Lets the switch go through even after state has been saved; if the activity is later
        // restored from that state, this switch may be lost.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 视图切换到报修Fragment
     */
    private void setToRepireFragment() {
        // Same steps as the smart aquatic switch, for the repairs fragment and its tag.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (mAquacultureRepairsFragment != null) {
            fragmentTransaction.show(mAquacultureRepairsFragment);
        } else {
            mAquacultureRepairsFragment = new AquacultureRepairsFragment();
            fragmentTransaction.add(R.id.main_frame, mAquacultureRepairsFragment, "mAquacultureRepairsFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 视图切换到“我”Fragment
     */
    private void setToMineFragment() {
        // Same steps again, for the mine fragment and its tag.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (mineFragment != null) {
            fragmentTransaction.show(mineFragment);
        } else {
            mineFragment = new MineFragment2();
            fragmentTransaction.add(R.id.main_frame, mineFragment, "mineFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "1");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 视图切换到主Fragment
     */
    private void setToHomeFragment() {
        // Same steps for the home fragment, which alone writes "0", the value onKeyDown treats as
        // being on home.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        hideAll(fragmentTransaction);
        if (mHomeFragment != null) {
            fragmentTransaction.show(mHomeFragment);
        } else {
            mHomeFragment = new AquacultureHomeFragment2();
            fragmentTransaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        SharePreferencesUtils.put(this, "fragment_position_flag", "0");
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     *
     * @param transaction FragmentTransaction
     */
    private void hideAll(FragmentTransaction transaction) {
        // Only fragments created or found so far are hidden; a null field means that tab was never
        // shown, so there is nothing to hide.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (mAquacultureRepairsFragment != null) {
            transaction.hide(mAquacultureRepairsFragment);
        }
        if (aSmartAquaticFragment != null) {
            transaction.hide(aSmartAquaticFragment);
        }
    }

    private void setBg(int which_one) {
        // The index follows the order used in onResume: 0 home, 1 smart aquatic, 2 repairs, 3
        // mine; other values change nothing. The chosen tab's icon goes to AnimalUtil with its
        // orange resource. The callback resets all four tabs and then colours the chosen label
        // orange, so the final colours appear only once the callback runs.
        switch (which_one) {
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
                AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_aqua_select_orange, 200, new AnimalUtil.OnAnimalFinished() {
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
     * Resets all four tab icons and label colours. The callbacks in setBg colour the selected
     * label only after this, so the order of the two steps matters.
     */
    private void setAllToGrey() {
        tabOneImg.setImageResource(R.mipmap.tab_new_1);
        tabTwoImg.setImageResource(R.mipmap.tab_new_aqua);
        tabThreeImg.setImageResource(R.mipmap.tab_new_3);
        tabFourImg.setImageResource(R.mipmap.tab_new_4);
        tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
        tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_aquaculture_router;
    }

    /**
     * Stores the wanted tab in the static field and starts this activity. The tab is applied on
     * resume, so only 0 to 3 has any effect.
     */
    public static void back2MainRouter(Activity activity, int position) {
        AquacultureMainRouterActivity.position = position;
        activity.startActivity(new Intent(activity, AquacultureMainRouterActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. On any tab but home it returns to home; on home it takes
        // two presses within two seconds to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!"0".equals(AppUtil.getFragmentPostion(this))) {
                setBg(0);
                setToHomeFragment();
            } else {
                if (!isExit) {
                    // First press: shows the hint and starts a 2000 ms timer that clears the flag,
                    // so a press after that starts over.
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
                    // A second press inside the window exits through AppManager.
                    AppManager.AppExit(this);
                }
            }
        }
        // Returns false for every key, handled or not, without calling the superclass.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the superclass onCreate has
        // run.
        ButterKnife.bind(this);
    }
}
