/*
 * Robolectric tests of the smart-home home tab. They cover the dashboard figures and the yearly
 * power-tier marker, pull-to-refresh, the function grid, the warnings screen and the optimisation,
 * analysis and environment screens. Each test logs in through home() and may first change
 * SmarthomeRoutes fields such as powerYear, overviewDown or a panel's modeName to steer what the
 * stub serves. tile and pullToRefresh tap the grid and drag the list with synthetic events.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeEnvironmentCommonActivity;

import org.junit.Test;

import stubserver.routes.SmarthomeRoutes;

/** The home tab (S1-S6): dashboard and tier marker, refresh, grid, warnings, energy analysis, optimisation, environment. */
public class SmarthomeHomeTest extends SmarthomeAppTest {

    @Test
    public void dashboardShowsTheServersFiguresAndTheTierMarker() {
        home();
        assertEquals("客厅空调", textOf(R.id.nhzg_tv));
        assertEquals("离家模式", textOf(R.id.now_scene));
        assertEquals("128元", textOf(R.id.jfg_number));
        assertEquals("2台", textOf(R.id.nhbd_number));
        assertEquals("设备波动", textOf(R.id.sbbd_tv));
        waitText("共2条未读消息");
        // 3600 kWh lies in the second tier (2760..4800)
        assertEquals("已用3600kWh，本档剩余1200kWh", textOf(R.id.mark_tv2));
        assertEquals(View.GONE, view(R.id.mark_tv1).getVisibility());
        assertEquals(View.GONE, view(R.id.mark_tv3).getVisibility());
        // the first four smart-home functions, then "更多"
        assertEquals(5, ((GridView) view(R.id.gridView)).getAdapter().getCount());
        waitText("视频监控");
        waitText("更多");
    }

    @Test
    public void thirdTierMarkerAndNoMarkerWhenTheOverviewFails() {
        // 5000 is above the second tier's 4800, so only mark_tv3 shows, with the bare usage. The
        // value is set before home() so the first load uses it.
        SmarthomeRoutes.powerYear = "5000";
        home();
        assertEquals("当前用电量5000kWh", textOf(R.id.mark_tv3));
        assertEquals(View.GONE, view(R.id.mark_tv1).getVisibility());
        // With the overview request failing, a refresh hides the tier marker instead of leaving
        // the old one.
        SmarthomeRoutes.overviewDown = true;
        pullToRefresh();
        waitUntil(() -> view(R.id.mark_tv3).getVisibility() == View.GONE);
    }

    @Test
    public void tierMarkerShowsAgainWhenTheOverviewLoadsAfterAFailure() {
        SmarthomeRoutes.powerYear = "5000";
        home();
        SmarthomeRoutes.overviewDown = true;
        pullToRefresh();
        waitUntil(() -> view(R.id.mark_tv3).getVisibility() == View.GONE);
        SmarthomeRoutes.overviewDown = false;
        // The new mode name shows when the refresh has landed. Waiting for 回家模式 makes the marker
        // checks see the reloaded data and not the earlier failure.
        SmarthomeRoutes.PANELS.get("P1").put("modeName", "回家");
        pullToRefresh();
        waitText("回家模式");
        assertEquals("当前用电量5000kWh", textOf(R.id.mark_tv3));
        assertEquals(View.VISIBLE, view(R.id.mark_tv3).getVisibility());
    }

    @Test
    public void firstTierMarkerAndPullToRefreshShowsTheNewScene() {
        SmarthomeRoutes.powerYear = "1380";
        home();
        // 1380 kWh used and 1380 left put the first tier's end at 2760, where the second tier
        // starts.
        assertEquals("已用1380kWh，本档剩余1380kWh", textOf(R.id.mark_tv1));
        assertEquals(View.GONE, view(R.id.mark_tv2).getVisibility());
        SmarthomeRoutes.PANELS.get("P1").put("modeName", "回家");
        pullToRefresh();
        waitText("回家模式");
    }

    @Test
    public void returningFromWarningsShowsTheFirstOne() {
        Activity router = home();
        click(R.id.unread_layout);
        Intent warnings = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), warnings.getComponent().getClassName());
        assertEquals("smartHome", warnings.getStringExtra("sceneType"));
        // The warnings screen returns RESULT_OK, and the home tab then shows the first warning,
        // 客厅空调离线, marked 刚刚, with text5 hidden.
        shadowOf(router).receiveResult(warnings, Activity.RESULT_OK, new Intent());
        waitText("客厅空调离线");
        assertEquals("刚刚", textOf(R.id.text4));
        assertEquals(View.GONE, view(R.id.text5).getVisibility());
    }

    @Test
    public void optimisationShowsSavingsAbnormalDevicesTheChartAndTheReport() {
        home();
        click(R.id.jsdf_layout);
        assertEquals(SmartHomeEnergyOptimizationActivity.class.getName(), nextScreen());
        waitText("36.8元");
        assertEquals("计价方式已优化", textOf(R.id.tv_top1_title));
        assertEquals("3台", textOf(R.id.tv_bottom_one_name));
        assertEquals("1间", textOf(R.id.tv_bottom_two_name));
        waitText("总体");
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
        // The record detail opens a popup, and its right button starts the report download that
        // the toast confirms.
        click(R.id.tv_record_detail);
        click(R.id.pop_btn_right);
        assertEquals("用能报告下载成功！", waitToast());
    }

    @Test
    public void panelsAndGridOpenEnergyAnalysisEnvironmentAndVideo() {
        Activity router = home();
        click(R.id.nhzg_layout);
        assertEquals(SmartHomeEnergyAnalysActivity.class.getName(), nextScreen());
        // The consumption panel opens the analysis on the area entry: the area marker is visible
        // and the energy marker is INVISIBLE.
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tv_energy_status).getVisibility());
        // The water panel is looked up on router itself, not on the analysis screen just opened.
        // Through it the analysis opens with the energy marker visible.
        click(router.findViewById(R.id.water_linearlayout));
        assertEquals(SmartHomeEnergyAnalysActivity.class.getName(), nextScreen());
        assertEquals(View.VISIBLE, view(R.id.tv_energy_status).getVisibility());
        tile(router, "环境监测");
        assertEquals(SmartHomeEnvironmentCommonActivity.class.getName(), nextScreen());
        waitText("配电房");
        tile(router, "视频监控");
        Intent video = nextStarted();
        // The video tile's Intent carries environment_type "1", and its list shows the gate
        // camera.
        assertEquals("1", video.getStringExtra("environment_type"));
        start(video);
        waitText("大门摄像头");
        tile(router, "告警信息");
        assertEquals(ErrorInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Taps the tile named name in the router's home grid. */
    private void tile(Activity router, String name) {
        GridView grid = router.findViewById(R.id.gridView);
        // The loop does not stop at the first match, so every item named name is clicked.
        // performItemClick gets no view and uses the position as the id too.
        for (int i = 0; i < grid.getCount(); i++) {
            if (name.equals(((FunctionItem) grid.getAdapter().getItem(i)).getName())) grid.performItemClick(null, i, i);
        }
        idle();
    }

    /** Drags the home tab's list down past the refresh distance and lets go. */
    private void pullToRefresh() {
        View list = view(R.id.prl_view);
        long t = SystemClock.uptimeMillis();
        // All four events share event time t. The pointer goes from y=10 to 400, a 390-pixel pull,
        // and lifts at 400.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        // idle lets the refresh that the release starts run before the caller checks the screen.
        idle();
    }
}
