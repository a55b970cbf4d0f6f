/*
 * Robolectric tests of how the school control tab answers a load-control push and of the control
 * records list. They also cover what the tab does when the stub server fails. Pushes come either
 * as a sticky EventBus MsgModel posted before control() opens the tab, or through the push
 * service's deliverMessage once the tab is showing. The stub keeps the answered records in
 * SchoolRoutes.RECORDS and the device states in DEVICES. Setting SchoolRoutes.FAIL turns server
 * failure on and off.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolIntellignetRecordActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import stubserver.routes.SchoolRoutes;

/** S16, S17 and the control tab's offline branch (G8): push answers (a refused load-control push too), control records, no server. */
public class SchoolPushAndRecordsTest extends SchoolTest {

    /**
     * The event is posted sticky so the control tab, which opens only afterwards, still finds the
     * message with id "m1".
     */
    private void push() {
        SchoolMsgModel.MsgModel msg = new SchoolMsgModel.MsgModel();
        msg.setMsgId("m1");
        EventBus.getDefault().postSticky(msg);
    }

    @Test
    public void aPushIsAnsweredAutomaticallyOnce() {
        push();
        control();
        click("自动控制");
        expectToast("自动控制成功");
        // The first stored record carries invMode "02" for an automatic answer, while the manual
        // path below stores "01".
        assertEquals("02", SchoolRoutes.RECORDS.get(0).get("invMode"));
        // Answering removes the sticky event, so the same push is not offered again.
        assertNull(EventBus.getDefault().getStickyEvent(SchoolMsgModel.MsgModel.class));
    }

    @Test
    public void aPushIsAnsweredByHandAndTheRecordsShowBothWays() {
        push();
        SchoolMainRouterActivity router = control();
        click("手动控制");
        start(nextStarted());
        assertEquals("一键控制", textOf(R.id.school_control_title_tv));
        // Lowering the temperature by one step opens the operation-password dialog, and
        // withPassword fills it in.
        click(R.id.include_cryogen_control_oc_less_iv);
        withPassword("控制");
        expectToast("下发成功，请耐心等待！");
        expectToast("手动控制成功");
        assertEquals("01", SchoolRoutes.RECORDS.get(0).get("invMode"));
        // Device 202 now holds 26 in the stub, the value the manual answer sent.
        assertEquals("26", device("202").get("temp"));

        returnTo(router);
        click(R.id.school_intelligent_menu_iv);
        click(R.id.record_tv);
        start(nextStarted());
        assertEquals(SchoolIntellignetRecordActivity.class, activity.getClass());
        RecyclerView rows = view(R.id.home_record_rv);
        // The list shows the stub's three records, with this test's manual answer first.
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("空调调节至26°C", inRow(rows, 0, R.id.item_school_record_info_tv));
        assertEquals("手动控制", inRow(rows, 0, R.id.item_school_record_way_tv));
        assertEquals("自动控制", inRow(rows, 1, R.id.item_school_record_way_tv));
        assertEquals("关闭空调", inRow(rows, 2, R.id.item_school_record_info_tv));
        assertEquals("未响应", inRow(rows, 2, R.id.item_school_record_result_tv));
    }

    @Test
    public void aRefusedPushShowsFirstOnTheRecords() {
        SchoolMainRouterActivity router = control();
        // The push body joins its fields with &, and the dialog it opens offers 是 and 否.
        PushServiceFactory.getCloudPushService().deliverMessage(activity, "学校智慧用能", "c9&空调设定为27度&是否参与今日削峰");
        click(waitText("否"));
        // Refusing still stores a record, which brings the stub's list to three.
        waitUntil(() -> SchoolRoutes.RECORDS.size() == 3);
        returnTo(router);
        click(R.id.school_intelligent_menu_iv);
        click(R.id.record_tv);
        start(nextStarted());
        RecyclerView rows = rows(R.id.home_record_rv, 3);
        assertEquals("空调调节至27°C", inRow(rows, 0, R.id.item_school_record_info_tv));
        // The respond column shows the refusal, and the result column shows 未响应.
        assertEquals("否", inRow(rows, 0, R.id.item_school_record_respond_tv));
        assertEquals("未响应", inRow(rows, 0, R.id.item_school_record_result_tv));
    }

    @Test
    public void withoutTheServerTheTabShowsTheErrorAndRetries() {
        home();
        // FAIL is set only after home(), so the login and home tab load normally and only the
        // control tab's requests fail.
        SchoolRoutes.FAIL = true;
        click(R.id.tab_two);
        keypad("123456");
        waitUntil(() -> "服务暂不可用".equals(textOf(R.id.loading_layout_state_text)));
        // The error state is kept as "1" and goes back to "0" once the retry through the loading
        // layout succeeds.
        assertEquals("1", AppUtil.getSchoolConnectError(activity));
        SchoolRoutes.FAIL = false;
        click(R.id.loading_layout_state);
        waitUntil(() -> find("2号教学楼") != null);
        assertEquals("0", AppUtil.getSchoolConnectError(activity));
    }

    @Test
    public void theOfflineCopyServesTheKnownSchool() {
        home();
        // The stored scene id selects the school before the failing request.
        SharePreferencesUtils.put(activity, "scene_data_id", "9CD9DCEF8EB716E657F7799B574D1C0F");
        SchoolRoutes.FAIL = true;
        click(R.id.tab_two);
        waitUntil(() -> find("2号教学楼") != null && find("会议室") != null);
        // 图书馆, which the online tab lists in control(), is missing, so the list comes from the
        // offline copy and not from the server.
        assertNull(find("图书馆"));
    }
}
