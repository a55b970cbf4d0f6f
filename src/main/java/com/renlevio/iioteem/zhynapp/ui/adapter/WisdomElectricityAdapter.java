/*
 * Binds each WisdomElectricityModel to one item_wisdom_electricity row: the name and both
 * thresholds as text, plus a look chosen by status. Status 0 shows the orange cancel button,
 * orange frame and chosen icon; any other status shows the white-text use-now capsule and white
 * frame, and hides the icon. Clicks on the use button, delete icon and frame are registered so the
 * owning screen gets them as child clicks.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityModel;

public class WisdomElectricityAdapter extends BaseQuickAdapter<WisdomElectricityModel, BaseViewHolder> {

    public WisdomElectricityAdapter() {
        super(R.layout.item_wisdom_electricity);
    }

    /**
     * Runs on every bind, recycled rows included, so both status branches must set the same text,
     * background, color and icon properties; leaving one out of a branch would keep the previous
     * item's value on a reused row.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomElectricityModel item) {
        // 名称
        helper.setText(R.id.wisdom_name,item.getWisdomName());
        // 抽水阈值
        helper.setText(R.id.wisdom_pump,String.format("抽水阈值：%sm",item.getWisdomPump()));
        // 排水阈值
        helper.setText(R.id.wisdom_drainage, String.format("排水阈值：%sm", item.getWisdomDrainage()));

        // 如果当前状态为0则将选中图标显示出来
        if (item.getWisdomStatus() == 0) {
            // 动态设置按钮状态
            helper.setText(R.id.wisdom_use,"取消使用");
            helper.getView(R.id.wisdom_use).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status_org));
            helper.setTextColor(R.id.wisdom_use,ContextCompat.getColor(mContext, R.color.colorTabOrange));
            // 动态修改背景颜色
            helper.getView(R.id.wisdom_frame).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_org_radian_4));

            // 设置选中图标的可见性
            helper.setGone(R.id.icon_choose,true);
        } else {
            // 动态设置按钮状态
            helper.setText(R.id.wisdom_use,"立即使用");
            helper.getView(R.id.wisdom_use).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule_org));
            helper.setTextColor(R.id.wisdom_use,Color.WHITE);
            // 动态修改背景颜色
            helper.getView(R.id.wisdom_frame).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));

            // 设置选中图标的可见性
            helper.setGone(R.id.icon_choose,false);
        }

        // 注册子控件的点击事件
        helper.addOnClickListener(R.id.wisdom_use);
        helper.addOnClickListener(R.id.icon_delete);
        helper.addOnClickListener(R.id.wisdom_frame);
    }
}
