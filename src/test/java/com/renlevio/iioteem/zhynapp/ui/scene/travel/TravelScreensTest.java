/*
 * Checks the travel user's optimisation, video and environment screens, reusing helpers inherited
 * through LivestockTest. The environment checks reach their screen through video(). One test
 * empties TravelRoutes.AREAS, a list reached through a static field, before that screen loads.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.LivestockTest;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.routes.TravelRoutes;

/** T7-T10: the travel optimisation (a "my apps" tile) with its report, video and the per-area environment and summary. */
public class TravelScreensTest extends LivestockTest {

    @Test
    public void optimisationShowsSavingsTogglesAbnormalDevicesAndSavesTheReport() throws Exception {
        // Called before home(), because tile("用能优化") below needs the tile to be among the saved
        // apps when the home grid is built.
        myApps("204001", HomeEditViewListItem.getallElectrList(), "用能优化");
        home("travel", "2");
        start(tile("用能优化"));
        waitUntil(() -> "128.5元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("计价方式已优化", textOf(R.id.tv_top1_title));
        assertEquals("1", textOf(R.id.tv_top2_value));
        assertEquals("3台", textOf(R.id.tv_bottom_one_name));
        // The first tap expands the device list and hides tv_bottom_one_name; the second tap below
        // reverses both.
        click(R.id.iv_bottom_more_one);
        waitText("1号充电桩↑");
        waitText("游客中心空调↓");
        waitText("景区路灯");
        assertEquals(View.GONE, view(R.id.tv_bottom_one_name).getVisibility());
        click(R.id.iv_bottom_more_one);
        assertEquals(View.GONE, view(R.id.sv_one).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_bottom_one_name).getVisibility());
        chartShows(LocalDate.now().getDayOfMonth(), 0.58f);
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
        reportIsSavedAndOpened();
    }

    /**
     * Waits for the camera name so that the tests' following taps act on a loaded screen.
     */
    private void video() {
        home("travel", "2");
        start(tile("视频监控"));
        waitText("大门摄像头");
    }

    @Test
    public void videoThenTheReadingsOfEachArea() {
        video();
        click(R.id.ll_environment);
        waitText("停车场");
        waitText("24°");
        assertEquals(View.VISIBLE, view(R.id.iv_action).getVisibility());
        click(R.id.iv_action);
        rows(R.id.rv_total, 3);
        assertEquals(View.GONE, view(R.id.ll_simple).getVisibility());
        click(R.id.iv_action);
        assertEquals(View.VISIBLE, view(R.id.ll_simple).getVisibility());
        click(R.id.rl_more);
        click(waitText("1号配电房"));
        waitText("水浸：正常");
        click(R.id.ll_video);
        waitText("大门摄像头");
    }

    @Test
    public void noAreasShowsTheEmptyViewThatRetries() {
        // Emptied before the first load, so the environment tab has no area to show and falls back
        // to its empty view.
        TravelRoutes.AREAS.clear();
        video();
        click(R.id.ll_environment);
        waitText("暂无数据");
        TravelRoutes.AREAS.add(TravelRoutes.area("观光车站", "3", "2", "22", "50"));
        // Tapping the empty view must load again and pick up the area just added.
        click("暂无数据");
        waitText("观光车站");
    }
}
