/*
 * Checks the smart-home scene tab that SmarthomeRoutes panel data fills: one pager page per panel,
 * showing its mode, readings and device rows. It also covers reaching the tab from the home screen
 * and a fallback panel titled 离线模式 when panelsDown is set. The remaining tests cover the economy
 * switch, which needs confirming only to turn on, and the menu that opens control records and the
 * contract screen.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Switch;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeIntellignetContractActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeIntellignetRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.routes.SmarthomeRoutes;

/** The scene tab (S7, S8, S14, S15): control panels and their offline fallback, economy mode, records, contract. */
public class SmarthomeSceneTest extends SmarthomeAppTest {

    @Test
    public void eachPanelIsAPageWithItsModeReadingsAndDevices() {
        scene();
        // Two pages, one for each panel that the routes return.
        assertEquals(2, ((ViewPager) view(R.id.viewpagers)).getAdapter().getCount());
        assertEquals("离家模式", textOf(R.id.roomStatus_mode));
        assertEquals("温度：24.5℃", textOf(R.id.roomStatus_tem));
        assertEquals("湿度：55.0%", textOf(R.id.roomStatus_hum1));
        assertEquals(4, rows(R.id.rv_intelligence));
        waitText("主灯");
        // A reading rendered as 温度：- ℃ must appear alongside the 主灯 and 卧室空调 rows.
        assertNotNull(find("温度：- ℃"));
        waitText("卧室空调");
    }

    @Test
    public void theHomeTabsSceneOpensThisTab() {
        home();
        click(R.id.now_scene);
        assertEquals(SmarthomeMainRouterActivity.class.getName(), nextScreen());
        waitText("客厅面板");
        waitText("经济模式");
    }

    @Test
    public void withoutTheServerTheBundledPanelShowsAndOpensNothing() {
        // With panelsDown set, the fallback shows 离线模式 with two rows, and neither the roomStatus
        // tap nor the more tap starts any activity.
        SmarthomeRoutes.panelsDown = true;
        scene();
        assertEquals("离线模式", textOf(R.id.roomStatus_mode));
        assertEquals(2, rows(R.id.rv_intelligence));
        click(R.id.roomStatus);
        click(R.id.smarthomefragment_more);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void economyModeIsTurnedOnAfterConfirmingAndOffAtOnce() {
        scene();
        Switch economy = view(R.id.economy_switch);
        click(R.id.rl_switch);
        click(waitText("取消"));
        assertFalse(economy.isChecked());
        click(R.id.rl_switch);
        click(waitText("确认"));
        assertTrue(economy.isChecked());
        click(R.id.rl_switch);
        assertFalse(economy.isChecked());
    }

    @Test
    public void theMenuOpensControlRecordsAndTheContract() {
        Activity router = scene();
        click(R.id.back_photo);
        click(waitText("控制记录"));
        assertEquals(SmartHomeIntellignetRecordActivity.class.getName(), nextScreen());
        assertEquals(2, rows(R.id.home_record_rv));
        waitText("自动控制");
        // activity is pointed back at the router, so that the waitText lookup for 合同说明 searches
        // the router's menu again.
        activity = router;
        click(router.findViewById(R.id.back_photo));
        click(waitText("合同说明"));
        assertEquals(SmartHomeIntellignetContractActivity.class.getName(), nextScreen());
    }
}
