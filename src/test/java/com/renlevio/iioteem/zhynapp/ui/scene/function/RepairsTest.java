/*
 * Drives the homestay router's third tab, the repair form. It fills rows through their text
 * dialogs, submits with a confirm, and reads FunctionRoutes.REPAIRS under key 203/203001 to see
 * what was filed. open logs in, switches tab and waits for two recent rows. Later tests compare
 * against that count of 2, so only a request that goes through adds a third entry. edit expects
 * the tapped row to open a dialog whose first EditText takes the text.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.loading.CustomProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.routes.FunctionRoutes;

/** The homestay router's repairs tab: filing a request, its checks and pickers, the history. */
public class RepairsTest extends FunctionTest {

    private RecyclerView open() {
        home("homestay");
        click(R.id.tab_three);
        return rows(R.id.repairs_add_rv, 2);
    }

    /** Taps a form row, types text in the dialog it opens and confirms. */
    private void edit(int row, String text) {
        click(row);
        List<EditText> edits = new ArrayList<>();
        // Searches the newest dialog's view tree for EditText views; the first one found receives
        // the text.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, edits);
        edits.get(0).setText(text);
        click("确定");
    }

    @Test
    public void fillingTheFormFilesARepairThatJoinsTheHistory() {
        open();
        assertEquals("homestay", textOf(R.id.repairs_add_contact_tv));
        assertEquals("13800000203", textOf(R.id.repairs_add_phone_tv));
        assertEquals("浙江省", textOf(R.id.repairs_add_province_tv));
        edit(R.id.repairs_add_address_ll, "东门配电箱");
        click(R.id.repairs_add_btn);
        tap("确认");
        waitText("提交成功，稍后工作人员将与您联系");
        RecyclerView recent = rows(R.id.repairs_add_rv, 3);
        assertEquals("已发送", inRow(recent, 0, R.id.tv_repairs_status));
        Map<String, Object> filed = FunctionRoutes.REPAIRS.get("203/203001").get(0);
        // The filed region info must begin with the province and 湖州市, and end with the address,
        // contact and phone separated by spaces.
        assertTrue(((String) filed.get("repairsRegionInfo")).matches("浙江省湖州市.*东门配电箱 homestay 13800000203"));
    }

    @Test
    public void theFormChecksItsFieldsBeforeSending() {
        open();
        edit(R.id.repairs_add_address_ll, "一二三四五六七八九十一二三四五六七八九十");
        // The twenty-character address is expected to be cut to 18 characters.
        assertEquals(18, textOf(R.id.repairs_add_address_tv).length());
        edit(R.id.repairs_add_contact_ll, "张#三!");
        // The # and ! characters are dropped, which leaves 张三.
        assertEquals("张三", textOf(R.id.repairs_add_contact_tv));
        edit(R.id.repairs_add_contact_ll, "");
        click(R.id.repairs_add_btn);
        assertEquals("请输入联系人", waitToast());
        edit(R.id.repairs_add_contact_ll, "张三");
        edit(R.id.repairs_add_phone_ll, "12345");
        click(R.id.repairs_add_btn);
        assertEquals("请输入正确的联系方式", waitToast());
        // Neither rejected submit adds to the stored repairs, so the count stays at 2.
        assertEquals(2, FunctionRoutes.REPAIRS.get("203/203001").size());
    }

    @Test
    public void aRefusedRequestOnlyEndsTheLoading() {
        open();
        edit(R.id.repairs_add_address_ll, "东门配电箱");
        FunctionRoutes.MODE.put("repair-app/add", "fail");
        // the first request only builds the loading dialog, the second shows it (the reply may already have closed it)
        for (int i = 0; i < 2; i++) {
            click(R.id.repairs_add_btn);
            tap("确认");
        }
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomProgressDialog);
        until(() -> !loading.isShowing());
        // No toast and no success text appear, so the refused request only ends the loading
        // dialog, and the stored count stays at 2.
        assertNull(toast());
        assertFalse(showsText("提交成功，稍后工作人员将与您联系"));
        assertEquals(2, FunctionRoutes.REPAIRS.get("203/203001").size());
    }

    @Test
    public void gradeAndContentArePickedFromTheirLists() {
        open();
        click(R.id.repairs_add_grade_ll);
        pick("非常紧急");
        click(R.id.tv_finish);
        TextView grade = view(R.id.repairs_add_grade_tv);
        assertEquals("非常紧急", grade.getText().toString());
        // Picking 非常紧急 is expected to color the grade text red.
        assertEquals(Color.RED, grade.getCurrentTextColor());
        click(R.id.repairs_add_content_ll);
        // Confirming the content picker without a pick is expected to set 异常停复电.
        click(R.id.tv_finish);
        assertEquals("异常停复电", textOf(R.id.repairs_add_content_tv));
    }

    @Test
    public void historyListsEveryRequestAndAFailureOffersARetry() {
        open();
        // The history route fails first, so the error state appears. Clearing MODE and tapping
        // that state is then expected to reload two rows.
        FunctionRoutes.MODE.put("repair-app/history", "fail");
        click("历史报修");
        until(() -> showsText("服务暂不可用"));
        FunctionRoutes.MODE.clear();
        click("服务暂不可用");
        RecyclerView history = rows(R.id.rv_repairs_history, 2);
        assertEquals("已完成", inRow(history, 0, R.id.tv_repairs_status));
        assertEquals("修复时间：2024-05-01 15:00", inRow(history, 0, R.id.tv_repairs_end_time));
        assertEquals("区域负责人：王工 电话：13900000001", inRow(history, 1, R.id.tv_repairs_contact));
    }
}
