/*
 * Checks the homestay rooms tab, reached through roomsTab, which waits for the stub's three rooms.
 * Tests read row views by position and drive batch selection, long press, check-out and the manual
 * temperature screen. They then compare the stub server's ROOMS map and the screens that open. One
 * test sets roomsDown so the list is filled from the app's bundled file instead.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetContractActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetManualActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetRecordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetSettingActivity;

import org.junit.Test;

import java.util.ArrayList;

import stubserver.routes.HomestayRoutes;

/** The rooms tab (H8-H10, H17-H19): room list and its offline file, batch selection, check-out, manual temperatures, records. */
public class HomestayRoomsTest extends HomestayAppTest {

    private Activity roomsTab() {
        Activity router = home();
        click(R.id.tab_two);
        assertEquals(3, rows(R.id.homestayintelligent_recyclerview));
        return router;
    }

    /**
     * Reads the mode label of a room row, waiting first for the row to be laid out.
     */
    private String mode(int row) {
        return ((TextView) row(R.id.homestayintelligent_recyclerview, row).findViewById(R.id.homestayInterlligentfragment_mode)).getText().toString();
    }

    @Test
    public void roomsShowReadingsAndDashesForEmptyOnes() {
        roomsTab();
        waitText("101房");
        waitText("温度：24.5°C");
        waitText("能耗：12.3kWh");
        waitText("离店模式");
        // A room with no reading shows a dash instead of a value.
        waitText("温度：-");
    }

    @Test
    public void roomsComeFromTheBundledFileWhenTheServerFails() {
        // With the rooms route down, the tab shows two rooms from the bundled file, marked
        // offline, instead of the server's three.
        HomestayRoutes.roomsDown = true;
        home();
        click(R.id.tab_two);
        assertEquals(2, rows(R.id.homestayintelligent_recyclerview));
        waitText("离线");
    }

    @Test
    public void batchSettingsNeedATickedRoom() {
        roomsTab();
        click(R.id.homestayintelligent_control);
        // Control mode starts with the button reading 全选. Saving with nothing ticked is refused;
        // tapping the button ticks all three rooms, whose ids reach the settings screen in the
        // data bundle under box.
        assertEquals("全选", textOf(R.id.fragment_home_state));
        click(R.id.fragment_home_btn);
        assertEquals("请选择房间", waitToast());
        click(R.id.fragment_home_state);
        click(R.id.fragment_home_btn);
        Intent settings = nextStarted();
        assertEquals(HomestayIntellignetSettingActivity.class.getName(), settings.getComponent().getClassName());
        ArrayList<String> rooms = settings.getBundleExtra("data").getStringArrayList("box");
        assertEquals("[1001, 1002, 1003]", rooms.toString());
    }

    @Test
    public void longPressTicksTheRowAndCheckoutSendsTheRooms() {
        Activity router = roomsTab();
        // A long press ticks row 0 and reveals the check-out button. Only room 1001 changes, and
        // 1003 keeps its state.
        longClick(row(R.id.homestayintelligent_recyclerview, 0));
        assertEquals(View.VISIBLE, view(R.id.fragment_home_checkout).getVisibility());
        click(R.id.fragment_home_checkout);
        waitUntil(() -> "离店模式".equals(HomestayRoutes.ROOMS.get("1001").get("state")));
        assertEquals("舒适模式", HomestayRoutes.ROOMS.get("1003").get("state"));
        // Back on the router, both the room list and the ranking must reflect the check-out; 103房
        // heads the ranking afterwards.
        returnTo(router);
        waitUntil(() -> "离店模式".equals(mode(0)) && "舒适模式".equals(mode(2)));
        click(R.id.tab_one);
        click(R.id.nhzg_layout);
        nextScreen();
        TextView first = rows(R.id.energy_consumption_ranking_rv, 3).getChildAt(0).findViewById(R.id.energy_consumption_ranking_room);
        assertEquals("103房", first.getText().toString());
    }

    @Test
    public void manualTemperaturesNeedATickedRoomThenSave() {
        roomsTab();
        click(R.id.tv_title);
        assertEquals(HomestayIntellignetManualActivity.class.getName(), nextScreen());
        assertEquals(3, rows(R.id.home_record_rv));
        click(R.id.home_manual_state);
        click(R.id.home_manual_state);
        click(R.id.home_record_save);
        // After the two toggles no room is ticked, so saving is refused.
        assertEquals("请选择房间", waitToast());
        // Ticking the first room and one plus tap saves 28 and manual mode for 1001 only; 1002
        // keeps its empty temperature.
        click(view(R.id.homestayintelligent_checkbox));
        click(view(R.id.room_tem_add));
        click(R.id.home_record_save);
        assertEquals("成功", waitToast());
        assertEquals("28", HomestayRoutes.ROOMS.get("1001").get("tem"));
        assertEquals("手动模式", HomestayRoutes.ROOMS.get("1001").get("state"));
        assertEquals("", HomestayRoutes.ROOMS.get("1002").get("tem"));
    }

    @Test
    public void aRoomSwitchKeepsTheStateTheUserGaveIt() {
        roomsTab();
        click(R.id.tv_title);
        assertEquals(HomestayIntellignetManualActivity.class.getName(), nextScreen());
        assertEquals(3, rows(R.id.home_record_rv));
        RecyclerView list = view(R.id.home_record_rv);
        Switch first = row(R.id.home_record_rv, 0).findViewById(R.id.homestayintelligent_setting_switch);
        boolean before = first.isChecked();
        click(first);
        // every room is ticked, so the switch goes to all of them and the list is redrawn
        waitUntil(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested());
        // The row is fetched again because the redraw may bind a different view.
        Switch redrawn = row(R.id.home_record_rv, 0).findViewById(R.id.homestayintelligent_setting_switch);
        assertEquals(!before, redrawn.isChecked());
    }

    @Test
    public void menuOpensRecordsAndContract() {
        roomsTab();
        click(R.id.fragment_home_menu);
        click(waitText("控制记录"));
        assertEquals(HomestayIntellignetRecordActivity.class.getName(), nextScreen());
        // Two control records, including an automatic one and one that got no response.
        assertEquals(2, rows(R.id.home_record_rv));
        waitText("空调调节至26°C");
        waitText("自动控制");
        waitText("未响应");
    }

    @Test
    public void contractPageOpensFromTheMenu() {
        roomsTab();
        click(R.id.fragment_home_menu);
        click(waitText("合同说明"));
        assertEquals(HomestayIntellignetContractActivity.class.getName(), nextScreen());
    }
}
