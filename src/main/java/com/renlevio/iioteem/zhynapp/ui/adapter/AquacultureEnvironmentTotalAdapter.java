/*
 * Shows a list of areas, each row drawn by one of three layouts chosen from the area's item type,
 * with its text coloured by the area's warn flag. The caller hands over an EnvironmentDetailModel
 * through notifyDataChange; until then the model is null and getItemCount reports zero rows. For
 * each visible row, RecyclerView asks getItemViewType for a layout code and onCreateViewHolder
 * inflates the matching layout, with ButterKnife filling the holder's fields. onBindViewHolder
 * then writes readings with units, or "-" when a reading is absent. All of these read the same
 * shared field, the current model's area list, by position.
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
 * Extends the raw RecyclerView.Adapter rather than a typed one, so one adapter can return three
 * unrelated holder classes; onBindViewHolder recovers the concrete holder with instanceof checks
 * instead of a generic parameter.
 */
public class AquacultureEnvironmentTotalAdapter extends RecyclerView.Adapter {

    /**
     * Used only to obtain a LayoutInflater in onCreateViewHolder, so the inflated rows take this
     * Activity's theme.
     */
    private final Activity context;
    /**
     * The data for every row, replaced wholesale by notifyDataChange. Row i is
     * getAreaList().get(i): getItemCount takes the list size, and getItemViewType and
     * onBindViewHolder index it with the same position, so they must see the same model between a
     * notify and the next rebind.
     */
    private EnvironmentDetailModel mEnvironmentModel;
    private View view;

    /**
     * Starts with no model, so the list shows no rows until notifyDataChange is called.
     */
    public AquacultureEnvironmentTotalAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Turns a code from getItemViewType into a holder. Code 1 gives the
     * envir_transformer_total_item2 layout in an EnvirViewHolder1, and code 0 gives
     * aquaculture_envir_total_item in an EnvirViewHolder2. Anything else gives
     * aquaculture_envir_total_item2 in an EnvirViewHolder3. Each layout is inflated with
     * attachToRoot false because RecyclerView attaches the row itself, while passing viewGroup
     * still lets the row's layout params come from the parent.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.envir_transformer_total_item2, viewGroup, false);
            return new EnvirViewHolder1(view);
        } else if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.aquaculture_envir_total_item, viewGroup, false);
            return new EnvirViewHolder2(view);
        } else {
            // Catches code 2 and any other value, so an unexpected code still yields a holder
            // instead of failing.
            View view = LayoutInflater.from(context).inflate(R.layout.aquaculture_envir_total_item2, viewGroup, false);
            return new EnvirViewHolder3(view);
        }
    }

    /**
     * Maps the area's item type string to a layout code: "1" gives 0, "5" gives 1, and anything
     * else gives 2. For example, an area with type "3" gets code 2 and is later drawn by
     * EnvirViewHolder3. The codes do not equal the strings: code 0 means item type "1". The model
     * is read without a null check, which holds only because getItemCount reports zero rows while
     * it is null.
     */
    @Override
    public int getItemViewType(int position) {

        // The literal comes first, so an area whose item type is null falls through to code 2
        // instead of throwing.
        if ("1".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) {
            return 0;
        } else if ("5".equals(mEnvironmentModel.getAreaList().get(position).getItemType())) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Fills one row from area i of the model. The holder's class picks the branch, and each branch
     * has two halves. With a model, it colours every view by the area's warn flag and writes each
     * reading. With no model, it writes fixed placeholder text and picks colours from i. Because
     * holders are recycled between rows, the model half sets every colour and every reading on
     * each call, so nothing from the previous row survives.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        getItemViewType(i);
        // EnvirViewHolder1 rows come from item type "5": a scene name plus temperature, humidity,
        // smoke and water readings.
        if (viewHolder instanceof EnvirViewHolder1) {
            EnvirViewHolder1 holder = (EnvirViewHolder1) viewHolder;
            if (mEnvironmentModel != null) {
                // isWarn false paints all eight views "#0D8087" and true paints them "#dc3200";
                // both paths set the same eight views, so a recycled row never mixes the two
                // colours.
                if (!mEnvironmentModel.getAreaList().get(i).isWarn()) {
                    holder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    holder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
                // Humidity gets a percent sign, so "65" reads "65%". Each value here is written
                // as "-" when it is null or empty.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(i).getHumidity())) {
                    holder.tvDampnessValue.setText(mEnvironmentModel.getAreaList().get(i).getHumidity() + "%");
                } else {
                    holder.tvDampnessValue.setText("-");
                }
                // Temperature gets a Celsius sign, so "26.5" becomes "26.5℃".
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(i).getTemperature())) {
                    holder.tvTemper.setText(mEnvironmentModel.getAreaList().get(i).getTemperature() + "℃");
                } else {
                    holder.tvTemper.setText("-");
                }
                // tvPmTitle is overwritten with a fixed label on every bind, replacing whatever
                // text the layout gave it, and tvPmValue below then carries the smoke reading.
                holder.tvPmTitle.setText("烟感");
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(i).getSmokeSensation())) {
                    // Concatenating with an empty string makes the text a String; the reading is
                    // shown without a unit.
                    holder.tvPmValue.setText("" + mEnvironmentModel.getAreaList().get(i).getSmokeSensation());
                } else {
                    holder.tvPmValue.setText("-");
                }
                // The water reading goes into tvAirType with no unit, while tvAirTitle keeps its
                // layout text and is only recoloured.
                if (!TextUtils.isEmpty(mEnvironmentModel.getAreaList().get(i).getWaterImmersion())) {
                    holder.tvAirType.setText("" + mEnvironmentModel.getAreaList().get(i).getWaterImmersion());
                } else {
                    holder.tvAirType.setText("-");
                }
                // The name has no "-" fallback; it is passed to setText as returned.
                holder.tvScene.setText(mEnvironmentModel.getAreaList().get(i).getName());
            } else {
                // With no model, the row gets fixed scene and title labels, and its colour comes
                // from the position. i % 3 == 0 (rows 0, 3, 6) uses "#0D8087" with one fixed value
                // label, while rows 1, 2, 4 and 5 use "#dc3200" with another. Temperature,
                // humidity and water views are not written here.
                holder.tvPmTitle.setText("烟感");
                holder.tvScene.setText("配电房");
                if (i % 3 == 0) {
                    holder.tvScene.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTemper.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvPmTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvPmValue.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvDampnessTitle.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvDampnessValue.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvAirType.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvAirTitle.setTextColor(Color.parseColor("#0D8087"));
                    // tvPmValue text is the only value set in this half, and it differs between
                    // the two colour branches, so it follows the position rather than any reading.
                    holder.tvPmValue.setText("正常");
                } else {
                    holder.tvScene.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTemper.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvPmTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvPmValue.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvPmValue.setText("告警");
                    holder.tvDampnessTitle.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvDampnessValue.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvAirType.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvAirTitle.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        } else if (viewHolder instanceof EnvirViewHolder2) {
            EnvirViewHolder2 holder = (EnvirViewHolder2) viewHolder;
            if (mEnvironmentModel != null) {
                // The same colour rule applies to all thirty-five views, titles and the two Total
                // labels included. Both lists name the same views, so a view added to the layout
                // must be added to both.
                if (!mEnvironmentModel.getAreaList().get(i).isWarn()) {
                    holder.tvName.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitleTotal.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitleTotal.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue44.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    holder.tvName.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitleTotal.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitleTotal.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue44.setTextColor(Color.parseColor("#dc3200"));
                }
                // Fetched once here instead of re-reading the list for every field, as the first
                // branch does.
                EnvironmentDetailModel.AreaListBean areaListBean = mEnvironmentModel.getAreaList().get(i);
                holder.tvName.setText(areaListBean.getName());
                // The 1 to 4 pairs take the area's top-prefixed readings. Top row 1 to 4 gets
                // temperature (℃), conductivity (μS/cm), nitrite (mg/L) and pH. Bottom row 1 to 4
                // gets oxygen, ammonia nitrogen and hydrogen sulfide (all mg/L), then turbidity
                // (FTU). Each shows "-" when the reading is null or empty, and an oxygen value of
                // "7" shows "7mg/L".
                if (!TextUtils.isEmpty(areaListBean.getTopTemperValue())) {
                    holder.tvTopValue1.setText(areaListBean.getTopTemperValue() + "℃");
                } else {
                    holder.tvTopValue1.setText("-");
                }
                if (!TextUtils.isEmpty(areaListBean.getTopConductivity())) {
                    holder.tvTopValue2.setText(areaListBean.getTopConductivity() + "μS/cm");
                } else {
                    holder.tvTopValue2.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getTopNitrite())) {
                    holder.tvTopValue3.setText(areaListBean.getTopNitrite() + "mg/L");
                } else {
                    holder.tvTopValue3.setText("-");
                }

                // pH has no unit, so the reading is shown as given.
                if (!TextUtils.isEmpty(areaListBean.getTopPhValue())) {
                    holder.tvTopValue4.setText(areaListBean.getTopPhValue());
                } else {
                    holder.tvTopValue4.setText("-");
                }

                // Although this is a tvBottom view, it still shows a top-prefixed reading; the
                // bottom-prefixed readings go to the 11 to 44 views below.
                if (!TextUtils.isEmpty(areaListBean.getTopOxygen())) {
                    holder.tvBottomValue1.setText(areaListBean.getTopOxygen() + "mg/L");
                } else {
                    holder.tvBottomValue1.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getTopAmmoniaNitrogen())) {
                    holder.tvBottomValue2.setText(areaListBean.getTopAmmoniaNitrogen() + "mg/L");
                } else {
                    holder.tvBottomValue2.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getTopHydrogenSulfide())) {
                    holder.tvBottomValue3.setText(areaListBean.getTopHydrogenSulfide() + "mg/L");
                } else {
                    holder.tvBottomValue3.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getTopTurbidity())) {
                    holder.tvBottomValue4.setText(areaListBean.getTopTurbidity() + "FTU");
                } else {
                    holder.tvBottomValue4.setText("-");
                }


                // The 11 to 44 pairs repeat the same eight readings and units, in the same order,
                // taken from the bottom-prefixed getters. For example, an empty bottom temperature
                // shows "-" in tvTopValue11.
                if (!TextUtils.isEmpty(areaListBean.getBottomTemperValue())) {
                    holder.tvTopValue11.setText(areaListBean.getBottomTemperValue() + "℃");
                } else {
                    holder.tvTopValue11.setText("-");
                }
                if (!TextUtils.isEmpty(areaListBean.getBottomConductivity())) {
                    holder.tvTopValue22.setText(areaListBean.getBottomConductivity() + "μS/cm");
                } else {
                    holder.tvTopValue22.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomNitrite())) {
                    holder.tvTopValue33.setText(areaListBean.getBottomNitrite() + "mg/L");
                } else {
                    holder.tvTopValue33.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomPhValue())) {
                    holder.tvTopValue44.setText(areaListBean.getBottomPhValue());
                } else {
                    holder.tvTopValue44.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomOxygen())) {
                    holder.tvBottomValue11.setText(areaListBean.getBottomOxygen() + "mg/L");
                } else {
                    holder.tvBottomValue11.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomAmmoniaNitrogen())) {
                    holder.tvBottomValue22.setText(areaListBean.getBottomAmmoniaNitrogen() + "mg/L");
                } else {
                    holder.tvBottomValue22.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomHydrogenSulfide())) {
                    holder.tvBottomValue33.setText(areaListBean.getBottomHydrogenSulfide() + "mg/L");
                } else {
                    holder.tvBottomValue33.setText("-");
                }

                // Turbidity gets FTU appended, so "3.2" shows as "3.2FTU"; a null or empty value
                // still shows "-".
                if (!TextUtils.isEmpty(areaListBean.getBottomTurbidity())) {
                    holder.tvBottomValue44.setText(areaListBean.getBottomTurbidity() + "FTU");
                } else {
                    holder.tvBottomValue44.setText("-");
                }
            } else {
                // With no model, only the name and colours are set and the value views keep their
                // earlier text. The name is built by concatenation with i between a "0" and a "1":
                // i = 2 gives the digits 021 and i = 12 gives 0121, between the fixed prefix and
                // suffix.
                holder.tvName.setText("养殖场" + "0" + i + "1" + "号");
                // Same i % 3 rule as the first holder: rows 0, 3 and 6 get "#0D8087" and all other
                // rows "#dc3200", on all thirty-five views.
                if (i % 3 == 0) {
                    holder.tvName.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitleTotal.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitleTotal.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue3.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue4.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue44.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue11.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue22.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue33.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue44.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    holder.tvName.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitleTotal.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitleTotal.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue3.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue4.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue44.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue11.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue22.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue33.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue44.setTextColor(Color.parseColor("#dc3200"));
                }
            }
        } else if (viewHolder instanceof EnvirViewHolder3) {
            EnvirViewHolder3 holder = (EnvirViewHolder3) viewHolder;
            if (mEnvironmentModel != null) {
                // The nine views follow the same warn flag rule: "#0D8087" when false and
                // "#dc3200" when true.
                if (!mEnvironmentModel.getAreaList().get(i).isWarn()) {
                    holder.tvName.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#0D8087"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#0D8087"));
                } else {
                    holder.tvName.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomTitle2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvTopValue2.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue1.setTextColor(Color.parseColor("#dc3200"));
                    holder.tvBottomValue2.setTextColor(Color.parseColor("#dc3200"));
                }
                EnvironmentDetailModel.AreaListBean areaListBean = mEnvironmentModel.getAreaList().get(i);
                // Appending an empty string turns a null name into the text "null" rather than an
                // empty view.
                holder.tvName.setText(areaListBean.getName() + "");
                // Null or empty readings are shown as "-", so a reused cell never keeps another
                // area's value.
                if (!TextUtils.isEmpty(areaListBean.getTopTemperValue())) {
                    holder.tvTopValue1.setText(areaListBean.getTopTemperValue() + "℃");
                } else {
                    holder.tvTopValue1.setText("-");
                }
                // The top row shows the top-prefixed temperature and oxygen, and the bottom row
                // below shows the bottom-prefixed pair in the same order and units, so an oxygen
                // value of "8.1" reads "8.1mg/L".
                if (!TextUtils.isEmpty(areaListBean.getTopOxygen())) {
                    holder.tvTopValue2.setText(areaListBean.getTopOxygen() + "mg/L");
                } else {
                    holder.tvTopValue2.setText("-");
                }

                if (!TextUtils.isEmpty(areaListBean.getBottomTemperValue())) {
                    holder.tvBottomValue1.setText(areaListBean.getBottomTemperValue() + "℃");
                } else {
                    holder.tvBottomValue1.setText("-");
                }
                if (!TextUtils.isEmpty(areaListBean.getBottomOxygen())) {
                    holder.tvBottomValue2.setText(areaListBean.getBottomOxygen() + "mg/L");
                } else {
                    holder.tvBottomValue2.setText("-");
                }

            } else {
                // With no model, this holder gets only the "#0D8087" colour on all nine views,
                // whatever i is, and no text is written.
                holder.tvName.setTextColor(Color.parseColor("#0D8087"));
                holder.tvTopTitle1.setTextColor(Color.parseColor("#0D8087"));
                holder.tvTopTitle2.setTextColor(Color.parseColor("#0D8087"));
                holder.tvBottomTitle1.setTextColor(Color.parseColor("#0D8087"));
                holder.tvBottomTitle2.setTextColor(Color.parseColor("#0D8087"));
                holder.tvTopValue1.setTextColor(Color.parseColor("#0D8087"));
                holder.tvTopValue2.setTextColor(Color.parseColor("#0D8087"));
                holder.tvBottomValue1.setTextColor(Color.parseColor("#0D8087"));
                holder.tvBottomValue2.setTextColor(Color.parseColor("#0D8087"));
            }
        }
    }

    /**
     * Counts the areas in the current model, or returns 0 before one is set. Returning 0 for a
     * null model keeps RecyclerView from calling getItemViewType, whose list read has no null
     * check.
     */
    @Override
    public int getItemCount() {
        return mEnvironmentModel != null ? mEnvironmentModel.getAreaList().size() : 0;
    }


    /**
     * Holder for the envir_transformer_total_item2 rows. Its eight fields are package-visible and
     * non-final so the matching _ViewBinding class can assign them.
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
     * Stores the given model and asks RecyclerView to rebind every row; passing null empties the
     * list, since getItemCount then reports 0. The reference itself is kept, so later changes to
     * that object show up only when rows next rebind, for example after another call here.
     */
    public void notifyDataChange(EnvironmentDetailModel mEnvironmentModel) {
        this.mEnvironmentModel = mEnvironmentModel;
        notifyDataSetChanged();
    }

    /**
     * Holder for the aquaculture_envir_total_item rows, with thirty-five TextViews: a name, two
     * Total titles, and title/value pairs numbered 1 to 4 and 11 to 44 in a top row and a bottom
     * row.
     */
    static class EnvirViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_title_total)
        TextView tvTopTitleTotal;
        @BindView(R.id.tv_bottom_title_total)
        TextView tvBottomTitleTotal;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_top_title_1)
        TextView tvTopTitle1;
        @BindView(R.id.tv_top_value_1)
        TextView tvTopValue1;
        @BindView(R.id.tv_top_title_2)
        TextView tvTopTitle2;
        @BindView(R.id.tv_top_value_2)
        TextView tvTopValue2;
        @BindView(R.id.tv_top_title_3)
        TextView tvTopTitle3;
        @BindView(R.id.tv_top_value_3)
        TextView tvTopValue3;
        @BindView(R.id.tv_top_title_4)
        TextView tvTopTitle4;
        @BindView(R.id.tv_top_value_4)
        TextView tvTopValue4;
        @BindView(R.id.tv_bottom_title_1)
        TextView tvBottomTitle1;
        @BindView(R.id.tv_bottom_value_1)
        TextView tvBottomValue1;
        @BindView(R.id.tv_bottom_title_2)
        TextView tvBottomTitle2;
        @BindView(R.id.tv_bottom_value_2)
        TextView tvBottomValue2;
        @BindView(R.id.tv_bottom_title_3)
        TextView tvBottomTitle3;
        @BindView(R.id.tv_bottom_value_3)
        TextView tvBottomValue3;
        @BindView(R.id.tv_bottom_title_4)
        TextView tvBottomTitle4;
        @BindView(R.id.tv_bottom_value_4)
        TextView tvBottomValue4;
        /**
         * The 11 to 44 ids are distinct from 1 to 4; onBindViewHolder fills them from the
         * bottom-prefixed readings.
         */
        @BindView(R.id.tv_top_title_11)
        TextView tvTopTitle11;
        @BindView(R.id.tv_top_value_11)
        TextView tvTopValue11;
        @BindView(R.id.tv_top_title_22)
        TextView tvTopTitle22;
        @BindView(R.id.tv_top_value_22)
        TextView tvTopValue22;
        @BindView(R.id.tv_top_title_33)
        TextView tvTopTitle33;
        @BindView(R.id.tv_top_value_33)
        TextView tvTopValue33;
        @BindView(R.id.tv_top_title_44)
        TextView tvTopTitle44;
        @BindView(R.id.tv_top_value_44)
        TextView tvTopValue44;
        @BindView(R.id.tv_bottom_title_11)
        TextView tvBottomTitle11;
        @BindView(R.id.tv_bottom_value_11)
        TextView tvBottomValue11;
        @BindView(R.id.tv_bottom_title_22)
        TextView tvBottomTitle22;
        @BindView(R.id.tv_bottom_value_22)
        TextView tvBottomValue22;
        @BindView(R.id.tv_bottom_title_33)
        TextView tvBottomTitle33;
        @BindView(R.id.tv_bottom_value_33)
        TextView tvBottomValue33;
        @BindView(R.id.tv_bottom_title_44)
        TextView tvBottomTitle44;
        @BindView(R.id.tv_bottom_value_44)
        TextView tvBottomValue44;

        /**
         * Binding here means a missing id in the inflated layout fails when onCreateViewHolder
         * builds the holder, not later during bind.
         */
        EnvirViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the aquaculture_envir_total_item2 rows: a name and two title/value pairs in each
     * of a top row and a bottom row, nine views in all.
     */
    static class EnvirViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_top_title_1)
        TextView tvTopTitle1;
        @BindView(R.id.tv_top_value_1)
        TextView tvTopValue1;
        @BindView(R.id.tv_bottom_title_1)
        TextView tvBottomTitle1;
        @BindView(R.id.tv_bottom_value_1)
        TextView tvBottomValue1;
        @BindView(R.id.tv_top_title_2)
        TextView tvTopTitle2;
        @BindView(R.id.tv_top_value_2)
        TextView tvTopValue2;
        @BindView(R.id.tv_bottom_title_2)
        TextView tvBottomTitle2;
        @BindView(R.id.tv_bottom_value_2)
        TextView tvBottomValue2;

        /**
         * Same binding step as the other holders; the fields are set before onBindViewHolder first
         * sees this holder.
         */
        EnvirViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
