/*
 * Drawable that paints one fixed string and reports the measured text width and a fixed 64-pixel
 * height as its intrinsic size. The paint and width are computed once in the constructor, so text,
 * color and size cannot change afterwards.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class WordDrawable extends Drawable {

    private Paint mPaint;
    private int color;
    private float textSize;
    private String text;
    private float width;
    public WordDrawable(String text) {
        // Defaults to gray #666666 at 12 dip.
        this(Color.parseColor("#666666"),12, text);
    }

    public WordDrawable(int color, float textsize, String text) {
        this.textSize = textsize;
        this.color = color;
        this.text = text;
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // The size given in dip is converted to pixels through the application object, so that
        // object must be set before any instance is made.
        mPaint.setTextSize(AppUtil.dip2px(BaseApplication.app,textSize));
        mPaint.setColor(color);
        width = mPaint.measureText(text);
    }

    @Override
    public void draw(Canvas canvas) {
        // Ascent is negative, so the sum is usually below zero; with descent 5, ascent -20 and
        // leading 0 it is -15, and the baseline lands at (64 + 15) / 1.9, about 41.6 pixels from
        // the top.
        float hight = getFontHeight(mPaint);
        canvas.drawText(text,0,(getIntrinsicHeight()-hight)/1.9f,mPaint);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) width;
    }

    public float getFontHeight(Paint paint)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent+fm.ascent + fm.leading;
    }

    @Override
    public int getIntrinsicHeight() {
        return 64;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
