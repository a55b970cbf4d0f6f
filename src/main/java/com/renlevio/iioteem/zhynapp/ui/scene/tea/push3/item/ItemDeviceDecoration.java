/*
 * Adds a 15 dp top gap, converted to pixels, above each RecyclerView item except the one at
 * adapter position 0.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class ItemDeviceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns -1 for a view with no adapter position, so such a view
        // also gets the gap.
        if (0 != pos) {
            outRect.top = AppUtil.dip2px(parent.getContext(), 15.0F);
        }
    }
}
