/*
 * Stand-in for ViewPagerIndicator (not served): com.shizhefei.view.indicator.slidebar.DrawableBar.
 * Written from the project's callers: a ScrollBar showing a drawable; its size defaults to the
 * drawable's own size (or the tab's when the drawable has none) and subclasses override
 * getWidth/getHeight.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class DrawableBar implements ScrollBar {

    protected final View view;
    protected final Drawable drawable;
    protected final Gravity gravity;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.drawable = ContextCompat.getDrawable(context, drawableId);
        this.gravity = gravity;
        this.view = new View(context);
        this.view.setBackground(drawable);
    }

    @Override
    public int getHeight(int tabHeight) {
        int h = drawable == null ? 0 : drawable.getIntrinsicHeight();
        return h > 0 ? h : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int w = drawable == null ? 0 : drawable.getIntrinsicWidth();
        return w > 0 ? w : tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
