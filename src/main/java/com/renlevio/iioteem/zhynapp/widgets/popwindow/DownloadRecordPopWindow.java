/*
 * Shows a full-screen confirmation window with two buttons: the left one only closes it, and the
 * right one starts a report download and then closes it. downLoad requests the file for the
 * current scene type through HttpReleaseManager. It copies the response body to the external
 * storage root under a name built from AppUtil.TodayNoTime(), shows a success or failure toast,
 * then opens the saved file in a PDF viewer through a FileProvider URI. The context must also be a
 * BaseView, since it is cast to one for the subscriber and the loading callbacks.
 */
package com.renlevio.iioteem.zhynapp.widgets.popwindow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public class DownloadRecordPopWindow extends PopupWindow {

    private final Context context;
    /**
     * size takes the declared content length, which OkHttp reports as -1 when it is unknown.
     * hasRead adds up the bytes as they are written and starts at 0.
     */
    private long size, hasRead = 0;
    private int len = 0;
    /**
     * Shared copy buffer: each read pass moves at most 4096 bytes.
     */
    private byte[] buffer = new byte[1024 * 4];
    private File file;


    public DownloadRecordPopWindow(final Context context, final View anchorView, final String downloadUrl) {
        this.context = context;
        View view = View.inflate(context, R.layout.text_pop_two_btn_download, null);
        TextView pop_close_btn_left = (TextView) view.findViewById(R.id.pop_btn_left);
        TextView pop_close_btn_right = (TextView) view.findViewById(R.id.pop_btn_right);
        pop_close_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pop_close_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same TodayNoTime() result yields the same file name, and FileOutputStream
                // then overwrites the earlier file with the new download.
                downLoad(downloadUrl, AppUtil.TodayNoTime() + "reportFile.PDF");
                // The window closes at once. The download callbacks work only with the context,
                // not with this window's views.
                dismiss();
            }
        });
        // With clipping disabled and both sizes set to MATCH_PARENT, the window may extend past
        // the normal screen bounds.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        update();
    }

    /**
     * Opens url in the com.android.browser activity, but only if hasbrowser finds that package
     * among the handlers. Otherwise nothing happens.
     */
    private void initSetting(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        if (hasbrowser(context, intent)) {
            ComponentName cn = new ComponentName("com.android.browser",
                    "com.android.browser.BrowserActivity");
            intent.setComponent(cn);
            context.startActivity(intent);
        }
    }

    /**
     * 判断手机是否安装了浏览器
     */
    public boolean hasbrowser(Context context, Intent intent) {
        // Only activities that accept CATEGORY_DEFAULT are listed. A match is a substring test, so
        // any package name containing com.android.browser counts.
        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : list) {
            if (info.activityInfo.packageName.contains("com.android.browser")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载
     */
    public void downLoad(String url, final String fileName) {
        // The enum's toString result is sent to the server to pick the report.
        String sceneType = SceneTypeModel.getSceneType(context).toString();
        BaseSubscriber<ResponseBody> subscriber = new BaseSubscriber<>(new HttpOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                ((BaseView) context).loadingFinished();
                InputStream ins = null;
                FileOutputStream outputStream = null;
                try {
                    size = responseBody.contentLength();
                    ins = responseBody.byteStream();
                    // Writing to the external storage root needs storage permission. Without it,
                    // FileOutputStream throws and the failure toast shows.
                    file = new File(Environment.getExternalStorageDirectory() + "/" + fileName);
                    outputStream = new FileOutputStream(file);
                    // Copies until read returns -1. Each chunk is flushed as soon as it is
                    // written.
                    while ((len = ins.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, len);
                        hasRead += len;
                        outputStream.flush();
                    }
                    // Closing here, before openPDF, completes the file on disk. The finally block
                    // repeats the closes and swallows any error, covering paths that threw before
                    // this point.
                    ins.close();
                    outputStream.close();
                    // The toast and openPDF run only after a complete copy. Any exception is
                    // printed, and the failure toast shows instead.
                    ToastUtils.showToast(context, "用能报告下载成功！");
                    openPDF(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(context, "用能报告下载失败！");
                } finally {
                    try {
                        if (ins != null) ins.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (outputStream != null) outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            // On a request failure, the loading state ends and the same failure toast shows before
            // the base handling runs.
            @Override
            public void onError(String e) {
                ((BaseView) context).loadingFinished();
                ToastUtils.showToast(context, "用能报告下载失败！");
                super.onError(e);
            }
        }, (BaseView) context);
        // The request is sent only after the subscriber and its callbacks are fully built.
        HttpReleaseManager.getOptimizeDataDownload(subscriber, sceneType);
    }

    //打开PDF
    private void openPDF(File file) {
        // A missing file leaves the method without doing anything.
        if (file.exists()) {
            Intent intent = new Intent();
            // The read grant lets the viewer app open the content URI. NEW_TASK allows starting
            // the viewer from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            // The authority must match a provider declared in the manifest, whose paths cover the
            // file's folder. Otherwise getUriForFile throws IllegalArgumentException. That
            // exception reaches onNext's catch, so the failure toast follows the success toast.
            Uri uri = FileProvider.getUriForFile(context, "com.renlevio.iioteem.zhynapp.fileprovider", file);
            intent.setData(uri);
            // Replaces the data set on the line above and adds the PDF MIME type. The viewer is
            // chosen by both.
            intent.setDataAndType(uri, "application/pdf");

            try {
                // If no app can show PDFs, startActivity throws. The error is only logged.
                context.startActivity(intent);
            } catch (Exception e) {
                Log.d("打开失败", "打开失败");
            }
        }
    }
}
