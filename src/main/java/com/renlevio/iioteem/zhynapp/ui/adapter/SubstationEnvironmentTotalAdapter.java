/*
 * Shows environment readings per area (name, temperature, humidity, smoke and water immersion),
 * drawing every text in a warning color when the area's isWarn flag is set. Data arrives only
 * through notifyDataChange, which swaps the list and redraws all rows. Until then the adapter
 * reports four rows that bind with no text. The scene type is read on every bind, and greenHouse
 * hides the smoke title and value.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;

import java.util.List;

/**
 * 说明：变电所环境监控详情适配器
 */
public class SubstationEnvironmentTotalAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * This list is null until notifyDataChange is first called, and getItemCount and
     * onBindViewHolder both treat null as no data.
     */
    private List<EnvironmentDetailModel.AreaListBean> envirDataList;

    public SubstationEnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.envir_substation_list_item, parent, false);
        return new SubstationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SubstationViewHolder.
        SubstationViewHolder substationViewHolder = (SubstationViewHolder) holder;

        // Visibility is set in both branches, so a recycled row keeps no setting from a different
        // scene type.
        String sceneType = SceneTypeModel.getSceneType(context).toString();
        if ("greenHouse".equals(sceneType)) {
            substationViewHolder.tvSmokeTitle.setVisibility(View.GONE);
            substationViewHolder.tvSmokeValue.setVisibility(View.GONE);
        } else {
            substationViewHolder.tvSmokeTitle.setVisibility(View.VISIBLE);
            substationViewHolder.tvSmokeValue.setVisibility(View.VISIBLE);
        }

        // With a null list, the four placeholder rows skip this block and keep only the visibility
        // set above. An empty list makes getItemCount return 0, so no bind happens for it.
        if (envirDataList!=null&&envirDataList.size()>0){
            // Both branches recolor all eight labels, so a recycled row that showed a warning area
            // does not stay in the warning color.
            if (!envirDataList.get(position).isWarn()){
                substationViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvSmokeTitle.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvSmokeValue.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvWaterType.setTextColor(Color.parseColor("#0D8087"));
                substationViewHolder.tvWaterTitle.setTextColor(Color.parseColor("#0D8087"));
            }else {
                substationViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvSmokeTitle.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvSmokeValue.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvWaterType.setTextColor(Color.parseColor("#dc3200"));
                substationViewHolder.tvWaterTitle.setTextColor(Color.parseColor("#dc3200"));
            }
            // Units are appended here, "%" for humidity and "℃" for temperature. The empty-string
            // prefix on the smoke and water values turns them into text whatever their type, so
            // setText always receives a CharSequence.
            substationViewHolder.tvDampnessValue.setText(envirDataList.get(position).getHumidity()+"%");
            substationViewHolder.tvTemper.setText(envirDataList.get(position).getTemperature()+"℃");
            substationViewHolder.tvSmokeValue.setText(""+envirDataList.get(position).getSmokeSensation());
            substationViewHolder.tvScene.setText(envirDataList.get(position).getName());
            substationViewHolder.tvWaterType.setText(""+envirDataList.get(position).getWaterImmersion());
        }
    }

    @Override
    public int getItemCount() {
        // Four rows are reported while no list has been set, so placeholder rows appear before
        // data arrives.
        return envirDataList != null ? envirDataList.size() : 4;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so every visible row rebinds.
     * Passing null returns the adapter to four placeholder rows.
     */
    public void notifyDataChange(List<EnvironmentDetailModel.AreaListBean> envirDataList) {
        this.envirDataList = envirDataList;
        notifyDataSetChanged();
    }

    static class SubstationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_scene)
        TextView tvScene;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_smoke_title)
        TextView tvSmokeTitle;
        @BindView(R.id.tv_smoke_value)
        TextView tvSmokeValue;
        @BindView(R.id.tv_dampness_title)
        TextView tvDampnessTitle;
        @BindView(R.id.tv_dampness_value)
        TextView tvDampnessValue;
        @BindView(R.id.tv_water_title)
        TextView tvWaterTitle;
        @BindView(R.id.tv_water_type)
        TextView tvWaterType;

        SubstationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
