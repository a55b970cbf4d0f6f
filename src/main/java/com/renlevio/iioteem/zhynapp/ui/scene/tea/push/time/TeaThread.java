/*
 * Runs a given Runnable at once on this thread, then again every 60 seconds, until the thread is
 * interrupted.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time;

import android.util.Log;

public class TeaThread extends Thread {

    private Runnable target;

    /**
     * A null runnable leaves the thread unstarted. A second execute with a non-null runnable makes
     * start throw, because a Thread can start only once.
     */
    public void execute(Runnable runnable) {
        target = runnable;
        if (target != null) {
            start();
        }
    }

    @Override
    public void run() {
        if (target == null) {
            return;
        }
        try {
            while (!this.isInterrupted()) {
                Runnable current = target;
                if (current != null) current.run();
                Log.i(hashCode() + ":TeaThread", "\u6267\u884c\u4f11\u7720");
                // An interrupt from clear ends the loop here through InterruptedException.
                Thread.sleep(1000 * 60);
                Log.i(hashCode() + ":TeaThread", "\u4f11\u7720\u5b8c\u6bd5");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        this.interrupt();
        this.target = null;
    }
}
