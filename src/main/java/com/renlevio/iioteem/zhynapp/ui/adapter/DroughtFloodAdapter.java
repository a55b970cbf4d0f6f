/*
 * Fills each row of a BaseQuickAdapter list with one model's name and its drought and flood counts
 * and percentages, all set as text on the item_drought_flood layout.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.DroughtFloodModel;

public class DroughtFloodAdapter extends BaseQuickAdapter<DroughtFloodModel, BaseViewHolder> {
    public DroughtFloodAdapter() {
        super(R.layout.item_drought_flood);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DroughtFloodModel item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.tv_drought_num, "" + item.getDroughtNum());
        // The %s format prints the rate as its string form and a percent sign is appended, so a
        // rate of 12.5 shows as 12.5%.
        helper.setText(R.id.tv_drought_rate, String.format("%s", item.getDroughtRate()) + "%");
        helper.setText(R.id.tv_flood_num, "" + item.getFloodNum());
        helper.setText(R.id.tv_flood_rate, String.format("%s", item.getFloodRate()) + "%");
    }
}
