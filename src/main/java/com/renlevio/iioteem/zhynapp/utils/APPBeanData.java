package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps one model object as JSON in a preference file of its own, keyed by the model's class.
 */
public class APPBeanData<T> {

    private final SharedPreferences sp;

    public APPBeanData(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("app_bean_data", Context.MODE_PRIVATE);
    }

    /** The saved model of def's class, or def when none is saved. */
    @SuppressWarnings("unchecked")
    public T getModel(T def) {
        String json = sp.getString(def.getClass().getName(), null);
        if (json == null) return def;
        T model = (T) new Gson().fromJson(json, def.getClass());
        return model == null ? def : model;
    }

    public void doSave(T model) {
        sp.edit().putString(model.getClass().getName(), new Gson().toJson(model)).apply();
    }
}
