/*
 * Drives the smart-home room status screen that sits behind an operation password, then checks
 * both the UI and the SmarthomeRoutes data that the app's requests change. Each test opens room
 * status with a password and waits for a mode title such as 回家模式. It then acts through clicks,
 * typing and a second password entry where one is needed. Results are read back from the MODES and
 * PANELS maps, both keyed by panel P1. Tests that reshape this data, such as removing a mode or
 * blanking a user's password, do it before the screen opens, so the first load already sees the
 * change.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SetModelActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.routes.CoreRoutes;
import stubserver.routes.SmarthomeRoutes;

/** Room status behind the operation-password screens (S9-S11): modes as tabs, applying, editing and adding a mode. */
public class SmarthomeModesTest extends SmarthomeAppTest {

    @Test
    public void roomStatusShowsTheModesAsTabsAfterThePassword() {
        roomStatus("123456");
        waitText("回家模式");
        // The two tabs match the two entries that the delete test finds in MODES for P1 before it
        // confirms.
        assertEquals(2, ((TabLayout) view(R.id.home_setting_tablelayout)).getTabCount());
        assertEquals("温度：24.5°C", textOf(R.id.home_setting_tem));
        assertEquals(4, rows(R.id.rv_intelligence));
    }

    @Test
    public void deletingAsksThenDropsTheShownModeAndItsTab() {
        roomStatus("123456");
        waitText("离家模式");
        // Going to 离家 and back leaves page 0 (回家) on screen, and the delete that follows has to
        // act on that page.
        click("离家模式");
        click("回家模式");
        assertEquals(0, ((ViewPager) view(R.id.vp_room_status)).getCurrentItem());
        click(R.id.tv_delete_model);
        // Opening the dialog removes nothing: P1 still holds two modes until 确认 is pressed.
        assertEquals(2, SmarthomeRoutes.MODES.get("P1").size());
        click(waitText("确认"));
        assertEquals("成功", waitToast());
        // the panel's own mode is 离家; the page shown is 回家
        assertEquals("离家", SmarthomeRoutes.MODES.get("P1").get(0).get("modeName"));
        assertEquals(1, SmarthomeRoutes.MODES.get("P1").size());
        // The tab count is polled, because the strip may update after the toast has already
        // appeared.
        waitUntil(() -> ((TabLayout) view(R.id.home_setting_tablelayout)).getTabCount() == 1);
    }

    @Test
    public void deletingTheLastModeLeavesNoTabsAndEditDoesNothing() {
        // Index 0 is 回家 (the delete test leaves 离家 at index 0), so removing it leaves only 离家 and
        // a single delete empties P1.
        SmarthomeRoutes.MODES.get("P1").remove(0);
        roomStatus("123456");
        waitText("离家模式");
        click(R.id.tv_delete_model);
        click(waitText("确认"));
        assertEquals("成功", waitToast());
        waitUntil(() -> ((TabLayout) view(R.id.home_setting_tablelayout)).getTabCount() == 0);
        // With no tabs left, the edit button must launch nothing, which the assertNull on
        // started() confirms.
        click(R.id.tv_edit_model);
        assertNull(started());
    }

    @Test
    public void aWrongEntryPasswordClosesRoomStatus() {
        // 654321 is not the user's password (123456 is), so the screen shows 密码错误 and finishes
        // itself.
        Activity screen = roomStatus("654321");
        assertEquals("密码错误", waitToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAnOperationPasswordOneIsCreatedFirst() {
        // An empty operationPwd for user smarthome sends the room-status tap to password creation
        // first.
        CoreRoutes.USERS.get("smarthome").operationPwd = "";
        scene();
        click(R.id.roomStatus);
        // The first launched intent is started so that its activity, in turn, launches
        // CreatePasswordActivity with page set to smart.
        start(nextStarted());
        Intent create = nextStarted();
        assertEquals(CreatePasswordActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("smart", create.getStringExtra("page"));
    }

    @Test
    public void applyingAModeNeedsThePasswordAndChangesThePanel() {
        Activity screen = roomStatus("123456");
        rows(R.id.rv_intelligence);
        click(R.id.wisdom_commit_sh);
        // A wrong apply password must leave the panel's mode at 离家; only 123456 below switches it
        // to 回家.
        detect(screen, "111111");
        assertEquals("密码错误", waitToast());
        assertEquals("离家", SmarthomeRoutes.PANELS.get("P1").get("modeName"));
        click(R.id.wisdom_commit_sh);
        detect(screen, "123456");
        assertEquals("成功", waitToast());
        assertEquals("回家", SmarthomeRoutes.PANELS.get("P1").get("modeName"));
        // Applying 回家 also sets device index 1 of the panel to status 1.
        assertEquals("1", devices(SmarthomeRoutes.PANELS.get("P1"), "device").get(1).get("status"));
    }

    @Test
    public void editingAModesDevicesRenamesAndSaves() {
        roomStatus("123456");
        rows(R.id.rv_intelligence);
        click(R.id.tv_edit_model);
        Activity edit = start(nextStarted());
        assertEquals(SetModelActivity.class, edit.getClass());
        assertEquals("回家", textOf(R.id.smarthome_set_mode_type));
        assertEquals(4, rows(R.id.recyclerView));
        click(row(R.id.recyclerView, 1).findViewById(R.id.smarthome_device_txt));
        // A single space is refused with 修改失败, so a blank name fails even though it is not empty.
        type(R.id.edit_txt, " ");
        click(R.id.edit_btn_pos);
        assertEquals("修改失败", waitToast());
        click(row(R.id.recyclerView, 1).findViewById(R.id.smarthome_device_txt));
        type(R.id.edit_txt, "吊灯");
        click(R.id.edit_btn_pos);
        assertEquals("修改成功", waitToast());
        waitText("吊灯");
        // After one tap on tem_add and the commit, the first device's saved tem is 27.
        click(view(R.id.tem_add));
        click(R.id.smarthome_set_mode_commit);
        // Saving an edited mode asks for the password again on the edit screen.
        detect(edit, "123456");
        assertEquals("成功", waitToast());
        // The edit lands in MODES P1 at index 0, the 回家 mode, under deviceList.
        List<Map<String, Object>> saved = devices(SmarthomeRoutes.MODES.get("P1").get(0), "deviceList");
        assertEquals("27", saved.get(0).get("tem"));
        assertEquals("吊灯", saved.get(1).get("name"));
    }

    @Test
    public void addingAModeNeedsANameAndSavesThePanelsDevices() {
        roomStatus("123456");
        waitText("回家模式");
        click(R.id.tv_more);
        Activity add = start(nextStarted());
        assertEquals(AddModelActivity.class, add.getClass());
        assertEquals(4, rows(R.id.rl));
        click(row(R.id.rl, 1).findViewById(R.id.smarthome_device_txt));
        type(R.id.edit_txt, "吊灯");
        click(R.id.edit_btn_pos);
        assertEquals("修改成功", waitToast());
        waitText("吊灯");
        // Committing with the mode name empty gives 失败; the name is typed only afterwards.
        click(R.id.wisdom_commit);
        assertEquals("失败", waitToast());
        type(R.id.addmodel_edittext, "观影");
        click(R.id.wisdom_commit);
        assertEquals("成功", waitToast());
        assertTrue(add.isFinishing());
        List<Map<String, Object>> modes = SmarthomeRoutes.MODES.get("P1");
        // The new mode is appended after the two existing ones, at index 2, and carries all four
        // devices shown on the add screen.
        assertEquals("观影", modes.get(2).get("modeName"));
        assertEquals(4, devices(modes.get(2), "deviceList").size());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> devices(Map<String, Object> panelOrMode, String key) {
        return (List<Map<String, Object>>) panelOrMode.get(key);
    }
}
