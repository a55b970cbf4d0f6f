/*
 * Downloads a URL asynchronously with the shared OkHttp client and writes the body under fileName
 * in the app's external Downloads directory. Results go to the optional listener: progress while
 * bytes are copied, the saved File on success, and a message on network errors, non-200 replies or
 * write failures. The listener is null-checked before every call, so a download can run without
 * one.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.os.Environment;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownUitl {
    //根据路径下载文件
    public static void downFile(String path, final String fileName, final OnDownLoadListener listener) {

        OkHttpClient okHttpClient = HttpReleaseManager.getOkHttpClient();
        Request request = new Request.Builder()
                .url(path)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once, and both callbacks run later on an OkHttp worker thread. A
        // listener that updates views has to switch threads itself.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onDownLoadFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 200 counts as success; any other status, 206 or 304 included, closes the
                // response and reports its reason phrase.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    FileOutputStream fos = null;
                    String saveDir = BaseApplication.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getCanonicalPath();

                    File dir = new File(saveDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // An existing file with this name is overwritten, because FileOutputStream
                    // truncates it.
                    File file = new File(saveDir, fileName);
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length, and progress is
                        // then not reported.
                        long total = response.body().contentLength();

                        fos = new FileOutputStream(file);
                        long sum = 0;
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: after 1024 of 4096 bytes, 1024 / 4096 * 100 gives 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            if (listener != null && total > 0) {
                                listener.onDownLoading(progress);
                            }
                        }
                        fos.flush();
                        if (listener != null) {
                            listener.onDownLoadSucc(file);
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onDownLoadFail(e.getMessage());
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    }
                }else{
                    response.close();
                    if (listener != null) {
                        listener.onDownLoadFail(response.message());
                    }
                }
            }
        });
    }

    public interface OnDownLoadListener {
        void onDownLoadSucc(File file);

        void onDownLoadFail(String msg);

        void onDownLoading(int progress);
    }


}
