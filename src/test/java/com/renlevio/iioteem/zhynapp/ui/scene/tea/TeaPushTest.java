/*
 * Tests tab 1 of the tea router: the push-message switch, the strategy list, the add and edit
 * form, and the device monitor. strategies() opens home, switches to the tab and waits for four
 * rows: the expert header, two own strategies and an add footer. Actions go through the app, and
 * the effect is checked in TeaRoutes.STRATEGIES, TeaRoutes.expert or CoreRoutes.USERS via
 * status(). Tests that open the form reset activity to router before touching the tab again.
 * Breaking the route data on purpose, by removing a strategy or the tea user, produces the failure
 * toasts.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.program.TeaProgramActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.routes.CoreRoutes;
import stubserver.routes.TeaRoutes;

/** Tab 1 of the tea router: push switch, recommended and own strategies, add/edit form, device monitor (J13-J20). */
public class TeaPushTest extends TeaTest {

    /**
     * Holds the router opened by home(), so a test can switch activity back to it once a form
     * screen finishes.
     */
    private FragmentActivity router;

    /** Home, then tab 1 with the expert header, two strategies and the add footer. */
    private RecyclerView strategies() {
        router = home();
        click(R.id.tab_two);
        // The four rows are the expert header, 明前龙井, 夏秋红茶 and the add footer; the wait lasts until
        // the header's root layout is visible.
        RecyclerView rv = rows(R.id.tea_push_item_strategy_rv, 4);
        waitUntil(() -> rv.getChildAt(0).findViewById(R.id.item_tea_program_root_layout).isShown());
        return rv;
    }

    private String text(RecyclerView rv, int row, int id) {
        // Reads the text of the TextView with the given id inside row row of rv.
        return ((TextView) inRow(rv, row, id)).getText().toString();
    }

    private static String status(String wisdomId) {
        // null selects the expert strategy; any other value is a key into STRATEGIES. In these
        // tests 0 means in use: 夏秋红茶 (key 2) shows 取消使用 and starts at 0, and after 明前龙井 is used,
        // key 1 reads 0 and key 2 reads 1.
        Map<String, Object> s = wisdomId == null ? TeaRoutes.expert : TeaRoutes.STRATEGIES.get(wisdomId);
        return (String) s.get("status");
    }

    @Test
    public void strategiesAreListedAndExpand() {
        RecyclerView rv = strategies();
        assertEquals("专家推荐策略", text(rv, 0, R.id.item_tea_program_title_tv));
        // The expert card must fill the whole row width instead of taking one grid cell.
        assertEquals("the expert card spans the list", rv.getChildAt(0).getWidth(), ((ViewGroup) rv.getChildAt(0)).getChildAt(0).getWidth());
        assertEquals("立即使用", text(rv, 0, R.id.item_tea_program_use_btn));
        assertEquals("明前龙井", text(rv, 1, R.id.item_tea_program_title_tv));
        assertEquals("立即使用", text(rv, 1, R.id.item_tea_program_use_btn));
        assertEquals("夏秋红茶", text(rv, 2, R.id.item_tea_program_title_tv));
        assertEquals("取消使用", text(rv, 2, R.id.item_tea_program_use_btn));
        // Only the strategy in use, row 2, shows the in-use icon; row 1's details stay hidden
        // until it is expanded.
        assertTrue(inRow(rv, 2, R.id.item_tea_program_iv).isShown());
        assertFalse(inRow(rv, 1, R.id.item_tea_program_tq_tv).isShown());
        click(inRow(rv, 1, R.id.item_tea_program_expand_iv));
        waitUntil(() -> inRow(rv, 1, R.id.item_tea_program_tq_tv).isShown());
        assertEquals("炒茶类型：绿茶", text(rv, 1, R.id.item_tea_program_type_tv));
        // The expanded details are joined with newlines as weight, temperature range and time.
        assertEquals("茶叶重量：5kg\n摊青机温度：25℃~30℃\n摊青机时间：120min", text(rv, 1, R.id.item_tea_program_tq_tv));
        assertTrue(inRow(rv, 1, R.id.item_tea_program_del_iv).isShown());
        click(inRow(rv, 2, R.id.item_tea_program_expand_iv));
        waitUntil(() -> inRow(rv, 2, R.id.item_tea_program_hg_tv).isShown());
        assertFalse("a strategy in use cannot be deleted", inRow(rv, 2, R.id.item_tea_program_del_iv).isShown());
    }

    @Test
    public void expandedExpertHeaderOffersNoDelete() {
        RecyclerView rv = strategies();
        click(inRow(rv, 0, R.id.item_tea_program_expand_iv));
        waitUntil(() -> inRow(rv, 0, R.id.item_tea_program_tq_tv).isShown());
        assertFalse("the expert strategy cannot be deleted", inRow(rv, 0, R.id.item_tea_program_del_iv).isShown());
    }

    @Test
    public void useAndCancelOwnStrategy() {
        RecyclerView rv = strategies();
        // Using 明前龙井 makes it the only strategy in use: key 1 goes to 0, key 2 goes back to 1, and
        // row 2's button returns to 立即使用.
        click(inRow(rv, 1, R.id.item_tea_program_use_btn));
        assertEquals("策略使用成功", waitToast());
        assertEquals("0", status("1"));
        assertEquals("1", status("2"));
        waitUntil(() -> "立即使用".equals(text(rv, 2, R.id.item_tea_program_use_btn)));
        assertEquals("取消使用", text(rv, 1, R.id.item_tea_program_use_btn));
        click(inRow(rv, 1, R.id.item_tea_program_use_btn));
        assertEquals("策略取消使用", waitToast());
        assertEquals("1", status("1"));
    }

    @Test
    public void expertStrategyReplacesOwnAndBack() {
        RecyclerView rv = strategies();
        click(inRow(rv, 0, R.id.item_tea_program_use_btn));
        assertEquals("专家策略使用成功", waitToast());
        // The toast count is taken after the first success, so the later assert shows that no
        // second success toast followed.
        int toasts = ShadowToast.shownToastCount();
        assertEquals("0", status(null));
        assertEquals("the strategy in use was cancelled first", "1", status("2"));
        waitUntil(() -> "立即使用".equals(text(rv, 2, R.id.item_tea_program_use_btn)));
        assertEquals("取消使用", text(rv, 0, R.id.item_tea_program_use_btn));
        assertEquals("success is told once", toasts, ShadowToast.shownToastCount());
        click(inRow(rv, 1, R.id.item_tea_program_use_btn));
        assertEquals("策略使用成功", waitToast());
        // Using an own strategy first cancels the expert one, which goes back to 1.
        assertEquals("the expert strategy was cancelled first", "1", status(null));
        assertEquals("0", status("1"));
        assertEquals("立即使用", text(rv, 0, R.id.item_tea_program_use_btn));
        click(inRow(rv, 0, R.id.item_tea_program_use_btn));
        assertEquals("专家策略使用成功", waitToast());
        click(inRow(rv, 0, R.id.item_tea_program_use_btn));
        assertEquals("专家策略取消使用", waitToast());
        assertEquals("1", status(null));
    }

    @Test
    public void deleteAStrategy() {
        RecyclerView rv = strategies();
        click(inRow(rv, 1, R.id.item_tea_program_expand_iv));
        waitUntil(() -> inRow(rv, 1, R.id.item_tea_program_del_iv).isShown());
        click(inRow(rv, 1, R.id.item_tea_program_del_iv));
        // The confirm dialog names the strategy being deleted; afterwards the list has three items
        // and 夏秋红茶 moves up to row 1.
        assertTrue(find("确认删除明前龙井") != null);
        click("删除");
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertNull(TeaRoutes.STRATEGIES.get("1"));
        assertEquals("夏秋红茶", text(rv, 1, R.id.item_tea_program_title_tv));
    }

    @Test
    public void failedDeleteIsTold() {
        RecyclerView rv = strategies();
        click(inRow(rv, 1, R.id.item_tea_program_expand_iv));
        waitUntil(() -> inRow(rv, 1, R.id.item_tea_program_del_iv).isShown());
        click(inRow(rv, 1, R.id.item_tea_program_del_iv));
        // Removing key 1 after the dialog opens makes the delete request fail, so the toast reads
        // 删除失败 and all four rows remain.
        TeaRoutes.STRATEGIES.remove("1");
        click("删除");
        assertEquals("删除失败", waitToast());
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void addAStrategyAfterTheChecks() {
        RecyclerView rv = strategies();
        click(inRow(rv, 3, R.id.item_tea_footer_ll));
        Intent form = nextStarted();
        // The add footer launches the form with no data extra, while a strategy row passes its
        // WisdomTeaModel.
        assertNull(form.getParcelableExtra("data"));
        start(form);
        click(R.id.tea_program_top_btn);
        assertEquals("请输入策略名称", waitToast());
        type(R.id.tea_program_title_et, "雨前毛峰");
        click(R.id.tea_program_top_btn);
        assertEquals("请输入炒茶类型", waitToast());
        type(R.id.tea_program_name_et, "绿茶");
        click(R.id.tea_program_top_btn);
        assertEquals("请输入摊青机茶叶重量", waitToast());
        // The eleven fields are filled with 10 to 20 in this order, so tqj_temp_top gets 11 and
        // tqj_temp_bottom gets 12; the saved record then has wisdomTqTmpBottom 11 and
        // wisdomTqTmpTop 12. Each empty field is reported in turn, and sqltj time, left last,
        // gives the final message.
        int[] ids = {R.id.tea_program_tqj_kg_et, R.id.tea_program_tqj_temp_top_et, R.id.tea_program_tqj_temp_bottom_et,
                R.id.tea_program_tqj_time_et, R.id.tea_program_hgj_kg_et, R.id.tea_program_hgj_temp_top_et,
                R.id.tea_program_hgj_temp_bottom_et, R.id.tea_program_hgj_time_et, R.id.tea_program_sqltj_kg_et,
                R.id.tea_program_sqltj_temp_top_et, R.id.tea_program_sqltj_temp_bottom_et};
        for (int i = 0; i < ids.length; i++) {
            type(ids[i], String.valueOf(10 + i));
        }
        click(R.id.tea_program_top_btn);
        assertEquals("请输入杀青机理调机时间设定", waitToast());
        type(R.id.tea_program_sqltj_time_et, "9");
        click(R.id.tea_program_top_btn);
        waitUntil(activity::isFinishing);
        // The new strategy is stored under key 3 with status 1, so it is not in use.
        Map<String, Object> added = TeaRoutes.STRATEGIES.get("3");
        assertEquals("雨前毛峰", added.get("wisdomName"));
        assertEquals("11", added.get("wisdomTqTmpBottom"));
        assertEquals("12", added.get("wisdomTqTmpTop"));
        assertEquals("1", added.get("status"));
        // activity is set back to router, and switching away and back to tab 1 reloads the list to
        // five items with the new strategy in row 3.
        activity = router;
        click(R.id.tab_one);
        click(R.id.tab_two);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5 && rv.getChildCount() == 5);
        assertEquals("雨前毛峰", text(rv, 3, R.id.item_tea_program_title_tv));
    }

    @Test
    public void editAStrategy() {
        RecyclerView rv = strategies();
        click(rv.getChildAt(2));
        Intent form = nextStarted();
        assertEquals("夏秋红茶", ((WisdomTeaModel) form.getParcelableExtra("data")).getWisdom_name());
        start(form);
        assertEquals("夏秋红茶", textOf(R.id.tea_program_title_et));
        assertEquals("28", textOf(R.id.tea_program_tqj_temp_top_et));
        assertEquals("35", textOf(R.id.tea_program_tqj_temp_bottom_et));
        type(R.id.tea_program_title_et, "夏秋红茶二号");
        // Clearing the 烘干机 time shows that the edit form checks the same required fields as the
        // add form.
        type(R.id.tea_program_hgj_time_et, "");
        click(R.id.tea_program_top_btn);
        assertEquals("请输入烘干机时间设定", waitToast());
        type(R.id.tea_program_hgj_time_et, "70");
        click(R.id.tea_program_top_btn);
        waitUntil(activity::isFinishing);
        assertEquals("夏秋红茶二号", TeaRoutes.STRATEGIES.get("2").get("wisdomName"));
        assertEquals("70", TeaRoutes.STRATEGIES.get("2").get("wisdomHgTime"));
        // Saving an edit keeps the strategy's status, so 夏秋红茶 stays in use.
        assertEquals("still in use", "0", status("2"));
    }

    @Test
    public void pushSwitchAsksThenChanges() {
        router = home();
        click(R.id.tab_two);
        Switch push = view(R.id.tea_push_switch);
        assertTrue(push.isChecked());
        click(push);
        // Turning push off needs 确认关闭; the new value 0 is then both in the tea user's record and
        // in the app's local copy read by AppUtil.
        click("确认关闭");
        assertEquals("推送状态修改成功", waitToast());
        assertFalse(push.isChecked());
        assertEquals("0", CoreRoutes.USERS.get("tea").ynPushMsg);
        assertEquals("0", AppUtil.getYnPushMsg(router));
        click(push);
        assertTrue(find("开启推送消息") != null);
        click("取消");
        assertFalse(push.isChecked());
        assertEquals("0", CoreRoutes.USERS.get("tea").ynPushMsg);
        // Without the tea user the update fails with 操作失败, and the switch stays off.
        CoreRoutes.USERS.remove("tea");
        click(push);
        click("确认开启");
        assertEquals("操作失败", waitToast());
        assertFalse(push.isChecked());
    }

    @Test
    public void deviceMonitorCountsDown() {
        router = home();
        click(R.id.tab_two);
        click(R.id.tea_push_device_tv);
        RecyclerView rv = rows(R.id.tea_push_item_device_rv, 3);
        waitUntil(() -> "1号摊青机".equals(text(rv, 0, R.id.item_tea_push_device_name_tv)));
        String first = text(rv, 0, R.id.item_tea_push_device_text_tv);
        // Only the start of the first device's text is compared, because its remaining time keeps
        // counting down.
        assertTrue(first, first.startsWith("设备状态：开启\n温度：46℃\n策略剩余时间：")); 
        assertEquals("设备状态：开启\n温度：180℃\n策略剩余时间：—", text(rv, 1, R.id.item_tea_push_device_text_tv));
        assertEquals("设备状态：关闭\n设备关闭状态下不启用监测", text(rv, 2, R.id.item_tea_push_device_text_tv));
        // Three seconds of main-looper time are run so that the countdown ticks and the first
        // device's remaining time shows 19分5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> text(rv, 0, R.id.item_tea_push_device_text_tv).contains("策略剩余时间：19分5"));
        // The back icon leaves the monitor for the home tab, where nhpm_tv is visible.
        click(R.id.tea_push_back_iv);
        assertTrue(router.getSupportFragmentManager().findFragmentByTag("mHomeFragment").isVisible());
        assertEquals(View.VISIBLE, view(R.id.nhpm_tv).getVisibility());
    }
}
