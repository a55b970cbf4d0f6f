/*
 * Spaces legend rows vertically to fill the RecyclerView's height, treating each row as 14dp tall.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class PieItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter().getItemCount();
        int h = AppUtil.dip2px(view.getContext(), 14);
        int totalH = parent.getHeight();

        // One-based, so position equals count on the last row.
        int position = parent.getChildAdapterPosition(view) + 1;

        // For a 300px list with 42px rows and two items, the gap is (300 - 84) / 3 = 72px above
        // each row, plus 72px below the last.
        if (count < 4) {
            //少于4个：条目之间及上下均匀留白
            outRect.top = (totalH - h * count) / (count + 1);
            if (count == position) outRect.bottom = outRect.top;
            return;
        }

        //4个及以上：按4个条目的高度计算间距
        int dst = (totalH - h * 4) / 3;
        // Gaps are sized for four rows, so four rows fill the height exactly.
        if (count != position) outRect.bottom = dst;
    }
}
