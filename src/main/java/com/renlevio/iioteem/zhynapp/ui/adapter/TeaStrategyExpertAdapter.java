/*
 * Renders each TeaExpertModel as a card with a name, a temperature line, a duration line and a
 * border marking the chosen item. Each line combines a status word with a value. BaseQuickAdapter
 * inflates item_tea_expert and calls convert per item. convert gets each status word from
 * getStatusTab, which also shows or hides the matching value TextView.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.TeaExpertModel;

public class TeaStrategyExpertAdapter extends BaseQuickAdapter<TeaExpertModel, BaseViewHolder> {
    public TeaStrategyExpertAdapter() {
        super(R.layout.item_tea_expert);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeaExpertModel item) {
        helper.setText(R.id.item_tea_expert_title_tv,item.getName());
        // getStatusTab runs while the label is formatted and toggles the value view. For example,
        // status 1 gives "温度处于合理区间" with the number hidden, while status 2 gives "温度高于合理区间" with
        // the number shown.
        helper.setText(R.id.item_tea_expert_temp_tv, String.format("温度%s合理区间",getStatusTab(item.getTemperatureStatus(), (TextView) helper.getView(R.id.item_tea_expert_temp_value_tv))));
        helper.setText(R.id.item_tea_expert_temp_value_tv,String.format("%s℃",item.getTemperature()));
        helper.setText(R.id.item_tea_expert_time_tv,String.format("时长%s合理平均",getStatusTab(item.getDurationStatus(), (TextView) helper.getView(R.id.item_tea_expert_time_value_tv))));
        helper.setText(R.id.item_tea_expert_time_value_tv,String.format("%smin",item.getDuration()));
        // The border is picked on every bind, so recycled cards never keep another item's
        // selection look.
        helper.getView(R.id.item_tea_expert_tl).setBackground(item.isChoose()? ContextCompat.getDrawable(mContext,R.drawable.bg_theme_stroke_white_radian_4): ContextCompat.getDrawable(mContext,R.drawable.bg_white_radian_stroke_ccc_4));
    }

    /**
     * Maps status 0 to "低于", 1 to "处于" and 2 to "高于". Status 1 sets the view to GONE; every other
     * status makes it VISIBLE. Any other status returns "", which leaves the label as "温度合理区间".
     */
    private String getStatusTab(int status, TextView textView){
        textView.setVisibility(View.VISIBLE);
        if(status == 0){
            return "低于";
        }else if(status == 1){
            textView.setVisibility(View.GONE);
            return "处于";
        }else if( status == 2){
            return "高于";
        }
        return "";
    }
}
