/*
 * Downloads an update file in the background and, on success, hands it to the system installer.
 * onStartCommand saves the "url" extra and calls startDownload, which creates and runs one
 * DownloadAsyncTask. The task's doInBackground reads upDataUrl only to name a file in the external
 * cache directory. It then calls BaseApiService.upDatas twice against a fixed base address passed
 * through HttpReleaseManager.toServer: first for the length, then to stream the body into that
 * file while publishing percentages. onPostExecute maps the result code to the listener, whose
 * success path calls openFile; its success, failure and cancel paths all stop the service.
 */
package com.renlevio.iioteem.zhynapp.ui.main.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.BaseApiService;
import com.renlevio.iioteem.zhynapp.utils.interfaces.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 下载文件服务
 */

public class UpdataService extends Service {

    /**
     * Assigned only inside startDownload and never set back to null, so one service instance runs
     * at most one task.
     */
    private DownloadAsyncTask downloadTask;
    /**
     * Overwritten by every start command; the task reads it when doInBackground begins.
     */
    private String upDataUrl;
    /**
     * Written on the worker thread in doInBackground and read on the main thread by onSuccess,
     * which passes it to openFile.
     */
    private File file;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, so this start id is stopped and the system is asked not to
        // recreate the service for it.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        upDataUrl = intent.getStringExtra("url");
        startDownload();
        // The inherited return value is START_STICKY on current targets, so after the process is
        // killed the system may restart the service with the null intent handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    //下载监听器
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Only logs; onProgressUpdate already filters calls so each logged value is larger
            // than the one before.
            Log.e("进度", String.valueOf(progress) + "%");
        }

        @Override
        public void onSuccess() {
            // The file is opened before the service stops; openFile starts the viewer as a new
            // task because it is launched from a service.
            openFile(file);
            finishAsyncTask(downloadTask);
            Toast.makeText(UpdataService.this, "下载成功", Toast.LENGTH_SHORT).show();
            // stopSelf with no id stops the service even if other start commands are still
            // pending.
            stopSelf();
        }

        @Override
        public void onFailed() {
            finishAsyncTask(downloadTask);
            Toast.makeText(UpdataService.this, "下载失败", Toast.LENGTH_SHORT).show();
            stopSelf();
        }

        @Override
        public void onPaused() {

        }

        @Override
        public void onCanceled() {
            finishAsyncTask(downloadTask);
            Toast.makeText(UpdataService.this, "下载取消", Toast.LENGTH_SHORT).show();
            stopSelf();
        }
    };

    /**
     * A task is created only when none exists, so repeated start commands neither restart the
     * download nor show a second toast. execute() passes no arguments because doInBackground reads
     * upDataUrl instead of its params.
     */
    public void startDownload() {
        if (downloadTask == null) {
            downloadTask = new DownloadAsyncTask(listener);
            downloadTask.execute();
            Toast.makeText(UpdataService.this, "正在下载...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 关闭后台任务
     */
    private void finishAsyncTask(AsyncTask task) {
        // Null-checked wrapper; cancel(true) also interrupts the worker thread if it is still
        // running.
        if (task != null) {
            task.cancel(true);
        }
    }


    /**
     * Non-static inner task, so it can read upDataUrl, assign file and call getExternalCacheDir on
     * the enclosing service. The TYPE_ constants are the result codes that onPostExecute turns
     * into listener callbacks.
     */
    public class DownloadAsyncTask extends AsyncTask<String, Integer, Integer> {

        public static final int TYPE_SUCCESS = 0;
        public static final int TYPE_FAILED = 1;
        public static final int TYPE_PAUSED = 2;
        public static final int TYPE_CANCELED = 3;
        private DownloadListener listener;
        /**
         * Checked for each chunk in the copy loop; while either flag is true, chunks are still
         * read but discarded without being written or counted.
         */
        private boolean isCanceled = false;
        private boolean isPaused = false;
        /**
         * Highest percentage forwarded so far; it starts at 0, so a 0% update is never forwarded.
         */
        private int lastProgress;

        public DownloadAsyncTask(DownloadListener listener) {
            this.listener = listener;
        }


        @Override
        protected Integer doInBackground(String... params) {
            // Length of any file already in the cache; it is compared with the server's length to
            // detect a complete earlier download.
            long downloadLength = 0;
            String downloadUrl = upDataUrl;
            // The name is the text after the last '/', e.g. ".../files/update.apk" gives
            // "update.apk"; with no '/', lastIndexOf returns -1 and the whole string is used.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            file = new File(getExternalCacheDir().getPath() + "/" + fileName);
            if (file.exists()) {
                downloadLength = file.length();
            }
            InputStream is = null;
            RandomAccessFile savaFile = null;
            FileOutputStream outputStream = null;

            try {
                // The first request is used only for its declared length; a result of 0 (thrown
                // call, null or unsuccessful response, or an empty body) ends the task as failed.
                long contentSize = getContentLength(HttpReleaseManager.toServer("http://203.0.113.10/iioteem/"));
                if (contentSize == 0) {
                    return TYPE_FAILED;
                } else if (contentSize == downloadLength) {
                    return TYPE_SUCCESS;
                }

                //下载
                Retrofit retrofit1 = new Retrofit.Builder().baseUrl(HttpReleaseManager.toServer("http://203.0.113.10/iioteem/")).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
                BaseApiService apiService = retrofit1.create(BaseApiService.class);
                Call<ResponseBody> call = apiService.upDatas();
                // The second request to the same endpoint is executed synchronously on the worker
                // thread, and its body is streamed into the file.
                Response<ResponseBody> response = call.execute();
                if (response != null) {
                    is = response.body().byteStream();
                    try {
                        // "rw" mode creates the file if it is missing, and setLength(0) truncates
                        // it, so writing always starts at byte 0 and downloadLength is reset to
                        // match.
                        savaFile = new RandomAccessFile(file, "rw");
                        savaFile.setLength(0);
                        downloadLength = 0;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Copies in 1024-byte chunks, and total counts the bytes written in this run.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    try {
                        int total = 0;
                        while ((len = is.read(buffer)) != -1) {
                            if (isCanceled || isPaused) {
                                continue;
                            } else {
                                total += len;
                                try {
                                    savaFile.write(buffer, 0, len);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return TYPE_FAILED;
                                }

                                //计算已经下载的百分比
                                int progress = (int) ((total + downloadLength) * 100 / contentSize);
                                // The percentage computed above is (total + downloadLength) * 100
                                // / contentSize in long arithmetic, cast to int, e.g. 2621440 of
                                // 5242880 bytes gives 50. It is published for every chunk, and
                                // onProgressUpdate drops values that do not rise.
                                publishProgress(progress);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return TYPE_FAILED;
                    }
                    // Reaching this line means read returned -1; closing the body releases the
                    // connection before success is reported.
                    response.body().close();
                    return TYPE_SUCCESS;
                }

            } catch (Exception e) {
                // Exceptions thrown inside the try, such as a network error or a null body, are
                // logged here, and the method falls through to TYPE_FAILED after the finally
                // block.
                Log.e("err2", e.toString());
                e.printStackTrace();
            } finally {
                // Runs on every exit from the try, including the early returns, so the stream and
                // file are closed whichever way the task ends.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (savaFile != null) {
                        savaFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return TYPE_FAILED;
        }


        /**
         * Builds its own Retrofit client on the given base URL, runs upDatas synchronously and
         * returns the body's contentLength(). It returns 0 when the call throws or the response is
         * null or unsuccessful. The body is closed at once because only the length is needed.
         */
        private long getContentLength(String downloadUrl) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(downloadUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
            BaseApiService apiService = retrofit.create(BaseApiService.class);
            Call<ResponseBody> call = apiService.upDatas();
            try {
                Response<ResponseBody> response = call.execute();
                if (response != null && response.isSuccessful()) {
                    long contentLength = response.body().contentLength();
                    response.body().close();
                    return contentLength;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {

            // Runs on the main thread after doInBackground; it unboxes the code and calls the
            // matching listener method, ignoring any other value.
            switch (integer) {
                case TYPE_SUCCESS:
                    listener.onSuccess();
                    break;
                case TYPE_FAILED:
                    listener.onFailed();
                    break;
                case TYPE_PAUSED:
                    listener.onPaused();
                    break;
                case TYPE_CANCELED:
                    listener.onCanceled();
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int progress = values[0];
            // Forwards only values above the last forwarded one, so repeated updates at the same
            // percentage are dropped, e.g. 3, 3, 4 forwards 3 and then 4.
            if (progress > lastProgress) {
                listener.onProgress(progress);
                lastProgress = progress;
            }
        }
    }

    /**
     * Starts an activity to view the file with the package-archive MIME type, choosing a content
     * URI on Android 7.0 and later and a file URI below it.
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        //开启Intent的ACTION_VIEW动作，
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            // 通过FileProvider创建一个content类型的Uri,进行封装
            Uri contentUri = FileProvider.getUriForFile(UpdataService.this, "com.renlevio.iioteem.zhynapp.fileprovider", file);
            // The read grant lets the receiving app open the content URI built above;
            // getUriForFile throws IllegalArgumentException unless a FileProvider with that
            // authority is set up to cover the cache path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK is required because startActivity is called from a Service, not from an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below Android 7.0 a plain file URI is accepted, so neither a provider nor a
            // permission grant is used.
            Uri fileUri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }
        //隐式启动
        startActivity(intent);
    }
}
