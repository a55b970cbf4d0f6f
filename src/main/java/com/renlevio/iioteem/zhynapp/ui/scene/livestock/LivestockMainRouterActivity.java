/*
 * Hosts the livestock scene as a bottom tab bar over one frame, switching between a home, a
 * repairs and a personal fragment by hiding every fragment already created and then showing or
 * adding the chosen one. Each tab switch pairs setBg, which animates the tab icon and recolours
 * the labels, with a setTo...Fragment call. That call also records "0" for home or "1" otherwise
 * under fragment_position_flag in shared preferences. The back key reads the current position
 * through AppUtil: away from home it returns to the home tab, and on home it needs two presses
 * within two seconds to exit. Other screens can open this activity on a given tab through
 * back2MainRouter, and onResume applies that request once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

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
import com.renlevio.iioteem.zhynapp.utils.AnimalUtil;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class LivestockMainRouterActivity extends HttpActivity {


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

  SceneType sceneType;

  private FragmentManager fm;
  /**
   * Each fragment field stays null until its tab is first shown and is then reused, so each tab's
   * fragment is added to main_frame only once per activity instance.
   */
  private LivestockHomeNewFragment mHomeFragment;
  private MineFragment2 mineFragment;
  private LivestockRepairsFragment mLivestockRepairsFragment;

  /**
   * Pending tab request shared by every instance: -1 means none, while 0, 2 and 3 select the home,
   * repairs and mine tabs.
   */
  private static int position = -1;

  @Override
  protected void onResume() {
    super.onResume();
    // Applies the request left by back2MainRouter. For example, back2MainRouter(activity, 2) sets
    // position to 2, so the next onResume highlights tab three and shows the repairs fragment.
    if (position == -1) {
      return;
    }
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
    // Reset even for values without a case, such as 1, so a request is never replayed on a later
    // resume.
    position = -1;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);


  }

  @Override
  protected void initView() {

    // A transparent scrim and locked-closed mode mean the user cannot swipe the drawer open and
    // nothing is dimmed; it opens only through openDrawer.
    drawerLayout.setScrimColor(Color.TRANSPARENT);

    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    fm = getSupportFragmentManager();
    // After recreation the fragment manager has already restored the fragments, so reuse them.
    mHomeFragment = (LivestockHomeNewFragment) fm.findFragmentByTag("mHomeFragment");
    mineFragment = (MineFragment2) fm.findFragmentByTag("mineFragment");
    mLivestockRepairsFragment =
        (LivestockRepairsFragment) fm.findFragmentByTag("mLivestockRepairsFragment");
    // Starts on the home tab; if the home fragment was restored, this only shows it.
    setBg(0);
    setToHomeFragment();
  }


  public void openDrawer() {
    drawerLayout.openDrawer(Gravity.START);
  }


  /**
   * Tab two has no handler; tabs one, three and four map to setBg indices 0, 2 and 3, the same
   * indices onResume uses.
   */
  @OnClick({R.id.tab_one, R.id.tab_three, R.id.tab_four})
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
      case R.id.tab_four:
        setBg(3);
        setToMineFragment();

        break;
      default:
    }
  }

  private void setToRepireFragment() {
    // hideAll runs first inside the transaction, so only the fragment shown or added afterwards
    // stays visible. Each switch also adds a back stack entry and is committed with
    // commitAllowingStateLoss, which does not throw when the activity state has already been
    // saved.
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.addToBackStack(null);
    hideAll(transaction);
    if (mLivestockRepairsFragment != null) {
      transaction.show(mLivestockRepairsFragment);
    } else {
      mLivestockRepairsFragment =new LivestockRepairsFragment();
      // The tag must match the one looked up in initView, or a recreated activity would add a
      // second repairs fragment.
      transaction.add(R.id.main_frame, mLivestockRepairsFragment, "mLivestockRepairsFragment");
    }
    // Repairs and mine both record "1", so the back key treats every non-home tab the same way.
    SharePreferencesUtils.put(this, "fragment_position_flag", "1");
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
    hideAll(transaction);
    if (mHomeFragment != null) {
      transaction.show(mHomeFragment);
    } else {
      mHomeFragment = new LivestockHomeNewFragment();
      transaction.add(R.id.main_frame, mHomeFragment, "mHomeFragment");
    }
    SharePreferencesUtils.put(this, "fragment_position_flag", "0");

    transaction.commitAllowingStateLoss();
  }

  /**
   * 隐藏所有的Fragment 然后显示需要显示的
   *
   * @param transaction
   */
  private void hideAll(FragmentTransaction transaction) {
    // Fragments not yet created are skipped, so the transaction only touches ones already added or
    // restored.
    if (mHomeFragment != null) {
      transaction.hide(mHomeFragment);
    }
    if (mineFragment != null) {
      transaction.hide(mineFragment);
    }
    if (mLivestockRepairsFragment != null) {
      transaction.hide(mLivestockRepairsFragment);
    }
  }

  /**
   * The parameter position shadows the static field. The selected label turns orange only inside
   * the animation callback, after setAllToGrey has greyed all three labels; reversing that order
   * would leave it grey. An index without a case, such as 1, does nothing.
   */
  private void setBg(int position) {
    switch (position) {
      case 0:
        AnimalUtil.QTanAnimal(tabOneImg, R.mipmap.tab_new_select_orange, 200,
            new AnimalUtil.OnAnimalFinished() {
              @Override
              public void doSomething() {
                setAllToGrey();
                tabOneTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
              }
            });
        break;
      case 2:
        AnimalUtil.QTanAnimal(tabThreeImg, R.mipmap.tab_new_select_3_orange, 200,
            new AnimalUtil.OnAnimalFinished() {
              @Override
              public void doSomething() {
                setAllToGrey();
                tabThreeTxt.setTextColor(getResources().getColor(R.color.colorTabOrange));
              }
            });
        break;
      case 3:
        AnimalUtil.QTanAnimal(tabFourImg, R.mipmap.tab_bottom_select_mine_orange, 200,
            new AnimalUtil.OnAnimalFinished() {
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

  private void setAllToGrey() {
    tabOneImg.setImageResource(R.mipmap.tab_new_1);
    tabThreeImg.setImageResource(R.mipmap.tab_new_3);
    tabFourImg.setImageResource(R.mipmap.tab_new_4);
    tabOneTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    tabThreeTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
    tabFourTxt.setTextColor(getResources().getColor(R.color.textDarkGray));
  }

  /**
   * 打开本界面，并在onResume中切换到指定的标签页。
   *
   * @param context
   * @param mPosition
   */
  public static void back2MainRouter(final Activity context, int mPosition) {
    // The request is stored statically before starting the activity, so whichever instance resumes
    // next reads it.
    position = mPosition;
    context.startActivity(new Intent(context, LivestockMainRouterActivity.class));
  }

  /**
   * Written from the timer callback, which RxJava's timer runs off the main thread by default,
   * hence volatile.
   */
  private volatile boolean isExit = false;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {


    // Only the back key is handled; every path returns false, and super.onKeyDown is never called.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      final String currentFragment = AppUtil.getFragmentPostion(LivestockMainRouterActivity.this);
      if ("0".equals(currentFragment)) {
        // The first press on home arms isExit and shows a toast. A second press within 2000 ms,
        // before the timer clears the flag, calls AppManager.AppExit.
        if (!isExit) {
          isExit = true;
          ToastUtils.showToast(LivestockMainRouterActivity.this, "再按一次退出程序");
          Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
              isExit = false;
            }
          });
          return false;
        } else {
          AppManager.AppExit(LivestockMainRouterActivity.this);
        }
      } else {
        // On any tab other than home, back switches to the home tab instead of leaving.
        setBg(0);
        setToHomeFragment();
      }
    }
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main_livestock_router;
  }
}
