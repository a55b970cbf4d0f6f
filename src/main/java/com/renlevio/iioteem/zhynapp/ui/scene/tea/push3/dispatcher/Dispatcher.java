/*
 * Keeps at most one polling thread reference: each enqueue interrupts and drops the current
 * thread, then lazily builds a new one, because a Thread instance can be started only once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.dispatcher;

import javax.annotation.Nullable;

public final class Dispatcher {

    private @Nullable
    TeaThread executorService;

    public synchronized TeaThread executorService() {
        if (executorService == null) {
            executorService = new TeaThread();
        }
        return executorService;
    }

    public synchronized void enqueue(Runnable call) {
        // Runs first so a repeated enqueue replaces the old loop instead of running two side by
        // side.
        cancelAll();
        executorService().execute(call);
    }

    public void cancelAll() {
        if (executorService != null) {
            executorService.clear();
            executorService = null;
        }
    }
}
