/*
 * Hosts the travel scene's main screen: a bottom tab bar that switches main_frame among a home, a
 * repair-list and a personal fragment, plus a start-side drawer that is locked against swipe
 * gestures and opens only through openDrawer. Each tab switch pairs setBg, which animates the tab
 * icon and recolours the labels, with a setTo…Fragment call that hides every known fragment and
 * then shows or adds the chosen one. Other activities choose the tab through back2MainRouter,
 * which stores the index in a static field that onResume uses once. The back key returns to home
 * first and exits only on a second press within two seconds.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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

public class TravelMainRouterActivity extends HttpActivity {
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



    private FragmentManager fm;

    /**
     * Volatile because the timer in onKeyDown clears it from an RxJava scheduler thread while the
     * UI thread reads it.
     */
    private volatile boolean isExit = false;//退出
    /**
     * Static so back2MainRouter can set it before the activity instance exists; -1 means no tab
     * request is pending.
     */
    private static int position = -1;//从其他Activity切到主界面,本变量应传入Fragment的index
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Each stays null until it is first shown or found by tag; the setters and hideAll use null to
     * choose between add and show.
     */
    private TravelHomeNewFragment mHomeFragment;//主页
    private TravelRepairsFragment mTravelRepairsFragment;//维修单
    private MineFragment2 mineFragment;//我的

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * 如果有其他Activity切过来的,则说明要切换fragment
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only 0, 2 and 3 switch tabs; any other value keeps the current fragment. Example:
        // back2MainRouter(a, 3), then onResume lights tab four and shows the personal fragment.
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

                break;
        }
        // Reset so that a later resume, such as returning from another screen, does not switch
        // tabs again.
        position = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_travel_router;
    }

    @Override
    protected void initView() {
        //设置Drawerlayout侧边的灰度滤镜
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fm = getSupportFragmentManager();
        // Finding fragments by the same tags used in add picks up instances the FragmentManager
        // restored after recreation, so the setters show those instead of adding duplicates to
        // main_frame.
        mHomeFragment = (TravelHomeNewFragment) fm.findFragmentByTag("mHomeFragment");
        mTravelRepairsFragment = (TravelRepairsFragment) fm.findFragmentByTag("mTravelRepairsFragment");
        mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
        setBg(0);
        setToHomeFragment();
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }


    /**
     * Tab ids map to the indexes onResume uses: tab_one is 0, tab_three is 2 and tab_four is 3.
     */
    @OnClick({ R.id.tab_one,  R.id.tab_three,  R.id.tab_two,  R.id.tab_four})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tab_one:
                setBg(0);
                setToHomeFragment();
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

    //设置到维修单页面
    private void setToRepireFragment() {
        // hideAll runs before show or add, so only the chosen fragment is left visible. Each
        // switch is pushed on the back stack and committed with commitAllowingStateLoss, which
        // does not throw after the activity has saved its state, at the cost of the change
        // possibly being lost on restore.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mTravelRepairsFragment != null) {
            transaction.show(mTravelRepairsFragment);
        } else {
            mTravelRepairsFragment = new TravelRepairsFragment();
            transaction.add(R.id.main_frame,  mTravelRepairsFragment, "mTravelRepairsFragment");
        }
        // Every non-home tab writes "1"; only setToHomeFragment writes "0".
        SharePreferencesUtils.put(TravelMainRouterActivity.this, "fragment_position_flag","1");
        transaction.commitAllowingStateLoss();
    }


    //设置到我的界面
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
        SharePreferencesUtils.put(TravelMainRouterActivity.this, "fragment_position_flag","1");
        transaction.commitAllowingStateLoss();
    }


    //设置到主页面
    private void setToHomeFragment() {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.addToBackStack(null);
        hideAll(transaction);
        if (mHomeFragment != null) {
            transaction.show(mHomeFragment);
        } else {
            mHomeFragment = new TravelHomeNewFragment();
            transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
        }
        SharePreferencesUtils.put(TravelMainRouterActivity.this, "fragment_position_flag","0");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments not yet created are skipped, so this works before any tab has been shown.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

        if (mTravelRepairsFragment != null) {
            transaction.hide(mTravelRepairsFragment);
        }

    }

    /**
     * 底部标签图标与文字颜色切换
     *
     * @param which 哪种点亮（0、2、3）
     */
    private void setBg(int which) {
        // Each case passes the tab's icon, its selected image and the value 200 to
        // AnimalUtil.QTanAnimal, and recolours the labels only inside the completion callback.
        switch (which) {
            case 0:
                AnimalUtil.QTanAnimal(tabOneImg,R.mipmap.tab_new_select_1, 200,new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        // Greying all tabs first and then colouring one label leaves exactly one
                        // label blue.
                        setAllToGrey();
                        tabOneTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;

            case 2:
                AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3, 200,new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });
                break;
            case 3:
                AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine, 200,new AnimalUtil.OnAnimalFinished() {
                    @Override
                    public void doSomething() {
                        setAllToGrey();
                        tabFourTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
                    }
                });

                break;
            default:
                break;
        }
    }


    /**
     * 置灰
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
     * @param activity 传入当前activity（饿，主要是为了启动它。。。）
     * @param position 跳转目标
     */
    public static void back2MainRouter(Activity activity,int position) {
        //因为fragment需要启动时传入参数，所以用全局变量作用
        TravelMainRouterActivity.position = position;
        // The Intent carries no extras, so the target tab travels only through the static position
        // field, which must be set before startActivity.
        Intent intent = new Intent(activity, TravelMainRouterActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From a non-home tab, the back key switches to home; from home, it runs the double-press
        // exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Compared against "0", the same string that setToHomeFragment stores.
            if( ! "0".equals(AppUtil.getFragmentPostion(this))){
                setBg(0);
                setToHomeFragment();
            }else {
                if (!isExit) {
                    isExit = true;
                    ToastUtils.showToast(this, "再按一次退出程序");

                    // Observable.timer emits once after 2000 ms on a background scheduler and
                    // clears isExit. Example: back at t=0 shows the toast; back again at t=1.5 s
                    // exits; back at t=2.5 s finds the flag cleared and shows the toast again.
                    Observable
                            .timer(2000, TimeUnit.MILLISECONDS)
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
        // false reports the key as not consumed by this method, for every key code.
        return false;
    }
}
