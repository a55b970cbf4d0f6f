/*
 * Checks the drainage water-level monitor, opened from the home tab's water detail link. Expected
 * readings come from DrainageRoutes.level(period, index), the same function the stub uses, and the
 * periods and row counts are built from the current clock, so the expectations follow the day the
 * test runs. The hour, day and month views, a date chosen on the wheels and a failed load are each
 * covered.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;

import stubserver.routes.DrainageRoutes;

/** D3: the water-level monitor by hour, day and month, a picked date, and a failed load. */
public class WaterMonitorTest extends SceneTest {

    private void monitor() {
        drainage();
        click(R.id.water_line_detail);
        start(nextStarted());
    }

    /** The label and reading of the first (latest) row, once the list holds count rows. */
    private String first(int count) {
        RecyclerView list = rows(R.id.rl_water, count);
        // The row's time label and reading are joined with one space.
        return inRow(list, 0, R.id.tv_time) + " " + inRow(list, 0, R.id.tv_electric);
    }

    private String axis(float x) {
        CombinedChart chart = view(R.id.cc_water);
        // The label is taken from the x-axis formatter the chart uses for position x.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    @Test
    public void todayShowsTheHoursSoFarAndTheThresholdsInUse() {
        monitor();
        String today = LocalDate.now().toString();
        // Today lists hours 0 through the current one with the newest first: at 14:xx the list
        // holds 15 rows and row 0 reads "14:00 " plus level(today, 14).
        int hour = LocalTime.now().getHour();
        assertEquals(String.format("%02d:00 %s", hour, DrainageRoutes.level(today, hour)), first(hour + 1));
        assertEquals(today, textOf(R.id.tv_status));
        assertEquals("100", textOf(R.id.tv_electric_num));
        CombinedChart chart = view(R.id.cc_water);
        // The first entries of line sets 0 and 1 carry the pump and drainage thresholds, 600 and
        // 1200.
        assertEquals(600f, chart.getCombinedData().getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertEquals(1200f, chart.getCombinedData().getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void monthAndYearViewsLabelEachBarAndRowWithItsOwnDayOrMonth() {
        monitor();
        // The day view lists the month's days with the latest first, so for a 30-day month row 0
        // is "30日" with level(month, 29), as the index is zero-based.
        click(R.id.ll_now_day);
        String month = YearMonth.now().toString();
        int days = YearMonth.now().lengthOfMonth();
        assertEquals(days + "日 " + DrainageRoutes.level(month, days - 1), first(days));
        // Bars run in reverse as well: x 0 is labelled with the last day and x days-1 with 1日.
        assertEquals(days + "日", axis(0));
        assertEquals("1日", axis(days - 1));
        click(R.id.ll_now_month);
        String year = String.valueOf(LocalDate.now().getYear());
        // The month view always lists 12 months, December first with index 11.
        assertEquals("12月 " + DrainageRoutes.level(year, 11), first(12));
        assertEquals("12月", axis(0));
    }

    @Test
    public void aPickedDateShowsAllItsHours() {
        monitor();
        click(R.id.tv_status);
        // A date in last year is picked so that all 24 hours lie in the past.
        String year = (LocalDate.now().getYear() - 1) + "";
        pick(year + "年");
        pick("05月");
        pick("01日");
        click("确定");
        assertEquals(year + "-05-01", textOf(R.id.tv_status));
        // Row 0 is the last hour, 23:00.
        assertEquals("23:00 " + DrainageRoutes.level(year + "-05-01", 23), first(24));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetries() {
        // The failure is set before login, so the monitor's first request fails and the error
        // state shows.
        DrainageRoutes.FAILING.add("waterMonitor");
        monitor();
        waitUntil(() -> view(R.id.loading_layout_state).isShown());
        DrainageRoutes.FAILING.clear();
        click(R.id.loading_layout_state);
        // The retry loads today's list: one row per hour so far.
        rows(R.id.rl_water, LocalTime.now().getHour() + 1);
    }
}
