/*
 * Shows one row per area of an environment detail model in a RecyclerView, with the area's name,
 * temperature, PM value, humidity and smoke reading. Until notifyDataChange supplies a model, the
 * adapter reports zero items and binds nothing. After that, each bind reads the area at the row's
 * position from getAreaList and colors every text in one of two fixed colors, chosen by the area's
 * warn flag. It shows a dash for empty readings and hides the smoke labels when there is no smoke
 * reading. Rows are inflated from one layout, and their views reach the holder through
 * ButterKnife.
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

public class HomestayEnvironmentTotalAdapter extends RecyclerView.Adapter {

    private final Activity context;
    /**
     * Null until the first notifyDataChange; getItemCount and onBindViewHolder both treat null as
     * an empty list.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    public HomestayEnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.homestay_envir_total_item, parent, false);
        EnvirViewHolder holder = new EnvirViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EnvirViewHolder envirHolder = (EnvirViewHolder) holder;
        // This mirrors getItemCount, which returns zero while the model is null.
        if (mEnvironmentModel != null) {
            // All eight texts, titles included, switch together: an area without the warn flag
            // gets the first color and a warned area gets the second. Both branches set every
            // view, so a recycled row never keeps the previous area's colors.
            if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                envirHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvSmokeTitle.setTextColor(Color.parseColor("#0D8087"));
                envirHolder.tvSmokeType.setTextColor(Color.parseColor("#0D8087"));
            } else {
                envirHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvSmokeTitle.setTextColor(Color.parseColor("#dc3200"));
                envirHolder.tvSmokeType.setTextColor(Color.parseColor("#dc3200"));
            }
            // An empty or null reading shows a dash instead of a bare unit. For example, a
            // humidity of "65" becomes "65%", while "" becomes "-". Each branch sets the text, so
            // a recycled row is always overwritten.
            if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                envirHolder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
            } else {
                envirHolder.tvDampnessValue.setText("-");
            }
            if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                envirHolder.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
            } else {
                envirHolder.tvTemper.setText("-");
            }
            // Unlike humidity and temperature, the PM value is shown without a unit.
            if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPm25())) {
                envirHolder.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getPm25());
            } else {
                envirHolder.tvPmValue.setText("-");
            }
            // The name is set as given, with no empty check.
            envirHolder.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            // INVISIBLE rather than GONE keeps the space of both smoke views, so rows with and
            // without a smoke reading keep the same layout; the smoke type text is left as it was
            // while hidden.
            if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getSmokeSensation())) {
                envirHolder.tvSmokeTitle.setVisibility(View.VISIBLE);
                envirHolder.tvSmokeType.setVisibility(View.VISIBLE);
                envirHolder.tvSmokeType.setText(mEnvironmentModel.getAreaList().get(position).getSmokeSensation());
            } else {
                envirHolder.tvSmokeTitle.setVisibility(View.INVISIBLE);
                envirHolder.tvSmokeType.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Once a model is set, its area list must be non-null, since its size is read directly.
        return mEnvironmentModel != null ? mEnvironmentModel.getAreaList().size() : 0;
    }

    /**
     * Replaces the whole model and redraws every row, so callers pass the complete model each
     * time; passing null empties the list.
     */
    public void notifyDataChange(EnvironmentDetailModel mEnvironmentModel) {
        this.mEnvironmentModel = mEnvironmentModel;
        notifyDataSetChanged();
    }


    /**
     * Holds the eight text views of one row; the binding class fills these fields by id.
     */
    static class EnvirViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_smoke_type)
        TextView tvSmokeType;
        @BindView(R.id.tv_smoke_title)
        TextView tvSmokeTitle;

        EnvirViewHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder touches any of the fields.
            ButterKnife.bind(this, view);
        }
    }
}
