/*
 * Runs one task at a time on a lazily created TeaThread: enqueue first clears and discards the
 * current TeaThread, then hands the runnable to a freshly built one, so only the latest task is
 * kept.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.dispatcher;

import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time.TeaThread;

import javax.annotation.Nullable;

public final class Dispatcher {
    @Nullable
    private TeaThread executorService;

    public Dispatcher() {
    }

    public synchronized TeaThread executorService() {
        if (executorService == null) {
            executorService = new TeaThread();
        }
        return executorService;
    }

    /**
     * 执行的时候，停止之前任务
     */
    public synchronized void enqueue(final Runnable runnable) {
        //避免重复任务
        cancelAll();
        executorService().execute(runnable);
    }

    /**
     * 停止所有任务
     */
    public void cancelAll() {
        if (executorService != null) {
            executorService.clear();
            // Dropping the reference makes the next executorService() call build a new TeaThread
            // instead of reusing the cleared one.
            executorService = null;
        }
    }
}
