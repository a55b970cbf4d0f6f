/*
 * Renders charging-pile readings as item_charging_pile_info rows, with the format of the time
 * label chosen by the type field.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

public class ChargingPileInfoAdapter extends BaseQuickAdapter<ChargePileModel.Item, BaseViewHolder> {
    private int type = 0;
    public ChargingPileInfoAdapter() {
        super(R.layout.item_charging_pile_info);
    }

    /**
     * convert reads this on each bind, so rows already on screen keep the old format until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargePileModel.Item item) {

        // Type 0 shows month and day from CommonUtil.getMonth() and the item's time. Any other
        // type parses the time as an integer hour and zero-pads it, so "7" gives "07:00"; a
        // non-integer time throws NumberFormatException.
        helper.setText(R.id.item_charging_pile_info_time_tv,type==0?String.format("%s月%s日", CommonUtil.getMonth(),item.getTime()):Integer.parseInt(item.getTime()) < 10?"0"+item.getTime().concat(":00"):item.getTime().concat(":00"));
        helper.setText(R.id.item_charging_pile_info_v_value,item.getPress()+"");
        helper.setText(R.id.item_charging_pile_info_a_value,item.getCurrent()+"");
        helper.setText(R.id.item_charging_pile_info_kwh_value,item.getPower()+"");
    }
}
