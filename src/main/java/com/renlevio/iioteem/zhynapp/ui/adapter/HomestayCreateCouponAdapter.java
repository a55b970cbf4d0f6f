/*
 * Shows homestay coupons, one row per entry of the model's result list, with room name, creation
 * time and a state label. A missing room name, time or state is shown as a dash. The state code
 * picks the label text, its colour and whether the user-name line appears. notifyData swaps in a
 * new model and redraws every row.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayCreateCouponModel;

public class HomestayCreateCouponAdapter extends RecyclerView.Adapter<HomestayCreateCouponAdapter.VH> {
    private HomeStayCreateCouponModel homestayCoupons;
    private Context context;

    public HomestayCreateCouponAdapter(Context context, HomeStayCreateCouponModel homestayCoupons) {
        this.homestayCoupons = homestayCoupons;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_create_coupon_adapter, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // Each null field falls back to "-", so a recycled row does not keep an older coupon's
        // text.
        if (homestayCoupons.getResult().get(i).getRoomname() != null) {
            vh.roomname.setText(homestayCoupons.getResult().get(i).getRoomname());

        } else {
            vh.roomname.setText("-");
        }
        if (homestayCoupons.getResult().get(i).getCreateTime() != null) {
            // String.valueOf shows the creation time exactly as the model returns it, without any
            // date formatting.
            vh.time.setText(String.valueOf(homestayCoupons.getResult().get(i).getCreateTime()));
        } else {
            vh.time.setText("-");

        }
        if (homestayCoupons.getResult().get(i).getState() != null) {
            // Code "1" (used) is the only state that shows the user-name line, filled with the
            // merchant name and given the same grey as the label; "0" and "2" hide it.
            switch (homestayCoupons.getResult().get(i).getState()) {
                case "0":
                    vh.state.setText("未使用");
                    vh.tvNameUse.setVisibility(View.GONE);
                    vh.state.setTextColor(ContextCompat.getColor(context, R.color.titleBg));
                    break;
                case "2":
                    vh.state.setText("已过期");
                    vh.tvNameUse.setVisibility(View.GONE);
                    vh.state.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                    break;
                case "1":
                    vh.state.setText("已使用");
                    vh.tvNameUse.setVisibility(View.VISIBLE);
                    vh.tvNameUse.setText(homestayCoupons.getResult().get(i).getMerchantName());
                    vh.tvNameUse.setTextColor(ContextCompat.getColor(context, R.color.boder2_color));
                    vh.state.setTextColor(ContextCompat.getColor(context, R.color.boder2_color));
                    break;
            }
        } else {
            vh.state.setText("-");
            // Restores the colours saved when the holder was built, which undoes a state colour
            // left on a recycled row.
            vh.state.setTextColor(vh.defaultStateColors);
            vh.tvNameUse.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the model or its result list is null or empty, so an adapter built before
        // the data arrives shows nothing and bind is never reached.
        return homestayCoupons != null && homestayCoupons.getResult() != null && homestayCoupons.getResult().size() > 0 ? homestayCoupons.getResult().size() : 0;
    }

    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.roomname)
        TextView roomname;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.tv_name_use)
        TextView tvNameUse;
        /**
         * Saved once per holder, before any bind has recoloured the state label.
         */
        ColorStateList defaultStateColors;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, since state is null until binding.
            defaultStateColors = state.getTextColors();
        }
    }

    /**
     * Also accepts null, and getItemCount then reports 0. Every row is rebound, with no per-item
     * change animation.
     */
    public void notifyData(HomeStayCreateCouponModel homestayCoupons) {
        this.homestayCoupons = homestayCoupons;
        notifyDataSetChanged();
    }
}
