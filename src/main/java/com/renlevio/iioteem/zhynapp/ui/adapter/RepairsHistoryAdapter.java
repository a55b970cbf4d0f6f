/*
 * Renders repair request history rows. Every row gets its reason and start time first, then a
 * switch on the repair status picks the icon, the status label and which detail lines are visible.
 * Taps on the row container are passed to the adapter's item child click listener.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;

public class RepairsHistoryAdapter extends BaseQuickAdapter<RepairsHistoryModel, BaseViewHolder> {
    public RepairsHistoryAdapter() {
        super(R.layout.item_repairs_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RepairsHistoryModel item) {
        helper.addOnClickListener(R.id.repairs_rl);
        // Concatenating with an empty string turns the reason into a String before it goes into
        // the template.
        helper.setText(R.id.tv_repairs_reason, String.format("\u62a5\u4fee\u539f\u56e0\uff1a%s", item.getRepairsReason() + ""));
        helper.setText(R.id.tv_repairs_start_time, String.format("\u62a5\u4fee\u65f6\u95f4\uff1a%s", item.getRepairsStartTime()));
        // The cases set visibility explicitly because holders are recycled, and a row would
        // otherwise keep the visibility left by an earlier status. A status other than 0, 1 or 2
        // matches no case, so the icon, label and detail lines stay as the previous bind left
        // them.
        switch (item.getRepairsStatus()) {
            case 0:
                //已发送
                helper.setImageResource(R.id.iv_repairs_status, R.mipmap.icon_repairs_1);
                helper.setText(R.id.tv_repairs_status, "\u5df2\u53d1\u9001");
                // setGone with false hides a view and true shows it, so status 0 leaves only the
                // icon, the status label and the start time visible among these.
                helper.setGone(R.id.tv_repairs_end_time, false);
                helper.setGone(R.id.tv_repairs_name, false);
                helper.setGone(R.id.tv_repairs_contact, false);
                helper.setGone(R.id.tv_repairs_contact_txt, false);
                helper.setGone(R.id.tv_repairs_reason, false);
                break;
            case 1:
                //正在派工
                helper.setGone(R.id.tv_repairs_reason, true);
                helper.setImageResource(R.id.iv_repairs_status, R.mipmap.icon_repairs_2);
                helper.setText(R.id.tv_repairs_status, "\u6b63\u5728\u6d3e\u5de5");
                helper.setGone(R.id.tv_repairs_end_time, false);
                helper.setGone(R.id.tv_repairs_name, true);
                helper.setGone(R.id.tv_repairs_name, false);
                helper.setGone(R.id.tv_repairs_contact, true);
                helper.setGone(R.id.tv_repairs_contact_txt, true);
                // Takes two format arguments, the region person and then the phone, both exactly
                // as the model returns them.
                helper.setText(R.id.tv_repairs_contact, String.format("\u533a\u57df\u8d1f\u8d23\u4eba\uff1a%s \u7535\u8bdd\uff1a%s", item.getRepairsRegionPerson()
                        , item.getRepairsRegionPersonPhone()));
                helper.setText(R.id.tv_repairs_contact_txt, String.format(" \u5c06\u5728%s\u5de6\u53f3\u4e0a\u95e8\u4e0e\u60a8\u53d6\u5f97\u8054\u7cfb",item.getRepairsEndTime()));
                break;
            case 2:
                //已完成
                helper.setGone(R.id.tv_repairs_reason, true);
                helper.setImageResource(R.id.iv_repairs_status, R.mipmap.icon_repairs_3);
                helper.setText(R.id.tv_repairs_status, "\u5df2\u5b8c\u6210");
                // Status 2 hides the name and both contact lines and shows the end time through
                // its own template.
                helper.setGone(R.id.tv_repairs_end_time, true);
                helper.setGone(R.id.tv_repairs_name, false);
                helper.setGone(R.id.tv_repairs_contact, false);
                helper.setGone(R.id.tv_repairs_contact_txt, false);
                helper.setText(R.id.tv_repairs_end_time, String.format("\u4fee\u590d\u65f6\u95f4\uff1a%s", item.getRepairsEndTime()));
                break;
        }
    }
}
