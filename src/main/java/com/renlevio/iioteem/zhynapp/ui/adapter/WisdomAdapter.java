/*
 * Shows one card per growing-strategy WisdomModel: the strategy name, chosen greenhouse, crop, and
 * the allowed ranges of temperature, light, carbon dioxide and humidity as labeled text. The
 * humidity text appends its percent signs outside String.format, since a bare % in a format
 * pattern would need escaping as %%. A use status of 0 draws the card as in use, with a cancel
 * button, orange frame and chosen icon; any other status draws it as available. Taps on the use
 * button, delete icon and frame go to the adapter's item-child click listener, which tells them
 * apart by view ID.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;

/**
 * 描述：生长策略条件适配器
 */
public class WisdomAdapter extends BaseQuickAdapter<WisdomModel, BaseViewHolder> {

    public WisdomAdapter() {
        super(R.layout.item_wisdom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomModel item) {

        /**
         * 策略名
         */
        helper.setText(R.id.wisdom_name, item.getWisdomName());

        /**
         * 选择大棚
         */
        helper.setText(R.id.wisdom_select_green_house, String.format("选择大棚：%s", item.getWisdomSelectGreenHouse()));

        /**
         * 种植作物
         */
        helper.setText(R.id.wisdom_thing_name, String.format("种植作物：%s", item.getWisdomThingName()));

        /**
         * 适宜温度
         */
        helper.setText(R.id.wisdom_temperature, String.format("适宜温度：%s°C~%s°C", item.getWisdomLowTemperature(), item.getWisdomHighTemperature()));

        /**
         * 光照强度
         */
        helper.setText(R.id.wisdom_illumination, String.format("光照强度：%slux~%slux", item.getWisdomLowIllumination(), item.getWisdomHighIllumination()));

        /**
         * 二氧化碳浓度
         */
        helper.setText(R.id.wisdom_carbon_dioxide, String.format("二氧化碳浓度：%s~%sppm", item.getWisdomLowCarbonDioxide(), item.getWisdomHighCarbonDioxide()));

        /**
         * 适宜湿度
         */
        helper.setText(R.id.wisdom_humidity, String.format("适宜湿度：%s", item.getWisdomLowHumidity()) + "%~" + item.getWisdomHighHumidity() + "%");

        // Each branch sets the same five properties, so a recycled card never keeps the other
        // state's text, colors, frame or icon. Example: useStatus 0 gives "取消使用" in orange on an
        // orange-framed card with icon_choose shown; 1 or any other value gives "立即使用" in white
        // with the icon gone.
        if (item.getUseStatus() == 0) {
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

        // These three IDs are the only child views of the card that report clicks, so the frame
        // and the use button can lead to different actions.
        helper.addOnClickListener(R.id.wisdom_use);
        helper.addOnClickListener(R.id.icon_delete);
        helper.addOnClickListener(R.id.wisdom_frame);
    }
}
