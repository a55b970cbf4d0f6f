/*
 * Draws a progress value, clamped to 0..100, inside the padded area. When the area is more than
 * twice as wide as it is tall, it draws a rounded track and a rounded fill bar; otherwise it draws
 * a ring with a round-capped arc starting at the top. setProgress stores the value and redraws.
 * showWithAnimator replays from 0 to the stored value through an ObjectAnimator that calls
 * setProgress by name.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Progress from 0 to 100: a ring in a square space, a rounded bar in a wide one.
 */
public class ProcessView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Kept exactly as set, even outside 0..100; only onDraw clamps it.
     */
    private float progress;

    public ProcessView(Context context) {
        this(context, null);
    }

    public ProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.core_track));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.core_theme));
    }

    /** ObjectAnimator sets it by the name "progress". */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Runs the progress from 0 up to the value set last, over duration ms. */
    public void showWithAnimator(long duration) {
        // The end value is read from the current progress, so setProgress must come first; a
        // second call replays to the same value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        // Progress 130 gives share 1, -5 gives 0, and 40 gives 0.4.
        float share = Math.max(0f, Math.min(progress, 100f)) / 100f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (w > 2 * h) {
            float r = h / 2;
            rect.set(left, top, left + w, top + h);
            canvas.drawRoundRect(rect, r, r, trackPaint);
            if (share > 0) {
                // The fill is never shorter than h, so a small share still shows full round ends:
                // with w 300, h 20 and share 0.03, the fill is 20 px rather than 9.
                rect.set(left, top, left + Math.max(h, w * share), top + h);
                canvas.drawRoundRect(rect, r, r, progressPaint);
            }
        } else {
            float size = Math.min(w, h);
            // The stroke is a tenth of the smaller side, and the radius leaves room for it: a 100
            // px square gives stroke 10 and radius 45.
            float stroke = size / 10;
            trackPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(stroke);
            progressPaint.setStrokeWidth(stroke);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            float cx = left + w / 2;
            float cy = top + h / 2;
            float r = (size - stroke) / 2;
            rect.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(rect, 0, 360, false, trackPaint);
            canvas.drawArc(rect, -90, 360 * share, false, progressPaint);
            // The bar branch shares these paints and needs FILL, so the ring's stroke style is put
            // back.
            trackPaint.setStyle(Paint.Style.FILL);
            progressPaint.setStyle(Paint.Style.FILL);
        }
    }
}
