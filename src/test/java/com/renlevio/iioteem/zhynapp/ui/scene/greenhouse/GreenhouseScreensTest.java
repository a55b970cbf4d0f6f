/*
 * Drives the greenhouse energy-optimisation and environment screens through the UI and checks them
 * against the stub server's figures. The private optimisation helper enters the greenhouse scene
 * through the inherited greenhouse step, opens the optimisation screen and waits for its first
 * loaded value, so the three optimisation tests start from a filled screen. The environment test
 * takes its own path through the planting-helper entry. Screens are opened by starting the intent
 * the app has just fired, and each assertion reads the text or visibility of a view by id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.SceneTest;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.io.File;

/** G6, G7: energy optimisation with its device choice and report; environment per greenhouse, the total list and video. */
public class GreenhouseScreensTest extends SceneTest {

    private void optimisation() {
        greenhouse();
        click(R.id.sbbd_layout);
        start(nextStarted());
        // Waits for the top value to read 168.4元, the same figure the suggestion lines repeat, so
        // later assertions see server data rather than a screen still loading.
        waitUntil(() -> "168.4元".equals(textOf(R.id.tv_top1_value)));
    }

    @Test
    public void optimisationShowsSavingsUseAndSuggestions() {
        optimisation();
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("2", textOf(R.id.tv_top2_value));
        assertEquals("总机用电：1820kWh ↑12%", textOf(R.id.tv_bottom_first_name) + " " + textOf(R.id.tv_bottom_first_value));
        assertEquals("分机总用电时间：96h ↓8%", textOf(R.id.tv_bottom_second_name) + " " + textOf(R.id.tv_bottom_second_value));
        // Executed and pending suggestions are split over two views: one done, saving 96.5元, and
        // two pending, worth the 168.4元 also shown at the top.
        assertEquals("已执行1条，成功节省费用96.5元", textOf(R.id.tv_third_value1));
        assertEquals("，未执行2条理论可再节省费用168.4元", textOf(R.id.tv_third_value2));
        assertEquals("168.4元", textOf(R.id.tv_bottom_two_name));
        assertEquals("2台", textOf(R.id.tv_bottom_one_name));
        click(R.id.iv_bottom_more_one);
        waitText("1号大棚风机↑");
        waitText("2号大棚水泵↓");
        // Expanding the second panel shows the suggestion details and hides the collapsed figure.
        click(R.id.iv_bottom_more_two);
        assertEquals(View.VISIBLE, view(R.id.suggest_info).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_bottom_two_name).getVisibility());
    }

    @Test
    public void theDeviceListLeavesOutCamerasAndThePeriodSwitches() {
        optimisation();
        // The chart before any device is picked, under the overall title; each later chart call is
        // handed the result of the call before it.
        String all = chart(null);
        assertEquals("总体", textOf(R.id.tv_title_device_name));
        click(R.id.ll_more_device);
        waitText("2号大棚水泵");
        // The camera must not be offered as a choice in the device picker.
        assertNull(find("大棚摄像头"));
        click("2号大棚水泵");
        assertEquals("2号大棚水泵", textOf(R.id.tv_title_device_name));
        String month = chart(all);
        // Switching to the year period flips the status markers: year VISIBLE, month INVISIBLE
        // rather than GONE.
        click(R.id.ll_now_year);
        chart(month);
        assertEquals(View.VISIBLE, view(R.id.tv_now_year_status).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tv_now_month_status).getVisibility());
    }

    @Test
    public void theReportIsSavedOnConfirm() {
        optimisation();
        assertEquals("4月大棚用能报告已生成", textOf(R.id.tv_record_desc));
        click(R.id.tv_record_detail);
        // The report goes to external storage under today's date plus a fixed suffix. Deleting it
        // first means a length above zero can only come from this confirm, since File.length() is
        // 0 for a missing file.
        File pdf = new File(Environment.getExternalStorageDirectory(), AppUtil.TodayNoTime() + "reportFile.PDF");
        pdf.delete();
        click(R.id.pop_btn_right);
        waitUntil(() -> pdf.length() > 0);
    }

    @Test
    public void environmentShowsEachGreenhouseTheTotalListAndVideo() {
        greenhouse();
        click(R.id.planthelper_layout);
        FragmentActivity screen = (FragmentActivity) start(nextStarted());
        waitText("26°");
        waitText("16°~32°");
        click("2号大棚");
        waitText("31°");
        click(R.id.iv_action);
        // Three rows, with the outdoor reading in the third.
        RecyclerView total = rows(R.id.rv_total, 3);
        assertEquals("1号大棚", inRow(total, 0, R.id.tv_scene));
        assertEquals("760PPM", inRow(total, 0, R.id.tv_air_type));
        assertEquals("18000LUX", inRow(total, 0, R.id.tv_pm_value));
        assertEquals("室外", inRow(total, 2, R.id.tv_scene));
        click(R.id.ll_video);
        // Lets the fragment change started by the video tap run before the fragments are
        // inspected.
        idle();
        boolean shown = false;
        // Any visible ShowVideoFragment among the manager's fragments passes; the OR keeps a match
        // once one is found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof ShowVideoFragment && f.isVisible();
        }
        assertTrue(shown);
    }
}
