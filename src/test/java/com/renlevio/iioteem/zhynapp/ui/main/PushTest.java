/*
 * Delivers messages through the push SDK's cloud push service into the logged-in app and checks
 * the dialogs, records and screens that result. push hands deliverMessage a title and an
 * ampersand-separated content, then idles. Which dialog appears depends on the logged-in scene
 * user and on the title. HomestayRoutes.RECORDS holds the answers the app sent back to the stub
 * server.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;

import org.junit.Test;

import stubserver.routes.HomestayRoutes;

/** Load-control pushes reach MyMessageReceiver, and a tapped notification opens the warnings. */
public class PushTest extends CoreTest {

    private void push(String title, String content) {
        // idle runs the main looper after delivery, so dialogs and requests from the receiver
        // exist before the caller looks.
        PushServiceFactory.getCloudPushService().deliverMessage(activity, title, content);
        idle();
    }

    @Test
    public void acceptedQuestionOpensTheRouterWithTheTactic() {
        loginAs("homestay");
        // The content splits on & into three fields: c9 comes back as controlId, t2 as tactic, and
        // the last field is the question shown.
        push("乡村旅游", "c9&t2&是否参与今日削峰");
        waitUntil(() -> find("是否参与今日削峰") != null);
        // Answering yes starts the homestay router with a "data" bundle carrying both fields.
        click("是");
        Intent next = nextStarted();
        assertEquals(HomestayMainRouterActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals("t2", data.getString("tactic"));
        assertEquals("c9", data.getString("controlId"));
    }

    @Test
    public void anAcceptedSchoolQuestionClosesItsDialog() {
        loginAs("school");
        push("学校智慧用能", "m1&t2&是否参与今日削峰");
        waitUntil(() -> find("是否参与今日削峰") != null);
        click("是");
        // For the school user, yes only closes the dialog.
        assertNull(find("是否参与今日削峰"));
    }

    @Test
    public void refusalAndPauseShowOnTheControlRecords() {
        loginAs("smarthome");
        push("家庭智慧用能", "c9&空调温度设定为27度&是否参与今日削峰");
        click("否");
        // The refusal brings the 301001 records to three and confirming the pause brings them to
        // four. Each wait keeps the next step until the app has answered.
        waitUntil(() -> HomestayRoutes.RECORDS.get("301001").size() == 3);
        push("家庭智慧用能", "c1&关闭空调&暂停执行负荷调控");
        click("确 认");
        waitUntil(() -> HomestayRoutes.RECORDS.get("301001").size() == 4);
        click(R.id.tab_two);
        waitText("客厅面板");
        click(R.id.back_photo);
        click(waitText("控制记录"));
        start(nextStarted());
        RecyclerView rv = rows(R.id.home_record_rv, 4);
        // The newest record is listed first. The push's temperature text is shown as 空调调节至27°C.
        assertEquals("关闭空调 是 — 未响应", row(rv, 0));
        assertEquals("空调调节至27°C 否 — 未响应", row(rv, 1));
    }

    @Test
    public void aRefusedQuestionClosesThoughAPauseCameAfterIt() {
        loginAs("smarthome");
        push("家庭智慧用能", "c9&空调温度设定为27度&是否参与今日削峰");
        push("家庭智慧用能", "c1&关闭空调&暂停执行负荷调控");
        // With the pause dialog delivered after it, 否 still answers and closes the question and
        // leaves the pause dialog up.
        click("否");
        assertNull(find("是否参与今日削峰"));
        assertNotNull(find("暂停执行负荷调控"));
    }

    private static String row(RecyclerView rv, int i) {
        // Joins the four record columns with single spaces, matching the strings asserted above.
        return inRow(rv, i, R.id.item_school_record_info_tv) + " " + inRow(rv, i, R.id.item_school_record_respond_tv) + " "
                + inRow(rv, i, R.id.item_school_record_way_tv) + " " + inRow(rv, i, R.id.item_school_record_result_tv);
    }

    @Test
    public void anotherScenesQuestionIsNotAsked() {
        loginAs("tea");
        push("乡村旅游", "c9&t2&是否参与今日削峰");
        // For tea the 乡村旅游 push only toasts its title and content, and no question dialog appears.
        assertEquals("推送 ： 乡村旅游, content:c9&t2&是否参与今日削峰", waitToast());
        assertNull(find("是否参与今日削峰"));
    }

    @Test
    public void tappedNotificationOpensTheWarnings() {
        loginAs("homestay");
        // deliverNotificationOpened stands for a tap on the notification. The started intent
        // carries FLAG_ACTIVITY_NEW_TASK, which Android needs when starting an activity from a
        // non-activity context.
        PushServiceFactory.getCloudPushService().deliverNotificationOpened(activity, "告警", "配电箱温度过高", "{}");
        idle();
        Intent next = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        start(next);
        assertEquals("102房空调离线", inRow(rows(R.id.error_recyle, 1), 0, R.id.error_tv1));
    }
}
