/*
 * Binds Bundle rows into item_energy_day views: the "time" and "title" strings are shown as given,
 * and "value" is shown with two decimals.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;

import java.text.DecimalFormat;

public class StreetLight2Adapter extends BaseQuickAdapter<Bundle, BaseViewHolder> {
    private DecimalFormat formats = new DecimalFormat("0.00");

    public StreetLight2Adapter() {
        super(R.layout.item_energy_day);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_energy_day_time, item.getString("time"));
        // "value" is parsed as a double before formatting, so "3.14159" shows as 3.14. A missing
        // or non-numeric string makes parseDouble throw.
        helper.setText(R.id.item_energy_day_value, formats.format(Double.parseDouble(item.getString("value"))));
        helper.setText(R.id.item_energy_day_unit, item.getString("title"));
    }
}
