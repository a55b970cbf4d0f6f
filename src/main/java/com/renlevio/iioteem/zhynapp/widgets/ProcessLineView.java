/*
 * Progress bar drawn as a row of 34 short marks. The first (int)(progress / 3) marks are filled
 * with the colour #FFF0B1 and the rest are transparent. setProgress stores the value and redraws.
 * The showWithAnimator methods animate the progress property from 0 up to the value already set,
 * so setProgress must be called first.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.renlevio.iioteem.zhynapp.R;

public class ProcessLineView extends View {
    final int mCount  = 33;
    Paint paint;
    float radius = 0;

    float mMarkHeight = dpToPixel(10);
    float mMarkWidth = dpToPixel(3);

    float angle = 7.2727275f;
    float progress = 0;

    public ProcessLineView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public ProcessLineView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public ProcessLineView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void showWithAnimator() {
        // The "progress" property is driven through setProgress, so every frame redraws, and the
        // current progress becomes the end value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void showWithAnimator(long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(mMarkHeight);


        //保存canvas状态，循环平移绘制后再restore还原
        canvas.save();
        for (int i = 0; i < mCount + 1; i++) {

            paint.setColor(Color.parseColor("#FFF0B1"));

            // Marks from index (int)(progress / 3) onward are transparent. For example, progress
            // 30 fills marks 0 to 9, while progress 100 fills only marks 0 to 32 and leaves the
            // last one empty.
            if (i >= (int) (progress / 3)) {
                paint.setColor(getResources().getColor(R.color.transparent));
            }

            // Each mark is a stroke mMarkWidth long and mMarkHeight thick, centred on y =
            // mMarkHeight, so it spans y from half to one and a half mark heights. The shift of
            // two widths leaves a gap of one mark.
            canvas.drawLine(0, mMarkHeight, mMarkWidth, mMarkHeight, paint);
            canvas.translate(mMarkWidth * 2, 0);

        }
        canvas.restore();
    }


    public float dpToPixel(float data) {
        return data * Resources.getSystem().getDisplayMetrics().density;
    }

    public float pixelToDp(float data) {
        return data / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Red rises over the first third of totalSize, green falls over the second, and the rest is
     * pure red. With totalSize 30, delta is 510/20 = 25 by integer division, so position 5 gives
     * rgb(125,255,0). A totalSize below 2 makes tmp zero and throws ArithmeticException.
     */
    public int setColor(float currentPosition, int totalSize) {
        int tmp = totalSize * 2 / 3;
        float delta = 510 / tmp;
        int onePartTotal = totalSize * 1 / 3;
        int red = 255, green = 255, blue = 0;
        if (currentPosition < onePartTotal) {
            red = (int) (delta * currentPosition);
        } else if (currentPosition >= onePartTotal && currentPosition < tmp) {
            green = 255 - (int) (delta * (currentPosition - onePartTotal));
        } else {
            green = 0;
        }
        return Color.rgb(red, green, blue);
    }
}
