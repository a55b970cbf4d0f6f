/*
 * Loads and saves function-item lists as Gson JSON strings in a private shared-preferences file,
 * plus boolean flags under caller-chosen keys. When no full list has been stored yet,
 * getAllFunctionWithState builds the default list from a bundled asset; the save methods write
 * JSON that the getters parse back.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.TabItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc：为了从SharedPreference中获取初始化数据与更新数据
 */

public class SFUtils {

    private Context context;
    private SharedPreferences sp = null;

    public SFUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("ceshi", Context.MODE_PRIVATE);
    }

    /**
     * 获取所有功能的自定义
     */
    public List<FunctionItem> getAllFunctionWithState() {
        List<FunctionItem> functionItems = new ArrayList<>();
        // saveAllFunctionWithState must be given the key allData for its stored list to be
        // returned here; an absent or empty value falls back to the asset.
        String json = sp.getString("allData", "");

        if ("".equals(json)) {

            try {
                InputStream inputStream = context.getAssets().open("ceshi.txt");
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bf = new BufferedReader(inputStreamReader);
                String str;
                StringBuffer stringBuffer = new StringBuffer();
                // Lines are joined without their line breaks before parsing as JSON.
                while ((str = bf.readLine()) != null) {
                    stringBuffer.append(str);
                }
                bf.close();
                inputStreamReader.close();
                inputStream.close();
                String s = stringBuffer.toString();

                Gson gson = new Gson();
                List<TabItem> list = gson.fromJson(s, new TypeToken<List<TabItem>>() {
                }.getType());
                if (list != null) {
                    // The asset holds a list of tabs; each tab's function items are appended in
                    // tab order into one flat list.
                    for (int i = 0; i < list.size(); i++) {
                        functionItems.addAll(list.get(i).getFunctionItems());
                    }
                }
            } catch (IOException e) {
                // On a read failure the error is printed and an empty list is returned, since
                // items are only added after the whole file has been read.
                e.printStackTrace();
            }
            return functionItems;
        } else {
            Gson gson = new Gson();
            List<FunctionItem> list = gson.fromJson(json, new TypeToken<List<FunctionItem>>() {
            }.getType());
            return list;
        }

    }

    /**
     * 获取上次或第一次被选择的FunctionItem
     *
     * @param key 键值
     */
    public List<FunctionItem> getSelectFunctionItem(String key) {
        String json = sp.getString(key, "");
        // A missing key gives a new empty list rather than null.
        if ("".equals(json)) {
            List<FunctionItem> list = new ArrayList<>();
            return list;
        } else {
            Gson gson = new Gson();
            List<FunctionItem> list = gson.fromJson(json, new TypeToken<List<FunctionItem>>() {
            }.getType());
            return list;
        }
    }

    /**
     * 保存所选择FunctionItem
     *
     * @param key            键值
     * @param functionItems  所选择的FunctionItem
     */
    public void saveSelectFunctionItem(String key, List<FunctionItem> functionItems) {
        Gson gson = new Gson();
        String json = gson.toJson(functionItems);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate get sees the new JSON.
        sp.edit().putString(key, json).apply();
    }

    public void saveAllFunctionWithState(String key, List<FunctionItem> functionItems) {
        Gson gson = new Gson();
        String json = gson.toJson(functionItems);
        sp.edit().putString(key, json).apply();
    }

    public void saveIsFirstTime(String key, boolean value){
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getIsFirstTime(String key){

        // Returns false when the key has never been saved.
        boolean isFirstTime = sp.getBoolean(key, false);
        return isFirstTime;
    }

}
