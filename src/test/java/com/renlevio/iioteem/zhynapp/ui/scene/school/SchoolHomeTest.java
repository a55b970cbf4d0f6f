/*
 * Robolectric tests of the school user's home tab, reached through SchoolTest.home(), which logs
 * in and waits until the ranking reads 第2名. They check the summary texts, the warning ticker,
 * pull-to-refresh, and the grid tiles and figures that open the analysis, environment and
 * optimisation screens. They also cover the drawer, the tabs and the back key. Tests steer the
 * stub server by writing static fields of SchoolRoutes, such as ranking, before the screen asks
 * for the data again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnergyOptimizationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolEnvironmentCommonActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

import java.time.Duration;

import stubserver.routes.SchoolRoutes;

/** S1-S4, S6, S18: the school router, its home tab, grid and tabs. */
public class SchoolHomeTest extends SchoolTest {

    @Test
    public void homeShowsTheSummaryAndPullReloadsIt() {
        home();
        assertEquals("1号教学楼", textOf(R.id.nhzg_tv));
        assertEquals("示范学校1号", textOf(R.id.photo_titel_tv));
        // The three shares are polled rather than asserted, because home() only waited for the
        // ranking and these texts may be filled later.
        waitUntil(() -> "30%".equals(textOf(R.id.tv_11)) && "50%".equals(textOf(R.id.tv_22)) && "20%".equals(textOf(R.id.tv_33)));
        TextSwitcher ticker = view(R.id.error_info);
        // The null check comes first because the switcher may not hold a view yet, and the cast
        // and getText would fail on it.
        waitUntil(() -> ticker.getCurrentView() != null
                && "101教室空调离线".equals(((TextView) ticker.getCurrentView()).getText().toString()));
        ticker.getCurrentView().performClick();
        Intent warnings = nextStarted();
        assertEquals(ErrorInfoActivity.class.getName(), screen(warnings));
        assertEquals("1", warnings.getStringExtra("type"));

        // The stub now answers 第1名 instead of the 第2名 that home() waited for, so nhpm_tv can only
        // change through a new request made by the refresh.
        SchoolRoutes.ranking = "第1名";
        PullRefreshLayout pull = view(R.id.prl_view);
        // A synthetic drag shares one down time t and steps the event times by 50 ms, going from
        // y=10 through 300 to 700 and lifting at 700: a 690-pixel pull.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        waitUntil(() -> "第1名".equals(textOf(R.id.nhpm_tv)));
    }

    @Test
    public void tilesAndFiguresOpenTheirScreens() {
        home();
        // tile returns the Intent that tapping a grid tile started, so screen() can compare its
        // target class.
        assertEquals(SchoolEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        assertEquals(SchoolEnvironmentCommonActivity.class.getName(), screen(tile("环境监测")));
        Intent video = tile("视频监控");
        assertEquals(SchoolEnvironmentCommonActivity.class.getName(), screen(video));
        // The video tile opens the same environment screen as 环境监测, and only environment_type "1"
        // tells the two apart.
        assertEquals("1", video.getStringExtra("environment_type"));
        click(R.id.llhomeConsumelayout);
        Intent share = nextStarted();
        assertEquals(SchoolEnergyAnalysActivity.class.getName(), screen(share));
        // The consumption figure opens the analysis screen at position 2.
        assertEquals(2, share.getIntExtra("position", 0));
        click(R.id.powert_tv_layout);
        // The power figure's Intent either carries -1 or has no position at all, since -1 is also
        // the default here.
        assertEquals(-1, nextStarted().getIntExtra("position", -1));
    }

    @Test
    public void energyAnalysisOpensOnTheAreaEntryAndSwitchesToOverall() {
        home();
        click(R.id.llhomeConsumelayout);
        // start launches the Intent the home tab asked for and makes that screen the current one.
        start(nextStarted());
        waitUntil(() -> find("厂区") != null && find("办公区") != null);
        assertEquals(View.VISIBLE, view(R.id.tv_area_status).getVisibility());
        click(R.id.ll_energy);
        waitUntil(() -> find("37.47") != null);
        // Switching to the overall view hides the area marker with INVISIBLE, not GONE, so it
        // keeps its space in the layout.
        assertEquals(View.INVISIBLE, view(R.id.tv_area_status).getVisibility());
    }

    @Test
    public void environmentShowsTheAreasAndSwitchesToVideo() {
        home();
        start(tile("环境监测"));
        waitUntil(() -> find("一号温室") != null);
        assertEquals(View.VISIBLE, view(R.id.iv_action).getVisibility());
        click(R.id.ll_video);
        waitUntil(() -> find("大门摄像头") != null);
        assertEquals(View.VISIBLE, view(R.id.tv_video_status).getVisibility());
        // On the video list the action icon is GONE, while it was visible on the area list.
        assertEquals(View.GONE, view(R.id.iv_action).getVisibility());
    }

    @Test
    public void optimisationTileShowsSavingsAbnormalDevicesAndRooms() {
        // This runs before home(), so the home grid is built from the saved choice that includes
        // 用能优化.
        myApps("用能监测", "用能优化");
        home();
        start(tile("用能优化"));
        assertEquals(SchoolEnergyOptimizationActivity.class, activity.getClass());
        waitUntil(() -> "512.6元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("4", textOf(R.id.tv_top2_value));
        assertEquals("3", textOf(R.id.tv_top2_num));
        assertEquals("2台", textOf(R.id.tv_bottom_one_name));
        assertEquals("1处", textOf(R.id.tv_bottom_two_name));
        assertEquals("5月优化报告已生成", textOf(R.id.tv_record_desc));
        click(R.id.iv_bottom_more_one);
        assertNotNull(find("101教室空调↑"));
        assertNotNull(find("202教室空调↓"));
        click(R.id.iv_bottom_more_two);
        assertNotNull(find("1号教学楼↑"));
        // The value chart returns for the monthly view is handed back after the switch to the
        // yearly view, so the second call can check against it.
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
    }

    @Test
    public void tabsDrawerRepairsAndBackKey() {
        SchoolMainRouterActivity router = home();
        DrawerLayout drawer = view(R.id.drawer_layout);
        click(R.id.backPhoto);
        // This gives 40 frames of 20 ms, 800 ms of main-looper time. computeScroll is called by
        // hand on each frame so the drawer's settle animation moves on.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        click(R.id.tab_three);
        waitUntil(() -> find("新增报修") != null && find("历史报修") != null);
        assertNotNull(router.getSupportFragmentManager().findFragmentByTag("mSchoolRepairsFragment"));
        // The repairs tab stores fragment position "1".
        assertEquals("1", AppUtil.getFragmentPostion(router));
        // A first back press on a tab other than home returns to position "0" instead of leaving.
        // idle lets that switch finish before the check.
        router.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals("0", AppUtil.getFragmentPostion(router));
        // A back press on the home tab asks for a second press with a toast.
        router.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", waitToast());
    }
}
