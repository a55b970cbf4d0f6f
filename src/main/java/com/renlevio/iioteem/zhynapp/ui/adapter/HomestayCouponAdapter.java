/*
 * Shows the usedlist inside a HomestayCoupon as RecyclerView rows. getItemCount walks the result
 * and returns 0 when the coupon, its result or the list is null. onBindViewHolder fills row i from
 * that same list. Each row is inflated from activity_home_coupon_adapter and bound by ButterKnife
 * in VH.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayCoupon;

/**
 * Lists the used coupons, one row per room with the number it used.
 */
public class HomestayCouponAdapter extends RecyclerView.Adapter<HomestayCouponAdapter.VH> {
    private HomestayCoupon homestayCoupons;
    private Context context;

    public HomestayCouponAdapter(Context context, HomestayCoupon homestayCoupons) {
        this.homestayCoupons = homestayCoupons;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_coupon_adapter, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // This relies on the null checks in getItemCount passing. RecyclerView binds only
        // positions below that count, so i is always a valid index here.
        HomestayCoupon.ResultBean.UsedlistBean bean = homestayCoupons.getResult().getUsedlist().get(i);
        vh.roomname.setText(bean.getRoomname() != null ? bean.getRoomname() : "-");
        // String.valueOf turns the count into text, whatever its type. Passing an int straight to
        // setText would look up a string resource instead.
        vh.usernum.setText(String.valueOf(bean.getUsernum()));
    }

    @Override
    public int getItemCount() {
        return homestayCoupons != null && homestayCoupons.getResult() != null && homestayCoupons.getResult().getUsedlist() != null
                ? homestayCoupons.getResult().getUsedlist().size() : 0;
    }

    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.roomname)
        TextView roomname;
        @BindView(R.id.usernum)
        TextView usernum;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Fills roomname and usernum through HomestayCouponAdapter$VH_ViewBinding, which
            // throws if the row layout lacks either id.
            ButterKnife.bind(this, itemView);
        }
    }
}
