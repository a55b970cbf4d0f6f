// Plain stand-in for EZUIKit (not served): keeps the app key, debug flag and access token it is given;
// no video service is reached.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    private static boolean debug;
    private static String appKey;
    private static String accessToken;

    public static void setDebug(boolean enabled) { debug = enabled; }

    public static void initWithAppKey(Application application, String key) { appKey = key; }

    public static void setAccessToken(String token) { accessToken = token; }
}
