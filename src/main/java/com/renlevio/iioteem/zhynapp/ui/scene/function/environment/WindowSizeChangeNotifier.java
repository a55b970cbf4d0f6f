/*
 * Reports size changes of the activity's decor view. The constructor registers a layout-change
 * listener once, and this class offers no way to remove it, so it lasts as long as that view.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.app.Activity;
import android.view.View;

/**
 * Tells the listener each time the activity's window content changes size, e.g. after a rotation.
 */
public class WindowSizeChangeNotifier {

    public WindowSizeChangeNotifier(Activity activity, final OnWindowSizeChangedListener listener) {
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Sizes come from the edges, e.g. left 0 and right 1080 give w 1080.
                int w = right - left, h = bottom - top, oldw = oldRight - oldLeft, oldh = oldBottom - oldTop;
                // A pass that only moves the view, e.g. left 0→10 and right 1080→1090, keeps the
                // width at 1080 and is skipped.
                if (w != oldw || h != oldh) {
                    listener.onWindowSizeChanged(w, h, oldw, oldh);
                }
            }
        });
    }

    public interface OnWindowSizeChangedListener {
        void onWindowSizeChanged(int w, int h, int oldw, int oldh);
    }
}
