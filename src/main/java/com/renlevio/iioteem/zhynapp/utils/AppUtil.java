package com.renlevio.iioteem.zhynapp.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * App-wide helpers: the stored login and scene values (SharePreferencesUtils' file, one key per
 * getter), date strings for requests, sizes and small view helpers.
 */
public class AppUtil {

    private static long lastClickTime;

    private static String getString(Context context, String key) {
        return (String) SharePreferencesUtils.get(context, key, "");
    }

    // ---------- scene chosen at login or in the scene chooser ----------

    /** The consumer (user) id of the chosen scene. */
    public static String getSceneDataId(Context context) {
        return getString(context, "scene_data_id");
    }

    public static String getSceneDataBuro(Context context) {
        return getString(context, "scene_data_buro");
    }

    public static String getSceneDataClassname(Context context) {
        return getString(context, "scene_data_classname");
    }

    public static String getSceneDataEntityid(Context context) {
        return getString(context, "scene_data_entityid");
    }

    public static String getSceneDataSubburo(Context context) {
        return getString(context, "scene_data_subburo");
    }

    public static String getSceneDataTreeviewnodeid(Context context) {
        return getString(context, "scene_data_treeviewnodeid");
    }

    public static String getSceneDataType(Context context) {
        return getString(context, "scene_data_type");
    }

    /** The scene code, e.g. "203". */
    public static String getSceneType(Context context) {
        return getString(context, "scene_type");
    }

    /** The chosen scene's display name. */
    public static String getScene(Context context) {
        return getString(context, "scene");
    }

    public static String getCountryName(Context context) {
        return getString(context, "country_name");
    }

    public static String getCountyId(Context context) {
        return getString(context, "county_id");
    }

    public static String getDomainId(Context context) {
        return getString(context, "domain_id");
    }

    public static String getPowerSupplyUnitName(Context context) {
        return getString(context, "power_supply_unit");
    }

    public static String getUserAddress(Context context) {
        return getString(context, "user_address");
    }

    /** The whole scene tree saved at login. */
    public static List<SceneTypeNameModel.ResultBean> getSceneTypeList(Context context) {
        List<SceneTypeNameModel.ResultBean> list = new Gson().fromJson(getString(context, "scene_type_name_model"),
                new TypeToken<List<SceneTypeNameModel.ResultBean>>() {
                }.getType());
        return list == null ? new ArrayList<SceneTypeNameModel.ResultBean>() : list;
    }

    /** "yes" when the login had a single scene. */
    public static String getIsSimpleScene(Context context) {
        return getString(context, "simple_scence");
    }

    /** "0" while a router shows its home tab. */
    public static String getFragmentPostion(Context context) {
        return (String) SharePreferencesUtils.get(context, "fragment_position_flag", "0");
    }

    // ---------- login and account ----------

    /** The login name typed at the last successful login. */
    public static String getUserId(Context context) {
        return getString(context, "userId");
    }

    public static String getUserName(Context context) {
        return getString(context, "userName");
    }

    public static String getUserAccount(Context context) {
        return getString(context, "account");
    }

    /** Never null: it goes into a request header. */
    public static String getToken(Context context) {
        String token = getString(context, "token");
        return token == null ? "" : token;
    }

    public static String getMobilePhone(Context context) {
        return getString(context, "mobile_phone");
    }

    public static String getOperationPwd(Context context) {
        return getString(context, "operation_pwd");
    }

    public static String getYnPushMsg(Context context) {
        return getString(context, "yn_push_msg");
    }

    public static void putHasOperationPwd(String value) {
        SharePreferencesUtils.put(BaseApplication.app, "hasoperation_password", value);
    }

    /**
     * Logout: drops the session and account values. The login name (userId, prefilled on the
     * login screen) and the bound phone stay.
     */
    public static void clearUserInfo(Context context) {
        SharePreferencesUtils.sp(context).edit()
                .remove("token")
                .remove("userName")
                .remove("account")
                .remove("operation_pwd")
                .remove("hasoperation_password")
                .remove("identity")
                .remove("yn_push_msg")
                .apply();
    }

    // ---------- school control state ----------

    public static String getSchoolAllState(Context context) {
        return getString(context, "all_control_school_state");
    }

    public static String getSchoolConnectError(Context context) {
        return getString(context, "school_connect_error");
    }

    public static List<String> getSchoolStateList(Context context) {
        List<String> list = new Gson().fromJson(getString(context, "school_state"),
                new TypeToken<List<String>>() {
                }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public static void clearSchoolListState(Context context) {
        SharePreferencesUtils.saveStringList(context, "school_state", new ArrayList<String>());
    }

    // ---------- app and device ----------

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(200);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }

    /** True when called again within ms of the last call that returned false. */
    public static boolean isFastDoubleClick(long ms) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWith() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // ---------- misc ----------

    /** A JSON request body of the map. */
    public static RequestBody getBody(Map<?, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /** Colours the first occurrence of part in the text the TextView already shows. */
    public static void setTextViewColor(TextView textView, String part, int color) {
        SpannableString text = new SpannableString(textView.getText());
        int start = text.toString().indexOf(part);
        if (start < 0 || part.isEmpty()) return;
        text.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    public static boolean validatePhone(String phone) {
        return phone != null && Pattern.matches(
                "^((13[^4,\\D])|(134(?=[^9,\\D]))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$", phone);
    }

    // ---------- dates ----------

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today, "yyyy-MM-dd". */
    public static String TodayNoTime() {
        return format("yyyy-MM-dd", new Date());
    }

    /** The first day of this month, "yyyy-MM-01". */
    public static String MonthFirstDay() {
        return format("yyyy-MM-01", new Date());
    }

    /** The first day of this year, "yyyy-01-01". */
    public static String YearFirstDay() {
        return format("yyyy-01-01", new Date());
    }

    /** The last day of this year, "yyyy-12-31". */
    public static String YearyNoTime() {
        return format("yyyy-12-31", new Date());
    }

    /** This month, "yyyy-MM". */
    public static String TodayNoTimeMonth() {
        return format("yyyy-MM", new Date());
    }

    /** This year, "yyyy". */
    public static String TodayNoTimeYear() {
        return format("yyyy", new Date());
    }

    /** Day of month of the last 7 days, today first. */
    public static List<Integer> getDateList() {
        List<Integer> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            list.add(calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /** Month (1-12) of the same 7 days as getDateList, today first. */
    public static List<Integer> getRealMonth() {
        List<Integer> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            list.add(calendar.get(Calendar.MONTH) + 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /** Day of month of the date daysAgo days before today. */
    public static int getOldDate(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
