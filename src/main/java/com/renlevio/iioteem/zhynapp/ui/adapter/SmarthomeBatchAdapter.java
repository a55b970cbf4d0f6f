/*
 * Lists SmarthomeBatchModel results, with each row showing name, temperature, speed and mode text
 * plus a check box and a switch. The tick and switch states are kept in two SparseBooleanArrays
 * keyed by position rather than in the items. This lets recycled holders be restored from them
 * when rebound.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SmarthomeBatchModel;

import java.util.List;

public class SmarthomeBatchAdapter extends RecyclerView.Adapter<SmarthomeBatchAdapter.VH> {

    private Context context;
    private List<SmarthomeBatchModel.ResultBean> list;
    /**
     * Maps a position to its ticked state. SparseBooleanArray.get returns false for a position
     * never put, so untouched rows start unticked.
     */
    private SparseBooleanArray checked = new SparseBooleanArray();
    /**
     * Maps a position to its switch state, with the same default of false for rows never toggled.
     */
    private SparseBooleanArray switched = new SparseBooleanArray();

    public SmarthomeBatchAdapter(Context context,List<SmarthomeBatchModel.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Fills a BaseViewHolder from one item and registers child-click listeners on the temperature,
     * mode and speed steppers, the box and the switch. setText and addOnClickListener return the
     * holder, which lets the calls chain; the temperature text is set twice to the same value.
     */
    protected void convert(@NonNull BaseViewHolder helper, SmarthomeBatchModel.ResultBean item) {
        helper.setText(R.id.smarthome_batch_item_tem,item.getTEM())
                .addOnClickListener(R.id.smarthome_batch_item_tem_min)
                .addOnClickListener(R.id.smarthome_batch_item_box)
                .addOnClickListener(R.id.smarthome_batch_item_tem_add)
                .addOnClickListener(R.id.smarthome_batch_item_mode_min)
                .addOnClickListener(R.id.smarthome_batch_item_mode_add)
                .addOnClickListener(R.id.smarthome_batch_item_speed_min)
                .addOnClickListener(R.id.smarthome_batch_item_speed_add)
                .addOnClickListener(R.id.smarthome_batch_item_switch)
                .setText(R.id.smarthome_batch_item_airname,item.getNAME())
                .setText(R.id.smarthome_batch_item_tem,item.getTEM())
                .setText(R.id.smarthome_batch_item_speed,item.getSPEED())
                .setText(R.id.smarthome_batch_item_mode,item.getMODE());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.smarthome_batch_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The getters' strings are shown as they are, with no rounding or defaults.
        holder.name.setText(list.get(position).getNAME());
        holder.tem.setText(list.get(position).getTEM());
        holder.speed.setText(list.get(position).getSPEED());
        holder.mode.setText(list.get(position).getMODE());
        // A recycled holder still shows its last row's tick and switch, so both are set from this row's state.
        holder.box.setOnCheckedChangeListener((buttonView, isChecked) -> checked.put(holder.getAdapterPosition(), isChecked));
        holder.box.setChecked(checked.get(position));
        holder.aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> switched.put(holder.getAdapterPosition(), isChecked));
        holder.aSwitch.setChecked(switched.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, so each id must
     * exist in smarthome_batch_item with the declared type.
     */
    static class VH extends RecyclerView.ViewHolder{

        @BindView(R.id.smarthome_batch_item_box)
        CheckBox box;
        @BindView(R.id.smarthome_batch_item_airname)
        TextView name;
        @BindView(R.id.smarthome_batch_item_tem)
        TextView tem;
        @BindView(R.id.smarthome_batch_item_speed)
        TextView speed;
        @BindView(R.id.smarthome_batch_item_mode)
        TextView mode;
        @BindView(R.id.smarthome_batch_item_switch)
        Switch aSwitch;
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
