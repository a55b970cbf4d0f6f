/*
 * A LinearLayout that detects a tap on itself while passing every touch on. onInterceptTouchEvent
 * records the down position and flags the gesture as moved once vertical travel reaches the touch
 * slop. On release it calls the registered listener if the gesture never moved. Returning false
 * always leaves the events to the children.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import io.reactivex.annotations.Nullable;

public class MLinearLayout extends LinearLayout {
    private float _oldY = 0;
    private boolean _move = false;

    public interface OnClickLintener {

        void onClick(View view);
    }

    private OnClickLintener mLintener;

    public MLinearLayout(Context context) {
        super(context);
    }

    public MLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                _oldY = ev.getY();
                _move = false;
                break;
            case MotionEvent.ACTION_UP:
                if (null == mLintener){
                    break;
                }
                // Both checks must pass. With a slop of 8 px and a down at y=100, moving to 105
                // and releasing at 104 clicks. Moving to 110 blocks the click even after returning
                // to 101.
                if (!isMove(ev.getY()) && !_move) {
                    mLintener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!_move) {
                    _move = isMove(ev.getY());
                }
                break;
        }
        Log.i("MLinearLayout", "滑动事件 : " + ev.getAction());
        Log.i("MLinearLayout", "x===" + ev.getX());
        return false;
    }

    private boolean isMove(float y) {
        return !(Math.abs(_oldY - y) < ViewConfiguration.get(getContext()).getScaledTouchSlop());
    }

    public void setOnClickLintener(OnClickLintener lintener) {
        this.mLintener = lintener;
    }
}
