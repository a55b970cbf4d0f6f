/*
 * Shows one RecyclerView row per area of an EnvironmentDetailModel, picking one of three row
 * layouts from each area's item type. notifyDataChange stores the model and triggers a full
 * rebind. getItemCount and getItemViewType read the model's area list, and onCreateViewHolder
 * inflates the layout for the chosen type. onBindViewHolder colors each label by the area's
 * warning flag and fills text from the area's fields, with "-" for empty values. Until a model is
 * set, the list has no rows.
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

public class EnvironmentTotalAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get a LayoutInflater for the row layouts.
     */
    private final Activity context;
    /**
     * Null until notifyDataChange runs, and getItemCount reports zero rows while it is null. Row
     * positions index straight into its area list.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    public EnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    /**
     * viewType comes from getItemViewType. 0 inflates envir_transformer_total_item2_smarthome into
     * EnvirViewHolder1, 1 inflates envir_total_item_smarthome into SmartHome2EnvirViewHolder, and
     * any other value inflates envir_total_item into EnvirViewHolder. Each layout must hold every
     * id its holder binds, or the holder constructor throws. attachToRoot is false because
     * RecyclerView adds the row view to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_transformer_total_item2_smarthome, parent, false);
            return new EnvirViewHolder1(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_total_item_smarthome, parent, false);
            return new SmartHome2EnvirViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_total_item, parent, false);
            return new EnvirViewHolder(view);

        }
    }


    /**
     * Branches on the holder's class, not on viewType. Because onCreateViewHolder makes one
     * distinct class per type, each branch sees only rows of its own type. Holders are recycled
     * between positions, so each branch sets the color of each label on every bind; otherwise a
     * row reused from a warning area would keep #dc3200.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EnvirViewHolder1) {
            EnvirViewHolder1 envirViewHolder1 = (EnvirViewHolder1) holder;
            if (mEnvironmentModel != null) {
                // When isWarn is false, all eight labels get #0D8087; when it is true, they get
                // #dc3200. Only the warning flag decides the color, not the values shown.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    envirViewHolder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    envirViewHolder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
                // TextUtils.isEmpty treats null and "" alike. tvAirType shows the value when it
                // is non-empty; otherwise it shows "-".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getWaterImmersion()))
                    envirViewHolder1.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getWaterImmersion());
                else
                    envirViewHolder1.tvAirType.setText("-");
                // The area name is shown as-is, with no "-" fallback. On this path the type-0 row
                // takes only the name and the water-immersion value, and sets no text on tvTemper,
                // tvPmValue or tvDampnessValue.
                envirViewHolder1.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                //无数据时显示示例数据
                envirViewHolder1.tvPmTitle.setText("烟感");
                // With no model, the row is labelled "场景" plus its position after the fixed "烟感"
                // title, e.g. "场景4" at position 4.
                envirViewHolder1.tvScene.setText("场景" + position);
                // Positions divisible by three (0, 3, 6) get #0D8087 and "正常". The rest, e.g. 1,
                // 2, 4 and 5, get #dc3200 and "告警".
                if (position % 3 == 0) {
                    envirViewHolder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder1.tvPmValue.setText("正常");
                } else {
                    envirViewHolder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvPmValue.setText("告警");
                    envirViewHolder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
            }

        } else if (holder instanceof SmartHome2EnvirViewHolder) {
            // Type-1 rows use the same color rule over seven labels, since this holder has no
            // tvAirTitle. Their text comes from humidity, temperature and name.
            SmartHome2EnvirViewHolder smartHome2EnvirViewHolder = (SmartHome2EnvirViewHolder) holder;
            if (mEnvironmentModel != null) {
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    smartHome2EnvirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    smartHome2EnvirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
                // The unit is added only to a non-empty value. A humidity of "55" shows "55%",
                // while a null or empty one shows a bare "-" rather than "-%".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                    smartHome2EnvirViewHolder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
                } else {
                    smartHome2EnvirViewHolder.tvDampnessValue.setText("-");
                }
                // Temperature follows the same pattern with ℃: "23" shows "23℃", and null or empty
                // shows "-".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                    smartHome2EnvirViewHolder.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
                } else {
                    smartHome2EnvirViewHolder.tvTemper.setText("-");
                }

                // The name is shown as-is. tvPmValue and tvAirType get no text on this path, only
                // colors.
                smartHome2EnvirViewHolder.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());


            } else {
                // The sample label is "场景" plus the position, and the same every-third-position
                // rule as the type-0 sample picks the colors.
                smartHome2EnvirViewHolder.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    smartHome2EnvirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    smartHome2EnvirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));


                    // The "" + turns the int into a String; TextView.setText(int) would read the
                    // number as a string resource id instead. Position 3 shows "23", and position
                    // 6 shows "26".
                    smartHome2EnvirViewHolder.tvPmValue.setText("" + (20 + position));
                } else {
                    smartHome2EnvirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    // Positions not divisible by three show the fixed "198".
                    smartHome2EnvirViewHolder.tvPmValue.setText("198");
                    smartHome2EnvirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    smartHome2EnvirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        } else {
            // Any holder that is neither of the two classes above is an EnvirViewHolder, the only
            // other class onCreateViewHolder creates.
            EnvirViewHolder envirViewHolder = (EnvirViewHolder) holder;
            if (mEnvironmentModel != null) {
                // Same color rule as the type-1 rows: seven labels, #0D8087 unless the area is
                // warning.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
                // Humidity and temperature follow the type-1 unit rule: a unit is added only to a
                // non-empty value, otherwise "-" is shown.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                    envirViewHolder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
                } else {
                    envirViewHolder.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                    envirViewHolder.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
                } else {
                    envirViewHolder.tvTemper.setText("-");
                }
                // pm25 is shown without a unit, e.g. "35" stays "35", and "-" is shown when it is
                // null or empty.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPm25())) {
                    envirViewHolder.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getPm25());
                } else {
                    envirViewHolder.tvPmValue.setText("-");
                }
                // pmType fills tvAirType the same way, with "-" when it is null or empty.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPmType())) {
                    envirViewHolder.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getPmType());
                } else {
                    envirViewHolder.tvAirType.setText("-");
                }
                // This row type is the only one whose model path fills all five value labels.
                envirViewHolder.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // The sample rows here repeat the type-1 sample: "场景" plus the position, and
                // colors chosen by position % 3.
                envirViewHolder.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#0D8087"));


                    // For example, position 0 shows "20" in #0D8087, while position 2 falls to the
                    // other branch and shows "198" in #dc3200.
                    envirViewHolder.tvPmValue.setText("" + (20 + position));
                } else {
                    envirViewHolder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvPmValue.setText("198");
                    envirViewHolder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    envirViewHolder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }

        }

    }


    /**
     * Returns the area count, or 0 while no model is set, so no row is created or bound before
     * notifyDataChange.
     */
    @Override
    public int getItemCount() {
        return mEnvironmentModel != null ? mEnvironmentModel.getAreaList().size() : 0;
    }

    //itemType "6" -> 0, "5" -> 1, 其他 -> 2
    @Override
    public int getItemViewType(int position) {
        // Reads the model without a null check because RecyclerView asks only for positions below
        // getItemCount, which is 0 while the model is null. Calling equals on the literal lets a
        // null item type fall through to 2 instead of throwing.
        if ("6".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) return 0;
        else if ("5".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) return 1;
        else return 2;
    }

    /**
     * Keeps the given model by reference, replacing any earlier one, and passing null empties the
     * list. The field must be set before notifyDataSetChanged, since the rebind that follows reads
     * counts, types and rows from it.
     */
    public void notifyDataChange(EnvironmentDetailModel mEnvironmentModel) {
        this.mEnvironmentModel = mEnvironmentModel;
        notifyDataSetChanged();
    }

    /**
     * Holder for type-0 rows. ButterKnife assigns its fields from the row view, which is why they
     * are package-private and non-final. It carries the extra tvAirTitle label that the other two
     * holders lack.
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

            // Binding in the constructor fills every field before onBindViewHolder first uses the
            // holder. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for rows of any type other than 0 or 1, with the same seven labels as
     * SmartHome2EnvirViewHolder.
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
        @BindView(R.id.tv_air_type)
        TextView tvAirType;

        EnvirViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type-1 rows. Its fields match EnvirViewHolder's, but as a separate class it lets
     * onBindViewHolder tell the two row types apart with instanceof.
     */
    static class SmartHome2EnvirViewHolder extends RecyclerView.ViewHolder {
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

        SmartHome2EnvirViewHolder(View view) {
            super(view);

            // Binds through EnvironmentTotalAdapter$SmartHome2EnvirViewHolder_ViewBinding, which
            // throws if the type-1 layout lacks any of the seven ids.
            ButterKnife.bind(this, view);
        }
    }


}
