/*
 * Binds each Bundle in the list to one item_tea_program2 row for BaseQuickAdapter. Text fields are
 * filled from the bundle's keys, and the boolean status key decides the button's look, the row
 * background and whether item_tea_program_iv is shown. Clicks on the button and on the delete icon
 * are registered as child clicks for the fragment to handle.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push2;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;

import io.reactivex.annotations.NonNull;

public class TeaPushAdapter extends BaseQuickAdapter<Bundle, BaseViewHolder> {

    public TeaPushAdapter() {
        super(R.layout.item_tea_program2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bundle item) {
        helper.setText(R.id.item_tea_program_title_tv, item.getString("title"));
        // kg is read as a float and formatted with %f, so 1.0 shows as 1.000000; a missing key
        // reads as 0.0.
        helper.setText(R.id.item_tea_program_kg_tv, String.format("\u7092\u8336\u91cd\u91cf\uff1a%fkg", item.getFloat("kg")));
        helper.setText(R.id.item_tea_program_type_tv, String.format("\u7092\u8336\u7c7b\u578b\uff1a%s", item.getString("type")));
        helper.setText(R.id.item_tea_program_sq_tv, String.format("\u6740\u9752\u673a\u6e29\u5ea6\uff1a%s", item.getString("sq")));
        helper.setText(R.id.item_tea_program_hp_tv, String.format("\u70d8\u57f9\u673a\u6e29\u5ea6\uff1a%s", item.getString("hp")));
        helper.setText(R.id.item_tea_program_ll_tv, String.format("\u7406\u8c03\u673a\u6e29\u5ea6\uff1a%s", item.getString("ll")));
        helper.setText(R.id.item_tea_program_tq_tv, String.format("\u644a\u9752\u673a\u6e29\u5ea6\uff1a%s", item.getString("ll")));
        // The four time rows show a fixed 20min and read nothing from the bundle.
        helper.setText(R.id.item_tea_program_sq_time_tv, String.format("\u6740\u9752\u673a\u65f6\u95f4\uff1a%s", "20min"));
        helper.setText(R.id.item_tea_program_hp_time_tv, String.format("\u70d8\u57f9\u673a\u65f6\u95f4\uff1a%s", "20min"));
        helper.setText(R.id.item_tea_program_ll_time_tv, String.format("\u7406\u8c03\u673a\u65f6\u95f4\uff1a%s", "20min"));
        helper.setText(R.id.item_tea_program_tq_time_tv, String.format("\u644a\u9752\u673a\u65f6\u95f4\uff1a%s", "20min"));
        // A missing status key reads as false, which selects the second branch.
        if (item.getBoolean("status")) {
            helper.getView(R.id.item_tea_program_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status));
            helper.setText(R.id.item_tea_program_btn, "\u53d6\u6d88\u4f7f\u7528");
            helper.setTextColor(R.id.item_tea_program_btn, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4));
            // BaseViewHolder.setGone shows the view when passed true and sets it GONE when passed
            // false, so the image appears only on rows whose status is true.
            helper.setGone(R.id.item_tea_program_iv, true);
        } else {
            helper.getView(R.id.item_tea_program_btn).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule));
            helper.setText(R.id.item_tea_program_btn, "\u7acb\u5373\u4f7f\u7528");
            helper.setTextColor(R.id.item_tea_program_btn, Color.WHITE);
            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
            helper.setGone(R.id.item_tea_program_iv, false);
        }

        //添加监听。注意，不能再convert里面添加onClickListener()。
        helper.addOnClickListener(R.id.item_tea_program_btn);
        // Both ids reach the adapter's OnItemChildClickListener, which tells them apart by the
        // clicked view's id.
        helper.addOnClickListener(R.id.item_tea_program_del_iv);
    }
}
