// Plain stand-in for the Alibaba push SDK (not served): register and bindAccount answer onSuccess at
// once, as no push server is reached. The deliver* methods stand in for the push channel: they send
// the app's own push receiver (the one declaring the action DELIVER) a message, a notification or a
// notification tap, which MessageReceiver.onReceive hands to onMessage / onNotification /
// onNotificationOpened.
package com.alibaba.sdk.android.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;

public class CloudPushService {
    public static final String DELIVER = "com.alibaba.sdk.android.push.standin.DELIVER";
    static final String KIND = "kind";
    static final String TITLE = "title";
    static final String CONTENT = "content";
    static final String EXTRAS = "extras";
    static final String KIND_MESSAGE = "message";
    static final String KIND_NOTIFICATION = "notification";
    static final String KIND_OPENED = "opened";

    private static final String DEVICE_ID = "standin-device-0001";

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public String getDeviceId() {
        return DEVICE_ID;
    }

    /** A pass-through message: reaches MessageReceiver.onMessage. */
    public void deliverMessage(Context context, String title, String content) {
        send(context, KIND_MESSAGE, title, content, null);
    }

    /** A notification: reaches MessageReceiver.onNotification with the extras. */
    public void deliverNotification(Context context, String title, String summary, Map<String, String> extras) {
        send(context, KIND_NOTIFICATION, title, summary, extras);
    }

    /** A tap on a notification: reaches MessageReceiver.onNotificationOpened (extras as one string). */
    public void deliverNotificationOpened(Context context, String title, String summary, String extras) {
        Map<String, String> map = new HashMap<>();
        map.put(EXTRAS, extras);
        send(context, KIND_OPENED, title, summary, map);
    }

    private void send(Context context, String kind, String title, String content, Map<String, String> extras) {
        Intent query = new Intent(DELIVER).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0)) {
            Intent intent = new Intent(DELIVER)
                    .setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    .putExtra(KIND, kind)
                    .putExtra(TITLE, title)
                    .putExtra(CONTENT, content)
                    .putExtra(EXTRAS, extras == null ? null : new HashMap<>(extras));
            context.sendBroadcast(intent);
        }
    }
}
