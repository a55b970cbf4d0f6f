package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.fragment.MineFragment2;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import stubserver.Replies;
import stubserver.routes.LivestockRoutes;

/**
 * The livestock, travel and bamboo users' way in (login, their router's home tab) and the steps their tests
 * share: the same router shell, home ticker, optimisation report and tabs in the three scenes.
 */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class LivestockTest extends AppTest {

    /** Logs in as user and waits for the home tab's energy ranking. */
    protected Activity home(String user, String ranking) {
        Activity router = loginAs(user);
        waitUntil(() -> ranking.equals(textOf(R.id.nhpm_tv)));
        return router;
    }

    /** With power, water and the three tariff readings all 0, the tariff bars' weights and both rings are 0, not NaN. */
    protected void zeroFiguresGiveEmptyBars(LivestockRoutes.Scene scene, String user, String ranking) {
        scene.home.put("power", "0");
        scene.home.put("water", "0");
        scene.home.put("powerList", Replies.list(Replies.map("name", "尖用电量", "value", "0"),
                Replies.map("name", "峰用电量", "value", "0"), Replies.map("name", "谷用电量", "value", "0")));
        home(user, ranking);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
            assertEquals(0f, ((LinearLayout.LayoutParams) view(id).getLayoutParams()).weight, 0f);
        }
        assertEquals(0f, ((ProcessView) view(R.id.pv_electricity)).getProgress(), 0f);
        assertEquals(0f, ((ProcessView) view(R.id.pv_water)).getProgress(), 0f);
    }

    /** The names of the home grid's tiles, space-separated. */
    protected String tiles() {
        GridView grid = view(R.id.gridView);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(((FunctionItem) grid.getAdapter().getItem(i)).getName()).append(' ');
        }
        return names.toString().trim();
    }

    /** Taps view id and returns the class name of the screen it starts. */
    protected String opens(int id) {
        click(id);
        return screen(nextStarted());
    }

    /** The alarm ticker shows text; a tap on it opens the alarm list, whose push tab lists the user's own pushes. */
    protected void tickerShowsAndOpensAlarms(String text) {
        TextSwitcher ticker = view(R.id.error_info);
        waitUntil(() -> ticker.getCurrentView() != null
                && text.equals(((TextView) ticker.getCurrentView()).getText().toString()));
        ticker.getCurrentView().performClick();
        Intent alarms = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), screen(alarms));
        Activity home = activity;
        String site = textOf(R.id.photo_titel_tv);
        start(alarms);
        click(R.id.tv_push);
        waitText(site + "：本周用能报告已生成");
        activity = home;
    }

    /** Drags the home page down far enough to refresh it. */
    protected void pullDown() {
        View pull = view(R.id.prl_view);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
    }

    /** Waits until the shown optimisation chart has points points at price. */
    protected void chartShows(int points, float price) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                CombinedChart chart = shown(R.id.combined_chart);
                return chart.getData() != null && chart.getData().getLineData().getDataSetByIndex(0).getEntryCount() == points
                        && chart.getData().getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY() == price;
            } catch (AssertionError e) {
                return false;
            }
        });
    }

    /** On an optimisation screen: the report is downloaded on confirm, saved and opened in a PDF viewer. */
    protected void reportIsSavedAndOpened() throws Exception {
        click(R.id.tv_record_detail);
        File pdf = new File(Environment.getExternalStorageDirectory(), AppUtil.TodayNoTime() + "reportFile.PDF");
        pdf.delete();
        click(R.id.pop_btn_right);
        assertEquals("用能报告下载成功！", waitToast());
        assertTrue(pdf.length() > 0);
        Intent open;
        do {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (open != null && !Intent.ACTION_VIEW.equals(open.getAction()));
        assertNotNull(open);
        assertEquals("application/pdf", open.getType());
    }

    /** Drawer, repairs and mine tabs, and the back key (home first, then a second press to leave). */
    protected void drawerTabsAndBackKey(FragmentActivity router, String repairsTag) {
        click(R.id.backPhoto);
        DrawerLayout drawer = view(R.id.drawer_layout);
        waitUntil(() -> {
            // the drawer slides in on drawn frames, which this host does not draw
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        click(R.id.tab_three);
        waitText("新增报修");
        waitText("历史报修");
        assertTrue(router.getSupportFragmentManager().findFragmentByTag(repairsTag).isVisible());
        click(R.id.tab_four);
        Fragment mine = router.getSupportFragmentManager().findFragmentByTag("mineFragment");
        assertTrue(mine instanceof MineFragment2 && mine.isVisible());
        assertEquals("1", AppUtil.getFragmentPostion(router));
        router.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals("0", AppUtil.getFragmentPostion(router));
        assertTrue(router.getSupportFragmentManager().findFragmentByTag("mHomeFragment").isVisible());
        router.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", waitToast());
    }
}
