package com.renlevio.iioteem.zhynapp.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open screens: BaseActivity adds each one in onCreate and removes it in onDestroy.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** The screen added last, or null when none is open. */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** Removes the activity from the stack and finishes it unless it is finishing already. */
    public static void finishActivity(Activity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Called right after startActivity(next): finishes the caller and every other screen on the
     * stack. The screen just started is not on the stack yet (it adds itself in its onCreate), so
     * it is the one that stays.
     */
    public static void finishExceptOne() {
        finishAll();
    }

    /** Leaves the app: every open screen is finished. */
    public static void AppExit(Context context) {
        finishAll();
    }

    private static void finishAll() {
        List<Activity> open = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
