/*
 * Handles push events from the Alibaba push SDK. Most notification callbacks only log and toast.
 * onMessage parses a controlId&tactic&content payload and, depending on the content and on the
 * scene type stored for the app, shows a dialog on the current activity. The dialog buttons either
 * report a flag through sceneControlAccept or open the scene's main router screen. Every network
 * call here is subscribed through a BaseSubscriber, so the activity passed in must implement
 * BaseView.
 */
package com.renlevio.iioteem.zhynapp.receiver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.ErrorInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.PushAcceptModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.SchoolMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.SmarthomeMainRouterActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "消息接收receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // extraMap may be null; when it is present, each custom key/value pair is logged on its
        // own line.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                Log.i(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.i(REC_TAG, "@收到通知 && 自定义消息为空");
        }
        Log.i(REC_TAG, "收到一条推送通知 ： " + title + ", summary:" + summary);
        // Shows the same title and summary that was just logged, for every notification received.
        ToastUtils.showToast(context, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i(REC_TAG, "onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
        // In-app notifications are only logged and toasted; none of their fields are parsed.
        ToastUtils.showToast(context, "收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(REC_TAG, "推送 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        ToastUtils.showToast(context, "推送 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        // 消息内容格式: controlId&tactic&content，缺少的部分保持为空串
        String[] split = cPushMessage.getContent().split("&");
        // These default to empty strings so that a payload with fewer than three parts still
        // leaves values to use. For example, "12&3" gives controlId "12", tactic "3" and content
        // "".
        String controlId = "";
        String tactic = "";
        String content = "";
        // A missing part raises ArrayIndexOutOfBoundsException, which is caught here; fields
        // assigned before the failure keep their values, and parts after the third are ignored.
        try {
            controlId = split[0];
            tactic = split[1];
            content = split[2];
        } catch (Exception e) {

        }
        // Content holding the pause keyword takes priority over the title switch and shows a
        // single-button dialog; confirming it reports flag "2" with the parsed tactic and
        // controlId.
        if (content.contains("暂停")) {
            // Copied into effectively final locals so that the anonymous click listener can
            // capture them.
            String finalControlId = controlId;
            String finalTactic = tactic;
            // The dialog is shown on whatever activity AppManager reports as current, not on the
            // receiver's context.
            DialogUtil.setAlertDialog(AppManager.currentActivity(), cPushMessage.getTitle(), content, "确 认", false, new DialogUtil.OnClickConfirm() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                    // The current activity is read again at click time, which may differ from the
                    // one that showed the dialog.
                    pushAcceptApi(AppManager.currentActivity(), "2", finalTactic, finalControlId);
                }
            });
        } else {
            // Each title shows a dialog only when the stored scene type matches it, and an
            // unmatched title gets no dialog. The type passed to setHomeDialog must equal one of
            // its switch labels; the household title maps to a label string different from its own
            // title.
            switch (cPushMessage.getTitle()) {
                case "乡村旅游":
                    if (SceneTypeModel.getSceneType(BaseApplication.app.getApplicationContext()).equals(SceneType.homestay)) {
                        setHomeDialog(AppManager.currentActivity(), content, "乡村旅游", tactic, controlId);
                    }
                    break;
                case "家庭智慧用能":
                    if (SceneTypeModel.getSceneType(BaseApplication.app.getApplicationContext()).equals(SceneType.smartHome)) {
                        setHomeDialog(AppManager.currentActivity(), content, "居民家庭", tactic, controlId);
                    }
                    break;
                case "学校智慧用能":
                    if (SceneTypeModel.getSceneType(BaseApplication.app.getApplicationContext()).equals(SceneType.smartSchool)) {
                        setHomeDialog(AppManager.currentActivity(), content, "学校智慧用能", tactic, controlId);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        ToastUtils.showToast(context, "从通知栏打开通知的扩展处理 ： " + title + ", content:" + summary);
        // If the app's own pid is listed as running, the error-info screen opens with type 2;
        // otherwise the login screen opens. FLAG_ACTIVITY_NEW_TASK is needed to start an activity
        // from a receiver context.
        if (isProcessExist(context, android.os.Process.myPid())) {
            Intent intent = new Intent(context, ErrorInfoActivity.class);
            intent.putExtra("type", 2);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LoginNewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 判断指定 pid 的进程是否存在
     *
     * @param context 上下文
     * @param pid     进程 id
     * @return bool
     */
    public boolean isProcessExist(Context context, int pid) {
        // 获取ActivityManager系统服务
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);

        // When getSystemService returns null, the pid is reported as absent.
        if (activityManager != null) {
            // 获取运行的进程
            List<ActivityManager.RunningAppProcessInfo> appProcessList =
                    activityManager.getRunningAppProcesses();

            // 判断pid的进程是否存在
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessList) {
                // Returns on the first process whose pid matches; an empty list falls through to
                // false.
                if (appProcessInfo.pid == pid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removal events and clicks with no action are only logged.
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    private void setHomeDialog(final Activity activity, String content, String type, String tactic, String controlId) {
        // The content that onMessage passes was itself split on "&", so this split has one part
        // and msgId is the whole content; an empty content gives msgId "".
        final String[] split = content.split("&");
        final String msgId = split[0];
        DialogUtil.OnClickCommonAlert onClickCommonAlert = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog dialog) {
                // For all three scene types, the negative button reports flag "1" with the same
                // tactic and controlId; any other type only dismisses.
                dialog.dismiss();
                switch (type) {
                    case "乡村旅游":
                        pushAcceptApi(activity, "1", tactic, controlId);
                        break;
                    case "居民家庭":
                        pushAcceptApi(activity, "1", tactic, controlId);
                        break;
                    case "学校智慧用能":
                        pushAcceptApi(activity, "1", tactic, controlId);
                        break;
                }
            }

            @Override
            public void onClickPos(Dialog dialog) {
                Intent intent = null;
                Bundle bundle;
                switch (type) {
                    case "乡村旅游":
                        // The homestay and smart-home cases both pass tactic, controlId and an
                        // empty Type inside a Bundle under the "data" extra.
                        intent = new Intent(activity, HomestayMainRouterActivity.class);
                        bundle = new Bundle();
                        bundle.putString("tactic", tactic);
                        bundle.putString("controlId", controlId);
                        bundle.putString("Type", "");
                        intent.putExtra("data", bundle);
                        break;
                    case "居民家庭":
                        intent = new Intent(activity, SmarthomeMainRouterActivity.class);
                        bundle = new Bundle();
                        bundle.putString("tactic", tactic);
                        bundle.putString("controlId", controlId);
                        bundle.putString("Type", "");
                        intent.putExtra("data", bundle);
                        break;
                    case "学校智慧用能":
                        // The school case hands msgId to the next screen through a sticky EventBus
                        // post rather than an intent, so a subscriber that registers later still
                        // receives it.
                        SchoolMsgModel.MsgModel msgModel = new SchoolMsgModel.MsgModel();
                        msgModel.setMsgId(msgId);
                        EventBus.getDefault().postSticky(msgModel);
                        SchoolMainRouterActivity.back2MainRouter(activity, 1);
                        // Dismisses the dialog, then returns before startActivity.
                        dialog.dismiss();
                        return;
                }
                activity.startActivity(intent);
                dialog.dismiss();
            }
        };
        DialogUtil.setFirstAlertDialog(activity, DialogUtil.BG, content, "是", "否", false, onClickCommonAlert);
    }

    private void acceptApi(final Activity activity, String room_id) {
        // Posts a room accept for room_id; the returned result text is only logged.
        HttpReleaseManager.getInstance().roomAccept(room_id)
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel homeStayEditModeDellModel) {
                        Log.e("123", homeStayEditModeDellModel.getResult().getResult());
                    }

                    @Override
                    public void onError(String string) {
                        super.onError(string);
                    }
                }, (BaseView) activity));
    }

    private void acceptSmartApi(final Activity activity, String room_id) {
        // The result is ignored; only the subscriber's default loading and error handling apply.
        HttpReleaseManager.getInstance().smartroomroomAccept(room_id)
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SmartHomeResultModel>() {
                    @Override
                    public void onNext(SmartHomeResultModel smartHomeResultModel) {
                    }

                    @Override
                    public void onError(String string) {
                        super.onError(string);
                    }
                }, (BaseView) activity));
    }

    private void acceptSchoolApi(final Activity activity, String msgId, String tactic) {
        // Passes false for isShow, so the subscriber does not toggle the loading indicator on
        // start or completion.
        HttpReleaseManager.getInstance().schoolControlAccept(msgId, tactic)
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                    }

                    @Override
                    public void onError(String string) {
                        super.onError(string);
                    }
                }, (BaseView) activity, false));
    }

    private void pushAcceptApi(final Activity activity, String flag, String tactic, String config_id) {
        // Sends flag, tactic and config_id to sceneControlAccept with isShow false, so the view's
        // loading state is left alone. onError defers to the listener's default, which does
        // nothing.
        HttpReleaseManager.getInstance().sceneControlAccept(flag, tactic, config_id)
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<PushAcceptModel>() {
                    @Override
                    public void onNext(PushAcceptModel pushAcceptModel) {
                        TextUtils.equals(pushAcceptModel.getFlag(), "0");
                    }

                    @Override
                    public void onError(String string) {
                        super.onError(string);
                    }
                }, (BaseView) activity, false));
    }
}
