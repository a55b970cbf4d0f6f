/*
 * Checks the bamboo user's home, grid, optimisation screen and drawer, reusing the helpers
 * inherited from LivestockTest for login, tiles, charts, alarms and the report. Expected figures
 * come from the BambooRoutes stub. Taps are checked by the activity class their started intent
 * names, via screen() or opens(), before that intent is launched.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BamBooEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.bamboo.activity.BambooEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.activity.DistributedPowerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.PowerCutPlanActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.LivestockTest;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.routes.BambooRoutes;

/** B1-B7, B9, B10: the bamboo router, its home tab, grid, energy analysis, optimisation and report, repairs, mine. */
public class BambooTest extends LivestockTest {

    @Test
    public void homeShowsPowerSharesNoAlarmsAndPullReloads() {
        // home() returns the activity the login lands on, which must be the bamboo router.
        assertEquals(BambooMainRouterActivity.class, home("bamboo", "5").getClass());
        assertEquals("烘干车间", textOf(R.id.nhzg_tv));
        assertEquals("4300", ((NumberAnimTextView) view(R.id.electricNum)).getText().toString());
        // The three share labels are joined with spaces, so "25% 75% " means tv_33 holds empty
        // text: "25%" + " " + "75%" + " " + "".
        assertEquals("25% 75% ", textOf(R.id.tv_11) + " " + textOf(R.id.tv_22) + " " + textOf(R.id.tv_33));
        tickerShowsAndOpensAlarms("暂无数据");
        click(R.id.error_info);
        assertEquals(ErrorInfoActivity.class.getName(), screen(nextStarted()));

        // Changing the stub's home map and pulling down shows that the refresh fetches again: the
        // rank label then reads 4.
        BambooRoutes.BAMBOO.home.put("powerRanking", "4");
        pullDown();
        waitUntil(() -> "4".equals(textOf(R.id.nhpm_tv)));
    }

    @Test
    public void gridAndFiguresOpenTheirScreens() {
        // The user's saved grid is set to three apps, and the home grid lists them in that order
        // followed by 更多.
        myApps("202001", HomeEditViewListItem.getbambooList(), "用能监测", "停电计划", "分布式电源");
        home("bamboo", "5");
        assertEquals("用能监测 停电计划 分布式电源 更多", tiles());
        assertEquals(PowerCutPlanActivity.class.getName(), screen(tile("停电计划")));
        assertEquals(DistributedPowerActivity.class.getName(), screen(tile("分布式电源")));
        assertEquals(BamBooEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        // Both the electricity figure and its layout open the energy analysis screen.
        assertEquals(BamBooEnergyAnalysActivity.class.getName(), opens(R.id.electricNum));
        assertEquals(BamBooEnergyAnalysActivity.class.getName(), opens(R.id.powert_tv_layout));
        click(R.id.llhomeConsumelayout);
        Intent areas = nextStarted();
        // getIntExtra defaults to 0 here, so reading 2 proves the consumption layout sends the
        // position extra.
        assertEquals(2, areas.getIntExtra("position", 0));
        start(areas);
        // the bamboo user's own figures (livestock's and travel's differ): the area's month total, the day total
        waitUntil(() -> find("1413.32") != null);
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        click(R.id.ll_energy);
        waitUntil(() -> find("23.54") != null);
        // The energy tap must leave the region fragment attached under its tag.
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("regionFragment"));
    }

    @Test
    public void optimisationShowsSavingsAndRankingAndSavesTheReport() throws Exception {
        home("bamboo", "5");
        Intent optimisation = tile("用能优化");
        assertEquals(BambooEnergyOptimizationActivity.class.getName(), screen(optimisation));
        start(optimisation);
        // The first figure is awaited before the others are read, so that the stub's data has been
        // loaded.
        waitUntil(() -> "88元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("6 3", textOf(R.id.tv_top2_value) + " " + textOf(R.id.tv_top2_num));
        assertEquals("5月竹制品厂用能报告已生成", textOf(R.id.tv_record_desc));
        assertEquals(View.GONE, view(R.id.ll_bottom2).getVisibility());
        chartShows(LocalDate.now().getDayOfMonth(), 0.58f);
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
        reportIsSavedAndOpened();
    }

    @Test
    public void drawerRepairsMineAndBackKey() {
        // The shared drawer check is given the fragment tag the bamboo repairs tab uses.
        drawerTabsAndBackKey((FragmentActivity) home("bamboo", "5"), "mBambooRepairsFragment");
    }
}
