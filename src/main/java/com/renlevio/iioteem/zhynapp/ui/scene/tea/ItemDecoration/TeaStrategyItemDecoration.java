/*
 * Adds a fixed horizontal gap between neighbouring RecyclerView items by giving each item a left
 * offset, except the item at adapter position 0.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.ItemDecoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TeaStrategyItemDecoration  extends RecyclerView.ItemDecoration {
    /**
     * Pixel width of the left offset, applied as-is with no unit conversion.
     */
    private int space;
    public TeaStrategyItemDecoration(int space){
        this.space=space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // every item except the first gets a left gap
        if(parent.getChildAdapterPosition(view)!=0){
            outRect.left=space;
        }
    }
}
