/*
 * Checks the homestay home tab against the stub server's figures and against the screens its
 * panels open. Each test starts with home, which logs in and waits for the ranking line. It then
 * taps a panel by id or an entry of the function grid and compares the class name of the next
 * started screen. The warning test instead hands a result back to the router and checks the first
 * warning shown afterwards.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyConsumptionRankingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.HomestayEnvironmentCommonActivity;

import org.junit.Test;

/** The home tab (H1-H7): dashboard, grid, ranking, warnings, energy analysis, optimisation, environment. */
public class HomestayHomeTest extends HomestayAppTest {

    @Test
    public void dashboardShowsTheServersFigures() {
        home();
        assertEquals("240元", textOf(R.id.jfg_number));
        assertEquals("6台", textOf(R.id.nhbd_number));
        assertEquals("15.0kg", textOf(R.id.kitchen_co2));
        assertEquals("您的减排效果等同于种6棵树", textOf(R.id.tree_number));
        waitText("共1条未读消息");
        // waitText returns the view it found, so its text can be compared as well.
        assertEquals("101房", waitText("101房").getText().toString());
        // default four functions of the homestay list, then "更多"
        assertEquals(5, ((GridView) view(R.id.gridView)).getAdapter().getCount());
        waitText("用能监测");
        waitText("更多");
    }

    @Test
    public void rankingPlacesTheRoomsAmongAllRooms() {
        home();
        click(R.id.nhzg_layout);
        assertEquals(HomestayEnergyConsumptionRankingActivity.class.getName(), nextScreen());
        // Three rows are shown, yet the third reads rank 4, so the rank is the room's place among
        // all rooms and not its row index.
        assertEquals(3, rows(R.id.energy_consumption_ranking_rv));
        assertEquals("102房", ((TextView) row(R.id.energy_consumption_ranking_rv, 2).findViewById(R.id.energy_consumption_ranking_room)).getText().toString());
        assertEquals("4", ((TextView) row(R.id.energy_consumption_ranking_rv, 2).findViewById(R.id.energy_consumption_ranking_rank)).getText().toString());
    }

    @Test
    public void returningFromWarningsShowsTheFirstOne() {
        Activity router = home();
        click(R.id.unread_layout);
        Intent warnings = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), warnings.getComponent().getClassName());
        // After the warnings screen returns RESULT_OK, the router shows the first warning with its
        // relative time.
        shadowOf(router).receiveResult(warnings, Activity.RESULT_OK, new Intent());
        waitText("102房空调离线");
        assertEquals("刚刚", textOf(R.id.text4));
    }

    @Test
    public void optimisationShowsSavingsAndAbnormalDevices() {
        home();
        click(R.id.sbbd_layout);
        assertEquals(HomestayEnergyOptimizationActivity.class.getName(), nextScreen());
        waitText("128.5元");
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("2台", textOf(R.id.tv_bottom_one_name));
        assertEquals("2间", textOf(R.id.tv_bottom_two_name));
        // Month chart first, then the year switch; the month result is handed to the second chart
        // call.
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
    }

    @Test
    public void gridOpensTheEnvironmentByArea() {
        home();
        GridView grid = view(R.id.gridView);
        // Position 2 of the grid adapter is the environment entry. performItemClick passes 2 as
        // both position and id, with no view.
        assertEquals("环境监测", ((FunctionItem) grid.getAdapter().getItem(2)).getName());
        grid.performItemClick(null, 2, 2);
        assertEquals(HomestayEnvironmentCommonActivity.class.getName(), nextScreen());
        waitText("大堂");
        waitText("餐厅");
    }

    @Test
    public void powerPanelOpensEnergyAnalysis() {
        home();
        click(R.id.power_linearlayout);
        assertEquals(HomestayEnergyAnalysActivity.class.getName(), nextScreen());
    }
}
