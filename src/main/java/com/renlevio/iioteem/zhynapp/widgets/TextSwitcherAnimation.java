/*
 * Cycles a TextSwitcher through a list of texts. create shows the first text without animation.
 * For two or more texts, it posts the next Runnable on the switcher every DELAY ms, and each run
 * advances marker modulo the list size. The attach listener stops posting while the switcher is
 * detached and restarts it on reattach. A view tag records the instance that owns the switcher.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import com.renlevio.iioteem.zhynapp.R;

import java.util.List;

/**
 * Shows the texts one after the other in a TextSwitcher (whose factory the caller sets), each for
 * a few seconds, sliding up; starts over after the last. One text stays still.
 */
public class TextSwitcherAnimation {

    /**
     * Milliseconds between texts.
     */
    private static final int DELAY = 3000;

    private final TextSwitcher textSwitcher;
    private final List<String> texts;
    private int marker;

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Removes any pending run first, so reattaching leaves only one run queued.
            textSwitcher.removeCallbacks(next);
            textSwitcher.postDelayed(next, DELAY);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            textSwitcher.removeCallbacks(next);
        }
    };

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 after the last text: with three texts, marker goes 0, 1, 2, 0.
            marker = (marker + 1) % texts.size();
            textSwitcher.setText(texts.get(marker));
            textSwitcher.postDelayed(this, DELAY);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    public void create() {
        // A switcher runs one ticker: the one of an earlier create() on it stops.
        Object earlier = textSwitcher.getTag(R.id.core_text_switcher_ticker);
        if (earlier instanceof TextSwitcherAnimation) {
            TextSwitcherAnimation old = (TextSwitcherAnimation) earlier;
            textSwitcher.removeCallbacks(old.next);
            textSwitcher.removeOnAttachStateChangeListener(old.attachListener);
        }
        // Tagged even for an empty list, so a later create still finds this instance.
        textSwitcher.setTag(R.id.core_text_switcher_ticker, this);
        if (texts == null || texts.isEmpty()) return;
        marker = 0;
        textSwitcher.setCurrentText(texts.get(0));
        if (texts.size() < 2) return;
        textSwitcher.setInAnimation(slide(1f, 0f, 0f, 1f));
        textSwitcher.setOutAnimation(slide(0f, -1f, 1f, 0f));
        // The listener is added while the view is attached, so its attach callback fires only on a
        // later reattach, and it clears this post before posting again.
        textSwitcher.postDelayed(next, DELAY);
        textSwitcher.addOnAttachStateChangeListener(attachListener);
    }

    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        // Y offsets are fractions of the view's own height: the new text rises from one height
        // below while fading in, and the old one leaves one height up while fading out, each over
        // 500 ms.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(500);
        return set;
    }
}
