/*
 * Shows one selectable card per device type. Each Bundle carries the type's DeviceListBean under
 * "data" and its selection flag under "select". convert fills in the name, the device count, the
 * total power and how many devices have status 1. It then sizes the card to a third of the screen
 * and gives the selected card a highlighted border. A click sets the flag on only the clicked
 * Bundle and redraws the list before the base adapter's click handling runs.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ScreenUtils;

import java.util.List;

/**
 * @Description: 类型适配器
 */
public class EquipmentTypeAdapter extends BaseQuickAdapter<Bundle, BaseViewHolder> {

    public EquipmentTypeAdapter(@Nullable List<Bundle> data) {
        super(R.layout.item_aquaculture_equipment_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bundle item) {

        // Every Bundle must hold a DeviceListBean under "data"; the lines below read from it with
        // no null check.
        DeviceInfoModel.DeviceListBean data = item.getParcelable("data");

        helper.setText(R.id.item_aq_equipment_card_name_tv, data.getDeviceName());

        helper.setText(R.id.item_aq_equipment_card_sum_tv, data.getDeviceNum() + "");

        helper.setText(R.id.item_aq_equipment_card_power_tv, "总功率：" + data.getDeviceAllPower() + "W");

        // For example, statuses [1, 0, 1] give a count of 2, because only a status of exactly 1
        // counts as on.
        int count = 0;
        for (DeviceInfoModel.DeviceListBean.DeviceStatusListBean temp : data.getDeviceStatusList()) {
            if (temp.getStatus() == 1) {
                count++;
            }

        }

        helper.setText(R.id.item_aq_equipment_card_count_tv, "开启台数：" + count);

        LinearLayout layout = helper.getView(R.id.item_aq_equipment_card_layout);

        viewSize(layout);
        // A Bundle with no "select" entry reads as false and gets the plain border.
        layout.setBackground(item.getBoolean("select") ? ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4) : ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_stroke_4));
    }

    /**
     * 设置卡片布局宽度
     * 屏幕宽度减去四个间距后三等分
     *
     * @param view 被设置宽度的view
     */
    private void viewSize(View view) {

        /** 单个间距 */
        int margin = AppUtil.dip2px(mContext, 8);
        /** rv 两边的间距 + 卡片之间的间距 */
        int padding = margin * 4;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);

        // For example, a 1080px screen at density 3 gives a margin of 24, padding of 96 and a card
        // width of (1080 - 96) / 3 = 328.
        int targetWidth = (screenWidth - padding) / 3;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = targetWidth;
        view.setLayoutParams(params);
    }

    @Override
    public void setOnItemClick(View v, int position) {
        Log.i("EquipmentTypeAdapter", "点击了");

        // Clearing every flag first keeps only one card selected at a time.
        for (Bundle bundle : mData) {
            bundle.putBoolean("select", false);
        }

        mData.get(position).putBoolean("select", true);
        Log.i("EquipmentTypeAdapter", "点击了");
        notifyDataSetChanged();
        // The base handler is called after the flags are updated, so a click listener already sees
        // the new selection.
        super.setOnItemClick(v, position);
    }
}
