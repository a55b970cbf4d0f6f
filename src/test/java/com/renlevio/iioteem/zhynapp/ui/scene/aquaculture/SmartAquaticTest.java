/*
 * Exercises the aquaculture strategies tab through the app's own screens. Each test logs in with
 * home(), opens tab_two, then taps, types and waits for toasts. It checks what the app sent by
 * reading the stub server's AquacultureRoutes.STRATEGIES map, where strategies "1" and "2" exist
 * at the start and an added one becomes "3". In these assertions a status of 0 goes with a
 * strategy in use (its button reads 取消使用) and 1 with one that is not. The push test reads the
 * stored flag both from CoreRoutes.USERS and from AppUtil.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.WisdomAquaticAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.SmartAquaticUpdateActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.util.Map;

import stubserver.routes.AquacultureRoutes;
import stubserver.routes.CoreRoutes;

/** A7-A11: the strategies tab: list, add, view and edit, use and stop, delete, push on/off. */
public class SmartAquaticTest extends AquacultureTest {

    /** From home: the strategies tab once it lists count strategies (plus the add footer). */
    private RecyclerView strategies(int count) {
        click(R.id.tab_two);
        // The count covers the add footer as well, so strategies(2) waits for three adapter items.
        return rows(R.id.rv_wisdom, count + 1);
    }

    private static Map<String, Object> strategy(String id) {
        // The map is live stub state that the app's requests change, so reads after an action see
        // its effect; once a strategy is deleted there is no entry for its id.
        return AquacultureRoutes.STRATEGIES.get(id);
    }

    @Test
    public void strategiesAreListedAndAdded() {
        home();
        RecyclerView list = strategies(2);
        // Row 0 is the strategy in use: its button offers 取消使用 and its icon_choose mark is
        // visible, while row 1 offers 立即使用.
        assertEquals("春季养殖", inRow(list, 0, R.id.wisdom_name));
        assertEquals("22℃-28℃", inRow(list, 0, R.id.wisdom_high_temperature));
        assertEquals("<900(μS/cm)", inRow(list, 0, R.id.wisdom_low_e));
        assertEquals("取消使用", inRow(list, 0, R.id.wisdom_use));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.icon_choose).getVisibility());
        assertEquals("立即使用", inRow(list, 1, R.id.wisdom_use));

        // The footer row starts the add screen as an intent, which start() then launches.
        click(R.id.item_tea_footer_ll);
        Activity add = start(nextStarted());
        assertEquals("添加策略", textOf(R.id.tv_title));
        type(R.id.wisdom_name, "秋季养殖");
        type(R.id.wisdom2, "21");
        click(R.id.xy6);
        click("添加");
        assertEquals("添加成功", waitToast());
        assertTrue(add.isFinishing());
        // The new strategy takes the next id, "3".
        Map<String, Object> added = strategy("3");
        assertEquals("秋季养殖", added.get("title"));
        // The typed 21 reaches the server as "21.0", while ehTypeValue and hchValue were never
        // typed, so they hold what the form sent by itself after the xy6 tap.
        assertEquals("21.0", added.get("hcValue"));
        assertEquals("<", added.get("ehTypeValue"));
        assertEquals("24", added.get("hchValue"));
        // A newly added strategy is stored with status 1, not in use.
        assertEquals(1, added.get("status"));
        WisdomAquaticAdapter shown = (WisdomAquaticAdapter) list.getAdapter();
        // The list reloads after the add, so the wait polls the adapter until the new title
        // appears as the third item, index 2.
        waitUntil(() -> shown.getData().size() == 3 && "秋季养殖".equals(shown.getItem(2).getTitle()));
    }

    @Test
    public void aStrategyIsViewedEditedAndUsed() {
        home();
        RecyclerView list = strategies(2);
        click(list.getChildAt(0).findViewById(R.id.wisdom_frame));
        Activity view = start(nextStarted());
        assertEquals(SmartAquaticUpdateActivity.class, view.getClass());
        assertEquals("推荐策略", textOf(R.id.tv_title));
        assertEquals("取消使用", textOf(R.id.wisdom_commit));
        // The detail screen opens read-only, with the current value shown as the field's hint
        // rather than its text.
        assertEquals("28℃", ((EditText) view(R.id.wisdom3)).getHint().toString());
        assertFalse(view(R.id.wisdom3).isEnabled());
        // Tapping 修改 switches the same screen into edit mode and retitles it.
        click("修改");
        assertEquals("修改策略", textOf(R.id.tv_title));
        type(R.id.wisdom3, "30");
        click("保存");
        assertEquals("修改成功", waitToast());
        assertTrue(view.isFinishing());
        // The typed 30 is stored as "30.0", and saving leaves strategy 1 at status 0, the in-use
        // state row 0 showed.
        assertEquals("30.0", strategy("1").get("hchValue"));
        assertEquals(0, strategy("1").get("status"));

        click(list.getChildAt(1).findViewById(R.id.wisdom_frame));
        start(nextStarted());
        assertEquals("立即使用", textOf(R.id.wisdom_commit));
        // Using a strategy from the detail screen goes through the same save and toasts 修改成功, not
        // 使用成功.
        click("立即使用");
        assertEquals("修改成功", waitToast());
        assertEquals(0, strategy("2").get("status"));
    }

    @Test
    public void theListUsesStopsAndDeletesStrategies() {
        home();
        RecyclerView list = strategies(2);
        click(list.getChildAt(1).findViewById(R.id.wisdom_use));
        assertEquals("使用成功", waitToast());
        assertEquals(0, strategy("2").get("status"));
        // The row's label changes only after the list reloads, hence the wait.
        waitUntil(() -> "取消使用".equals(inRow(list, 1, R.id.wisdom_use)));
        click(list.getChildAt(0).findViewById(R.id.wisdom_use));
        assertEquals("取消使用成功", waitToast());
        assertEquals(1, strategy("1").get("status"));
        click(list.getChildAt(0).findViewById(R.id.icon_delete));
        // Deleting asks for confirmation first, and nothing is removed until 删除 is tapped.
        waitUntil(() -> find("是否删除该策略？") != null);
        click("删除");
        assertEquals("删除成功", waitToast());
        assertFalse(AquacultureRoutes.STRATEGIES.containsKey("1"));
        // Two items remain: strategy 2 plus the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pushMessagesAreTurnedOffAndACancelLeavesThemOff() {
        home();
        strategies(2);
        Switch push = view(R.id.wisdom_push_switch);
        assertTrue(push.isChecked());
        click(push);
        // Turning push off goes through a confirmation dialog, after which 0 is stored both on the
        // server and locally.
        click("确认关闭");
        assertEquals("推送状态修改成功", waitToast());
        assertEquals("0", CoreRoutes.USERS.get("aquaculture").ynPushMsg);
        assertEquals("0", AppUtil.getYnPushMsg(activity));
        assertFalse(push.isChecked());
        click(push);
        // Turning it back on also asks first, and cancelling that dialog must leave the switch
        // off.
        waitUntil(() -> find("开启推送消息") != null);
        click("取消");
        assertFalse(push.isChecked());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetries() {
        home();
        // The flag is set only after home() so that login and home load normally, and only the
        // tab's list request fails.
        AquacultureRoutes.FAIL = true;
        click(R.id.tab_two);
        waitUntil(() -> view(R.id.loading_layout_state).isShown());
        AquacultureRoutes.FAIL = false;
        click(R.id.loading_layout_state);
        // After the retry the list holds both strategies plus the footer.
        rows(R.id.rv_wisdom, 3);
    }
}
