/*
 * Checks the drainage user's home tab and the screens it opens. Each test logs in through
 * SceneTest.drainage(), which returns once the home data has loaded, and expected figures come
 * from the DrainageRoutes stub. Taps are checked by the activity class their started intent names.
 * The drawer test steps the main looper by hand to play the drawer's slide, and back() sends the
 * back key straight to the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.DrainageEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.WaterMonitorActivity;

import org.junit.Test;

import java.time.Duration;

import stubserver.routes.DrainageRoutes;

/** D1, D2, D4, D8-D10: the drainage router, its home tab and the screens the home tab opens. */
public class DrainageHomeTest extends SceneTest {

    @Test
    public void homeShowsFiguresSharesWarningsAndTiles() {
        drainage();
        assertEquals("示范排灌站1号", textOf(R.id.photo_titel_tv));
        assertEquals("1号泵站", textOf(R.id.nhzg_tv));
        assertEquals("0.82m", textOf(R.id.psq_tv));
        assertEquals("50%", textOf(R.id.tv_11));
        assertEquals("30%", textOf(R.id.tv_22));
        assertEquals("20%", textOf(R.id.tv_33));
        // The electricity figure is waited for rather than read at once.
        waitText("3560");
        GridView grid = view(R.id.gridView);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Grid names come from the adapter's FunctionItem entries, each followed by a space,
            // so the expected string ends in one.
            names.append(((FunctionItem) grid.getAdapter().getItem(i)).getName()).append(' ');
        }
        assertEquals("用能监测 变压器 水位监测 告警信息 更多 ", names.toString());
        // Tapping the warning text opens the alarm list.
        click(waitText("1号泵站水位超过排水阈值"));
        assertEquals(ErrorInfoActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void pullingDownReloadsTheFigures() {
        drainage();
        waitText("3560");
        // The stub's static power figure is changed, so only a fresh fetch triggered by the pull
        // can show 4200.
        DrainageRoutes.power = "4200";
        pullDown();
        waitText("4200");
    }

    @Test
    public void figuresAndTilesOpenEnergyAnalysisWaterLevelsAndAlarms() {
        drainage();
        click(R.id.electricNum);
        // The electricity figure starts an intent without a position extra, whereas the
        // consumption layout below sends 1.
        assertFalse(nextStarted().hasExtra("position"));
        assertEquals(DrainageEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        click(R.id.water_line_detail);
        assertEquals(WaterMonitorActivity.class.getName(), screen(nextStarted()));
        assertEquals(WaterMonitorActivity.class.getName(), screen(tile("水位监测")));
        // The alarms intent is captured now but launched only at the end, after the equipment
        // screen has been checked.
        Intent alarms = tile("告警信息");
        click(R.id.llhomeConsumelayout);
        Intent equipment = nextStarted();
        // getIntExtra falls back to 0, so reading 1 proves the extra is set.
        assertEquals(1, equipment.getIntExtra("position", 0));
        start(equipment);
        idle();
        assertEquals(View.VISIBLE, view(R.id.tv_equipment_status).getVisibility());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("equipmentFragment"));
        start(alarms);
        waitText("2号泵站通讯中断");
    }

    @Test
    public void tabsRepairsAccountDrawerAndTheBackKey() {
        drainage();
        DrawerLayout drawer = view(R.id.drawer_layout);
        click(R.id.backPhoto);
        // Forty steps of 20 ms advance the main looper by 800 ms, and computeScroll on each step
        // moves the drawer's slide forward until it is fully open.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.tab_three);
        waitText("历史报修");
        // The repairs tab hides the home tab's rank label.
        assertFalse(view(R.id.nhpm_tv).isShown());
        // The first back returns to the home tab and the second one, made from the home tab, shows
        // the exit prompt instead of leaving.
        back();
        assertTrue(view(R.id.nhpm_tv).isShown());
        back();
        assertEquals("再按一次退出程序", waitToast());
        click(R.id.tab_four);
        waitText("你好，drainage");
    }

    private void back() {
        // The key goes straight to onKeyDown rather than through dispatch, and idle() then lets
        // the resulting tab switch or toast take place.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
