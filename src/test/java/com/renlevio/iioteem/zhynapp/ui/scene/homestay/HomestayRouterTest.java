/*
 * Checks the homestay router: switching to the repairs and mine tabs, the back key's exit toast,
 * and both answers to a pushed control message. pushed() reaches home and then starts the router
 * with a "data" bundle, so both push tests begin from the same prompt. Assertions read the stub
 * server's HomestayRoutes.ROOMS and RECORDS maps to see what the app sent back.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayIntellignetManualActivity;

import org.junit.Test;

import stubserver.routes.HomestayRoutes;

/** The router (H25-H27): repairs and mine tabs, the back key, and answering a control push. */
public class HomestayRouterTest extends HomestayAppTest {

    /**
     * Builds the bundle the router reads from its "data" extra: the tactic text shown in the
     * prompt and the control id "c9".
     */
    private void pushed() {
        home();
        Bundle data = new Bundle();
        data.putString("tactic", "空调温度设定为26度");
        data.putString("controlId", "c9");
        data.putString("Type", "");
        start(new Intent(activity, HomestayMainRouterActivity.class).putExtra("data", data));
    }

    @Test
    public void repairsAndMineTabsAndBackToHome() {
        home();
        click(R.id.tab_three);
        assertEquals(2, ((TabLayout) view(R.id.tl_laod)).getTabCount());
        waitText("新增报修");
        // The test expects the exit toast only after the second press, so both presses are needed.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", waitToast());
        click(R.id.tab_four);
        waitText("你好，homestay");
    }

    @Test
    public void automaticControlAnswersThePush() {
        pushed();
        click(waitText("自动控制"));
        assertEquals("成功", waitToast());
        // Automatic control changes more than one room: 1003 and 2001 are both checked, and each
        // ends in a different state.
        assertEquals("自动模式", HomestayRoutes.ROOMS.get("1003").get("state"));
        assertEquals("舒适模式", HomestayRoutes.ROOMS.get("2001").get("state"));
        // The record may not be stored yet when the toast shows, so this polls. Mode "02" marks
        // the automatic answer, against "01" for the manual one below.
        waitUntil(() -> "空调温度设定为26度".equals(HomestayRoutes.RECORDS.get("203001").get(0).get("invContent"))
                && "02".equals(HomestayRoutes.RECORDS.get("203001").get(0).get("invMode")));
    }

    @Test
    public void manualControlOpensTheManualScreen() {
        pushed();
        click(waitText("手动控制"));
        assertEquals(HomestayIntellignetManualActivity.class.getName(), nextScreen());
        waitUntil(() -> "01".equals(HomestayRoutes.RECORDS.get("203001").get(0).get("invMode")));
    }
}
