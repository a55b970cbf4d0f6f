package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;

import org.robolectric.annotation.Config;

@Config(qualifiers = "w411dp-h1600dp")
/** The tea user's way in: login, the tea router, its home tab; and the taps the tea tests share. */
public abstract class TeaTest extends AppTest {

    /** Logs in as the tea user and waits for the home summary. */
    protected TeaMainRouterActivity home() {
        TeaMainRouterActivity router = (TeaMainRouterActivity) loginAs("tea");
        waitUntil(() -> "第3名".equals(textOf(R.id.nhpm_tv)));
        return router;
    }

    protected void tapCell(GridView grid, int position) {
        idle();
        assertTrue(grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position));
        idle();
    }

    /** The view id inside row i of rv. */
    protected <T extends View> T inRow(RecyclerView rv, int i, int id) {
        return rv.getChildAt(i).findViewById(id);
    }
}
