/*
 * Shows one card per transformer record in a RecyclerView, filled from a TransformerDataModel
 * passed to notifyDataChange. getItemViewType picks the layout for each row: a record with a
 * non-empty smoke alarm value gets view type 1 and the second layout, and any other record gets 0.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder dispatches on the holder
 * class, colours the icons by the Activity's scene type, resets every value text, and then writes
 * each non-empty field with its unit. getItemCount and getItemViewType both treat a null model, a
 * null list or an empty list as no data.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.TransformerDataModel;

/**
 * 配电设备的显示Adapter
 */

public class TransformerAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate the item layouts and to read the current scene type on every bind.
     */
    private final Activity context;
    /**
     * The model last passed to notifyDataChange, held by reference. It stays null until that call,
     * which leaves the list empty.
     */
    private TransformerDataModel transformerList;
    /**
     * Overwritten on each bind and read only within that same bind, so it holds the scene string
     * of the most recently bound row.
     */
    private String sceneType;

    public TransformerAdapter(Activity context) {
        this.context = context;
    }

    /**
     * viewType comes from getItemViewType, which returns only 0 or 1.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The null start value is always replaced, because the two branches below cover every
        // viewType.
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 means the record has no smoke alarm value. Any other value, 1 in practice, uses
        // the second layout with its tvSmoke row. Passing false to inflate leaves attaching the
        // view to RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.transform_envir_item, parent, false);
            viewHolder = new TransformerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.transform_envir_item_2, parent, false);
            viewHolder = new TransformerViewHolder2(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch goes by holder class rather than view type. The two agree because
        // onCreateViewHolder builds TransformerViewHolder only for type 0.
        if (holder instanceof TransformerViewHolder) {
            TransformerViewHolder viewHolder = (TransformerViewHolder) holder;
            // With no model, getItemCount returns 0, so this guard matters only if bind is called
            // anyway; the holder is then left untouched.
            if (transformerList != null) {
                // The scene type is read from the Activity on every bind, so a change there shows
                // on rows as they are rebound.
                SceneType type = SceneTypeModel.getSceneType(context);
                sceneType = type.toString();
                // The cases compare against type.toString(). The first four strings select the
                // orange images and the last two the blue ones. Any other string matches no case,
                // so the five backgrounds keep whatever the layout or an earlier bind of this
                // recycled holder set.
                switch (sceneType) {
                    case "greenHouse":
                    case "watering":
                    case "husbandry":
                    case "aquaculture":
                        viewHolder.ivTransformer.setBackgroundResource(R.mipmap.transformer_top_img_orange);
                        viewHolder.tvNum.setBackgroundResource(R.drawable.round_left_corner_bg_orange_new);
                        viewHolder.ivImg1.setBackgroundResource(R.mipmap.transform_supplytime_img_orange);
                        viewHolder.ivImg2.setBackgroundResource(R.mipmap.transform_cut_time_orange);
                        viewHolder.ivImg3.setBackgroundResource(R.mipmap.power_cutnum_img_orange);
                        break;
                    case "smartSchool":
                    case "smartHome":
                        viewHolder.ivTransformer.setBackgroundResource(R.mipmap.transformer_top_img_blue1);
                        viewHolder.tvNum.setBackgroundResource(R.drawable.round_left_corner_bg_blue_new);
                        viewHolder.ivImg1.setBackgroundResource(R.mipmap.transform_supplytime_img_blue1);
                        viewHolder.ivImg2.setBackgroundResource(R.mipmap.transform_cut_time_blue1);
                        viewHolder.ivImg3.setBackgroundResource(R.mipmap.power_cutnum_img_blue1);
                        break;
                }
                // position comes from RecyclerView and stays below getItemCount, which is the list
                // size. get therefore stays in range as long as the list is only replaced through
                // notifyDataChange.
                TransformerDataModel.TransformerItemData data = transformerList.getTransformerItemDataList().get(position);
                viewHolder.tvNum.setText(data.getTransformerName());
                // Holders are recycled, so every value view is reset first. Otherwise a field that
                // is empty for this row would still show the previous row's value.
                clearText(viewHolder.tvLeftValue1, viewHolder.tvLeftValue11, viewHolder.tvLeftValue12,
                        viewHolder.tvLeftValue13, viewHolder.tvLeftValue3, viewHolder.tvLeftValue4,
                        viewHolder.tvRightValue1, viewHolder.tvRightValue11, viewHolder.tvRightValue12,
                        viewHolder.tvRightValue13, viewHolder.tvSupplyTime, viewHolder.tvCutNum,
                        viewHolder.tvCutTime);
                // The label rows keep their prefix even without data, for example "湿度：-". They are
                // reset here for the same recycling reason and overwritten below when a value
                // exists.
                viewHolder.tvTemper.setText("配电房温度：-");
                viewHolder.tvHummy.setText("湿度：-");
                viewHolder.tvWater.setText("水浸：-");
                // Each value is shown only when it is non-empty, with its unit appended. For
                // example, "12.5" becomes "12.5kw". A null or empty value shows "-", as the layout
                // starts.
                if (!TextUtils.isEmpty(data.getActivePower())) {
                    viewHolder.tvLeftValue1.setText(data.getActivePower() + "kw");
                }
                if (!TextUtils.isEmpty(data.getUa())) {
                    viewHolder.tvLeftValue11.setText(data.getUa() + "V");
                }
                if (!TextUtils.isEmpty(data.getUb())) {
                    viewHolder.tvLeftValue12.setText(data.getUb() + "V");
                }
                if (!TextUtils.isEmpty(data.getUc())) {
                    viewHolder.tvLeftValue13.setText(data.getUc() + "V");
                }
                if (!TextUtils.isEmpty(data.getPowerFactor())) {
                    // Power factor and duty cycle values are shown as given, with no unit
                    // appended.
                    viewHolder.tvLeftValue3.setText(data.getPowerFactor());
                }
                if (!TextUtils.isEmpty(data.getDutyCycle())) {
                    viewHolder.tvLeftValue4.setText(data.getDutyCycle());
                }

                if (!TextUtils.isEmpty(data.getReactivePower())) {
                    // For example, reactive power "3.2" shows as "3.2kVar", and current "15" as
                    // "15A".
                    viewHolder.tvRightValue1.setText(data.getReactivePower() + "kVar");
                }
                if (!TextUtils.isEmpty(data.getIa())) {
                    viewHolder.tvRightValue11.setText(data.getIa() + "A");
                }
                if (!TextUtils.isEmpty(data.getIb())) {
                    viewHolder.tvRightValue12.setText(data.getIb() + "A");
                }
                if (!TextUtils.isEmpty(data.getIc())) {
                    viewHolder.tvRightValue13.setText(data.getIc() + "A");
                }

                if (!TextUtils.isEmpty(data.getPowerSupplyTime())) {
                    // Supply time and cut time get "小时" appended, and the cut count gets "次"; a
                    // cut count of "4" shows "4次".
                    viewHolder.tvSupplyTime.setText(data.getPowerSupplyTime() + "小时");
                }
                if (!TextUtils.isEmpty(data.getPowerCutNum())) {
                    viewHolder.tvCutNum.setText(data.getPowerCutNum() + "次");
                }
                if (!TextUtils.isEmpty(data.getPowerCutTime())) {
                    viewHolder.tvCutTime.setText(data.getPowerCutTime() + "小时");
                }
                if (!TextUtils.isEmpty(data.getTemp())) {
                    // A temp of "26.5" gives "配电房温度：26.5℃". The prefix matches the placeholder set
                    // above, so only the dash is replaced.
                    viewHolder.tvTemper.setText("配电房温度：" + data.getTemp() + "℃");
                }
                if (!TextUtils.isEmpty(data.getRH())) {
                    viewHolder.tvHummy.setText("湿度：" + data.getRH() + "%");
                }
                if (!TextUtils.isEmpty(data.getWaterImmersion())) {
                    // The water value is appended as received, with no unit.
                    viewHolder.tvWater.setText("水浸：" + data.getWaterImmersion());
                }

            }
        } else {
            // The cast holds because onCreateViewHolder creates only the two holder classes. This
            // branch repeats the one above except for the environment rows.
            TransformerViewHolder2 viewHolder = (TransformerViewHolder2) holder;
            if (transformerList != null) {
                SceneType type = SceneTypeModel.getSceneType(context);
                sceneType = type.toString();
                switch (sceneType) {
                    case "greenHouse":
                    case "watering":
                    case "husbandry":
                    case "aquaculture":
                        viewHolder.ivTransformer.setBackgroundResource(R.mipmap.transformer_top_img_orange);
                        viewHolder.tvNum.setBackgroundResource(R.drawable.round_left_corner_bg_orange_new);
                        viewHolder.ivImg1.setBackgroundResource(R.mipmap.transform_supplytime_img_orange);
                        viewHolder.ivImg2.setBackgroundResource(R.mipmap.transform_cut_time_orange);
                        viewHolder.ivImg3.setBackgroundResource(R.mipmap.power_cutnum_img_orange);
                        break;
                    case "smartSchool":
                    case "smartHome":
                        viewHolder.ivTransformer.setBackgroundResource(R.mipmap.transformer_top_img_blue1);
                        viewHolder.tvNum.setBackgroundResource(R.drawable.round_left_corner_bg_blue_new);
                        viewHolder.ivImg1.setBackgroundResource(R.mipmap.transform_supplytime_img_blue1);
                        viewHolder.ivImg2.setBackgroundResource(R.mipmap.transform_cut_time_blue1);
                        viewHolder.ivImg3.setBackgroundResource(R.mipmap.power_cutnum_img_blue1);
                        break;
                }
                TransformerDataModel.TransformerItemData data = transformerList.getTransformerItemDataList().get(position);
                viewHolder.tvNum.setText(data.getTransformerName());
                clearText(viewHolder.tvLeftValue1, viewHolder.tvLeftValue11, viewHolder.tvLeftValue12,
                        viewHolder.tvLeftValue13, viewHolder.tvLeftValue3, viewHolder.tvLeftValue4,
                        viewHolder.tvRightValue1, viewHolder.tvRightValue11, viewHolder.tvRightValue12,
                        viewHolder.tvRightValue13, viewHolder.tvSupplyTime, viewHolder.tvCutNum,
                        viewHolder.tvCutTime);
                // This layout has four label rows. Humidity goes to tvDump instead of tvHummy, and
                // the smoke row gets its own placeholder.
                viewHolder.tvTemper.setText("配电房温度：-");
                viewHolder.tvDump.setText("湿度：-");
                viewHolder.tvSmoke.setText("烟感：-");
                viewHolder.tvWater.setText("水浸：-");
                if (!TextUtils.isEmpty(data.getActivePower())) {
                    viewHolder.tvLeftValue1.setText(data.getActivePower() + "kw");
                }
                if (!TextUtils.isEmpty(data.getUa())) {
                    viewHolder.tvLeftValue11.setText(data.getUa() + "V");
                }
                if (!TextUtils.isEmpty(data.getUb())) {
                    viewHolder.tvLeftValue12.setText(data.getUb() + "V");
                }
                if (!TextUtils.isEmpty(data.getUc())) {
                    viewHolder.tvLeftValue13.setText(data.getUc() + "V");
                }
                if (!TextUtils.isEmpty(data.getPowerFactor())) {
                    viewHolder.tvLeftValue3.setText(data.getPowerFactor());
                }
                if (!TextUtils.isEmpty(data.getDutyCycle())) {
                    viewHolder.tvLeftValue4.setText(data.getDutyCycle());
                }

                if (!TextUtils.isEmpty(data.getReactivePower())) {
                    viewHolder.tvRightValue1.setText(data.getReactivePower() + "kVar");
                }
                if (!TextUtils.isEmpty(data.getIa())) {
                    viewHolder.tvRightValue11.setText(data.getIa() + "A");
                }
                if (!TextUtils.isEmpty(data.getIb())) {
                    viewHolder.tvRightValue12.setText(data.getIb() + "A");
                }
                if (!TextUtils.isEmpty(data.getIc())) {
                    viewHolder.tvRightValue13.setText(data.getIc() + "A");
                }

                if (!TextUtils.isEmpty(data.getPowerSupplyTime())) {
                    viewHolder.tvSupplyTime.setText(data.getPowerSupplyTime() + "小时");
                }
                if (!TextUtils.isEmpty(data.getPowerCutNum())) {
                    viewHolder.tvCutNum.setText(data.getPowerCutNum() + "次");
                }
                if (!TextUtils.isEmpty(data.getPowerCutTime())) {
                    viewHolder.tvCutTime.setText(data.getPowerCutTime() + "小时");
                }
                if (!TextUtils.isEmpty(data.getTemp())) {
                    viewHolder.tvTemper.setText("配电房温度：" + data.getTemp() + "℃");
                }
                if (!TextUtils.isEmpty(data.getRH())) {
                    viewHolder.tvDump.setText("湿度：" + data.getRH() + "%");
                }
                // getItemViewType gave this row type 1 only because this value was non-empty.
                // Unless the data changed after view types were computed, the smoke row is filled
                // here.
                if (!TextUtils.isEmpty(data.getSomkeAlarm())) {
                    viewHolder.tvSmoke.setText("烟感：" + data.getSomkeAlarm());
                }
                if (!TextUtils.isEmpty(data.getWaterImmersion())) {
                    viewHolder.tvWater.setText("水浸：" + data.getWaterImmersion());
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the model or its list is null or the list is empty.
        return transformerList != null && transformerList.getTransformerItemDataList() != null && transformerList.getTransformerItemDataList().size() > 0
                ? transformerList.getTransformerItemDataList().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same guards as getItemCount. RecyclerView asks only for positions below that
        // count.
        if (transformerList != null && transformerList.getTransformerItemDataList() != null && transformerList.getTransformerItemDataList().size() > 0) {
            TransformerDataModel.TransformerItemData data = transformerList.getTransformerItemDataList().get(position);
            // The view type depends only on the smoke alarm value. A record whose value is null or
            // "" gets 0, and any non-empty text gets 1, which onCreateViewHolder maps to the
            // second layout.
            if (!TextUtils.isEmpty(data.getSomkeAlarm())) {
                return 1;
            } else {
                return 0;
            }
        }
        // Without data, every position counts as type 0.
        return 0;
    }

    /**
     * Replaces the whole model by reference; passing null clears the list.
     */
    public void notifyDataChange(TransformerDataModel transformerList) {
        this.transformerList = transformerList;
        // Rebinds every row and recomputes counts and view types, so a row can switch between the
        // two layouts. Edits made later to the held list are not picked up until the next notify.
        notifyDataSetChanged();
    }

    /**
     * Writes "-" into each given view, so every argument must be non-null.
     */
    private static void clearText(TextView... views) {
        for (TextView view : views) {
            view.setText("-");
        }
    }

    /**
     * Holder for layout transform_envir_item, view type 0. The fields are package-visible because
     * the generated binding class assigns them directly.
     */
    static class TransformerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_transformer)
        ImageView ivTransformer;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_hummy)
        TextView tvHummy;
        @BindView(R.id.tv_water)
        TextView tvWater;
        @BindView(R.id.rl_transformer_top)
        RelativeLayout rlTransformerTop;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_left_value_11)
        TextView tvLeftValue11;
        @BindView(R.id.tv_left_value_12)
        TextView tvLeftValue12;
        @BindView(R.id.tv_left_value_13)
        TextView tvLeftValue13;
        @BindView(R.id.tv_left_value_1)
        TextView tvLeftValue1;
        @BindView(R.id.tv_left_value_3)
        TextView tvLeftValue3;
        @BindView(R.id.tv_right_value_11)
        TextView tvRightValue11;
        @BindView(R.id.tv_right_value_12)
        TextView tvRightValue12;
        @BindView(R.id.tv_right_value_13)
        TextView tvRightValue13;
        @BindView(R.id.tv_right_value_1)
        TextView tvRightValue1;
        @BindView(R.id.tv_right_value_3)
        TextView tvRightValue3;
        @BindView(R.id.tv_left_value_4)
        TextView tvLeftValue4;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.tv_supply_time)
        TextView tvSupplyTime;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.tv_cut_num)
        TextView tvCutNum;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_cut_time)
        TextView tvCutTime;

        TransformerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for transform_envir_item_2, view type 1. It has tvSmoke and tvDump where the other
     * holder has tvHummy; its other fields match.
     */
    static class TransformerViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_transformer)
        ImageView ivTransformer;
        @BindView(R.id.tv_temper)
        TextView tvTemper;
        @BindView(R.id.tv_smoke)
        TextView tvSmoke;
        @BindView(R.id.tv_dump)
        TextView tvDump;
        @BindView(R.id.tv_water)
        TextView tvWater;
        @BindView(R.id.rl_transformer_top)
        RelativeLayout rlTransformerTop;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_left_value_11)
        TextView tvLeftValue11;
        @BindView(R.id.tv_left_value_12)
        TextView tvLeftValue12;
        @BindView(R.id.tv_left_value_13)
        TextView tvLeftValue13;
        @BindView(R.id.tv_left_value_1)
        TextView tvLeftValue1;
        @BindView(R.id.tv_left_value_3)
        TextView tvLeftValue3;
        @BindView(R.id.tv_right_value_11)
        TextView tvRightValue11;
        @BindView(R.id.tv_right_value_12)
        TextView tvRightValue12;
        @BindView(R.id.tv_right_value_13)
        TextView tvRightValue13;
        @BindView(R.id.tv_right_value_1)
        TextView tvRightValue1;
        @BindView(R.id.tv_right_value_3)
        TextView tvRightValue3;
        @BindView(R.id.tv_left_value_4)
        TextView tvLeftValue4;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.tv_supply_time)
        TextView tvSupplyTime;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.tv_cut_num)
        TextView tvCutNum;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_cut_time)
        TextView tvCutTime;

        /**
         * Bound through TransformerAdapter$TransformerViewHolder2_ViewBinding in the same way as
         * the first holder, with the Unbinder likewise discarded.
         */
        TransformerViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
