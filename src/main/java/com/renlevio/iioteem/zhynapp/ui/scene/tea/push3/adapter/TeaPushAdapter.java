/*
 * Binds each tea program row, drawing it as in use or idle from the model's use flag and as open
 * or folded from its expand flag. convert applies the in-use or idle look first, which sets the
 * selected marker's visibility, and only then calls itemExpand, which reads that marker to decide
 * whether the delete button shows. Swapping that order would read a stale marker visibility left
 * on the recycled view. openOrClose flips the model's expand flag and sends a Bundle payload, so
 * convertPayloads redraws only the fold state. Folding also moves the use button and the title by
 * rebuilding the root ConstraintLayout's constraints.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.List;

public class TeaPushAdapter extends BaseQuickAdapter<WisdomTeaModel, BaseViewHolder> {

    public TeaPushAdapter() {
        super(R.layout.item_tea_program3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        // The use flag chooses the whole look of the row, while the expand flag only shows or
        // hides the detail views, and that is handled afterwards.
        boolean wisdom_use_status = item.isWisdom_use_status();
        boolean expand = item.isExpand();

        //1、选中或取消使用
        if (wisdom_use_status) {
            itemSelected(helper, item);
        } else {
            itemUnSelected(helper, item);
        }
        //2、折叠或打开
        itemExpand(helper, expand);

        // These listeners are registered again on every bind, so a recycled row keeps clicks on
        // its delete, use and fold views, and each click reaches the adapter's item-child click
        // listener with its view id.
        helper.addOnClickListener(R.id.item_tea_program_del_iv);//删除
        helper.addOnClickListener(R.id.item_tea_program_use_btn);//使用
        helper.addOnClickListener(R.id.item_tea_program_expand_iv);
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, WisdomTeaModel item, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be a Bundle carrying the "status" key from
        // openOrClose. Here "status" means the expand state, not the use state, so the texts,
        // colours and frame are left untouched.
        boolean status = ((Bundle) payloads.get(0)).getBoolean("status");
        itemExpand(helper, status);
    }

    /**
     * Toggles the fold state of the model at this data position and refreshes only the
     * fold-related views of that row.
     */
    public void openOrClose(int position) {
        WisdomTeaModel bean = getItem(position);
        boolean expand = bean.isExpand();
        //进行折叠或打开
        bean.setExpand(!expand);
        //当前位置加上头布局数量
        Bundle updateBundle = new Bundle();
        updateBundle.putBoolean("status", bean.isExpand());
        // notifyItemChanged takes adapter positions, which count header views, so with one header
        // data item 0 is adapter row 1. Passing the Bundle as payload routes the refresh to
        // convertPayloads instead of a full convert.
        notifyItemChanged(position + getHeaderLayoutCount(), updateBundle);
    }

    /**
     * 使用
     */
    private void selected(BaseViewHolder helper, int id) {
        // Styles the use button as active, with an outlined background, the cancel-use label and
        // blue text.
        helper.getView(id).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status));
        helper.setText(id, "取消使用");
        helper.setTextColor(id, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
    }

    /**
     * 未使用
     */
    private void unSelected(BaseViewHolder helper, int id) {
        // Styles the use button as idle, with a filled capsule background, the use-now label and
        // white text.
        helper.getView(id).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule));
        helper.setText(id, "立即使用");
        helper.setTextColor(id, Color.WHITE);
    }

    /**
     * 空-->—— ,非空-->文本
     */
    public String evolutionText(String text) {
        // TextUtils.isEmpty treats null and "" alike, so a missing weight shows as "茶叶重量：—kg"
        // rather than "茶叶重量：nullkg".
        if (TextUtils.isEmpty(text)) {
            return "—";
        }
        return text;
    }

    /**
     * 当item的Check选中信息
     */
    public void itemSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        //摊青完整
        String criticalCompleteTqText = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin", evolutionText(item.getWisdom_tq_tea_weight()), evolutionText(item.getWisdom_tq_tmp_bottom()), evolutionText(item.getWisdom_tq_tmp_top()), evolutionText(item.getWisdom_tq_time()));
        //杀青完整
        String criticalCompleteSqText = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin", evolutionText(item.getWisdom_sqlt_tea_weight()), evolutionText(item.getWisdom_sqlt_tmp_bottom()), evolutionText(item.getWisdom_sqlt_tmp_top()), evolutionText(item.getWisdom_sqlt_time()));
        //烘干完整
        String criticalCompleteHgText = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin", evolutionText(item.getWisdom_hg_tea_weight()), evolutionText(item.getWisdom_hg_tmp_bottom()), evolutionText(item.getWisdom_hg_tmp_top()), evolutionText(item.getWisdom_hg_time()));

        // The three stage texts are built the same way in the selected and unselected paths. Only
        // the frame, the marker, the delete button and the use button differ between the two.
        helper.setText(R.id.item_tea_program_tq_tv, criticalCompleteTqText);
        helper.setText(R.id.item_tea_program_sq_tv, criticalCompleteSqText);
        helper.setText(R.id.item_tea_program_hg_tv, criticalCompleteHgText);
        helper.getView(R.id.item_tea_program_root_layout).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4));//边框
        // itemExpand later reads this marker's visibility, so the marker must be set before
        // itemExpand runs.
        helper.setGone(R.id.item_tea_program_iv, true);//显示已选择的标识
        helper.setGone(R.id.item_tea_program_del_iv, false);//隐藏删除按钮
        selected(helper, R.id.item_tea_program_use_btn);//取消使用

        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s", evolutionText(item.getWisdom_type())));

    }

    /**
     * 当item的Check未选中信息
     */
    public void itemUnSelected(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        //摊青完整
        String criticalCompleteTqText = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin", evolutionText(item.getWisdom_tq_tea_weight()), evolutionText(item.getWisdom_tq_tmp_bottom()), evolutionText(item.getWisdom_tq_tmp_top()), evolutionText(item.getWisdom_tq_time()));
        //杀青完整
        String criticalCompleteSqText = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin", evolutionText(item.getWisdom_sqlt_tea_weight()), evolutionText(item.getWisdom_sqlt_tmp_bottom()), evolutionText(item.getWisdom_sqlt_tmp_top()), evolutionText(item.getWisdom_sqlt_time()));
        //烘干完整
        String criticalCompleteHgText = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin", evolutionText(item.getWisdom_hg_tea_weight()), evolutionText(item.getWisdom_hg_tmp_bottom()), evolutionText(item.getWisdom_hg_tmp_top()), evolutionText(item.getWisdom_hg_time()));

        helper.setText(R.id.item_tea_program_tq_tv, criticalCompleteTqText);
        helper.setText(R.id.item_tea_program_sq_tv, criticalCompleteSqText);
        helper.setText(R.id.item_tea_program_hg_tv, criticalCompleteHgText);
        unSelected(helper, R.id.item_tea_program_use_btn);//立即使用
        helper.getView(R.id.item_tea_program_root_layout).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));//边框
        helper.setGone(R.id.item_tea_program_iv, false);//隐藏已选择的标识
        // This visibility is provisional, because itemExpand, called after this, hides the delete
        // button again when the row is folded.
        helper.setGone(R.id.item_tea_program_del_iv, true);//显示删除按钮

        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s", evolutionText(item.getWisdom_type())));

    }

    /**
     * 折叠或展开item
     */
    public void itemExpand(@NonNull BaseViewHolder helper, boolean expand) {

        // setGone(id, true) makes a view visible and false makes it gone, so expand = true shows
        // all the detail views and false hides them.
        helper.setGone(R.id.item_tea_program_type_tv, expand);
        helper.setGone(R.id.item_tea_program_tq_tv, expand);
        helper.setGone(R.id.item_tea_program_sq_tv, expand);
        helper.setGone(R.id.item_tea_program_hg_tv, expand);
        helper.setGone(R.id.item_tea_program_tq_ll, expand);
        helper.setGone(R.id.item_tea_program_sq_ll, expand);
        helper.setGone(R.id.item_tea_program_hg_ll, expand);
        //只有未选中且展开时才显示删除按钮
        helper.setGone(R.id.item_tea_program_del_iv, helper.getView(R.id.item_tea_program_iv).getVisibility() == View.GONE ? expand : false);

        // The arrow icon reflects the state: ic_back_top when open and ic_back_bottom when folded.
        helper.setImageResource(R.id.item_tea_program_expand_iv, expand ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);
        //右边距(按钮)
        buttonExpand(helper, expand ? 0.5f : 0.65f);
        //左边距(标题)
        titleExpand(helper, expand);

    }

    //偏移 右边距（button）
    private void buttonExpand(@NonNull BaseViewHolder helper, float bias) {
        ConstraintLayout rootLayout = helper.getView(R.id.item_tea_program_root_layout);
        Button useBtn = helper.getView(R.id.item_tea_program_use_btn);
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so only the bias changes. titleExpand
        // clones again afterwards and so keeps this bias.
        constraintSet.clone(rootLayout);
        // A bias of 0.5 when open centres the button between its horizontal anchors, and 0.65 when
        // folded shifts it toward the end side.
        horizontalBias(constraintSet, rootLayout, useBtn.getId(), bias);
    }


    private void horizontalBias(ConstraintSet constraintSet, ConstraintLayout rootLayout, int id, float bias) {
        // applyTo runs right after the bias is set, so each call takes effect on its own.
        constraintSet.setHorizontalBias(id, bias);
        constraintSet.applyTo(rootLayout);
    }

    //偏移 左边距（title）
    private void titleExpand(@NonNull BaseViewHolder helper, boolean expand) {
        // When folded, the title is tied to the root's top with no margin and to the root's
        // bottom, which places it between them vertically. When open, it gets a 13dp top margin
        // converted by AppUtil.dip2px, and the bottom link is given -1 instead of the root id.
        ConstraintLayout rootLayout = helper.getView(R.id.item_tea_program_root_layout);
        //根据控件ID，获取控件对象
        TextView titleTv = helper.getView(R.id.item_tea_program_title_tv);
        //获取ConstraintSet实例
        ConstraintSet constraintSet = new ConstraintSet();
        //获取存有ConstraintLayout原始数据的对象
        constraintSet.clone(rootLayout);
        //设置TextView控件与顶部的约束
        constraintSet.connect(titleTv.getId(), ConstraintSet.TOP, rootLayout.getId(),
                ConstraintSet.TOP, expand ? AppUtil.dip2px(mContext, 13.0f) : 0);
        //设置TextView控件与底部的约束
        constraintSet.connect(titleTv.getId(), ConstraintSet.BOTTOM, expand ? -1 : rootLayout.getId(),
                ConstraintSet.BOTTOM);
        //重新加载新的约束
        constraintSet.applyTo(rootLayout);
    }


}
