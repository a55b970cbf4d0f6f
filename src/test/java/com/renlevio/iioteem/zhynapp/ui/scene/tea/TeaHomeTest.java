/*
 * Exercises the tea router's home tab: summary figures, unread warnings, the charging-pile grid,
 * pull-to-refresh, the tiles and summary areas that launch other screens, the drawer, and the
 * bottom tabs with back-key handling. Data comes from TeaRoutes, and saveCost is changed mid-test
 * to prove that a refresh reloads it. Launches are checked by reading the next started intent, and
 * only some of them are actually started. Waits rely on waitUntil and idle, and the drawer's
 * animation is stepped by hand.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MyViewActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.activity.TeaEnvironmentCommonActivity;

import org.junit.Test;

import java.time.Duration;

import stubserver.routes.TeaRoutes;

/** The tea router and its home tab (J1-J4, J8-J10 entry points, J21-J23). */
public class TeaHomeTest extends TeaTest {

    @Test
    public void homeShowsSummaryWarningsAndChargingPiles() {
        home();
        assertEquals("烘干机", textOf(R.id.nhzg_tv));
        assertEquals("1280元", textOf(R.id.jfg_number));
        assertEquals("2台", textOf(R.id.nhbd_number));
        assertEquals("您的减排效果等同于种12棵树", textOf(R.id.tree_number));
        assertEquals("3.6吨", textOf(R.id.kitchen_co2));
        // The unread count arrives after the rest of the summary, so it is polled.
        waitUntil(() -> "共3条未读消息".equals(textOf(R.id.text3)));
        GridView piles = view(R.id.grid);
        assertEquals(2, piles.getAdapter().getCount());
        assertEquals("2号充电桩", ((ChargingListBean) piles.getAdapter().getItem(1)).getName());
        // Tapping cell 1, the 2号充电桩 item, opens ChargingPileActivity.
        tapCell(piles, 1);
        assertEquals(ChargingPileActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void chargingPilesFitInTheirRow() {
        home();
        GridView piles = view(R.id.grid);
        waitUntil(() -> piles.getChildCount() == 2);
        // The second pile cell's right edge must not go past the grid's width.
        assertTrue(piles.getChildAt(1).getRight() <= piles.getWidth());
    }

    @Test
    public void pullDownReloads() {
        home();
        // saveCost is changed only after the first load, so 1500元 can appear only after the pull
        // triggers a reload.
        TeaRoutes.saveCost = "1500";
        PullRefreshLayout pull = view(R.id.prl_view);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 to y 700 over 150 ms, then the finger lifted, performs the pull.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        waitUntil(() -> "1500元".equals(textOf(R.id.jfg_number)));
    }

    @Test
    public void tilesAndFiguresOpenTheirScreens() {
        home();
        Intent energy = tile("用能监测");
        assertEquals(TeaEnergyAnalysActivity.class.getName(), screen(energy));
        assertEquals(TeaEnvironmentCommonActivity.class.getName(), screen(tile("环境监测")));
        Intent video = tile("视频监控");
        assertEquals(TeaEnvironmentCommonActivity.class.getName(), screen(video));
        // The video tile reuses TeaEnvironmentCommonActivity and tells it apart with
        // environment_type 1.
        assertEquals("1", video.getStringExtra("environment_type"));
        assertEquals(ErrorInfoActivity.class.getName(), screen(tile("告警信息")));
        // The 告警信息 tile's grid_image must have a drawable set.
        assertNotNull(((ImageView) ((View) find("告警信息").getParent()).findViewById(R.id.grid_image)).getDrawable());
        assertEquals(MyViewActivity.class.getName(), screen(tile("更多")));
        click(R.id.electricNum);
        // electricNum opens its screen with no position extra, while nhzg_layout opens
        // TeaEnergyAnalysActivity with position 1.
        assertFalse(nextStarted().hasExtra("position"));
        click(R.id.nhzg_layout);
        Intent equipment = nextStarted();
        assertEquals(TeaEnergyAnalysActivity.class.getName(), screen(equipment));
        assertEquals(1, equipment.getIntExtra("position", 0));
        click(R.id.sbbd_layout);
        assertEquals(TeaEnergyOptimizationActivity.class.getName(), screen(nextStarted()));
        click(R.id.jsdf_layout);
        assertEquals(TeaEnergyOptimizationActivity.class, start(nextStarted()).getClass());
        // The chart is read, then the year toggle is clicked, then the chart is read again with
        // the first result passed in.
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
    }

    @Test
    public void readingWarningsMarksThemRead() {
        Activity router = home();
        waitUntil(() -> "共3条未读消息".equals(textOf(R.id.text3)));
        click(R.id.unread_layout);
        Intent warnings = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), screen(warnings));
        assertEquals("1", warnings.getStringExtra("type"));
        // Even a RESULT_CANCELED return from the warnings screen refreshes the bar: it then shows
        // the latest warning, 3号烘干机温度过高 from 刚刚, and hides text5.
        shadowOf(router).receiveResult(warnings, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("3号烘干机温度过高", textOf(R.id.text3));
        assertEquals("刚刚", textOf(R.id.text4));
        assertEquals(View.GONE, view(R.id.text5).getVisibility());
    }

    @Test
    public void menuButtonOpensTheDrawer() {
        home();
        DrawerLayout drawer = view(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.backPhoto);
        // 40 steps of 20 ms give 800 ms of looper time, and computeScroll is called after each
        // step so that the drawer's scroll animation can reach the open state.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tabsAndTheBackKey() {
        FragmentActivity router = home();
        click(R.id.tab_three);
        assertTrue(router.getSupportFragmentManager().findFragmentByTag("mTeaRepairsFragment").isVisible());
        click(R.id.tab_four);
        assertTrue(router.getSupportFragmentManager().findFragmentByTag("mineFragment").isVisible());
        assertFalse(router.getSupportFragmentManager().findFragmentByTag("mHomeFragment").isVisible());
        // Back from the mine tab returns to the home tab; on home, the first back only toasts
        // 再按一次退出程序 and the second one finishes the router.
        back(router);
        assertTrue(router.getSupportFragmentManager().findFragmentByTag("mHomeFragment").isVisible());
        back(router);
        assertEquals("再按一次退出程序", waitToast());
        assertFalse(router.isFinishing());
        back(router);
        assertTrue(router.isFinishing());
    }

    /**
     * Sends only an ACTION_DOWN back key, then idles so that the resulting fragment change or
     * toast is in place before the caller checks it.
     */
    private void back(Activity router) {
        router.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
