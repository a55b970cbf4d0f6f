/*
 * Specialises the cryogen row adapter to pick the row image from saved school state and to size it
 * per display mode. Full binds and payload binds load a gray or dark blue icon with Glide from the
 * same test, and each holder gets its image height once when it is created.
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

public class SchoolTeachingCryogenAdapter extends SchoolCryogenAdapter {

    public SchoolTeachingCryogenAdapter(int type) {
        super(type);
    }

    @Override
    protected void converts(@NonNull BaseViewHolder helper, SchoolDeviceModel item) {
        // Gray only when the device id is missing from the state list and the all-state value is
        // not "1"; either condition failing gives dark blue.
        List<String> states = AppUtil.getSchoolStateList(mContext);
        ImageView imageView = helper.getView(R.id.item_air_conditioning_iv);
        Glide.with(mContext)
                .load(!states.contains(item.getDeviceId()) && !"1".equals(AppUtil.getSchoolAllState(mContext)) ?
                        R.mipmap.ic_cryogen_gray : R.mipmap.ic_dark_blue_cryogen)
                .into(imageView);
    }

    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, SchoolDeviceModel item, @NonNull List<Object> payloads) {
        // Empty or null payloads bind nothing here; otherwise only the image is refreshed, leaving
        // the texts set in convert untouched.
        if (payloads == null || payloads.isEmpty()) {
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        List<String> states = AppUtil.getSchoolStateList(mContext);
        ImageView imageView = helper.getView(R.id.item_air_conditioning_iv);
        Glide.with(mContext)
                .load(!states.contains(item.getDeviceId()) && !"1".equals(AppUtil.getSchoolAllState(mContext)) ?
                        R.mipmap.ic_cryogen_gray : R.mipmap.ic_dark_blue_cryogen)
                .into(imageView);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);

        if (mType != 0) {
            int padding = AppUtil.dip2px(mContext, 30);
            int margin = AppUtil.dip2px(mContext, 100);
            // Width minus padding and margin, split four ways, divided by 1.5625; e.g. 1080 px
            // with 90 and 300 px gives 690 / 4 ≈ 172, then 110 px.
            int height = (int) (((AppUtil.getScreenWith() - padding - margin) / 4) / 1.5625f);

            itemStylePx(viewHolder, height);
        } else {
            // Home mode uses a fixed 24 dp image height instead of the width-based one.
            itemStyleDp(viewHolder, 24f);
        }

        return viewHolder;
    }
}
