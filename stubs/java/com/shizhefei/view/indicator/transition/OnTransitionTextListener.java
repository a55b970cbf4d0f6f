/*
 * Stand-in for ViewPagerIndicator (not served): com.shizhefei.view.indicator.transition.OnTransitionTextListener.
 * Written from the project's callers: colours each tab's text (the tab view is its TextView) with
 * the selected colour when it is selected and the unselected colour otherwise (ARGB values).
 */
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private int selectColor = 0xFF000000;
    private int unSelectColor = 0xFF888888;

    public OnTransitionTextListener() {
    }

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return (TextView) tabItemView;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        getTextView(view, position).setTextColor(selectPercent >= 0.5f ? selectColor : unSelectColor);
    }
}
