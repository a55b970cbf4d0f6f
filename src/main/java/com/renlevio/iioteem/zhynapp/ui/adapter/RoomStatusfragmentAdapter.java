/*
 * Shows the devices of one room mode as rows, each with a name, a type icon and an on/off switch.
 * On every call the adapter reads the device list from the ModelistBean passed at construction.
 * The list size drives getItemCount, and onBindViewHolder uses position as an index into it. Each
 * VH binds its views through ButterKnife when onCreateViewHolder creates it. A single visibility
 * value, shared by all rows, controls every row's divider.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;

/**
 * 说明 房间设备状态的适配器
 */

public class RoomStatusfragmentAdapter extends RecyclerView.Adapter<RoomStatusfragmentAdapter.VH> {
    private Context context;
    private SmartRoomDetailModel.ResultBean.ModelistBean list;
    /**
     * This is a View visibility constant, handed unchanged to setVisibility on every row's divider
     * layout.
     */
    private int lineVisibility;

    public RoomStatusfragmentAdapter(Context context, int lineVisibility, SmartRoomDetailModel.ResultBean.ModelistBean list) {
        this.context = context;
        this.list = list;
        this.lineVisibility = lineVisibility;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent applies its layout params. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_intelligence, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tv_intelligence_name.setText(list.getDeviceList().get(position).getName());

        // The device type string picks the icon. Any type not listed gets the same socket icon as
        // "智能插座". A null type throws a NullPointerException from the string switch.
        switch (list.getDeviceList().get(position).getType()) {
            case "风机":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.kongtiao));
                break;
            case "灯":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.deng));
                break;
            case "智能插座":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.socket_img));
                break;
            case "窗帘电机":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.curtain));
                break;
            default:
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.socket_img));
                break;

        }

        // The time text is always hidden. INVISIBLE still reserves its space, so the row layout
        // does not shift.
        holder.smarthomefragment_time.setVisibility(View.INVISIBLE);
        // For "窗帘电机" the switch reflects the degree instead of the status. The degree is parsed
        // and rounded: "0.4" rounds to 0 and unchecks the switch, while "0.5" rounds to 1 and
        // checks it. A non-numeric degree throws a NumberFormatException.
        if (list.getDeviceList().get(position).getType().equals("窗帘电机")) {
            if ("0".equals(String.valueOf(Math.round(Float.parseFloat(list.getDeviceList().get(position).getDegree()))))) {
                holder.wisdom_push_switch.setChecked(false);
            } else {
                holder.wisdom_push_switch.setChecked(true);
            }
        } else {
            // The switch is checked only when the status is exactly "1". A null status or any
            // other value leaves it off.
            holder.wisdom_push_switch.setChecked("1".equals(list.getDeviceList().get(position).getStatus()));
        }
        holder.smarthome_adapter_line.setVisibility(lineVisibility);

    }

    @Override
    public int getItemCount() {
        return list.getDeviceList().size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_intelligence_name)
        TextView tv_intelligence_name;
        @BindView(R.id.smarthomefragment_time)
        TextView smarthomefragment_time;
        @BindView(R.id.wisdom_push_switch)
        Switch wisdom_push_switch;
        @BindView(R.id.smarthomefragment_img)
        ImageView smarthomefragment_img;
        @BindView(R.id.smarthome_adapter_line)
        LinearLayout smarthome_adapter_line;
        public VH(@NonNull View view) {
            super(view);
            // Fills the @BindView fields above through RoomStatusfragmentAdapter$VH_ViewBinding,
            // using the view that is passed in.
            ButterKnife.bind(this,view);
        }
    }
}
