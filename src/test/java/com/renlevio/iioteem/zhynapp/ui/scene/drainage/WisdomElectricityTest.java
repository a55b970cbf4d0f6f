/*
 * Checks the drainage smart-electricity tab, following the same pattern as the aquaculture
 * strategies tests. Strategies live in DrainageRoutes.STRATEGIES under the fields wisdomName,
 * wisdomPump, wisdomDrainage and wisdomStatus. Status 0 goes with the strategy shown as in use and
 * 1 with one that is not, and using one sets the other back to 1. The add form checks its fields
 * in order, and a threshold the server refuses keeps the form open. Cancelled edits are not sent,
 * and the tests also cover list actions, push settings and a failed load.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.util.Map;

import stubserver.routes.CoreRoutes;
import stubserver.routes.DrainageRoutes;

/** D6, D7: the smart-electricity tab: strategies listed, added, viewed and edited, used, stopped, deleted; push on/off. */
public class WisdomElectricityTest extends SceneTest {

    /** From home: the strategies tab once it lists count strategies (plus the add footer). */
    private RecyclerView strategies(int count) {
        // strategies() logs in by itself, so each test starts from here.
        drainage();
        click(R.id.tab_two);
        return rows(R.id.rv_wisdom_electricity, count + 1);
    }

    private static Map<String, Object> strategy(String id) {
        return DrainageRoutes.STRATEGIES.get(id);
    }

    @Test
    public void strategiesAreListedAndAddedOnceEveryFieldIsFilled() {
        RecyclerView list = strategies(2);
        assertEquals("旱季灌溉", inRow(list, 0, R.id.wisdom_name));
        // Rows show each threshold with a label and the metre unit.
        assertEquals("抽水阈值：0.6m", inRow(list, 0, R.id.wisdom_pump));
        assertEquals("排水阈值：1.2m", inRow(list, 0, R.id.wisdom_drainage));
        assertEquals("取消使用", inRow(list, 0, R.id.wisdom_use));
        assertEquals("立即使用", inRow(list, 1, R.id.wisdom_use));

        click(R.id.item_tea_footer_ll);
        Activity add = start(nextStarted());
        assertEquals("添加策略", textOf(R.id.tv_title));
        // Each empty field is refused with its own toast, in the order name, pump threshold,
        // drainage threshold, and nothing is sent until all three are filled.
        click("添加");
        assertEquals("请填写电排灌名称", waitToast());
        type(R.id.wisdom_name, "秋季灌溉");
        click("添加");
        assertEquals("请填写抽水水位阈值", waitToast());
        type(R.id.wisdom_pump, "0.5");
        click("添加");
        assertEquals("请填写排水水位阈值", waitToast());
        type(R.id.wisdom_drainage, "1.1");
        click("添加");
        assertEquals("添加成功", waitToast());
        assertTrue(add.isFinishing());
        assertEquals("秋季灌溉", strategy("3").get("wisdomName"));
        assertEquals("1.1", strategy("3").get("wisdomDrainage"));
        // A new strategy is stored as not in use.
        assertEquals(1, strategy("3").get("wisdomStatus"));
        // Four items: the three strategies plus the footer.
        rows(R.id.rv_wisdom_electricity, 4);
    }

    @Test
    public void aThresholdTheServerRefusesKeepsTheFormOpen() throws InterruptedException {
        strategies(2);
        click(R.id.item_tea_footer_ll);
        Activity add = start(nextStarted());
        type(R.id.wisdom_name, "秋季灌溉");
        // The non-numeric pump value passes the form's own emptiness checks, so the refusal comes
        // back from the server.
        type(R.id.wisdom_pump, "高");
        type(R.id.wisdom_drainage, "1.1");
        click("添加");
        // The real 500 ms sleep gives the stub's reply time to arrive before idle() runs the main
        // looper.
        Thread.sleep(500);
        idle();
        assertEquals("水位阈值须为数字", waitToast());
        // The form stays open for a correction, and the size of 3 after the second add shows that
        // the refused attempt stored nothing.
        assertFalse(add.isFinishing());
        type(R.id.wisdom_pump, "0.5");
        click("添加");
        assertEquals("添加成功", waitToast());
        assertEquals(3, DrainageRoutes.STRATEGIES.size());
        assertEquals("0.5", strategy("3").get("wisdomPump"));
    }

    @Test
    public void aStrategyIsViewedEditedAndUsed() {
        RecyclerView list = strategies(2);
        clickInRow(list, 0, R.id.wisdom_frame);
        Activity view = start(nextStarted());
        assertEquals("推荐策略", textOf(R.id.tv_title));
        assertEquals("0.6", textOf(R.id.wisdom_pump));
        // The detail screen shows the stored value as text in a disabled field.
        assertFalse(view(R.id.wisdom_pump).isEnabled());
        assertEquals("取消使用", textOf(R.id.wisdom_commit));
        click("修改");
        assertEquals("修改策略", textOf(R.id.tv_title));
        type(R.id.wisdom_pump, "0.7");
        click("保存");
        assertEquals("修改成功", waitToast());
        assertTrue(view.isFinishing());
        assertEquals("0.7", strategy("1").get("wisdomPump"));
        // Saving keeps strategy 1 in use.
        assertEquals(0, strategy("1").get("wisdomStatus"));

        clickInRow(list, 1, R.id.wisdom_frame);
        start(nextStarted());
        click("立即使用");
        assertEquals("修改成功", waitToast());
        assertEquals(0, strategy("2").get("wisdomStatus"));
        // Using strategy 2 also moves strategy 1 back to 1.
        assertEquals(1, strategy("1").get("wisdomStatus"));
    }

    @Test
    public void cancelledEditsAreNotSentWithTheUseButton() {
        RecyclerView list = strategies(2);
        clickInRow(list, 1, R.id.wisdom_frame);
        start(nextStarted());
        click("修改");
        type(R.id.wisdom_pump, "0.8");
        click("取消");
        // Cancelling the edit puts the stored 0.4 back in the field, and the use button then sends
        // 0.4, not the discarded 0.8.
        assertEquals("0.4", textOf(R.id.wisdom_pump));
        click("立即使用");
        assertEquals("修改成功", waitToast());
        assertEquals(0, strategy("2").get("wisdomStatus"));
        assertEquals("0.4", strategy("2").get("wisdomPump"));
    }

    @Test
    public void theListUsesStopsAndDeletesStrategies() {
        RecyclerView list = strategies(2);
        clickInRow(list, 1, R.id.wisdom_use);
        assertEquals("使用成功", waitToast());
        assertEquals(0, strategy("2").get("wisdomStatus"));
        waitUntil(() -> "取消使用".equals(inRow(list, 1, R.id.wisdom_use)));
        // The same row's button, now reading 取消使用, stops the strategy again.
        clickInRow(list, 1, R.id.wisdom_use);
        assertEquals("取消使用成功", waitToast());
        assertEquals(1, strategy("2").get("wisdomStatus"));
        clickInRow(list, 0, R.id.icon_delete);
        waitText("是否删除该策略？");
        click("删除");
        assertEquals("删除成功", waitToast());
        assertFalse(DrainageRoutes.STRATEGIES.containsKey("1"));
        // One strategy plus the footer remain.
        rows(R.id.rv_wisdom_electricity, 2);
    }

    @Test
    public void pushMessagesAreTurnedOffAndACancelLeavesThemOff() {
        strategies(2);
        Switch push = view(R.id.wisdom_push_switch);
        assertTrue(push.isChecked());
        click(push);
        // Turning push off needs the confirmation, after which 0 is stored on the server and
        // locally.
        click("确认关闭");
        assertEquals("推送状态修改成功", waitToast());
        assertEquals("0", CoreRoutes.USERS.get("drainage").ynPushMsg);
        assertEquals("0", AppUtil.getYnPushMsg(activity));
        click(push);
        waitText("开启推送消息");
        click("取消");
        assertFalse(push.isChecked());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetries() {
        // The stub fails the "select" route, which the tab's list load uses, while login and home
        // still load.
        DrainageRoutes.FAILING.add("select");
        drainage();
        click(R.id.tab_two);
        waitUntil(() -> view(R.id.loading_layout_state).isShown());
        DrainageRoutes.FAILING.clear();
        click(R.id.loading_layout_state);
        // After the retry both strategies and the footer are listed.
        rows(R.id.rv_wisdom_electricity, 3);
    }
}
