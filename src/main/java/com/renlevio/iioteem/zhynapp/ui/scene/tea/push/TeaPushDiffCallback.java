/*
 * Tells the list's diff engine which program items are the same entry and whether an entry needs
 * rebinding. Identity is the wisdom id. Content equality covers name, type, each stage's weight,
 * temperature bounds and time, and the string use status. Current temperatures are not compared,
 * so a change in them alone does not trigger a rebind.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

import java.util.List;

public class TeaPushDiffCallback extends BaseQuickDiffCallback<WisdomTeaModel> {

    public TeaPushDiffCallback(@Nullable List<WisdomTeaModel> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull WisdomTeaModel oldItem, @NonNull WisdomTeaModel newItem) {
        // TextUtils.equals treats two null ids as equal, so any items without ids match each
        // other.
        return TextUtils.equals(oldItem.getWisdom_id(), newItem.getWisdom_id());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull WisdomTeaModel oldItem, @NonNull WisdomTeaModel newItem) {
        // The final clause reports a change whenever the new status is "0", even if every other
        // field matches. For example, an unchanged item with status "0" still returns false, so
        // convert runs again, and for the tracked item that rebind calls cancelAllTime.
        return TextUtils.equals(oldItem.getWisdom_type(), newItem.getWisdom_type()) &&
                TextUtils.equals(oldItem.getWisdom_name(), newItem.getWisdom_name()) &&

                TextUtils.equals(oldItem.getWisdom_tq_tea_weight(), newItem.getWisdom_tq_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_tq_tmp_top(), newItem.getWisdom_tq_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_tq_tmp_bottom(), newItem.getWisdom_tq_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_tq_time(), newItem.getWisdom_tq_time()) &&

                TextUtils.equals(oldItem.getWisdom_sqlt_tea_weight(), newItem.getWisdom_sqlt_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_tmp_top(), newItem.getWisdom_sqlt_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_tmp_bottom(), newItem.getWisdom_sqlt_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_sqlt_time(), newItem.getWisdom_sqlt_time()) &&

                TextUtils.equals(oldItem.getWisdom_hg_tea_weight(), newItem.getWisdom_hg_tea_weight()) &&
                TextUtils.equals(oldItem.getWisdom_hg_tmp_top(), newItem.getWisdom_hg_tmp_top()) &&
                TextUtils.equals(oldItem.getWisdom_hg_tmp_bottom(), newItem.getWisdom_hg_tmp_bottom()) &&
                TextUtils.equals(oldItem.getWisdom_hg_time(), newItem.getWisdom_hg_time()) &&
                TextUtils.equals(oldItem.getWisdom_use_status(), newItem.getWisdom_use_status()) &&
                !TextUtils.equals(newItem.getWisdom_use_status(), "0");
    }
}
