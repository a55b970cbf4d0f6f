/*
 * Checks the livestock router's home tab when logged in as "livestock" with energy ranking "3":
 * figures, tariff shares, the alarm ticker, pull-to-refresh, the tile grid and which screen each
 * tile opens, energy analysis on its overall or area view, and the drawer. Most steps call
 * LivestockTest helpers that the travel and bamboo tests also use. The stub scene
 * LivestockRoutes.LIVESTOCK feeds the figures, and one test edits it mid-run to watch a reload.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MyViewActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.TransformerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.activity.LiveStockEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

import org.junit.Test;

import stubserver.routes.LivestockRoutes;

/** L1-L5, L8, L9: the livestock router, its home tab with ticker and grid, energy analysis, repairs and mine. */
public class LivestockHomeTest extends LivestockTest {

    @Test
    public void homeShowsFiguresSharesAlarmsAndPullReloads() {
        // home() waits until the ranking text reads "3" before it returns, so every later read
        // sees loaded data.
        assertEquals(LivestockMainRouterActivity.class, home("livestock", "3").getClass());
        assertEquals("示范牧场1号", textOf(R.id.photo_titel_tv));
        assertEquals("1号猪舍", textOf(R.id.nhzg_tv));
        // The three tariff shares are joined with spaces, so their order is asserted along with
        // their values.
        assertEquals("20% 50% 30%", textOf(R.id.tv_11) + " " + textOf(R.id.tv_22) + " " + textOf(R.id.tv_33));
        assertEquals("1800", ((NumberAnimTextView) view(R.id.electricNum)).getText().toString());
        // The helper also opens the alarm list, checks its push tab and then points activity back
        // at the router.
        tickerShowsAndOpensAlarms("1号猪舍风机离线");

        // Only the stub's ranking changes. Seeing "1" after pullDown shows the page fetched the
        // data again rather than keeping its cached ranking of "3".
        LivestockRoutes.LIVESTOCK.home.put("powerRanking", "1");
        pullDown();
        waitUntil(() -> "1".equals(textOf(R.id.nhpm_tv)));
    }

    @Test
    public void zeroFiguresGiveEmptyBarsNotNaN() {
        // Sets power, water and all three tariff readings to "0" before logging in, then expects
        // zero bar weights and zero ring progress.
        zeroFiguresGiveEmptyBars(LivestockRoutes.LIVESTOCK, "livestock", "3");
    }

    @Test
    public void gridAndFiguresOpenTheirScreens() {
        home("livestock", "3");
        // The exact order of the grid's tiles is asserted, not just which tiles are present.
        assertEquals("用能监测 变压器 告警信息 用能优化 更多", tiles());
        assertEquals(LiveStockEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        assertEquals(TransformerActivity.class.getName(), screen(tile("变压器")));
        assertEquals(ErrorInfoActivity.class.getName(), screen(tile("告警信息")));
        assertEquals(LiveStockEnergyOptimizationActivity.class.getName(), screen(tile("用能优化")));
        assertEquals(MyViewActivity.class.getName(), screen(tile("更多")));
        // Tapping the title block or the power figure leads to the same analysis screen as the
        // first tile.
        assertEquals(LiveStockEnergyAnalysActivity.class.getName(), opens(R.id.titlelayout));
        assertEquals(LiveStockEnergyAnalysActivity.class.getName(), opens(R.id.powert_tv_layout));
    }

    @Test
    public void energyAnalysisOpensOnOverallOrOnAreas() {
        // The router is kept so that activity can be pointed back at it after the analysis screen
        // is started.
        Activity router = home("livestock", "3");
        start(tile("用能监测"));
        // each scene's own figures: the livestock user's day total here, travel's and bamboo's in their tests
        waitUntil(() -> find("51.82") != null);
        // On the overall view the equipment list is hidden and only the energy status shows.
        assertEquals(View.GONE, view(R.id.ll_equipment).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_energy_status).getVisibility());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("overallFragment"));

        // Resets the field that click and view act on. Without it, the click below would look for
        // the layout on the analysis screen.
        activity = router;
        click(R.id.llhomeConsumelayout);
        Intent areas = nextStarted();
        // The consumption block asks for position 2. getIntExtra gives 0 when the extra is
        // missing, so a missing position fails here.
        assertEquals(2, areas.getIntExtra("position", 0));
        start(areas);
        // Lets the main looper run so the started screen attaches its fragments before they are
        // looked up by tag.
        idle();
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        // On the area view only "regionFragment" is added, and "overallFragment" is absent.
        assertNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("overallFragment"));
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("regionFragment"));
    }

    @Test
    public void drawerRepairsMineAndBackKey() {
        // Only the repairs fragment's tag differs from scene to scene. The drawer, mine tab and
        // back-key checks are shared.
        drawerTabsAndBackKey((FragmentActivity) home("livestock", "3"), "mLivestockRepairsFragment");
    }
}
