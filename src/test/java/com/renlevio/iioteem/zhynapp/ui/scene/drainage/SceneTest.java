/*
 * Base class for the drainage and greenhouse tests. Its two entry points log in as the named user,
 * check which router the login opened and wait for the home rank text, which shows that the home
 * data has arrived. Its list helpers wait for an exact item count before reading laid-out rows by
 * index. pullDown() builds its own touch sequence to trigger the home page's refresh.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.GreenhouseMainRouterActivity;

import org.robolectric.annotation.Config;

import java.time.Duration;

/** The drainage and greenhouse users' way in (login, their router's home tab) and the taps their tests share. */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class SceneTest extends AppTest {

    protected DrainageMainRouterActivity drainage() {
        Activity router = loginAs("drainage");
        assertEquals(DrainageMainRouterActivity.class, router.getClass());
        // The drainage home shows rank 5 once loaded, and greenhouse() below waits on 第3名 in the
        // same label.
        waitUntil(() -> "5".equals(textOf(R.id.nhpm_tv)));
        return (DrainageMainRouterActivity) router;
    }

    protected GreenhouseMainRouterActivity greenhouse() {
        Activity router = loginAs("greenhouse");
        assertEquals(GreenhouseMainRouterActivity.class, router.getClass());
        waitUntil(() -> "第3名".equals(textOf(R.id.nhpm_tv)));
        return (GreenhouseMainRouterActivity) router;
    }

    /** The list id once it holds count rows (footer included) and shows at least one. */
    @Override
    protected RecyclerView rows(int id, int count) {
        RecyclerView rv = view(id);
        waitUntil(() -> {
            // Each poll advances the main looper by 20 ms so adapter updates and layout can run,
            // and requiring a child means inRow can read row 0 as soon as this returns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The count must match exactly, so a list that grows past it keeps the wait failing.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0;
        });
        return rv;
    }

    protected static String inRow(RecyclerView rv, int i, int id) {
        // getChildAt(i) is the i-th laid-out view, which matches adapter position i only while the
        // list is at its top and that row is on screen.
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    protected void clickInRow(RecyclerView rv, int i, int id) {
        click(rv.getChildAt(i).findViewById(id));
    }

    /** Drags the home page down far enough to refresh it. */
    protected void pullDown() {
        View pull = view(R.id.prl_view);
        // Every event shares down time t, with event times 50 ms apart.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        // Holding x at 100, the drag moves from y 10 through 300 to 700, a 690 pixel pull, before
        // lifting at 700.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
    }
}
