/*
 * Checks the school control tab: the building and area cards, one-button control for every air
 * conditioner, area control with its time check and failure replies, control of a single unit,
 * switching a whole building off and on, and batch settings for ticked units only. Each command
 * goes through withPassword, and its effect is read from SchoolRoutes.DEVICES, where each device
 * id maps to fields such as temp, model, status and closeTime. Tests steer the stub's reply by
 * setting SchoolRoutes.CONTROL and SchoolRoutes.FAIL. The app's own record of which units are on
 * is read through AppUtil.getSchoolStateList and getSchoolAllState.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control.SchoolControlActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.status.SchoolCryogenStatusActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import stubserver.routes.SchoolRoutes;

/** S8-S12: the control tab's buildings and areas, one-button control, one device, on/off, batch settings. */
public class SchoolControlTest extends SchoolTest {

    @Test
    public void buildingsAndAreasShowTheirAirConditioners() {
        control();
        assertNotNull(find("1号教学楼"));
        assertNotNull(find("会议室"));
        // At the start only 101 and 201 are on, and the app's stored list holds exactly those ids,
        // in any order.
        assertEquals(new HashSet<>(Arrays.asList("101", "201")), new HashSet<>(AppUtil.getSchoolStateList(activity)));
        start(card("1号教学楼"));
        assertEquals(SchoolBuildingActivity.class, activity.getClass());
        assertEquals("教学楼", textOf(R.id.school_building_title_tv));
        RecyclerView grid = grid(page(3));
        assertEquals("101教室", inRow(grid, 0, R.id.item_air_conditioning_time_tv));
        assertEquals("温度：26℃", inRow(grid, 0, R.id.item_air_conditioning_oc_tv));
        // Row 0 (101, on) shows its temperature, while row 1 (102, not in the on list) keeps the
        // field invisible.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.item_air_conditioning_oc_tv).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(1).findViewById(R.id.item_air_conditioning_oc_tv).getVisibility());
    }

    @Test
    public void oneButtonControlSetsEveryAirConditioner() {
        control();
        click(R.id.school_intelligent_control_tv);
        Activity screen = start(nextStarted());
        assertEquals("一键控制", textOf(R.id.school_control_title_tv));
        assertEquals("所有教学楼", textOf(R.id.school_control_secondary_title_tv));
        // One step each of temperature, mode and fan speed. The texts below show the values after
        // those steps.
        click(R.id.include_cryogen_control_oc_plus_iv);
        click(R.id.include_cryogen_control_mode_plus_iv);
        click(R.id.include_cryogen_control_speed_plus_iv);
        assertEquals("28", textOf(R.id.include_cryogen_control_oc_tv));
        assertEquals("除霜", textOf(R.id.include_cryogen_control_mode_tv));
        assertEquals("1级", textOf(R.id.include_cryogen_control_speed_tv));
        withPassword("控制");
        // Two toasts follow: one when the command is sent and one for the reply.
        expectToast("下发成功，请耐心等待！");
        expectToast("控制成功");
        assertTrue(screen.isFinishing());
        // Every stub device takes the settings, with status "1" (on) and closeTime "0" because no
        // timer was set.
        for (String id : SchoolRoutes.DEVICES.keySet()) {
            assertEquals("28", device(id).get("temp"));
            assertEquals("1", device(id).get("model"));
            assertEquals("1", device(id).get("status"));
            assertEquals("0", device(id).get("closeTime"));
        }
        // After one-button control the app's overall state is stored as "1".
        assertEquals("1", AppUtil.getSchoolAllState(screen));
    }

    @Test
    public void controlRejectsAPastTimeAndReportsFailures() {
        control();
        click(R.id.school_intelligent_area_tv);
        start(nextStarted());
        assertEquals("老师办公区", textOf(R.id.school_control_secondary_title_tv));
        click(R.id.include_cryogen_control_sys_tv);
        // Confirming the picker's starting time is refused as a time in the past, and the timer
        // field goes back to "无".
        click("确定");
        expectToast("时间不合法，请重新选择");
        assertEquals("无", textOf(R.id.include_cryogen_control_sys_tv));
        // A CONTROL reply of "0" lists the offline units per building, one building per line.
        SchoolRoutes.CONTROL = "0";
        withPassword("控制");
        expectToast("1号教学楼：2台离线\n2号教学楼：1台离线\n");
        // "9" is a code the screen reports as a plain control failure.
        SchoolRoutes.CONTROL = "9";
        withPassword("控制");
        expectToast("控制失败");
        // FAIL makes the request itself fail. After all three failures the screen stays open and
        // 102 keeps temp 27.
        SchoolRoutes.FAIL = true;
        withPassword("控制");
        expectToast("一键控制失败");
        assertFalse(activity.isFinishing());
        assertEquals("27", device("102").get("temp"));
    }

    @Test
    public void oneAirConditionerIsControlledAndTheScreenStays() {
        control();
        start(card("1号教学楼"));
        // Row 1 of the first building's page is 102, so this opens the single-unit screen for it.
        tapRow(grid(page(3)), 1);
        Activity screen = start(nextStarted());
        assertEquals(SchoolControlActivity.class, screen.getClass());
        assertEquals("定时开关", textOf(R.id.school_control_title_tv));
        assertEquals("102教室", textOf(R.id.school_control_secondary_title_tv));
        // One step down from 102's stored 27 gives the 26 checked below.
        click(R.id.include_cryogen_control_oc_less_iv);
        withPassword("控制");
        expectToast("下发成功，请耐心等待！");
        expectToast("控制成功");
        // Unlike one-button control, the single-unit screen stays open after success.
        assertFalse(screen.isFinishing());
        assertEquals("1", device("102").get("status"));
        assertEquals("26", device("102").get("temp"));
        // Unit 101 keeps model "3", so only the unit being controlled was changed.
        assertEquals("3", device("101").get("model"));
        assertTrue(AppUtil.getSchoolStateList(screen).contains("102"));
    }

    @Test
    public void aBuildingIsSwitchedOffAndOn() {
        control();
        SchoolBuildingActivity building = (SchoolBuildingActivity) start(card("1号教学楼"));
        View page = page(3);
        // The off button acts on this building's units 101 to 103 only, so 201 in the other
        // building stays on.
        withPassword(page.findViewById(R.id.school_building_child_off_btn));
        expectToast("下发成功，请耐心等待！");
        expectToast("操作成功");
        for (String id : new String[]{"101", "102", "103"}) assertEquals("0", device(id).get("status"));
        assertEquals("1", device("201").get("status"));
        // The grid refreshes: 101's temperature field turns invisible once the unit is off.
        assertEquals(View.INVISIBLE, grid(page).getChildAt(0).findViewById(R.id.item_air_conditioning_oc_tv).getVisibility());
        withPassword(page.findViewById(R.id.school_building_child_on_btn));
        // The on command is checked through the app's on list, polling until all three ids are
        // back.
        waitUntil(() -> AppUtil.getSchoolStateList(building).containsAll(Arrays.asList("101", "102", "103")));
        for (String id : new String[]{"101", "102", "103"}) assertEquals("1", device(id).get("status"));
    }

    @Test
    public void batchSettingsGoToTheTickedAirConditionersOnly() {
        SchoolMainRouterActivity router = control();
        start(card("1号教学楼"));
        click(page(3).findViewById(R.id.school_building_child_status_tv));
        Activity screen = start(nextStarted());
        assertEquals(SchoolCryogenStatusActivity.class, screen.getClass());
        assertEquals("1号教学楼", textOf(R.id.school_cryogen_status_secondary_title_tv));
        RecyclerView rv = view(R.id.school_cryogen_status_rv);
        // Rows start ticked, as tapping row 1 below unticks it.
        waitUntil(() -> rv.getChildCount() == 3);
        tapRow(rv, 1);
        assertFalse(((Checkable) rv.getChildAt(1).findViewById(R.id.item_air_conditioning_checkbox)).isChecked());
        // The one-step temperature rise goes only to ticked units: 101 gets 28 and 103 is on,
        // while the unticked 102 keeps temp 27 and status "0".
        click(R.id.include_cryogen_control_oc_plus_iv);
        withPassword("应用");
        expectToast("下发成功，请耐心等待！");
        expectToast("操作成功");
        assertTrue(screen.isFinishing());
        assertEquals("28", device("101").get("temp"));
        assertEquals("1", device("103").get("status"));
        assertEquals("27", device("102").get("temp"));
        assertEquals("0", device("102").get("status"));

        returnTo(router);
        start(card("2号教学楼"));
        click(page(2).findViewById(R.id.school_building_child_status_tv));
        start(nextStarted());
        RecyclerView rv2 = view(R.id.school_cryogen_status_rv);
        waitUntil(() -> rv2.getChildCount() == 2);
        // Unticking both of this building's units leaves nothing selected, so applying is refused
        // with a prompt.
        tapRow(rv2, 0);
        tapRow(rv2, 1);
        withPassword("应用");
        expectToast("请选择需要控制的设备");
        // Select-all ticks the rows again.
        click(R.id.school_cryogen_status_secondary_all_tv);
        assertTrue(((Checkable) rv2.getChildAt(0).findViewById(R.id.item_air_conditioning_checkbox)).isChecked());
    }
}
