/*
 * Adds a fixed bottom gap below the last list item only and leaves all other offsets untouched.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ElectricityCommonItemDecoration extends RecyclerView.ItemDecoration {

    private int mBottom;

    public ElectricityCommonItemDecoration(int bottom) {
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Index of the last item: with 5 items it is 4, so only position 4 gets mBottom as its
        // bottom offset.
        int size = parent.getAdapter().getItemCount() - 1;
        if (parent.getChildAdapterPosition(view) == size) {
            outRect.bottom = mBottom;
        }

    }
}
