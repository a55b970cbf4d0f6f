/*
 * Checks the travel user's router and home tab, reusing checks inherited through LivestockTest
 * with the travel login and its TravelRoutes data. Most tests compare only the class name of the
 * Intent that a tile or layout starts, through screen() or opens(); two of them also start that
 * screen and wait for its figures. One test writes chargingIdle into TravelRoutes.TRAVEL.home, a
 * map reached through a static field, then pulls down so the home tab reads it again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MyViewActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.TransformerActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.LivestockTest;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TraveEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.travel.activity.TravelEnvironmentCommonActivity;

import org.junit.Test;

import stubserver.routes.TravelRoutes;

/** T1-T6, T11, T12: the travel router, its home tab with idle charging piles, grid, energy analysis, repairs, mine. */
public class TravelHomeTest extends LivestockTest {

    @Test
    public void homeShowsPowerIdlePilesAlarmsAndPullReloads() {
        // home returns the routed activity, so the class check shows that the travel login lands
        // on TravelMainRouterActivity.
        assertEquals(TravelMainRouterActivity.class, home("travel", "2").getClass());
        assertEquals("游客中心", textOf(R.id.nhzg_tv));
        assertEquals("6", textOf(R.id.cdz_number));
        assertEquals(View.GONE, view(R.id.watermonth_layout).getVisibility());
        // The three shares are joined with spaces so they can be compared in one check; 20, 50 and
        // 30 add up to 100.
        assertEquals("20% 50% 30%", textOf(R.id.tv_11) + " " + textOf(R.id.tv_22) + " " + textOf(R.id.tv_33));
        tickerShowsAndOpensAlarms("3号充电桩故障");

        // The value is changed after the first load, so cdz_number can only go from 6 to 4 through
        // the reload that pullDown triggers; waitUntil covers the answer arriving later.
        TravelRoutes.TRAVEL.home.put("chargingIdle", "4");
        pullDown();
        waitUntil(() -> "4".equals(textOf(R.id.cdz_number)));
    }

    @Test
    public void zeroFiguresGiveEmptyBarsNotNaN() {
        zeroFiguresGiveEmptyBars(TravelRoutes.TRAVEL, "travel", "2");
    }

    @Test
    public void gridAndPanelsOpenTheirScreens() {
        home("travel", "2");
        assertEquals("用能监测 充电桩 变压器 视频监控 更多", tiles());
        assertEquals(TraveEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        assertEquals(ChargingPileActivity.class.getName(), screen(tile("充电桩")));
        assertEquals(TransformerActivity.class.getName(), screen(tile("变压器")));
        // The video tile is kept as an Intent so that its extra can be read after the class check.
        Intent video = tile("视频监控");
        assertEquals(TravelEnvironmentCommonActivity.class.getName(), screen(video));
        assertEquals("1", video.getStringExtra("environment_type"));
        assertEquals(MyViewActivity.class.getName(), screen(tile("更多")));
        assertEquals(ChargingPileActivity.class.getName(), opens(R.id.cdz_layout));
        // Two separate layouts must open the same SmartHomeEnergyAnalysActivity.
        assertEquals(SmartHomeEnergyAnalysActivity.class.getName(), opens(R.id.power_linearlayout));
        assertEquals(SmartHomeEnergyAnalysActivity.class.getName(), opens(R.id.powert_tv_layout));
        // the travel user's own charging figures (the homestay user's differ, see ChargingPileTest)
        start(tile("充电桩"));
        waitUntil(() -> "84.79kWh".equals(textOf(R.id.charging_pile_electricity_day_tv)));
    }

    @Test
    public void energyAnalysisOpensOnItsAreaSection() {
        home("travel", "2");
        click(R.id.llhomeConsumelayout);
        Intent areas = nextStarted();
        assertEquals(TraveEnergyAnalysActivity.class.getName(), screen(areas));
        // getIntExtra falls back to 0 here, so a missing position extra fails the check rather
        // than passing it.
        assertEquals(2, areas.getIntExtra("position", 0));
        Activity analysis = start(areas);
        // the travel user's own figures (livestock's and bamboo's differ): the area's month total, the day total
        waitUntil(() -> find("1458.90") != null);
        assertEquals("区域能耗", textOf(R.id.tv_area));
        // Opening on the area section means the equipment row is hidden, the area status mark
        // shows and regionFragment is attached.
        assertEquals(View.GONE, view(R.id.ll_equipment).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        assertNotNull(((FragmentActivity) analysis).getSupportFragmentManager().findFragmentByTag("regionFragment"));
        // Switching to the energy section must attach overallFragment; 24.94 is awaited first so
        // the fragment check runs after that section has loaded.
        click(R.id.ll_energy);
        waitUntil(() -> find("24.94") != null);
        assertEquals(View.VISIBLE, view(R.id.tv_energy_status).getVisibility());
        assertNotNull(((FragmentActivity) analysis).getSupportFragmentManager().findFragmentByTag("overallFragment"));
    }

    @Test
    public void drawerRepairsMineAndBackKey() {
        drawerTabsAndBackKey((FragmentActivity) home("travel", "2"), "mTravelRepairsFragment");
    }
}
