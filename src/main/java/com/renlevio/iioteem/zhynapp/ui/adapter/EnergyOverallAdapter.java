/*
 * Shows one RecyclerView card per entry of the first BarEntry list. Each card holds the summed
 * stacked electricity values, an optional water value taken from the second list at the same
 * index, and a month-day label. The pos field marks the selected card, which gets a background
 * picked by the current scene type, while every other card gets a white one. setPos does not
 * refresh the list itself. Taps on a card go to the registered onItemClick with the card's index.
 */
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

import com.github.mikephil.charting.data.BarEntry;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class EnergyOverallAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted card; it starts at 0, so the first card is highlighted until setPos
     * is called.
     */
    int  pos=0;
    private final Activity context;
    private ArrayList<BarEntry> yVals1;
    /**
     * Optional water values: when null or empty the water row is hidden on every card, otherwise
     * it is read at the same index as yVals1.
     */
    private ArrayList<BarEntry> yVals2;
    onItemClick itemClick;

    public void setItemClick(onItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public EnergyOverallAdapter(Activity context, ArrayList<BarEntry> yVals1, ArrayList<BarEntry> yVals2) {
        this.context = context;
        this.yVals1 = yVals1;
        this.yVals2 = yVals2;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.energy_overall_item, null);
        RecyclerView.ViewHolder ViewHolder = new EnvirViewHolder(view);
        return ViewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        EnvirViewHolder envirViewHolder = (EnvirViewHolder) viewHolder;
        // The entry's stacked values are added up, so an entry with values 1.2 and 3.4 shows 4.60
        // after the 0.00 format.
        float[] yVals11 = yVals1.get(i).getYVals();
        float f = 0;
        for (int j = 0; j < yVals11.length; j++) {
            f += yVals11[j];
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        envirViewHolder.tvlectric.setText(""+decimalFormat.format(f));

        /**
         * 用水量
         */
        if (yVals2 != null && yVals2.size() > 0) {
            envirViewHolder.ll_water.setVisibility(View.VISIBLE);
            envirViewHolder.tvWater.setText(""+decimalFormat.format(yVals2.get(i).getY()));
        } else {
            envirViewHolder.ll_water.setVisibility(View.GONE);
        }
        /**
         * 日期
         */
        envirViewHolder.tvTime.setText(String.valueOf(AppUtil.getRealMonth().get(i)) + "月" + String.valueOf(AppUtil.getDateList().get(i)) + "日");

        /**
         * 点击事件
         */
        envirViewHolder.item_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.onItemClick(view, i);
                }
            }
        });

        // Only the card at pos gets a colored background, and the scene type read from
        // SceneTypeModel picks one of three drawables by group.
        if(pos==i)
        {
            SceneType sceneType = SceneTypeModel.getSceneType(context);
            switch (sceneType) {
                case aquaculture://水产养殖
                case watering://灌溉
                case husbandry://畜牧养殖
                case greenHouse://大棚种植
                    envirViewHolder.item_lay.setBackgroundResource(R.drawable.round_border4_shape_energy_overall_org);
                    break;
                case smartSchool://智慧校园
                case smartHome://智慧小区
                    envirViewHolder.item_lay.setBackgroundResource(R.drawable.round_border4_shape_energy_overall_blue);
                    break;
                case tea://茶叶种植
                case allElectric://全电机楼宇
                case bamboo://竹林养殖
                case homestay://民宿
                    envirViewHolder.item_lay.setBackgroundResource(R.drawable.round_border4_shape_energy_overall);
                    break;
            }

        }
        else {
            envirViewHolder.item_lay.setBackgroundResource(R.drawable.round_border4_white_shape_energy_overall);
        }

        // The line view is shown only under the last card, at index size minus 1.
        if(yVals1.size()-1==i)
        {
            envirViewHolder.line.setVisibility(View.VISIBLE);
        }
        else {
            envirViewHolder.line.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return yVals1.size();
    }

    public interface onItemClick {
        void onItemClick(View view, int pos);
    }

    /**
     * Holds the views of one card; its fields are package-visible so the binding class can assign
     * them.
     */
    static class EnvirViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_water)
        LinearLayout ll_water;
        @BindView(R.id.tv_electric)
        TextView tvlectric;
        @BindView(R.id.tv_water)
        TextView tvWater;
        @BindView(R.id.item_lay)
        LinearLayout item_lay;
        @BindView(R.id.line)
        LinearLayout line;


        EnvirViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
