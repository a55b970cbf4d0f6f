/*
 * Renders each Bundle row as a card. The keys "time", "value1" and "value2" fill the three value
 * fields, and the int under "type" picks the two column titles.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;

import java.util.List;

public class ElectricityCommonAdapter extends ElectricityBaseAdapter<Bundle> {

    public ElectricityCommonAdapter(@Nullable List<Bundle> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_electricity_card_time, item.getString("time"));
        helper.setText(R.id.item_electricity_card_center, item.getString("value1"));
        helper.setText(R.id.item_electricity_card_right, item.getString("value2"));
        // A missing "type" key reads as 0, so such a row gets the kWh energy titles.
        int type = item.getInt("type");
        switch (type) {
            case 0:
                generation(helper, item);
                break;
            // Type 1 gets generation and on-grid load titles in kW, and type 2 gets forecast and
            // actual load titles. Any other type keeps whatever titles the layout or a recycled
            // holder already had.
            case 1:
                loadForecast(helper, item);
                break;
            case 2:
                loadMonitor(helper, item);
                break;
        }
    }

    private void generation(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_electricity_card_center_title, "发电量（kWh）");
        helper.setText(R.id.item_electricity_card_right_title, "上网电量（kWh）");
    }

    private void loadForecast(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_electricity_card_center_title, "发电负荷（kW）");
        helper.setText(R.id.item_electricity_card_right_title, "上网负荷（kW）");
    }


    private void loadMonitor(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_electricity_card_center_title, "预测负荷（kW）");
        helper.setText(R.id.item_electricity_card_right_title, "实际负荷（kW）");
    }
}
