/*
 * Animates a TextView from zero up to a decimal number. setNumberString parses the text with
 * BigDecimal. A ValueAnimator running mDuration ms then multiplies that target by the animated
 * fraction on each frame, rounded to the target's decimal count. The end listener writes the exact
 * input text. mPostfixString is appended every time the text is set.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * A TextView that counts a number up from 0 to its value (keeping the value's decimals), followed
 * by a postfix such as "%". Text that is not a number is shown as it is.
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String mPostfixString = "";
    private long mDuration = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPostfixString(String postfixString) {
        mPostfixString = postfixString == null ? "" : postfixString;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setNumberString(String number) {
        // Stops a running count so that two animators never write to this view at once. Cancelling
        // also runs the old end listener, which shows the old final text.
        if (animator != null) {
            animator.cancel();
        }
        final String end = number == null ? "" : number.trim();
        final BigDecimal target;
        try {
            target = new BigDecimal(end);
        } catch (NumberFormatException e) {
            setText(end + mPostfixString);
            return;
        }
        // A negative scale, as for "1E+3", is taken as 0. For example, "12.50" has scale 2, so the
        // frame at fraction 0.5 shows "6.25".
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // String.valueOf keeps the float's short decimal text, so 0.1f becomes exactly 0.1
                // rather than its binary expansion.
                BigDecimal value = target.multiply(new BigDecimal(String.valueOf(animation.getAnimatedFraction())))
                        .setScale(scale, BigDecimal.ROUND_HALF_UP);
                setText(value.toPlainString() + mPostfixString);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends on the trimmed input itself, so the last text is "12.50" and not a rounded
                // product.
                setText(end + mPostfixString);
            }
        });
        animator.start();
    }
}
