// Plain stand-in for Alibaba MAN analytics (not served): hands out the one analytics service.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    public static MANService getService() {
        return SERVICE;
    }
}
