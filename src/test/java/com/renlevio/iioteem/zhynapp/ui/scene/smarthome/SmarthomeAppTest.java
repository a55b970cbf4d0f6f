package com.renlevio.iioteem.zhynapp.ui.scene.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayAppTest;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.VerifyActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Smart-home tests: log in as the smarthome user, reach its router, then follow the screens the app opens. */
public abstract class SmarthomeAppTest extends HomestayAppTest {

    /** Logs in as "smarthome" and returns its router once the home tab shows the server's data. */
    @Override
    protected Activity home() {
        Activity router = loginAs("smarthome");
        assertEquals(SmarthomeMainRouterActivity.class, router.getClass());
        waitText("第3名");
        return router;
    }

    /** The scene tab (tab two) once its first panel shows. */
    protected Activity scene() {
        Activity router = home();
        click(R.id.tab_two);
        waitText("客厅面板");
        return router;
    }

    /** Opens the first panel's room status and answers the entry keypad with password. */
    protected Activity roomStatus(String password) {
        scene();
        click(R.id.roomStatus);
        Activity screen = start(nextStarted());
        Intent verify = nextStarted();
        assertEquals(VerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("smart", verify.getStringExtra("page"));
        ActivityController<VerifyActivity> keypad = Robolectric.buildActivity(VerifyActivity.class, verify).setup();
        activity = keypad.get();
        keypad(password);
        waitUntil(() -> keypad.get().isFinishing());
        keypad.pause().stop().destroy();
        return activity = screen;
    }

    /** Answers the DetectPasswordActivity the screen has just started, with password, and hands its result back. */
    protected void detect(Activity screen, String password) {
        Intent request = nextStarted();
        assertEquals(DetectPasswordActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<DetectPasswordActivity> keypad = Robolectric.buildActivity(DetectPasswordActivity.class, request).setup();
        activity = keypad.get();
        keypad(password);
        waitUntil(() -> keypad.get().isFinishing());
        activity = screen;
        shadowOf(screen).receiveResult(request, shadowOf(keypad.get()).getResultCode(), shadowOf(keypad.get()).getResultIntent());
    }
}
