/*
 * Exercises the homestay energy-monitoring tile across its overall, device, region and
 * residual-current tabs, checking row counts, chart point counts, pie shares and texts after taps.
 * open logs in as homestay and starts the tile, then taps the given tab when one is named; it must
 * run before any view lookup. Some tests set a FunctionRoutes.MODE entry for a route path, such as
 * "many" or "fail", before acting and then assert on what the screen shows. Month row and point
 * counts come from days(), and hourly ones from HOUR.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Calendar;

import stubserver.routes.FunctionRoutes;

/** The homestay "用能监测" tile: overall use, by device, by region, residual current. */
public class EnergyTest extends FunctionTest {

    /** Days the month charts show: so far this month, or all of last month on the 1st. */
    private static int days() {
        Calendar c = Calendar.getInstance();
        // After the 1st the count is DAY itself, for example 15 on the 15th. On the 1st the
        // calendar is moved back one month and that month's length is used, so on 1 March the
        // result is 28 or 29.
        if (DAY > 1) return DAY;
        // add also rolls the year back, so on 1 January the result is December's 31.
        c.add(Calendar.MONTH, -1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The first slice's value of the share pie in (or at) view in. */
    private static float share(View in) {
        // Reads entry 0 of data set 0 of the pie found under the given view. When it is called
        // inside until, a missing view or missing chart data throws NullPointerException and
        // counts as not ready yet.
        return ((Chart<?>) in.findViewById(R.id.include_circle_pct_chart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
    }

    private void open(String tab) {
        home("homestay");
        start(tile("用能监测"));
        // A null tab skips the tap, and the overall tests rely on that.
        if (tab != null) tap(tab);
    }

    @Test
    public void overallShowsDaysTotalsAndTheShareOfATappedDay() {
        open(null);
        // The days list must settle at exactly seven rows before findViewByPosition is used on it,
        // because that call only returns rows that are laid out.
        RecyclerView daysList = rows(R.id.rl_energy_overall, 7);
        // the homestay user's own figures (another scene's differ, see the livestock, travel and bamboo tests)
        until(() -> "32.64".equals(shownText(R.id.tv_electric_num)));
        assertEquals("今日能耗占比", shownText(R.id.include_circle_pct_title));
        assertEquals(3, points(R.id.include_circle_pct_chart));
        // Row 1 matches AppUtil.getDateList().get(1), as the title check below shows.
        click(daysList.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_lay));
        until(() -> points(R.id.include_circle_pct_chart) == 2);
        assertEquals(AppUtil.getDateList().get(1) + "日能耗占比", shownText(R.id.include_circle_pct_title));
        // another day, other shares
        float day = share(shown(R.id.include_circle_pct_chart));
        click(daysList.getLayoutManager().findViewByPosition(2).findViewById(R.id.item_lay));
        // The share read just before the second tap is the baseline, and until polls until the
        // first slice differs from it.
        until(() -> share(shown(R.id.include_circle_pct_chart)) != day);
    }

    @Test
    public void aDayOfMoreThanSixSharesMergesTheRestIntoOneSlice() {
        // The mode is set before open, so the first ratio request already replies in the "many"
        // mode.
        FunctionRoutes.MODE.put("expend-app/regionEnergyRatio", "many");
        open(null);
        RecyclerView daysList = rows(R.id.rl_energy_overall, 7);
        click(daysList.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_lay));
        until(() -> points(R.id.include_circle_pct_chart) == 6);
        // the day's total is below the five largest shares: the merged slice holds the other three
        Chart<?> pie = shown(R.id.include_circle_pct_chart);
        // The sixth entry, index 5, must equal 14 + 13 + 12 = 39, within a tolerance of 0.01.
        assertEquals(14 + 13 + 12, pie.getData().getDataSetByIndex(0).getEntryForIndex(5).getY(), 0.01f);
    }

    @Test
    public void devicesShowAreaDevicesAndSingleMeters() {
        open("设备能耗");
        until(() -> showsText("厂区") && showsText("一号车间空调") && showsText("二号车间水泵"));
        until(() -> "当前状态：开启".equals(shownText(R.id.tv_open_status)));
        rows(R.id.rv_equipment, days());
        assertEquals(days(), points(R.id.include_seven_day_data_chart));
        // Switching to load changes the unit to kW and the list to HOUR + 1 rows, for example 15
        // rows at 14 o'clock.
        click(R.id.include_seven_day_data_load);
        assertEquals("kW", shownText(R.id.include_seven_day_data_unit));
        rows(R.id.rv_equipment, HOUR + 1);
        click("办公区");
        tap("照明");
        until(() -> "当前状态：关闭".equals(shownText(R.id.tv_open_status)));
    }

    @Test
    public void aDeviceChosenWhileTheLoadChartShowsListsItsHourlyLoad() {
        open("设备能耗");
        tap("办公区");
        until(() -> "当前状态：开启".equals(shownText(R.id.tv_open_status)));
        // This page is switched to load before a device is picked. The rows checked after the pick
        // are then expected to stay HOUR + 1 hourly rows, with a kW unit in row 0.
        click(shown(R.id.include_seven_day_data_load));
        rows(R.id.rv_equipment, HOUR + 1);
        tap("照明");
        until(() -> "当前状态：关闭".equals(shownText(R.id.tv_open_status)));
        RecyclerView loads = rows(R.id.rv_equipment, HOUR + 1);
        assertEquals("负荷（kW）", inRow(loads, 0, R.id.item_energy_day_unit));
    }

    @Test
    public void regionsShowEachAreaAndTheChooserNarrowsToOne() {
        open("区域能耗");
        until(() -> showsText("厂区") && showsText("办公区"));
        // The region list is expected to hold one row more than the chart's days() points, for
        // example 16 rows against 15 points on the 15th.
        RecyclerView rows = rows(R.id.refion_rv, days() + 1);
        assertEquals(days(), points(R.id.include_seven_day_data_chart));
        assertEquals(3, points(R.id.include_circle_pct_chart));
        // the month's shares and today's differ (on the page of the area shown)
        View area = (View) rows.getParent().getParent();
        float modules = share(area);
        // Row 0 and then row 1 are tapped, and each until waits for the first slice to move away
        // from the value read before that tap.
        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_lay));
        until(() -> share(area) != modules);
        float month = share(area);
        click(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_lay));
        until(() -> share(area) != month);
        click(R.id.include_seven_day_data_load);
        assertEquals("kW", shownText(R.id.include_seven_day_data_unit));
        // Opening the parent chooser and picking one area is expected to hide the chooser row,
        // which is checked below as View.GONE.
        click(R.id.energy_region_father_all_ll);
        tap("办公区");
        until(() -> showsText("会议室"));
        assertEquals(View.GONE, view(R.id.energy_region_father_all_ll).getVisibility());
    }

    @Test
    public void anAreaBelowANodeOfAnotherClassShowsItsReadings() {
        open("区域能耗");
        until(() -> showsText("厂区") && showsText("办公区"));
        click(R.id.energy_region_father_all_ll);
        tap("办公区");
        // 后厨 sits under 办公区, so two taps are needed before its list reaches days() + 1 rows.
        tap("后厨");
        rows(R.id.refion_rv, days() + 1);
        assertEquals(days(), points(R.id.include_seven_day_data_chart));
    }

    @Test
    public void residualCurrentListsTodaysReadingsPerMeter() {
        open("剩余电流");
        until(() -> showsText("1号配电箱") && showsText("生产区"));
        assertEquals(AppUtil.TodayNoTime(), shownText(R.id.tv_status));
        RecyclerView readings = rows(R.id.rv_equipment, HOUR + 1);
        // Row HOUR is the last of the HOUR + 1 rows, and its value is kept to compare with the
        // same day a year ago.
        String today = inRow(readings, HOUR, R.id.item_energy_day_value);
        assertEquals("", shownText(R.id.tv_status_is));
        // the same day a year ago: all its hours, other readings
        click(R.id.tv_status);
        // Picks the current year minus one. That day is expected to list all 24 hours, so row 23
        // is its last row.
        pick((LocalDate.now().getYear() - 1) + "年");
        click("确定");
        RecyclerView ago = rows(R.id.rv_equipment, 24);
        until(() -> !today.equals(inRow(ago, 23, R.id.item_energy_day_value)));
        click("生产区");
        tap("3号配电箱");
        until(() -> "无剩余电流".equals(shownText(R.id.tv_status_is)));
        // For the meter without residual current, row 0 is expected to show a dash as its value.
        assertEquals("—", inRow(rows(R.id.rv_equipment, HOUR + 1), 0, R.id.item_energy_day_value));
    }

    @Test
    public void aRetryAfterAFailedReadingReloadsTheChosenMeter() {
        open("剩余电流");
        until(() -> showsText("1号配电箱") && showsText("生产区"));
        click("生产区");
        // The fail mode is set after the region tap and before the meter tap, so it hits the
        // meter's hourly-detail request. MODE is cleared before the retry, so the retry is
        // expected to load the meter's readings.
        FunctionRoutes.MODE.put("expend-app/surplusPowerHourDetailed", "fail");
        tap("3号配电箱");
        waitText("加载失败，点击重试");
        FunctionRoutes.MODE.clear();
        click("加载失败，点击重试");
        until(() -> "无剩余电流".equals(shownText(R.id.tv_status_is)));
    }

    @Test
    public void residualCurrentFallsBackToTheBundledTreeWhenTheServerFails() {
        // Even with the headTag route failing, the screen is expected to list HOUR + 1 rows and
        // keep the parent indicator hidden.
        FunctionRoutes.MODE.put("expend-app/headTag", "fail");
        open("剩余电流");
        rows(R.id.rv_equipment, HOUR + 1);
        assertEquals(View.GONE, view(R.id.energy_region_father_indicator).getVisibility());
    }
}
