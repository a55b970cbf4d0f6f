/*
 * Puts an 8dp gap on the left of every type card and an extra one on the right of the last card.
 * With three cards that makes the four gaps that EquipmentTypeAdapter subtracts from the screen
 * width before splitting it into three.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.utils.AppUtil;

/**
 * @Description: 类型间隔样式
 */
public class EquipmentTypeItemDecoration extends RecyclerView.ItemDecoration {

    int margin;

    public EquipmentTypeItemDecoration(Context context){
        margin = AppUtil.dip2px(context, 8);
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = margin;

        // This is the index of the last item: with 5 items it is 4, so only the last card gets the
        // right gap.
        int count = parent.getAdapter().getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);

        if (count == position)
            outRect.right = margin;
    }

}
