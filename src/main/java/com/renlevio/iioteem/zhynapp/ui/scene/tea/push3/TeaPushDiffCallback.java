package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

import java.util.List;

/**
 * 类描述：适配器更新数据策略
 */
public class TeaPushDiffCallback extends BaseQuickDiffCallback<WisdomTeaModel> {

    /**
     * Diffs a new list against the adapter's current one. Rows match by wisdom_id and are redrawn
     * only when one of the compared fields differs.
     */
    public TeaPushDiffCallback(@Nullable List<WisdomTeaModel> newList) {
        super(newList);
    }

    /**
     * Identity is wisdom_id alone. TextUtils.equals treats two nulls as equal, so two items that
     * both lack an id count as the same row.
     */
    @Override
    protected boolean areItemsTheSame(@NonNull WisdomTeaModel oldItem, @NonNull WisdomTeaModel newItem) {
        return TextUtils.equals(oldItem.getWisdom_id(), newItem.getWisdom_id());
    }

    /**
     * Called by the DiffUtil when the two items represent the same object.
     *
     * @param oldItem The old item representing the object.
     * @param newItem The new item representing the object.
     * @return True if the contents of the items are the same or they are
     * {@code null}. False if they are different.
     */
    @Override
    protected boolean areContentsTheSame(@NonNull WisdomTeaModel oldItem, @NonNull WisdomTeaModel newItem) {
        // due to expand model
        newItem.setExpand(oldItem.isExpand());
        // The expand flag was copied onto newItem above, so an open row stays open after the
        // refresh. It is left out of this check, so toggling it never counts as a change. Every
        // field here is a string, and any one that differs redraws the row.
        return TextUtils.equals(oldItem.getWisdom_type(),newItem.getWisdom_type()) &&
                TextUtils.equals(oldItem.getWisdom_name(),newItem.getWisdom_name()) &&
                TextUtils.equals(oldItem.getWisdom_tq_tea_weight(),newItem.getWisdom_tq_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_tq_tmp_top(),newItem.getWisdom_tq_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_tq_tmp_bottom(),newItem.getWisdom_tq_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_tq_time(),newItem.getWisdom_tq_time()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_tea_weight(),newItem.getWisdom_sqlt_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_tmp_top(),newItem.getWisdom_sqlt_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_tmp_bottom(),newItem.getWisdom_sqlt_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_time(),newItem.getWisdom_sqlt_time()) &&
                TextUtils.equals(oldItem.getWisdom_hg_tea_weight(),newItem.getWisdom_hg_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_hg_tmp_top(),newItem.getWisdom_hg_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_hg_tmp_bottom(),newItem.getWisdom_hg_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_hg_time(),newItem.getWisdom_hg_time()) &&
                TextUtils.equals(oldItem.getWisdom_use_status(),newItem.getWisdom_use_status());
    }
}
