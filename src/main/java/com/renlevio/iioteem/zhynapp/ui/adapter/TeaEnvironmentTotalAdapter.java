/*
 * Shows one RecyclerView row per area of an EnvironmentDetailModel and picks one of three row
 * layouts from each area's item type. getItemViewType maps the type string to TOTAL, TOTAL_NEW or
 * NORMAL. onCreateViewHolder inflates the matching layout into EnvirViewHolder2, EnvirViewHolder1
 * or EnvirViewHolder3. onBindViewHolder fills the holder according to its class, colouring the
 * text by the area's warn flag and writing readings with units or "-". The model is shared state
 * set only through notifyDataChange, which refreshes the whole list; until it is called,
 * getItemCount reports zero rows.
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
 * The untyped adapter base hands onBindViewHolder a plain ViewHolder, so that method must test the
 * holder's class before using its fields.
 */
public class TeaEnvironmentTotalAdapter extends RecyclerView.Adapter {

    /**
     * The Activity is used only to obtain a LayoutInflater in onCreateViewHolder.
     */
    public TeaEnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    private final Activity context;
    private View view;
    /**
     * Null until notifyDataChange is called; every read of the area list goes through this field
     * and is indexed by adapter position.
     */
    private EnvironmentDetailModel mEnvironmentModel;
    /**
     * These are the adapter's own view-type codes and differ from the item-type strings: for
     * example, item type "5" becomes 2 and item type "2" becomes 0.
     */
    public static final int TOTAL = 0;
    public static final int NORMAL = 1;
    public static final int TOTAL_NEW = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types and holders pair crosswise: TOTAL_NEW gets EnvirViewHolder1, TOTAL gets
        // EnvirViewHolder2, and any other value, including NORMAL, gets EnvirViewHolder3. Each
        // layout must contain every id its holder binds.
        if (viewType == TOTAL_NEW) {
            // Inflated against the parent (not attached), so layout_ attributes on the XML root
            // apply.
            View view = LayoutInflater.from(context).inflate(R.layout.envir_transformer_total_item2, parent, false);
            return new EnvirViewHolder1(view);
        } else if (viewType == TOTAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_total_item, parent, false);
            return new EnvirViewHolder2(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_tea_normal_item, parent, false);
            return new EnvirViewHolder3(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // item type "2" uses the total layout, "5" the newer total layout, anything else the normal one
        if ("2".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) {
            return TOTAL;
        } else if ("5".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) {
            return TOTAL_NEW;
        }

            return NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        // The branch is chosen by the holder's class, not by the view type, so it follows the
        // pairing made in onCreateViewHolder.
        if (holder instanceof EnvirViewHolder1) {
            EnvirViewHolder1 holder1 = (EnvirViewHolder1) holder;
            if (mEnvironmentModel != null) {
                // Both branches set the colour of every coloured view, because a recycled holder
                // can still carry the other state's colours from a previous area. Warned areas use
                // "#dc3200" and all others use "#0D8087".
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));

                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));

                }
                // Units are appended here, so the model's strings carry bare numbers: humidity
                // "65" shows as "65%" and temperature "21" as "21℃". An empty value shows "-".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                    holder1.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
                } else {
                    holder1.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                    holder1.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
                } else {
                    holder1.tvTemper.setText("-");
                }
                // In this layout the PM value view shows the smoke reading, and the air-type view
                // below shows the water-immersion reading, both without a unit.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getSmokeSensation())) {
                    holder1.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getSmokeSensation());
                } else {
                    holder1.tvPmValue.setText("-");
                }

                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getWaterImmersion())) {
                    holder1.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getWaterImmersion());
                } else {
                    holder1.tvAirType.setText("-");
                }

                // The area name is shown as the model holds it, with no empty check.
                holder1.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // With no model, rows get placeholder content: the scene label is "场景" plus the
                // position, as in "场景4". Positions divisible by 3 (0, 3, 6…) take the normal
                // colour and "正常"; the rest take the warning colour and "告警".
                holder1.tvPmTitle.setText("烟感");
                holder1.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvPmValue.setText("正常");

                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setText("告警");

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
            }

        } else if (holder instanceof EnvirViewHolder2) {
            EnvirViewHolder2 holder1 = (EnvirViewHolder2) holder;
            if (mEnvironmentModel != null) {
                // Same colouring rule as EnvirViewHolder1, but over seven views, since this holder
                // has no air-title view.
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));

                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
                // As in EnvirViewHolder1, every field here gets "-" when its value is empty, so a
                // recycled row never keeps another area's reading.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                    holder1.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
                } else {
                    holder1.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                    holder1.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
                } else {
                    holder1.tvTemper.setText("-");
                }
                // This layout puts the PM2.5 reading in the PM value view and the PM type in the
                // air-type view, neither with a unit.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPm25())) {
                    holder1.tvPmValue.setText(mEnvironmentModel.getAreaList().get(position).getPm25());
                } else {
                    holder1.tvPmValue.setText("-");
                }

                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPmType())) {
                    holder1.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getPmType());
                } else {
                    holder1.tvAirType.setText("-");
                }

                holder1.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // Placeholder PM values rise by 10 per position. Position 3 takes the normal
                // branch and shows 20 + 30 = "50"; position 4 takes the warning branch and shows
                // 120 + 40 = "160".
                holder1.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvPmValue.setText((20 + position * 10) + "");
                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvPmValue.setText((120 + position * 10) + "");

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }

        } else {
            // Cast without a check: onCreateViewHolder creates only three holder classes, so a
            // holder that is neither of the first two is EnvirViewHolder3.
            EnvirViewHolder3 holder1 = (EnvirViewHolder3) holder;
            if (mEnvironmentModel != null) {
                if (!mEnvironmentModel.getAreaList().get(position).isWarn()) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvSmokeTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvSmokeValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));

                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvSmokeTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvSmokeValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getHumidity())) {
                    holder1.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(position).getHumidity() + "%");
                } else {
                    holder1.tvDampnessValue.setText("-");
                }
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getTemperature())) {
                    holder1.tvTemper.setText(mEnvironmentModel.getAreaList().get(position).getTemperature() + "℃");
                } else {
                    holder1.tvTemper.setText("-");
                }
                // Here the smoke reading goes to the dedicated smoke view, and the area's
                // water-immersion value is not shown in this layout.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getSmokeSensation())) {
                    holder1.tvSmokeValue.setText(mEnvironmentModel.getAreaList().get(position).getSmokeSensation());
                } else {
                    holder1.tvSmokeValue.setText("-");
                }

                // Unlike the other holders, an empty PM type hides the air-type view instead of
                // writing "-". INVISIBLE keeps the view's space, so the row does not shift. The
                // visible branch must restore VISIBLE because a recycled holder may have been
                // hidden for an earlier area, and a hidden view keeps its earlier text.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(position).getPmType())) {
                    holder1.tvAirType.setVisibility(View.VISIBLE);
                    holder1.tvAirType.setText(mEnvironmentModel.getAreaList().get(position).getPmType());
                } else {
                    holder1.tvAirType.setVisibility(View.INVISIBLE);
                }

                holder1.tvScene.setText(mEnvironmentModel.getAreaList().get(position).getName());
            } else {
                // Placeholder content follows the same pattern as EnvirViewHolder1: "场景" plus the
                // position, with "正常" or "告警" in the smoke value chosen by position % 3.
                holder1.tvSmokeTitle.setText("烟感");
                holder1.tvScene.setText("场景" + position);
                if (position % 3 == 0) {
                    holder1.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvSmokeTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvSmokeValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    holder1.tvSmokeValue.setText("正常");

                } else {
                    holder1.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvTemper.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvSmokeTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvSmokeValue.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvSmokeValue.setText("告警");

                    holder1.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder1.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));

                    holder1.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until a model is supplied. After that the count is the size of its area list,
        // and the positions passed to the other methods index that same list.
        int count = 0;
        if (mEnvironmentModel != null) {
            count = mEnvironmentModel.getAreaList().size();
        }
        return count;
    }

    /**
     * Replaces the model reference and redraws every row. There is no per-item notification, so
     * any change, even to one area, rebinds the whole list, and passing null brings the count back
     * to zero.
     */
    public void notifyDataChange(EnvironmentDetailModel environmentModel) {
        this.mEnvironmentModel = environmentModel;
        notifyDataSetChanged();
    }

    /**
     * Row holder for item type "5". ButterKnife.bind fills the annotated fields from the row view,
     * so each id must exist in envir_transformer_total_item2.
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

    /**
     * Row holder for item type "2", bound from envir_total_item. It has no air-title field, so its
     * binding never looks one up.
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
     * Row holder for every other item type, bound from envir_tea_normal_item, with smoke views in
     * place of the PM views.
     */
    static class EnvirViewHolder3 extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_air_type)
        TextView tvAirType;

        EnvirViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
