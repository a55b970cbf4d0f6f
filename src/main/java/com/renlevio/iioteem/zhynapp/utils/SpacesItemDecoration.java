/*
 * Gives every RecyclerView item space px of left, right and bottom offset. Only the item at
 * adapter position 0 also gets a top offset.
 */
package com.renlevio.iioteem.zhynapp.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of space px around each RecyclerView item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // The other items take their top gap from the bottom gap of the item above, so the gap
        // between rows stays one space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
