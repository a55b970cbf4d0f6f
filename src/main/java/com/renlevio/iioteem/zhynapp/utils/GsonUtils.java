/*
 * Converts between JSON and objects with Gson, and reads a stream into a string. Each call builds
 * its own Gson instance. The parse methods catch any exception, print its stack trace and return
 * their default: null for getObject, and for the list methods the empty list prepared beforehand.
 * Gson returns null for null or empty input, which replaces that default.
 */
package com.renlevio.iioteem.zhynapp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    private static String TAG = "GsonUtils";

    /**
     * 将输入流转成字符串
     * @param is
     * @return
     * @throws IOException
     */
    public static String carToStr(InputStream is) throws IOException {
        // Reads the stream to its end without closing it, then decodes the bytes with the platform
        // default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int len;
        while ((len = is.read(buff)) != -1) {
            baos.write(buff, 0, len);
        }
        return baos.toString();
    }


    /**
     * 将集合转成json
     * @return
     */
    public static <T> String getListJson(ArrayList<T> list) {
        Gson gson = new Gson();
        // A null list gives the string "null".
        return gson.toJson(list);

    }

    /**
     * 将json转成对象
     * @param jsonString
     * @param cls
     * @return
     */
    public static <T> T getObject(String jsonString, Class<T> cls) {
        T t = null;
        try {
            Gson gson = new Gson();
            // Returns null both on a parse error and on null or empty input.
            t = gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将json转成list
     * @param jsonString
     * @param t
     * @return
     */
    public static <T> ArrayList<T> getObjects(String jsonString, Type t) {
        ArrayList<T> mArrayList = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            // Gson builds an ArrayList for a List type, so a list Type passed as t fits the
            // ArrayList result.
            mArrayList = gson.fromJson(jsonString, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mArrayList;
    }

    /**
     * 将json 转成 ArrayList<T>
     *
     * @param json
     * @param clazz
     * @return
     */
    public static <T> ArrayList<T> getObjectList(String json, Class<T> clazz) {
        ArrayList<T> mArrayList = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            // getParameterized builds List<clazz> at runtime, which a TypeToken literal cannot do
            // for a generic T because of erasure.
            mArrayList = gson.fromJson(json,
                    TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {

            e.printStackTrace();
        }
        return mArrayList;
    }

    /**
     * 将json转成list<String>
     * @param json
     * @return
     */
    public static List<String> getStringList(String json) {
        List<String> mList = new ArrayList<String>();
        try {
            Gson gson = new Gson();
            mList = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Same parsing as getObjectList, but the result is typed as List.
     */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> mList = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            mList = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    public static List<Map<String, Object>> listKeyMap(String json) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            Gson gson = new Gson();

            // Without a target type, Gson reads JSON numbers in these maps as Double by default,
            // so 3 comes back as 3.0.
            list = gson.fromJson(json,
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String getObject2Json(Object object) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(object);
        return jsonStr;
    }

    public static String getExposeObject2Json(Object object) {
        // Only fields marked with @Expose are written; all others are left out.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String jsonStr = gson.toJson(object);
        return jsonStr;
    }
    public static JsonElement getObject2JsonElement(Object object) {
        Gson gson = new Gson();
        // Returns the tree form instead of a string; a null object yields JsonNull.
        JsonElement jsonElement = gson.toJsonTree(object);
        return jsonElement;
    }
}
