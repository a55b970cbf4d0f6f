/*
 * A process-wide singleton that keeps the login flag in the app's default shared preferences.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {
    private PreferenceUtil() {
    }
    /**
     * The JVM initializes this holder class, and so INSTANCE, once, the first time getInstance
     * reads it.
     */
    private static class SingletonInstance {
        private static final PreferenceUtil INSTANCE = new PreferenceUtil();
    }

    public static PreferenceUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }
    private static final String KEY_IS_LOGIN = "zhyn.isLogin";
    private SharedPreferences mSharedPreferences;

    /**
     * Must run before setIsLogin or isLogin, which otherwise hit a null mSharedPreferences.
     */
    public void buildPreferenceUtil(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setIsLogin(boolean isLogin) {
        mSharedPreferences.edit().putBoolean(KEY_IS_LOGIN, isLogin).commit();
    }

    public boolean isLogin() {
        // Returns false until setIsLogin has stored a value.
        return mSharedPreferences.getBoolean(KEY_IS_LOGIN, false);
    }

}
