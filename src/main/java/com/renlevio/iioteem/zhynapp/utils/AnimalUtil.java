package com.renlevio.iioteem.zhynapp.utils;

import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * The bounce of a bottom-tab icon when its tab is chosen.
 */
public class AnimalUtil {

    public interface OnAnimalFinished {
        void doSomething();
    }

    /**
     * Runs the caller's step first (it resets every tab to grey), then shows resId on the chosen
     * icon and bounces it for duration ms.
     */
    public static void QTanAnimal(ImageView imageView, int resId, int duration, OnAnimalFinished finished) {
        if (finished != null) {
            finished.doSomething();
        }
        imageView.setImageResource(resId);
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(new OvershootInterpolator());
        imageView.startAnimation(animation);
    }
}
