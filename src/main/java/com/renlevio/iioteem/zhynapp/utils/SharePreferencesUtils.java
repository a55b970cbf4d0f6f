/*
 * Wraps one private SharedPreferences file. put stores a value with the setter that matches its
 * runtime type, and falls back to its toString text. get picks the getter by the type of the
 * default it is given, so a key must be read with a default of the type it was stored with. The
 * two list savers turn lists into Gson JSON and store that string through put.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;

import java.util.List;

/**
 * The app's one preference file. Values keep the type they are put with (String, int, boolean,
 * float, long); get reads by the type of its default. Lists are kept as JSON. AppUtil reads the
 * same file.
 */
public class SharePreferencesUtils {

    public static final String FILE_NAME = "zhyn_share_data";

    /**
     * Goes through the application context, so any Context passed in reaches the same file.
     */
    static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk in the background and returns at once, while reads in this process
        // see the new value right away.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, such as a String or null, reads a string. A default of 0 reads
        // through getInt instead, which does not return a value stored as a string under that key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void saveStringList(Context context, String key, List<String> list) {
        put(context, key, new Gson().toJson(list));
    }

    public static void saveDevTreeListBean(Context context, String key, List<SceneTypeNameModel.ResultBean> list) {
        put(context, key, new Gson().toJson(list));
    }
}
