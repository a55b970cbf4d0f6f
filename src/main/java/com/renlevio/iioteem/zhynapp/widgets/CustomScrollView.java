/*
 * A ScrollView that asks its parent not to intercept touches each time it is offered an event to
 * intercept, so enclosing scrolling containers leave the gesture to it.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

//自定义的scrollview，拦截触摸事件时禁止父控件拦截
public class CustomScrollView extends ScrollView {
    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Repeated for every event that arrives here, because the disallow flag is cleared when a
        // new gesture starts.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
