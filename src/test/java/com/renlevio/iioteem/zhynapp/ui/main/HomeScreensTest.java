/*
 * Exercises screens reached from a scene router's home tab; each test logs in through loginAs,
 * then taps or starts intents. Assigning the inherited activity field moves later taps back to a
 * kept router after a child screen. tile(name) yields the intent that a home tile would start. The
 * last two tests call MainRouterActivity.back2MainRouter and follow the intent it starts. They
 * then check the selected tab and the loading dialog shown as the dashboard opens.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.loading.CustomProgressDialog;
import com.renlevio.iioteem.zhynapp.ui.main.activity.EditViewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.NewsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** From a router's home tab: warnings and pushes, "my apps" and its editor, news. */
public class HomeScreensTest extends CoreTest {

    @Test
    public void warningsAndPushesOfTheScene() {
        loginAs("homestay");
        // The kept warnings screen is used at the end to read the result code it sets.
        Activity warnings = open(R.id.unread_layout, ErrorInfoActivity.class);
        RecyclerView list = rows(R.id.error_recyle, 1);
        assertEquals("一般:", inRow(list, 0, R.id.error_title_tv));
        assertEquals("102房空调离线", inRow(list, 0, R.id.error_tv1));
        // an open warning has no end time
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.error_tv3).getVisibility());
        click(R.id.tv_push);
        // The same list shows pushes after tv_push, so a count of two is not enough to wait on.
        // Looking for a push_tv1 view in the first row tells push rows from warning rows.
        waitUntil(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.push_tv1) != null);
        // the user's own pushes (livestock's, travel's and bamboo's name their sites, see LivestockTest)
        assertEquals("示范民宿1号：明日14:00-16:00有需求响应邀约", inRow(list, 0, R.id.push_tv1));
        assertEquals("推送时间：2024-05-05 09:00", inRow(list, 1, R.id.push_tv2));
        assertEquals(View.INVISIBLE, view(R.id.tv_error_status).getVisibility());
        click(R.id.back_photo);
        // Leaving through back_photo sets RESULT_OK on ErrorInfoActivity, for whichever screen
        // started it.
        assertEquals(Activity.RESULT_OK, shadowOf(warnings).getResultCode());
    }

    @Test
    public void editsMyApps() {
        loginAs("tea");
        Activity router = activity;
        // The "更多" tile starts the my-apps screen. The tea user's stub data gives four chosen
        // functions and four others.
        start(tile("更多"));
        assertEquals(4, ((GridView) view(R.id.my_gridView)).getAdapter().getCount());
        assertEquals(4, ((GridView) view(R.id.all_gridView)).getAdapter().getCount());
        open(R.id.add_app, EditViewActivity.class);
        RecyclerView all = rows(R.id.recyclerViewAll, 4);
        // Tapping the first function in the all list moves it to the existing list. The counts go
        // from 4 and 4 to 5 and 3, and the grids match after returning.
        click(all.getChildAt(0));
        rows(R.id.recyclerViewExist, 5);
        rows(R.id.recyclerViewAll, 3);
        click(R.id.back_edit);
        // the next "my apps" shows the added function among the user's own
        activity = router;
        start(tile("更多"));
        GridView mine = view(R.id.my_gridView);
        assertEquals(5, mine.getAdapter().getCount());
        assertEquals(3, ((GridView) view(R.id.all_gridView)).getAdapter().getCount());
    }

    @Test
    public void newsPageFollowsTheServerSetting() {
        loginAs("greenhouse");
        open(R.id.news_view, NewsActivity.class);
        WebView web = view(R.id.web_view);
        // The loaded URL is the stub server address plus a page path. The page shown therefore
        // depends on what the server returns for the greenhouse scene.
        assertEquals(StubServer.address() + "/iioteem/static/app/doc/greenHouse.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void dashboardOpensTheTabAskedFor() {
        // The second argument picks the tab. With 1, the environment fragment must be visible and
        // tab_two's label must turn colorTitleBlue.
        MainRouterActivity.back2MainRouter(loginAs("tea"), 1);
        FragmentActivity router = (FragmentActivity) follow();
        // later idles the main looper for 500 ms, so work posted after start has run before the
        // fragment is looked up.
        later(500);
        Fragment environment = router.getSupportFragmentManager().findFragmentByTag("mEnvironmentCommonFragment");
        assertTrue(environment != null && environment.isVisible());
        assertEquals(router.getResources().getColor(R.color.colorTitleBlue), ((TextView) router.findViewById(R.id.tab_two_txt)).getCurrentTextColor());
    }

    @Test
    public void dashboardShowsLoadingForItsFirstRequest() {
        // With 0 the home tab stays. Its first request must show a CustomProgressDialog whose base
        // context is this router, not an earlier screen.
        MainRouterActivity.back2MainRouter(loginAs("tea"), 0);
        Activity router = follow();
        // the home tab asks for its figures as the dashboard opens
        assertTrue("no loading dialog on the dashboard", ShadowDialog.getShownDialogs().stream().anyMatch(
                d -> d instanceof CustomProgressDialog && ((ContextWrapper) d.getContext()).getBaseContext() == router));
    }
}
