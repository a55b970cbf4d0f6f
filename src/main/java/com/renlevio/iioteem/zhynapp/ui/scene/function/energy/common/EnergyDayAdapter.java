/*
 * Binds a list of energy rows, each a Bundle carrying time, value and title strings. The row whose
 * adapter position equals pos is highlighted with a border whose colour depends on the current
 * scene type. A click listener is registered on item_lay so the host can react to taps on a row.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;

import java.text.DecimalFormat;
import java.util.List;

public class EnergyDayAdapter extends BaseQuickAdapter<Bundle, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row. setPos only stores it, so a row changes its look
     * only when it is bound again.
     */
    int pos = 0;
    private Context context;
    private DecimalFormat formats = new DecimalFormat("0.00");

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public EnergyDayAdapter(Context context, @Nullable List<Bundle> data) {
        super(R.layout.item_energy_day, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_energy_day_time, item.getString("time"));
        // A value of "-" is shown as an em dash. Any other value must parse as a double and is
        // shown with two decimals, so 12.3 becomes 12.30. Non-numeric text throws
        // NumberFormatException.
        if ("-".equals(item.getString("value"))){
            helper.setText(R.id.item_energy_day_value,"—");
        } else {
            helper.setText(R.id.item_energy_day_value, formats.format(Double.parseDouble(item.getString("value"))));
        }
        helper.setText(R.id.item_energy_day_unit, item.getString("title"));
        if (pos == helper.getAdapterPosition()) {
            SceneType sceneType = SceneTypeModel.getSceneType(context);
            // The scene types share border colours in three groups. Any other scene type sets no
            // background here.
            switch (sceneType) {
                case allElectric:
                case tea:
                case bamboo:
                case homestay:
                    helper.setBackgroundRes(R.id.item_lay, R.drawable.round_border4_shape_energy_overall);
                    break;
                case smartHome:
                case smartSchool:
                    helper.setBackgroundRes(R.id.item_lay, R.drawable.round_border4_shape_energy_overall_blue);
                    break;
                case aquaculture:
                case watering:
                case husbandry:
                case greenHouse:
                    helper.setBackgroundRes(R.id.item_lay, R.drawable.round_border4_shape_energy_overall_org);
                    break;
                default:
                    break;
            }

        } else {
            helper.setBackgroundRes(R.id.item_lay, R.drawable.round_border4_white_shape_energy_overall);
        }
        // Only the final row hides its divider, so the list has no trailing separator.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setGone(R.id.line, true);
        } else {
            helper.setGone(R.id.line, false);
        }
        helper.addOnClickListener(R.id.item_lay);
    }
}
