/*
 * Checks the drainage optimisation screen, which is not on the home grid at first. optimisation()
 * adds its tile through the app editor reached from 更多, returns to the router and pauses and
 * resumes it so the grid shows the new tile, then opens it and waits for its first figure. The
 * tests then check the savings figures and suggestions, the device chooser, and the report PDF
 * written to external storage.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Instrumentation;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.io.File;

/** D5: the optimisation tile the user adds to the home grid, its figures, device choice and report. */
public class DrainageOptimizationTest extends SceneTest {

    /** Adds 用能优化 to the home grid (更多, 添加应用, tap it, done), then opens it from there. */
    private void optimisation() {
        DrainageMainRouterActivity router = drainage();
        start(tile("更多"));
        click(R.id.add_app);
        start(nextStarted());
        click("用能优化");
        click(R.id.back_edit);
        // start() made the editor the current activity, and the helpers read views from activity,
        // so it is pointed back at the router.
        activity = router;
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming runs the router's resume path, after which the grid must show the
        // added tile.
        in.callActivityOnPause(router);
        in.callActivityOnResume(router);
        idle();
        assertEquals(DrainageEnergyOptimizationActivity.class.getName(), screen(start(tile("用能优化")).getIntent()));
        // Waiting for the first figure means the remaining figures can be read directly by the
        // tests.
        waitUntil(() -> "215.6元".equals(textOf(R.id.tv_top1_value)));
    }

    @Test
    public void optimisationShowsSavingsSuggestionsAndAbnormalDevices() {
        optimisation();
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.moretab_indicator)).getChildAt(0);
        // The first period tab is shown in the title blue colour, marking it as the one selected.
        assertEquals(activity.getResources().getColor(R.color.colorTitleBlue), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertEquals("6", textOf(R.id.tv_top2_value));
        assertEquals("本月优化建议2条", textOf(R.id.tv_bottom1_title));
        assertEquals("2台", textOf(R.id.tv_bottom_two_name));
        waitText("1号泵站抽水移至谷时段");
        click(R.id.iv_bottom_more_two);
        // Expanding the second bottom section reveals sv_two with each pump's trend arrow.
        assertEquals(View.VISIBLE, view(R.id.sv_two).getVisibility());
        waitText("1号泵站↑");
        waitText("2号泵站↓");
    }

    @Test
    public void theDeviceListLeavesOutCamerasAndTheReportIsSaved() {
        optimisation();
        String all = chart(null);
        assertEquals("总体", textOf(R.id.tv_title_device_name));
        click(R.id.ll_more_device);
        waitText("2号泵站");
        // The camera is not offered as a device, while both pumps are.
        assertNull(find("泵房摄像头"));
        click("2号泵站");
        assertEquals("2号泵站", textOf(R.id.tv_title_device_name));
        chart(all);
        assertEquals("4月电排灌用能报告已生成", textOf(R.id.tv_record_desc));
        click(R.id.tv_record_detail);
        File pdf = new File(Environment.getExternalStorageDirectory(), AppUtil.TodayNoTime() + "reportFile.PDF");
        // The file is deleted first, so the wait for a non-zero length passes only on a report
        // written by this tap.
        pdf.delete();
        click(R.id.pop_btn_right);
        // The file name is today's date from AppUtil.TodayNoTime() followed by reportFile.PDF, in
        // the external storage root.
        waitUntil(() -> pdf.length() > 0);
    }
}
