/*
 * Shows a list of smart-home devices as rows and lets the user edit each device's settings in
 * place. Each row is laid out by device type. The types "风机" and "超级碗" get temperature, mode and
 * speed steppers, "窗帘电机" gets a percentage seek bar, and the other types get only a type icon
 * beside the switch. Every control writes its new value straight into the DeviceBean held in the
 * public list, so the list's owner reads the edits from the same objects. Renaming is the one edit
 * not stored here: it goes to the changeName callback.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

import java.util.List;

public class SmartHomeDeviceListAdapter extends RecyclerView.Adapter<SmartHomeDeviceListAdapter.VH> {

    /**
     * The caller shares this list. Binding and the row listeners change the beans in it (status,
     * tem, mode, speed, degree) and may fill in default mode and speed values. It must be non-null
     * and hold non-null beans.
     */
    public List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> list;
    /**
     * Used for inflation, drawables and the rename dialog. It is cast to Activity when a device
     * name is tapped, so it must be an Activity.
     */
    private Context context;
    /**
     * Receives rename requests. It must be non-null before a user can tap a device name.
     */
    public AddModelActivity.changeName changeName;

    public SmartHomeDeviceListAdapter(Context context, List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> list, AddModelActivity.changeName changeName) {
        this.context = context;
        this.changeName=changeName;
        this.list = list;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.smarthome_device_item, parent, false);
        // The VH constructor runs the view binding, so every field is set before the first bind.
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {

        vh.smarthome_device_txt.setText(list.get(position).getName());
        // detach the recycled row's listener so setChecked doesn't write to another item
        vh.aSwitch.setOnCheckedChangeListener(null);
        // This runs while no listener is attached, so it shows the stored status without writing
        // it back. Only "1" gives the checked state; any other value, including null, gives
        // unchecked.
        vh.aSwitch.setChecked("1".equals(list.get(position).getStatus()));
        // Each bind sets a new listener, which replaces the one left from the row's previous item.
        vh.smarthome_device_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改设备名称
                DialogUtil.setEditTextDialog((Activity) context,"修改设备名称",list.get(position).getName(),"确认","取消",true,new DialogUtil.OnClickEditTextAlert() {
                    @Override
                    public void onClickPos(Dialog alert, String name) {
                        // The adapter never changes the name in the list itself. The callback gets
                        // equipId, the new name, className and position, and saving or refreshing
                        // is left to it.
                        changeName.change(list.get(position).getEquipId(),name,list.get(position).getClassName(),position);
                        alert.dismiss();
                    }
                    @Override
                    public void onClickNeg(Dialog alert) {
                        alert.dismiss();
                    }
                });
            }
        });
        // This is reset to visible on every bind because the curtain branch makes it invisible,
        // and the row may be reused for another type.
        vh.switchll.setVisibility(View.VISIBLE);
        // getType() must be non-null. Both types named here share the air-control panel and the
        // kongtiao icon.
        if(list.get(position).getType().equals("风机")||list.get(position).getType().equals("超级碗")){
            vh.air_rl.setVisibility(View.VISIBLE);
            vh.seekbars.setVisibility(View.GONE);
            Drawable topDrawable = ContextCompat.getDrawable(context, R.mipmap.kongtiao);
            vh.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable, null, null);
            // Temperature is shown as a rounded whole number, so "25.6" becomes "26". An empty or
            // null value shows "-", and the temperature buttons below then do nothing.
            if(!"".equals(list.get(position).getTem()) && list.get(position).getTem() != null){
                vh.tem.setText(String.valueOf(Math.round(Double.parseDouble(list.get(position).getTem()))));
            }else{
                vh.tem.setText("-");
            }
            // An empty or null mode is shown as the map entry for "2", and "2" is also written
            // into the bean, so the steppers and the caller see "2".
            if("".equals(list.get(position).getMode()) || list.get(position).getMode() == null){
                vh.mode.setText(DataProcessing.getAirModeMap().get("2"));
                list.get(position).setMode("2");
            }else{
                // Stored values may be decimals such as "3.0". Rounding turns that into the map
                // key "3".
                vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(position).getMode())))));
            }
            // Speed follows the same default rule as mode, with "0" as the default.
            if("".equals(list.get(position).getSpeed())||list.get(position).getSpeed()==null){
                vh.speed.setText(DataProcessing.getAirSpeedMap().get("0"));
                list.get(position).setSpeed("0");
            }else{
                vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(position).getSpeed())))));
            }
            vh.tem_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getTem()) && list.get(position).getTem() != null){
                        // Counts down by one from the number shown and stops at 16. The shown text
                        // is written back, so a bean holding "25.6" becomes "25" after one tap (26
                        // shown, minus 1).
                        if(Integer.valueOf(vh.tem.getText().toString()) > 16){
                            vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString())-1));
                            list.get(position).setTem(vh.tem.getText().toString());
                        }
                    }
                }
            });
            vh.tem_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getTem()) && list.get(position).getTem() != null){
                        // Counts up by one and stops at 32: 31 becomes 32, and a further tap
                        // changes nothing.
                        if(Integer.valueOf(vh.tem.getText().toString()) <32){
                            vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString()) +1));
                            list.get(position).setTem(vh.tem.getText().toString());
                        }
                    }
                }
            });
            vh.mode_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getMode()) && list.get(position).getMode() != null){
                        // Mode wraps within 0 to 7. A mode of 7 goes to 0, and a lower value goes
                        // up by one, so "3.0" becomes "4".
                        if(Math.round(Float.parseFloat(list.get(position).getMode()))==7){
                            list.get(position).setMode("0");
                        }else if(Math.round(Float.parseFloat(list.get(position).getMode()))<7){
                            list.get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode()))+1));
                        }
                        // The label is looked up from the newly stored value, which keeps the bean
                        // and the text in step.
                        vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode())))));
                    }
                }
            });
            vh.mode_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getMode()) && list.get(position).getMode() != null){
                        // This is the reverse wrap: 0 goes to 7, and a higher value goes down by
                        // one.
                        if(Math.round(Float.parseFloat(list.get(position).getMode()))==0){
                            list.get(position).setMode("7");
                        }else if(Math.round(Float.parseFloat(list.get(position).getMode()))>0){
                            list.get(position).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode()))-1));
                        }
                        vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getMode())))));
                    }
                }
            });
            vh.speed_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getSpeed()) && list.get(position).getSpeed() != null){
                        // Speed wraps within 0 to 5, so 0 goes to 5 and a higher value goes down
                        // by one.
                        if(Math.round(Float.parseFloat(list.get(position).getSpeed()))==0){
                            list.get(position).setSpeed("5");
                        }else if(Math.round(Float.parseFloat(list.get(position).getSpeed()))>0){
                            list.get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed()))-1));
                        }
                        vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed())))));
                    }
                }
            });
            vh.speed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!"".equals(list.get(position).getSpeed()) && list.get(position).getSpeed() != null){
                        // A speed of 5 wraps to 0, and a lower value goes up by one, so "2"
                        // becomes "3".
                        if(Math.round(Float.parseFloat(list.get(position).getSpeed()))==5){
                            list.get(position).setSpeed("0");
                        }else if(Math.round(Float.parseFloat(list.get(position).getSpeed()))<5){
                            list.get(position).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed()))+1));
                        }
                        vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(position).getSpeed())))));
                    }
                }
            });
            vh.aSwitch.setVisibility(View.VISIBLE);

        }else if(list.get(position).getType().equals("窗帘电机")){
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.VISIBLE);
            Drawable topDrawable = ContextCompat.getDrawable(context, R.mipmap.curtain);
            vh.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable, null, null);
            // INVISIBLE keeps the switch row's space in the layout, which GONE would remove.
            vh.switchll.setVisibility(View.INVISIBLE);
            // getDegree() must hold a parseable number; "45.5" gives progress 46. The listener
            // from the row's previous item is still attached at this point, but it writes only on
            // user changes, so this call leaves that item alone.
            vh.homestatyintelligent_seekbar.setProgress(Math.round(Float.parseFloat(list.get(position).getDegree())));

            vh.homestatyintelligent_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // b is the fromUser flag. Only user drags and taps update the label and store
                    // the degree as a whole-number string.
                    if(b){
                        vh.seekbar_text.setText(i+"%");
                        list.get(position).setDegree(String.valueOf(i));
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // The label shows the same rounded value as the progress, for example "46%".
            vh.seekbar_text.setText(String.valueOf(Math.round(Float.parseFloat(list.get(position).getDegree())))+"%");
        }
        else if(list.get(position).getType().equals("灯")){
            // Lamp rows, smart-switch rows and all other types differ only in their icon: each
            // hides both panels and shows the switch.
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            Drawable topDrawable = ContextCompat.getDrawable(context, R.mipmap.deng);
            vh.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable, null, null);
            vh.aSwitch.setVisibility(View.VISIBLE);
        }else if(list.get(position).getType().equals("智能开关")){
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            Drawable topDrawable = ContextCompat.getDrawable(context, R.mipmap.switch_img);
            vh.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable, null, null);

            vh.aSwitch.setVisibility(View.VISIBLE);
        }
        else{
            // Any type not matched above falls into this branch and gets the socket icon.
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            Drawable topDrawable = ContextCompat.getDrawable(context, R.mipmap.socket_img);
            vh.smarthome_device_txt.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable, null, null);
            vh.aSwitch.setVisibility(View.VISIBLE);
        }
        // This listener is attached after setChecked, so only later toggles update the stored
        // status.
        vh.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    // Status is stored as "1" or "0", the same strings the checked state is read
                    // from.
                    list.get(position).setStatus("1");
                }else {
                    list.get(position).setStatus("0");
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    private void changeName(String name,String s) {

    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills them in the constructor.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.smarthome_device_txt)
        TextView smarthome_device_txt;
        @BindView(R.id.fragment_home_setting_switch)
        Switch aSwitch;
        @BindView(R.id.air_rl)
        LinearLayout air_rl;
        @BindView(R.id.switchll)
        LinearLayout switchll;
        @BindView(R.id.seekbars)
        LinearLayout seekbars;
        @BindView(R.id.homestatyintelligent_seekbar)
        SeekBar homestatyintelligent_seekbar;
        @BindView(R.id.seekbar_text)
        TextView seekbar_text;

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
            ButterKnife.bind(this, itemView);
        }
    }

}
