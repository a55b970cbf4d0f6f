/*
 * Shows a list of device records as RecyclerView rows, each with a name, an icon chosen by device
 * type, an on/off switch and a running-time label, plus a temperature, mode and speed panel shown
 * only for the fan type. The rows edit the records in place: the switch and the panel buttons
 * write new values back into the list items. A rename goes through a text dialog and is handed,
 * with the record's ids and position, to the callback given to the constructor. The list is held
 * by reference and its size is the row count, so the caller's own list carries the edits.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayDeviceStatusModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

import java.util.List;

/**
 *    设备列表
 */

public class HomestayDeviceListAdapter extends RecyclerView.Adapter<HomestayDeviceListAdapter.VH> {
    /**
     * Must be an Activity, because the rename dialog casts it to one.
     */
    private Context context;
    public List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> list;
    /**
     * Receives rename requests; the adapter never changes a name itself.
     */
    public AddModelActivity.changeName changeName;
    public HomestayDeviceListAdapter(Context context, List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> list, AddModelActivity.changeName changeName){
        this.context =context;
        this.changeName =changeName;
        this.list =list;

    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; RecyclerView attaches the row itself,
        // hence false.
        View view = LayoutInflater.from(context).inflate(R.layout.homestaydevice_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int position) {
        vh.devicelist_name.setText(list.get(position).getName());
        //设备开关状态；先移除复用视图的旧监听，避免改动其他条目
        vh.aSwitch.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as on; any other value, null included, shows the switch
        // off.
        if ("1".equals(list.get(position).getStatus())){
            vh.aSwitch.setChecked(true);
        }else{
            vh.aSwitch.setChecked(false);
        }
        vh.change_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.setEditTextDialog((Activity) context, "修改设备名称", list.get(position).getName(), "确认", "取消", true, new DialogUtil.OnClickEditTextAlert() {
                    @Override
                    public void onClickPos(Dialog dialog, String name) {
                        // The row keeps showing the old name until the caller updates the record
                        // and refreshes the list.
                        changeName.change(list.get(position).getEquipId(),name,list.get(position).getClassName(),position);
                        dialog.dismiss();
                    }
                    @Override
                    public void onClickNeg(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        });
        //运行时间
        if ("1".equals(list.get(position).getStatus())){
            // The hours are shown only for running devices; otherwise a dash stands in for the
            // number.
            vh.time_power.setText("已运行："+list.get(position).getTime()+"小时");
        }else{
            vh.time_power.setText("已运行：- 小时");
        }
        // Any type not listed here falls back to the socket icon.
        switch (list.get(position).getType()){
            case "风机":
                vh.devicelist_img.setImageResource(R.mipmap.kongtiao);
                break;
            case "智能插座":
                vh.devicelist_img.setImageResource(R.mipmap.socket_img);
                break;
            case "窗帘电机":
                vh.devicelist_img.setImageResource(R.mipmap.curtain);
                break;
            case "灯":
                vh.devicelist_img.setImageResource(R.mipmap.deng);
                break;
            default:
                vh.devicelist_img.setImageResource(R.mipmap.socket_img);
                break;
        }
        // Reused holders may come from a fan row, so non-fan rows must hide the panel explicitly,
        // as the else branch does.
        if ("风机".equals(list.get(position).getType())){
            vh.devicelist_air.setVisibility(View.VISIBLE);
            // Stored values may carry decimals; for example "25.6" parses to 25.6 and rounds to
            // 26, shown as "26".
            vh.tem.setText(String.valueOf(Math.round(Double.parseDouble(list.get(position).getTem()))));
            // Mode and speed are looked up by their rounded integer as a string, so "3.0" becomes
            // the key "3".
            vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(position).getMode())))));
            vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(position).getSpeed())))));
            vh.tem_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Temperature steps by one within 16 to 32, read back from the label; at 16 a
                    // press does nothing. The new text is also stored in the record.
                    if (Integer.valueOf(vh.tem.getText().toString())>16){
                        vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString()) - 1));
                        list.get(position).setTem(vh.tem.getText().toString());
                    }
                }
            });
            vh.tem_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Integer.valueOf(vh.tem.getText().toString())<32){
                        vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString())+1));
                        list.get(position).setTem(vh.tem.getText().toString());
                    }
                }
            });
            // Mode cycles through 0 to 7: "6.0" becomes "7", and 7 wraps to "0". The label is
            // refreshed from the stored value afterward.
            vh.mode_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Math.round(Float.parseFloat(list.get(position).getMode())) == 7){
                        list.get(position).setMode("0");
                    }else if (Math.round(Float.parseFloat(list.get(position).getMode()))<7){
                        list.get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode()))+1));
                    }
                    vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode())))));
                }

            });
            // Steps mode down, wrapping 0 round to "7"; for example "3.0" becomes "2".
            vh.mode_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Math.round(Float.parseFloat(list.get(position).getMode())) == 0){
                        list.get(position).setMode("7");
                    }else if (Math.round(Float.parseFloat(list.get(position).getMode()))>0){
                        list.get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode()))-1));
                    }
                    vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode())))));
                }
            });
            // Speed cycles through 0 to 5 the same way; stepping down from 0 gives "5".
            vh.speed_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Math.round(Float.parseFloat(list.get(position).getSpeed())) == 0){
                        list.get(position).setSpeed("5");
                    }else if (Math.round(Float.parseFloat(list.get(position).getSpeed()))>0){
                        list.get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed()))-1));
                    }
                    vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed())))));
                }
            });
            vh.speed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stepping up from 5 wraps to "0"; for example "4.0" becomes "5".
                    if (Math.round(Float.parseFloat(list.get(position).getSpeed())) == 5){
                        list.get(position).setSpeed("0");
                    }else if (Math.round(Float.parseFloat(list.get(position).getSpeed()))<5){
                        list.get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed()))+1));
                    }
                    vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed())))));
                }
            });
        }else{
            vh.devicelist_air.setVisibility(View.GONE);
        }

        // Attached only after the bind-time setChecked calls, so setting the switch from the
        // record does not write a status back into it; user toggles store "1" or "0".
        vh.aSwitch.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(b){
                            list.get(position).setStatus("1");
                        }else{
                            list.get(position).setStatus("0");
                        }
                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so items added or removed by the caller show up once
        // the adapter is notified.
        return list.size();
    }
    /**
     * Fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.devicelist_name)
        TextView devicelist_name;
        @BindView(R.id.devicelist_img)
        ImageView devicelist_img;
        @BindView(R.id.homestayintelligent_air_power)
        TextView time_power;
        @BindView(R.id.change_name)
        LinearLayout change_name;
        @BindView(R.id.fragment_home_setting_switch)
        Switch aSwitch;
        @BindView(R.id.devicelist_air)
        LinearLayout devicelist_air;
        @BindView(R.id.tem_min)
        ImageView tem_min;
        @BindView(R.id.tem)
        TextView tem;
        @BindView(R.id.tem_add)
        ImageView tem_add;
        @BindView(R.id.mode_min)
        ImageView mode_min;
        @BindView(R.id.mode)
        TextView mode;
        @BindView(R.id.mode_add)
        ImageView mode_add;
        @BindView(R.id.speed_min)
        ImageView speed_min;
        @BindView(R.id.speed)
        TextView speed;
        @BindView(R.id.speed_add)
        ImageView speed_add;
        public VH(@NonNull View itemView) {
            super(itemView);
            // Binds every annotated field at creation, so onBindViewHolder can use the views
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
