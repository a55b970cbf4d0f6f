/*
 * Shows one row per area of an EnvironmentDetailModel in a RecyclerView: the area name with
 * temperature, humidity and either light and carbon or PM readings. notifyDataChange stores the
 * model and triggers a full rebind, and getItemCount and getItemViewType both read the model's
 * area list. Areas whose item type is "2" get view type 1, all others get 0. onCreateViewHolder
 * turns that type into one of two layouts and holders, and onBindViewHolder fills each holder
 * according to its class. Areas flagged as warning are drawn in red, the rest in teal.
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

/**
 * 大棚环境信息
 */

public class EnvironmentGreenhouseTotalAdapter extends RecyclerView.Adapter {

    /**
     * Activity used only as the context for inflating row layouts.
     */
    private final Activity context;
    private View view;
    /**
     * Source for the row count, the view types and every bind; it stays null until
     * notifyDataChange is called, and while null the list is empty.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    public EnvironmentGreenhouseTotalAdapter(Activity context) {
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType yields only 0 or 1, so type 0 gets the first layout and every other
        // value gets the second; the two methods must agree on these numbers.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_greenhouse_total_item1, parent, false);
            return new EnvirViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_total_item, parent, false);
            return new EnvirViewHolder2(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mEnvironmentModel!=null) {
            // Putting the literal first makes a null item type fall through to type 0 instead of
            // throwing.
            if ("2".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) {
                return 1;
            }
        }
        // The base adapter returns 0, which selects the first layout and holder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        getItemViewType(position);
        // Branches on the holder's class, which onCreateViewHolder picked from the view type, so
        // each row only touches views its layout has.
        if (holder instanceof EnvirViewHolder1) {
            EnvirViewHolder1 envirViewHolder = (EnvirViewHolder1) holder;
            if (mEnvironmentModel != null) {
                // All eight colors are set on every bind because a recycled holder would otherwise
                // keep the color of the row it showed before.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                }else {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing humidity shows "-";
                // "65" shows as "65%".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())){
                    envirViewHolder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity()+"%");
                }else {
                    envirViewHolder.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())){
                    // VISIBLE is restored explicitly because a recycled holder may have been
                    // hidden for an earlier row with no temperature; INVISIBLE keeps the space in
                    // the layout.
                    envirViewHolder.tvTemper.setVisibility(View.VISIBLE);
                    envirViewHolder.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature()+"℃");
                }else {
                    envirViewHolder.tvTemper.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getIlluminationValue())){
                    // The illumination string is parsed as a float and cast to int, dropping the
                    // fraction: "1234.7" becomes "1234LUX". A non-numeric string throws
                    // NumberFormatException.
                    envirViewHolder.tvPmValue.setText((int)Float.parseFloat(mEnvironmentModel.getAreaList().get(position).getIlluminationValue())+"LUX");
                }else {
                    envirViewHolder.tvPmValue.setText("-");
                }
                // Carbon is truncated the same way ("415.9" gives "415PPM"), but when it is
                // missing both the value and its title are hidden rather than showing "-".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getCarbonValue())) {
                    envirViewHolder.tvAirType.setVisibility(View.VISIBLE);
                    envirViewHolder.tvAirTitle.setVisibility(View.VISIBLE);
                    envirViewHolder.tvAirType.setText((int) Float.parseFloat(mEnvironmentModel.getAreaList().get(position).getCarbonValue()) + "PPM");
                }else {
                    envirViewHolder.tvAirType.setVisibility(View.INVISIBLE);
                    envirViewHolder.tvAirTitle.setVisibility(View.INVISIBLE);
                }
                envirViewHolder.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // Without a model, the row gets a fixed name per position plus readings computed
                // from position; position 2, for example, shows 26℃, 34%, 806PPM and 1252LUX.
                envirViewHolder.tvPmTitle.setText("光照强度");
                if (position == 0) {
                    envirViewHolder.tvScene.setText("室外");
                } else if (position == 1) {
                    envirViewHolder.tvScene.setText("1号现代果蔬馆");
                } else if (position == 2) {
                    envirViewHolder.tvScene.setText("2号农夫产品质量安全检测室");
                } else if (position == 3) {
                    envirViewHolder.tvScene.setText("3号百花馆");
                } else if (position == 4) {
                    envirViewHolder.tvScene.setText("4号热带植物馆");
                } else if (position == 5) {
                    envirViewHolder.tvScene.setText("5号现代化育苗中心");
                } else if (position == 6) {
                    envirViewHolder.tvScene.setText("6号智慧栽培");
                } else if (position == 7) {
                    envirViewHolder.tvScene.setText("热泵房");
                }
                envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvTemper.setText(24 + position + "℃");
                envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvDampnessValue.setText(30 + position * 2 + "%");
                envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvAirType.setText(780+position*13 + "PPM");
                envirViewHolder.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                envirViewHolder.tvPmValue.setText(1120 + position * 66 + "LUX");
            }
        } else {
            // Any holder that is not EnvirViewHolder1 is taken to be EnvirViewHolder2; its layout
            // has no air title, so only seven colors are set.
            EnvirViewHolder2 envirViewHolder = (EnvirViewHolder2) holder;
            if (mEnvironmentModel != null) {
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                }else {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())){
                    envirViewHolder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity()+"%");
                }else {
                    envirViewHolder.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())){
                    envirViewHolder.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature()+"℃");
                }else {
                    // Unlike the first layout, a missing temperature here shows "-" and the view
                    // stays visible.
                    envirViewHolder.tvTemper.setText("-");
                }
                // PM2.5 and PM type are shown as given, with no unit and no parsing, so
                // non-numeric text cannot throw here.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPm25())){
                    envirViewHolder.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getPm25());
                }else {
                    envirViewHolder.tvPmValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPmType())){
                    envirViewHolder.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getPmType());
                }else {
                    envirViewHolder.tvAirType.setText("-");
                }
                envirViewHolder.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // Without a model, positions 0, 3, 6 and so on are teal with value 20 +
                // 10·position (50 at position 3). Other positions are red with 120 + 10·position
                // (130 at position 1).
                envirViewHolder.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setText("" + (20 + position * 10));
                } else {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setText("" + (120 + position * 10));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        }
    }

    /**
     * Zero rows until a model is set, otherwise one row per area.
     */
    @Override
    public int getItemCount() {
        return mEnvironmentModel != null ? mEnvironmentModel.getAreaList().size() : 0;
    }

    /**
     * Replaces the model outright and calls notifyDataSetChanged, so every visible row is rebound
     * and its view type is recomputed; passing null empties the list.
     */
    public void notifyDataChange(EnvironmentDetailModel environmentModel) {
        mEnvironmentModel = environmentModel;
        notifyDataSetChanged();
    }

    /**
     * Holder for view type 0. Its eight TextView fields are package-visible so the binding class
     * can assign them directly, and each id must exist in the first row layout.
     */
    static class EnvirViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scene)
        TextView tvScene;
        @BindView(R.id.tv_pm_title)
        TextView tvPmTitle;
        @BindView(R.id.tv_pm_value)
        TextView tvPmValue;
        @BindView(R.id.tv_dampness_title)
        TextView tvDampnessTitle;
        @BindView(R.id.tv_dampness_value)
        TextView tvDampnessValue;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_air_type)
        TextView tvAirType;
        @BindView(R.id.tv_air_title)
        TextView tvAirTitle;

        EnvirViewHolder1(View v) {
            super(v);
            // ButterKnife.bind finds this holder's binding class and fills the fields, so a
            // missing view fails when the holder is created, not when it is first bound.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for every other view type: the same fields as EnvirViewHolder1 but without
     * tvAirTitle, matching the seven views bound for it.
     */
    static class EnvirViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scene)
        TextView tvScene;
        @BindView(R.id.tv_pm_title)
        TextView tvPmTitle;
        @BindView(R.id.tv_pm_value)
        TextView tvPmValue;
        @BindView(R.id.tv_dampness_title)
        TextView tvDampnessTitle;
        @BindView(R.id.tv_dampness_value)
        TextView tvDampnessValue;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_air_type)
        TextView tvAirType;

        EnvirViewHolder2(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
