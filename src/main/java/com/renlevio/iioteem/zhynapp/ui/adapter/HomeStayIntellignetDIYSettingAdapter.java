/*
 * Lists the devices of one mode, showing each device's icon by type, its name and a switch. Switch
 * changes write "1" or "0" into the device's status inside the shared mode model, so the caller
 * reads that model afterwards. Tapping a name opens an edit dialog, and confirming passes the
 * device's equip id, the new name, its class name and the position to the changeName callback.
 * Curtain-motor rows show a state taken from their degree and can never be switched; other rows
 * are switchable only when editable is true.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;

public class HomeStayIntellignetDIYSettingAdapter extends RecyclerView.Adapter<HomeStayIntellignetDIYSettingAdapter.VH> {


    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.homestayIntelignet_item_img)
        ImageView img;
        @BindView(R.id.fragment_home_name)
        TextView name;
        @BindView(R.id.sw)
        Switch sw;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The caller's mode model is used in place, so status edits are visible to whoever holds it.
     */
    public HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel;
    public AddModelActivity.changeName changeName;
    private Context context;
    /**
     * This flag only affects switches that are not curtain motors.
     */
    private boolean editable;
    public HomeStayIntellignetDIYSettingAdapter(Context context, HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel, boolean edititable, AddModelActivity.changeName changenName){
        this.modeModel=modeModel;
        this.changeName=changenName;
        this.context=context;
        this.editable=edititable;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.homestayintelignet_item,viewGroup,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, final int i) {
        // The old listener is removed first, so the setChecked calls below, made on a recycled
        // row, can't write this state into the status of the device bound before.
        vh.sw.setOnCheckedChangeListener(null);
        if(modeModel.getDeviceList().get(i).getType().equals("窗帘电机")){
           // The degree is parsed as a float and rounded: "0.4" gives 0 and the switch is off,
           // while "0.6" gives 1 and it is on. A degree that isn't numeric throws here.
           int num = Math.round(Float.parseFloat(modeModel.getDeviceList().get(i).getDegree()));
           String a = String.valueOf(num);
           if(("0").equals(a)){
               vh.sw.setChecked(false);
           }else {
               vh.sw.setChecked(true);
           }
           // Curtain rows are always shown but never switchable, whatever editable is.
           vh.sw.setEnabled(false);
        }else{
            // Any status other than "1", null included, shows the switch as off.
            vh.sw.setChecked("1".equals(modeModel.getDeviceList().get(i).getStatus()));
            vh.sw.setEnabled(editable);
        }

        //switch的点击事件
        vh.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The status is stored as the strings "1" and "0", the same form that the bind
                // above reads.
                if(b){
                    modeModel.getDeviceList().get(i).setStatus("1");
                }else{
                    modeModel.getDeviceList().get(i).setStatus("0");
                }
            }
        });
        //名字
        vh.name.setText(modeModel.getDeviceList().get(i).getName());
        vh.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity here, so the adapter must be built with an
                // Activity.
                DialogUtil.setEditTextDialog((Activity) context, "修改设备名称", modeModel.getDeviceList().get(i).getName(), "确认", "取消",
                        true, new DialogUtil.OnClickEditTextAlert() {
                            @Override
                            public void onClickPos(Dialog dialog,String content) {
                                // The adapter does not change the device name itself; the callback
                                // gets the position so the caller can update that row.
                                changeName.change(modeModel.getDeviceList().get(i).getEquipId(),content,modeModel.getDeviceList().get(i).getClassName(),i);
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickNeg(Dialog dialog) {
                               dialog.dismiss();
                            }
                        });
            }
        });
        //动态图标
        switch (modeModel.getDeviceList().get(i).getType()){
            case "窗帘电机": vh.img.setImageResource(R.mipmap.curtain);
                break;
            case "风机": vh.img.setImageResource(R.mipmap.kongtiao);
                break;
            case "智能插座": vh.img.setImageResource(R.mipmap.socket_img);
                break;
            case "灯": vh.img.setImageResource(R.mipmap.deng);
                break;
            // Types not matched above, and curtain motors aside, show the socket icon by default.
            default:vh.img.setImageResource(R.mipmap.socket_img);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the mode's device list, read again on each call.
        return modeModel.getDeviceList().size();
    }
}
