/*
 * Fills legend rows for TagModel items, showing the name as text and painting a second view with
 * the item's color.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.TagModel;

public class EnergyRankingLabelAdapter extends BaseQuickAdapter<TagModel, BaseViewHolder> {

    public EnergyRankingLabelAdapter() {
        super(R.layout.item_energy_ranking_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TagModel item) {
        helper.setText(R.id.tv_name, item.getName());
        // getColor is passed as a color value, not a resource id, so it must already be a color
        // int.
        helper.setBackgroundColor(R.id.tv_color, item.getColor());
    }
}
