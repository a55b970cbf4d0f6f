package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.BaseGangValueModel;

import java.util.List;

/**
 * Lists one reading per row, each with an hour label, or a day or month label in a summary.
 */
public class WaterMonitorAdapter extends RecyclerView.Adapter {
    private final Activity context;
    List<BaseGangValueModel> modelsList;
    private int type;
    private boolean flag;
    private String timeTxt;

    /**
     * envirData must not be null, because getItemCount reads its size directly. type (0 for a month
     * view) and flag (a month or year summary) pick the row labels; timeTxt is only stored.
     */
    public WaterMonitorAdapter(Activity context, int type, List<BaseGangValueModel> envirData, boolean flag, String timeTxt) {
        this.context = context;
        this.type = type;
        this.modelsList = envirData;
        this.flag = flag;
        this.timeTxt = timeTxt;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_water_monitor, viewGroup, false);
        EnvirViewHolder envirViewHolder = new EnvirViewHolder(view);
        return envirViewHolder;
    }

    /**
     * Example of the hour label: with 24 items, row 0 shows "23:00", row 14 shows "09:00" and row
     * 23 shows "00:00". In a month summary of 30 items, row 0 shows "30日".
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        EnvirViewHolder holder = (EnvirViewHolder) viewHolder;
        String value = modelsList.get(i).getValue();
        // An empty value, a hyphen and a dash all show the same dash placeholder.
        if (!"".equals(value) && !"-".equals(value) && !"—".equals(value)) {
            holder.tvlectric.setText(("" + value) );
        } else {
            holder.tvlectric.setText("—");
        }
        // counted down from the end of the list: days (type 0) or months of a month or year
        // summary (flag), else hours zero-padded to two digits
        if (flag) {
            holder.tvTime.setText((modelsList.size() - i) + (type == 0 ? "日" : "月"));
        } else {
            holder.tvTime.setText(""+(modelsList.size()-(i+1)<10?"0"+(modelsList.size()-(i+1)):modelsList.size()-(i+1))+":00");
        }
    }

    @Override
    public int getItemCount() {
        return modelsList.size();
    }

    static class EnvirViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_water)
        LinearLayout ll_water;
        @BindView(R.id.tv_electric)
        TextView tvlectric;
        @BindView(R.id.tv_water)
        TextView tvWater;

        EnvirViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
