/*
 * Fills each energy-ranking row from an EnergyConsumptionRankingModel.ResultBean, putting its
 * name, room rank and industry rank into three TextViews of the energy_consumption_ranking layout.
 * BaseQuickAdapter inflates that layout and calls convert once for each item it binds. setText
 * returns the holder, which lets the three calls chain.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyConsumptionRankingModel;

public class SmarthomeenergyConsumptionRankingAdapter extends BaseQuickAdapter<EnergyConsumptionRankingModel.ResultBean, BaseViewHolder> {
    public SmarthomeenergyConsumptionRankingAdapter() {
        super(R.layout.energy_consumption_ranking);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnergyConsumptionRankingModel.ResultBean item) {
              helper.setText(R.id.energy_consumption_ranking_room,item.getName())
                      .setText(R.id.energy_consumption_ranking_roomrank,item.getRoomrank())
                      .setText(R.id.energy_consumption_ranking_rank,item.getIndustryrank());

    }
}
