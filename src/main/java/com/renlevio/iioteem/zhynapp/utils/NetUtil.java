/*
 * Reports whether the device has a connected active network. It goes through BaseApplication.app,
 * so callers pass no Context.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;

/**
 * Network state of the device.
 */
public class NetUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as offline.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
