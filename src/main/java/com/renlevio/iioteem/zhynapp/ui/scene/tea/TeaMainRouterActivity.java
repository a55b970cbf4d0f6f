/*
 * Hosts four tab fragments (home, process flow, repair and mine) in main_frame and switches
 * between them from the bottom tabs. Each switch hides every existing fragment, then shows the
 * chosen one or creates and adds it under a tag. setBg highlights the matching tab. The static
 * position lets back2MainRouter pick a tab that onResume applies once and then resets to -1. The
 * back key returns to home first. On home, two presses within 2000 ms exit the app.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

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
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.TeaPushFragment;
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * @描述: 主页路由
 */
public class TeaMainRouterActivity extends HttpActivity {

  /**
   * Filled by ButterKnife.bind in onCreate. The tab image and text pairs are what setBg and
   * setAllToGrey recolour.
   */
  @BindView(R.id.main_frame) FrameLayout mainFrame;
  @BindView(R.id.tab_one_img) ImageView tabOneImg;
  @BindView(R.id.tab_one_txt) TextView tabOneTxt;
  @BindView(R.id.tab_one) LinearLayout tabOne;
  @BindView(R.id.tab_two_img) ImageView tabTwoImg;
  @BindView(R.id.tab_two_txt) TextView tabTwoTxt;
  @BindView(R.id.tab_two) LinearLayout tabTwo;
  @BindView(R.id.tab_three_img) ImageView tabThreeImg;
  @BindView(R.id.tab_three_txt) TextView tabThreeTxt;
  @BindView(R.id.tab_three) LinearLayout tabThree;
  @BindView(R.id.tab_four_img) ImageView tabFourImg;
  @BindView(R.id.tab_four_txt) TextView tabFourTxt;
  @BindView(R.id.tab_four) LinearLayout tabFour;
  @BindView(R.id.tabs) LinearLayout tabs;
  @BindView(R.id.rl_main) RelativeLayout rlMain;
  @BindView(R.id.card_view) CardView cardView;
  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  /**
   * Each tab fragment is null until it is either restored by tag in initView or created on first
   * switch. After that it is kept and shown or hidden, never replaced.
   */
  private TeaHomeFragment2 mHomeFragment;
  private TeaPushFragment mTeaPushFragment;
  private FragmentManager fm;
  private MineFragment2 mineFragment;
  private TeaRepairsFragment mTeaRepairsFragment;

  /**
   * Static so back2MainRouter can set it before the activity starts. Values 0 to 3 select a tab on
   * the next onResume, and -1 means no tab is pending.
   */
  private static int position = -1;//设置开始的位置
  SceneType sceneType;
  /**
   * Volatile because the reset to false runs in the timer callback, which RxJava's timer delivers
   * off the main thread by default.
   */
  private volatile boolean isExit = false;

  @Override protected void onResume() {
    super.onResume();
    // For example, back2MainRouter(activity, 2) leads to case 2 here, which highlights and shows
    // the repair tab. -1, or any value outside 0 to 3, matches no case and keeps the current
    // fragment.
    switch (position) {
      case 0://首页
        setBg(0);
        setToHomeFragment();
        break;
      case 1://工序流转
        setBg(1);
        setToTeaPushFragment();
        break;
      case 2://维修
        setBg(2);
        setToRepireFragment();
        break;
      case 3://我的
        setBg(3);
        setToMineFragment();
        break;


    }

    // Reset so that later resumes, such as returning from another screen, leave the current tab
    // alone.
    position = -1;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_main_tea_router;
  }

  @Override protected void initView() {
    // The drawer cannot be swiped open; only openDrawer opens it. The transparent scrim leaves the
    // content behind it undimmed.
    drawerLayout.setScrimColor(Color.TRANSPARENT);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    fm = getSupportFragmentManager();
    // Fragments the manager already holds are found by tag and reused, so switching shows them
    // instead of adding a second copy. These tags must match the ones passed to add in the switch
    // methods.
    mHomeFragment = (TeaHomeFragment2) fm.findFragmentByTag("mHomeFragment");
    mTeaPushFragment = (TeaPushFragment) fm.findFragmentByTag("mTeaPushFragment");
    mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
    mTeaRepairsFragment = (TeaRepairsFragment) fm.findFragmentByTag("mTeaRepairsFragment");
    setBg(0);
    setToHomeFragment();
  }

  public void openDrawer() {
    drawerLayout.openDrawer(Gravity.START);//打开侧滑
  }

  /**
   * tab_two maps to index 1 and tab_three to index 2, the same order setBg and onResume use.
   */
  @OnClick({
      R.id.tab_one, R.id.tab_three, R.id.tab_two, R.id.tab_four
  }) public void onclick(View view) {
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
        setToTeaPushFragment();
        break;
      case R.id.tab_four:
        setBg(3);
        setToMineFragment();
        break;
    }
  }

  private void setToRepireFragment() {
    // Every switch adds to the back stack, hides whatever fragments exist, then shows the cached
    // fragment or creates and adds it.
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.addToBackStack(null);
    hideAll(transaction);
    if (mTeaRepairsFragment != null) {
      transaction.show(mTeaRepairsFragment);
    } else {
      mTeaRepairsFragment = new TeaRepairsFragment();
      transaction.add(R.id.main_frame, mTeaRepairsFragment, "mTeaRepairsFragment");
    }
    // Every tab except home writes "1" here. Only setToHomeFragment writes "0", the value
    // onKeyDown checks for through AppUtil.getFragmentPostion.
    SharePreferencesUtils.put(this, "fragment_position_flag", "1");
    // Allowing state loss lets the switch commit even after the activity state has been saved,
    // rather than throwing. The change may then be missing when the state is restored.
    transaction.commitAllowingStateLoss();
  }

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
    SharePreferencesUtils.put(this, "fragment_position_flag", "1");
    transaction.commitAllowingStateLoss();
  }

  private void setToHomeFragment() {
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.addToBackStack(null);
    hideAll(transaction);//先隐藏所有Fragment
    if (mHomeFragment != null) {
      transaction.show(mHomeFragment);
    } else {
      mHomeFragment = new TeaHomeFragment2();
      transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
    }
    SharePreferencesUtils.put(this, "fragment_position_flag", "0");
    transaction.commitAllowingStateLoss();
  }

  private void setToTeaPushFragment() {
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.addToBackStack(null);
    hideAll(transaction);
    if (mTeaPushFragment != null) {
      transaction.show(mTeaPushFragment);
    } else {
      // Created through newInstance with two empty strings, unlike the other tabs, which use plain
      // constructors.
      mTeaPushFragment = TeaPushFragment.newInstance("", "");
      transaction.add(R.id.main_frame, mTeaPushFragment, "mTeaPushFragment");
    }
    SharePreferencesUtils.put(this, "fragment_position_flag", "1");
    transaction.commitAllowingStateLoss();
  }

  /**
   * Hides only fragments that exist. A tab never opened is still null and is skipped.
   */
  private void hideAll(FragmentTransaction transaction) {
    if (mHomeFragment != null) {
      transaction.hide(mHomeFragment);
    }
    if (mineFragment != null) {
      transaction.hide(mineFragment);
    }
    if (mTeaPushFragment != null) {
      transaction.hide(mTeaPushFragment);
    }
    if (mTeaRepairsFragment != null) {
      transaction.hide(mTeaRepairsFragment);
    }
  }

  /**
   * Indexes 0 to 3 follow the tab order, and any other value does nothing. Each callback greys all
   * tabs first and then colours this tab's label; reversing those two calls would leave every
   * label grey.
   */
  private void setBg(int i) {
    switch (i) {
      case 0:
        AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_1, 200, new AnimalUtil.OnAnimalFinished() {
          @Override public void doSomething() {
            setAllToGrey();
            tabOneTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
          }
        });
        break;
      case 1:
        AnimalUtil.QTanAnimal(tabTwoImg, R.mipmap.tab_new_tea_select, 200, new AnimalUtil.OnAnimalFinished() {
          @Override public void doSomething() {
            setAllToGrey();
            tabTwoTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
          }
        });
        break;
      case 2:
        AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3, 200, new AnimalUtil.OnAnimalFinished() {
          @Override public void doSomething() {
            setAllToGrey();
            tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
          }
        });
        break;
      case 3:
        AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine, 200, new AnimalUtil.OnAnimalFinished() {
          @Override public void doSomething() {
            setAllToGrey();
            tabFourTxt.setTextColor(getResources().getColor(R.color.colorTitleBlue));
          }
        });
        break;
    }
  }

  private void setAllToGrey() {
    tabOneImg.setImageResource(R.mipmap.tab_new_1);
    tabTwoImg.setImageResource(R.mipmap.tab_new_tea);
    tabThreeImg.setImageResource(R.mipmap.tab_new_3);
    tabFourImg.setImageResource(R.mipmap.tab_new_4);
    tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    tabTwoTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
  }

  /**
   * 记录要显示的tab位置并跳转
   */
  public static void back2MainRouter(Activity activity, int i) {
    // Set before startActivity so the onResume that follows the launch switches to tab i.
    position = i;
    activity.startActivity(new Intent(activity, TeaMainRouterActivity.class));
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Off the home tab, back returns to home. On home, the first press sets isExit and shows a
    // toast, and a timer clears isExit after 2000 ms. A second press inside that window calls
    // AppManager.AppExit. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and
    // 2500 ms only show the toast twice.
    if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
      //如果不是home 直接返回home
      if (!"0".equals(AppUtil.getFragmentPostion(this))) {
        // 设置底部tab
        setBg(0);
        //切换Fragment
        setToHomeFragment();
      } else {
        if (!isExit) {
          isExit = true;
          ToastUtils.showToast(this, "再按一次退出程序");
          Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {

            @Override public void call(Long aLong) {
              //延迟2秒需要运行的代码块
              isExit = false;
            }
          });
          return false;
        } else {
          AppManager.AppExit(this);
        }
      }
    }
    return false;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the tab click handler. It needs the content view to be in
    // place by the time super.onCreate returns.
    ButterKnife.bind(this);
  }
}
