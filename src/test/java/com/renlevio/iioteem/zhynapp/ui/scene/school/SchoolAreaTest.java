/*
 * Checks the custom areas on the school control tab: creating one, renaming one and removing one
 * of its devices, clearing its name, and deleting it either by emptying it or with the delete
 * button. control() returns the router, already on the control tab. New and edited areas go
 * through SchoolSortOutActivity. Devices are picked in SchoolBuildingActivity, and the test hands
 * the picker's result to the sort-out screen itself. Checks read SchoolRoutes.AREAS, where each
 * area id maps to an array holding the name and then the list of device ids. The existing areas
 * are A1 "会议室" and A2 "图书馆", and a new area is stored as A3.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout.SchoolSortOutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import stubserver.routes.SchoolRoutes;

/** S13-S15: create, edit and delete a custom area. */
public class SchoolAreaTest extends SchoolTest {

    @Test
    public void aNewAreaNeedsANameAndDevicesAndThenShowsInTheList() {
        SchoolMainRouterActivity router = control();
        RecyclerView areas = view(R.id.school_intelligent_area_rv);
        // The add item sits past the visible cards, so the list is scrolled until it is laid out
        // and can be found.
        areas.scrollToPosition(2);
        waitUntil(() -> find("添加区域") != null);
        click("添加区域");
        Activity sortOut = start(nextStarted());
        assertEquals(SchoolSortOutActivity.class, sortOut.getClass());
        // Saving checks the name first and the devices second, so an empty form only reports the
        // missing name.
        click("保存");
        expectToast("请添加名称");
        type(R.id.school_sort_out_secondary_title_et, "实验室");
        click("保存");
        expectToast("请添加设备");

        click(R.id.school_sort_add_tv);
        Intent pick = nextStarted();
        Activity picker = start(pick);
        assertEquals(SchoolBuildingActivity.class, picker.getClass());
        RecyclerView grid = grid(page(3));
        // Rows 0 and 2 of this grid are devices 101 and 103, as the stored list below shows.
        tapRow(grid, 0);
        tapRow(grid, 2);
        click(R.id.school_building_child_add_btn);
        // The add button ends the picker, and its result code and intent are then ready to read.
        assertTrue(picker.isFinishing());
        ShadowActivity picked = shadowOf(picker);
        // Robolectric does not pass results between activities started in a test, so the picker's
        // result is delivered to the sort-out screen by hand.
        shadowOf(sortOut).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        // Points the helpers at the sort-out screen, since the picker was the last screen started.
        activity = sortOut;
        RecyclerView chosen = view(R.id.school_sort_out_rv);
        waitUntil(() -> chosen.getChildCount() == 2);
        assertEquals("103教室", inRow(chosen, 1, R.id.item_air_conditioning_time_tv));
        click("保存");
        expectToast("添加成功");
        assertTrue(sortOut.isFinishing());
        assertEquals("实验室", SchoolRoutes.AREAS.get("A3")[0]);
        // The ids are stored without the "教室" suffix and in the order the rows were ticked.
        assertEquals(Arrays.asList("101", "103"), SchoolRoutes.AREAS.get("A3")[1]);

        // Back on the router, the new name only appears after the list reloads, so this polls.
        returnTo(router);
        waitUntil(() -> find("实验室") != null);
    }

    @Test
    public void anAreaIsRenamedAndLosesATickedDevice() {
        SchoolMainRouterActivity router = control();
        // The area card opens the same building screen as a building does, titled for custom
        // areas.
        SchoolBuildingActivity areas = (SchoolBuildingActivity) start(card("会议室"));
        assertEquals("自定义区域", textOf(R.id.school_building_title_tv));
        RecyclerView grid = grid(page(3));
        // Tapping row 2 on this page starts the edit screen for the area rather than for a device.
        tapRow(grid, 2);
        start(nextStarted());
        assertEquals("整理", textOf(R.id.school_sort_out_title_tv));
        assertEquals("会议室", textOf(R.id.school_sort_out_secondary_title_et));
        type(R.id.school_sort_out_secondary_title_et, "多媒体教室");
        RecyclerView rv = view(R.id.school_sort_out_rv);
        waitUntil(() -> rv.getChildCount() == 2);
        // A device is ticked and then removed. Only device "201" is left in the stored list, so
        // row 0 was the other device.
        tapRow(rv, 0);
        click(R.id.school_sort_del_tv);
        waitUntil(() -> rv.getChildCount() == 1);
        click("保存");
        expectToast("操作成功");
        assertEquals("多媒体教室", SchoolRoutes.AREAS.get("A1")[0]);
        assertEquals(Arrays.asList("201"), SchoolRoutes.AREAS.get("A1")[1]);

        // Both the building screen and the router's list show the new name, and the old one is
        // gone from the router.
        returnTo(areas);
        waitUntil(() -> find("多媒体教室") != null);
        returnTo(router);
        waitUntil(() -> find("多媒体教室") != null);
        assertNull(find("会议室"));
    }

    @Test
    public void anEditedAreaKeepsItsNameWhenTheFieldIsCleared() {
        control();
        start(card("会议室"));
        tapRow(grid(page(3)), 2);
        Activity sortOut = start(nextStarted());
        assertEquals("会议室", textOf(R.id.school_sort_out_secondary_title_et));
        // Clearing the name of an existing area fails the same check as a new area: the save is
        // refused, the screen stays open and the stored name is kept.
        type(R.id.school_sort_out_secondary_title_et, "");
        RecyclerView rv = view(R.id.school_sort_out_rv);
        waitUntil(() -> rv.getChildCount() == 2);
        click("保存");
        expectToast("请添加名称");
        assertFalse(sortOut.isFinishing());
        assertEquals("会议室", SchoolRoutes.AREAS.get("A1")[0]);
    }

    @Test
    public void emptyingOrDeletingAnAreaRemovesIt() {
        SchoolMainRouterActivity router = control();
        start(card("图书馆"));
        // On page 2, row 1 opens the "图书馆" area's edit screen.
        tapRow(grid(page(2)), 1);
        Activity sortOut = start(nextStarted());
        tapRow(view(R.id.school_sort_out_rv), 0);
        click(R.id.school_sort_del_tv);
        click("保存");
        // Saving an area with no devices asks for confirmation first, and on confirm the area A2
        // is deleted.
        waitUntil(() -> find("您上传空的区域设备，该区域将被删除") != null);
        click("确定");
        expectToast("操作成功");
        assertTrue(sortOut.isFinishing());
        assertFalse(SchoolRoutes.AREAS.containsKey("A2"));

        returnTo(router);
        start(card("会议室"));
        // The arrange button on the area page deletes the whole area after its own confirmation
        // dialog.
        click(page(3).findViewById(R.id.school_building_child_arrange_tv));
        waitUntil(() -> find("您确定删除该区域?") != null);
        click("确定");
        expectToast("删除成功");
        assertFalse(SchoolRoutes.AREAS.containsKey("A1"));
        // The card may stay on screen until the list redraws, so the test waits for it to go.
        waitUntil(() -> onScreen("会议室") == null);
    }
}
