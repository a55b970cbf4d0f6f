/*
 * Drives the homestay user's distributed-power tile through its generation, load and street-light
 * pages, checking labels, list row counts and chart point counts. Each test calls open first,
 * which adds the tile to the user's app list, logs in as homestay and starts the tile's screen.
 * Row and point expectations use DAY and HOUR from FunctionTest, so on the 15th the month list is
 * expected to hold 15 rows and the month chart 15 points.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation.ElectricityGenerationFragment;

import org.junit.Test;

import java.util.Calendar;

/** The homestay user's "分布式电源" tile: generation, load monitoring, load forecast, street lights. */
public class DistributedPowerTest extends FunctionTest {

    private void open() {
        myApps("203001", HomeEditViewListItem.gethomeStayList(), "分布式电源");
        home("homestay");
        start(tile("分布式电源"));
    }

    /** The generation of the first day (or month) on a chart: its last point. */
    private static float first(Chart<?> chart) {
        // Reads data set 0 at index getEntryCount() - 1, so with 15 entries it takes index 14.
        // Inside until, a chart without data throws NullPointerException, which until counts as
        // not ready yet.
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        return set.getEntryForIndex(set.getEntryCount() - 1).getY();
    }

    @Test
    public void generationShowsTheMonthAndTheYear() {
        open();
        until(() -> "当月发电量监测".equals(textOf(R.id.tv_status)));
        rows(R.id.electricity_base_rv, DAY);
        assertEquals("发电量", shownText(R.id.tv_electric_status1));
        assertEquals("kWh", shownText(R.id.tv_electric_unit));
        assertEquals(DAY, points(R.id.include_seven_day_data_chart));
        float day1 = first(shown(R.id.include_seven_day_data_chart));
        click(R.id.ll_now_year);
        assertEquals("当年发电量监测", textOf(R.id.tv_status));
        // Calendar.MONTH is zero based, so in March this is 2 + 1 = 3, the row count the year list
        // must reach.
        int months = Calendar.getInstance().get(Calendar.MONTH) + 1;
        until(() -> {
            // Several generation pages can be added at once, so each one is scanned. Only the page
            // whose list has months rows, the year page, is compared against day1.
            for (ElectricityGenerationFragment page : fragments(ElectricityGenerationFragment.class)) {
                RecyclerView list = page.getView().findViewById(R.id.electricity_base_rv);
                // the year's own figures: January is not the month's first day
                if (list.getAdapter().getItemCount() == months) return first(page.getView().findViewById(R.id.include_seven_day_data_chart)) != day1;
            }
            return false;
        });
    }

    @Test
    public void loadMonitoringAndForecastShowTheirSeries() {
        open();
        tap("负荷监测");
        rows(R.id.electricity_base_rv, DAY);
        assertEquals("发电负荷", shownText(R.id.tv_electric_status1));
        assertEquals("kW", shownText(R.id.tv_electric_unit));
        click("负荷预测");
        // The forecast list is expected to hold HOUR + 2 rows, for example 16 at 14 o'clock, with
        // the chart showing the same number of points.
        rows(R.id.electricity_base_rv, HOUR + 2);
        assertEquals("预测负荷", shownText(R.id.tv_electric_status1));
        assertEquals(HOUR + 2, points(R.id.include_seven_day_data_chart));
    }

    @Test
    public void streetLightsShowEachLampAndItsCharts() {
        open();
        tap("智慧路灯");
        until(() -> showsText("当前状态：开启"));
        assertEquals("80.00%", shownText(R.id.street_light_num_tv));
        assertEquals("24时0分", shownText(R.id.tv_electric_num_time));
        // The lamp list is expected to hold one row more than the DAY points of its chart.
        rows(R.id.street_light_rv, DAY + 1);
        assertEquals(DAY, points(R.id.street_light_item_chart));
        click(R.id.street_light_time_tv);
        assertEquals("min", shownText(R.id.street_light_unit_tv));
        click("2号路灯");
        until(() -> showsText("当前状态：关闭"));
        assertEquals("50.00%", shownText(R.id.street_light_num_tv));
    }
}
