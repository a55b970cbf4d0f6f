// Plain stand-in for the Alibaba push SDK (not served): the app's push receiver base. onReceive takes
// what CloudPushService.deliver* sent and calls the matching callback.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    /**
     * Reads only the kind, title, content and extras that CloudPushService's deliver methods put
     * on the DELIVER broadcast, unlike the SDK's receiver, which handles the push channel's own
     * intents; any other kind calls nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(CloudPushService.KIND);
        String title = intent.getStringExtra(CloudPushService.TITLE);
        String content = intent.getStringExtra(CloudPushService.CONTENT);
        Map<String, String> extras = (Map<String, String>) intent.getSerializableExtra(CloudPushService.EXTRAS);
        if (CloudPushService.KIND_MESSAGE.equals(kind)) {
            onMessage(context, new CPushMessage(title, content));
        } else if (CloudPushService.KIND_NOTIFICATION.equals(kind)) {
            onNotification(context, title, content, extras);
        } else if (CloudPushService.KIND_OPENED.equals(kind)) {
            onNotificationOpened(context, title, content, extras == null ? null : extras.get(CloudPushService.EXTRAS));
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
