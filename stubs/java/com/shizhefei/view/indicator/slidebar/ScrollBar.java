/*
 * Stand-in for ViewPagerIndicator (not served): com.shizhefei.view.indicator.slidebar.ScrollBar.
 * Written from the project's callers: the bar drawn at the selected tab, sized from the tab's size.
 */
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    enum Gravity {
        /** centred on the selected tab, drawn behind its text */
        CENTENT_BACKGROUND
    }
}
