// Plain stand-in for the Alibaba SDK's file helper (not served): whether external storage is usable.
package com.alibaba.sdk.android.ams.common.util;

import android.os.Environment;

public class FileUtil {
    public static boolean isCanUseSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
