package com.renlevio.iioteem.zhynapp.ui.scene.school;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.ui.scene.function.password.VerifyFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingFragment;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.routes.SchoolRoutes;

/** The school user's way in (login, SchoolMainRouterActivity, its tabs) and the taps the school tests share. */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class SchoolTest extends AppTest {


    /** Logs in as the school user and waits for the home summary. */
    protected SchoolMainRouterActivity home() {
        SchoolMainRouterActivity router = (SchoolMainRouterActivity) loginAs("school");
        waitUntil(() -> "第2名".equals(textOf(R.id.nhpm_tv)));
        return router;
    }

    /** From home: the smart-control tab, through the operation-password gate, with both lists loaded. */
    protected SchoolMainRouterActivity control() {
        SchoolMainRouterActivity router = home();
        click(R.id.tab_two);
        keypad("123456");
        VerifyFragment gate = (VerifyFragment) router.getSupportFragmentManager().findFragmentByTag("mVerifyFragment");
        waitUntil(gate::isHidden);
        waitUntil(() -> find("2号教学楼") != null && find("图书馆") != null);
        return router;
    }

    /** Taps v and answers the operation-password dialog that opens. */
    protected void withPassword(View v) {
        click(v);
        keypad("123456");
    }

    protected void withPassword(String text) {
        withPassword(find(text));
    }

    /** Waits until a toast with text has shown in this test. */
    protected void expectToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The home tiles the user chose earlier on the "my apps" edit screen (saved before the home shows). */
    protected void myApps(String... names) {
        myApps(SchoolRoutes.CONS_ID, HomeEditViewListItem.getschooloList(), names);
    }

    /** Taps the card (a building or area of the control tab) whose title is name. */
    protected Intent card(String name) {
        waitUntil(() -> onScreen(name) != null);
        ViewGroup card = (ViewGroup) onScreen(name).getParent();
        long t = SystemClock.uptimeMillis();
        card.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        card.onInterceptTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        return nextStarted();
    }

    /** A shown TextView of the current screen (not of a dialog or another screen) whose text is text. */
    protected TextView onScreen(String text) {
        List<TextView> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            if (text.equals(t.getText().toString())) return t;
        }
        return null;
    }

    /** The building or area page shown in SchoolBuildingActivity, once its grid has count tiles. */
    protected View page(int count) {
        View[] page = new View[1];
        waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof SchoolBuildingFragment && f.getUserVisibleHint() && f.getView() != null) {
                    page[0] = f.getView();
                    return grid(page[0]).getChildCount() == count;
                }
            }
            return false;
        });
        return page[0];
    }

    protected static RecyclerView grid(View page) {
        return page.findViewById(R.id.school_building_child_rv);
    }

    /** Taps tile i of a device grid. */
    protected void tapRow(RecyclerView rv, int i) {
        click(rv.getChildAt(i));
    }

    /** The text of view id in tile i of a device grid. */
    protected static String inRow(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    protected static Map<String, Object> device(String id) {
        return SchoolRoutes.DEVICES.get(id);
    }
}
