package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;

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

    /** Taps the home grid's tile named name and returns what it starts. */
    protected Intent tile(String name) {
        GridView grid = view(R.id.gridView);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((FunctionItem) adapter.getItem(i)).getName())) {
                tapCell(grid, i);
                return nextStarted();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    protected void tapCell(GridView grid, int position) {
        idle();
        assertTrue(grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position));
        idle();
    }

    /** The row views a RecyclerView shows (headers and footers included), once it has count of them. */
    protected RecyclerView rows(int id, int count) {
        RecyclerView rv = view(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    /** The view id inside row i of rv. */
    protected <T extends View> T inRow(RecyclerView rv, int i, int id) {
        return rv.getChildAt(i).findViewById(id);
    }
}
