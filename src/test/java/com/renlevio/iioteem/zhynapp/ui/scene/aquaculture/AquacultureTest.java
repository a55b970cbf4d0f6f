package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;

import org.robolectric.annotation.Config;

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
        myApps(AquacultureRoutes.CONS_ID, HomeEditViewListItem.getquacultureList(), names);
    }

    protected static String inRow(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }
}
