/*
 * Spaces the cells of a GridLayoutManager list by a fixed divider width, outer edges included, and
 * paints that spacing in one color behind the items. getItemOffsets reserves the gaps for each
 * item from its position and the span count. onDraw paints a bar below and to the right of each
 * attached child, plus top and left bars for the first row and column. The column is taken as
 * position % spanCount, which matches the layout when each item spans one column.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Custom divider for grid lists
 *
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, used both for the offsets and as the thickness of each painted bar.
     */
    private int mDividerWidth;
    private Paint mPaint;

    /**
     * @param dividerWidth the width gap of items
     * @param color the color of divider
     */
    public GridDividerItemDecoration(int dividerWidth,@ColorInt int color) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Uses the layout position, so offsets follow where the view currently sits even while
        // adapter changes are pending.
        int adapterPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        int spanCount = getSpanCount(parent);
        boolean isLeft = isfirsColumn(adapterPos, spanCount);
        boolean isRight = isLastColumn(adapterPos, spanCount);
        boolean isTop = isfirstRow(adapterPos, spanCount);
        // divide the gap
        int avgDividerWidth = (spanCount - 1) * mDividerWidth / spanCount;
        int gap = mDividerWidth - avgDividerWidth;
        int itemLeft = adapterPos % spanCount * gap;
        int itemRight = avgDividerWidth - itemLeft;
        int itemBottom = mDividerWidth;
        // Every item reserves a bottom gap and only the first row a top one, so each row boundary
        // gets exactly one gap.
        int itemTop = isTop ? mDividerWidth : 0;
        outRect.set(isLeft ? mDividerWidth : itemLeft,
                itemTop,
                isRight ? mDividerWidth : itemRight,
                itemBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the children are drawn, so the bars sit underneath the
        // items.
        super.onDraw(c, parent, state);
        //draw
        draw(c,parent);
    }

    private void draw(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // 计算下方divider
            int left = view.getLeft();
            int right = view.getRight();
            int top = view.getBottom() + lp.bottomMargin;
            int bottom = top + mDividerWidth;
            c.drawRect(left, top, right, bottom, mPaint);
            // 计算右方divider
            top = view.getTop();
            // The right bar extends one width below the item so it also fills the corner where it
            // meets the bottom bar.
            bottom = view.getBottom() + mDividerWidth;
            left = view.getRight() + lp.rightMargin;
            right = left + mDividerWidth;
            c.drawRect(left, top, right, bottom, mPaint);
            // 若绘制的view在第一行需要添加上方divider
            int spanCount = getSpanCount(parent);
            // These checks use the child index i among attached views, not the layout position.
            if (isfirstRow(i, spanCount)) {
                // The top bar runs from x 0 to the end of this child's right bar.
                c.drawRect(0, 0, right, mDividerWidth, mPaint);
            }
            // 若绘制的view在第一列需要添加左方divider
            if (isfirsColumn(i, spanCount)) {
                c.drawRect(0,0, mDividerWidth, bottom, mPaint);
            }
        }
    }
    private boolean isfirstRow(int position, int spanCount) {
        return (position / spanCount + 1) == 1;
    }

    private boolean isfirsColumn(int position, int spanCount) {
        return position % spanCount == 0;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // True when position + 1 is a multiple of spanCount. With 3 spans, positions 2, 5 and 8
        // match, while position 0 gives -2 % 3 = -2 and does not.
        return (position - spanCount + 1) % spanCount == 0;
    }

    private int getSpanCount(RecyclerView parent){
        // The cast means this decoration works only with a GridLayoutManager; any other manager
        // throws ClassCastException here.
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
