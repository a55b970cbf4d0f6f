/*
 * Lists TagModel items in rows of the item_energy_ranking layout, each showing the name, the value
 * and the money value as text.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.TagModel;

public class EnergyRankingAdapter extends BaseQuickAdapter<TagModel, BaseViewHolder> {

    public EnergyRankingAdapter() {
        super(R.layout.item_energy_ranking);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TagModel item) {
        helper.setText(R.id.item_electricity_card_time, item.getName());
        // Prefixing an empty string turns the value into text by String.valueOf rules, whatever
        // its type.
        helper.setText(R.id.item_electricity_card_center, "" + item.getValue());
        helper.setText(R.id.item_electricity_card_right, "" + item.getMoneyValue());
    }
}
