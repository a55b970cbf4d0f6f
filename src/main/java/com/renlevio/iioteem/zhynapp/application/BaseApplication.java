/*
 * Initializes process-wide state when the app starts. attachBaseContext installs MultiDex before
 * anything else runs. onCreate then publishes the instance, application context and a main-thread
 * Handler through static fields. It then configures, in order, the user utility, preferences, the
 * database, the cloud push channel, the analytics service and EZUIKit. The static lists live for
 * the whole process and are shared by any code that reads them.
 */
package com.renlevio.iioteem.zhynapp.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.alibaba.sdk.android.man.MANAnalytics;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.ezvizuikit.open.EZUIKit;
import com.renlevio.iioteem.zhynapp.database.DBManager;
import com.renlevio.iioteem.zhynapp.ui.model.BaseNameValueModel;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.EnergyUtils;
import com.renlevio.iioteem.zhynapp.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    public static boolean debug = true;
    /**
     * Application context, which is null until onCreate runs, so static users must not touch it
     * earlier.
     */
    public static Context app;
    /**
     * Shared mutable lists that are never cleared here, so contents persist until the process
     * dies.
     */
    public static List<RepairsHistoryModel> repairsHistoryModels = new ArrayList<>();
    public static List<List<BaseValuesModel>> dayList = new ArrayList<>();
    public static List<List<BaseValuesModel>> timeList = new ArrayList<>();
    public static List<List<BaseNameValueModel>> pList = new ArrayList<>();
    private String appkey = "YOUR_APP_KEY";
    private String accessToken = "YOUR_ACCESS_TOKEN";
    /**
     * Set in onCreate, so getInstance returns null if called before the application is created.
     */
    private static BaseApplication sInstance;
    private static Handler mMainThreadHandler;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Handler getmMainThreadHandler() {
        return mMainThreadHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化程序
        sInstance = this;
        app = getApplicationContext();
        // The no-argument Handler binds to the current thread's Looper, and onCreate runs on the
        // main thread, so posts through it run on the UI thread.
        mMainThreadHandler = new Handler();
        //注册用户工具类
        EnergyUtils.registerUserUtil(this);
        //配置preference
        PreferenceUtil.getInstance().buildPreferenceUtil(this);
        //配置数据库
        DBManager.getInstance().buildDbManager(this);
        //配置云推送通道
        initCloudChannel(this);
        //配置EMAS通道
        initManService(this);

        EZUIKit.setDebug(true);
        EZUIKit.initWithAppKey(this, "YOUR_EZUIKIT_APP_KEY");
    }

    /**
     * Version and analytics settings are applied around init. The version comes from AppUtil and
     * is set before init, and the channel is set after it.
     */
    private void initManService(Context context) {
        MANService manService = MANServiceProvider.getService();
        MANAnalytics mana = manService.getMANAnalytics();
        mana.turnOnDebug();//测试完毕后关掉，线上做优化
        String appVersion = AppUtil.getVersionName(context);//application的版本号
        mana.setAppVersion(appVersion);//非必须步骤
        mana.init(this, context);
        mana.setChannel("app");//非必须步骤
    }

    /**
     * Creates the notification channel before starting the push SDK so pushes arriving on Android
     * 8+ have a channel to post to. Registration is asynchronous and its outcome is only logged,
     * with no retry.
     */
    private void initCloudChannel(Context context) {
        // 创建notificaton channel
        createNotificationChannel();
        // 初始化SDK
        PushServiceFactory.init(context);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("初始化云推送通道", "init cloudchannel success" + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("初始化云推送通道", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });

    }

    /**
     * NotificationChannel exists only from API 26, hence the version check. Recreating an existing
     * channel id does not change its importance, lights or vibration, so these settings only apply
     * to new installs.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "notification channel";
            String description = "notification description";

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);

            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The first value is the delay before vibrating, and the rest alternate on and off in
            // milliseconds: 100 delay, 200 on, 300 off, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here rather than in onCreate because attachBaseContext runs first, before
        // classes from secondary dex files are needed.
        MultiDex.install(this);
    }
}
