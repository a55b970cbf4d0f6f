/*
 * Adapter for strategy rows: each row shows a name, a type and three stage texts (tq, sqlt, hg),
 * plus a use button whose style depends on the in-use flag. A full bind (convert) starts a
 * TeaHelper task for in-use items, keyed by wisdom id, and stops it and wipes live values for the
 * others. A partial bind (convertPayloads) reads live values from a Bundle payload and falls back
 * to the configured ranges and times. delTime and clear let the owner stop that work when rows are
 * removed or the screen goes away.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.helper.TeaHelper;

import java.util.List;

/**
 * 标题：智慧炒茶适配器
 */
public class TeaPush3Adapter extends BaseQuickAdapter<WisdomTeaModel, BaseViewHolder> {


    /**
     * Created with this adapter and addressed by each item's wisdom id.
     */
    private TeaHelper teaHelper;


    public TeaPush3Adapter() {
        super(R.layout.item_tea_program);
        teaHelper = new TeaHelper(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomTeaModel item) {

        // The in-use flag decides between starting and stopping work for this id; stopped items
        // also lose their live readings.
        if (item.isWisdom_use_status()) {
            teaHelper.startWork(item.getWisdom_id());
            itemSelected(helper, item);
        } else {
            teaHelper.stop(item.getWisdom_id());
            clearItem(item);
            itemUnSelected(helper, item);
        }


        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s", item.getWisdom_type()));


        // Registers the delete icon and the use button so their clicks reach the item-child
        // listener.
        helper.addOnClickListener(R.id.item_tea_program_del_iv);
        helper.addOnClickListener(R.id.item_tea_program_use_btn);
    }


    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, WisdomTeaModel item, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be a Bundle.
        Bundle args = (Bundle) payloads.get(0);


        String qtTmp = args.getString("qtTmp");//摊青机温度
        String qtTime = args.getString("qtTime");//摊青机时间
        String sqTmp = args.getString("sqTmp");//温度
        String sqTime = args.getString("sqTime");//时间
        String hgTmp = args.getString("hgTmp");//温度
        String hgTime = args.getString("hgTime");//时间


        // An empty or missing live value falls back to the configured range: for bottom 60 and top
        // 80 the field becomes "60℃~80", and itemPayload then appends "℃" to give "60℃~80℃".
        if (!TextUtils.isEmpty(qtTmp))
            item.setWisdom_tq_current_tmp(qtTmp);
        else
            item.setWisdom_tq_current_tmp(String.format("%s℃~%s", item.getWisdom_tq_tmp_bottom(), item.getWisdom_tq_tmp_top()));

        // The time falls back to the configured minutes, e.g. "5" becomes "5min"; itemPayload adds
        // no unit to times.
        if (!TextUtils.isEmpty(qtTime))
            item.setWisdom_tq_remaining_time(qtTime);
        else
            item.setWisdom_tq_remaining_time(item.getWisdom_tq_time().concat("min"));


        if (!TextUtils.isEmpty(sqTmp))
            item.setWisdom_sqlt_current_tmp(sqTmp);
        else
            item.setWisdom_sqlt_current_tmp(String.format("%s℃~%s", item.getWisdom_sqlt_tmp_bottom(), item.getWisdom_sqlt_tmp_top()));

        if (!TextUtils.isEmpty(sqTime))
            item.setWisdom_sqlt_remaining_time(sqTime);
        else
            item.setWisdom_sqlt_remaining_time(item.getWisdom_sqlt_time().concat("min"));


        if (!TextUtils.isEmpty(hgTmp))
            item.setWisdom_hg_current_tmp(hgTmp);
        else
            item.setWisdom_hg_current_tmp(String.format("%s℃~%s", item.getWisdom_hg_tmp_bottom(), item.getWisdom_hg_tmp_top()));

        if (!TextUtils.isEmpty(hgTime))
            item.setWisdom_hg_remaining_time(hgTime);
        else
            item.setWisdom_hg_remaining_time(item.getWisdom_hg_time().concat("min"));

        itemPayload(helper, item);
    }


    /**
     * Reads the item by position, so it must be called before the row is removed.
     */
    public void delTime(int position) {
        if (teaHelper != null) {
            WisdomTeaModel item = getItem(position);
            teaHelper.stop(item.getWisdom_id());
            clearItem(item);
        }
    }



    /**
     * Both clear methods pass straight to TeaHelper and only differ in the overload they call.
     */
    public void clear() {
        if (teaHelper != null) teaHelper.clear(false);
    }


    public void clearAll() {
        if (teaHelper != null) teaHelper.clear();
    }


    /**
     * Style for the in-use button: the label reads "取消使用" (cancel use).
     */
    private void selected(BaseViewHolder helper, int id) {
        helper.getView(id).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status));
        helper.setText(id, "取消使用");
        helper.setTextColor(id, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
    }


    /**
     * Style for an idle button: white text reading "立即使用" (use now).
     */
    private void unSelected(BaseViewHolder helper, int id) {
        helper.getView(id).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule));
        helper.setText(id, "立即使用");
        helper.setTextColor(id, Color.WHITE);
    }


    /**
     * In-use rows show the configured ranges, a highlighted border, and the item_tea_program_iv
     * view; setGone's true argument makes it visible.
     */
    private void itemSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {

        //滚筒摊青
        String tq = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin",
                item.getWisdom_tq_tea_weight(), item.getWisdom_tq_tmp_bottom(), item.getWisdom_tq_tmp_top(), item.getWisdom_tq_time());

        //理条杀青机
        String sq = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin",
                item.getWisdom_sqlt_tea_weight(), item.getWisdom_sqlt_tmp_bottom(), item.getWisdom_sqlt_tmp_top(), item.getWisdom_sqlt_time());

        //烘干
        String hg = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin",
                item.getWisdom_hg_tea_weight(), item.getWisdom_hg_tmp_bottom(), item.getWisdom_hg_tmp_top(), item.getWisdom_hg_time());


        helper.setText(R.id.item_tea_program_tq_tv, tq);
        helper.setText(R.id.item_tea_program_sq_tv, sq);
        helper.setText(R.id.item_tea_program_hg_tv, hg);


        helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4));
        helper.setGone(R.id.item_tea_program_iv, true);

        selected(helper, R.id.item_tea_program_use_btn);
    }


    /**
     * Same texts as an in-use row, but with a plain background, the idle button style, and
     * item_tea_program_iv gone.
     */
    private void itemUnSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        //滚筒摊青
        String tq = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin",
                item.getWisdom_tq_tea_weight(), item.getWisdom_tq_tmp_bottom(), item.getWisdom_tq_tmp_top(), item.getWisdom_tq_time());

        //理条杀青机
        String sq = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin",
                item.getWisdom_sqlt_tea_weight(), item.getWisdom_sqlt_tmp_bottom(), item.getWisdom_sqlt_tmp_top(), item.getWisdom_sqlt_time());

        //烘干
        String hg = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin",
                item.getWisdom_hg_tea_weight(), item.getWisdom_hg_tmp_bottom(), item.getWisdom_hg_tmp_top(), item.getWisdom_hg_time());

        helper.setText(R.id.item_tea_program_tq_tv, tq);
        helper.setText(R.id.item_tea_program_sq_tv, sq);
        helper.setText(R.id.item_tea_program_hg_tv, hg);

        unSelected(helper, R.id.item_tea_program_use_btn);
        helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
        helper.setGone(R.id.item_tea_program_iv, false);
    }



    /**
     * Uses the live fields set by convertPayloads instead of the configured ranges; only the
     * temperature gets a trailing "℃".
     */
    private void itemPayload(@NonNull BaseViewHolder helper, WisdomTeaModel item) {

        //滚筒摊青
        String tq = String.format("茶叶重量：%skg\n摊青机温度：%s℃\n摊青机时间：%s",
                item.getWisdom_tq_tea_weight(), item.getWisdom_tq_current_tmp(), item.getWisdom_tq_remaining_time());

        //理条杀青机
        String sq = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃\n杀青理调机时间：%s",
                item.getWisdom_sqlt_tea_weight(), item.getWisdom_sqlt_current_tmp(), item.getWisdom_sqlt_remaining_time());

        //烘干
        String hg = String.format("茶叶重量：%skg\n烘干机温度：%s℃\n烘干机时间：%s",
                item.getWisdom_hg_tea_weight(), item.getWisdom_hg_current_tmp(), item.getWisdom_hg_remaining_time());

        helper.setText(R.id.item_tea_program_tq_tv, tq);
        helper.setText(R.id.item_tea_program_sq_tv, sq);
        helper.setText(R.id.item_tea_program_hg_tv, hg);
    }


    /**
     * Resets all six live fields to empty strings; convertPayloads refills them on the next
     * partial bind.
     */
    private void clearItem(WisdomTeaModel item) {
        item.setWisdom_tq_current_tmp("");
        item.setWisdom_tq_remaining_time("");

        item.setWisdom_sqlt_current_tmp("");
        item.setWisdom_sqlt_remaining_time("");

        item.setWisdom_hg_current_tmp("");
        item.setWisdom_hg_remaining_time("");
    }

}
