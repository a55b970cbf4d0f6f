/*
 * Checks the charging-pile screen opened from the homestay home. Figures come from the
 * FunctionRoutes stub, and each day or month page is a ChargingPileItemFragment found through
 * fragments(), whose list and chart are checked against HOUR, the current hour as FunctionTest
 * supplies it. The tests cover the day and month pager, the type chooser, a type chosen after the
 * activity is recreated, and the stub's empty and fail modes for the graph route.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity.ChargingPileActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment.ChargingPileItemFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.routes.FunctionRoutes;

/** The homestay home's charging-pile panel opens the charging-pile screen. */
public class ChargingPileTest extends FunctionTest {

    private void open() {
        home("homestay");
        click(R.id.cdz_layout);
        follow();
    }

    private int chartPoints(int page) {
        // The chart is looked up inside the page's own fragment view, so that fragment must have a
        // view when this is called.
        LineChart chart = fragments(ChargingPileItemFragment.class).get(page).getView().findViewById(R.id.item_charging_pile_item_chart);
        return chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    @Test
    public void showsFiguresDevicesAndTheDayAndMonthCurves() {
        open();
        // the homestay user's own figures (the travel user's differ, see TravelHomeTest)
        until(() -> "121.56kWh".equals(textOf(R.id.charging_pile_electricity_day_tv)));
        assertEquals("2138.92kWh", textOf(R.id.charging_pile_month_electricity_tv));
        assertEquals("17次", textOf(R.id.charging_pile_day_count_tv));
        assertEquals("377次", textOf(R.id.charging_pile_month_count_tv));
        RecyclerView devices = rows(R.id.charging_pile_rv, 3);
        assertEquals("空闲中", inRow(devices, 1, R.id.item_charging_pile_status_tv));
        assertEquals("1号充电桩电量监测", textOf(R.id.charging_pile_item_name_tv));
        // The day page lists hours 0 to HOUR with the newest first: at HOUR 9 it holds 10 rows and
        // row 0 reads 09:00.
        RecyclerView hours = rows(R.id.charging_pile_item_rv, HOUR + 1);
        assertEquals(String.format("%02d:00", HOUR), inRow(hours, 0, R.id.item_charging_pile_info_time_tv));
        assertEquals(HOUR + 1, chartPoints(0));

        click(R.id.charging_pile_month_ll);
        // The month tab moves the pager to page 1, whose list holds 31 rows.
        assertEquals(1, ((ViewPager) view(R.id.charging_pile_vp)).getCurrentItem());
        rows(R.id.charging_pile_item_rv, 31);
        // Both pages' fragments now exist, and the month page's chart also has HOUR + 1 points.
        assertEquals(2, fragments(ChargingPileItemFragment.class).size());
        assertEquals(HOUR + 1, chartPoints(1));

        click(R.id.charging_pile_type_ll);
        click("电流");
        // Choosing a type renames the curve, and choosing a device row then switches it to that
        // pile.
        assertEquals("电流", textOf(R.id.charging_pile_type_tv));
        assertEquals("1号充电桩电流监测", textOf(R.id.charging_pile_item_name_tv));
        clickRow(devices, 1);
        assertEquals("2号充电桩电流监测", textOf(R.id.charging_pile_item_name_tv));
    }

    @Test
    public void aTypeChosenAfterARotationReachesTheShownCurve() {
        home("homestay");
        click(R.id.cdz_layout);
        // The activity is built by hand rather than through follow(), so that it can be recreated,
        // and the finally block tears it down whatever the outcome.
        ActivityController<ChargingPileActivity> screen = Robolectric.buildActivity(ChargingPileActivity.class, nextStarted()).setup();
        try {
            activity = screen.get();
            until(() -> "121.56kWh".equals(textOf(R.id.charging_pile_electricity_day_tv)));
            // the pager's page fragments come back from the saved state, without getItem
            activity = screen.recreate().get();
            until(() -> "121.56kWh".equals(textOf(R.id.charging_pile_electricity_day_tv)));
            click(R.id.charging_pile_type_ll);
            click("电压");
            // After recreation the chosen type must reach the restored page fragment: voltage
            // shows the unit V.
            TextView unit = fragments(ChargingPileItemFragment.class).get(0).getView().findViewById(R.id.item_charging_pile_item_unit_tv);
            assertEquals("V", unit.getText().toString());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void noDevicesShowsEmptyAndAFailureShowsItsMessageThenRetries() {
        // In empty mode the graph route returns no devices and the screen shows 暂无数据.
        FunctionRoutes.MODE.put("chargePile-app/graph", "empty");
        open();
        until(() -> showsText("暂无数据"));
        FunctionRoutes.MODE.put("chargePile-app/graph", "fail");
        // Tapping the empty message retries, now in fail mode, which shows the service message.
        click("暂无数据");
        until(() -> showsText("服务暂不可用"));
        // With the modes cleared, tapping the failure message loads the normal figures.
        FunctionRoutes.MODE.clear();
        click("服务暂不可用");
        until(() -> "121.56kWh".equals(textOf(R.id.charging_pile_electricity_day_tv)));
    }
}
