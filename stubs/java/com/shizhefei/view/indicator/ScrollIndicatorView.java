/*
 * Stand-in for ViewPagerIndicator (not served): com.shizhefei.view.indicator.ScrollIndicatorView.
 * Written from the project's callers: a horizontally scrolling row of the adapter's tab views; the
 * selected tab is marked selected, coloured by the OnTransitionListener, scrolled into view and
 * has the ScrollBar drawn behind it. With split-auto on, the tabs share the width equally.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final TabStrip tabStrip;
    private IndicatorAdapter adapter;
    private int selected;
    private boolean splitAuto = true;
    private ScrollBar scrollBar;
    private OnItemSelectedListener onItemSelectedListener;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;
    private OnTransitionListener onTransitionListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFillViewport(splitAuto);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuildTabs();
    }

    private void rebuildTabs() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            old.add(tabStrip.getChildAt(i));
        }
        tabStrip.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, tabStrip);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(v, position);
                }
            });
            tabStrip.addView(tab, tabParams());
        }
        if (selected >= count) {
            selected = Math.max(0, count - 1);
        }
        updateTabs();
    }

    private LinearLayout.LayoutParams tabParams() {
        return splitAuto
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onTabClick(View tab, int position) {
        if (onIndicatorItemClickListener != null && onIndicatorItemClickListener.onItemClick(tab, position)) {
            return;
        }
        int pre = selected;
        setCurrentItem(position);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(tab, position, pre);
        }
    }

    /** Selects the tab only; the caller moves its ViewPager itself. */
    @Override
    public void setCurrentItem(int item) {
        selected = item;
        updateTabs();
        final View tab = tabStrip.getChildAt(item);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    @Override
    public int getCurrentItem() {
        return selected;
    }

    private void updateTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == selected);
            if (onTransitionListener != null) {
                // Only 0 or 1 is passed here. The library also passes fractions while the
                // ViewPager scrolls, so tab colours here switch at once instead of blending.
                onTransitionListener.onTransition(tab, i, i == selected ? 1f : 0f);
            }
        }
        tabStrip.invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.onIndicatorItemClickListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        updateTabs();
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        tabStrip.invalidate();
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        setFillViewport(splitAuto);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    /** The row of tabs; draws the scroll bar behind the selected tab. */
    private class TabStrip extends LinearLayout {

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // The ScrollBar's gravity is never read. The bar is always centred on the selected
            // tab, drawn under the tabs, and jumps on the next redraw. The library places the bar
            // by its gravity and slides it between tabs as the pager scrolls.
            View tab = getChildAt(selected);
            if (scrollBar != null && tab != null && scrollBar.getSlideView() != null) {
                int w = scrollBar.getWidth(tab.getWidth());
                int h = scrollBar.getHeight(tab.getHeight());
                View slide = scrollBar.getSlideView();
                slide.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                slide.layout(0, 0, w, h);
                int save = canvas.save();
                canvas.translate(tab.getLeft() + (tab.getWidth() - w) / 2f, tab.getTop() + (tab.getHeight() - h) / 2f);
                slide.draw(canvas);
                canvas.restoreToCount(save);
            }
            super.dispatchDraw(canvas);
        }
    }
}
