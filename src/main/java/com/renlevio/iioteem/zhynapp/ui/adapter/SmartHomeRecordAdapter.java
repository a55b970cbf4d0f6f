/*
 * Shows each entry of the model's result list as a row with its source, time and ACCEPT text.
 * Duration and load are shown only when ACCEPT equals "已接受", and the same test picks the ACCEPT
 * text color.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeIntellignetRecordModel;

public class SmartHomeRecordAdapter extends RecyclerView.Adapter<SmartHomeRecordAdapter.VH> {


    private SmartHomeIntellignetRecordModel smartHomeIntellignetRecordModel;
    private Context context;

    public SmartHomeRecordAdapter(Context context, SmartHomeIntellignetRecordModel smartHomeIntellignetRecordModel,boolean show) {
        this.smartHomeIntellignetRecordModel=smartHomeIntellignetRecordModel;
        this.context=context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.activity_home_contract_rvitem,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.accept.setText(smartHomeIntellignetRecordModel.getResult().get(position).getACCEPT());
        // ACCEPT must be non-null here. Both branches set the visibility and color, because a
        // recycled row may still carry the other state.
        if(smartHomeIntellignetRecordModel.getResult().get(position).getACCEPT().equals("已接受")){
            vh.accept.setTextColor(ContextCompat.getColor(context,R.color.recordAc));
            vh.dura.setVisibility(View.VISIBLE);
            vh.power.setVisibility(View.VISIBLE);
            vh.dura.setText(smartHomeIntellignetRecordModel.getResult().get(position).getDURA());
            // The power view shows the entry's LOAD value.
            vh.power.setText(smartHomeIntellignetRecordModel.getResult().get(position).getLOAD());
        }else {
            vh.accept.setTextColor(ContextCompat.getColor(context,R.color.recordUn));
            vh.dura.setVisibility(View.GONE);
            vh.power.setVisibility(View.GONE);
        }
        vh.form.setText(smartHomeIntellignetRecordModel.getResult().get(position).getFROM());
        vh.time.setText(smartHomeIntellignetRecordModel.getResult().get(position).getTIME());

    }

    @Override
    public int getItemCount() {
        // getResult() must be non-null; its size is the row count.
        return smartHomeIntellignetRecordModel.getResult().size();
    }

     static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.form)
        TextView form;
        @BindView(R.id.dura)
        TextView dura;
        @BindView(R.id.power)
        TextView power;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.accept)
        TextView accept;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public static boolean show;
}
