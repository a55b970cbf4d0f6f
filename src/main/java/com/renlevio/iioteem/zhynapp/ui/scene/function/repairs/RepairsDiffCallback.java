/*
 * Tells the quick adapter's diff how to compare old and new repair-history lists. Two entries are
 * the same record when their repair ids match, and a matched entry counts as unchanged when its
 * status is the same.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;

import java.util.List;

public class RepairsDiffCallback extends BaseQuickDiffCallback<RepairsHistoryModel> {

    public RepairsDiffCallback(@Nullable List<RepairsHistoryModel> data) {
        super(data);
    }

    // 是否为同一条报修记录
    @Override
    protected boolean areItemsTheSame(@NonNull RepairsHistoryModel oldItem, @NonNull RepairsHistoryModel newItem) {
        // TextUtils.equals treats two null ids as equal, so entries that both lack an id are
        // matched to each other.
        return TextUtils.equals(oldItem.getRepairsId(),newItem.getRepairsId());
    }

    // 内容是否相同
    @Override
    protected boolean areContentsTheSame(@NonNull RepairsHistoryModel oldItem, @NonNull RepairsHistoryModel newItem) {
        // Only the status is compared, so a matched entry whose other fields change while its
        // status stays the same is not rebound.
        return oldItem.getRepairsStatus()== newItem.getRepairsStatus();
    }
}
