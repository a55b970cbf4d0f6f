/*
 * Opens five screens from the tea user's home tab and checks what each shows. Each test first
 * calls home(), which logs in as tea and waits for the home summary text, then taps a home layout
 * or a grid tile. nextStarted() yields the Intent that tap asked for, and start() turns it into
 * the screen under test. Texts that fill in after a load are awaited with waitUntil, then plain
 * assertEquals reads the rest of the same screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.ShowVideoFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.io.File;

/** The tea screens the home tab opens: optimisation and its report (J5, J6), environment (J7), video (J8), energy (J4). */
public class TeaScreensTest extends TeaTest {

    @Test
    public void optimisationShowsSavingsSuggestionsAndAbnormalDevices() {
        home();
        click(R.id.sbbd_layout);
        start(nextStarted());
        // The assertEquals lines below read without waiting, so they rely on the other figures
        // being set once tv_top1_value shows its value.
        waitUntil(() -> "356.8元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("5", textOf(R.id.tv_top2_value));
        assertEquals("2", textOf(R.id.tv_top2_num));
        assertEquals("本月优化建议2条", textOf(R.id.tv_suggest_title));
        assertEquals("2台", textOf(R.id.tv_bottom_one_name));
        waitUntil(() -> "总体".equals(textOf(R.id.tv_title_device_name)));
        // iv_bottom_more_one toggles: the first tap shows the sv_one list, and the second brings
        // back the tv_bottom_one_name summary.
        click(R.id.iv_bottom_more_one);
        assertEquals(View.VISIBLE, view(R.id.sv_one).getVisibility());
        waitUntil(() -> find("3号烘干机↑") != null && find("1号摊青机↓") != null);
        click(R.id.iv_bottom_more_one);
        assertEquals(View.VISIBLE, view(R.id.tv_bottom_one_name).getVisibility());
    }

    @Test
    public void optimisationReportIsSavedOnConfirm() {
        home();
        click(R.id.jsdf_layout);
        start(nextStarted());
        waitUntil(() -> "4月优化报告已生成".equals(textOf(R.id.tv_record_desc)));
        click(R.id.tv_record_detail);
        File pdf = new File(Environment.getExternalStorageDirectory(), AppUtil.TodayNoTime() + "reportFile.PDF");
        // The PDF is named from AppUtil.TodayNoTime(), a yyyy-MM-dd string, and is deleted first
        // so that a non-zero length can only come from the confirm tap.
        pdf.delete();
        click(R.id.pop_btn_right);
        waitUntil(() -> pdf.length() > 0);
    }

    @Test
    public void environmentShowsEachAreaAndTheList() {
        home();
        start(tile("环境监测"));
        waitUntil(() -> find("配电房") != null);
        assertNotNull(find("摊青间"));
        waitUntil(() -> "烟感：正常".equals(textOf(R.id.tv_smoke)));
        assertEquals("湿度：65%", textOf(R.id.tv_dump));
        click(R.id.iv_action);
        // inRow uses getChildAt, so index 1 is the second laid-out row, not an adapter position.
        RecyclerView total = rows(R.id.rv_total, 3);
        assertEquals("烘干间", ((TextView) inRow(total, 1, R.id.tv_scene)).getText().toString());
        assertEquals("烟感", ((TextView) inRow(total, 1, R.id.tv_smoke_title)).getText().toString());
        click(R.id.iv_action);
        assertEquals(View.VISIBLE, view(R.id.ll_simple).getVisibility());
    }

    @Test
    public void videoTileOpensTheVideoTab() {
        home();
        FragmentActivity screen = (FragmentActivity) start(tile("视频监控"));
        idle();
        boolean shown = false;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The |= keeps shown true once any visible ShowVideoFragment is met, so other
            // fragments may also be present.
            shown |= f instanceof ShowVideoFragment && f.isVisible();
        }
        assertTrue(shown);
    }

    @Test
    public void energyFigureOpensTheEquipmentTab() {
        home();
        click(R.id.nhzg_layout);
        start(nextStarted());
        idle();
        assertEquals(View.GONE, view(R.id.ll_area).getVisibility());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("equipmentFragment"));
    }
}
