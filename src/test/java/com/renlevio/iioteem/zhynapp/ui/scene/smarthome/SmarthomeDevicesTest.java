/*
 * Robolectric tests of a smart-home panel's devices and of how a peak-shaving push is answered.
 * They also cover the repairs and mine tabs and the back key. Each test starts from
 * SmarthomeAppTest's home() or scene() and follows the screens the app starts. Device and panel
 * data live in SmarthomeRoutes.PANELS, which a test may change before loading and reads afterwards
 * to see what the app sent. pushed() is the shared start for the push tests: it delivers the push,
 * agrees to take part and waits for the 控制设备 dialog on the router.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.BatchSetActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.DeviceStateActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.routes.SmarthomeRoutes;

/** A panel's devices by area with single-device control (S12), batch setting and push answers (S13, S17), repairs, mine and back (S16, S18). */
public class SmarthomeDevicesTest extends SmarthomeAppTest {

    @Test
    public void devicesAreShownByAreaAndOneIsControlled() {
        scene();
        click(R.id.smarthomefragment_more);
        Activity screen = start(nextStarted());
        assertEquals(DeviceStateActivity.class, screen.getClass());
        TabLayout tabs = view(R.id.tablayout);
        // The panel's devices fall into two areas, 客厅 and 阳台, in that order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("客厅", tabs.getTabAt(0).getText());
        assertEquals("阳台", tabs.getTabAt(1).getText());
        assertEquals(2, rows(R.id.recyclerView));
        // Only the second device is switched. Sending finishes the screen, and the stub must then
        // show that row as "1" while the first device stays at "0".
        View lamp = row(R.id.recyclerView, 1);
        click(lamp.findViewById(R.id.fragment_home_setting_switch));
        click(lamp.findViewById(R.id.smarthome_device_btn));
        assertEquals("成功", waitToast());
        assertTrue(screen.isFinishing());
        List<?> devices = (List<?>) SmarthomeRoutes.PANELS.get("P1").get("device");
        assertEquals("1", ((Map<?, ?>) devices.get(1)).get("status"));
        assertEquals("0", ((Map<?, ?>) devices.get(0)).get("status"));
    }

    private void pushed() {
        home();
        // The body's fields are joined by &. Tapping 是 starts the router again, which then shows
        // the control dialog for the first panel.
        PushServiceFactory.getCloudPushService().deliverMessage(activity, "家庭智慧用能", "c9&空调温度设定为26度&是否参与今日削峰");
        click(waitText("是"));
        assertEquals(SmarthomeMainRouterActivity.class.getName(), nextScreen());
        waitText("控制设备");
        waitText("客厅面板");
    }

    @Test
    public void manualControlOfAPushOpensBatchSetting() {
        pushed();
        click(waitText("手动控制"));
        assertEquals(BatchSetActivity.class.getName(), nextScreen());
        // The batch screen lists P2's two devices, and 卧室空调 is in the second row.
        assertEquals(2, rows(R.id.smart_batch_rl));
        assertEquals("卧室空调", ((TextView) row(R.id.smart_batch_rl, 1).findViewById(R.id.smarthome_batch_item_airname)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void batchRowsKeepTheirOwnTickAndSwitchWhenScrolled() {
        // P2's list gets 19 copies of its first device, with ids P2-A2 to P2-A20, so the batch
        // list is long enough to recycle rows. Each copy is a new HashMap, so changing its id and
        // name leaves the original alone. This has to happen before pushed() loads the list.
        List<Map<String, Object>> devices = (List<Map<String, Object>>) SmarthomeRoutes.PANELS.get("P2").get("device");
        for (int i = 2; i <= 20; i++) {
            Map<String, Object> air = new HashMap<>(devices.get(0));
            air.put("equipId", "P2-A" + i);
            air.put("name", "空调" + i);
            devices.add(air);
        }
        pushed();
        click(waitText("手动控制"));
        assertEquals(BatchSetActivity.class.getName(), nextScreen());
        RecyclerView list = view(R.id.smart_batch_rl);
        View first = row(R.id.smart_batch_rl, 0);
        // Only row 0 is ticked and switched on, and the check after that confirms the tap took
        // effect.
        click(first.findViewById(R.id.smarthome_batch_item_box));
        click(first.findViewById(R.id.smarthome_batch_item_switch));
        assertTrue(((CheckBox) first.findViewById(R.id.smarthome_batch_item_box)).isChecked());
        // Scrolling to the end and waiting until position 0 has no holder means its view has been
        // recycled for a lower row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) == null);
        // Every row now on screen must show an unchecked box and switch. A recycled view that kept
        // row 0's state fails here, with the row's name as the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.smarthome_batch_item_airname)).getText().toString();
            assertFalse(name, ((CheckBox) row.findViewById(R.id.smarthome_batch_item_box)).isChecked());
            assertFalse(name, ((Switch) row.findViewById(R.id.smarthome_batch_item_switch)).isChecked());
        }
        // After scrolling back, row 0 is bound again and must still be ticked and on, so the state
        // is kept per item and not in the view.
        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View back = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CheckBox) back.findViewById(R.id.smarthome_batch_item_box)).isChecked());
        assertTrue(((Switch) back.findViewById(R.id.smarthome_batch_item_switch)).isChecked());
    }

    @Test
    public void automaticControlOfAPushClosesTheDialog() {
        pushed();
        click(waitText("自动控制"));
        // An automatic answer needs no further screen and only closes the control dialog.
        waitUntil(() -> find("控制设备") == null);
    }

    @Test
    public void repairsAndMineTabsAndBackToHome() {
        home();
        click(R.id.tab_three);
        assertEquals(2, ((TabLayout) view(R.id.tl_laod)).getTabCount());
        waitText("新增报修");
        // The exit toast needs two back presses here. The test checks only the toast that follows
        // the second one.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", waitToast());
        click(R.id.tab_four);
        // The mine tab greets the logged-in user by name.
        waitText("你好，smarthome");
    }
}
