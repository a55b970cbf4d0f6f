package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;

import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The shared function screens, reached from a scene user's router and home grid. */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class FunctionTest extends AppTest {

    protected static final int HOUR = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    protected static final int DAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    /** Logs in as user and waits for the router's home grid. */
    protected Activity home(String user) {
        Activity router = loginAs(user);
        waitUntil(() -> ((GridView) view(R.id.gridView)).getAdapter() != null);
        return router;
    }

    /** Runs frames (layout, animations) and replies until cond holds (a view it needs may be missing meanwhile). */
    protected void until(BooleanSupplier cond) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                return cond.getAsBoolean();
            } catch (AssertionError | NullPointerException e) {
                return false;
            }
        });
    }

    /** Waits for text and taps it (or the clickable view around it). */
    protected void tap(String text) {
        waitText(text);
        click(text);
    }

    protected String shownText(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    /** Waits until the shown list id has count rows laid out, and returns it. */
    @Override
    protected RecyclerView rows(int id, int count) {
        int[] seen = {-1};
        try {
            until(() -> {
                RecyclerView rv = shown(id);
                seen[0] = rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
                return seen[0] == count;
            });
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + seen[0] + " instead of " + count);
        }
        return shown(id);
    }

    /** The text of view id in row i of rv (bound on demand). */
    protected String inRow(RecyclerView rv, int i, int id) {
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).bindViewHolder(holder, i);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Clicks row i of rv (as laid out on screen). */
    protected void clickRow(RecyclerView rv, int i) {
        click(rv.getLayoutManager().findViewByPosition(i));
    }

    /** The entries of the shown chart id, in its first data set. */
    protected int points(int id) {
        Chart<?> chart = shown(id);
        return chart.getData() == null ? 0 : chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    /** The added fragments of a type, in the current screen and its fragments. */
    protected <T extends Fragment> List<T> fragments(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), type, found);
        return found;
    }

    private static <T extends Fragment> void collect(FragmentManager fm, Class<T> type, List<T> found) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) found.add(type.cast(f));
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, found);
        }
    }

    /** Whether a LoadingLayout state (its text) shows. */
    protected boolean showsText(String text) {
        idle();
        TextView t = find(text);
        return t != null && t.isShown();
    }
}
