/*
 * Adapts the device cells of a school area grid on top of SchoolCryogenAdapter. A cell's icon is
 * blue when its device id is in the saved state list or the saved all-state flag is "1", and gray
 * otherwise. mType controls layout. When it is 1, the last position becomes an add cell. Any
 * non-zero value sizes cells from the screen width, and 0 uses a fixed dp style. convertPayloads
 * handles partial rebinds and refreshes only the icon.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.List;

public class SchoolAreaCryogenAdapter extends SchoolCryogenAdapter {

    /**
     * This view type is returned for the last position when mType is 1. Cells of this type show
     * the add icon instead of device state.
     */
    public static final int ADD_VIEW = 2457;

    public SchoolAreaCryogenAdapter(int type) {
        super(type);
    }

    @Override
    protected void converts(@NonNull BaseViewHolder holder, SchoolDeviceModel item) {
        int iconResId ;
        // The saved state is read again on every bind, so icons follow changes made elsewhere in
        // the app.
        List<String> lst = AppUtil.getSchoolStateList(mContext);
        boolean bool = lst.contains(item.getDeviceId());
        boolean boolState = "1".equals(AppUtil.getSchoolAllState(mContext));
        iconResId=bool || boolState ? R.mipmap.ic_light_blue_cryogen : R.mipmap.ic_cryogen_gray;
        Glide.with(mContext)
                .load(iconResId)
                .into((ImageView) holder.getView(R.id.item_air_conditioning_iv));
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolDeviceModel item) {
        if (holder.getItemViewType() == ADD_VIEW) {
            holder.setVisible(R.id.item_air_conditioning_time_tv, false);
            // setGone with false removes the checkbox from the layout. The two text views are only
            // made invisible and keep their space.
            holder.setGone(R.id.item_air_conditioning_checkbox, false);
            holder.setVisible(R.id.item_air_conditioning_oc_tv, false);

            ImageView iv = holder.getView(R.id.item_air_conditioning_iv);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.setImageResource(R.id.item_air_conditioning_iv, R.mipmap.ic_add_green);
        } else {
            // Device cells take their full binding from SchoolCryogenAdapter.
            super.convert(holder, item);
        }

    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, SchoolDeviceModel item, @NonNull List<Object> payloads) {
        // Add cells and empty payload lists skip the partial update. Otherwise the icon is
        // recomputed from the current saved state.
        if (payloads == null || payloads.isEmpty() || holder.getItemViewType() == ADD_VIEW) return;
        Bundle mBundle = (Bundle) payloads.get(0);

        int iconResId ;

        List<String> lst = AppUtil.getSchoolStateList(mContext);
        boolean bool = lst.contains(item.getDeviceId());
        boolean boolState = "1".equals(AppUtil.getSchoolAllState(mContext));
        iconResId=bool || boolState ? R.mipmap.ic_light_blue_cryogen : R.mipmap.ic_cryogen_gray;
        Glide.with(mContext)
                .load(iconResId)
                .into((ImageView) holder.getView(R.id.item_air_conditioning_iv));

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (mType != 0) {
            int padding = AppUtil.dip2px(mContext, 30);
            int space = AppUtil.dip2px(mContext, 100);
            // The cell width is the screen width, minus both dp amounts, split across 3 columns.
            // For example, if dip2px gives 90 and 300 on a 1080px screen, (1080-90-300)/3 = 230
            // and the height is 230/1.5625 ≈ 147.
            int itemWidth = (AppUtil.getScreenWith() - padding - space) / 3;
            int itemHeight = (int) (itemWidth / 1.5625f);
            itemStylePx(holder, itemHeight);

        } else {
            itemStyleDp(holder, 24);
        }

        return holder;
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (mType == 1) {
            // With 5 items, position 4 gets ADD_VIEW and the rest get -255. With no items, size-1
            // is -1 and no position matches.
            return position == mData.size() - 1 ? ADD_VIEW : -255;
        } else {
            return super.getDefItemViewType(position);
        }
    }
}
