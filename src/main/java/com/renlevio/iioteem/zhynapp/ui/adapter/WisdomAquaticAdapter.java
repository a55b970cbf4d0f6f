/*
 * Shows one card per aquatic strategy SmartAquaticModel: a title, then for temperature, the co
 * values, pH, conductivity, turbidity, free ammonia, nitrite and active phosphorus, one line on a
 * high view and one on a low view. The first three are shown as a min-max range; the rest join a
 * type value to a value and a unit. Status 0 draws the in-use style and any other status the
 * available style, and taps on three child views go to the adapter's item-child click listener.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;

/**
 * 描述：水产策略
 */
public class WisdomAquaticAdapter extends BaseQuickAdapter<SmartAquaticModel, BaseViewHolder> {

    public WisdomAquaticAdapter() {
        super(R.layout.item_wisdom_aquatic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SmartAquaticModel item) {

        /**
         * 策略名
         */
        helper.setText(R.id.wisdom_name, item.getTitle());

        /**
         * 温度
         */
        helper.setText(R.id.wisdom_high_temperature,
                String.format("%s℃-%s℃",
                        item.getHcValue(),
                        item.getHchValue()));

        // Example: getHlValue 18 and getHlhValue 25 give "18℃-25℃" on the low temperature view.
        helper.setText(R.id.wisdom_low_temperature,
                String.format("%s℃-%s℃",
                        item.getHlValue(),
                        item.getHlhValue()));

        // The co lines use the same range form with a mg/L unit, e.g. 5 and 8 give "5-8(mg/L)".
        helper.setText(R.id.wisdom_high_co, String.format("%s-%s(mg/L)",
                item.getHcOValue(),
                item.getHcOhValue()));
        helper.setText(R.id.wisdom_low_co, String.format("%s-%s(mg/L)",
                item.getHlOValue(),
                item.getHlOlValue()));

        /**
         * pH值
         */
        helper.setText(R.id.wisdom_high_ph, String.format("%s-%s",
                item.getPhhMinValue(),
                item.getPhhMaxValue()));
        // Both pH lines carry no unit, e.g. 6.5 and 8.5 give "6.5-8.5".
        helper.setText(R.id.wisdom_low_ph, String.format("%s-%s",
                item.getPhMinValue(),
                item.getPhMaxValue()));

        /**
         * 电导率
         */
        helper.setText(R.id.wisdom_high_e, String.format("%s%s(μS/cm)",
                item.getEhTypeValue(),
                item.getEhValue()));
        // Unlike the ranges above, this pattern joins the type value and the value with no
        // separator, so any spacing or symbol has to come from the type value itself.
        helper.setText(R.id.wisdom_low_e, String.format("%s%s(μS/cm)",
                item.getEtypeValue(),
                item.getEvalue()));

        /**
         * 浑浊度
         */
        helper.setText(R.id.wisdom_high_z, String.format("%s%s(FTU)",
                item.getZhTypeValue(),
                item.getZhValue()));
        // Same two-part form as conductivity, with FTU as the unit.
        helper.setText(R.id.wisdom_low_z, String.format("%s%s(FTU)",
                item.getZtypeValue(),
                item.getZvalue()));

        /**
         * 游离氨
         */
        helper.setText(R.id.wisdom_high_a, String.format("%s%s(mg/L)",
                item.getAhTypeValue(),
                item.getAhValue()));
        helper.setText(R.id.wisdom_low_a, String.format("%s%s(mg/L)",
                item.getAtypeValue(),
                item.getAvalue()));

        /**
         * 亚硝酸盐
         */
        helper.setText(R.id.wisdom_high_y, String.format("%s%s(mg/L)",
                item.getYhTypeValue(),
                item.getYhValue()));
        helper.setText(R.id.wisdom_low_y, String.format("%s%s(mg/L)",
                item.getYtypeValue(),
                item.getYvalue()));

        /**
         * 活性磷
         */
        helper.setText(R.id.wisdom_high_l, String.format("%s%s(mg/L)",
                item.getLhTypeValue(),
                item.getLhValue()));
        // Every %s accepts any object through its toString, so a null getter result prints as
        // "null" in these texts.
        helper.setText(R.id.wisdom_low_l, String.format("%s%s(mg/L)",
                item.getLtypeValue(),
                item.getLvalue()));


        // Same two styles as the growing-strategy card: status 0 shows "取消使用" with the orange
        // frame and chosen icon, any other value "立即使用" in white with the icon gone. Both branches
        // set all five properties so recycled cards never mix styles.
        if (item.getStatus() == 0) {
            helper.setText(R.id.wisdom_use, "取消使用");

            helper.getView(R.id.wisdom_use).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status_org));
            helper.setTextColor(R.id.wisdom_use, ContextCompat.getColor(mContext, R.color.colorTabOrange));
            helper.getView(R.id.wisdom_frame).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_org_radian_4));
            helper.setGone(R.id.icon_choose, true);
        } else {
            helper.setText(R.id.wisdom_use, "立即使用");

            helper.getView(R.id.wisdom_use).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule_org));
            helper.setTextColor(R.id.wisdom_use, Color.WHITE);
            helper.getView(R.id.wisdom_frame).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
            helper.setGone(R.id.icon_choose, false);
        }

        // wisdom_use, icon_delete and wisdom_frame are the only child views of this card reported
        // to the item-child click listener.
        helper.addOnClickListener(R.id.wisdom_use);
        helper.addOnClickListener(R.id.icon_delete);
        helper.addOnClickListener(R.id.wisdom_frame);
    }
}
