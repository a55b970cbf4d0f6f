/*
 * A BaseQuickAdapter grid that shows each device's name and an icon chosen by its type. Clicks on
 * the row's delete view are registered as child clicks. One type string gets the smarthome_air
 * icon and every other type gets the socket icon.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;

public class SmarthomeDeviceManageGridAdapter extends BaseQuickAdapter<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean, BaseViewHolder> {

    private Context context;
    public SmarthomeDeviceManageGridAdapter(Context context) {
        super(R.layout.smarthome_device_manage_grid_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean item) {
        helper.setText(R.id.smarthome_device_manage_item_name, item.getName());
        // A switch on a String calls hashCode on it, so a null getType() throws
        // NullPointerException.
        switch (item.getType()){
            case "风机":
                helper.setImageResource(R.id.smarthome_device_manage_item_img, R.mipmap.smarthome_air);
                break;
            default:
                helper.setImageResource(R.id.smarthome_device_manage_item_img, R.mipmap.socket_img);
                break;
        }
        helper.addOnClickListener(R.id.smarthome_device_manage_item_del);
    }

}
