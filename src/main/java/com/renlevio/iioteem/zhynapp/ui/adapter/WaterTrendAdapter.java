/*
 * Fills one row per WaterTrendModel with a name, a value and a status, and draws an up or down
 * arrow to the right of the value according to its lifting status. convert sets the texts and
 * picks the arrow; setTxtImg loads the arrow through the stored Context and attaches it to the
 * value's TextView.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WaterTrendModel;

public class WaterTrendAdapter extends BaseQuickAdapter<WaterTrendModel, BaseViewHolder> {
    Context context;
    public WaterTrendAdapter(Context context) {
        super(R.layout.item_water_trend);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaterTrendModel item) {

        /**
         * 时间
         */
        helper.setText(R.id.item_electricity_card_time, item.getName());
        // Concatenating with "" passes a String whatever type getValue returns, so the
        // CharSequence overload of setText is used and a null shows as "null".
        helper.setText(R.id.item_electricity_card_center, "" + item.getValue());
        helper.setText(R.id.item_electricity_card_right, "" + item.getStatus());

        TextView view= helper.getView(R.id.item_electricity_card_center);
        // Status 1 puts an up arrow to the right of the value and status 2 puts a down arrow
        // there. Any other status clears the drawable.
        switch (item.getLiftingStatus()) {
            case 1://升
                setTxtImg(view,R.mipmap.arrow_top_1);
                break;
            case 2://降
                setTxtImg(view,R.mipmap.arrow_bottom_1);
                break;

            default:
                // Clearing is needed because a recycled row would otherwise keep an earlier item's
                // arrow.
                view.setCompoundDrawables(null,null,null,null);
                break;
        }

    }
    public void setTxtImg(TextView textView,int img){
        Drawable drawable = context.getResources().getDrawable(img);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its natural size, e.g. 0,0 to 24,24 for a 24-pixel icon.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        textView.setCompoundDrawables(null,null,drawable,null);
        // The gap of 10 is in pixels and is reapplied on every call.
        textView.setCompoundDrawablePadding(10);

    }
}
