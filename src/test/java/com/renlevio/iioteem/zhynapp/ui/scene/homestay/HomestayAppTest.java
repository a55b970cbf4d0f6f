package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.testing.AppTest;

import java.time.Duration;

/** Homestay tests: log in as the homestay user, reach the router, then follow the screens the app opens. */
public abstract class HomestayAppTest extends AppTest {

    /** Logs in as "homestay" and returns its router once the home tab shows the server's data. */
    protected Activity home() {
        Activity router = loginAs("homestay");
        assertEquals(HomestayMainRouterActivity.class, router.getClass());
        waitText("第2名");
        return router;
    }

    /** Rows of a RecyclerView once it has been given some. */
    protected int rows(int id) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.Adapter<?> a = ((RecyclerView) view(id)).getAdapter();
            return a != null && a.getItemCount() > 0;
        });
        return ((RecyclerView) view(id)).getAdapter().getItemCount();
    }

    /** The row view at index of a RecyclerView, once laid out. */
    protected View row(int id, int index) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((RecyclerView) view(id)).getChildCount() > index;
        });
        return ((RecyclerView) view(id)).getChildAt(index);
    }

    /** The class name of the next screen the app starts. */
    protected String nextScreen() {
        Intent intent = nextStarted();
        start(intent);
        return intent.getComponent().getClassName();
    }

    protected void longClick(View v) {
        idle();
        v.performLongClick();
        idle();
    }
}
