/*
 * Checks the environment, camera, transformer and power-cut screens as reached from different
 * users' home grids. Each test logs in with home, starts a tile's intent and waits for text, rows
 * or view states. The camera test checks the extras of the player intent before starting it
 * itself. The empty-state tests set a FunctionRoutes.MODE entry to "empty" before logging in.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.VideoShowActivity;

import org.junit.Test;

import stubserver.routes.FunctionRoutes;

/** Environment readings, cameras, transformers and planned power cuts. */
public class EnvironmentTest extends FunctionTest {

    @Test
    public void environmentShowsEachAreaAndTheSummary() {
        home("smarthome");
        start(tile("环境监测"));
        until(() -> showsText("一号温室") && showsText("配电房") && showsText("客厅"));
        until(() -> "阴".equals(shownText(R.id.tv_weather_type)));
        assertEquals("18°~30°", shownText(R.id.tv_temper_range));
        assertEquals("优", shownText(R.id.tv_pm_type));
        click("客厅");
        until(() -> "水浸：告警".equals(shownText(R.id.tv_water_value)));
        // After the first iv_action tap the three-row total list shows; after the second tap
        // ll_simple is visible again.
        click(R.id.iv_action);
        RecyclerView total = rows(R.id.rv_total, 3);
        assertEquals("35", inRow(total, 0, R.id.tv_pm_value));
        assertEquals("配电房", inRow(total, 1, R.id.tv_scene));
        click(R.id.iv_action);
        assertEquals(View.VISIBLE, view(R.id.ll_simple).getVisibility());
    }

    @Test
    public void camerasListRunningDevicesAndOpenThePlayer() {
        home("homestay");
        start(tile("视频监控"));
        until(() -> showsText("2个设备正在运行"));
        RecyclerView cameras = rows(R.id.rv_video, 2);
        assertEquals("仓库摄像头", inRow(cameras, 1, R.id.tv_video_title));
        clickRow(cameras, 1);
        // The click only records the player intent. start(play) below launches it so that its
        // views can be checked.
        Intent play = nextStarted();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("ezopen://open.ys7.com/C002/1.live", play.getStringExtra("videoUrl"));
        assertEquals("at-203001", play.getStringExtra("accessToken"));
        start(play);
        idle();
        assertEquals(View.GONE, view(R.id.iv_video_play).getVisibility());
        click(R.id.back_btn);
        // The back button is expected to finish the player activity.
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void noCamerasShowsTheEmptyState() {
        FunctionRoutes.MODE.put("vedio-app/current", "empty");
        home("homestay");
        start(tile("视频监控"));
        until(() -> showsText("暂无数据"));
    }

    @Test
    public void transformersShowTheirReadings() {
        home("travel");
        start(tile("变压器"));
        RecyclerView list = rows(R.id.rv_transformer, 2);
        assertEquals("1号变压器", inRow(list, 0, R.id.tv_num));
        assertEquals("85.2kw", inRow(list, 0, R.id.tv_left_value_1));
        assertEquals("720小时", inRow(list, 0, R.id.tv_supply_time));
        assertEquals("烟感：正常", inRow(list, 1, R.id.tv_smoke));
    }

    @Test
    public void powerCutsListComingPlansAndFilterByWindow() {
        myApps("203001", HomeEditViewListItem.gethomeStayList(), "停电计划");
        home("homestay");
        start(tile("停电计划"));
        RecyclerView plans = rows(R.id.rv_power, 4);
        assertEquals("城东线路检修", inRow(plans, 0, R.id.tv_address));
        // Each pair holds a window label and the number of plans expected after choosing it,
        // rising from 1 to 4. The widest window keeps all four rows that were first listed.
        String[][] windows = {{"两天内", "1"}, {"七天内", "2"}, {"半个月内", "3"}, {"两个月内", "4"}};
        for (String[] w : windows) {
            // The chooser is opened again before each window is tapped.
            click(R.id.tv_sub_title);
            tap(w[0]);
            rows(R.id.rv_power, Integer.parseInt(w[1]));
        }
    }

    @Test
    public void noPlansShowsTheEmptyState() {
        // The mode is set before login, so the first power-cut request already replies empty.
        FunctionRoutes.MODE.put("dataImport-app/getPcp", "empty");
        myApps("203001", HomeEditViewListItem.gethomeStayList(), "停电计划");
        home("homestay");
        start(tile("停电计划"));
        until(() -> showsText("暂无数据"));
    }
}
