/*
 * Fills energy_overall_item rows from StreetLightModel.Item values: the hour as a clock label,
 * then current and voltage, each passed through CommonUtil.roundTwoValue and shown with fixed unit
 * captions.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;

public class StreetLightAdapter extends BaseQuickAdapter<StreetLightModel.Item, BaseViewHolder> {
    public StreetLightAdapter() {
        super(R.layout.energy_overall_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StreetLightModel.Item item) {
        float time = item.getTime();
        // The time is cut to an int and padded with a zero when it is 9 or less: 7.5 shows 07:00,
        // and 13 shows 13:00.
        helper.setText(R.id.tv_time, time > 9 ? (int) time + ":00" : "0" + (int) time + ":00");
        helper.setText(R.id.tv_electric, CommonUtil.roundTwoValue(item.getElectric()));
        helper.setText(R.id.tv_unit_left, "电流(A)");
        helper.setText(R.id.tv_water, CommonUtil.roundTwoValue(item.getVoltage()));
        helper.setText(R.id.tv_unit_right, "电压(V)");
    }
}
