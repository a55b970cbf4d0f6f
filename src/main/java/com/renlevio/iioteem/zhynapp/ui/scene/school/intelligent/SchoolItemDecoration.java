/*
 * Gives every item in a RecyclerView a gap of space pixels above it and to its left.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SchoolItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spaceCount;//spancount个数

    public SchoolItemDecoration(int space, int spaceCount) {
        this.space = space;
        this.spaceCount = spaceCount;
    }

    //重写获取偏移量的方法
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Right and bottom keep the zero the base class sets, so the gap between neighbours comes
        // only from the later item's left offset.
        outRect.top = space;
        outRect.left = space;
    }
}
