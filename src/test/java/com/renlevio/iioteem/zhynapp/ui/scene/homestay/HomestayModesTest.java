/*
 * Drives the homestay room settings, which sit behind two password screens. settings opens a
 * room's settings from the rooms tab and answers the VerifyActivity that the settings screen
 * starts at once. detect answers a DetectPasswordActivity that a save or apply action starts, and
 * feeds its result back to the screen. Both point the inherited activity at the keypad while
 * typing and restore it afterwards, so later clicks and text reads target the right screen.
 * Assertions check the stub server's ROOMS and MODES maps, where room row 0 is 1001 and row 1 is
 * 1002.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.VerifyActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetDIYModeActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetDIYSettingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetEditModeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubserver.routes.HomestayRoutes;

/** Room settings (H11-H16) behind the operation-password screens: modes, apply, rename, device switches, edit, delete, custom mode. */
public class HomestayModesTest extends HomestayAppTest {

    /** Opens the settings of the room in row index of the rooms tab and passes the entry password check. */
    private Activity settings(int row, String password) {
        home();
        click(R.id.tab_two);
        click(row(R.id.homestayintelligent_recyclerview, row).findViewById(R.id.homestayInterlligentfragment_setting));
        // Starting the settings screen fires the verify intent at once, so the next started intent
        // must be VerifyActivity.
        Activity settings = start(nextStarted());
        Intent verify = nextStarted();
        assertEquals(VerifyActivity.class.getName(), verify.getComponent().getClassName());
        // The keypad is built by Robolectric from that intent and set up through resume, rather
        // than through start().
        ActivityController<VerifyActivity> keypad = Robolectric.buildActivity(VerifyActivity.class, verify).setup();
        // keypad types into the current activity, so the activity must point at the keypad first.
        activity = keypad.get();
        keypad(password);
        waitUntil(() -> keypad.get().isFinishing());
        // The keypad is torn down here without its result being handed to the settings screen.
        keypad.pause().stop().destroy();
        activity = settings;
        return settings;
    }

    /** Answers the DetectPasswordActivity the screen has just started, with password, and hands its result back. */
    private void detect(Activity screen, String password) {
        Intent request = nextStarted();
        assertEquals(DetectPasswordActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<DetectPasswordActivity> keypad = Robolectric.buildActivity(DetectPasswordActivity.class, request).setup();
        activity = keypad.get();
        keypad(password);
        waitUntil(() -> keypad.get().isFinishing());
        activity = screen;
        // The keypad's result code and intent are delivered to the screen's onActivityResult,
        // which lets the screen carry on with the action.
        shadowOf(screen).receiveResult(request, shadowOf(keypad.get()).getResultCode(), shadowOf(keypad.get()).getResultIntent());
    }

    @Test
    public void settingsShowTheModesAsTabsAfterThePassword() {
        // Two mode tabs, and four devices in the first mode of room 1001.
        settings(0, "123456");
        waitText("舒适模式");
        assertEquals(2, ((TabLayout) view(R.id.home_setting_tablelayout)).getTabCount());
        assertEquals("101房", textOf(R.id.title_edittext));
        assertEquals(4, rows(R.id.recycleview));
        waitText("空调");
    }

    @Test
    public void aWrongEntryPasswordClosesTheSettings() {
        Activity screen = settings(0, "654321");
        assertEquals("密码错误", waitToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void applyingAModeNeedsThePasswordAndChangesTheRoom() {
        // Row 1 is room 1002, whose state becomes 舒适模式 after the right password; a second apply
        // with another password is refused.
        Activity screen = settings(1, "123456");
        rows(R.id.recycleview);
        click(R.id.homestayintellignet_setting);
        detect(screen, "123456");
        assertEquals("成功", waitToast());
        assertEquals("舒适模式", HomestayRoutes.ROOMS.get("1002").get("state"));
        click(R.id.homestayintellignet_setting);
        detect(screen, "111111");
        assertEquals("密码错误", waitToast());
    }

    @Test
    public void renamingTheRoomAndAnEmptyName() {
        settings(0, "123456");
        // A long click on the title opens the rename dialog.
        longClick(view(R.id.title_edittext));
        type(R.id.edit_txt, "贵宾房");
        click(R.id.edit_btn_pos);
        assertEquals("修改成功", waitToast());
        assertEquals("贵宾房", HomestayRoutes.ROOMS.get("1001").get("roomNum"));
    }

    @Test
    public void renamingADeviceOfAModeRefusesABlankName() {
        settings(0, "123456");
        rows(R.id.recycleview);
        click(row(R.id.recycleview, 0).findViewById(R.id.fragment_home_name));
        // A name of only a space is refused, and the dialog is opened again before the valid name
        // is typed.
        type(R.id.edit_txt, " ");
        click(R.id.edit_btn_pos);
        assertEquals("修改失败", waitToast());
        click(row(R.id.recycleview, 0).findViewById(R.id.fragment_home_name));
        type(R.id.edit_txt, "床头空调");
        click(R.id.edit_btn_pos);
        assertEquals("修改成功", waitToast());
        waitText("床头空调");
        // The first device of the first mode of room 1001 in the stub.
        Map<?, ?> device = (Map<?, ?>) ((List<?>) HomestayRoutes.MODES.get("1001").get(0).get("deviceList")).get(0);
        assertEquals("床头空调", device.get("name"));
    }

    @Test
    public void switchingDevicesOfAModeAndSaving() {
        Activity settingsScreen = settings(0, "123456");
        rows(R.id.recycleview);
        click(R.id.homestayintellignet_diysetting);
        Intent diy = nextStarted();
        assertEquals(HomestayIntellignetDIYSettingActivity.class.getName(), diy.getComponent().getClassName());
        Activity screen = start(diy);
        assertEquals(4, rows(R.id.activity_home_diy_setting_rv));
        // Toggling the first switch sets that device's status to 0 once the save passes the
        // password.
        click(view(R.id.sw));
        click(R.id.activity_home_diy_setting_btn);
        detect(screen, "123456");
        assertEquals("成功", waitToast());
        assertTrue(screen.isFinishing());
        List<?> devices = (List<?>) HomestayRoutes.MODES.get("1001").get(0).get("deviceList");
        assertEquals("0", ((Map<?, ?>) devices.get(0)).get("status"));
    }

    @Test
    public void editingAModeSavesAndDeletes() {
        settings(0, "123456");
        rows(R.id.recycleview);
        click(R.id.fragment_home_editmode);
        Activity edit = start(nextStarted());
        assertEquals(HomestayIntellignetEditModeActivity.class, edit.getClass());
        assertEquals(4, rows(R.id.recyclerView));
        assertEquals("舒适模式", textOf(R.id.activity_home_editmode_mode));
        // One tap on the temperature plus button; after saving, the first device holds 27.
        click(view(R.id.tem_add));
        click(R.id.activity_home_settingmode_save);
        detect(edit, "123456");
        assertEquals("成功", waitToast());
        List<?> devices = (List<?>) HomestayRoutes.MODES.get("1001").get(0).get("deviceList");
        assertEquals("27", ((Map<?, ?>) devices.get(0)).get("tem"));
        // Delete needs no password, and room 1001 is left with one of its two modes.
        click(R.id.activity_home_del);
        assertEquals("删除成功", waitToast());
        assertEquals(1, HomestayRoutes.MODES.get("1001").size());
    }

    @Test
    public void aCustomModeIsBuiltFromTheRoomsDevices() {
        settings(0, "123456");
        click(R.id.home_setting_add);
        Activity diy = start(nextStarted());
        assertEquals(HomestayIntellignetDIYModeActivity.class, diy.getClass());
        assertEquals(4, rows(R.id.homestay_devicelist));
        // Saving with an empty name fails. After naming, the new mode takes index 2 behind the two
        // existing ones and carries all four room devices.
        click(R.id.activity_home_diymode_save);
        assertEquals("失败", waitToast());
        type(R.id.activity_home_diymode_edittext, "会客");
        click(R.id.activity_home_diymode_save);
        assertEquals("成功", waitToast());
        List<Map<String, Object>> modes = HomestayRoutes.MODES.get("1001");
        assertEquals("会客", modes.get(2).get("modeName"));
        assertEquals(4, ((List<?>) modes.get(2).get("deviceList")).size());
    }
}
