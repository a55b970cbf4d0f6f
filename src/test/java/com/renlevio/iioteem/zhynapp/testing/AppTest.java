package com.renlevio.iioteem.zhynapp.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SFUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.routes.CoreRoutes;

/**
 * Base of the app's Robolectric tests: the stand-in server runs (fresh data before each test), the app
 * starts from its launcher with the real BaseApplication, and a test logs in as one of the users listed
 * in stubserver.routes.CoreRoutes (one per scene, e.g. "tea", "homestay"; "multi" has several scenes;
 * every password is CoreRoutes.PASSWORD), follows the screens the app starts and checks what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final long TIMEOUT_MS = 10000;

    /** The screen the test is on: the activity launch(), start() or follow() built last. */
    protected Activity activity;
    private final Map<Activity, ActivityController<? extends Activity>> screens = new LinkedHashMap<>();
    private int toastsSeen;

    @Before
    public void startServer() throws Exception {
        StubServer.ensureStarted();
        StubServer.reset();
        // each test is a fresh start of the app, but Robolectric keeps the app's statics between tests:
        // the double-click guard of AppUtil.isFastDoubleClick starts over
        Field lastClick = AppUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        // and so do the event bus (no subscriber or sticky event of an earlier test is left) and the HTTP
        // clients with their cache in the app's cache dir, which each test has anew
        for (Field f : new Field[]{EventBus.class.getDeclaredField("defaultInstance"),
                HttpReleaseManager.class.getDeclaredField("INSTANCE"), HttpReleaseManager.class.getDeclaredField("cache")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // FileProvider keeps the storage roots of the first test that used it; each test has its own storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the app from the launcher activity of its manifest (the login screen). */
    protected Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo;
        return start(main.setClassName(launcher.packageName, launcher.name));
    }

    /** On the login screen: types the user name and password and taps login. */
    protected void login(String user, String password) {
        type(R.id.photoNum, user);
        type(R.id.passWord, password);
        click(R.id.loginBtn);
    }

    /** Starts the app, logs in as user and opens the screen the login starts (its router for a scene user). */
    protected Activity loginAs(String user) {
        launch();
        login(user, CoreRoutes.PASSWORD);
        return follow();
    }

    /** The next activity of the app started so far (system screens such as permission requests skipped), or null. */
    protected Intent started() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits for the next activity the app starts and returns its Intent. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started()) != null);
        return next[0];
    }

    /** Builds (create, start, resume) the activity an Intent names and makes it the current screen. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The system hands a screen a parceled copy of its extras, not the sender's objects.
            Parcel parcel = Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            intent = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            screens.put(screen.get(), screen);
            return activity = screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Goes back to screen a from the screens opened over it (they pause and stop it, it restarts). */
    protected <T extends Activity> T returnTo(T a) {
        screens.get(a).pause().stop().restart().start().resume();
        activity = a;
        idle();
        return a;
    }

    /** Closes the screens a test opened, so their subscriptions end with the test. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens.values()) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed
            }
        }
    }

    /** Waits for the next activity the app starts and builds it. */
    protected Activity follow() {
        return start(nextStarted());
    }

    /** Runs what is posted to the main looper (network replies arrive there from OkHttp/RxJava threads). */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds, the app's clock moving with the wait; fails after TIMEOUT_MS. */
    protected void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        idle();
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** The class name of the screen an Intent starts. */
    protected static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The "my apps" choice a user saved earlier on the edit screen: these tiles show on the home grid. */
    protected static void myApps(String consId, List<FunctionItem> all, String... names) {
        List<FunctionItem> chosen = new ArrayList<>();
        for (FunctionItem item : all) {
            if (Arrays.asList(names).contains(item.getName())) chosen.add(item);
        }
        SFUtils sf = new SFUtils(RuntimeEnvironment.getApplication());
        sf.saveSelectFunctionItem(consId + "_edit", chosen);
        sf.saveIsFirstTime(consId + "_is", true);
    }

    /** Taps the home grid's tile name (once the grid has its tiles) and returns what it starts. */
    protected Intent tile(String name) {
        GridView grid = view(R.id.gridView);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((FunctionItem) grid.getAdapter().getItem(i)).getName())) {
                idle();
                assertTrue(grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i));
                return nextStarted();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Types digits on the operation-password keypad shown last (VerifyActivity, DetectPasswordActivity, VerifyFragment). */
    protected void keypad(String digits) {
        int[] keys = {R.id.verify_0_btn, R.id.verify_1_btn, R.id.verify_2_btn, R.id.verify_3_btn, R.id.verify_4_btn,
                R.id.verify_5_btn, R.id.verify_6_btn, R.id.verify_7_btn, R.id.verify_8_btn, R.id.verify_9_btn};
        for (char c : digits.toCharArray()) click(keys[c - '0']);
    }

    /** Waits for a toast shown after the last one read here and returns its text. */
    protected String waitToast() {
        waitUntil(() -> ShadowToast.shownToastCount() > toastsSeen);
        toastsSeen = ShadowToast.shownToastCount();
        return toast();
    }

    /** The text of the latest toast (also one with its own view), or null. */
    protected String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && latest.getView() != null) {
            List<TextView> texts = new ArrayList<>();
            collect(latest.getView(), TextView.class, texts);
            text = texts.isEmpty() ? null : texts.get(0).getText().toString();
        }
        return text;
    }

    /** A view by id on the current screen, else in any other window shown (dialogs, pop-ups); fails if none. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        for (View root : roots()) {
            View found = root.findViewById(id);
            if (found != null) return (T) found;
        }
        throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The text a TextView shows. */
    protected String textOf(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** A shown TextView whose text is text (newest window first), or null. */
    protected TextView find(String text) {
        for (View root : roots()) {
            List<TextView> texts = new ArrayList<>();
            collect(root, TextView.class, texts);
            for (TextView t : texts) {
                if (text.equals(t.getText().toString().trim())) return t;
            }
        }
        return null;
    }

    /** Lets frames (animations, lists, pop-ups) and replies run until text shows. */
    protected TextView waitText(String text) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(text) != null;
        });
        return find(text);
    }

    /** The view with id on screen (screens keep hidden tabs and off-screen pages with the same ids). */
    @SuppressWarnings("unchecked")
    protected <T extends View> T shown(int id) {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), View.class, all);
        for (View v : all) {
            if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) return (T) v;
        }
        throw new AssertionError("no shown view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** The bars of the optimisation chart (in R.id.vp_chart) once it has some other than before (null: any). */
    protected String chart(String before) {
        String[] bars = {null};
        waitUntil(() -> {
            List<CombinedChart> charts = new ArrayList<>();
            collect(view(R.id.vp_chart), CombinedChart.class, charts);
            bars[0] = charts.isEmpty() || charts.get(0).getData() == null ? "[]"
                    : String.valueOf(((BarDataSet) charts.get(0).getData().getBarData().getDataSetByIndex(0)).getValues());
            return !"[]".equals(bars[0]) && !bars[0].equals(before);
        });
        return bars[0];
    }

    /** The list id once it holds count rows (headers and footers included) and shows them. */
    protected RecyclerView rows(int id, int count) {
        RecyclerView rv = view(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count);
        return rv;
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    protected void click(int id) {
        click(view(id));
    }

    /** Clicks the shown text (or the nearest clickable view around it). */
    protected void click(String text) {
        View v = find(text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Turns the wheel (NumberPicker, as in the option pickers) that offers text to it, as a swipe would. */
    protected void pick(String text) {
        for (View root : roots()) {
            List<NumberPicker> wheels = new ArrayList<>();
            collect(root, NumberPicker.class, wheels);
            for (NumberPicker wheel : wheels) {
                int index = wheel.getDisplayedValues() == null ? -1 : Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
                if (index >= 0) {
                    int old = wheel.getValue();
                    wheel.setValue(wheel.getMinValue() + index);
                    shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
                    idle();
                    return;
                }
            }
        }
        fail("no wheel offers " + text);
    }

    protected void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** The windows shown, newest first, then the current screen's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            roots.add(0, windows.getRootView(name));
        }
        if (activity != null) roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The shown views of a type under v, in layout order. */
    protected static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }
}
