/*
 * Tests the aquaculture router from its home tab, entering through AquacultureTest.home, which
 * logs in and waits for the ranking field. Home tiles are read as intents with tile and screen.
 * Pull-to-refresh is driven with raw touch events after AquacultureRoutes.ranking changes. The
 * warning and suggestion tickers are read through current. The other tests open energy analysis,
 * optimisation, water quality and the repairs tab, and wait on texts from the stub server.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnergyAnalysActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.AquacultureEnvironmentCommonActivity;

import org.junit.Test;

import stubserver.routes.AquacultureRoutes;

/** A1-A6, A12: the aquaculture router, home tab, grid, optimisation, water quality and repairs. */
public class AquacultureHomeTest extends AquacultureTest {

    /**
     * Returns the shown text, or null before any view is current, so waitUntil can poll it before
     * the first text arrives.
     */
    private static String current(TextSwitcher ticker) {
        return ticker.getCurrentView() == null ? null : ((TextView) ticker.getCurrentView()).getText().toString();
    }

    @Test
    public void homeShowsTheSummaryTilesAndPullReloads() {
        home();
        assertEquals("增氧机", textOf(R.id.nhzg_tv));
        waitUntil(() -> "20%".equals(textOf(R.id.tv_11)) && "60%".equals(textOf(R.id.tv_22)));
        TextSwitcher ticker = view(R.id.error_info);
        // The ticker shows the first warning once the home data has arrived.
        waitUntil(() -> "1号塘溶解氧偏低。".equals(current(ticker)));
        assertEquals(AquacultureEnergyAnalysActivity.class.getName(), screen(tile("用能监测")));
        Intent video = tile("视频监控");
        assertEquals(AquacultureEnvironmentCommonActivity.class.getName(), screen(video));
        // The video tile opens the shared environment screen with environment_type "1".
        assertEquals("1", video.getStringExtra("environment_type"));
        click(R.id.llhomeConsumelayout);
        // The consumption block passes position 1; the 0 default is returned only when the extra
        // is missing.
        assertEquals(1, nextStarted().getIntExtra("position", 0));
        click(R.id.electricNum);
        assertEquals(AquacultureEnergyAnalysActivity.class.getName(), screen(nextStarted()));

        // The stub ranking changes from 5, which home waits for, to 4, so the final wait proves
        // that the pull reloaded.
        AquacultureRoutes.ranking = "4";
        View pull = view(R.id.prl_view);
        // A down at y 10, moves to 300 and 700, and an up form a 690-pixel downward drag on
        // prl_view. All four events share the down time t.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 700, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 700, 0));
        waitUntil(() -> "4".equals(textOf(R.id.nhpm_tv)));
    }

    @Test
    public void tickerRotatesAgainOnceReattached() {
        home();
        TextSwitcher ticker = view(R.id.error_info);
        waitUntil(() -> "1号塘溶解氧偏低。".equals(current(ticker)));
        // taken off the window and put back, as a recycled list or pager does with its views
        ViewGroup parent = (ViewGroup) ticker.getParent();
        int at = parent.indexOfChild(ticker);
        parent.removeView(ticker);
        parent.addView(ticker, at);
        // After reattaching, the shown text must leave the first warning, proving that rotation
        // restarted.
        waitUntil(() -> !"1号塘溶解氧偏低。".equals(current(ticker)));
    }

    @Test
    public void energyAnalysisOpensOnTheEquipmentEntryAndSwitchesToOverall() {
        home();
        click(R.id.llhomeConsumelayout);
        start(nextStarted());
        // The screen opens on the equipment entry, showing 厂区 and 总进线电表 with tv_equipment_status
        // visible.
        waitUntil(() -> find("厂区") != null && find("总进线电表") != null);
        assertEquals(View.VISIBLE, view(R.id.tv_equipment_status).getVisibility());
        click(R.id.ll_energy);
        // ll_energy switches to overall: 53.18 appears and the equipment status becomes INVISIBLE,
        // keeping its space.
        waitUntil(() -> find("53.18") != null);
        assertEquals(View.INVISIBLE, view(R.id.tv_equipment_status).getVisibility());
    }

    @Test
    public void optimisationShowsSavingsAndCyclesTheSuggestions() {
        // Saved before home, so the home grid holds the 用能优化 tile that tile looks up.
        myApps("用能监测", "用能优化");
        home();
        start(tile("用能优化"));
        waitUntil(() -> "268.4元".equals(textOf(R.id.tv_top1_value)));
        assertEquals("计价方式可优化", textOf(R.id.tv_top1_title));
        assertEquals("本月优化建议2条", textOf(R.id.tv_top3_title));
        assertEquals("1台", textOf(R.id.tv_bottom_one_name));
        click(R.id.iv_bottom_more_one);
        assertNotNull(find("1号增氧机↑"));
        TextSwitcher suggestions = view(R.id.suggest_info);
        waitUntil(() -> "增氧机移至谷时段运行".equals(current(suggestions)));
        // The value from the first chart call is passed to the second one, made after ll_now_year
        // is tapped.
        String month = chart(null);
        click(R.id.ll_now_year);
        chart(month);
    }

    @Test
    public void waterQualityPerPondAndTheSummaryList() {
        home();
        start(tile("环境监测"));
        // The first pond's readings appear together, so waiting on 820μS/cm is enough before
        // checking the others.
        waitUntil(() -> find("820μS/cm") != null);
        assertNotNull(find("7.6"));
        assertNotNull(find("0.08mg/L"));
        // iv_action opens the summary list, with one row per pond.
        click(R.id.iv_action);
        RecyclerView total = rows(R.id.rv_total, 2);
        assertEquals("1号塘", inRow(total, 0, R.id.tv_name));
        assertEquals("24.5℃", inRow(total, 0, R.id.tv_top_value_1));
        assertEquals("2号塘", inRow(total, 1, R.id.tv_name));
        assertEquals("4.9mg/L", inRow(total, 1, R.id.tv_bottom_value_2));
    }

    @Test
    public void repairsTabOffersNewAndHistory() {
        home();
        // tab_three holds the repairs entries, and both must appear.
        click(R.id.tab_three);
        waitUntil(() -> find("新增报修") != null && find("历史报修") != null);
    }
}
