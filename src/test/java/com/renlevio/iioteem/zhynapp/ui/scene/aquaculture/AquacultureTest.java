package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.routes.AquacultureRoutes;

/** The aquaculture user's way in (login, AquacultureMainRouterActivity) and the taps its tests share. */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class AquacultureTest extends AppTest {

    /** Logs in as the aquaculture user and waits for the home summary. */
    protected AquacultureMainRouterActivity home() {
        AquacultureMainRouterActivity router = (AquacultureMainRouterActivity) loginAs("aquaculture");
        waitUntil(() -> "5".equals(textOf(R.id.nhpm_tv)));
        return router;
    }

    /** The home tiles the user chose earlier on the "my apps" edit screen (saved before the home shows). */
    protected void myApps(String... names) {
        List<FunctionItem> chosen = new ArrayList<>();
        for (FunctionItem item : HomeEditViewListItem.getquacultureList()) {
            if (Arrays.asList(names).contains(item.getName())) chosen.add(item);
        }
        SFUtils sf = new SFUtils(RuntimeEnvironment.getApplication());
        sf.saveSelectFunctionItem(AquacultureRoutes.CONS_ID + "_edit", chosen);
        sf.saveIsFirstTime(AquacultureRoutes.CONS_ID + "_is", true);
    }

    /** Taps the home grid's tile name and returns what it starts. */
    protected Intent tile(String name) {
        GridView grid = view(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((FunctionItem) grid.getAdapter().getItem(i)).getName())) {
                idle();
                assertTrue(grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i));
                return nextStarted();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The list id once it shows count rows. */
    protected RecyclerView rows(int id, int count) {
        RecyclerView rv = view(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    protected static String inRow(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }
}
