/*
 * Shows one row per area of an EnvironmentDetailModel in a RecyclerView, choosing between two row
 * layouts. getItemViewType maps an area whose item type is "5" to view type 1, which
 * onCreateViewHolder inflates as an EnvirViewHolder1 row; every other area becomes an
 * EnvirViewHolder2 row. onBindViewHolder then colours each row by the area's warning flag and
 * fills its text views from the area's readings, writing "-" where a reading is empty.
 * notifyDataChange replaces the single model field outright and redraws every row, and
 * getItemCount reports zero until that field is set.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;

public class BambooEnvironmentTotalAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Activity context;
    private View view;
    /**
     * Null until notifyDataChange first sets it; getItemCount returns 0 while it is null, so the
     * RecyclerView does not call the methods that index into getAreaList before then.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    public BambooEnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View type 1 gets the envir_transformer_total_item2 layout and EnvirViewHolder1, which
        // has the extra air-title view.
        switch (viewType) {
            case 1:
                // Inflated against the parent, so the root keeps its layout parameters.
                view = LayoutInflater.from(context).inflate(R.layout.envir_transformer_total_item2, parent, false);
                return new EnvirViewHolder1(view);
            default:
                // Covers view type 0, the only other value getItemViewType returns, with
                // envir_total_item and EnvirViewHolder2.
                view = LayoutInflater.from(context).inflate(R.layout.envir_total_item, parent, false);
                return new EnvirViewHolder2(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // An item type equal to "5" maps to 1. Anything else maps to 0, including a null item
        // type, because TextUtils.equals compares nulls without throwing. For example, "5" gives 1
        // and "3" gives 0.
        return TextUtils.equals("5",mEnvironmentModel.getAreaList().get(position).getItemType()) ? 1:0;
    }

    /**
     * Dispatches on the holder's class rather than on the view type. This agrees with
     * onCreateViewHolder, because type 1 always produced an EnvirViewHolder1 and any other type an
     * EnvirViewHolder2.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        // Rows from envir_total_item are coloured by the area's warn flag, then filled with
        // humidity, temperature, PM2.5, name and pmType.
        if (holder instanceof EnvirViewHolder2){
            EnvirViewHolder2 viewHolder2 = (EnvirViewHolder2) holder;
            if (mEnvironmentModel != null){

                // Both branches colour every text view: #0D8087 when the area is not in warning
                // and #dc3200 when it is. A recycled row therefore always loses the previous
                // area's colour.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()){
                    viewHolder2.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                }else {
                    viewHolder2.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }

                // Humidity gets a "%" suffix, so "65" shows as "65%". An empty or null value shows
                // "-" on its own, not a bare suffix.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())){
                    viewHolder2.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity()+"%");
                }else {
                    viewHolder2.tvDampnessValue.setText("-");
                }
                // Temperature gets a "℃" suffix, e.g. "21.5" becomes "21.5℃".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())){
                    viewHolder2.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature()+"℃");
                }else {
                    viewHolder2.tvTemper.setText("-");
                }
                // The PM2.5 value is shown as given, with no unit; pmType fills the air-type view
                // below it.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPm25())){
                    viewHolder2.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getPm25());
                }else {
                    viewHolder2.tvPmValue.setText("-");
                }
                // The name falls back to "-" like the readings do, so a row never keeps an earlier
                // area's name.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getName())){
                    viewHolder2.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
                }else {
                    viewHolder2.tvScene.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPmType())){
                    viewHolder2.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getPmType());
                }else {
                    viewHolder2.tvAirType.setText("-");
                }
            }else {
                viewHolder2.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    viewHolder2.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder2.tvAirType.setTextColor(Color.parseColor("#0D8087"));

                } else {
                    viewHolder2.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder2.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        }else {
            // Type-5 rows reach this branch; the cast holds because onCreateViewHolder creates
            // only these two holder classes.
            EnvirViewHolder1 viewHolder1 = (EnvirViewHolder1) holder;
            if (mEnvironmentModel != null){

                // Applies the same warning colours as the other layout, plus tvAirTitle, which
                // EnvirViewHolder2 lacks.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()){
                    viewHolder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                }else {
                    viewHolder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }

                // Empty or null values show "-", so a recycled row never keeps an old reading.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())){
                    // Humidity and temperature get the same "%" and "℃" suffixes as in the other
                    // row layout.
                    viewHolder1.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity()+"%");
                }else {
                    viewHolder1.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())){
                    viewHolder1.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature()+"℃");
                }else {
                    viewHolder1.tvTemper.setText("-");
                }
                // In this row the PM value view shows the smoke-sensation reading and the air-type
                // view shows the water-immersion reading. Neither gets a unit, while humidity and
                // temperature keep their suffixes.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getSmokeSensation())){
                    viewHolder1.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getSmokeSensation());
                }else {
                    viewHolder1.tvPmValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getName())){
                    viewHolder1.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
                }else {
                    viewHolder1.tvScene.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getWaterImmersion())){
                    viewHolder1.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getWaterImmersion());
                }else {
                    viewHolder1.tvAirType.setText("-");
                }
            }else {
                viewHolder1.tvPmTitle.setText("烟感");
                viewHolder1.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    viewHolder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                    viewHolder1.tvPmValue.setText("正常");
                } else {
                    viewHolder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvPmValue.setText("告警");
                    viewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    viewHolder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the area list's size, or 0 before any model is set.
        return mEnvironmentModel!=null? mEnvironmentModel.getAreaList().size(): 0;
    }

    /**
     * Swaps in the new model and redraws every row with notifyDataSetChanged, without comparing
     * against the old list. Passing null empties the list, and like any RecyclerView notify call
     * it belongs on the main thread.
     */
    public void notifyDataChange(EnvironmentDetailModel environmentModel) {
        mEnvironmentModel = environmentModel;
        notifyDataSetChanged();
    }

    /**
     * Row holder for every area whose item type is not "5"; ButterKnife.bind fills its seven
     * fields by id from the row view.
     */
    static class EnvirViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_scene)
        TextView tvScene;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_pm_title)
        TextView tvPmTitle;
        @BindView(R.id.tv_pm_value)
        TextView tvPmValue;
        @BindView(R.id.tv_dampness_title)
        TextView tvDampnessTitle;
        @BindView(R.id.tv_dampness_value)
        TextView tvDampnessValue;
        @BindView(R.id.tv_air_type)
        TextView tvAirType;

        EnvirViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Row holder for type-5 areas; its layout must also contain tv_air_title, which the binding
     * requires.
     */
    static class EnvirViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_scene)
        TextView tvScene;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_pm_title)
        TextView tvPmTitle;
        @BindView(R.id.tv_pm_value)
        TextView tvPmValue;
        @BindView(R.id.tv_dampness_title)
        TextView tvDampnessTitle;
        @BindView(R.id.tv_dampness_value)
        TextView tvDampnessValue;
        @BindView(R.id.tv_air_type)
        TextView tvAirType;
        @BindView(R.id.tv_air_title)
        TextView tvAirTitle;

        EnvirViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
