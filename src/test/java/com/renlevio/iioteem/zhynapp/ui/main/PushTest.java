package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.StubServer;

/** Job 18 (load-control pushes reach MyMessageReceiver) and a tapped notification opening the warnings (job 16). */
public class PushTest extends CoreTest {

    private void push(String title, String content) {
        PushServiceFactory.getCloudPushService().deliverMessage(activity, title, content);
        idle();
    }

    /** The homestay user's control records on the stand-in server, as text. */
    private static String records() {
        try (InputStream in = new URL(StubServer.address() + "/iioteem/api/loadControl/getById/203001").openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void acceptedQuestionOpensTheRouterWithTheTactic() {
        loginAs("homestay");
        push("乡村旅游", "c9&t2&是否参与今日削峰");
        waitUntil(() -> find("是否参与今日削峰") != null);
        click("是");
        Intent next = nextStarted();
        assertEquals(HomestayMainRouterActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals("t2", data.getString("tactic"));
        assertEquals("c9", data.getString("controlId"));
    }

    @Test
    public void refusalAndPauseArePosted() {
        loginAs("homestay");
        push("乡村旅游", "c9&refused-t&是否参与今日削峰");
        click("否");
        waitUntil(() -> records().contains("refused-t"));
        push("乡村旅游", "c1&paused-t&暂停执行负荷调控");
        click("确 认");
        waitUntil(() -> records().contains("paused-t"));
    }

    @Test
    public void anotherScenesQuestionIsNotAsked() {
        loginAs("tea");
        push("乡村旅游", "c9&t2&是否参与今日削峰");
        assertEquals("推送 ： 乡村旅游, content:c9&t2&是否参与今日削峰", waitToast());
        assertNull(find("是否参与今日削峰"));
    }

    @Test
    public void tappedNotificationOpensTheWarnings() {
        loginAs("homestay");
        PushServiceFactory.getCloudPushService().deliverNotificationOpened(activity, "告警", "配电箱温度过高", "{}");
        idle();
        Intent next = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        start(next);
        assertEquals("配电箱温度过高", inRow(rows(R.id.error_recyle, 2), 1, R.id.error_tv1));
    }
}
