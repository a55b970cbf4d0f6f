/*
 * Lists power cut plans in a RecyclerView, each row showing the plan text and the off and on times
 * as formatted date-times. Data arrives only through notifyData, which swaps the list reference
 * and redraws every row; until then the count is zero. One Calendar and one SimpleDateFormat are
 * shared by all rows and reused on each bind.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.PowerCutModelNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PowerCutPlanAdapter extends RecyclerView.Adapter {

    private final Activity context;
    private List<PowerCutModelNew>lists;
    Calendar calendar = Calendar.getInstance();
    /**
     * The pattern renders year, month and day joined by dashes, then 24-hour hours, minutes and
     * seconds, in the default time zone.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public PowerCutPlanAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_power_cut, viewGroup, false);
        return new PowerCutViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PowerCutViewHolder holder = (PowerCutViewHolder) viewHolder;
        holder.tvAddress.setText(lists.get(i).getPlanText());

        // The off time is a string of epoch milliseconds: a null or empty value blanks the field
        // instead of parsing it, and a non-numeric one makes Long.parseLong throw
        // NumberFormatException. Blanking matters because holders are recycled and would otherwise
        // keep an earlier row's time.
        if(!TextUtils.isEmpty(lists.get(i).getPOffTime())){
            calendar.setTimeInMillis(Long.parseLong(lists.get(i).getPOffTime()));
            Date time = calendar.getTime();
            String s = format.format(time);

            holder.tvCutTime.setText(s);
        }else{
            holder.tvCutTime.setText("");
        }
        if(!TextUtils.isEmpty(lists.get(i).getPOnTime())){
            calendar.setTimeInMillis(Long.parseLong(lists.get(i).getPOnTime()));
            Date time = calendar.getTime();
            String s = format.format(time);
            holder.tvReceiveTime.setText(s);
        }else{
            holder.tvReceiveTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first notifyData, counts as zero rows, so onBindViewHolder is
        // not reached while lists is null.
        return lists != null ? lists.size() : 0;
    }

    static class PowerCutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_cut_time)
        TextView tvCutTime;
        @BindView(R.id.tv_receive_time)
        TextView tvReceiveTime;
        PowerCutViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void notifyData(List<PowerCutModelNew>lists){
        this.lists = lists;
        notifyDataSetChanged();
    }
}
