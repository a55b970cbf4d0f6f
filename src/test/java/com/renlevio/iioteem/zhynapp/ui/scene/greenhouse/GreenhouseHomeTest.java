/*
 * Drives the greenhouse router, after SceneTest's greenhouse login, through its home tab. It
 * covers the figures and tile grid, pull-to-refresh, the alarm list and its result, the panels
 * that start other screens, tile intents delivered back to the open router, and the back key.
 * Screens that a click would open are checked by reading the next started intent, and only some
 * are actually started. Where the router itself must handle an intent or a result, the test drives
 * the lifecycle directly, through deliver or shadowOf(router).receiveResult.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.NewsActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.SceneTest;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenHouseEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.GreenhouseEnvironmentCommonActivity;

import org.junit.Test;

import stubserver.routes.GreenhouseRoutes;

/** G1-G5, G11: the greenhouse router, its home tab, alarms and pushes, news and the screens the home tab opens. */
public class GreenhouseHomeTest extends SceneTest {

    @Test
    public void homeShowsFiguresRangesUnreadAndTiles() {
        greenhouse();
        assertEquals("1号大棚风机", textOf(R.id.nhzg_tv));
        assertEquals("860元", textOf(R.id.jfg_number));
        assertEquals("4台", textOf(R.id.nhbd_number));
        // The eight range bounds are joined with spaces into one string and compared in a single
        // check.
        assertEquals("18 28 400 1000 60 80 3000 20000", textOf(R.id.wd_low) + " " + textOf(R.id.wd_high) + " "
                + textOf(R.id.eyht_low) + " " + textOf(R.id.eyht_high) + " " + textOf(R.id.sd_low) + " "
                + textOf(R.id.sd_high) + " " + textOf(R.id.gzqd_low) + " " + textOf(R.id.gzqd_high));
        waitText("共3条未读消息");
        waitText("2650");
        waitText("980");
        GridView grid = view(R.id.gridView);
        StringBuilder names = new StringBuilder();
        // The grid adapter's items are FunctionItem objects. Their names, each followed by a
        // space, must match in this order, including the trailing space.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(((FunctionItem) grid.getAdapter().getItem(i)).getName()).append(' ');
        }
        assertEquals("用能监测 变压器 智慧大棚 一键报修 更多 ", names.toString());
    }

    @Test
    public void pullingDownReloadsTheFigures() {
        greenhouse();
        // Changing GreenhouseRoutes.saveCost before the pull is expected to turn the refreshed
        // figure from 860元 into 900元.
        GreenhouseRoutes.saveCost = "900";
        pullDown();
        waitUntil(() -> "900元".equals(textOf(R.id.jfg_number)));
    }

    @Test
    public void readingAlarmsMarksThemRead() {
        Activity router = greenhouse();
        waitText("共3条未读消息");
        click(R.id.unread_layout);
        Intent alarms = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), screen(alarms));
        assertEquals("greenHouse", alarms.getStringExtra("sceneType"));
        assertNotNull(alarms.getSerializableExtra("errorList"));
        start(alarms);
        waitText("1号大棚风机离线");
        // Hands the router a RESULT_OK result for the alarms intent. The next line makes the
        // router the current activity again, so the views read afterwards belong to it.
        shadowOf(router).receiveResult(alarms, Activity.RESULT_OK, new Intent());
        activity = router;
        // After the result, the alarm row is expected to show another alarm with 刚刚 as its time,
        // and text5 hidden.
        waitUntil(() -> "2号大棚湿度过高".equals(textOf(R.id.text3)));
        assertEquals("刚刚", textOf(R.id.text4));
        assertEquals(View.GONE, view(R.id.text5).getVisibility());
    }

    @Test
    public void panelsOpenEnergyAnalysisOptimisationEnvironmentAndNews() {
        greenhouse();
        click(R.id.power_linearlayout);
        assertEquals(GreenHouseEnergyAnalysActivity.class.getName(), screen(nextStarted()));
        click(R.id.sbbd_layout);
        assertEquals(GreenhouseEnergyOptimizationActivity.class.getName(), screen(nextStarted()));
        click(R.id.jsdf_layout);
        // Both sbbd_layout and jsdf_layout lead to the optimisation screen.
        assertEquals(GreenhouseEnergyOptimizationActivity.class.getName(), screen(nextStarted()));
        click(R.id.planthelper_layout);
        assertEquals(GreenhouseEnvironmentCommonActivity.class.getName(), screen(nextStarted()));
        click(R.id.news_view);
        assertEquals(NewsActivity.class.getName(), screen(nextStarted()));
        // The 用能监测 tile's intent also targets the energy-analysis screen.
        assertEquals(GreenHouseEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        click(R.id.nhzg_layout);
        // The nhzg intent is actually started, so that the regionFragment tag can be checked on
        // the new screen.
        start(nextStarted());
        idle();
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("regionFragment"));
    }

    @Test
    public void strategyAndRepairTilesBringBackTheOpenRouterOnTheirTab() {
        Activity router = greenhouse();
        Intent again = tile("智慧大棚");
        assertEquals(GreenhouseMainRouterActivity.class.getName(), screen(again));
        // The tile intent must carry both SINGLE_TOP and CLEAR_TOP, so it reaches the running
        // router; deliver replays that by hand.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        deliver(router, again);
        // Delivering 智慧大棚 is expected to bring up a tab whose rv_wisdom list holds three rows.
        rows(R.id.rv_wisdom, 3);
        click(R.id.tab_one);
        // After a switch back to tab one, 一键报修 is expected to open the repair tab, shown by its
        // 历史报修 text.
        deliver(router, tile("一键报修"));
        waitText("历史报修");
    }

    @Test
    public void accountTabAndTheBackKeyReturnHomeBeforeExiting() {
        greenhouse();
        click(R.id.tab_four);
        waitText("你好，greenhouse");
        assertFalse(view(R.id.nhpm_tv).isShown());
        // The first back press returns from the account tab to home, and the second brings the
        // 再按一次退出程序 toast.
        back();
        assertTrue(view(R.id.nhpm_tv).isShown());
        back();
        assertEquals("再按一次退出程序", waitToast());
    }

    private void back() {
        // Calls onKeyDown directly with a back key-down event, then idles so that the tab switch
        // or the toast shows.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** What the system does for a single-top start of the router that is on top: pause, new intent, resume. */
    private void deliver(Activity router, Intent intent) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Pause, new intent, resume must run in this order. The idle afterwards lets queued
        // main-thread work run before the test reads views.
        in.callActivityOnPause(router);
        in.callActivityOnNewIntent(router, intent);
        in.callActivityOnResume(router);
        idle();
    }
}
