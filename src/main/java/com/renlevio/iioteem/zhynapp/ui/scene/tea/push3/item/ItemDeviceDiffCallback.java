/*
 * Tells the list diff how to match device items and what changed between them. Items match by id,
 * count as unchanged only when status, name, tmp and remainingTime are all equal, and otherwise
 * yield a Bundle holding just the fields that differ.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.renlevio.iioteem.zhynapp.ui.model.TeaItemDeviceModel;

import java.util.List;

public class ItemDeviceDiffCallback extends BaseQuickDiffCallback<TeaItemDeviceModel.Item> {

    public ItemDeviceDiffCallback(@Nullable List<TeaItemDeviceModel.Item> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull TeaItemDeviceModel.Item oldItem, @NonNull TeaItemDeviceModel.Item newItem) {
        // TextUtils.equals treats two nulls as equal, so two items that both lack an id are
        // treated as the same item.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull TeaItemDeviceModel.Item oldItem, @NonNull TeaItemDeviceModel.Item newItem) {
        return TextUtils.equals(oldItem.getStatus(), newItem.getStatus()) &&
                TextUtils.equals(oldItem.getName(), newItem.getName()) &&
                TextUtils.equals(oldItem.getTmp(), newItem.getTmp()) &&
                TextUtils.equals(oldItem.getRemainingTime(), newItem.getRemainingTime());
    }

    @Nullable
    @Override
    protected Object getChangePayload(@NonNull TeaItemDeviceModel.Item oldItem, @NonNull TeaItemDeviceModel.Item newItem) {
        // The diff asks for a payload only when items match but their contents differ, so at least
        // one of the four keys below is always set.
        Bundle bundle = new Bundle();
        if (!TextUtils.equals(oldItem.getStatus(), newItem.getStatus())) {
            bundle.putString("status", newItem.getStatus());
        }
        if (!TextUtils.equals(oldItem.getName(), newItem.getName())) {
            bundle.putString("name", newItem.getName());
        }
        if (!TextUtils.equals(oldItem.getTmp(), newItem.getTmp())) {
            bundle.putString("tmp", newItem.getTmp());
        }
        if (!TextUtils.equals(oldItem.getRemainingTime(), newItem.getRemainingTime())) {
            // Stored as the parsed long under the same "time" key and type that TimeCountdown
            // sends, while the check above compares the raw strings.
            bundle.putLong("time", newItem.getRemainingTimeLong());
        }
        return bundle;
    }
}
