/*
 * Shows region tabs as single-text rows, putting the text of each EnergyTabModel.TabListBean into
 * the item_region_tv view of the item_region_tv layout.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;

public class RegionChooseAdapter extends BaseQuickAdapter<EnergyTabModel.TabListBean, BaseViewHolder> {

    public RegionChooseAdapter() {
        super(R.layout.item_region_tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EnergyTabModel.TabListBean item) {
        helper.setText(R.id.item_region_tv,item.getText());
    }
}
