package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.lang.reflect.Field;
import java.time.Duration;

/** The core screens' way in: log in as a scene user, open the router's tab "我的" (MineFragment2). */
public abstract class CoreTest extends AppTest {

    /** Logs in as user and shows the account tab of its router; returns the router. */
    protected Activity mine(String user) {
        Activity router = loginAs(user);
        click(R.id.tab_four);
        waitUntil(() -> textOf(R.id.user_name).equals("你好，" + user));
        return router;
    }

    /** Taps id and builds the screen it starts, checking its class. */
    protected Activity open(int id, Class<? extends Activity> screen) {
        click(id);
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** A second tap on a control behind AppUtil.isFastDoubleClick (it reads the wall clock). */
    protected void clickAgain(int id) {
        try {
            Field lastClick = AppUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(id);
    }

    /** Moves the app's clock on (double-click guards, countdowns, timers). */
    protected void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String inRow(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }
}
