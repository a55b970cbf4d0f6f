// Plain stand-in for Alibaba MAN analytics (not served): keeps the settings it is given; nothing is sent.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private boolean debug;
    private String appVersion;
    private String channel;

    public void turnOnDebug() { debug = true; }
    public void setAppVersion(String version) { appVersion = version; }
    public void setChannel(String channel) { this.channel = channel; }
    public void init(Application application, Context context) { }
}
