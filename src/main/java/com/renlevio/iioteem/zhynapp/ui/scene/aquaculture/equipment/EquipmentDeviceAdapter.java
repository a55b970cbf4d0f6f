/*
 * Fills each row of the device list with the device name, its power and an icon showing on or off.
 * The device kind is taken from its name and decides which waterPump, waterwheel or aerator helper
 * is called. Each helper checks the status: 1 gives the "on" image and blue text, any other value
 * gives the "off" image and grey text. loadImg loads the chosen resource into the row's image view
 * with Glide.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;

import java.util.List;

/**
 * @Description: 水产设备适配器
 */
public class EquipmentDeviceAdapter extends BaseQuickAdapter<DeviceInfoModel.DeviceListBean.DeviceStatusListBean, BaseViewHolder> {

    public EquipmentDeviceAdapter(@Nullable List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> data) {
        // Each row is inflated from item_aquaculture_equipment. The list passed in is the
        // adapter's data and may be null.
        super(R.layout.item_aquaculture_equipment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceInfoModel.DeviceListBean.DeviceStatusListBean item) {
        // Names are matched by substring in this order, so a name containing both 水泵 and 水车 is
        // drawn as a pump. A name matching none clears the icon and shows grey text.
        String devName = item.getDeviceName();
        // A power of 750 is shown as "功率:750W". The value is joined into the text as it is, with
        // no unit conversion.
        helper.setText(R.id.item_aquaculture_equipment_power_tv, "功率:" + item.getDevicePower() + "W");
        helper.setText(R.id.item_aquaculture_equipment_tv, item.getDeviceName());
        // 改变图片
        if (devName.contains("水泵")) {
            waterPump(helper, item);
        } else if (devName.contains("水车")) {
            waterwheel(helper, item);
        } else if (devName.contains("增氧机")) {
            aerator(helper, item);
        } else {
            loadImg(null, helper.getView(R.id.item_aquaculture_equipment_iv));
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.gray_text));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.gray_text));
        }
    }


    /**
     * 水泵
     */
    private void waterPump(BaseViewHolder helper, DeviceInfoModel.DeviceListBean.DeviceStatusListBean item) {
        // 改变图片
        if (item.getStatus() == 1) {
            // 开
            loadImg(R.mipmap.water_pump_on, helper.getView(R.id.item_aquaculture_equipment_iv));
            // Both text views are set in every branch. RecyclerView reuses row views, so a row
            // that skipped this would keep the previous device's colors.
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
        } else {
            // 关
            loadImg(R.mipmap.water_pump_off, helper.getView(R.id.item_aquaculture_equipment_iv));
            // Any status other than exactly 1, including 0 or an unknown code, is drawn as off.
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.gray_text));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.gray_text));
        }
    }

    /**
     * 水车
     */
    private void waterwheel(BaseViewHolder helper, DeviceInfoModel.DeviceListBean.DeviceStatusListBean item) {
        // 改变图片
        if (item.getStatus() == 1) {
            // 开
            loadImg(R.mipmap.waterwheel_on, helper.getView(R.id.item_aquaculture_equipment_iv));
            // Same on/off rule as the pump, differing only in the images.
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
        } else {
            // 关
            loadImg(R.mipmap.waterwheel_off, helper.getView(R.id.item_aquaculture_equipment_iv));
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.gray_text));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.gray_text));
        }
    }

    /**
     * 增氧机
     */
    private void aerator(BaseViewHolder helper, DeviceInfoModel.DeviceListBean.DeviceStatusListBean item) {
        // 改变图片
        if (item.getStatus() == 1) {
            // 开
            loadImg(R.mipmap.aerator_on, helper.getView(R.id.item_aquaculture_equipment_iv));
            // Same on/off rule again, with the aerator images.
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
        } else {
            // 关
            loadImg(R.mipmap.aerator_off, helper.getView(R.id.item_aquaculture_equipment_iv));
            helper.setTextColor(R.id.item_aquaculture_equipment_tv, ContextCompat.getColor(mContext, R.color.gray_text));
            helper.setTextColor(R.id.item_aquaculture_equipment_power_tv, ContextCompat.getColor(mContext, R.color.gray_text));
        }
    }

    /**
     * 加载图片
     */
    private void loadImg(Object s, ImageView view) {
        // The source is either a mipmap resource id or null. Null comes from the fallback branch
        // in convert, which leaves no device icon in the view.
        Glide.with(mContext).load(s).into(view);
    }
}
