/*
 * Supplies SchoolDeviceModel comparison rules to BaseQuickDiffCallback, which holds the old list
 * and diffs it against a new one for the quick adapter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;

import java.util.List;

public class SchoolItemDiffUtilCallback extends BaseQuickDiffCallback<SchoolDeviceModel> {

    public SchoolItemDiffUtilCallback(@Nullable List<SchoolDeviceModel> oldList) {
        super(oldList);
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull SchoolDeviceModel oldItem, @NonNull SchoolDeviceModel newItem) {
        // Payload for a partial rebind: a Bundle carrying only the new item's status under
        // "status".
        Bundle bundle = new Bundle();
        bundle.putInt("status", newItem.getStatus());
        return bundle;
    }

    @Override
    protected boolean areItemsTheSame(@NonNull SchoolDeviceModel oldItem, @NonNull SchoolDeviceModel newItem) {
        // Returns false for every pair, so DiffUtil matches no old item with any new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(@NonNull SchoolDeviceModel oldItem, @NonNull SchoolDeviceModel newItem) {
        // Also false for every pair, so no pair is ever reported as having equal contents.
        return false;
    }
}
