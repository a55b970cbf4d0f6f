/*
 * Checks the livestock energy optimisation screen, reached through the grid's "用能优化" tile: the
 * savings cards, rising and falling devices, the report download, the device and month/year chart
 * choices, and the retry views. The stub scene drives each case. Its failing set makes a named
 * route ("pageData" or "downloadReport") fail, and its optimize field holds the overview reply.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static stubserver.Replies.map;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.routes.LivestockRoutes;

/** L6, L7: the livestock energy optimisation (grid 用能优化), its device and period choice, and the report. */
public class LivestockOptimizationTest extends LivestockTest {

    /**
     * Every test here starts from a fresh login and opens the optimisation screen from the home
     * grid.
     */
    private void optimisation() {
        home("livestock", "3");
        start(tile("用能优化"));
    }

    @Test
    public void savingsRankingAbnormalDevicesAndTheReport() throws Exception {
        optimisation();
        // The first card's value is the readiness signal: once it reads "356.8元", the rest of the
        // overview has loaded too.
        waitUntil(() -> "356.8元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("4 2", textOf(R.id.tv_top2_value) + " " + textOf(R.id.tv_top2_num));
        waitText("1号风机↑");
        waitText("2号水泵↓");
        assertEquals("5月牧场用能报告已生成", textOf(R.id.tv_record_desc));
        // The helper deletes today's report file first, so the non-empty-length check can only
        // pass because of this download.
        reportIsSavedAndOpened();
    }

    @Test
    public void theDeviceListLeavesOutCamerasAndTheYearTabShowsMonths() {
        optimisation();
        waitUntil(() -> "总体".equals(textOf(R.id.tv_title_device_name)));
        // The month view has one point per day so far, for example 15 points on the 15th, so the
        // expected count follows today's date.
        int days = LocalDate.now().getDayOfMonth();
        // 0.58 is the first point's price for the overall device and 0.66 for "2号水泵". Polling
        // waits for the new device's data to replace the old.
        chartShows(days, 0.58f);
        String all = chart(null);
        click(R.id.ll_more_device);
        waitText("1号风机");
        // The device list leaves this camera out, although the other devices are listed.
        assertNull(find("猪舍摄像头"));
        click("2号水泵");
        assertEquals("2号水泵", textOf(R.id.tv_title_device_name));
        chartShows(days, 0.66f);
        // Each chart call is handed the result of the one before, first for the overall view, then
        // for the device's month view.
        String month = chart(all);
        click(R.id.ll_now_year);
        // The year tab shows 12 points, one per month, at the same device price.
        chartShows(12, 0.66f);
        chart(month);
        // The tab strip's first child holds the tab views: index 1 is the year tab and index 0 the
        // month tab, and the two take different text colours.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.moretab_indicator)).getChildAt(0);
        assertEquals(activity.getResources().getColor(R.color.colorTitleBlue), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void aFailedOrEmptyOverviewShowsAViewThatRetries() {
        // Failing "pageData" makes the first load show the retry text.
        LivestockRoutes.LIVESTOCK.failing.add("pageData");
        optimisation();
        waitText("加载失败，点击重试");
        LivestockRoutes.LIVESTOCK.failing.clear();
        // With the failure cleared and no overview reply, a retry shows the empty view instead,
        // and that view retries when tapped.
        LivestockRoutes.LIVESTOCK.optimize = null;
        click("加载失败，点击重试");
        waitText("暂无数据");
        LivestockRoutes.LIVESTOCK.optimize = map("costSavings", "12");
        click("暂无数据");
        waitUntil(() -> "12元".equals(textOf(R.id.tv_top1_value)));
        // With only costSavings in the reply, the first card's title differs from the one the full
        // stub overview gives.
        assertEquals("计价方式已优化", textOf(R.id.tv_top1_title));
    }

    @Test
    public void aFailedDownloadSaysSo() {
        // Only the download route fails, so the overview still loads and the failure shows as a
        // toast only after the confirm dialog.
        LivestockRoutes.LIVESTOCK.failing.add("downloadReport");
        optimisation();
        waitUntil(() -> "356.8元".equals(textOf(R.id.tv_top1_value)));
        click(R.id.tv_record_detail);
        click(R.id.pop_btn_right);
        assertEquals("用能报告下载失败！", waitToast());
    }
}
