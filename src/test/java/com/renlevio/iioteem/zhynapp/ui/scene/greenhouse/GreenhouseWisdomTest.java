/*
 * Exercises the greenhouse strategy tab: its list, the validation of the add form, the
 * view-then-edit screen, use and cancel from the list, deletion and the push switch. Each test
 * reaches the tab through strategies, which waits for the list to fill. Afterwards it reads the
 * stub server's STRATEGIES map or user record directly, so the assertions confirm what was sent
 * and not only what the screen shows. In the stub, useStatus 0 is the state whose button reads
 * 取消使用, and 1 the state whose button reads 立即使用.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.SceneTest;

import org.junit.Test;

import java.util.Map;

import stubserver.routes.CoreRoutes;
import stubserver.routes.GreenhouseRoutes;

/** G8, G9: the smart-greenhouse tab: strategies per greenhouse listed, added, viewed and edited, used, deleted; push on/off. */
public class GreenhouseWisdomTest extends SceneTest {

    /**
     * Waits for one row more than the strategy count, so strategies(2) needs three rows before it
     * returns.
     */
    private RecyclerView strategies(int count) {
        greenhouse();
        click(R.id.tab_two);
        return rows(R.id.rv_wisdom, count + 1);
    }

    /**
     * Reads a strategy straight from the stub server's store by its id.
     */
    private static Map<String, Object> strategy(String id) {
        return GreenhouseRoutes.STRATEGIES.get(id);
    }

    /** Taps add and expects the toast for the first field still empty. */
    private void refused(String toast) {
        click("添加");
        assertEquals(toast, waitToast());
    }

    @Test
    public void strategiesAreListedAndAddedOnceEveryRangeIsFilled() {
        RecyclerView list = strategies(2);
        assertEquals("番茄生长", inRow(list, 0, R.id.wisdom_name));
        assertEquals("选择大棚：1号大棚", inRow(list, 0, R.id.wisdom_select_green_house));
        assertEquals("种植作物：番茄", inRow(list, 0, R.id.wisdom_thing_name));
        assertEquals("适宜温度：18°C~28°C", inRow(list, 0, R.id.wisdom_temperature));
        assertEquals("光照强度：3000lux~20000lux", inRow(list, 0, R.id.wisdom_illumination));
        assertEquals("二氧化碳浓度：400~1000ppm", inRow(list, 0, R.id.wisdom_carbon_dioxide));
        assertEquals("适宜湿度：60%~80%", inRow(list, 0, R.id.wisdom_humidity));
        assertEquals("取消使用", inRow(list, 0, R.id.wisdom_use));
        assertEquals("立即使用", inRow(list, 1, R.id.wisdom_use));

        // The list footer opens the add form, which preselects the first greenhouse.
        click(R.id.item_tea_footer_ll);
        Activity add = start(nextStarted());
        assertEquals("添加策略", textOf(R.id.tv_title));
        assertEquals("1号大棚", textOf(R.id.wisdom_select_green_house));
        click(R.id.wisdom_select_green_house);
        click(waitText("2号大棚"));
        assertEquals("2号大棚", textOf(R.id.wisdom_select_green_house));
        // Each refusal names the first field still empty, so filling the fields one after another
        // walks through the toasts in form order. A range counts only once both its low and high
        // bounds hold text: with only 20 typed, the temperature is still refused.
        refused("请填写大棚策略名称");
        type(R.id.wisdom_name, "黄瓜结果");
        refused("请填写作物名称");
        type(R.id.wisdom_thing_name, "黄瓜");
        type(R.id.wisdom_low_temperature, "20");
        refused("请填写适宜温度");
        type(R.id.wisdom_high_temperature, "30");
        refused("请填写光照强度");
        type(R.id.wisdom_low_strength, "2500");
        type(R.id.wisdom_high_strength, "18000");
        refused("请填写二氧化碳浓度");
        type(R.id.wisdom_low_carbon_dioxide, "380");
        type(R.id.wisdom_high_carbon_dioxide, "950");
        refused("请填写适宜湿度");
        type(R.id.wisdom_low_humidity, "65");
        type(R.id.wisdom_high_humidity, "85");
        click("添加");
        assertEquals("添加成功", waitToast());
        assertTrue(add.isFinishing());
        // The new strategy gets id 3 after the existing 1 and 2. It keeps the picked greenhouse as
        // region gh2, stores its numbers as strings and starts with useStatus 1, not in use.
        Map<String, Object> added = strategy("3");
        assertEquals("gh2", added.get("regionId"));
        assertEquals("2号大棚", added.get("wisdomSelectGreenHouse"));
        assertEquals("18000", added.get("wisdomHighIllumination"));
        assertEquals(1, added.get("useStatus"));
        // Three strategies plus the extra row.
        rows(R.id.rv_wisdom, 4);
    }

    @Test
    public void aStrategyIsViewedEditedAndItsRangesReachTheHomePage() {
        RecyclerView list = strategies(2);
        // Opening a row shows it read-only: fields are disabled and the greenhouse arrow is hidden
        // until 修改 is tapped.
        clickInRow(list, 0, R.id.wisdom_frame);
        Activity view = start(nextStarted());
        assertEquals("推荐策略", textOf(R.id.tv_title));
        assertEquals("28", textOf(R.id.wisdom_high_temperature));
        assertFalse(view(R.id.wisdom_high_temperature).isEnabled());
        assertEquals(View.GONE, view(R.id.arrow_img).getVisibility());
        click("修改");
        assertEquals("修改策略", textOf(R.id.tv_title));
        type(R.id.wisdom_high_temperature, "30");
        click("保存");
        assertEquals("修改成功", waitToast());
        assertTrue(view.isFinishing());
        // Saving sends the new high of 30 and leaves this strategy in use at 0, so the home tab
        // shows 30 as its high temperature after a pull-down refresh.
        assertEquals("30", strategy("1").get("wisdomHighTemperature"));
        assertEquals(0, strategy("1").get("useStatus"));
        click(R.id.tab_one);
        pullDown();
        waitUntil(() -> "30".equals(textOf(R.id.wd_high)));

        click(R.id.tab_two);
        clickInRow(list, 1, R.id.wisdom_frame);
        start(nextStarted());
        // Using a second strategy from its own screen leaves the first one in use too; the stub
        // holds both at 0.
        click("立即使用");
        assertEquals("修改成功", waitToast());
        assertEquals(0, strategy("2").get("useStatus"));
        assertEquals(0, strategy("1").get("useStatus"));
    }

    @Test
    public void theListUsesStopsAndDeletesStrategies() {
        RecyclerView list = strategies(2);
        // Row 1 starts idle, so its button uses the strategy; row 0 starts in use, so its button
        // cancels.
        clickInRow(list, 1, R.id.wisdom_use);
        assertEquals("使用成功", waitToast());
        assertEquals(0, strategy("2").get("useStatus"));
        waitUntil(() -> "取消使用".equals(inRow(list, 1, R.id.wisdom_use)));
        clickInRow(list, 0, R.id.wisdom_use);
        assertEquals("取消使用成功", waitToast());
        assertEquals(1, strategy("1").get("useStatus"));
        // Deleting asks for confirmation first. Afterwards id 1 is gone and two rows remain: one
        // strategy plus the extra row.
        clickInRow(list, 0, R.id.icon_delete);
        waitText("是否删除该策略？");
        click("删除");
        assertEquals("删除成功", waitToast());
        assertFalse(GreenhouseRoutes.STRATEGIES.containsKey("1"));
        rows(R.id.rv_wisdom, 2);
    }

    @Test
    public void aCancelledSwitchStaysAndAConfirmedOneTurnsPushesOff() {
        strategies(2);
        Switch push = view(R.id.wisdom_push_switch);
        assertTrue(push.isChecked());
        // Cancelling the dialog must re-check the switch and leave the stored ynPushMsg at 1; only
        // confirming sends 0.
        click(push);
        click("取消");
        assertTrue(push.isChecked());
        assertEquals("1", CoreRoutes.USERS.get("greenhouse").ynPushMsg);
        click(push);
        click("确认关闭");
        assertEquals("推送状态修改成功", waitToast());
        assertEquals("0", CoreRoutes.USERS.get("greenhouse").ynPushMsg);
        assertFalse(push.isChecked());
    }
}
