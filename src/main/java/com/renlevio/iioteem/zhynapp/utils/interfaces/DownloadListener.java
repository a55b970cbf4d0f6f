/*
 * Callbacks for reporting a download's progress, success, failure, pause and cancellation.
 */
package com.renlevio.iioteem.zhynapp.utils.interfaces;

public interface DownloadListener {

    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
