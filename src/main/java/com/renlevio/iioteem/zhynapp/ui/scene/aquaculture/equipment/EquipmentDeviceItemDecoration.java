/*
 * Puts an 8dp gap on the left of every device item except the first, so items are spaced apart
 * without an indent at the start of the list.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.utils.AppUtil;

/**
 * @Description: 水产设备间隔样式
 */
public class EquipmentDeviceItemDecoration extends RecyclerView.ItemDecoration {

    int margin;

    public EquipmentDeviceItemDecoration(Context context){
        // Converted from dp to pixels once here, at construction, not on every layout pass.
        margin = AppUtil.dip2px(context, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        // A view with no adapter position, where getChildAdapterPosition returns -1, also gets the
        // left gap.
        if (position != 0)
            outRect.left = margin;
    }
}
