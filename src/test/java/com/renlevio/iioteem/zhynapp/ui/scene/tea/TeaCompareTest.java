/*
 * Covers the strategy comparison screen opened from the home tile 策略对比, together with its PDF
 * export. compare() first stores a tile selection and a first-time flag, opens home, then starts
 * the tile's intent. The tests read three lists (peer, expert and history) whose rows share one
 * selection. TeaRoutes.compareEmpty forces an empty result and is cleared before the retry. The
 * export tests work through Robolectric's permission shadow: the first click only requests
 * storage, and the download dialog shows only after the permissions are granted.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.compare.TeaCompareActivity;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.routes.TeaRoutes;

/** Strategy comparison from the home tile 策略对比 (J11) and its PDF (J12). */
public class TeaCompareTest extends TeaTest {

    /** Home with 策略对比 among the user's chosen tiles, then that tile. */
    private void compare() {
        // Only the 策略对比 item is kept from the tea tile list, so the home grid offers exactly this
        // tile.
        List<FunctionItem> chosen = new ArrayList<>();
        for (FunctionItem item : HomeEditViewListItem.getTeaList()) {
            if ("策略对比".equals(item.getName())) chosen.add(item);
        }
        SFUtils prefs = new SFUtils(RuntimeEnvironment.getApplication());
        // Both preferences are written before home() so that the home screen reads this selection
        // when it builds its tiles.
        prefs.saveIsFirstTime("201001_is", true);
        prefs.saveSelectFunctionItem("201001_edit", chosen);
        home();
        Intent intent = tile("策略对比");
        assertEquals(TeaCompareActivity.class.getName(), intent.getComponent().getClassName());
        start(intent);
    }

    /**
     * Reads the text of the TextView with the given id inside row row of rv.
     */
    private String text(RecyclerView rv, int row, int id) {
        return ((TextView) inRow(rv, row, id)).getText().toString();
    }

    @Test
    public void threeRowsPerMachineAndColumnsChosenTogether() {
        compare();
        assertNotNull(find("杀青理调机"));
        assertNotNull(find("摊青机"));
        // Each of the three lists is fetched with two rows.
        RecyclerView peer = rows(R.id.tea_compare_peer_rv, 2);
        RecyclerView expert = rows(R.id.tea_compare_expert_rv, 2);
        RecyclerView history = rows(R.id.tea_compare_history_rv, 2);
        assertEquals("烘干机同行A", text(peer, 0, R.id.item_tea_peer_title_tv));
        // Peer rows hide the temperature line, while history row 1 shows 温度高于同行平均 with 112℃.
        assertFalse("peers show no temperature", inRow(peer, 0, R.id.item_tea_peer_temp_tv).isShown());
        assertEquals("温度高于同行平均", text(history, 1, R.id.item_tea_peer_temp_tv));
        assertEquals("112℃", text(history, 1, R.id.item_tea_peer_temp_value_tv));
        assertEquals("单位产值能耗处于同行平均", text(peer, 0, R.id.item_tea_peer_energy_tv));
        // When energy sits at the peer average, no value text is shown next to it.
        assertFalse(inRow(peer, 0, R.id.item_tea_peer_energy_value_tv).isShown());
        assertEquals("时长高于合理平均", text(expert, 1, R.id.item_tea_expert_time_tv));
        assertEquals("烘干机上月", text(history, 1, R.id.item_tea_peer_title_tv));
        // Selecting peer row 1 moves the choice in all three lists: row 0 is cleared and row 1 is
        // chosen in each.
        click(peer.getChildAt(1));
        for (RecyclerView rv : new RecyclerView[]{peer, expert, history}) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
            assertFalse(((BaseChooseModel) adapter.getItem(0)).isChoose());
            assertTrue(((BaseChooseModel) adapter.getItem(1)).isChoose());
        }
    }

    @Test
    public void noComparisonShowsTheEmptyViewThatRetries() {
        // While compareEmpty is set, the screen shows the core_empty text; the flag is cleared
        // before the tap so that the retry loads two peer rows.
        TeaRoutes.compareEmpty = true;
        compare();
        String empty = activity.getString(R.string.core_empty);
        waitUntil(() -> find(empty) != null);
        TeaRoutes.compareEmpty = false;
        click(empty);
        rows(R.id.tea_compare_peer_rv, 2);
    }

    @Test
    public void exportAsksForStorageThenDownloadsThePdf() {
        compare();
        click(R.id.tea_compare_export_iv);
        // The first export click only requests permissions, and its first requested permission is
        // READ_EXTERNAL_STORAGE; the download dialog appears on the second click, after the grant.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(activity.getApplication()).grantPermissions(asked);
        click(R.id.tea_compare_export_iv);
        click("立即下载");
        assertEquals("开始下载", waitToast());
        assertEquals("下载成功", waitToast());
        // The PDF is expected under the app's external Downloads directory as 炒茶策略对比.pdf and must
        // not be empty.
        File pdf = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "炒茶策略对比.pdf");
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void anInterruptedStorageRequestDownloadsNothing() {
        compare();
        click(R.id.tea_compare_export_iv);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Empty permission and result arrays stand for an interrupted request: no 立即下载 dialog is
        // shown, and a toast explains that storage permission is needed.
        activity.onRequestPermissionsResult(code, new String[0], new int[0]);
        idle();
        assertNull(find("立即下载"));
        assertEquals("使用此功能，需要您同意存储权限", waitToast());
    }
}
