/*
 * Feeds a RecyclerView with one row per device from the model's list and lets the user edit each
 * device in place. onBindViewHolder picks the row's controls from the device's type string:
 * temperature, mode and speed steppers, a curtain seek bar, or just the on/off switch. Every
 * control writes straight into the DeviceBean objects of list, so edits stay in the beans rather
 * than the views. The settings button reports the row index through onClickSetting.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartSingleControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;

import java.util.List;

public class SmartHomeSingleControlListAdapter extends RecyclerView.Adapter<SmartHomeSingleControlListAdapter.VH> {

    private Context context;
    /**
     * Receives settings-button presses; it is called with the row index captured when the row was
     * bound.
     */
    private onClickSetting click;
    public AddModelActivity.changeName changeName;

    /**
     * Implemented by the caller to receive the position of the row whose settings button was
     * pressed.
     */
    public interface onClickSetting{
        public void setting(int num);
    }

    /**
     * The list returned by the model's getListBeans. Row controls set status, tem, mode, speed and
     * degree on its beans in place.
     */
    public List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> list;

    /**
     * msgModel must be non-null, and its list must be non-null because getItemCount calls size on
     * it.
     */
    public SmartHomeSingleControlListAdapter(Context context, SmartSingleControlModel msgModel, onClickSetting click){
        this.click = click;
        this.changeName = changeName;
        this.context = context;
        this.list = msgModel.getListBeans();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent lets the
        // item's layout params apply.
        final View view = LayoutInflater.from(context).inflate(R.layout.smarthome_device_item_single,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, final int i) {
        vh.smarthome_device_txt.setText(list.get(i).getName());
        // The old listener is removed before setChecked. Otherwise, restoring this row's status
        // would fire a listener left from the row this holder showed before and write into that
        // row's status.
        vh.aSwitch.setOnCheckedChangeListener(null);
        // Only the exact string "1" counts as on; null or any other value shows the switch off.
        if("1".equals(list.get(i).getStatus())){
            vh.aSwitch.setChecked(true);
        }else {
            vh.aSwitch.setChecked(false);
        }
        // The listener captures i, the position at bind time, so a press reports the index this
        // row had when it was bound.
        vh.smarthome_device_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.setting(i);
            }
        });
        // The type string selects the controls, so getType() must be non-null because equals is
        // called on its result. The first two types show the steppers and the switch and hide the
        // seek bar.
        if(list.get(i).getType().equals("风机") || list.get(i).getType().equals("超级碗")){
            vh.air_rl.setVisibility(View.VISIBLE);
            vh.seekbars.setVisibility(View.GONE);
            vh.img.setImageResource(R.mipmap.kongtiao);
            vh.switchll.setVisibility(View.VISIBLE);
            // A null or empty temperature shows "-". Otherwise the value is rounded, e.g. "23.6"
            // is shown as 24.
            if(!"".equals(list.get(i).getTem()) && list.get(i).getTem() != null){
                vh.tem.setText(String.valueOf(Math.round(Double.parseDouble(list.get(i).getTem()))));
            }else {
                vh.tem.setText("-");
            }

            // A present mode such as "3.0" is rounded to 3 and looked up under key "3". A missing
            // mode is shown as entry "2" and written back to the bean, so the mode stepper below
            // has a number to parse.
            if(!"".equals(list.get(i).getMode()) && list.get(i).getMode() != null){
                vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(i).getMode())))));
            }else {
                vh.mode.setText(DataProcessing.getAirModeMap().get("2"));
                list.get(i).setMode("2");
            }

            // Same as mode, but a missing speed defaults to key "0" and is stored as "0".
            if(!"".equals(list.get(i).getSpeed()) && list.get(i).getSpeed() != null){
                vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Double.parseDouble(list.get(i).getSpeed())))));
            }else {
                vh.speed.setText(DataProcessing.getAirSpeedMap().get("0"));
                list.get(i).setSpeed("0");
            }

            // temperature is adjustable between 16 and 32
            vh.tem_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The step reads the number shown in tem, not the bean, so the text must be an
                    // integer. After bind it is, because the value was rounded, and the "-" case
                    // is ruled out by the bean check. Example: 17 becomes 16 and "16" is written
                    // back to the bean; 16 stays.
                    if(!"".equals(list.get(i).getTem()) && list.get(i).getTem() != null){
                        if(Integer.valueOf(vh.tem.getText().toString()) > 16){
                            vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString())-1));
                            list.get(i).setTem(vh.tem.getText().toString());
                        }
                    }
                }
            });
            vh.tem_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!"".equals(list.get(i).getTem()) && list.get(i).getTem() != null){
                        // Mirrors the decrement: 31 becomes 32 and is stored, while 32 stays.
                        if(Integer.valueOf(vh.tem.getText().toString()) < 32){
                            vh.tem.setText(String.valueOf(Integer.valueOf(vh.tem.getText().toString())+1));
                            list.get(i).setTem(vh.tem.getText().toString());
                        }
                    }
                }
            });

            // mode cycles through 0..7
            vh.mode_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps the bean's mode, not the shown text. 7 wraps to 0, 0 to 6 rise by one,
                    // and a value above 7 is left unchanged and only relabelled. The label is then
                    // looked up in the air mode map under the new value.
                    if(!"".equals(list.get(i).getMode()) && list.get(i).getMode() != null){
                        if(Math.round(Float.parseFloat(list.get(i).getMode())) == 7){
                            list.get(i).setMode("0");
                        }else if(Math.round(Float.parseFloat(list.get(i).getMode())) < 7){
                            list.get(i).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(i).getMode()))+1));
                        }
                        vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(i).getMode())))));
                    }
                }
            });
            vh.mode_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reverse step: 0 wraps to 7 and 1 to 7 drop by one, e.g. 4 becomes 3. A
                    // negative value is left as it is.
                    if(!"".equals(list.get(i).getMode()) && list.get(i).getMode() != null){
                        if(Math.round(Float.parseFloat(list.get(i).getMode())) == 0){
                            list.get(i).setMode("7");
                        }else if(Math.round(Float.parseFloat(list.get(i).getMode())) > 0){
                            list.get(i).setMode(String.valueOf(Math.round(Float.parseFloat(list.get(i).getMode()))-1));
                        }
                        vh.mode.setText(DataProcessing.getAirModeMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(i).getMode())))));
                    }
                }
            });

            // speed cycles through 0..5
            vh.speed_min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works like mode with 5 as the top: 0 wraps to 5, and 3 becomes 2.
                    if(!"".equals(list.get(i).getSpeed()) && list.get(i).getSpeed() != null){
                        if(Math.round(Float.parseFloat(list.get(i).getSpeed())) == 0){
                            list.get(i).setSpeed("5");
                        }else if(Math.round(Float.parseFloat(list.get(i).getSpeed())) > 0){
                            list.get(i).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(i).getSpeed()))-1));
                        }
                        vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(i).getSpeed())))));
                    }
                }
            });
            vh.speed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 5 wraps to 0, values below 5 rise by one, and values above 5 stay.
                    if(!"".equals(list.get(i).getSpeed()) && list.get(i).getSpeed() != null){
                        if(Math.round(Float.parseFloat(list.get(i).getSpeed())) == 5){
                            list.get(i).setSpeed("0");
                        }else if(Math.round(Float.parseFloat(list.get(i).getSpeed())) < 5){
                            list.get(i).setSpeed(String.valueOf(Math.round(Float.parseFloat(list.get(i).getSpeed()))+1));
                        }
                        vh.speed.setText(DataProcessing.getAirSpeedMap().get(String.valueOf(Math.round(Float.parseFloat(list.get(i).getSpeed())))));
                    }
                }
            });
            vh.aSwitch.setVisibility(View.VISIBLE);
        }else if(list.get(i).getType().equals("窗帘电机")){
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.VISIBLE);
            vh.img.setImageResource(R.mipmap.curtain);
            vh.switchll.setVisibility(View.INVISIBLE);
            // getDegree must parse as a number. It is rounded for the progress, e.g. "45.5" gives
            // 46.
            vh.homestatyintelligent_seekbar.setProgress( Math.round(Float.parseFloat(list.get(i).getDegree())));
            vh.homestatyintelligent_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update the label and the bean. The setProgress call above
                    // runs before this listener is attached, so it reaches any listener left from
                    // a recycled row with fromUser false, and that listener does nothing.
                    if(fromUser){
                        vh.seekbar_text.setText(progress+"%");
                        list.get(i).setDegree(String.valueOf(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Sets the label from the bean with the same rounding as the progress, because binding
            // does not pass through the listener.
            vh.seekbar_text.setText(String.valueOf(Math.round(Float.parseFloat(list.get(i).getDegree())))+"%");
        }else if(list.get(i).getType().equals("灯")){
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            vh.img.setImageResource(R.mipmap.deng);
            vh.switchll.setVisibility(View.VISIBLE);
            vh.aSwitch.setVisibility(View.VISIBLE);
        }else if(list.get(i).getType().equals("智能开关")){
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            vh.img.setImageResource(R.mipmap.switch_img);
            vh.switchll.setVisibility(View.VISIBLE);
            vh.aSwitch.setVisibility(View.VISIBLE);
        }else {
            vh.air_rl.setVisibility(View.GONE);
            vh.seekbars.setVisibility(View.GONE);
            vh.img.setImageResource(R.mipmap.socket_img);
            vh.switchll.setVisibility(View.VISIBLE);
            vh.aSwitch.setVisibility(View.VISIBLE);
        }

        // Attached only after setChecked above, so it records user toggles. On writes "1" and off
        // writes "0", the same strings that binding reads.
        vh.aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    list.get(i).setStatus("1");
                }else {
                    list.get(i).setStatus("0");
                }
            }
        });
    }

    private void changeName(String name, String mac) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, so every id
     * must exist in smarthome_device_item_single with the declared view type.
     */
    static class VH extends RecyclerView.ViewHolder{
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
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.smarthome_device_btn)
        Button smarthome_device_btn;
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
