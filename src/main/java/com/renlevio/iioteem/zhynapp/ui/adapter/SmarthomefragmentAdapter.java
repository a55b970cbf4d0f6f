/*
 * Lists a panel's devices, one row per DeviceBean, with the name, run time, an icon chosen by
 * device type and an on/off switch. For curtain motors the switch is always enabled and is checked
 * according to the rounded opening degree. For all other devices it is checked by status and
 * enabled by the checkEnable flag given at construction. The constructor's int is applied as the
 * visibility of every row's divider.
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeRoom;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;

import java.util.List;

public class SmarthomefragmentAdapter extends RecyclerView.Adapter<SmarthomefragmentAdapter.VH>{
    private Context context;
    private List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> list;
    /**
     * This flag applies only to non-curtain rows, because curtain rows always enable their switch.
     */
    private boolean checkEnable;
    /**
     * This value goes straight to setVisibility, so it must be a View visibility constant such as
     * View.VISIBLE or View.GONE.
     */
    private int lineVisibility;

    public SmarthomefragmentAdapter(Context context, int i, List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> list,
                                    boolean checkEnable) {
        this.context=context;
        this.list = list;
        lineVisibility=i;
        this.checkEnable = checkEnable;
    }

    @NonNull
    @Override
    public SmarthomefragmentAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intelligence, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmarthomefragmentAdapter.VH holder, final int position) {
        holder.tv_intelligence_name.setText(list.get(position).getName());
        // Only status "1" shows the hours from getTime, and any other status, null included, shows
        // a dash instead.
        if ("1".equals(list.get(position).getStatus())) {
            holder.smarthomefragment_time.setText("已运行："+list.get(position).getTime()+"小时");
        } else {
            holder.smarthomefragment_time.setText("已运行："+"-");
        }

        // A switch on a String calls hashCode, so a null type throws NullPointerException. The fan
        // and "超级碗" share the kongtiao icon, and unknown types fall back to the socket icon.
        switch (list.get(position).getType()
        ) {
            case "灯":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.deng));
                break;
            case "智能插座":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.socket_img));
                break;
            case "风机":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.kongtiao));
                break;
            case "窗帘电机":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.curtain));
                break;
            case "智能开关":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.switch_img));
                break;
            case "超级碗":
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.kongtiao));
                break;
            default:
                holder.smarthomefragment_img.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.socket_img));
                break;
        }

        // Every path below sets both the checked and the enabled state, so a recycled holder never
        // shows the previous device's switch.
        if (list.get(position).getType().equals("窗帘电机")) {
            holder.wisdom_push_switch.setEnabled(true);
            // getDegree must hold a numeric string; it is parsed, rounded to the nearest int and
            // compared as text with "0". For example, "0.4" rounds to 0 and unchecks the switch,
            // while "0.5" rounds to 1 and checks it.
            if ("0".equals(String.valueOf(Math.round(Float.parseFloat(list.get(position).getDegree()))))) {
                holder.wisdom_push_switch.setChecked(false);
            } else {
                holder.wisdom_push_switch.setChecked(true);
            }
        }else {
            if ("1".equals(list.get(position).getStatus())) {
                holder.wisdom_push_switch.setChecked(true);
            }else {
                holder.wisdom_push_switch.setChecked(false);
            }
            holder.wisdom_push_switch.setEnabled(checkEnable);//配置选择开关是否生效
        }
        // The same visibility goes to every row, so the divider is shown or hidden for the whole
        // list at once.
        holder.smarthome_adapter_line.setVisibility(lineVisibility);

    }

    protected void convert(@NonNull BaseViewHolder helper, SmartHomeRoom.SmartDeviceBean item) {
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
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
