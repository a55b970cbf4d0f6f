/*
 * Supplies a RecyclerView with rows inflated from one shared item layout, one row per entry of the
 * room record model's result list. The constructor keeps the context and the model: the context is
 * used for inflation and the model for the row count. Each holder looks up its five TextViews
 * through ButterKnife as it is built.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.RoomRecordModel;

public class HomestayInteligentRecordAdapter extends RecyclerView.Adapter<HomestayInteligentRecordAdapter.VH> {
    private RoomRecordModel roomRecordModel;
    private Context context;

    public static boolean show = false;

    public HomestayInteligentRecordAdapter(Context context, RoomRecordModel roomRecordModel, boolean off) {
        this.roomRecordModel = roomRecordModel;
        this.context = context;
    }



    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_contract_rvitem, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        // The list is read on every call, so the count follows the model's current result list;
        // the model and its list must both be non-null here.
        return roomRecordModel.getResult().size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {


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
        public VH(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
