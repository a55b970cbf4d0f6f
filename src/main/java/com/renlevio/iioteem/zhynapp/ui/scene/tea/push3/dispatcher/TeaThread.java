/*
 * Runs one task over and over on its own thread, waiting 60 seconds between runs until
 * interrupted.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.dispatcher;

import android.util.Log;

public class TeaThread extends Thread {
    private Runnable target;

    public void execute(Runnable r) {
        target = r;
        if (target != null) {
            // A Thread can be started only once, so each call needs a new instance, which
            // Dispatcher creates on every enqueue.
            start();
        }
    }

    @Override
    public void run() {
        if (target == null) return;
        try {
            while (!isInterrupted()) {
                Runnable current = target;
                if (current != null) {
                    current.run();
                }
                Log.i(hashCode() + ":TeaThread", "执行休眠");
                // 60 * 1000 ms is one minute; an interrupt during this wait throws
                // InterruptedException, which leaves the loop and ends the thread.
                sleep(60 * 1000);
                Log.i(hashCode() + ":TeaThread", "休眠完毕");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        interrupt();
        target = null;
    }
}
